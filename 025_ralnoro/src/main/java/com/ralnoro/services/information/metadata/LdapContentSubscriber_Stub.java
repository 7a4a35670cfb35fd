/*
 * Acts as a client-side Java RMI proxy for a remote content-subscriber object. Each interface
 * method packs its arguments into an Object array and passes them to the RemoteRef held in the
 * inherited ref field, together with a cached java.lang.reflect.Method and a fixed long, then
 * casts or unboxes the reply. The static initializer resolves all of those Method objects once,
 * during class initialization, by name and parameter types on the interface that declares each
 * one. It loads the needed Class objects lazily through class$ and keeps them in static fields.
 * Runtime and remote exceptions pass through unchanged, ServiceException passes through where a
 * method declares it, and any other checked exception is wrapped in java.rmi.UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
 * Declared final, so it cannot be subclassed. It implements the subscriber, public-object and
 * metadata interfaces together with Remote, so one instance can be handed to code that expects any
 * of those types. It keeps no instance fields of its own: every call is driven by the static
 * Method fields and the inherited ref.
 */
public final class LdapContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface,
		PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each $method_ field holds the reflective Method for one remote operation and is assigned
	 * exactly once by the static initializer. The numeric suffix follows the alphabetical order of
	 * the method names, and overloads get consecutive numbers so the field names stay unique. All
	 * 172 fields are private, are read only by the proxy methods below, and are never reassigned
	 * after initialization.
	 */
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
	/**
	 * Overload taking a single PropertyInterface. It is kept apart from suffix 16, and each proxy
	 * method must pass the field that matches its own parameter list.
	 */
	private static Method $method_addObjectProperty_15;
	/**
	 * Overload taking four Strings (name, value, type and role). Passing this field from the
	 * one-argument proxy would pair a one-element argument array with a four-parameter Method.
	 */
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
	/**
	 * The no-argument getMessageQueue. Suffix 62 is the overload with a primitive boolean
	 * parameter, and the two proxy methods must not swap them.
	 */
	private static Method $method_getMessageQueue_61;
	/**
	 * The getMessageQueue overload whose single parameter was looked up as Boolean.TYPE, the
	 * primitive boolean class.
	 */
	private static Method $method_getMessageQueue_62;
	private static Method $method_getModifyDate_63;
	private static Method $method_getName_64;
	private static Method $method_getObjectProperties_65;
	private static Method $method_getObjectURI_66;
	private static Method $method_getParent_67;
	private static Method $method_getParentPath_68;
	private static Method $method_getParents_69;
	private static Method $method_getPath_70;
	/**
	 * getPathUrl without arguments. The following field, suffix 72, is the overload taking one
	 * String.
	 */
	private static Method $method_getPathUrl_71;
	private static Method $method_getPathUrl_72;
	private static Method $method_getPaths_73;
	private static Method $method_getPermission_74;
	/**
	 * getPermissions taking only an IdentityInterface. Suffix 76 adds a String array as a second
	 * parameter.
	 */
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
	/**
	 * Declared out of numeric order, but static fields without initializers are assigned only in
	 * the static block. There it is set between suffixes 152 and 154, so its position in the
	 * declarations has no effect.
	 */
	private static Method $method_setName_153;
  private static Method $method_isReadCompatible_108;
  private static Method $method_logMessage_109;
  private static Method $method_mapNameToFilesystem_110;
  private static Method $method_mapUrlToFilesystem_111;
  private static Method $method_moveTo_112;
  private static Method $method_nameValueExclusionFilters_113;
  private static Method $method_nameValueInclusionFilters_114;
  private static Method $method_newServiceObject_115;
  private static Method $method_refresh_116;
  private static Method $method_removeAccessControl_117;
  private static Method $method_removeDocument_118;
  private static Method $method_removeEntryExclusionFilter_119;
  private static Method $method_removeEntryInclusionFilter_120;
  private static Method $method_removeExtension_121;
  private static Method $method_removeFileMimeTypeExclusionFilter_122;
  private static Method $method_removeFileMimeTypeInclusionFilter_123;
  private static Method $method_removeFilters_124;
  private static Method $method_removeGroup_125;
  private static Method $method_removeImplementor_126;
  private static Method $method_removeKeyword_127;
  private static Method $method_removeNameValueExclusionFilter_128;
  private static Method $method_removeNameValueInclusionFilter_129;
  private static Method $method_removeObjectProperty_130;
  private static Method $method_removePermissions_131;
  private static Method $method_removePrompt_132;
  private static Method $method_removePropertySet_133;
  private static Method $method_removeResponsibleParty_134;
  private static Method $method_removeUsedByPrototype_135;
  private static Method $method_rollback_136;
	private static Method $method_setArchiveReceiveBy_137;
	private static Method $method_setAttribute_138;
	private static Method $method_setAttributes_139;
	private static Method $method_setContentDestination_140;
	private static Method $method_setDavUrlType_141;
	private static Method $method_setDeleted_142;
	private static Method $method_setDeliveryTransport_143;
	private static Method $method_setDescription_144;
	private static Method $method_setDocuments_145;
	private static Method $method_setEmailFormat_146;
	private static Method $method_setExtensions_147;
	private static Method $method_setGUID_148;
	private static Method $method_setGroups_149;
	private static Method $method_setKeywords_150;
	private static Method $method_setMail_151;
	private static Method $method_setMessageQueue_152;
	private static Method $method_setObjectProperties_154;
	private static Method $method_setPermission_155;
	private static Method $method_setPerson_156;
	private static Method $method_setPrimaryPropertyGroup_157;
	private static Method $method_setPrompt_158;
	private static Method $method_setPrompts_159;
	private static Method $method_setQueueName_160;
	private static Method $method_setRemarksList_161;
	private static Method $method_setRepository_162;
	private static Method $method_setUsingPrototype_163;
	private static Method $method_startTransaction_164;
	private static Method $method_toByteArray_165;
	private static Method $method_transactionEvent_166;
	private static Method $method_uncheckout_167;
	private static Method $method_update_168;
	private static Method $method_updateFromBag_169;
	private static Method $method_validate_170;
	private static Method $method_version_171;

	// Class objects cached by the method lookups of the static initializer.
	static Class class$com$sas$services$information$RepositoryInterface;
	/**
	 * Each of these package-private static Class fields starts as null. It is filled the first
	 * time the static initializer needs that type, through the pattern field != null ? field :
	 * (field = class$(name)). Later lookups in the same initializer reuse the stored Class instead
	 * of calling Class.forName again.
	 */
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	/**
	 * Declaring type for the filter, mail, e-mail format, archive and DAV URL lookups. Methods
	 * named there are looked up on this interface rather than on the metadata interface.
	 */
	static Class class$com$sas$services$information$metadata$ContentSubscriberInterface;
	static Class class$com$sas$services$information$metadata$DirectoryInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$information$metadata$MessageQueueInterface;
	/**
	 * Declaring type for most lookups in the initializer. It is also used as a parameter type for
	 * the transaction-listener, prototype and transaction-event methods, so the same cached Class
	 * often appears twice in one lookup.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$PersonInterface;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	/**
	 * Declaring type for the message-queue, person, delivery-transport, content-destination,
	 * queue-name, subscribed-channels and validate lookups.
	 */
	static Class class$com$sas$services$information$metadata$SubscriberInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	/**
	 * Declaring type for the container, identifier, name, object URI, processor and
	 * type-descriptor lookups. getName is resolved here, while setName is resolved on the metadata
	 * interface.
	 */
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Parameter type in most of the lookups. It is loaded once, on the first lookup that needs it,
	 * and reused by every later String parameter in the initializer.
	 */
	static Class class$java$lang$String;
	/**
	 * Needed only for the fourth parameter of logMessage.
	 */
	static Class class$java$lang$Throwable;
	/**
	 * Parameter type for the permission lists, deleteAttributes, and the set methods that replace
	 * whole collections.
	 */
	static Class class$java$util$List;
	/**
	 * Parameter type shared by addAttributes and setAttributes.
	 */
	static Class class$java$util$Map;

	// Class objects cached by the method lookups of the static initializer.
	static Class array$Ljava$lang$String;

	static {
		// Resolves every Method before any instance can make a call. If a single lookup throws
		// NoSuchMethodException, the remaining lookups are abandoned. A class that cannot be found
		// surfaces separately, as NoClassDefFoundError from class$.
		try {
			// getMethod with no parameter types finds the public no-argument add on the metadata
			// interface. The resulting Method is the one later handed to invoke for every call to
			// add on this stub.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add");
			// Single-parameter lookup written with the varargs form of getMethod. The
			// access-control entry type is loaded here first and reused by the removeAccessControl
			// lookup further down.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							(class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))));
			// Two String parameters in an explicit Class array. Their order is the order in which
			// the proxy method packs name and value into its argument array.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAttribute",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			// Looks up addAttributes taking a Map. The Map class is cached here and later reused
			// by setAttributes.
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addAttributes", (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
			// Looks up addDocument taking a DocumentInterface. That type is cached here and reused
			// by the removeDocument lookup.
			$method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addDocument",
							(class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))));
			// First lookup resolved on ContentSubscriberInterface. If the named interface neither
			// declares nor inherits the method, getMethod throws NoSuchMethodException and the
			// whole initializer fails.
			$method_addEntryExclusionFilter_5 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addEntryExclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			$method_addEntryInclusionFilter_6 = (class$com$sas$services$information$metadata$ContentSubscriberInterface != null ? class$com$sas$services$information$metadata$ContentSubscriberInterface
					: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$("com.ralnoro.services.information.metadata.ContentSubscriberInterface")))
					.getMethod("addEntryInclusionFilter",
							(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			// Three String parameters, in the same order as name, value and type in the
			// addExtension proxy.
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
			// One-argument overload. getMethod matches parameter types exactly, so this returns
			// the PropertyInterface version even though a four-String overload with the same name
			// exists.
			$method_addObjectProperty_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty",
							(class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))));
			// Four-String overload of the same name. The Class array lists four String entries,
			// and any other count would match no method and abort initialization.
			$method_addObjectProperty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addObjectProperty",
							new Class[] {
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			// Two List parameters. Both entries reuse the same cached List class, so the second
			// operand never calls class$.
			$method_addPermissions_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions",
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))),
							(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
			// First lookup on PublicObjectInterface. Its parameters are a String and a
			// ProcessorInterface, in that order.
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
			// The metadata interface is both the declaring type and the parameter type here. The
			// receiver expression loads and caches it first, so the argument expression only reads
			// the field.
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
			// copyTo takes a FolderInterface followed by a String. The order matters because
			// getMethod compares parameter types position by position.
			$method_copyTo_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("copyTo",
							new Class[] {
									(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
			// The Method found here returns a primitive int. The proxy therefore receives an
			// Integer from invoke and unboxes it.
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
			// First lookup on SubscriberInterface, with no parameters.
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
			// Boolean.TYPE is the primitive boolean class, not java.lang.Boolean, so this resolves
			// the boolean overload rather than failing to match one that takes a wrapper.
			$method_getMessageQueue_62 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("getMessageQueue", new Class[] { Boolean.TYPE });
			$method_getModifyDate_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate");
			// getName is taken from PublicObjectInterface. The matching setName lookup further
			// down uses the metadata interface.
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
			// getPermission takes an IdentityInterface and a PermissionInterface. Both types are
			// loaded and cached here, and setPermission reuses them.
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
			// The second parameter is the String array type, loaded by its binary name through
			// Class.forName and cached in the array field declared above. Any other spelling of
			// the name would throw ClassNotFoundException, which class$ reports as
			// NoClassDefFoundError.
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
			// Integer.TYPE stands for a primitive int parameter, so this matches
			// isLoggingEnabled(int, String) and not a method taking an Integer.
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
			// logMessage has four parameters: a primitive int, two Strings and a Throwable. It is
			// the only lookup that needs the Throwable class.
			$method_logMessage_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
									(class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
			// mapNameToFilesystem and the lookup below it share the parameter list int, String,
			// String and differ only in name.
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
			// setContentDestination takes a DirectoryInterface followed by a String. It is the
			// only lookup that loads the directory interface.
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
			// setName is resolved on the metadata interface, while getName comes from
			// PublicObjectInterface. Each proxy passes the Method for its own side.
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
			// The repository interface comes from the parent information package and is needed
			// only by this lookup.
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
			// validate is resolved on SubscriberInterface with a FolderInterface parameter. The
			// folder type was already cached by the copyTo and moveTo lookups.
			$method_validate_170 = (class$com$sas$services$information$metadata$SubscriberInterface != null ? class$com$sas$services$information$metadata$SubscriberInterface
					: (class$com$sas$services$information$metadata$SubscriberInterface = class$("com.ralnoro.services.information.metadata.SubscriberInterface")))
					.getMethod("validate",
							(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))));
			// Last lookup. Once it succeeds, every $method_ field is non-null and every proxy
			// method can be called.
			$method_version_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("version");
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so it leaves the static initializer as is and reaches
			// whatever first triggered class initialization. From then on the class stays
			// unusable, and later attempts to use it fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    /**
     * Accepts the remote reference that every proxy method will use. The stub adds no checks of
     * its own, and the instance is only as usable as this reference.
     */
    public LdapContentSubscriber_Stub(RemoteRef ref) {
		// RemoteStub passes the reference up to RemoteObject, which stores it in the protected ref
		// field read by every method below. If ref is null, each call throws NullPointerException
		// inside its try block, and the RuntimeException clause rethrows it unchanged.
		super(ref);
    }


    /**
     * Forwards the no-argument add call. A null argument array is passed because the Method has no
     * parameters, and the value returned by invoke is dropped because add returns void.
     */
    public void add()
		throws ServiceException, RemoteException
    {
		try {
		    // The long is passed to RemoteRef.invoke as the method hash. Together with the Method,
		    // it tells the receiving side which operation to run, so each proxy method keeps its
		    // own value, and this one must stay paired with $method_add_0.
		    this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
		    // Runtime exceptions are rethrown as they are, including those raised by the remote
		    // implementation and rethrown by invoke. This clause has to come before the Exception
		    // clause, or they would be wrapped.
		    throw e;
	    } catch (RemoteException e) {
		    // Communication and marshalling failures arrive as RemoteException, which the method
		    // declares, so they pass through untouched.
		    throw e;
	    } catch (ServiceException e) {
		    // Caught on its own so that the declared ServiceException reaches the caller with its
		    // real type instead of being wrapped as unexpected.
		    throw e;
	    } catch (Exception e) {
		    // Only checked exceptions that the method does not declare reach this clause.
		    // UnexpectedException is itself a RemoteException, so it fits the throws clause and
		    // carries the original exception as its cause.
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    /**
     * Sends the access-control entry as a one-element argument array. The stub does not check it
     * for null, and a null entry is packed and sent like any other value.
     */
    public void addAccessControl(AccessControlEntryInterface accessControl)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAccessControl_1, new Object[] {accessControl}, -8847387435231327470L);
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
     * name goes in slot 0 and value in slot 1, matching the order of the two String parameter
     * types in the lookup. Swapping them would raise no error here but would send the value as the
     * name.
     */
    public void addAttribute(String name,
			     String value)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAttribute_2, new Object[] {name,
								    value}, 761079132610767109L);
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
     * Passes the whole Map as one argument. If any part of it cannot be marshalled, invoke reports
     * that as a RemoteException, which leaves unwrapped.
     */
    public void addAttributes(Map attributes)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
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
     * Forwards one DocumentInterface to the add-document operation. The reply is ignored because
     * the operation is void.
     */
    public void addDocument(DocumentInterface document)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addDocument_4, new Object[] {document}, 4822487155378549369L);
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
     * Forwards one filter String using the Method resolved on ContentSubscriberInterface. The stub
     * applies no syntax check, so any string, empty or null, is sent as given.
     */
    public void addEntryExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addEntryExclusionFilter_5, new Object[] {filter}, 3287157037140101429L);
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
     * Same shape as the exclusion variant above, but with its own Method and hash. Mixing up the
     * fields between the two would add the filter to the wrong list without any error on this
     * side.
     */
    public void addEntryInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addEntryInclusionFilter_6, new Object[] {filter}, 8924948678669204814L);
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
     * Packs name, value and type into a three-element array in parameter order, matching the three
     * String types given at lookup.
     */
    public void addExtension(String name,
			     String value,
			     String type)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addExtension_7, new Object[] {name,
								    value,
								    type}, -8576251689251054743L);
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
     * Sends one MIME-type filter String. As with the other filter setters, the content is not
     * inspected on this side.
     */
    public void addFileMimeTypeExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addFileMimeTypeExclusionFilter_8, new Object[] {filter}, -1196939891960534705L);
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
     * Inclusion counterpart of the previous method. It differs only in its Method field and hash.
     */
    public void addFileMimeTypeInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addFileMimeTypeInclusionFilter_9, new Object[] {filter}, -3428042682123118398L);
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
     * Forwards a single GroupInterface argument. A remote failure reported as ServiceException
     * reaches the caller unchanged through its own catch clause.
     */
    public void addGroup(GroupInterface group)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addGroup_10, new Object[] {group}, 3774210227220219229L);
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
     * Forwards a SoftwareComponentInterface. The Method comes from the metadata interface, with
     * that component type as its only parameter.
     */
    public void addImplementor(SoftwareComponentInterface implementor)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addImplementor_11, new Object[] {implementor}, 1741872414616178972L);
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
     * Sends one keyword String. This method declares ServiceException, while removeKeyword further
     * down does not, so the two handle a remote ServiceException differently.
     */
    public void addKeyword(String keyword)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addKeyword_12, new Object[] {keyword}, 4441610229541387665L);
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
     * Sends one name-value filter String, passed through as a single opaque value.
     */
    public void addNameValueExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addNameValueExclusionFilter_13, new Object[] {filter}, -8414505837753483965L);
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
     * Inclusion counterpart of the name-value exclusion filter. It uses its own Method field and
     * hash.
     */
    public void addNameValueInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addNameValueInclusionFilter_14, new Object[] {filter}, 4318035821440210275L);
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
     * One-argument overload. It must use $method_addObjectProperty_15, whose single parameter is
     * PropertyInterface.
     */
    public void addObjectProperty(PropertyInterface property)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addObjectProperty_15, new Object[] {property}, 3147741962029631144L);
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
     * Four-String overload. The array holds name, value, type and role in declaration order, and
     * uses field 16 so that the argument count matches the Method's four parameters.
     */
    public void addObjectProperty(String propertyName,
				  String propertyValue,
				  String propertyType,
				  String propertyRole)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addObjectProperty_16, new Object[] {propertyName,
									   propertyValue,
									   propertyType,
									   propertyRole}, -623876053988348648L);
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
     * Passes the two lists in the order identities, then permissions. The stub does not compare
     * their sizes or contents.
     */
    public void addPermissions(List identities,
			       List permissions)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPermissions_17, new Object[] {identities,
									   permissions}, 4266949707165814556L);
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
     * Resolved on PublicObjectInterface. It sends the name String first and the processor second.
     */
    public void addProcessorInterface(String name,
				      ProcessorInterface processor)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addProcessorInterface_18, new Object[] {name,
										  processor}, -8419658830691266743L);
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
     * Forwards one prompt object. The prompt type is the same one the removePrompt and setPrompt
     * lookups use.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPrompt_19, new Object[] {prompt}, -5621238586262955824L);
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
     * Forwards a single PropertySetInterface, packed as the only element of the argument array.
     */
    public void addPropertySet(PropertySetInterface propertySet)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPropertySet_20, new Object[] {propertySet}, 5613244649059673661L);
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
     * Forwards a single RemarksInterface. The reply is ignored.
     */
    public void addRemark(RemarksInterface remark)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addRemark_21, new Object[] {remark}, -2623873714300352524L);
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
     * Forwards a Responsibility object. The stub does not check it for null.
     */
    public void addResponsibleParty(Responsibility responsibility)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addResponsibleParty_22, new Object[] {responsibility}, -2543694365363642190L);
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
     * Declares only RemoteException, so there is no ServiceException clause. A ServiceException
     * coming back from the remote side falls into the Exception clause and reaches the caller as
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
		throws RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addTransactionListener_23, new Object[] {listener}, 886476503012509840L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    /**
     * Forwards another metadata object as the prototype. That object may itself be a stub, and it
     * is marshalled like any other argument.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addUsedByPrototype_24, new Object[] {prototype}, -7334246136105475606L);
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
     * No-argument call with a null argument array. Only the Method and its hash distinguish it
     * from the other parameterless operations.
     */
    public void checkin()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_checkin_25, null, -8833240841754761330L);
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
     * Parameterless forwarder with the same catch order as the others. A ServiceException from the
     * remote side is declared and passes through unwrapped.
     */
    public void checkout()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_checkout_26, null, 6153307880765361497L);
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

    /* loads a class by name, reporting a missing class as NoClassDefFoundError */
    static Class class$(String className) {
		// Class.forName(name) loads through the class loader of this stub and initializes the
		// named class or interface. The types used in the lookups are therefore initialized as
		// part of the stub's own static initialization.
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException e) {
	    	// NoClassDefFoundError is an Error, so it needs no throws clause and can be raised
	    	// from inside the initializer's ternary expressions. Only the message of the
	    	// ClassNotFoundException is carried over.
	    	throw new NoClassDefFoundError(e.getMessage());
		}
    }

    /**
     * Forwards the parameterless commit operation. A ServiceException is passed through unchanged,
     * and anything undeclared is wrapped.
     */
    public void commit()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_commit_27, null, 8461082169793485964L);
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
     * Sends folder and then name. The result is cast to MetadataInterface: a null reply stays
     * null, and a reply of another type throws ClassCastException inside the try, which the
     * RuntimeException clause rethrows.
     */
    public MetadataInterface copyTo(FolderInterface folder,
				    String name)
		throws ServiceException, RemoteException
    {
		try {
		    Object $result = this.ref.invoke(this, $method_copyTo_28, new Object[] {folder,
									    name}, 6772617554510660057L);
		    
			// The cast is the only check on the reply. The declared return type of the Method
			// decides what the remote side sends back.
			return (MetadataInterface)$result;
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
     * Sends the association name and returns a primitive int.
     */
    public int countAssociatedObjects(String association)
		throws ServiceException, RemoteException
    {
		try {
		    Object $result = this.ref.invoke(this, $method_countAssociatedObjects_29, new Object[] {association}, -8632884651968850056L);
		   
			// invoke hands back the int boxed as Integer. A null reply would make intValue throw
			// NullPointerException, which is a RuntimeException and is rethrown unchanged.
			return ((Integer)$result).intValue();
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
     * Parameterless forwarder. The reply is ignored because the operation is void.
     */
    public void delete()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_delete_30, null, 5524676105212060426L);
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
     * Sends one attribute name. Nothing is checked before the call.
     */
    public void deleteAttribute(String name)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_deleteAttribute_31, new Object[] {name}, -7430859456983296692L);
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
     * ref here is the same inherited RemoteObject field that other methods reach as this.ref. The
     * List is sent as a single argument.
     */
    public void deleteAttributes(List attributes) throws ServiceException, RemoteException
    { 
        try { 
        	ref.invoke(this, $method_deleteAttributes_32, new Object[] {attributes}, 5911159917882062437L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           // Fully qualified, but this is the same java.rmi.UnexpectedException imported at the
           // top, so the behavior matches the methods that use the short name.
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Declares only RemoteException. A ServiceException from the remote side would therefore be
     * wrapped as unexpected rather than rethrown.
     */
    public void destroy() throws RemoteException
    { 
        try { 
        	ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the reply cast to a raw List. The element types are not checked here, so a wrong
     * element type shows up only when the caller reads the list.
     */
    public List entryExclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            // Parameterless call. The method hash must stay paired with
            // $method_entryExclusionFilters_34.
            Object $result = ref.invoke(this, $method_entryExclusionFilters_34, null, -4776217971551065723L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Inclusion counterpart of the previous getter. It uses its own Method and hash and the same
     * raw List cast.
     */
    public List entryInclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_entryInclusionFilters_35, null, 1338653310984660824L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the MIME-type exclusion filters as a raw List. A null reply is returned as null.
     */
    public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_fileMimeTypeExclusionFilters_36, null, -3877282427099581214L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Same pattern as the exclusion getter above, for the inclusion list.
     */
    public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_fileMimeTypeInclusionFilters_37, null, -1792551466534758256L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the access controls as an unchecked List. A reply that is not a List throws
     * ClassCastException, which is rethrown as a runtime exception.
     */
    public List getAccessControls() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the reply cast to String, using the Method resolved on ContentSubscriberInterface.
     */
    public String getArchiveReceiveBy() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getArchiveReceiveBy_39, null, -6909432163149323420L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Sends the attribute name and casts the reply to String. A null reply comes back as null, and
     * the stub does not turn it into an exception.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAttribute_40, new Object[] {name}, 2963675235010960570L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the remote attributes cast to Map. The stub returns whatever object invoke hands
     * back and keeps no copy of it.
     */
    public Map getAttributes() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAttributes_41, null, 763275660637133954L);
            return ((Map) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getContainer_42, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * The reply is cast to ContentDestination. The Method comes from SubscriberInterface, not from
     * the content-subscriber interface.
     */
    public ContentDestination getContentDestination() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getContentDestination_43, null, 2994106583277249837L);
            return ((ContentDestination) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * The creation date comes back as a java.util.Date produced by unmarshalling the reply. A null
     * reply is returned as null.
     */
    public Date getCreateDate() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getCreateDate_44, null, 8951706297049082161L);
            return ((Date) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * String getter on ContentSubscriberInterface, with the usual four-clause exception handling.
     */
    public String getDavUrlType() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDavUrlType_45, null, 7626664702032992039L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * String getter whose Method is taken from SubscriberInterface.
     */
    public String getDeliveryTransport() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDeliveryTransport_46, null, -6722936499391886963L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Declares only RemoteException. If the remote side raised a ServiceException, it would arrive
     * as UnexpectedException, because no clause rethrows it.
     */
    public String getDescription() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDescription_47, null, 6422245352532609268L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the documents as a raw List cast from the reply.
     */
    public List getDocuments() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDocuments_48, null, 9220837545405194418L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * String getter resolved on ContentSubscriberInterface, which declares the e-mail format
     * methods.
     */
    public String getEmailFormat() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEmailFormat_49, null, 1252016418661606634L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * IllegalStateException is a RuntimeException. Listing it in throws changes nothing for
     * callers, and it is rethrown by the RuntimeException clause like any other runtime exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEntityKey_50, null, -4451258846044427579L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the reply cast to String. A ServiceException passes through unchanged.
     */
    public String getEntityURL() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEntityURL_51, null, -7922427105319074282L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the extensions as an unchecked raw List.
     */
    public List getExtensions() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getExtensions_52, null, -6484744825045916060L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Declares only RemoteException, so there is no ServiceException clause. Any checked exception
     * other than a remote one is wrapped.
     */
    public String getGUID() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getGUID_53, null, 3260985488095191836L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the groups as a raw List. A null reply is passed through as null.
     */
    public List getGroups() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getGroups_54, null, -563451600141922064L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Resolved on PublicObjectInterface and cast to String.
     */
    public String getIdentifier() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getIdentifier_55, null, -8978735495292764410L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the identities as a raw List. The element types are left to the caller.
     */
    public List getIdentities() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getIdentities_56, null, 3284329200960785564L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the implementors as a raw List. There is a matching add and remove pair above and
     * below.
     */
    public List getImplementors() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getImplementors_57, null, -1342738320897971246L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Declares only RemoteException, unlike the other List getters. A ServiceException from the
     * remote side is therefore wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getKeywords_58, null, -232382517811083357L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * String getter with the full set of clauses, ServiceException included.
     */
    public String getLockedBy() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getLockedBy_59, null, 5286113507560349541L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * String getter resolved on ContentSubscriberInterface.
     */
    public String getMail() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getMail_60, null, -3603649723924205472L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * No-argument overload. It must use field 61, because field 62 expects one boolean parameter.
     */
    public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getMessageQueue_61, null, 547014719897017591L);
            return ((MessageQueueInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Boolean overload.
     */
    public MessageQueueInterface getMessageQueue(boolean forMessageDelivery) throws ServiceException, RemoteException
    { 
        try { 
            // The primitive is boxed because invoke takes an Object array. The Method records the
            // parameter as primitive boolean, so the wrapper only carries the value.
            Object $result = ref.invoke(this, $method_getMessageQueue_62, new Object[] {new Boolean(forMessageDelivery)}, 2139900069136145764L);
            return ((MessageQueueInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the modification date cast to Date.
     */
    public Date getModifyDate() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getModifyDate_63, null, -6340275859991883193L);
            return ((Date) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Declares only RemoteException, and its Method is resolved on PublicObjectInterface.
     */
    public String getName() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getName_64, null, 6317137956467216454L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the object properties as a raw List.
     */
    public List getObjectProperties() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getObjectProperties_65, null, 3790727268128200946L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the reply cast to java.net.URI. The Method comes from PublicObjectInterface.
     */
    public URI getObjectURI() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getObjectURI_66, null, -3389451203774971578L);
            return ((URI) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Returns the reply cast to FolderInterface. A null reply stays null.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getParent_67, null, -5999348778138833175L);
            return ((FolderInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    /**
     * Sends the type String and returns the reply cast to String.
     */
    public String getParentPath(String type) throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getParentPath_68, new Object[] {type}, 7561765735949755548L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    }

   /**
    * Returns the parents as a raw List.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         // The (Object[]) cast on null only fixes the static type of the argument. The value
         // passed is the same null array used by the other parameterless methods.
         Object $result = this.ref.invoke(this, $method_getParents_69, (Object[])null, -571488120429575443L);
         return (List)$result;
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
    * Sends its one String and casts the reply to String. The parameter names here carry no meaning
    * beyond their position.
    */
   public String getPath(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPath_70, new Object[]{$param_String_1}, -7796083542636641799L);
         return (String)$result;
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
    * IllegalStateException is listed but, being a RuntimeException, it is handled by the first
    * catch clause, so declaring it has no effect on the exception flow.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPathUrl_71, (Object[])null, -8990921028060625775L);
         return (PathUrl)$result;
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
    * One-String overload. It must use field 72, because field 71 has no parameters.
    */
   public PathUrl getPathUrl(String $param_String_1) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPathUrl_72, new Object[]{$param_String_1}, 8182582069456259985L);
         return (PathUrl)$result;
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
    * Sends one String and casts the reply to a raw List.
    */
   public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPaths_73, new Object[]{$param_String_1}, 4691299650759510396L);
         return (List)$result;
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
    * Sends the identity and the permission in that order, matching the two parameter types in the
    * lookup, and casts the reply to PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermission_74, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
         return (PermissionInterface)$result;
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
    * One-argument overload, paired with field 75.
    */
   public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermissions_75, new Object[]{$param_IdentityInterface_1}, 9174372858524116805L);
         return (List)$result;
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
    * Two-argument overload, paired with field 76. The String array is sent as a single element of
    * the argument array rather than being spread out, because invoke receives the array itself in
    * slot 1.
    */
   public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermissions_76, new Object[]{$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L);
         return (List)$result;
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
    * Returns the reply cast to PersonInterface. The Method comes from SubscriberInterface.
    */
   public PersonInterface getPerson() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPerson_77, (Object[])null, 1777798908760736148L);
         return (PersonInterface)$result;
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
    * Returns the previous version names as a raw List.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPreviousVersionNames_78, (Object[])null, 7204703858847556635L);
         return (List)$result;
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
    * Returns the reply cast to PropertyGroupInterface. A null reply is passed through.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_79, (Object[])null, -8221239679697376077L);
         return (PropertyGroupInterface)$result;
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
    * Resolved on PublicObjectInterface. It sends the name String and casts the reply to
    * ProcessorInterface.
    */
   public ProcessorInterface getProcessorInterface(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getProcessorInterface_80, new Object[]{$param_String_1}, 803625468217054639L);
         return (ProcessorInterface)$result;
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
    * Returns the reply cast to the prompt interface imported from the prompt package.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrompt_81, (Object[])null, -254650822067647184L);
         return (BaseOMRPromptInterface)$result;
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
    * Returns the prompts as a raw List.
    */
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrompts_82, (Object[])null, -1197915598759181214L);
         return (List)$result;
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
    * Returns the reply cast to PropertyBagInterface. updateFromBag further down takes that same
    * type.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPropertyBag_83, (Object[])null, -8895282352666817743L);
         return (PropertyBagInterface)$result;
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
    * Returns the property sets as a raw List.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPropertySets_84, (Object[])null, -8924469251878218100L);
         return (List)$result;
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
    * String getter resolved on SubscriberInterface.
    */
   public String getQueueName() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getQueueName_85, (Object[])null, 6059171112936934845L);
         return (String)$result;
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
    * Returns the remarks as a raw List.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getRemarksList_86, (Object[])null, -2226885436011130726L);
         return (List)$result;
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
    * Declares only RemoteException. A ServiceException raised remotely is wrapped instead of being
    * rethrown.
    */
   public String getReposId() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getReposId_87, (Object[])null, -6821354962582609225L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String getter that does declare ServiceException, unlike getReposId just above.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getReposKey_88, (Object[])null, -129831054376263649L);
         return (String)$result;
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
    * Declares only RemoteException. It casts the reply to the repository interface from the parent
    * package.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getRepository_89, (Object[])null, -7853536929140648424L);
         return (RepositoryInterface)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply without any cast, so any type, or null, reaches the caller as a plain
    * Object.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getRepositoryEntity_90, (Object[])null, 7600504658432399519L);
         return $result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String getter that declares only RemoteException.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getRepositoryName_91, (Object[])null, -3871187540895422399L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the responsible parties as a raw List.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getResponsibleParties_92, (Object[])null, -2103850685834747036L);
         return (List)$result;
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
    * Returns a primitive int. The reply arrives boxed as Integer, and a null reply would throw
    * NullPointerException at intValue, rethrown as a runtime exception.
    */
   public int getState() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getState_93, (Object[])null, 905183520575560769L);
         return ((Integer)$result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the subscribed channels as a raw List. The Method comes from SubscriberInterface.
    */
   public List getSubscribedChannels() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getSubscribedChannels_94, (Object[])null, -4171168366346888447L);
         return (List)$result;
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
    * Returns an int unboxed from the Integer reply. It declares only RemoteException.
    */
   public int getTrackingId() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getTrackingId_95, (Object[])null, -525969323502907592L);
         return ((Integer)$result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String getter that declares only RemoteException.
    */
   public String getType() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getType_96, (Object[])null, 6339767745089472097L);
         return (String)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getTypeDescriptor_97, (Object[])null, 5399179324629519242L);
         return (TypeDescriptorInterface)$result;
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
    * Returns the reply cast to UsageVersion. It declares only RemoteException.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsageVersion_98, (Object[])null, -3157196169784891574L);
         return (UsageVersion)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the used-by prototypes as a raw List.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsedByPrototypes_99, (Object[])null, -871703469105856936L);
         return (List)$result;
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
    * Returns the reply cast to MetadataInterface. A null reply is returned as null.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getUsingPrototype_100, (Object[])null, 386345585017377701L);
         return (MetadataInterface)$result;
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
    * Sends the version String and casts the reply to MetadataInterface.
    */
   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getVersion_101, new Object[]{$param_String_1}, -3946630260179826853L);
         return (MetadataInterface)$result;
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
    * Returns a primitive boolean. The reply arrives as Boolean, and a null reply would throw
    * NullPointerException at booleanValue.
    */
   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isAuthorized_102, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)$result).booleanValue();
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
    * Boolean getter that declares only RemoteException.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isCompatible_103, (Object[])null, 4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
  
  /**
   * Unboxes the Boolean reply. Local variable names differ from the other methods, but the catch
   * order and wrapping are the same.
   */
  public boolean isDeleted() throws RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDeleted_104, null, 8099807911319441201L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean getter. Any checked exception other than RemoteException, ServiceException included,
   * is wrapped in UnexpectedException.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDestroyed_105, null, -1148092397092838689L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends a primitive int and a String.
   */
  public boolean isLoggingEnabled(int paramInt, String paramString)
    throws RemoteException
  {
    try
    {
      // The int is boxed as an Integer for the argument array. The Method found with Integer.TYPE
      // records the parameter as primitive int.
      Object localObject = ref.invoke(this, $method_isLoggingEnabled_106, new Object[] {new Integer(paramInt), paramString}, 2969419144513885340L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean getter that, unlike its neighbours, declares ServiceException and has a clause that
   * rethrows it.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isObjectAlive_107, null, 8154455009868232890L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean getter that declares only RemoteException.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isReadCompatible_108, null, -5239268838906397000L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Packs the boxed int level, two Strings and the Throwable in that order, matching the four
   * parameter types in the lookup. The Throwable is sent as an argument and is not thrown here.
   */
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_logMessage_109, new Object[] {new Integer(paramInt), paramString1, paramString2, paramThrowable}, 906756488655417102L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * IllegalArgumentException is a RuntimeException, so it is rethrown by the first clause. A
   * ServiceException would be wrapped, because the method does not declare it.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_mapNameToFilesystem_110, new Object[] {new Integer(paramInt), paramString1, paramString2}, -2603739859729675193L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Same argument layout as mapNameToFilesystem, but this one also declares ServiceException and
   * rethrows it directly.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_mapUrlToFilesystem_111, new Object[] {new Integer(paramInt), paramString1, paramString2}, 6144668774629123352L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the target folder. The reply is ignored because the operation is void.
   */
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_moveTo_112, new Object[] {paramFolderInterface}, -2034902831626191285L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the name-value exclusion filters as a raw List, using the Method resolved on
   * ContentSubscriberInterface.
   */
  public List nameValueExclusionFilters()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_nameValueExclusionFilters_113, null, 5589124878063428433L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Inclusion counterpart of the previous getter, with its own Method and hash.
   */
  public List nameValueInclusionFilters()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_nameValueInclusionFilters_114, null, -8927724217894835737L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the reply as a plain Object, with no cast, so its type is whatever the remote side
   * sent.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Parameterless forwarder with a void result.
   */
  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_refresh_116, null, -1839555486148286050L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one access-control entry, the counterpart of addAccessControl, using its own Method
   * field and hash.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeAccessControl_117, new Object[] {paramAccessControlEntryInterface}, -1527077961722529729L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one DocumentInterface. It mirrors addDocument apart from the Method and hash.
   */
  public void removeDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeDocument_118, new Object[] {paramDocumentInterface}, -8852048399202075089L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one filter String to the entry exclusion remover.
   */
  public void removeEntryExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeEntryExclusionFilter_119, new Object[] {paramString}, -8591864018007606074L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one filter String to the entry inclusion remover.
   */
  public void removeEntryInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeEntryInclusionFilter_120, new Object[] {paramString}, -5701129909516507248L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one String naming the extension to remove. Nothing is checked before the call.
   */
  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeExtension_121, new Object[] {paramString}, -2243322018182452874L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Removes one MIME-type exclusion filter, given as a String.
   */
  public void removeFileMimeTypeExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFileMimeTypeExclusionFilter_122, new Object[] {paramString}, 589928557557147122L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Removes one MIME-type inclusion filter, given as a String.
   */
  public void removeFileMimeTypeInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFileMimeTypeInclusionFilter_123, new Object[] {paramString}, 4333442554531953648L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Parameterless call on ContentSubscriberInterface. It carries no argument that says which
   * filter lists are meant.
   */
  public void removeFilters() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeFilters_124, null, -1742329535375531419L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the GroupInterface to remove.
   */
  public void removeGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeGroup_125, new Object[] {paramGroupInterface}, -3912787000550096482L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the SoftwareComponentInterface to remove.
   */
  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeImplementor_126, new Object[] {paramSoftwareComponentInterface}, -1666983456099424359L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException, unlike addKeyword, so a remote ServiceException here is wrapped
   * in UnexpectedException.
   */
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeKeyword_127, new Object[] {paramString}, -2945422562335956220L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Removes one name-value exclusion filter, given as a String.
   */
  public void removeNameValueExclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeNameValueExclusionFilter_128, new Object[] {paramString}, -478932836166159363L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Removes one name-value inclusion filter, given as a String.
   */
  public void removeNameValueInclusionFilter(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeNameValueInclusionFilter_129, new Object[] {paramString}, 4183555821476192502L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Takes a PropertyInterface. There is no four-String remove overload, so only one Method field
   * is involved.
   */
  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeObjectProperty_130, new Object[] {paramPropertyInterface}, -2621398246677781241L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the two lists in the same order as addPermissions, identities first and then
   * permissions.
   */
  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePermissions_131, new Object[] {paramList1, paramList2}, -1430451686368349931L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the prompt to remove.
   */
  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePrompt_132, new Object[] {paramBaseOMRPromptInterface}, 531244550902390795L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the property set to remove.
   */
  public void removePropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePropertySet_133, new Object[] {paramPropertySetInterface}, 6915855289119908557L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the Responsibility to remove.
   */
  public void removeResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeResponsibleParty_134, new Object[] {paramResponsibility}, -1354786829323652222L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the prototype to remove. It may be another stub.
   */
  public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeUsedByPrototype_135, new Object[] {paramMetadataInterface}, 2762497933218791917L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Parameterless forwarder, paired with commit above.
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_rollback_136, null, -2202008398766919932L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

	@Override
	public void setArchiveReceiveBy(String receiveBy) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setArchiveReceiveBy_137, new Object[] {receiveBy},
					-8109576132058895502L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends name and attribute, in that order, to the two-String Method.
	 */
	@Override
	public void setAttribute(String name, String attribute) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_138, new Object[] {name, attribute},
					-2458388572954640062L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole Map as a single argument.
	 */
	@Override
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_139, new Object[] {attributes},
					8200640145628384533L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the directory and then the destination String. The Method comes from
	 * SubscriberInterface.
	 */
	@Override
	public void setContentDestination(DirectoryInterface directory, String destination) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setContentDestination_140,
					new Object[] {directory, destination}, 5511632250984377414L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the DAV URL type setter.
	 */
	@Override
	public void setDavUrlType(String davUrlType) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDavUrlType_141, new Object[] {davUrlType},
					-4278728929741898200L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and sends no arguments. Its null argument array matches the
	 * parameterless lookup.
	 */
	@Override
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_142,
					null, -5004225688189518098L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String. The Method is resolved on SubscriberInterface.
	 */
	@Override
	public void setDeliveryTransport(String deliveryTransport) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDeliveryTransport_143,
					new Object[] {deliveryTransport}, 3176030419055362925L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. A remote ServiceException would be wrapped.
	 */
	@Override
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_144,
					new Object[] {description}, 1187524813690193809L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the document list as a single argument.
	 */
	@Override
	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_145,
					new Object[] {documents}, 4887713659993296414L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the e-mail format setter on ContentSubscriberInterface.
	 */
	@Override
	public void setEmailFormat(String emailFormat) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setEmailFormat_146,
					new Object[] {emailFormat}, -2653661150947828450L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the extension list as a single argument.
	 */
	@Override
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_147,
					new Object[] {extensions}, -8569115626697169622L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException in throws is a runtime type and adds no catch clause. Any checked
	 * exception other than RemoteException is wrapped.
	 */
	@Override
	public void setGUID(String GUID) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_148,
					new Object[] {GUID}, -8022097097633271269L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the group list as a single argument.
	 */
	@Override
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_149,
					new Object[] {groups}, -9212897321217132214L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the keyword list as a single argument.
	 */
	@Override
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_150,
					new Object[] {keywords}, -1309350114524522354L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the mail setter on ContentSubscriberInterface.
	 */
	@Override
	public void setMail(String mail) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setMail_151,
					new Object[] {mail}, 1737063264999487635L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the MessageQueueInterface. The Method comes from SubscriberInterface.
	 */
	@Override
	public void setMessageQueue(MessageQueueInterface queue) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setMessageQueue_152,
					new Object[] {queue}, 6400844173436689713L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and uses field 153, which is declared out of order but
	 * assigned like the others.
	 */
	@Override
	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_153,
					new Object[] {name}, 1344297395548290975L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the object property list as a single argument.
	 */
	@Override
	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_154,
					new Object[] {objectProperties}, 1537039905971296981L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity and then permission, the same pair of types that getPermission takes.
	 */
	@Override
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_155,
					new Object[] {identity, permission}, -2638986286967711250L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the PersonInterface, resolved on SubscriberInterface.
	 */
	@Override
	public void setPerson(PersonInterface person) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPerson_156,
					new Object[] {person}, 8820918730334585695L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the PropertyGroupInterface.
	 */
	@Override
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_157,
					new Object[] {primaryPropertyGroup}, 5357499094413990366L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a single prompt. It is separate from setPrompts, which takes a List.
	 */
	@Override
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_158,
					new Object[] {prompt}, -7486118938728724040L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the prompt list as a single argument.
	 */
	@Override
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_159,
					new Object[] {prompts}, -2684518266735598211L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to the queue name setter on SubscriberInterface.
	 */
	@Override
	public void setQueueName(String queueName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setQueueName_160,
					new Object[] {queueName}, -2006782600358508029L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the remarks list as a single argument.
	 */
	@Override
	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_161,
					new Object[] {remarks}, 3751382643998809091L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares IllegalStateException, which is handled as a runtime exception, and
	 * RemoteException. A ServiceException would be wrapped.
	 */
	@Override
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_162,
					new Object[] {repository}, 120275404863820594L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the prototype metadata object, resolved on the metadata interface.
	 */
	@Override
	public void setUsingPrototype(MetadataInterface object) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_163,
					new Object[] {object}, 8836526354904243383L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to MetadataInterface. A null reply is returned as null.
	 */
	@Override
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			final Object object = ref.invoke(this, $method_startTransaction_164,
					null, 5812944659680767189L);
			return (MetadataInterface) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to byte[], so a reply of any other type throws ClassCastException,
	 * rethrown unchanged.
	 */
	@Override
	public byte[] toByteArray() throws RemoteException {
		try {
			final Object object = ref.invoke(this, $method_toByteArray_165,
					null, 8118768722891900725L);
			return (byte[]) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and sends one metadata object.
	 */
	@Override
	public void transactionEvent(MetadataInterface object) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_166,
					new Object[] {object}, -76357989635253374L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forwarder that declares ServiceException.
	 */
	@Override
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_167,
					null, -5716341387863267811L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forwarder with a void result.
	 */
	@Override
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_168,
					null, 1280084423979775606L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the PropertyBagInterface, the same type that getPropertyBag returns.
	 */
	@Override
	public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_169,
					new Object[] {bag}, 7833742152936447566L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The ServiceException here is a return value, cast from the reply, and not a thrown one. A
	 * ServiceException actually thrown remotely would be wrapped, since only RemoteException is
	 * declared.
	 */
	@Override
	public ServiceException validate(FolderInterface folder) throws RemoteException {
		try {
			final Object object = ref.invoke(this, $method_validate_170,
					new Object[] {folder}, 5112466928819061686L);
			return (ServiceException) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless forwarder, the last Method field in the numbering.
	 */
	@Override
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_171,
					null, 8832550225779068552L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
