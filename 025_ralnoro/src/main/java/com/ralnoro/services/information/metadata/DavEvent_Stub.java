/*
 * Forwards every call on a remote event object to the server through the inherited RemoteRef,
 * which marshals the arguments, sends them, waits for the reply and unmarshals the result. A
 * static initializer resolves one java.lang.reflect.Method per operation when the class is loaded.
 * Each method then passes that Method, its arguments packed into an Object array (or null when
 * there are none) and a fixed long method hash to ref.invoke, and casts the reply or unboxes it
 * from Integer or Boolean. Exceptions are sorted the same way in every method: runtime exceptions,
 * remote exceptions and any declared ServiceException are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException. The stub holds no state beyond the shared
 * Method fields and the reference given to its constructor, so the client side imposes no call
 * order.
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
import java.io.InputStream;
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
import org.w3c.dom.Document;

/**
 * Final, and extending RemoteStub, so the protected ref field inherited from RemoteObject is its
 * only per-instance state. The equals and hashCode inherited from RemoteObject compare that
 * reference, so two stubs for the same server object are equal. Listing Remote among the
 * interfaces lets RMI send the stub as a reference when it is itself passed in a remote call.
 */
public final class DavEvent_Stub
	extends RemoteStub
	implements EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Each $method_ field holds the reflected interface Method that names one remote operation for
	 * ref.invoke. They are static because they describe interface methods rather than a particular
	 * server object, so all stub instances share one set, filled once by the static initializer
	 * below. The numeric suffix only keeps the names unique.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addGroup_6;
	private static Method $method_addImplementor_7;
	private static Method $method_addKeyword_8;
	/**
	 * There are two fields for addObjectProperty because the interface overloads it. getMethod
	 * resolves each by its exact parameter list (one PropertyInterface versus four Strings), and
	 * each overload sends its own hash.
	 */
	private static Method $method_addObjectProperty_11;
	private static Method $method_addObjectProperty_12;
	private static Method $method_addPermissions_13;
	private static Method $method_addProcessorInterface_14;
	private static Method $method_addPrompt_15;
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_copyTo_24;
	private static Method $method_countAssociatedObjects_25;
	private static Method $method_delete_26;
	private static Method $method_deleteAttribute_27;
	private static Method $method_deleteAttributes_28;
	private static Method $method_destroy_29;
	private static Method $method_getAccessControls_30;
	private static Method $method_getAttribute_31;
	private static Method $method_getAttributes_32;
	private static Method $method_getContainer_34;
	private static Method $method_getContentAsBytes_35;
  private static Method $method_getContentAsStream_36;
  private static Method $method_getContentAsString_37;
  private static Method $method_getContentType_38;
  private static Method $method_getCreateDate_39;
  private static Method $method_getDescription_41;
  private static Method $method_getDocuments_42;
  private static Method $method_getEntityKey_43;
  private static Method $method_getEntityURL_44;
  private static Method $method_getEventDocument_45;
  private static Method $method_getEventDocumentAsString_46;
  private static Method $method_getExtensions_47;
  private static Method $method_getGUID_48;
  private static Method $method_getGroups_49;
  private static Method $method_getIdentifier_50;
  private static Method $method_getIdentities_51;
  private static Method $method_getImplementors_52;
  private static Method $method_getKeywords_53;
  private static Method $method_getLockedBy_54;
  private static Method $method_getModifyDate_56;
  private static Method $method_getName_57;
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  /**
   * Backs the no-argument getPathUrl; the one-argument overload has its own field,
   * $method_getPathUrl_155, declared at the end of the list.
   */
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  /**
   * One of a pair for the two getPermissions overloads: this one takes only an identity, and the
   * next one also takes a String array of permission names.
   */
  private static Method $method_getPermissions_70;
  private static Method $method_getPermissions_71;
  private static Method $method_getPreviousVersionNames_72;
  private static Method $method_getPrimaryPropertyGroup_73;
  private static Method $method_getProcessorInterface_74;
  private static Method $method_getPrompt_75;
  private static Method $method_getPrompts_76;
  /**
   * Unlike most fields, this one is looked up on ContentInterface instead of EventInterface; the
   * same holds for $method_setProperty_144.
   */
  private static Method $method_getProperty_77;
  private static Method $method_getPropertyBag_78;
  private static Method $method_getPropertySets_79;
  private static Method $method_getRemarksList_80;
  private static Method $method_getReposId_81;
  private static Method $method_getReposKey_82;
  private static Method $method_getRepository_83;
  private static Method $method_getRepositoryEntity_84;
  private static Method $method_getRepositoryName_85;
  private static Method $method_getResponsibleParties_86;
  private static Method $method_getState_87;
  private static Method $method_getTrackingId_88;
  private static Method $method_getType_89;
  private static Method $method_getTypeDescriptor_90;
  private static Method $method_getUsageVersion_91;
  private static Method $method_getUsedByPrototypes_92;
  private static Method $method_getUsingPrototype_93;
  private static Method $method_getVersion_94;
  private static Method $method_isAuthorized_95;
  private static Method $method_isCompatible_96;
  private static Method $method_isDeleted_97;
  private static Method $method_isDestroyed_98;
  private static Method $method_isLoggingEnabled_99;
  private static Method $method_isObjectAlive_100;
  private static Method $method_isReadCompatible_101;
  private static Method $method_logMessage_102;
  private static Method $method_mapNameToFilesystem_103;
  private static Method $method_mapUrlToFilesystem_104;
  private static Method $method_moveTo_105;
  private static Method $method_newServiceObject_106;
  private static Method $method_refresh_107;
  private static Method $method_removeAccessControl_108;
  private static Method $method_removeDocument_109;
  private static Method $method_removeExtension_110;
  private static Method $method_removeGroup_111;
  private static Method $method_removeImplementor_112;
  private static Method $method_removeKeyword_113;
  private static Method $method_removeObjectProperty_115;

    private static Method  $method_removePermissions_116;
    private static Method  $method_removePrompt_117;
    private static Method  $method_removePropertySet_118;
    private static Method  $method_removeResponsibleParty_119;
    private static Method  $method_removeUsedByPrototype_120;
    private static Method  $method_rollback_121;
    private static Method  $method_setAttribute_122;
    private static Method  $method_setAttributes_123;
    private static Method  $method_setContent_124;
    private static Method  $method_setContentFromBytes_125;
    private static Method  $method_setContentFromStream_126;
    private static Method  $method_setContentType_127;
    private static Method  $method_setDeleted_128;
    private static Method  $method_setDescription_129;
    private static Method  $method_setDocuments_130;
    private static Method  $method_setEventDocument_131;
    private static Method  $method_setEventDocumentFromString_132;
    private static Method  $method_setExtensions_133;
    private static Method  $method_setGUID_134;
    private static Method  $method_setGroups_135;
    private static Method  $method_setKeywords_136;
    private static Method  $method_setName_137;
    private static Method  $method_setObjectProperties_139;
    private static Method  $method_setPermission_140;
    private static Method  $method_setPrimaryPropertyGroup_141;
    private static Method  $method_setPrompt_142;
    private static Method  $method_setPrompts_143;
    private static Method  $method_setProperty_144;
    private static Method  $method_setRemarksList_145;
    private static Method  $method_setRepository_146;
    private static Method  $method_setUsingPrototype_147;
    private static Method  $method_startTransaction_148;
    private static Method  $method_toByteArray_149;
    private static Method  $method_transactionEvent_150;
    private static Method  $method_uncheckout_151;
    private static Method  $method_update_152;
    private static Method  $method_updateFromBag_153;
    private static Method  $method_version_154;
	/**
	 * Declared with fully qualified type names, unlike the others, and resolved against
	 * MetadataInterface; it serves getPathUrl(String), the last method of the class.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_155;

	static {
		// Runs once during class initialization, before any instance exists, so every forwarding
		// method can read its Method field without a null check. getMethod finds only public
		// members, including methods inherited by an interface. It matches the name plus the exact
		// parameter types, so each Class array must mirror the interface signature.
		try {
			// An empty Class array selects the no-argument add; the matching call later passes
			// null rather than an empty array as its arguments.
			$method_add_0 = EventInterface.class.getMethod("add", new Class[] {});
			// The parameter classes are the declared interface types, not the runtime classes of
			// whatever a caller passes, because getMethod compares them against the signature.
			$method_addAccessControl_1 = EventInterface.class.getMethod("addAccessControl", new Class[] {AccessControlEntryInterface.class});
			$method_addAttribute_2 = EventInterface.class.getMethod("addAttribute", new Class[] {String.class, String.class});
			$method_addAttributes_3 = EventInterface.class.getMethod("addAttributes", new Class[] {Map.class});
			$method_addDocument_4 = EventInterface.class.getMethod("addDocument", new Class[] {DocumentInterface.class});
			$method_addExtension_5 = EventInterface.class.getMethod("addExtension", new Class[] {String.class, String.class, String.class});
			$method_addGroup_6 = EventInterface.class.getMethod("addGroup", new Class[] {GroupInterface.class});
			$method_addImplementor_7 = EventInterface.class.getMethod("addImplementor", new Class[] {SoftwareComponentInterface.class});
			$method_addKeyword_8 = EventInterface.class.getMethod("addKeyword", new Class[] {String.class});
			$method_addObjectProperty_11 = EventInterface.class.getMethod("addObjectProperty", new Class[] {PropertyInterface.class});
			// Four String.class entries pick the four-string addObjectProperty overload; any other
			// count would find nothing and fail the whole initializer.
			$method_addObjectProperty_12 = EventInterface.class.getMethod("addObjectProperty", new Class[] {String.class, String.class, String.class, String.class});
			$method_addPermissions_13 = EventInterface.class.getMethod("addPermissions", new Class[] {List.class, List.class});
			$method_addProcessorInterface_14 = EventInterface.class.getMethod("addProcessorInterface", new Class[] {String.class, ProcessorInterface.class});
			$method_addPrompt_15 = EventInterface.class.getMethod("addPrompt", new Class[] {BaseOMRPromptInterface.class});
			$method_addPropertySet_16 = EventInterface.class.getMethod("addPropertySet", new Class[] {PropertySetInterface.class});
			$method_addRemark_17 = EventInterface.class.getMethod("addRemark", new Class[] {RemarksInterface.class});
			$method_addResponsibleParty_18 = EventInterface.class.getMethod("addResponsibleParty", new Class[] {Responsibility.class});
			$method_addTransactionListener_19 = EventInterface.class.getMethod("addTransactionListener", new Class[] {MetadataInterface.class});
			$method_addUsedByPrototype_20 = EventInterface.class.getMethod("addUsedByPrototype", new Class[] {MetadataInterface.class});
			$method_checkin_21 = EventInterface.class.getMethod("checkin", new Class[] {});
			$method_checkout_22 = EventInterface.class.getMethod("checkout", new Class[] {});
			$method_commit_23 = EventInterface.class.getMethod("commit", new Class[] {});
			$method_copyTo_24 = EventInterface.class.getMethod("copyTo", new Class[] {FolderInterface.class, String.class});
			$method_countAssociatedObjects_25 = EventInterface.class.getMethod("countAssociatedObjects", new Class[] {String.class});
			$method_delete_26 = EventInterface.class.getMethod("delete", new Class[] {});
			$method_deleteAttribute_27 = EventInterface.class.getMethod("deleteAttribute", new Class[] {String.class});
			$method_deleteAttributes_28 = EventInterface.class.getMethod("deleteAttributes", new Class[] {List.class});
			$method_destroy_29 = EventInterface.class.getMethod("destroy", new Class[] {});
			$method_getAccessControls_30 = EventInterface.class.getMethod("getAccessControls", new Class[] {});
			$method_getAttribute_31 = EventInterface.class.getMethod("getAttribute", new Class[] {String.class});
			$method_getAttributes_32 = EventInterface.class.getMethod("getAttributes", new Class[] {});
			$method_getContainer_34 = EventInterface.class.getMethod("getContainer", new Class[] {});
			$method_getContentAsBytes_35 = EventInterface.class.getMethod("getContentAsBytes", new Class[] {});
			$method_getContentAsStream_36 = EventInterface.class.getMethod("getContentAsStream", new Class[] {});
			$method_getContentAsString_37 = EventInterface.class.getMethod("getContentAsString", new Class[] {});
			$method_getContentType_38 = EventInterface.class.getMethod("getContentType", new Class[] {});
			$method_getCreateDate_39 = EventInterface.class.getMethod("getCreateDate", new Class[] {});
			$method_getDescription_41 = EventInterface.class.getMethod("getDescription", new Class[] {});
			$method_getDocuments_42 = EventInterface.class.getMethod("getDocuments", new Class[] {});
			$method_getEntityKey_43 = EventInterface.class.getMethod("getEntityKey", new Class[] {});
			$method_getEntityURL_44 = EventInterface.class.getMethod("getEntityURL", new Class[] {});
			$method_getEventDocument_45 = EventInterface.class.getMethod("getEventDocument", new Class[] {});
			$method_getEventDocumentAsString_46 = EventInterface.class.getMethod("getEventDocumentAsString", new Class[] {});
			$method_getExtensions_47 = EventInterface.class.getMethod("getExtensions", new Class[] {});
			$method_getGUID_48 = EventInterface.class.getMethod("getGUID", new Class[] {});
			$method_getGroups_49 = EventInterface.class.getMethod("getGroups", new Class[] {});
			$method_getIdentifier_50 = EventInterface.class.getMethod("getIdentifier", new Class[] {});
			$method_getIdentities_51 = EventInterface.class.getMethod("getIdentities", new Class[] {});
			$method_getImplementors_52 = EventInterface.class.getMethod("getImplementors", new Class[] {});
			$method_getKeywords_53 = EventInterface.class.getMethod("getKeywords", new Class[] {});
			$method_getLockedBy_54 = EventInterface.class.getMethod("getLockedBy", new Class[] {});
			$method_getModifyDate_56 = EventInterface.class.getMethod("getModifyDate", new Class[] {});
			$method_getName_57 = EventInterface.class.getMethod("getName", new Class[] {});
			$method_getObjectProperties_61 = EventInterface.class.getMethod("getObjectProperties", new Class[] {});
			$method_getObjectURI_62 = EventInterface.class.getMethod("getObjectURI", new Class[] {});
			$method_getParent_63 = EventInterface.class.getMethod("getParent", new Class[] {});
			$method_getParentPath_64 = EventInterface.class.getMethod("getParentPath", new Class[] {String.class});
			$method_getParents_65 = EventInterface.class.getMethod("getParents", new Class[] {});
			$method_getPath_66 = EventInterface.class.getMethod("getPath", new Class[] {String.class});
			$method_getPathUrl_67 = EventInterface.class.getMethod("getPathUrl", new Class[] {});
			$method_getPaths_68 = EventInterface.class.getMethod("getPaths", new Class[] {String.class});
			$method_getPermission_69 = EventInterface.class.getMethod("getPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
			$method_getPermissions_70 = EventInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class});
			// String[].class names the array type and matches a String[] parameter; String.class
			// in its place would match no method.
			$method_getPermissions_71 = EventInterface.class.getMethod("getPermissions", new Class[] {IdentityInterface.class, String[].class});
			$method_getPreviousVersionNames_72 = EventInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
			$method_getPrimaryPropertyGroup_73 = EventInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
			$method_getProcessorInterface_74 = EventInterface.class.getMethod("getProcessorInterface", new Class[] {String.class});
			$method_getPrompt_75 = EventInterface.class.getMethod("getPrompt", new Class[] {});
			$method_getPrompts_76 = EventInterface.class.getMethod("getPrompts", new Class[] {});
			// Resolved through ContentInterface, one of the interfaces the stub implements,
			// instead of through EventInterface.
			$method_getProperty_77 = ContentInterface.class.getMethod("getProperty", new Class[] {String.class});
			$method_getPropertyBag_78 = EventInterface.class.getMethod("getPropertyBag", new Class[] {});
			$method_getPropertySets_79 = EventInterface.class.getMethod("getPropertySets", new Class[] {});
			$method_getRemarksList_80 = EventInterface.class.getMethod("getRemarksList", new Class[] {});
			$method_getReposId_81 = EventInterface.class.getMethod("getReposId", new Class[] {});
			$method_getReposKey_82 = EventInterface.class.getMethod("getReposKey", new Class[] {});
			$method_getRepository_83 = EventInterface.class.getMethod("getRepository", new Class[] {});
			$method_getRepositoryEntity_84 = EventInterface.class.getMethod("getRepositoryEntity", new Class[] {});
			$method_getRepositoryName_85 = EventInterface.class.getMethod("getRepositoryName", new Class[] {});
			$method_getResponsibleParties_86 = EventInterface.class.getMethod("getResponsibleParties", new Class[] {});
			$method_getState_87 = EventInterface.class.getMethod("getState", new Class[] {});
			$method_getTrackingId_88 = EventInterface.class.getMethod("getTrackingId", new Class[] {});
			$method_getType_89 = EventInterface.class.getMethod("getType", new Class[] {});
			$method_getTypeDescriptor_90 = EventInterface.class.getMethod("getTypeDescriptor", new Class[] {});
			$method_getUsageVersion_91 = EventInterface.class.getMethod("getUsageVersion", new Class[] {});
			$method_getUsedByPrototypes_92 = EventInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
			$method_getUsingPrototype_93 = EventInterface.class.getMethod("getUsingPrototype", new Class[] {});
			$method_getVersion_94 = EventInterface.class.getMethod("getVersion", new Class[] {String.class});
			$method_isAuthorized_95 = EventInterface.class.getMethod("isAuthorized", new Class[] {String.class});
			$method_isCompatible_96 = EventInterface.class.getMethod("isCompatible", new Class[] {});
			$method_isDeleted_97 = EventInterface.class.getMethod("isDeleted", new Class[] {});
			$method_isDestroyed_98 = EventInterface.class.getMethod("isDestroyed", new Class[] {});
			// int.class is the primitive type and matches the int parameter; the call itself later
			// boxes the level into an Integer only for transport.
			$method_isLoggingEnabled_99 = EventInterface.class.getMethod("isLoggingEnabled", new Class[] {int.class, String.class});
			$method_isObjectAlive_100 = EventInterface.class.getMethod("isObjectAlive", new Class[] {});
			$method_isReadCompatible_101 = EventInterface.class.getMethod("isReadCompatible", new Class[] {});
			$method_logMessage_102 = EventInterface.class.getMethod("logMessage", new Class[] {int.class, String.class, String.class, Throwable.class});
			$method_mapNameToFilesystem_103 = EventInterface.class.getMethod("mapNameToFilesystem", new Class[] {int.class, String.class, String.class});
			$method_mapUrlToFilesystem_104 = EventInterface.class.getMethod("mapUrlToFilesystem", new Class[] {int.class, String.class, String.class});
			$method_moveTo_105 = EventInterface.class.getMethod("moveTo", new Class[] {FolderInterface.class});
			$method_newServiceObject_106 = EventInterface.class.getMethod("newServiceObject", new Class[] {});
			$method_refresh_107 = EventInterface.class.getMethod("refresh", new Class[] {});
			$method_removeAccessControl_108 = EventInterface.class.getMethod("removeAccessControl", new Class[] {AccessControlEntryInterface.class});
			$method_removeDocument_109 = EventInterface.class.getMethod("removeDocument", new Class[] {DocumentInterface.class});
			$method_removeExtension_110 = EventInterface.class.getMethod("removeExtension", new Class[] {String.class});
			$method_removeGroup_111 = EventInterface.class.getMethod("removeGroup", new Class[] {GroupInterface.class});
			$method_removeImplementor_112 = EventInterface.class.getMethod("removeImplementor", new Class[] {SoftwareComponentInterface.class});
			$method_removeKeyword_113 = EventInterface.class.getMethod("removeKeyword", new Class[] {String.class});
			$method_removeObjectProperty_115 = EventInterface.class.getMethod("removeObjectProperty", new Class[] {PropertyInterface.class});
			$method_removePermissions_116 = EventInterface.class.getMethod("removePermissions", new Class[] {List.class, List.class});
			$method_removePrompt_117 = EventInterface.class.getMethod("removePrompt", new Class[] {BaseOMRPromptInterface.class});
			$method_removePropertySet_118 = EventInterface.class.getMethod("removePropertySet", new Class[] {PropertySetInterface.class});
			$method_removeResponsibleParty_119 = EventInterface.class.getMethod("removeResponsibleParty", new Class[] {Responsibility.class});
			$method_removeUsedByPrototype_120 = EventInterface.class.getMethod("removeUsedByPrototype", new Class[] {MetadataInterface.class});
			$method_rollback_121 = EventInterface.class.getMethod("rollback", new Class[] {});
			$method_setAttribute_122 = EventInterface.class.getMethod("setAttribute", new Class[] {String.class, String.class});
			$method_setAttributes_123 = EventInterface.class.getMethod("setAttributes", new Class[] {Map.class});
			$method_setContent_124 = EventInterface.class.getMethod("setContent", new Class[] {String.class});
			// byte[].class matches the byte array parameter of setContentFromBytes.
			$method_setContentFromBytes_125 = EventInterface.class.getMethod("setContentFromBytes", new Class[] {byte[].class});
			$method_setContentFromStream_126 = EventInterface.class.getMethod("setContentFromStream", new Class[] {InputStream.class});
			$method_setContentType_127 = EventInterface.class.getMethod("setContentType", new Class[] {String.class});
			$method_setDeleted_128 = EventInterface.class.getMethod("setDeleted", new Class[] {});
			$method_setDescription_129 = EventInterface.class.getMethod("setDescription", new Class[] {String.class});
			$method_setDocuments_130 = EventInterface.class.getMethod("setDocuments", new Class[] {List.class});
			// Document here is the org.w3c.dom interface imported above, not the DocumentInterface
			// that addDocument and removeDocument use.
			$method_setEventDocument_131 = EventInterface.class.getMethod("setEventDocument", new Class[] {Document.class});
			$method_setEventDocumentFromString_132 = EventInterface.class.getMethod("setEventDocumentFromString", new Class[] {String.class});
			$method_setExtensions_133 = EventInterface.class.getMethod("setExtensions", new Class[] {List.class});
			$method_setGUID_134 = EventInterface.class.getMethod("setGUID", new Class[] {String.class});
			$method_setGroups_135 = EventInterface.class.getMethod("setGroups", new Class[] {List.class});
			$method_setKeywords_136 = EventInterface.class.getMethod("setKeywords", new Class[] {List.class});
			$method_setName_137 = EventInterface.class.getMethod("setName", new Class[] {String.class});
			$method_setObjectProperties_139 = EventInterface.class.getMethod("setObjectProperties", new Class[] {List.class});
			$method_setPermission_140 = EventInterface.class.getMethod("setPermission", new Class[] {IdentityInterface.class, PermissionInterface.class});
			$method_setPrimaryPropertyGroup_141 = EventInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {PropertyGroupInterface.class});
			$method_setPrompt_142 = EventInterface.class.getMethod("setPrompt", new Class[] {BaseOMRPromptInterface.class});
			$method_setPrompts_143 = EventInterface.class.getMethod("setPrompts", new Class[] {List.class});
			// Another ContentInterface lookup, pairing with the getProperty lookup above.
			$method_setProperty_144 = ContentInterface.class.getMethod("setProperty", new Class[] {String.class, String.class});
			$method_setRemarksList_145 = EventInterface.class.getMethod("setRemarksList", new Class[] {List.class});
			$method_setRepository_146 = EventInterface.class.getMethod("setRepository", new Class[] {RepositoryInterface.class});
			$method_setUsingPrototype_147 = EventInterface.class.getMethod("setUsingPrototype", new Class[] {MetadataInterface.class});
			$method_startTransaction_148 = EventInterface.class.getMethod("startTransaction", new Class[] {});
			$method_toByteArray_149 = EventInterface.class.getMethod("toByteArray", new Class[] {});
			$method_transactionEvent_150 = EventInterface.class.getMethod("transactionEvent", new Class[] {MetadataInterface.class});
			$method_uncheckout_151 = EventInterface.class.getMethod("uncheckout", new Class[] {});
			$method_update_152 = EventInterface.class.getMethod("update", new Class[] {});
			$method_updateFromBag_153 = EventInterface.class.getMethod("updateFromBag", new Class[] {PropertyBagInterface.class});
			$method_version_154 = EventInterface.class.getMethod("version", new Class[] {});
			// Uses fully qualified names and a MetadataInterface lookup for the one-argument
			// getPathUrl; java.lang.String.class is the same class as the String.class used
			// elsewhere.
			$method_getPathUrl_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch (NoSuchMethodException e) {
			// A static initializer cannot throw the checked NoSuchMethodException, so an Error is
			// thrown instead. Once it is thrown, the JVM marks the class as failed, and any later
			// use of DavEvent_Stub raises NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	/**
	 * Receives the RemoteRef for one server object; RemoteStub keeps it in the inherited ref
	 * field, on which every method below calls invoke.
	 */
	public DavEvent_Stub (RemoteRef ref) {
		super(ref);
	}
	/**
	 * Template for the methods that follow: a single ref.invoke inside try, then catch clauses
	 * that decide what reaches the caller. invoke marshals the arguments and blocks until the
	 * server replies; if the server method threw, invoke throws that same exception here.
	 */
	public void add () throws ServiceException, RemoteException {
		try{
			// null stands for no arguments. The long is the method hash that RemoteRef.invoke
			// passes along so the server can select the method, so it belongs with $method_add_0
			// alone. A call line copied without its own hash would not reach the intended method.
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so that unchecked exceptions, whether thrown on the
			// server or raised locally inside the try, reach the caller unchanged instead of
			// falling into the catch-all clause and being wrapped.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers connection, marshalling and unmarshalling failures; every
			// method in this class declares it, so it is rethrown unchanged.
			throw e;
		} catch (ServiceException e) {
			// ServiceException has to come before the catch-all Exception clause. The compiler
			// accepts it after the RuntimeException and RemoteException clauses only because it is
			// a subclass of neither.
			throw e;
		} catch (Exception e) {
			// Any checked exception left at this point is one this method does not declare, so it
			// is wrapped in UnexpectedException, which is itself a RemoteException and keeps the
			// original as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * One-argument form: the entry goes into a one-element array. RMI must be able to marshal it,
	 * either as a serializable value or as a remote object; otherwise invoke fails with a
	 * RemoteException before the server method runs.
	 */
	public void addAccessControl (AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -8847387435231327470L);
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
	 * Both strings are sent by position, first then second, and the server method receives them in
	 * that order, so the array order must follow the parameter list.
	 */
	public void addAttribute (String $param_String_1 , String $param_String_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAttribute_2, new Object[] {$param_String_1 , $param_String_2}, 761079132610767109L);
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
	 * The map is passed by value: the server works on its own deserialized copy, so later changes
	 * to the caller's map are not seen remotely, and every key and value must be serializable.
	 */
	public void addAttributes (Map $param_Map_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAttributes_3, new Object[] {$param_Map_1}, 7593328259419364732L);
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
	 * A DocumentInterface that is a remote object travels as a reference the server can call back
	 * on; any other implementation is copied.
	 */
	public void addDocument (DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addDocument_4, new Object[] {$param_DocumentInterface_1}, 4822487155378549369L);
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
	 * Three strings go in one array. The stub checks none of them, so null elements are marshalled
	 * as nulls and any checking happens on the server.
	 */
	public void addExtension (String $param_String_1 , String $param_String_2 , String $param_String_3) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addExtension_5, new Object[] {$param_String_1 , $param_String_2 , $param_String_3}, -8576251689251054743L);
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
	 * Forwards one group; a ServiceException raised by the server comes back out of invoke and
	 * leaves unchanged through the third catch clause.
	 */
	public void addGroup (GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addGroup_6, new Object[] {$param_GroupInterface_1}, 3774210227220219229L);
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
	 * Same one-argument shape as addGroup, bound to its own Method field and hash.
	 */
	public void addImplementor (SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addImplementor_7, new Object[] {$param_SoftwareComponentInterface_1}, 1741872414616178972L);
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
	 * Sends a single string. The reply to a void method carries no value, so the return of invoke
	 * is ignored.
	 */
	public void addKeyword (String $param_String_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addKeyword_8, new Object[] {$param_String_1}, 4441610229541387665L);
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
	 * Overload taking a whole property object. It is bound to $method_addObjectProperty_11 and its
	 * own hash, so the server can tell the two overloads apart.
	 */
	public void addObjectProperty (PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addObjectProperty_11, new Object[] {$param_PropertyInterface_1}, 3147741962029631144L);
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
	 * Four-string overload, bound to $method_addObjectProperty_12. Java chooses between the
	 * overloads at compile time from the argument types, and each one then sends a distinct hash.
	 */
	public void addObjectProperty (String $param_String_1 , String $param_String_2 , String $param_String_3 , String $param_String_4) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addObjectProperty_12, new Object[] {$param_String_1 , $param_String_2 , $param_String_3 , $param_String_4}, -623876053988348648L);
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
	 * Two lists are sent together in one request, both marshalled as copies; because they are raw
	 * Lists, their element types are not checked here.
	 */
	public void addPermissions (List $param_List_1 , List $param_List_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPermissions_13, new Object[] {$param_List_1 , $param_List_2}, 4266949707165814556L);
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
	 * Sends a String together with a ProcessorInterface in one call, so the server method runs
	 * with both values or not at all.
	 */
	public void addProcessorInterface (String $param_String_1 , ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addProcessorInterface_14, new Object[] {$param_String_1 , $param_ProcessorInterface_2}, -8419658830691266743L);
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
	 * Forwards one prompt object; its declared type, BaseOMRPromptInterface, matches the Class
	 * used to resolve $method_addPrompt_15.
	 */
	public void addPrompt (BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPrompt_15, new Object[] {$param_BaseOMRPromptInterface_1}, -5621238586262955824L);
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
	 * Forwards one property set, sent by value unless it is a remote object.
	 */
	public void addPropertySet (PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPropertySet_16, new Object[] {$param_PropertySetInterface_1}, 5613244649059673661L);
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
	 * Forwards one RemarksInterface; ServiceException is declared, so it is caught and rethrown as
	 * in the other add methods.
	 */
	public void addRemark (RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addRemark_17, new Object[] {$param_RemarksInterface_1}, -2623873714300352524L);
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
	 * Forwards one Responsibility, the same type that removeResponsibleParty takes further down.
	 */
	public void addResponsibleParty (Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addResponsibleParty_18, new Object[] {$param_Responsibility_1}, -2543694365363642190L);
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
	 * Declares only RemoteException, so there is no ServiceException clause. Any other checked
	 * exception coming back from the server, ServiceException included, is wrapped in
	 * UnexpectedException by the last clause.
	 */
	public void addTransactionListener (MetadataInterface $param_MetadataInterface_1) throws  RemoteException {
		try{
			ref.invoke(this, $method_addTransactionListener_19, new Object[] {$param_MetadataInterface_1}, 886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends another MetadataInterface; if that object is a stub, the server receives a reference
	 * to the same remote object, not a copy.
	 */
	public void addUsedByPrototype (MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addUsedByPrototype_20, new Object[] {$param_MetadataInterface_1}, -7334246136105475606L);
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
	 * No-argument void call: the argument array is null and the return of invoke is not used.
	 */
	public void checkin () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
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
	 * Same shape as checkin, with its own Method field and hash; the stub keeps no record of a
	 * checkout, so the order of checkin and checkout is not tracked on this side.
	 */
	public void checkout () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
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
	 * Static helper that loads a class by name and turns the checked ClassNotFoundException into
	 * NoClassDefFoundError, so callers need no try block. The one-argument Class.forName uses the
	 * loader of this class and initializes the class it returns.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Void, no-argument call; nothing is buffered in the stub, so the call goes to the server at
	 * once.
	 */
	public void commit () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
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
	 * First method with a result: invoke returns the unmarshalled reply as Object. A remote result
	 * arrives as a stub and any other as a copy, and the cast restores the declared type.
	 */
	public MetadataInterface copyTo (FolderInterface $param_FolderInterface_1 , String $param_String_2) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_copyTo_24, new Object[] {$param_FolderInterface_1 , $param_String_2}, 6772617554510660057L);
			// The cast sits inside the try, so a ClassCastException here is a RuntimeException and
			// leaves unchanged through the first clause.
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
	 * Primitive results travel boxed through the Object that invoke returns, so the reply is cast
	 * to Integer and then unboxed to the int the interface declares.
	 */
	public int countAssociatedObjects (String $param_String_1) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_countAssociatedObjects_25, new Object[] {$param_String_1}, -8632884651968850056L);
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
	 * Void, no-argument call; like the other void calls, it returns as soon as the server method
	 * completes.
	 */
	public void delete () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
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
	 * Sends one String; addAttribute above is the two-string form.
	 */
	public void deleteAttribute (String $param_String_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_deleteAttribute_27, new Object[] {$param_String_1}, -7430859456983296692L);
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
	 * Sends one List in a single call, marshalled as a copy.
	 */
	public void deleteAttributes (List $param_List_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_deleteAttributes_28, new Object[] {$param_List_1}, 5911159917882062437L);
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
	 * Declares only RemoteException, so the catch list has no ServiceException clause, and a
	 * checked exception from the server that is not a RemoteException is wrapped.
	 */
	public void destroy () throws  RemoteException {
		try{
			ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns a raw List built on the client by deserializing the reply. Changing it does not
	 * change the server's state, and any remote elements in it arrive as stubs.
	 */
	public List getAccessControls () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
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
	 * Returns the reply cast to String; a null reply casts to null without error.
	 */
	public String getAttribute (String $param_String_1) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAttribute_31, new Object[] {$param_String_1}, 2963675235010960570L);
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
	 * Returns a raw Map deserialized from the reply, which is a client-side copy of the server's
	 * data.
	 */
	public Map getAttributes () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
			return (Map)$result;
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
	 * Returns a PublicObjectContainerInterface; if the server returns an exported object, it
	 * arrives as a stub whose calls go back to the server.
	 */
	public PublicObjectContainerInterface getContainer () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getContainer_34, null, -8081904522636727050L);
			return (PublicObjectContainerInterface)$result;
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
	 * Declares only RemoteException, so there are three catch clauses. The byte array is a fresh
	 * copy from the reply, so writing into it does not change the server's content.
	 */
	public byte[] getContentAsBytes () throws RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getContentAsBytes_35, null, -5109635362669759327L);
			return (byte[])$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
  
  /**
   * Returns the reply cast to InputStream. It declares only RemoteException, and any failure that
   * shows up later while reading the stream happens after this method has returned, outside its
   * catch clauses.
   */
  public InputStream getContentAsStream()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentAsStream_36, null, 4214229074834317814L);
      return (InputStream)result;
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
   * Returns the content as a String, with the same three-clause shape as the other content
   * getters.
   */
  public String getContentAsString()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentAsString_37, null, 7704550107002857725L);
      return (String)result;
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
   * Returns the content type String; no ServiceException is declared, so only three catch clauses
   * follow.
   */
  public String getContentType()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getContentType_38, null, -4278757478371230217L);
      return (String)result;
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
   * Returns a Date that is a deserialized copy; Date is mutable, but changing it does not affect
   * the value on the server.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
      return (Date)result;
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
   * Returns the description String; only RemoteException is declared, like getName.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
      return (String)result;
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
   * Returns a raw List copy; the cast checks only that the reply is a List, not the types of its
   * elements.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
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
  
  /**
   * IllegalStateException appears in the throws clause but is unchecked, so no clause names it; it
   * reaches the caller through the RuntimeException clause like any other runtime exception.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityKey_43, null, -4451258846044427579L);
      return (String)result;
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
   * Returns a String, not the java.net.URI type that getObjectURI returns.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEntityURL_44, null, -7922427105319074282L);
      return (String)result;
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
   * Returns an org.w3c.dom Document. It arrives only if the server's Document implementation can
   * be marshalled, and the client then holds its own copy.
   */
  public Document getEventDocument()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEventDocument_45, null, -3102146726295096648L);
      return (Document)result;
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
   * String form of the event document; getEventDocument above returns the DOM object instead.
   */
  public String getEventDocumentAsString()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getEventDocumentAsString_46, null, 4334671670020329664L);
      return (String)result;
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
   * Returns a raw List; ServiceException is declared and rethrown.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getExtensions_47, null, -6484744825045916060L);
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
  
  /**
   * Returns the GUID String; setGUID near the end is its setter and also declares
   * IllegalStateException.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGUID_48, null, 3260985488095191836L);
      return (String)result;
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
   * Returns a raw List copy; addGroup and removeGroup send single groups, and setGroups sends a
   * List.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getGroups_49, null, -563451600141922064L);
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
  
  /**
   * Returns a String and declares ServiceException, unlike getGUID and getName.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L);
      return (String)result;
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
   * Returns a raw List; each element is a copy or a stub depending on whether it is a remote
   * object.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L);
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
  
  /**
   * Returns a raw List, the reading side of addImplementor and removeImplementor.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L);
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
  
  /**
   * Returns a raw List and declares only RemoteException, whereas setKeywords also declares
   * ServiceException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a String. Nothing is cached in the stub, so each call makes a new round trip and can
   * see a different value.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
      return (String)result;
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
   * Returns a Date copy, with the same shape as getCreateDate.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L);
      return (Date)result;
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
   * Returns the name String. Like every getter here, it makes a fresh remote call, so two calls in
   * a row may return different values if the server changes in between.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L);
      return (String)result;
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
   * Reading side for the addObjectProperty, removeObjectProperty and setObjectProperties calls
   * below; returns a raw List copy.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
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
  
  /**
   * Returns a java.net.URI, which is serializable, so the client receives its own copy.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
      return (URI)result;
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
   * Returns a FolderInterface, the same type that copyTo and moveTo take as their target.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParent_63, null, -5999348778138833175L);
      return (FolderInterface)result;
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
   * Sends a single pathType string and returns a String; getPath and getPaths take the same
   * argument.
   */
  public String getParentPath(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParentPath_64, new Object[] { pathType }, 7561765735949755548L);
      return (String)result;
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
   * No-argument call returning a raw List, whereas getParent returns a single FolderInterface.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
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
  
  /**
   * Returns one String for the given pathType; getPaths below returns a List for the same
   * argument.
   */
  public String getPath(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPath_66, new Object[] { pathType }, -7796083542636641799L);
      return (String)result;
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
   * No-argument getPathUrl, bound to $method_getPathUrl_67; the unchecked IllegalStateException in
   * its throws clause passes through the first catch clause.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L);
      return (PathUrl)result;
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
   * Takes the pathType string and returns a raw List copy.
   */
  public List getPaths(String pathType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPaths_68, new Object[] { pathType }, 4691299650759510396L);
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
  
  /**
   * Sends two arguments, identity then permission, and returns the PermissionInterface the server
   * replies with: a stub if it is a remote object, a copy otherwise.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result;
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
   * Identity-only overload of getPermissions, bound to $method_getPermissions_70 with its own
   * hash.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, 9174372858524116805L);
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
  
  /**
   * Overload that also takes a String array, bound to $method_getPermissions_71. The array is
   * serialized, so the server works on a copy and later edits by the caller have no effect there.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPermissions_71, new Object[] { identity, permissionNames }, 1467122482621036163L);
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
  
  /**
   * Returns a raw List deserialized from the reply; ServiceException is declared.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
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
  
  /**
   * Returns a PropertyGroupInterface; setPrimaryPropertyGroup sends one of the same type.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
      return (PropertyGroupInterface)result;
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
   * Sends a processorType string and returns a ProcessorInterface; addProcessorInterface takes a
   * String and a ProcessorInterface in that order.
   */
  public ProcessorInterface getProcessorInterface(String processorType)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getProcessorInterface_74, new Object[] { processorType }, 803625468217054639L);
      return (ProcessorInterface)result;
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
   * Returns a single BaseOMRPromptInterface, where getPrompts returns a List.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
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
   * Casts the reply directly without a local variable; the cast is still inside the try, so a
   * failed cast leaves through the RuntimeException clause.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses $method_getProperty_77, which was resolved on ContentInterface; it sends one key and
   * declares only RemoteException.
   */
  public String getProperty(String key)
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getProperty_77, new Object[] { key }, 77249282285080913L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a PropertyBagInterface, the type that updateFromBag near the end takes as its
   * argument.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyBagInterface)this.ref.invoke(this, $method_getPropertyBag_78, null, -8895282352666817743L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List; ServiceException is declared and rethrown.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List; setRemarksList sends a List, and addRemark sends one RemarksInterface.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String and declares only RemoteException, unlike getReposKey just below, which also
   * declares ServiceException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String; ServiceException is caught and rethrown here.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a RepositoryInterface; setRepository takes the same type and also declares
   * IllegalStateException.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      return (RepositoryInterface)this.ref.invoke(this, $method_getRepository_83, null, -7853536929140648424L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * There is no cast: the reply is returned as a plain Object, so callers must check its type
   * themselves, and no ClassCastException can arise in this method.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String; only RemoteException is declared.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List whose elements are whatever the server put there, unchecked here.
   */
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns an int: the reply is cast to Integer and unboxed, as in countAssociatedObjects.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      return ((Integer)this.ref.invoke(this, $method_getState_87, null, 905183520575560769L)).intValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same int handling as getState, with its own Method field and hash.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      return ((Integer)this.ref.invoke(this, $method_getTrackingId_88, null, -525969323502907592L)).intValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String, unlike getTypeDescriptor, which returns a TypeDescriptorInterface.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getType_89, null, 6339767745089472097L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a TypeDescriptorInterface and declares ServiceException, unlike getType.
   */
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      return (TypeDescriptorInterface)this.ref.invoke(this, $method_getTypeDescriptor_90, null, 5399179324629519242L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a UsageVersion from com.ralnoro.util; it is unmarshalled like any other result, so it
   * reaches the client as a copy unless it is a remote object.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      return (UsageVersion)this.ref.invoke(this, $method_getUsageVersion_91, null, -3157196169784891574L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List, the List counterpart of the single-object addUsedByPrototype and
   * removeUsedByPrototype calls.
   */
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getUsedByPrototypes_92, null, -871703469105856936L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a MetadataInterface, the type that setUsingPrototype sends.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getUsingPrototype_93, null, 386345585017377701L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a version string and returns a MetadataInterface; a remote result arrives as a stub for
   * that server object.
   */
  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getVersion_94, new Object[] { version }, -3946630260179826853L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boolean results also travel boxed: the reply is cast to Boolean and unboxed with booleanValue.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isAuthorized_95, new Object[] { permission }, -7458754144697034750L)).booleanValue();
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument boolean call with the same unboxing as isAuthorized; only RemoteException is
   * declared.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isCompatible_96, null, 4396838762240044315L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a boolean; setDeleted further down takes no arguments either.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isDeleted_97, null, 8099807911319441201L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a boolean that the server computes; no local state is consulted.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isDestroyed_98, null, -1148092397092838689L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * invoke takes Object arguments, so the int level is boxed before it goes into the array. RMI
   * unboxes it again for the server's int parameter, matching the int.class used in the lookup.
   */
  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isLoggingEnabled_99, new Object[] { new Integer(level), category }, 2969419144513885340L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a boolean and declares ServiceException; isAuthorized is the only other is-method here
   * that does.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L)).booleanValue();
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a boolean; only RemoteException is declared.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L)).booleanValue();
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Four arguments, the first boxed from int. The Throwable is serialized with the other
   * arguments, so its cause chain travels too.
   */
  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_102, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int type is boxed before sending, and IllegalArgumentException is listed but unchecked.
   * ServiceException is not declared, so a ServiceException from the server would be wrapped in
   * UnexpectedException.
   */
  public String mapNameToFilesystem(int type, String first, String second)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapNameToFilesystem_103, new Object[] { new Integer(type), first, second }, -2603739859729675193L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument shape as mapNameToFilesystem (a boxed int plus two strings), but this method
   * also declares and rethrows ServiceException.
   */
  public String mapUrlToFilesystem(int type, String first, String second)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapUrlToFilesystem_104, new Object[] { new Integer(type), first, second }, 6144668774629123352L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the target FolderInterface. It returns nothing, and afterwards this stub's ref still
   * points to the same server object.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_105, new Object[] { folder }, -2034902831626191285L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like getRepositoryEntity, returns the reply as an uncast Object.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument void call; the stub caches nothing, so this call has nothing local to update.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes the same AccessControlEntryInterface type as addAccessControl.
   */
  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_108, new Object[] { entry }, -1527077961722529729L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes the same DocumentInterface type as addDocument and sends it in a one-element array.
   */
  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -8852048399202075089L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes one String, where addExtension takes three.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_110, new Object[] { name }, -2243322018182452874L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a GroupInterface, the type that addGroup sends.
   */
  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_111, new Object[] { group }, -3912787000550096482L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a SoftwareComponentInterface, as addImplementor does.
   */
  public void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_112, new Object[] { component }, -1666983456099424359L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, while addKeyword also declares ServiceException, so a
   * ServiceException from the server is wrapped here.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_113, new Object[] { keyword }, -2945422562335956220L);
    } 
    catch (RuntimeException e) {
      throw e; 
    } 
    catch (RemoteException e) {
      throw e; 
    } 
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes a PropertyInterface, the type of the first addObjectProperty overload.
   */
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_115, new Object[] { property }, -2621398246677781241L);
    } 
    catch (RuntimeException e) {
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
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    // implementation of removePermissions(List, List)
    public void removePermissions(List permissions, List identities)
        throws ServiceException, RemoteException
    {
        // Sends two Lists in the same order that addPermissions takes them; both are copied into
        // one request.
        try
        {
            ref.invoke(this, $method_removePermissions_116, new Object[] {
                permissions, identities
            }, -1430451686368349931L);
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

    // implementation of removePrompt(BaseOMRPromptInterface)
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        // Sends a BaseOMRPromptInterface, the same type that addPrompt and setPrompt use.
        try
        {
            ref.invoke(this, $method_removePrompt_117, new Object[] {
                prompt
            }, 531244550902390795L);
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

    // implementation of removePropertySet(PropertySetInterface)
    public void removePropertySet(PropertySetInterface propertyset)
        throws ServiceException, RemoteException
    {
        // Sends one PropertySetInterface, the type that addPropertySet takes.
        try
        {
            ref.invoke(this, $method_removePropertySet_118, new Object[] {
                propertyset
            }, 6915855289119908557L);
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

    // implementation of removeResponsibleParty(Responsibility)
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        // Sends a Responsibility, the type that addResponsibleParty takes.
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_119, new Object[] {
                responsibility
            }, -1354786829323652222L);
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

    // implementation of removeUsedByPrototype(MetadataInterface)
    public void removeUsedByPrototype(MetadataInterface m)
        throws ServiceException, RemoteException
    {
        // Sends a MetadataInterface; if it is a stub, the server receives a reference to that same
        // remote object.
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_120, new Object[] {
                m
            }, 2762497933218791917L);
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

    // implementation of rollback()
    public void rollback()
        throws ServiceException, RemoteException
    {
        // No-argument void call bound to $method_rollback_121; startTransaction and commit are
        // separate calls, and this stub does not check their order.
        try
        {
            ref.invoke(this, $method_rollback_121, null, -2202008398766919932L);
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

    // implementation of setAttribute(String, String)
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        // Sends two strings in parameter order, like addAttribute, but through
        // $method_setAttribute_122 and its own hash.
        try
        {
            ref.invoke(this, $method_setAttribute_122, new Object[] {
                name, value
            }, -2458388572954640062L);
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

    // implementation of setAttributes(Map)
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        // Sends a Map as a copy, like addAttributes.
        try
        {
            ref.invoke(this, $method_setAttributes_123, new Object[] {
                attributes
            }, 8200640145628384533L);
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

    // implementation of setContent(String)
    public void setContent(String content)
        throws RemoteException
    {
        // Sends one String. setContent, setContentFromBytes and setContentFromStream each declare
        // only RemoteException, so a ServiceException from the server would be wrapped.
        try
        {
            ref.invoke(this, $method_setContent_124, new Object[] {
                content
            }, 206487748009261270L);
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

    // implementation of setContentFromBytes(byte[])
    public void setContentFromBytes(byte bytes[])
        throws RemoteException
    {
        // The byte array is serialized into the request, so changing it after the call returns has
        // no effect on the server.
        try
        {
            ref.invoke(this, $method_setContentFromBytes_125, new Object[] {
                bytes
            }, -5425971559275350455L);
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

    // implementation of setContentFromStream(InputStream)
    public void setContentFromStream(InputStream inputstream)
        throws RemoteException
    {
        // The InputStream goes into the array like any other argument, and it must be marshallable
        // for the call to leave the client.
        try
        {
            ref.invoke(this, $method_setContentFromStream_126, new Object[] {
                inputstream
            }, -4570995995477583735L);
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

    // implementation of setContentType(String)
    public void setContentType(String contentType)
        throws RemoteException
    {
        // Sends one String, the setter for what getContentType returns; only RemoteException is
        // declared.
        try
        {
            ref.invoke(this, $method_setContentType_127, new Object[] {
                contentType
            }, -5984811037633017372L);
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

    // implementation of setDeleted()
    public void setDeleted()
        throws RemoteException
    {
        // No-argument void call; only RemoteException is declared.
        try
        {
            ref.invoke(this, $method_setDeleted_128, null, -5004225688189518098L);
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

    // implementation of setDescription(String)
    public void setDescription(String description)
        throws RemoteException
    {
        // Sends one String, the type that getDescription returns.
        try
        {
            ref.invoke(this, $method_setDescription_129, new Object[] {
                description
            }, 1187524813690193809L);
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

    // implementation of setDocuments(List)
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        // Sends a List copy in one request; ServiceException is declared and rethrown.
        try
        {
            ref.invoke(this, $method_setDocuments_130, new Object[] {
                documents
            }, 4887713659993296414L);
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

    // implementation of setEventDocument(Document)
    public void setEventDocument(Document eventDocument)
        throws RemoteException
    {
        // Sends an org.w3c.dom Document, which must be marshallable; the server receives a copy.
        try
        {
            ref.invoke(this, $method_setEventDocument_131, new Object[] {
                eventDocument
            }, 4902715173256363838L);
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

    // implementation of setEventDocumentFromString(String)
    public void setEventDocumentFromString(String eventDocument)
        throws RemoteException
    {
        // String form of setEventDocument, mirroring getEventDocumentAsString.
        try
        {
            ref.invoke(this, $method_setEventDocumentFromString_132, new Object[] {
                eventDocument
            }, 4701788161064539630L);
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

    // implementation of setExtensions(List)
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        // Sends a List as a copy; ServiceException is declared.
        try
        {
            ref.invoke(this, $method_setExtensions_133, new Object[] {
                extensions
            }, -8569115626697169622L);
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

    // implementation of setGUID(String)
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        // IllegalStateException is listed but unchecked, so it leaves through the RuntimeException
        // clause; no ServiceException is declared.
        try
        {
            ref.invoke(this, $method_setGUID_134, new Object[] {
                guid
            }, -8022097097633271269L);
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

    // implementation of setGroups(List)
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        // Sends a List in one call; ServiceException is rethrown unchanged.
        try
        {
            ref.invoke(this, $method_setGroups_135, new Object[] {
                groups
            }, -9212897321217132214L);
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

    // implementation of setKeywords(List)
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        // Declares ServiceException, as addKeyword does and removeKeyword does not.
        try
        {
            ref.invoke(this, $method_setKeywords_136, new Object[] {
                keywords
            }, -1309350114524522354L);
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

    // implementation of setName(String)
    public void setName(String name)
        throws RemoteException
    {
        // Sends one String; only RemoteException is declared, as with getName.
        try
        {
            ref.invoke(this, $method_setName_137, new Object[] {
                name
            }, 1344297395548290975L);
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

    // implementation of setObjectProperties(List)
    public void setObjectProperties(List objectProperties)
        throws ServiceException, RemoteException
    {
        // Sends a List as a copy in one request.
        try
        {
            ref.invoke(this, $method_setObjectProperties_139, new Object[] {
                objectProperties
            }, 1537039905971296981L);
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

    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        // Sends identity and permission in the same order that getPermission takes them.
        try
        {
            ref.invoke(this, $method_setPermission_140, new Object[] {
                identity, permission
            }, -2638986286967711250L);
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

    // implementation of setPrimaryPropertyGroup(PropertyGroupInterface)
    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
        throws ServiceException, RemoteException
    {
        // Sends a PropertyGroupInterface, the type that getPrimaryPropertyGroup returns.
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_141, new Object[] {
                primaryPropertyGroup
            }, 5357499094413990366L);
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

    // implementation of setPrompt(BaseOMRPromptInterface)
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        // Sends one BaseOMRPromptInterface, the type that getPrompt returns.
        try
        {
            ref.invoke(this, $method_setPrompt_142, new Object[] {
                prompt
            }, -7486118938728724040L);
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

    // implementation of setPrompts(List)
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        // Sends a List of prompts as a copy.
        try
        {
            ref.invoke(this, $method_setPrompts_143, new Object[] {
                prompts
            }, -2684518266735598211L);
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

    // implementation of setProperty(String, String)
    public void setProperty(String name, String value)
        throws RemoteException
    {
        // Uses $method_setProperty_144, resolved on ContentInterface; it sends two Strings and
        // declares only RemoteException.
        try
        {
            ref.invoke(this, $method_setProperty_144, new Object[] {
                name, value
            }, 3451428662662065661L);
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

    // implementation of setRemarksList(List)
    public void setRemarksList(List remarksList)
        throws ServiceException, RemoteException
    {
        // Sends a List as a copy; ServiceException is declared.
        try
        {
            ref.invoke(this, $method_setRemarksList_145, new Object[] {
                remarksList
            }, 3751382643998809091L);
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

    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        // Sends a RepositoryInterface; a stub argument still refers to the same remote repository
        // on the server side. IllegalStateException is unchecked and passes through the first
        // clause.
        try
        {
            ref.invoke(this, $method_setRepository_146, new Object[] {
                repository
            }, 120275404863820594L);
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

    // implementation of setUsingPrototype(MetadataInterface)
    public void setUsingPrototype(MetadataInterface m)
        throws ServiceException, RemoteException
    {
        // Sends a MetadataInterface, the type that getUsingPrototype returns.
        try
        {
            ref.invoke(this, $method_setUsingPrototype_147, new Object[] {
                m
            }, 8836526354904243383L);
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

    // implementation of startTransaction()
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        // Returns the MetadataInterface the server replies with; if it is a remote object, the
        // caller gets a new stub for it, distinct from this one.
        try
        {
            Object result = ref.invoke(this, $method_startTransaction_148, null, 5812944659680767189L);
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

    // implementation of toByteArray()
    public byte[] toByteArray()
        throws RemoteException
    {
        // Returns a fresh copy of a byte array from the reply; only RemoteException is declared.
        try
        {
            Object result = ref.invoke(this, $method_toByteArray_149, null, 8118768722891900725L);
            return (byte[])result;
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

    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface commitMetadata)
        throws RemoteException
    {
        // Sends a MetadataInterface and declares only RemoteException, so a ServiceException from
        // the server would be wrapped.
        try
        {
            ref.invoke(this, $method_transactionEvent_150, new Object[] {
                commitMetadata
            }, -76357989635253374L);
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

    // implementation of uncheckout()
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        // No-argument void call with ServiceException declared.
        try
        {
            ref.invoke(this, $method_uncheckout_151, null, -5716341387863267811L);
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

    // implementation of update()
    public void update()
        throws ServiceException, RemoteException
    {
        // No-argument void call. Nothing from earlier setters is held locally, because each setter
        // already went to the server when it was called.
        try
        {
            ref.invoke(this, $method_update_152, null, 1280084423979775606L);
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

    // implementation of updateFromBag(PropertyBagInterface)
    public void updateFromBag(PropertyBagInterface eventBag)
        throws ServiceException, RemoteException
    {
        // Sends a PropertyBagInterface, the type that getPropertyBag returns.
        try
        {
            ref.invoke(this, $method_updateFromBag_153, new Object[] {
                eventBag
            }, 7833742152936447566L);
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

    // implementation of version()
    public void version()
        throws ServiceException, RemoteException
    {
        // No-argument void call, bound to $method_version_154 and separate from
        // getVersion(String).
        try
        {
            ref.invoke(this, $method_version_154, null, 8832550225779068552L);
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

	/**
	 * One-argument getPathUrl, written with fully qualified names; it uses $method_getPathUrl_155
	 * from MetadataInterface. Its catch order is the same as elsewhere even though its throws
	 * clause lists IllegalStateException first.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// Sends the single String argument with this method's own hash, distinct from the hash
			// that the no-argument getPathUrl sends.
			Object $result = ref.invoke(this, $method_getPathUrl_155, new Object[] {$param_0}, 8182582069456259985L);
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
