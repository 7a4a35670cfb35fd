package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for a channel object. As a subclass of java.rmi.server.RemoteStub, it is what a caller
 * holds in place of the remote implementation. It presents ChannelInterface,
 * EmbeddedObjectInterface, PublicObjectInterface and MetadataInterface, and lists Remote so RMI
 * treats instances as remote references. The class is final, and all of its state shown here is
 * static. The Method handles are shared by every instance and are resolved once, when the class is
 * initialized, by the static block below. If any handle cannot be resolved, the class cannot be
 * used at all.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface,
		PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each field holds the reflective handle for one interface method. The number after the method
	 * name runs in alphabetical order of the method names, so overloads get consecutive numbers
	 * and stay apart even though they share a name. For example, addNoteTextStore_11 and
	 * addNoteTextStore_12 are both addNoteTextStore but with different parameter lists. The fields
	 * are assigned once, in the static block, and nothing shown writes them afterwards.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addContentSubscriber_4;
	private static Method $method_addDocument_5;
	private static Method $method_addEventSubscriber_6;
	private static Method $method_addExtension_7;
	private static Method $method_addGroup_8;
	private static Method $method_addImplementor_9;
	private static Method $method_addKeyword_10;
	/**
	 * Overload of addNoteTextStore that takes a single TextStoreInterface. The next field is the
	 * overload that takes four Strings. Which field holds which overload is fixed only by the
	 * parameter arrays in the static block, not by the order of these declarations.
	 */
	private static Method $method_addNoteTextStore_11;
	/**
	 * Overload of addNoteTextStore that takes four String parameters, as listed in its lookup.
	 */
	private static Method $method_addNoteTextStore_12;
	/**
	 * Overload of addObjectProperty that takes one PropertyInterface. The next field takes four
	 * Strings.
	 */
	private static Method $method_addObjectProperty_13;
	/**
	 * Overload of addObjectProperty that takes four String parameters.
	 */
	private static Method $method_addObjectProperty_14;
	private static Method $method_addPermissions_15;
	private static Method $method_addProcessorInterface_16;
	private static Method $method_addPrompt_17;
	private static Method $method_addPropertySet_18;
	private static Method $method_addRemark_19;
	private static Method $method_addResponsibleParty_20;
	private static Method $method_addSubscriberGroup_21;
	private static Method $method_addTransactionListener_22;
	private static Method $method_addUsedByPrototype_23;
	private static Method $method_checkin_24;
	private static Method $method_checkout_25;
	private static Method $method_commit_26;
	private static Method $method_copyTo_27;
	private static Method $method_countAssociatedObjects_28;
	private static Method $method_delete_29;
	private static Method $method_deleteAttribute_30;
	private static Method $method_deleteAttributes_31;
	private static Method $method_destroy_32;
	private static Method $method_getAccessControls_33;
	private static Method $method_getArchivePath_34;
	private static Method $method_getAttribute_35;
	private static Method $method_getAttributes_36;
	private static Method $method_getAuthorizationUtil_37;
	private static Method $method_getContainer_38;
	private static Method $method_getContentDestination_39;
	private static Method $method_getCreateDate_40;
	private static Method $method_getCreatedBy_41;
	private static Method $method_getDavUrlType_42;
	private static Method $method_getDeliveryTransport_43;
	private static Method $method_getDescription_44;
	private static Method $method_getDocuments_45;
	private static Method $method_getEmbeddedObject_46;
	private static Method $method_getEntityKey_47;
	private static Method $method_getEntityURL_48;
	private static Method $method_getExtensions_49;
	private static Method $method_getFrequency_50;
	private static Method $method_getGUID_51;
	private static Method $method_getGroups_52;
	private static Method $method_getIdentifier_53;
	private static Method $method_getIdentities_54;
	private static Method $method_getImplementors_55;
	private static Method $method_getKeywords_56;
	private static Method $method_getLockedBy_57;
	private static Method $method_getModifiedBy_58;
	private static Method $method_getModifyDate_59;
	private static Method $method_getName_60;
	private static Method $method_getNoteTextStore_61;
	private static Method $method_getNoteTextStores_62;
	private static Method $method_getNoteTextStoresByRole_63;
	private static Method $method_getObjectProperties_64;
	private static Method $method_getObjectURI_65;
	private static Method $method_getParent_66;
	private static Method $method_getParentPath_67;
	private static Method $method_getParents_68;
	private static Method $method_getPath_69;
	private static Method $method_getPathUrl_70;
	private static Method $method_getPaths_71;
	private static Method $method_getPermission_72;
	/**
	 * Overload of getPermissions that takes only an IdentityInterface. The next field also takes a
	 * String[] after the identity.
	 */
	private static Method $method_getPermissions_73;
	/**
	 * Overload of getPermissions that takes an IdentityInterface and then a String[]. Its lookup
	 * uses the array class name, not the plain String class.
	 */
	private static Method $method_getPermissions_74;
	private static Method $method_getPresentationLanguage_75;
	private static Method $method_getPreviousVersionNames_76;
	private static Method $method_getPrimaryPropertyGroup_77;
	private static Method $method_getProcessorInterface_78;
	private static Method $method_getPrompt_79;
	private static Method $method_getPrompts_80;
	private static Method $method_getPropertyBag_81;
	private static Method $method_getPropertySets_82;
	private static Method $method_getRemarksList_83;
	private static Method $method_getReposId_84;
	private static Method $method_getReposKey_85;
	private static Method $method_getRepository_86;
	private static Method $method_getRepositoryEntity_87;
	private static Method $method_getRepositoryName_88;
	private static Method $method_getResponsibleParties_89;
	private static Method $method_getState_90;
	private static Method $method_getSubject_91;
	private static Method $method_getTrackingId_92;
	private static Method $method_getType_93;
	private static Method $method_getTypeDescriptor_94;
	private static Method $method_getUsageVersion_95;
	private static Method $method_getUsedByPrototypes_96;
	private static Method $method_getUsingPrototype_97;
	private static Method $method_getVersion_98;
	private static Method $method_isAuthorized_99;
	private static Method $method_isCompatible_100;
	private static Method $method_isContentSubscription_101;
	private static Method $method_isDeleted_102;
	private static Method $method_isDestroyed_103;
	private static Method $method_isEventSubscription_104;
	private static Method $method_isGroupContentSubscription_105;
	private static Method $method_isGroupEventSubscription_106;
	private static Method $method_isLoggingEnabled_107;
	private static Method $method_isObjectAlive_108;
	private static Method $method_isPublishAuthorized_109;

	static {
		// All lookups share this one try block, so they run strictly in the order written. The
		// first getMethod that fails skips all the rest: fields assigned before it keep their
		// Method, the later ones stay null, and the class still fails to initialize (see the catch
		// at the end). getMethod searches the named interface, including what it inherits, for a
		// public method with exactly this name and exactly these parameter types. The return type
		// plays no part in the match. Every Class value here uses the same guard: read the static
		// cache field, and only while it is still null call class$ with the fully qualified name
		// and store the result. A non-null cached value is then reused by every later lookup, so
		// one type named in forty lookups is passed to class$ only until the first call stores a
		// non-null result. Type names are given as strings, which is why the package-qualified
		// types below need no import in this file.
		try {
			// getMethod treats a null parameter-type array as an empty one, so null here selects
			// the overload of add that takes no arguments. If an add with parameters is ever
			// declared as well, this lookup still picks the zero-argument one; a different
			// overload would need its own field and its own lookup with the matching types.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("add", null);
			// addAccessControl takes one AccessControlEntryInterface. The declared parameter type
			// must be named exactly: a subtype or supertype of it would be accepted by the
			// compiler at a call site, but not by this lookup.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null
											? class$com$sas$services$information$metadata$AccessControlEntryInterface
											: (class$com$sas$services$information$metadata$AccessControlEntryInterface =class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			// addAttribute takes two Strings. This is the first use of the String cache field, so
			// only its first entry can reach class$; once a non-null result is stored, the second
			// entry and every later String parameter in the block reuse it. getMethod compares the
			// whole array, so the entry count and order must match the declaration.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAttribute",
											new Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// The parameter is looked up as the raw java.util.Map. Reflection works on erased
			// types, so a generic declaration such as Map<String, String> still matches Map here,
			// and changing only the type arguments of the interface method does not break this
			// lookup. Changing Map to another collection type would.
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAttributes",
											new Class[] { class$java$util$Map != null ? class$java$util$Map
													: (class$java$util$Map = class$("java.util.Map")) });

			// First lookup against ChannelInterface. Methods declared for channels are resolved on
			// that interface and the shared ones on MetadataInterface. Each interface has its own
			// cache field, which is filled the first time that interface is named here.
			$method_addContentSubscriber_4 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("addContentSubscriber",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			// addDocument takes one DocumentInterface. removeDocument later takes the same type,
			// so both read one cache field.
			$method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addDocument",
											new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
													? class$com$sas$services$information$metadata$DocumentInterface
													: (class$com$sas$services$information$metadata$DocumentInterface = class$(
															"com.ralnoro.services.information.metadata.DocumentInterface")) });

			// addEventSubscriber takes one EventSubscriberInterface and is a ChannelInterface
			// method. The subscription checks and removeEventSubscriber further down take the same
			// type.
			$method_addEventSubscriber_6 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("addEventSubscriber",
											new Class[] { class$com$sas$services$information$metadata$EventSubscriberInterface != null
													? class$com$sas$services$information$metadata$EventSubscriberInterface
													: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			// addExtension takes three Strings. All three entries read the String cache field
			// filled by addAttribute above.
			$method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addExtension",
											new Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// addGroup takes one GroupInterface. The same cached class is reused by
			// addSubscriberGroup, removeGroup and removeSubscriberGroup.
			$method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });
			// addImplementor takes one SoftwareComponentInterface, as does removeImplementor
			// later.
			$method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addImplementor",
											new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
													? class$com$sas$services$information$metadata$SoftwareComponentInterface
													: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
															"com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

			$method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addKeyword",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// This lookup and the next resolve the same name, addNoteTextStore, and differ only in
			// their parameter arrays. Here it is one TextStoreInterface; in the next it is four
			// Strings. If either signature changes in MetadataInterface, only the matching lookup
			// fails, but that failure still stops the whole initializer.
			$method_addNoteTextStore_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addNoteTextStore",
											new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null
													? class$com$sas$services$information$metadata$TextStoreInterface
													: (class$com$sas$services$information$metadata$TextStoreInterface = class$(
															"com.ralnoro.services.information.metadata.TextStoreInterface")) });
			// Four-String overload of addNoteTextStore. The four entries read the same String
			// cache field, which was already filled by addAttribute above, so none of them calls
			// class$. Dropping or adding an entry changes the signature being searched for, and
			// the lookup then fails.
			$method_addNoteTextStore_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addNoteTextStore", new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// Single-PropertyInterface overload of addObjectProperty. Its four-String counterpart
			// follows.
			$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
											? class$com$sas$services$information$metadata$PropertyInterface
											: (class$com$sas$services$information$metadata$PropertyInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Four-String overload of addObjectProperty, same shape as the four-String
			// addNoteTextStore lookup but under a different name.
			$method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// addPermissions takes two Lists. Because of erasure, element types inside the lists
			// are not part of the match; only the count and order of List parameters are.
			$method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
									new Class[] {
											class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")),
											class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")) });
			// This method belongs to PublicObjectInterface, so it is looked up there rather than
			// on MetadataInterface. Its second parameter, ProcessorInterface, comes from the same
			// publicobject package. Order is String first, then ProcessorInterface.
			$method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"addProcessorInterface",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$com$sas$services$information$publicobject$ProcessorInterface != null
													? class$com$sas$services$information$publicobject$ProcessorInterface
													: (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
															"com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			// The parameter type is in the prompt subpackage, so its name string has one more
			// package level than the others. setPrompt and removePrompt name the same type.
			$method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			// addPropertySet takes one PropertySetInterface, as does removePropertySet.
			$method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
											? class$com$sas$services$information$metadata$PropertySetInterface
											: (class$com$sas$services$information$metadata$PropertySetInterface = class$(
													"com.ralnoro.services.information.metadata.PropertySetInterface")) });
			// addRemark takes one RemarksInterface.
			$method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
									new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null
											? class$com$sas$services$information$metadata$RemarksInterface
											: (class$com$sas$services$information$metadata$RemarksInterface = class$(
													"com.ralnoro.services.information.metadata.RemarksInterface")) });
			// Responsibility is a type from the publicobject package, even though
			// addResponsibleParty is looked up on MetadataInterface. The lookup only needs the
			// parameter type to match the declaration, wherever that type lives.
			$method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
											? class$com$sas$services$information$publicobject$Responsibility
											: (class$com$sas$services$information$publicobject$Responsibility = class$(
													"com.ralnoro.services.information.publicobject.Responsibility")) });
			// addSubscriberGroup is a ChannelInterface method taking a GroupInterface.
			// GroupInterface was already cached by addGroup, so no class$ call happens here for
			// it.
			$method_addSubscriberGroup_21 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addSubscriberGroup",
									new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
											? class$com$sas$services$information$metadata$GroupInterface
											: (class$com$sas$services$information$metadata$GroupInterface = class$(
													"com.ralnoro.services.information.metadata.GroupInterface")) });
			// addTransactionListener takes a MetadataInterface, the same interface it is looked up
			// on. The one cache field therefore serves both as the receiver type and as the
			// parameter type. By this line the field has already been filled by the first lookup
			// in the block, so both reads return the cached value without calling class$.
			$method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"addTransactionListener",
									new Class[] {
											class$com$sas$services$information$metadata$MetadataInterface != null
													? class$com$sas$services$information$metadata$MetadataInterface
													: (class$com$sas$services$information$metadata$MetadataInterface = class$(
															"com.ralnoro.services.information.metadata.MetadataInterface")) });
			// addUsedByPrototype takes a MetadataInterface as its parameter, like
			// addTransactionListener, so both roles read the one cache field.
			$method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",
									new Class[] {
											class$com$sas$services$information$metadata$MetadataInterface != null
													? class$com$sas$services$information$metadata$MetadataInterface
													: (class$com$sas$services$information$metadata$MetadataInterface = class$(
															"com.ralnoro.services.information.metadata.MetadataInterface")) });
			// checkin, checkout and commit below all take no arguments, so each passes null for
			// the parameter types.
			$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", null);
			$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", null);
			$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", null);
			// copyTo takes a FolderInterface and then a String. Swapping the two entries would
			// search for a different signature. moveTo, further down, takes only the
			// FolderInterface.
			$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
									new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
											? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$(
													"com.ralnoro.services.information.metadata.FolderInterface")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$(
															"java.lang.String")) });
			// countAssociatedObjects takes a single String.
			$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("countAssociatedObjects",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// delete takes no arguments. Its neighbours deleteAttribute and deleteAttributes take
			// a String and a List.
			$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", null);
			$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// deleteAttributes takes a List, not an array of names, so the lookup names
			// java.util.List.
			$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			// destroy takes no arguments, like isDestroyed later.
			$method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", null);
			$method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",
									null);
			// getArchivePath takes no arguments. The setter has three overloads, each looked up
			// separately further down.
			$method_getArchivePath_34 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getArchivePath",
									null);
			$method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
									null);
			$method_getAuthorizationUtil_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"getAuthorizationUtil", null);
			// getContainer is declared on PublicObjectInterface, not MetadataInterface, so it is
			// looked up there.
			$method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getContainer", null);
			// getContentDestination takes no arguments. Its setter takes a DirectoryInterface and
			// a String.
			$method_getContentDestination_39 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod(
									"getContentDestination", null);
			$method_getCreateDate_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",
									null);
			$method_getCreatedBy_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreatedBy",
									null);
			// getDavUrlType takes no arguments. setDavUrlType takes one String.
			$method_getDavUrlType_42 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDavUrlType",
									null);
			// getDeliveryTransport takes no arguments. setDeliveryTransport takes a primitive int.
			$method_getDeliveryTransport_43 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod(
									"getDeliveryTransport", null);
			$method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",
									null);
			$method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments",
									null);
			// getEmbeddedObject is the only lookup on EmbeddedObjectInterface, so its cache field
			// is filled here and read nowhere else in this block.
			$method_getEmbeddedObject_46 = (class$com$sas$services$information$metadata$EmbeddedObjectInterface != null
					? class$com$sas$services$information$metadata$EmbeddedObjectInterface
					: (class$com$sas$services$information$metadata$EmbeddedObjectInterface = class$(
							"com.ralnoro.services.information.metadata.EmbeddedObjectInterface")))
									.getMethod("getEmbeddedObject",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			$method_getEntityKey_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",
									null);
			$method_getEntityURL_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",
									null);
			$method_getExtensions_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",
									null);
			// getFrequency takes no arguments. setFrequency takes one String.
			$method_getFrequency_50 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getFrequency",
									null);
			$method_getGUID_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", null);
			$method_getGroups_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", null);
			// getIdentifier, getName, getObjectURI, getPathUrl and getTypeDescriptor are
			// PublicObjectInterface methods and are all looked up on that interface.
			$method_getIdentifier_53 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getIdentifier", null);
			$method_getIdentities_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",
									null);
			$method_getImplementors_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors",
									null);
			$method_getKeywords_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",
									null);
			$method_getLockedBy_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy",
									null);
			$method_getModifiedBy_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifiedBy",
									null);
			$method_getModifyDate_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",
									null);
			$method_getName_60 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
									null);
			// getNoteTextStore takes two Strings. getNoteTextStores takes none, and
			// getNoteTextStoresByRole takes one String. The three names differ, so none of them
			// are overloads of each other.
			$method_getNoteTextStore_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getNoteTextStore", new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_getNoteTextStores_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getNoteTextStores",
									null);

			$method_getNoteTextStoresByRole_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getNoteTextStoresByRole",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_getObjectProperties_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties",
									null);
			$method_getObjectURI_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getObjectURI", null);
			$method_getParent_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", null);

			// getParentPath takes one String. getParent and getParents take no arguments.
			$method_getParentPath_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getParentPath",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_getParents_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", null);

			// getPath takes a String. getPathUrl, two lookups down, takes none and lives on
			// PublicObjectInterface.
			$method_getPath_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });

			$method_getPathUrl_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl",
									null);

			// getPaths takes one String, matching getPath.
			$method_getPaths_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPaths",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// The second parameter type, PermissionInterface, comes from
			// com.ralnoro.services.security, outside the information packages. The order is
			// IdentityInterface and then PermissionInterface, the same as setPermission further
			// down.
			$method_getPermission_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPermission",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													class$com$sas$services$security$PermissionInterface != null
															? class$com$sas$services$security$PermissionInterface
															: (class$com$sas$services$security$PermissionInterface = class$(
																	"com.ralnoro.services.security.PermissionInterface")) });

			// One-argument overload of getPermissions. The two-argument one follows.
			$method_getPermissions_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
									new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
											? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$(
													"com.ralnoro.services.information.metadata.IdentityInterface")) });

			// The second parameter of this getPermissions overload is an array. Its class is named
			// with the JVM binary form "[Ljava.lang.String;", meaning String[], and is cached in
			// its own field, array$Ljava$lang$String, separate from the plain String class.
			// Passing the plain "java.lang.String" here would describe a method taking a single
			// String, which is not this overload, and the lookup would fail. The IdentityInterface
			// entry comes first, matching the declared parameter order.
			$method_getPermissions_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPermissions",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													array$Ljava$lang$String != null ? array$Ljava$lang$String
															: (array$Ljava$lang$String = class$(
																	"[Ljava.lang.String;")) });

			// getPresentationLanguage is a ChannelInterface method with no arguments.
			// setPresentationLanguage takes one String.
			$method_getPresentationLanguage_75 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("getPresentationLanguage", null);

			$method_getPreviousVersionNames_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPreviousVersionNames", null);

			$method_getPrimaryPropertyGroup_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPrimaryPropertyGroup", null);

			// getProcessorInterface takes one String and is looked up on PublicObjectInterface,
			// like addProcessorInterface.
			$method_getProcessorInterface_78 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface")))
									.getMethod("getProcessorInterface",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_getPrompt_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", null);

			$method_getPrompts_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", null);

			$method_getPropertyBag_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag",
									null);

			$method_getPropertySets_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets",
									null);

			$method_getRemarksList_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",
									null);

			$method_getReposId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", null);

			$method_getReposKey_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",
									null);

			$method_getRepository_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",
									null);

			$method_getRepositoryEntity_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",
									null);

			$method_getRepositoryName_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName",
									null);

			$method_getResponsibleParties_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getResponsibleParties", null);

			$method_getState_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", null);

			// getSubject is a ChannelInterface method with no arguments. setSubject takes one
			// String.
			$method_getSubject_91 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getSubject", null);

			$method_getTrackingId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",
									null);

			$method_getType_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", null);

			$method_getTypeDescriptor_94 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getTypeDescriptor", null);

			$method_getUsageVersion_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"getUsageVersion", null);

			$method_getUsedByPrototypes_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getUsedByPrototypes", null);

			$method_getUsingPrototype_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getUsingPrototype", null);

			// getVersion takes a String. The separate method version, near the end, takes none.
			$method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// isAuthorized takes a String. isPublishAuthorized, on ChannelInterface, takes no
			// arguments.
			$method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible",
									null);

			// isContentSubscription and isGroupContentSubscription both take a
			// ContentSubscriberInterface. They are distinct names, not overloads.
			$method_isContentSubscription_101 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isContentSubscription",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			$method_isDeleted_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", null);

			$method_isDestroyed_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
									null);

			// isEventSubscription and isGroupEventSubscription both take an
			// EventSubscriberInterface.
			$method_isEventSubscription_104 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isEventSubscription",
											new Class[] { class$com$sas$services$information$metadata$EventSubscriberInterface != null
													? class$com$sas$services$information$metadata$EventSubscriberInterface
													: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			$method_isGroupContentSubscription_105 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isGroupContentSubscription",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			$method_isGroupEventSubscription_106 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isGroupEventSubscription",
											new Class[] {
													class$com$sas$services$information$metadata$EventSubscriberInterface != null
															? class$com$sas$services$information$metadata$EventSubscriberInterface
															: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
																	"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			// Integer.TYPE is the Class object for the primitive int, not for java.lang.Integer. A
			// lookup with Integer.class would look for a method taking a boxed Integer and would
			// not find one declared with int. Integer.TYPE is a constant of the platform, so it
			// needs no cache field and no guard like the String entry next to it. The parameter
			// list is int then String, in that order.
			$method_isLoggingEnabled_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("isLoggingEnabled",
											new Class[] { Integer.TYPE,
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive",
									null);

			$method_isPublishAuthorized_109 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isPublishAuthorized", null);

			$method_isReadCompatible_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible",
									null);

			// logMessage takes an int, two Strings and a Throwable, in that order. The first entry
			// is Integer.TYPE for the same reason as in isLoggingEnabled. Throwable has its own
			// cache field because this is the only lookup that names it.
			$method_logMessage_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("logMessage",
											new Class[] {
													Integer.TYPE,
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$Throwable != null ? class$java$lang$Throwable
															: (class$java$lang$Throwable = class$(
																	"java.lang.Throwable")) });

			// mapNameToFilesystem and mapUrlToFilesystem have the same shape: an int followed by
			// two Strings.
			$method_mapNameToFilesystem_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE,
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_mapUrlToFilesystem_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE,
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_moveTo_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
									new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
											? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$(
													"com.ralnoro.services.information.metadata.FolderInterface")) });

			$method_newServiceObject_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",
									null);

			// packageList with no arguments. The next lookup resolves the overload that takes a
			// Comparator.
			$method_packageList_116 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", null);
			// Overload of packageList that takes a java.util.Comparator. Comparator is cached in
			// its own field, shared with the second subscriberList overload.
			$method_packageList_117 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList",
									new Class[] { class$java$util$Comparator != null ? class$java$util$Comparator
											: (class$java$util$Comparator = class$("java.util.Comparator")) });

			$method_refresh_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", null);

			// removeAccessControl takes the same AccessControlEntryInterface as addAccessControl,
			// so it reads the field already cached there.
			$method_removeAccessControl_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeAccessControl",
											new Class[] {
													class$com$sas$services$information$metadata$AccessControlEntryInterface != null
															? class$com$sas$services$information$metadata$AccessControlEntryInterface
															: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
																	"com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			$method_removeContentSubscriber_120 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeContentSubscriber",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			$method_removeDocument_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeDocument",
											new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
													? class$com$sas$services$information$metadata$DocumentInterface
													: (class$com$sas$services$information$metadata$DocumentInterface = class$(
															"com.ralnoro.services.information.metadata.DocumentInterface")) });

			$method_removeEventSubscriber_122 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeEventSubscriber",
											new Class[] {
													class$com$sas$services$information$metadata$EventSubscriberInterface != null
															? class$com$sas$services$information$metadata$EventSubscriberInterface
															: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
																	"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });
			$method_removeExtension_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeExtension",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			$method_removeGroup_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });
			$method_removeImplementor_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeImplementor",
											new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
													? class$com$sas$services$information$metadata$SoftwareComponentInterface
													: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
															"com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_removeKeyword_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeKeyword",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			$method_removeNoteTextStore_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeNoteTextStore", new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null
											? class$com$sas$services$information$metadata$TextStoreInterface
											: (class$com$sas$services$information$metadata$TextStoreInterface = class$(
													"com.ralnoro.services.information.metadata.TextStoreInterface")) });

			$method_removeObjectProperty_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
											? class$com$sas$services$information$metadata$PropertyInterface
											: (class$com$sas$services$information$metadata$PropertyInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyInterface")) });

			// removePermissions takes two Lists, the same shape as addPermissions.
			$method_removePermissions_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removePermissions",
											new Class[] { class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")),
													class$java$util$List != null ? class$java$util$List
															: (class$java$util$List = class$("java.util.List")) });

			$method_removePrompt_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

			$method_removePropertySet_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
											? class$com$sas$services$information$metadata$PropertySetInterface
											: (class$com$sas$services$information$metadata$PropertySetInterface = class$(
													"com.ralnoro.services.information.metadata.PropertySetInterface")) });

			$method_removeResponsibleParty_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
											? class$com$sas$services$information$publicobject$Responsibility
											: (class$com$sas$services$information$publicobject$Responsibility = class$(
													"com.ralnoro.services.information.publicobject.Responsibility")) });
			$method_removeSubscriberGroup_133 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeSubscriberGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });

			$method_removeUsedByPrototype_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeUsedByPrototype",
											new Class[] {
													class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
															: (class$com$sas$services$information$metadata$MetadataInterface = class$(
																	"com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_rollback_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", null);

			// First of three setArchivePath overloads. This one takes a DirectoryInterface and a
			// String. The next takes a ServerInterface and a String, and the third takes a String
			// alone. Each needs its own field, because getMethod returns only the overload whose
			// parameter array matches.
			$method_setArchivePath_136 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setArchivePath",
											new Class[] { class$com$sas$services$information$metadata$DirectoryInterface != null
													? class$com$sas$services$information$metadata$DirectoryInterface
													: (class$com$sas$services$information$metadata$DirectoryInterface = class$(
															"com.ralnoro.services.information.metadata.DirectoryInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// setArchivePath overload with a ServerInterface and a String. ServerInterface is
			// named only here in the block.
			$method_setArchivePath_137 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setArchivePath",
											new Class[] { class$com$sas$services$information$metadata$ServerInterface != null
													? class$com$sas$services$information$metadata$ServerInterface
													: (class$com$sas$services$information$metadata$ServerInterface = class$(
															"com.ralnoro.services.information.metadata.ServerInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// setArchivePath overload with a single String.
			$method_setArchivePath_138 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_setAttribute_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$(
															"java.lang.String")) });

			$method_setAttributes_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
									new Class[] { class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")) });

			// setContentDestination takes a DirectoryInterface then a String, the same pair as the
			// first setArchivePath overload.
			$method_setContentDestination_141 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setContentDestination",
											new Class[] { class$com$sas$services$information$metadata$DirectoryInterface != null
													? class$com$sas$services$information$metadata$DirectoryInterface
													: (class$com$sas$services$information$metadata$DirectoryInterface = class$(
															"com.ralnoro.services.information.metadata.DirectoryInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			$method_setDavUrlType_142 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDavUrlType",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// setDeleted takes no arguments, matching isDeleted.
			$method_setDeleted_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", null);
			// setDeliveryTransport takes a primitive int. Integer.TYPE is used as the only
			// parameter type, with no cache guard.
			$method_setDeliveryTransport_144 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setDeliveryTransport", new Class[] { Integer.TYPE });

			$method_setDescription_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_setDocuments_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			$method_setExtensions_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			$method_setFrequency_148 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setFrequency",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_setGUID_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_setGroups_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			$method_setKeywords_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			$method_setName_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			$method_setNoteTextStores_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("setNoteTextStores",
											new Class[] { class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")) });
			$method_setObjectProperties_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// setPermission takes IdentityInterface then PermissionInterface, the same order as
			// getPermission.
			$method_setPermission_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("setPermission",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													class$com$sas$services$security$PermissionInterface != null
															? class$com$sas$services$security$PermissionInterface
															: (class$com$sas$services$security$PermissionInterface = class$(
																	"com.ralnoro.services.security.PermissionInterface")) });

			$method_setPresentationLanguage_156 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setPresentationLanguage", new Class[] { class$java$lang$String != null
											? class$java$lang$String : (class$java$lang$String = class$(
													"java.lang.String")) });

			// setPrimaryPropertyGroup takes a PropertyGroupInterface. The getter takes none.
			$method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null
											? class$com$sas$services$information$metadata$PropertyGroupInterface
											: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

			$method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

			$method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			$method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// RepositoryInterface comes from com.ralnoro.services.information, one package above
			// metadata.
			$method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
									new Class[] { class$com$sas$services$information$RepositoryInterface != null
											? class$com$sas$services$information$RepositoryInterface
											: (class$com$sas$services$information$RepositoryInterface = class$(
													"com.ralnoro.services.information.RepositoryInterface")) });
			$method_setSubject_162 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setSubject",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// setUsingPrototype takes a MetadataInterface. getUsingPrototype takes none.
			$method_setUsingPrototype_163 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
									new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$(
													"com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_startTransaction_164 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",
									null);

			// subscriberGroupsList, subscriberList and subscriberNameList each take an int first.
			// Only the second subscriberList overload adds a Comparator after it.
			$method_subscriberGroupsList_165 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberGroupsList", new Class[] { Integer.TYPE });

			// subscriberList overload with only an int.
			$method_subscriberList_166 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberList", new Class[] { Integer.TYPE });

			// subscriberList overload with an int then a Comparator. It reads the Comparator cache
			// field filled by the packageList overload above.
			$method_subscriberList_167 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList",
									new Class[] { Integer.TYPE,
											class$java$util$Comparator != null ? class$java$util$Comparator
													: (class$java$util$Comparator = class$("java.util.Comparator")) });

			$method_subscriberNameList_168 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberNameList", new Class[] { Integer.TYPE });

			$method_toByteArray_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray",
									null);

			// transactionEvent takes a MetadataInterface, matching the parameter type of
			// addTransactionListener.
			$method_transactionEvent_170 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("transactionEvent",
											new Class[] {
													class$com$sas$services$information$metadata$MetadataInterface != null
															? class$com$sas$services$information$metadata$MetadataInterface
															: (class$com$sas$services$information$metadata$MetadataInterface = class$(
																	"com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_uncheckout_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", null);

			$method_update_172 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", null);

			// The parameter type comes from the propertybag subpackage. updateFromBag takes that
			// bag, and getPropertyBag takes no arguments.
			$method_updateFromBag_173 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
									new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
											? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
											: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
													"com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

			// Last lookup in the block. The class only finishes initializing if every lookup above
			// and this one succeed.
			$method_version_174 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", null);
		} catch (NoSuchMethodException e) {
			// Only NoSuchMethodException is caught here. It is rethrown as NoSuchMethodError, an
			// Error, so the static initializer can throw it without declaring it. Because the JVM
			// passes an Error out of class initialization without wrapping it, this error reaches
			// whichever code first triggered loading of OMRChannel_Stub. The JVM then marks the
			// class as failed. Every later use of it in the same class loader gets
			// NoClassDefFoundError, and initialization is not retried. A single interface method
			// that is renamed, removed or given new parameter types therefore disables the whole
			// stub, not just that one call. The message text is fixed and names no method. To find
			// the failing lookup, compare each signature in the block above with the interfaces it
			// names.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
