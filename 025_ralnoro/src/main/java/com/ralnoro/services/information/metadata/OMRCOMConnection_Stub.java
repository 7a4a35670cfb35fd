/*
 * Acts as the client-side RMI stub for one remote object that is a connection, a metadata object
 * and a public object at once. Each interface method packs its arguments into an Object array,
 * hands them to the inherited RemoteRef's invoke together with a cached reflective Method and a
 * fixed long hash, then casts or unboxes the reply. The static initializer fills every Method
 * field once, when the class is initialized, by looking each signature up on the interface it
 * names. It loads the parameter types through the class$ helper and keeps them in the class$
 * fields, and a failed lookup stops class initialization, so no stub method can run with a null
 * Method. All methods share one exception policy: runtime exceptions, RemoteException and any
 * declared ServiceException are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The stub keeps no state between calls beyond the RemoteRef given to its
 * constructor.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.metadata.remote.MdException;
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
 * Final, and built on RemoteStub, so it declares no instance fields of its own and every call goes
 * through the inherited ref. The interfaces listed here are the types a caller can cast the stub
 * to, and each of their methods below is forwarded rather than run locally. Adding a method to one
 * of these interfaces means adding a Method field, a lookup in the static initializer and a
 * forwarding method with the matching hash, or the class no longer compiles or cannot reach the
 * server's method.
 */
public final class OMRCOMConnection_Stub extends RemoteStub implements COMConnectionInterface,
		ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Fixes the serialization version, because the stub is serializable through RemoteStub; both
	 * ends that exchange the stub have to agree on this value for the stream to be accepted.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Reflective handle for the no-argument add, looked up on MetadataInterface in the static
	 * initializer and read only by add() when it calls ref.invoke.
	 */
	private static Method $method_add_0;

	/**
	 * Handle for addAccessControl taking one AccessControlEntryInterface, looked up on
	 * MetadataInterface and read only by the stub method of the same name.
	 */
	private static Method $method_addAccessControl_1;

	/**
	 * Handle for addAttribute with two String parameters on MetadataInterface; the two parameter
	 * types fix the order in which addAttribute packs its arguments.
	 */
	private static Method $method_addAttribute_2;

	/**
	 * Handle for addAttributes taking a single Map, looked up on MetadataInterface and read only
	 * by addAttributes.
	 */
	private static Method $method_addAttributes_3;

	/**
	 * Handle for addDocument taking a DocumentInterface, looked up on MetadataInterface.
	 */
	private static Method $method_addDocument_4;

	/**
	 * Handle for addExtension with three String parameters on MetadataInterface; all three
	 * positions have the same type, so only their order tells them apart.
	 */
	private static Method $method_addExtension_5;

	/**
	 * Handle for addGroup taking a GroupInterface, looked up on MetadataInterface.
	 */
	private static Method $method_addGroup_6;

	/**
	 * Handle for addImplementor taking a SoftwareComponentInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_addImplementor_7;

	/**
	 * Handle for addKeyword taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_addKeyword_8;



	/**
	 * Handle for the addObjectProperty overload whose single parameter is a PropertyInterface; it
	 * is kept apart from the four-String overload so each forwarding method names its own
	 * signature.
	 */
	private static Method $method_addObjectProperty_11;

	/**
	 * Handle for the addObjectProperty overload with four String parameters, looked up on
	 * MetadataInterface and read only by that overload.
	 */
	private static Method $method_addObjectProperty_12;

	/**
	 * Handle for addPermissions with two List parameters on MetadataInterface.
	 */
	private static Method $method_addPermissions_13;

	/**
	 * Handle for addProcessorInterface with a String and a ProcessorInterface, one of the
	 * signatures looked up on PublicObjectInterface rather than MetadataInterface.
	 */
	private static Method $method_addProcessorInterface_14;

	/**
	 * Handle for addPrompt taking a BaseOMRPromptInterface, looked up on MetadataInterface.
	 */
	private static Method $method_addPrompt_15;

	/**
	 * Handle for addPropertySet taking a PropertySetInterface, looked up on MetadataInterface.
	 */
	private static Method $method_addPropertySet_16;

	/**
	 * Handle for addProvider taking a ServerInterface, looked up on ConnectionInterface.
	 */
	private static Method $method_addProvider_17;

	/**
	 * Handle for addRemark taking a RemarksInterface, looked up on MetadataInterface.
	 */
	private static Method $method_addRemark_18;

	/**
	 * Handle for addResponsibleParty taking a Responsibility, looked up on MetadataInterface.
	 */
	private static Method $method_addResponsibleParty_19;

	/**
	 * Handle for addTransactionListener, whose parameter type is MetadataInterface itself, looked
	 * up on MetadataInterface.
	 */
	private static Method $method_addTransactionListener_20;

	/**
	 * Handle for addUsedByPrototype, also taking a MetadataInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_addUsedByPrototype_21;

	/**
	 * Handle for the no-argument checkin on MetadataInterface.
	 */
	private static Method $method_checkin_22;

	/**
	 * Handle for the no-argument checkout on MetadataInterface.
	 */
	private static Method $method_checkout_23;

	/**
	 * Handle for the no-argument commit on MetadataInterface.
	 */
	private static Method $method_commit_24;

	/**
	 * Handle for copyTo with a FolderInterface and a String, looked up on MetadataInterface; its
	 * return type is MetadataInterface.
	 */
	private static Method $method_copyTo_25;

	/**
	 * Handle for countAssociatedObjects taking a String; the signature returns a primitive int,
	 * which the stub unboxes from the reply.
	 */
	private static Method $method_countAssociatedObjects_26;

	/**
	 * Handle for the no-argument delete on MetadataInterface.
	 */
	private static Method $method_delete_27;

	/**
	 * Handle for deleteAttribute taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_deleteAttribute_28;

	/**
	 * Handle for deleteAttributes taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_deleteAttributes_29;

	/**
	 * Handle for the no-argument destroy on MetadataInterface.
	 */
	private static Method $method_destroy_30;

	/**
	 * Handle for the no-argument getAccessControls on MetadataInterface.
	 */
	private static Method $method_getAccessControls_31;

	/**
	 * Handle for getApplicationProtocol, looked up on ConnectionInterface.
	 */
	private static Method $method_getApplicationProtocol_32;

	/**
	 * Handle for getAttribute taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_getAttribute_33;

	/**
	 * Handle for the no-argument getAttributes on MetadataInterface.
	 */
	private static Method $method_getAttributes_34;

	/**
	 * Handle for getAuthenticationType, looked up on ConnectionInterface.
	 */
	private static Method $method_getAuthenticationType_35;


	/**
	 * Handle for getCommunicationProtocol, looked up on ConnectionInterface.
	 */
	private static Method $method_getCommunicationProtocol_37;

	/**
	 * Handle for getContainer, looked up on PublicObjectInterface.
	 */
	private static Method $method_getContainer_38;

	/**
	 * Handle for getCreateDate on MetadataInterface; its reply is cast to java.util.Date.
	 */
	private static Method $method_getCreateDate_39;


	/**
	 * Handle for getDescription on MetadataInterface.
	 */
	private static Method $method_getDescription_41;

	/**
	 * Handle for getDocuments on MetadataInterface.
	 */
	private static Method $method_getDocuments_42;

	/**
	 * Handle for getDomain, looked up on ConnectionInterface.
	 */
	private static Method $method_getDomain_43;

	/**
	 * Handle for getEntityKey on MetadataInterface.
	 */
	private static Method $method_getEntityKey_44;

	/**
	 * Handle for getEntityURL on MetadataInterface.
	 */
	private static Method $method_getEntityURL_45;

	/**
	 * Handle for getExtensions on MetadataInterface.
	 */
	private static Method $method_getExtensions_46;

	/**
	 * Handle for getGUID on MetadataInterface.
	 */
	private static Method $method_getGUID_47;

	/**
	 * Handle for getGroups on MetadataInterface.
	 */
	private static Method $method_getGroups_48;

	/**
	 * Handle for getHostName, the one signature looked up on COMConnectionInterface.
	 */
	private static Method $method_getHostName_49;

	/**
	 * Handle for getIdentifier, looked up on PublicObjectInterface.
	 */
	private static Method $method_getIdentifier_50;

	/**
	 * Handle for getIdentities on MetadataInterface.
	 */
	private static Method $method_getIdentities_51;

	/**
	 * Handle for getImplementors on MetadataInterface.
	 */
	private static Method $method_getImplementors_52;

	/**
	 * Handle for getKeywords on MetadataInterface.
	 */
	private static Method $method_getKeywords_53;

	/**
	 * Handle for getLockedBy on MetadataInterface.
	 */
	private static Method $method_getLockedBy_54;


	/**
	 * Handle for getModifyDate on MetadataInterface; the reply is cast to java.util.Date.
	 */
	private static Method $method_getModifyDate_56;

	/**
	 * Handle for getName, looked up on PublicObjectInterface.
	 */
	private static Method $method_getName_57;




	/**
	 * Handle for getObjectProperties on MetadataInterface.
	 */
	private static Method $method_getObjectProperties_61;

	/**
	 * Handle for getObjectURI, looked up on PublicObjectInterface; the reply is cast to
	 * java.net.URI.
	 */
	private static Method $method_getObjectURI_62;

	/**
	 * Handle for getParent on MetadataInterface; the reply is cast to FolderInterface.
	 */
	private static Method $method_getParent_63;

	/**
	 * Handle for getParentPath taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_getParentPath_64;

	/**
	 * Handle for getParents on MetadataInterface.
	 */
	private static Method $method_getParents_65;

	/**
	 * Handle for getPath taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_getPath_66;

	/**
	 * Handle for the no-argument getPathUrl, looked up on PublicObjectInterface; the String
	 * overload has its own handle further down.
	 */
	private static Method $method_getPathUrl_67;

	/**
	 * Handle for getPaths taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_getPaths_68;

	/**
	 * Handle for getPermission with an IdentityInterface and a PermissionInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_getPermission_69;

	/**
	 * Handle for the getPermissions overload taking only an IdentityInterface.
	 */
	private static Method $method_getPermissions_70;

	/**
	 * Handle for the getPermissions overload taking an IdentityInterface and a String array; the
	 * array type is loaded by name in the static initializer.
	 */
	private static Method $method_getPermissions_71;

	/**
	 * Handle for getPreviousVersionNames on MetadataInterface.
	 */
	private static Method $method_getPreviousVersionNames_72;

	/**
	 * Handle for getPrimaryPropertyGroup on MetadataInterface.
	 */
	private static Method $method_getPrimaryPropertyGroup_73;

	/**
	 * Handle for getProcessorInterface taking one String, looked up on PublicObjectInterface.
	 */
	private static Method $method_getProcessorInterface_74;

	/**
	 * Handle for getPrompt on MetadataInterface.
	 */
	private static Method $method_getPrompt_75;

	/**
	 * Handle for getPrompts on MetadataInterface.
	 */
	private static Method $method_getPrompts_76;

	/**
	 * Handle for getProperties, looked up on ConnectionInterface.
	 */
	private static Method $method_getProperties_77;

	/**
	 * Handle for getPropertyBag on MetadataInterface.
	 */
	private static Method $method_getPropertyBag_78;

	/**
	 * Handle for getPropertySets on MetadataInterface.
	 */
	private static Method $method_getPropertySets_79;

	/**
	 * Handle for getProviders, looked up on ConnectionInterface.
	 */
	private static Method $method_getProviders_80;

	/**
	 * Handle for getRemarksList on MetadataInterface.
	 */
	private static Method $method_getRemarksList_81;

	/**
	 * Handle for getReposId on MetadataInterface.
	 */
	private static Method $method_getReposId_82;

	/**
	 * Handle for getReposKey on MetadataInterface.
	 */
	private static Method $method_getReposKey_83;

	/**
	 * Handle for getRepository on MetadataInterface.
	 */
	private static Method $method_getRepository_84;

	/**
	 * Handle for getRepositoryEntity on MetadataInterface; its reply is returned without a cast.
	 */
	private static Method $method_getRepositoryEntity_85;

	/**
	 * Handle for getRepositoryName on MetadataInterface.
	 */
	private static Method $method_getRepositoryName_86;

	/**
	 * Handle for getResponsibleParties on MetadataInterface.
	 */
	private static Method $method_getResponsibleParties_87;

	/**
	 * Handle for getSource, looked up on ConnectionInterface.
	 */
	private static Method $method_getSource_88;

	/**
	 * Handle for getState on MetadataInterface, a signature that returns a primitive int.
	 */
	private static Method $method_getState_89;

	/**
	 * Handle for getTrackingId on MetadataInterface, a signature that returns a primitive int.
	 */
	private static Method $method_getTrackingId_90;

	/**
	 * Handle for getType on MetadataInterface.
	 */
	private static Method $method_getType_91;

	/**
	 * Handle for getTypeDescriptor, looked up on PublicObjectInterface.
	 */
	private static Method $method_getTypeDescriptor_92;

	/**
	 * Handle for getUsageVersion on MetadataInterface.
	 */
	private static Method $method_getUsageVersion_93;

	/**
	 * Handle for getUsedByPrototypes on MetadataInterface.
	 */
	private static Method $method_getUsedByPrototypes_94;

	/**
	 * Handle for getUsingPrototype on MetadataInterface.
	 */
	private static Method $method_getUsingPrototype_95;

	/**
	 * Handle for getVersion taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_getVersion_96;

	/**
	 * Handle for isAuthorized taking one String; the signature returns a primitive boolean.
	 */
	private static Method $method_isAuthorized_97;

	/**
	 * Handle for isCompatible on MetadataInterface.
	 */
	private static Method $method_isCompatible_98;

	/**
	 * Handle for isDeleted on MetadataInterface.
	 */
	private static Method $method_isDeleted_99;

	/**
	 * Handle for isDestroyed on MetadataInterface.
	 */
	private static Method $method_isDestroyed_100;

	/**
	 * Handle for isLoggingEnabled with a primitive int and a String, looked up with Integer.TYPE
	 * as its first parameter type.
	 */
	private static Method $method_isLoggingEnabled_101;

	/**
	 * Handle for isObjectAlive on MetadataInterface.
	 */
	private static Method $method_isObjectAlive_102;

	/**
	 * Handle for isReadCompatible on MetadataInterface.
	 */
	private static Method $method_isReadCompatible_103;

	/**
	 * Handle for logMessage with an int, two Strings and a Throwable, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_logMessage_104;

	/**
	 * Handle for mapNameToFilesystem with an int and two Strings, looked up on MetadataInterface.
	 */
	private static Method $method_mapNameToFilesystem_105;

	/**
	 * Handle for mapUrlToFilesystem with an int and two Strings, looked up on MetadataInterface.
	 */
	private static Method $method_mapUrlToFilesystem_106;

	/**
	 * Handle for moveTo taking a FolderInterface, looked up on MetadataInterface.
	 */
	private static Method $method_moveTo_107;

	/**
	 * Handle for newServiceObject on MetadataInterface; its reply is returned as a plain Object.
	 */
	private static Method $method_newServiceObject_108;

	/**
	 * Handle for the no-argument refresh on MetadataInterface.
	 */
	private static Method $method_refresh_109;

	/**
	 * Handle for removeAccessControl taking an AccessControlEntryInterface, the counterpart of the
	 * addAccessControl handle.
	 */
	private static Method $method_removeAccessControl_110;

	/**
	 * Handle for removeDocument taking a DocumentInterface, looked up on MetadataInterface.
	 */
	private static Method $method_removeDocument_111;

	/**
	 * Handle for removeExtension taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_removeExtension_112;

	/**
	 * Handle for removeGroup taking a GroupInterface, looked up on MetadataInterface.
	 */
	private static Method $method_removeGroup_113;

	/**
	 * Handle for removeImplementor taking a SoftwareComponentInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_removeImplementor_114;

	/**
	 * Handle for removeKeyword taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_removeKeyword_115;


	/**
	 * Handle for removeObjectProperty taking a PropertyInterface; there is no four-String removal
	 * overload, unlike addObjectProperty.
	 */
	private static Method $method_removeObjectProperty_117;

	/**
	 * Handle for removePermissions with two List parameters, looked up on MetadataInterface.
	 */
	private static Method $method_removePermissions_118;

	/**
	 * Handle for removePrompt taking a BaseOMRPromptInterface, looked up on MetadataInterface.
	 */
	private static Method $method_removePrompt_119;

	/**
	 * Handle for removePropertySet taking a PropertySetInterface, looked up on MetadataInterface.
	 */
	private static Method $method_removePropertySet_120;

	/**
	 * Handle for removeProvider taking a ServerInterface, looked up on ConnectionInterface.
	 */
	private static Method $method_removeProvider_121;

	/**
	 * Handle for removeResponsibleParty taking a Responsibility, looked up on MetadataInterface.
	 */
	private static Method $method_removeResponsibleParty_122;

	/**
	 * Handle for removeUsedByPrototype taking a MetadataInterface, looked up on MetadataInterface.
	 */
	private static Method $method_removeUsedByPrototype_123;

	/**
	 * Handle for the no-argument rollback on MetadataInterface.
	 */
	private static Method $method_rollback_124;

	/**
	 * Handle for setApplicationProtocol taking one String, looked up on ConnectionInterface.
	 */
	private static Method $method_setApplicationProtocol_125;

	/**
	 * Handle for setAttribute with two String parameters, looked up on MetadataInterface.
	 */
	private static Method $method_setAttribute_126;

	/**
	 * Handle for setAttributes taking one Map, looked up on MetadataInterface.
	 */
	private static Method $method_setAttributes_127;

	/**
	 * Handle for setAuthenticationType taking one String, looked up on ConnectionInterface.
	 */
	private static Method $method_setAuthenticationType_128;

	/**
	 * Handle for setCommunicationProtocol taking one String, looked up on ConnectionInterface.
	 */
	private static Method $method_setCommunicationProtocol_129;

	/**
	 * Handle for the no-argument setDeleted on MetadataInterface.
	 */
	private static Method $method_setDeleted_130;

	/**
	 * Handle for setDescription taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_setDescription_131;

	/**
	 * Handle for setDocuments taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setDocuments_132;

	/**
	 * Handle for setDomain taking one String, looked up on ConnectionInterface.
	 */
	private static Method $method_setDomain_133;

	/**
	 * Handle for setExtensions taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setExtensions_134;

	/**
	 * Handle for setGUID taking one String, looked up on MetadataInterface.
	 */
	private static Method $method_setGUID_135;

	/**
	 * Handle for setGroups taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setGroups_136;

	/**
	 * Handle for setKeywords taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setKeywords_137;

	/**
	 * Handle for setName taking one String, looked up on MetadataInterface rather than on
	 * PublicObjectInterface, where getName is looked up.
	 */
	private static Method $method_setName_138;


	/**
	 * Handle for setObjectProperties taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setObjectProperties_140;

	/**
	 * Handle for setPermission with an IdentityInterface and a PermissionInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_setPermission_141;

	/**
	 * Handle for setPrimaryPropertyGroup taking a PropertyGroupInterface, looked up on
	 * MetadataInterface.
	 */
	private static Method $method_setPrimaryPropertyGroup_142;

	/**
	 * Handle for setPrompt taking a BaseOMRPromptInterface, looked up on MetadataInterface.
	 */
	private static Method $method_setPrompt_143;

	/**
	 * Handle for setPrompts taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setPrompts_144;


	/**
	 * Handle for setProviders taking one List, looked up on ConnectionInterface.
	 */
	private static Method $method_setProviders_146;

	/**
	 * Handle for setRemarksList taking one List, looked up on MetadataInterface.
	 */
	private static Method $method_setRemarksList_147;

	/**
	 * Handle for setRepository taking a RepositoryInterface, looked up on MetadataInterface.
	 */
	private static Method $method_setRepository_148;

	/**
	 * Handle for setSource taking a ServerInterface, looked up on ConnectionInterface.
	 */
	private static Method $method_setSource_149;

	/**
	 * Handle for setUsingPrototype taking a MetadataInterface, looked up on MetadataInterface.
	 */
	private static Method $method_setUsingPrototype_150;

	/**
	 * Handle for the no-argument startTransaction on MetadataInterface; its reply is cast to
	 * MetadataInterface.
	 */
	private static Method $method_startTransaction_151;

	/**
	 * Handle for toByteArray on MetadataInterface; its reply is cast to a byte array.
	 */
	private static Method $method_toByteArray_152;

	/**
	 * Handle for transactionEvent taking a MetadataInterface, looked up on MetadataInterface.
	 */
	private static Method $method_transactionEvent_153;

	/**
	 * Handle for the no-argument uncheckout on MetadataInterface.
	 */
	private static Method $method_uncheckout_154;

	/**
	 * Handle for the no-argument update on MetadataInterface.
	 */
	private static Method $method_update_155;

	/**
	 * Handle for updateFromBag taking a PropertyBagInterface, looked up on MetadataInterface.
	 */
	private static Method $method_updateFromBag_156;

	/**
	 * Handle for the no-argument version on MetadataInterface.
	 */
	private static Method $method_version_157;

	// Class objects cached by the method lookups of the static initializer.
	static Class class$com$sas$services$information$RepositoryInterface;
	/**
	 * Each class$ field starts null and is assigned by the first lookup in the static initializer
	 * that needs its type, so a later lookup with the same type reuses that Class instead of
	 * calling Class.forName again.
	 */
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	/**
	 * Read only by the getHostName lookup, the single signature taken from COMConnectionInterface.
	 */
	static Class class$com$sas$services$information$metadata$COMConnectionInterface;
	/**
	 * Receiver of the lookups for the connection signatures, among them addProvider, getDomain,
	 * getProperties, setProviders and setSource.
	 */
	static Class class$com$sas$services$information$metadata$ConnectionInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	/**
	 * Parameter type shared by getPermission, both getPermissions overloads and setPermission.
	 */
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	/**
	 * Receiver of most lookups, and also a parameter type for addTransactionListener,
	 * addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and transactionEvent.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$metadata$ServerInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$TextStoreInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	/**
	 * Receiver of the lookups for addProcessorInterface, getContainer, getIdentifier, getName,
	 * getObjectURI, the no-argument getPathUrl, getProcessorInterface and getTypeDescriptor.
	 */
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	/**
	 * Parameter type for getPermission and setPermission.
	 */
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Shared by every String parameter in the lookups; the first one that needs it loads it and
	 * every later one reuses it.
	 */
	static Class class$java$lang$String;
	/**
	 * Needed only for the last parameter of the logMessage lookup.
	 */
	static Class class$java$lang$Throwable;
	/**
	 * Shared by every List parameter, such as those of addPermissions, deleteAttributes and the
	 * set methods that take whole lists.
	 */
	static Class class$java$util$List;
	/**
	 * Shared by the Map parameters of addAttributes and setAttributes.
	 */
	static Class class$java$util$Map;

	// Class objects cached by the method lookups of the static initializer.
	static Class array$Ljava$lang$String;
	/**
	 * Handle for the getPathUrl overload taking a String, looked up on MetadataInterface with a
	 * class literal instead of the class$ cache; it is separate from the no-argument getPathUrl
	 * handle, so each overload names its own signature on the server.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_158;

  /**
   * Takes the remote reference and keeps it in the inherited ref field; every forwarding method
   * calls ref.invoke, so a null reference would surface as NullPointerException on the first call,
   * passed through by the RuntimeException clause.
   */
  public OMRCOMConnection_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  /**
   * Forwards the no-argument add; null is passed as the argument array because the signature takes
   * no parameters, and whatever invoke returns is ignored since the method is void.
   */
  @Override
public void add() throws ServiceException, RemoteException
  {
    try
    {
      // The long is the fixed hash for this signature; it has to match the hash the server side
      // derives for the same method, or the server cannot pick the method to run.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);

      return;
    } catch (RuntimeException localRuntimeException) {
      // Unchecked exceptions, including ones raised on the server and thrown back by invoke, pass
      // through unchanged; without this clause they would reach the final catch and be wrapped.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      // RemoteException covers transport and marshalling failures and has to be caught before
      // Exception so that it keeps its own type.
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      // ServiceException is declared by add, so one thrown by the server reaches the caller as
      // itself rather than wrapped.
      throw localServiceException;
    } catch (Exception localException) {
      // Anything left is a checked exception add does not declare; UnexpectedException is itself a
      // RemoteException, so callers that already handle RemoteException also see this case, with
      // the original as its cause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one AccessControlEntryInterface as the only element of the argument array; a null
   * entry is placed in the array as is, since no check is made here.
   */
  @Override
public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // The array holds exactly one element because the looked-up Method has exactly one parameter
      // type; a mismatch between array length and signature would fail inside invoke.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Packs the two strings in the order of the two String parameter types of the addAttribute
   * lookup; since both have the same type, swapping them here would still compile and would only
   * show up as wrong data on the server.
   */
  @Override
public void addAttribute(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The array order, first argument then second, is the only thing that tells the server which
      // value is which.
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a raw Map as the single argument of addAttributes; no checking of its keys or values
   * happens on this side.
   */
  @Override
public void addAttributes(Map paramMap)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Wraps the DocumentInterface in a one-element array for the addDocument signature on
   * MetadataInterface; like every void forward here it ignores the value invoke returns.
   */
  @Override
public void addDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addDocument_4, new Object[] { paramDocumentInterface }, 4822487155378549369L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends three strings in the order of the three String parameter types looked up for
   * addExtension; a mixed-up order would pass every check here because the types are identical.
   */
  @Override
public void addExtension(String paramString1, String paramString2, String paramString3)
    throws ServiceException, RemoteException
  {
    try
    {
      // The three-element array must keep this order; invoke receives it alongside a Method whose
      // parameter list is three Strings long.
      this.ref.invoke(this, $method_addExtension_5, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one GroupInterface to the addGroup signature on MetadataInterface; a server
   * ServiceException comes back as itself through the third catch.
   */
  @Override
public void addGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addGroup_6, new Object[] { paramGroupInterface }, 3774210227220219229L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one SoftwareComponentInterface to addImplementor; removeImplementor further down is
   * its counterpart with the same parameter type and exception clauses.
   */
  @Override
public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addImplementor_7, new Object[] { paramSoftwareComponentInterface }, 1741872414616178972L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one keyword String; this method declares ServiceException, while removeKeyword
   * declares only RemoteException, so a ServiceException from the server reaches a caller as
   * itself here but wrapped in UnexpectedException on removal.
   */
  @Override
public void addKeyword(String paramString) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_8, new Object[] { paramString }, 4441610229541387665L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The PropertyInterface overload of addObjectProperty; because two overloads share the name, it
   * uses its own handle and hash, and the handle with a single PropertyInterface parameter is what
   * selects this signature on the server.
   */
  @Override
public void addObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // This hash belongs to the single-parameter overload only; copying the four-String
      // overload's hash here would select the wrong signature.
      this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { paramPropertyInterface }, 3147741962029631144L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The four-String overload of addObjectProperty; the strings go into the array in the order they
   * are passed, matching the four String parameter types of its lookup.
   */
  @Override
public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
    throws ServiceException, RemoteException
  {
    try
    {
      // A four-element array pairs with the four-parameter handle; the array length and the
      // handle's parameter count have to agree.
      this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends two Lists as a two-element array in the order of the addPermissions signature;
   * removePermissions takes the same two-List shape in the same order.
   */
  @Override
public void addPermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPermissions_13, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards to the PublicObjectInterface signature addProcessorInterface, sending the String
   * first and the ProcessorInterface second, the order used in its lookup.
   */
  @Override
public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProcessorInterface_14, new Object[] { paramString, paramProcessorInterface }, -8419658830691266743L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one BaseOMRPromptInterface to addPrompt; setPrompt and removePrompt use the same
   * parameter type and the same exception clauses.
   */
  @Override
public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPrompt_15, new Object[] { paramBaseOMRPromptInterface }, -5621238586262955824L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one PropertySetInterface to addPropertySet on MetadataInterface; the value invoke
   * returns is ignored.
   */
  @Override
public void addPropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPropertySet_16, new Object[] { paramPropertySetInterface }, 5613244649059673661L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one ServerInterface to addProvider, a signature looked up on ConnectionInterface;
   * removeProvider and setProviders are its counterparts.
   */
  @Override
public void addProvider(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProvider_17, new Object[] { paramServerInterface }, -1709330404236090854L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one RemarksInterface to addRemark; the list-based setRemarksList further down
   * replaces remarks as a whole.
   */
  @Override
public void addRemark(RemarksInterface paramRemarksInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_18, new Object[] { paramRemarksInterface }, -2623873714300352524L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one Responsibility to addResponsibleParty; removeResponsibleParty is the matching
   * removal with the same parameter type.
   */
  @Override
public void addResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addResponsibleParty_19, new Object[] { paramResponsibility }, -2543694365363642190L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a MetadataInterface listener; this signature declares only RemoteException, so its
   * catch list has no ServiceException clause.
   */
  @Override
public void addTransactionListener(MetadataInterface paramMetadataInterface)
    throws RemoteException
  {
    try
    {
      // The listener is sent as the only argument; whatever it is, it goes into the array
      // unchanged.
      this.ref.invoke(this, $method_addTransactionListener_20, new Object[] { paramMetadataInterface }, 886476503012509840L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      // With no ServiceException clause, any checked exception other than RemoteException raised
      // for this call reaches the caller wrapped here, not as itself.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a MetadataInterface to addUsedByPrototype; unlike addTransactionListener, which takes
   * the same parameter type, this one declares ServiceException and rethrows it unchanged.
   */
  @Override
public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addUsedByPrototype_21, new Object[] { paramMetadataInterface }, -7334246136105475606L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the no-argument checkin; checkout and uncheckout further down have the same shape and
   * exception clauses.
   */
  @Override
public void checkin() throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array stands for no arguments; the handle passed with it has an empty
      // parameter list.
      this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the no-argument checkout; nothing about lock state is kept on this side, so each call
   * goes to the server.
   */
  @Override
public void checkout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the no-argument commit; rollback has the same shape and the same exception clauses.
   */
  @Override
public void commit() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a FolderInterface and a String, in that order, to copyTo and returns the reply as a
   * MetadataInterface.
   */
  @Override
public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The reply of invoke is an Object; its type depends on what the server returns for this
      // signature.
      Object localObject = this.ref.invoke(this, $method_copyTo_25, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L);

      // A reply of another type raises ClassCastException inside the try, which the
      // RuntimeException clause rethrows unchanged; a null reply is returned as null, since
      // casting null always succeeds.
      return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one String and returns the count as a primitive int, unboxed from the reply.
   */
  @Override
public int countAssociatedObjects(String paramString) throws ServiceException, RemoteException
  {
    try
    {
      // The reply arrives as an Object because invoke returns Object for every signature,
      // primitives included.
      Object localObject = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { paramString }, -8632884651968850056L);

      // For a reply of Integer 4 this returns 4; a null reply makes intValue() throw
      // NullPointerException, and a reply of another type throws ClassCastException, both rethrown
      // unchanged by the RuntimeException clause.
      return ((Integer)localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the no-argument delete; setDeleted and isDeleted further down are separate signatures
   * with their own handles.
   */
  @Override
public void delete() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the name of one attribute to deleteAttribute; deleteAttributes takes a whole List of
   * names instead.
   */
  @Override
public void deleteAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttribute_28, new Object[] { paramString }, -7430859456983296692L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards a List to deleteAttributes as one argument; an empty list is sent as is, with no
   * shortcut on this side.
   */
  @Override
public void deleteAttributes(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttributes_29, new Object[] { paramList }, 5911159917882062437L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the no-argument destroy; it declares only RemoteException, so any other checked
   * exception from the server reaches the caller inside UnexpectedException.
   */
  @Override
public void destroy() throws RemoteException
  {
    try
    {
      // The argument array is null because destroy takes no parameters; the return value of invoke
      // is ignored.
      this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the reply of getAccessControls as a raw List; the element types are whatever the
   * server sends, and nothing here checks them.
   */
  @Override
public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);

      return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards getApplicationProtocol, looked up on ConnectionInterface, and casts the reply to
   * String; setApplicationProtocol is its setter.
   */
  @Override
public String getApplicationProtocol() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getApplicationProtocol_32, null, 8372902118535073942L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards one attribute name and casts the reply to String; a null reply is returned as null.
   */
  @Override
public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAttribute_33, new Object[] { paramString }, 2963675235010960570L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the reply of getAttributes as a raw Map; addAttributes and setAttributes send maps the
   * other way.
   */
  @Override
public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);

      return (Map)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards getAuthenticationType, looked up on ConnectionInterface, and casts the reply to
   * String.
   */
  @Override
public String getAuthenticationType() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAuthenticationType_35, null, -1200760081355251509L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards getCommunicationProtocol, looked up on ConnectionInterface, and casts the reply to
   * String.
   */
  @Override
public String getCommunicationProtocol() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getCommunicationProtocol_37, null, 4611821971164323286L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

    public PublicObjectContainerInterface getContainer() throws  ServiceException, RemoteException {
        try {
            // The hash is specific to getContainer's signature on the interface it was looked up
            // on.
            Object _result = ref.invoke(this, $method_getContainer_38, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getCreateDate and casts the reply to Date; getModifyDate has the same shape.
     */
    public Date getCreateDate() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
            return ((Date) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getDescription and casts the reply to String; it declares only RemoteException, so
     * there is no ServiceException clause in its catch list.
     */
    public String getDescription() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception besides RemoteException that this call raises arrives wrapped
            // here, since getDescription declares nothing else.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getDocuments as a raw List; addDocument, removeDocument and
     * setDocuments are the matching writers.
     */
    public List getDocuments() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getDomain, looked up on ConnectionInterface, and casts the reply to String.
     */
    public String getDomain() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getDomain_43, null, 5469232271833949244L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getEntityKey and casts the reply to String; IllegalStateException in its throws
     * clause is unchecked, so it reaches the caller through the RuntimeException clause, not a
     * separate one.
     */
    public java.lang.String getEntityKey() throws  ServiceException, IllegalStateException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
            return ((java.lang.String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getEntityURL and casts the reply to String.
     */
    public String getEntityURL() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getExtensions as a raw List; addExtension, removeExtension and
     * setExtensions are the matching writers.
     */
    public List getExtensions() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getGUID and casts the reply to String; it declares only RemoteException, unlike
     * most getters here.
     */
    public String getGUID() throws  RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getGroups as a raw List; addGroup, removeGroup and setGroups are the
     * matching writers.
     */
    public List getGroups() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getHostName, the one signature looked up on COMConnectionInterface, and casts the
     * reply to String.
     */
    public String getHostName() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getHostName_49, null, -8858142821358724604L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getIdentifier, looked up on PublicObjectInterface, and casts the reply to String.
     */
    public String getIdentifier() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getIdentities as a raw List.
     */
    public List getIdentities() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getImplementors as a raw List; addImplementor and removeImplementor
     * change it one entry at a time.
     */
    public List getImplementors() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getKeywords as a raw List; it declares only RemoteException, while
     * setKeywords declares ServiceException too.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getLockedBy and casts the reply to String; a null reply is returned as null.
     */
    public String getLockedBy() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getModifyDate and casts the reply to Date.
     */
    public Date getModifyDate() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L);
            return ((Date) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getName, looked up on PublicObjectInterface, and casts the reply to String; it
     * declares only RemoteException.
     */
    public String getName() throws RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getObjectProperties as a raw List.
     */
    public List getObjectProperties() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getObjectURI, looked up on PublicObjectInterface, and casts the reply to
     * java.net.URI.
     */
    public URI getObjectURI() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
            return ((URI) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getParent and casts the reply to FolderInterface; getParents returns a List
     * instead.
     */
    public FolderInterface getParent() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParent_63, null, -5999348778138833175L);
            return ((FolderInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one String to getParentPath and casts the reply to String; getPath and getPaths
     * take the same single String.
     */
    public String getParentPath(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParentPath_64, new Object[]{pathMetadata}, 7561765735949755548L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getParents as a raw List.
     */
    public List getParents() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one String to getPath and casts the reply to String.
     */
    public String getPath(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPath_66, new Object[]{pathMetadata}, -7796083542636641799L);
            return ((String) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument getPathUrl, looked up on PublicObjectInterface; it passes null as the
     * argument array and casts the reply to PathUrl, and IllegalStateException in its throws
     * clause is unchecked, so the RuntimeException clause carries it.
     */
    public PathUrl getPathUrl() throws  ServiceException, IllegalStateException, RemoteException {
        try {
            // Uses the no-argument handle; the String overload at the end of the class uses a
            // different handle and hash.
            Object _result = ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L);
            return ((PathUrl) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one String to getPaths and returns the reply as a raw List.
     */
    public List getPaths(String pathMetadata) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPaths_68, new Object[]{pathMetadata}, 4691299650759510396L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IdentityInterface and a PermissionInterface, in that order, to getPermission and
     * casts the reply to PermissionInterface; setPermission takes the same two types in the same
     * order.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionDefinition) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPermission_69, new Object[]{identity, permissionDefinition}, -8612590569786759687L);
            return ((PermissionInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one-argument getPermissions overload; it sends only the identity and returns the reply
     * as a raw List.
     */
    public List getPermissions(IdentityInterface identity) throws  ServiceException, RemoteException {
        try {
            // A one-element array pairs with the handle whose only parameter type is
            // IdentityInterface, which selects this overload.
            Object _result = ref.invoke(this, $method_getPermissions_70, new Object[]{identity}, 9174372858524116805L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The getPermissions overload that also takes a String array; the array goes in as the second
     * element, not spread out, because the parameter type is the array type itself.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionDefinitions) throws  ServiceException, RemoteException {
        try {
            // A two-element array pairs with the handle whose parameter types are
            // IdentityInterface and String array.
            Object _result = ref.invoke(this, $method_getPermissions_71, new Object[]{identity, permissionDefinitions}, 1467122482621036163L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getPreviousVersionNames as a raw List.
     */
    public List getPreviousVersionNames() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getPrimaryPropertyGroup and casts the reply to PropertyGroupInterface;
     * setPrimaryPropertyGroup is its setter.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
            return ((PropertyGroupInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one String to getProcessorInterface, looked up on PublicObjectInterface, and casts
     * the reply to ProcessorInterface; addProcessorInterface registers one under a String key.
     */
    public ProcessorInterface getProcessorInterface(String string) throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getProcessorInterface_74, new Object[]{string}, 803625468217054639L);
            return ((ProcessorInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getPrompt and casts the reply to BaseOMRPromptInterface; getPrompts returns the
     * List form.
     */
    public BaseOMRPromptInterface getPrompt() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);
            return ((BaseOMRPromptInterface) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getPrompts as a raw List.
     */
    public List getPrompts() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getProperties, looked up on ConnectionInterface, as a raw List.
     */
    public List getProperties() throws  ServiceException, RemoteException {
        try {
            Object _result = ref.invoke(this, $method_getProperties_77, null, 5989949758965917628L);
            return ((List) _result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch ( ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getPropertyBag and casts the reply to PropertyBagInterface; updateFromBag sends a
     * bag the other way.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_78, null, -8895282352666817743L);
            return (PropertyBagInterface) $result;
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
     * Returns the reply of getPropertySets as a raw List.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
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
     * Returns the reply of getProviders, looked up on ConnectionInterface, as a raw List;
     * addProvider, removeProvider and setProviders write it.
     */
    public List getProviders()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getProviders_80, null, 8371589776898531688L);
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
     * Returns the reply of getRemarksList as a raw List.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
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
     * Forwards getReposId and casts the reply to String; it declares only RemoteException, while
     * getReposKey also declares ServiceException.
     */
    public String getReposId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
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
     * Forwards getReposKey and casts the reply to String.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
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
     * Forwards getRepository and casts the reply to RepositoryInterface; setRepository is its
     * setter.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepository_84, null, -7853536929140648424L);
            return (RepositoryInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getRepositoryEntity and returns the reply with no cast, so no ClassCastException
     * can arise here and callers must check the type themselves.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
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
     * Forwards getRepositoryName and casts the reply to String; it declares only RemoteException.
     */
    public String getRepositoryName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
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
     * Returns the reply of getResponsibleParties as a raw List.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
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
     * Forwards getSource, looked up on ConnectionInterface, and casts the reply to
     * ServerInterface; setSource is its setter.
     */
    public ServerInterface getSource()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSource_88, null, -9178657695324691344L);
            return (ServerInterface) $result;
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
     * Forwards getState and unboxes the reply to a primitive int.
     */
    public int getState()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_89, null, 905183520575560769L);
            // For a reply of Integer 2 this returns 2; a null reply throws NullPointerException
            // from intValue(), rethrown unchanged by the RuntimeException clause.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getTrackingId and unboxes the reply to a primitive int, in the same way as
     * getState.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_90, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getType and casts the reply to String; it declares only RemoteException.
     */
    public String getType()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getType_91, null, 6339767745089472097L);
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
     * Forwards getTypeDescriptor, looked up on PublicObjectInterface, and casts the reply to
     * TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_92, null, 5399179324629519242L);
            return (TypeDescriptorInterface) $result;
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
     * Forwards getUsageVersion and casts the reply to UsageVersion; it declares only
     * RemoteException.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_93, null, -3157196169784891574L);
            return (UsageVersion) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getUsedByPrototypes as a raw List; addUsedByPrototype and
     * removeUsedByPrototype change it one entry at a time.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_94, null, -871703469105856936L);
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
     * Forwards getUsingPrototype and casts the reply to MetadataInterface; setUsingPrototype is
     * its setter.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_95, null, 386345585017377701L);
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
     * Forwards one String to getVersion and casts the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVersion_96, new Object[] {$param_String_1}, -3946630260179826853L);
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
     * Forwards one String to isAuthorized and unboxes the reply to a primitive boolean.
     */
    public boolean isAuthorized(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_97, new Object[] {$param_String_1}, -7458754144697034750L);
            // A reply of Boolean.TRUE returns true; a null reply throws NullPointerException from
            // booleanValue(), rethrown unchanged by the RuntimeException clause.
            return ((Boolean) $result).booleanValue();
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
     * Forwards isCompatible and unboxes the reply to boolean; isReadCompatible is a separate
     * signature with its own handle.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_98, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDeleted and unboxes the reply to boolean; the state is read from the server on
     * every call, not cached here.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_99, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDestroyed and unboxes the reply to boolean.
     */
    public boolean isDestroyed()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_100, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards an int and a String to isLoggingEnabled and unboxes the reply to boolean; it
     * declares only RemoteException.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws RemoteException
    {
        try {
            // The int is boxed to fit the Object array, while the handle was looked up with
            // Integer.TYPE, so it still names the signature with a primitive int; for 3 and a
            // String the array is an Integer of value 3 followed by that String.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_101, new Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isObjectAlive and unboxes the reply to boolean; unlike the other boolean getters
     * here, it also declares ServiceException.
     */
    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_102, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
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
     * Forwards isReadCompatible and unboxes the reply to boolean.
     */
    public boolean isReadCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_103, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards an int, two Strings and a Throwable to logMessage, in that order; the method is
     * void and declares only RemoteException.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws RemoteException
    {
        try {
            // The int is boxed and placed first, matching the Integer.TYPE first parameter of the
            // logMessage lookup; the Throwable goes in last, unchanged.
            ref.invoke(this, $method_logMessage_104, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards an int and two Strings to mapNameToFilesystem and casts the reply to String;
     * IllegalArgumentException is unchecked, so the RuntimeException clause carries it.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws IllegalArgumentException, RemoteException
    {
        try {
            // The int is boxed to an Integer for the array, as in the other signatures with a
            // primitive int parameter.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_105, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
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
     * Same argument shape as mapNameToFilesystem, but this signature also declares
     * ServiceException, so its catch list has the extra clause.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_106, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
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
     * Forwards a FolderInterface to moveTo; copyTo takes a folder too but returns the copy, while
     * moveTo returns nothing.
     */
    public void moveTo(FolderInterface $param_FolderInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_107, new Object[] {$param_FolderInterface_1}, -2034902831626191285L);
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
     * Forwards newServiceObject and returns the reply uncast, as a plain Object.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_108, null, -1437652691020425890L);
            return $result;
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
     * Forwards the no-argument refresh; nothing is cached on this side, so there is no local state
     * to reload.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_109, null, -1839555486148286050L);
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
     * Forwards one AccessControlEntryInterface to removeAccessControl; addAccessControl is its
     * counterpart.
     */
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_110, new Object[] {$param_AccessControlEntryInterface_1}, -1527077961722529729L);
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
     * Forwards one DocumentInterface to removeDocument; addDocument is its counterpart.
     */
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_111, new Object[] {$param_DocumentInterface_1}, -8852048399202075089L);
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
     * Forwards one String to removeExtension; note that addExtension takes three Strings, while
     * removal takes one.
     */
    public void removeExtension(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_112, new Object[] {$param_String_1}, -2243322018182452874L);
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
     * Forwards one GroupInterface to removeGroup.
     */
    public void removeGroup(GroupInterface $param_GroupInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_113, new Object[] {$param_GroupInterface_1}, -3912787000550096482L);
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
     * Forwards one SoftwareComponentInterface to removeImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_114, new Object[] {$param_SoftwareComponentInterface_1}, -1666983456099424359L);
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
     * Forwards one String to removeKeyword; it declares only RemoteException, so other checked
     * exceptions reach the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeKeyword_115, new Object[] {$param_String_1}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertyInterface to removeObjectProperty.
     */
    public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_117, new Object[] {$param_PropertyInterface_1}, -2621398246677781241L);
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
     * Sends two Lists, in the order of the removePermissions lookup, as a two-element array.
     */
    public void removePermissions(List $param_List_1, List $param_List_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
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
	 * Forwards one BaseOMRPromptInterface to removePrompt.
	 */
	public void removePrompt(BaseOMRPromptInterface p0) throws ServiceException, RemoteException {
		try {
			// The array is built with the fully qualified Object type, which is the same
			// java.lang.Object as elsewhere in this class.
			ref.invoke(this, $method_removePrompt_119, new java.lang.Object[] {p0}, 531244550902390795L);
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

	/**
	 * Forwards one PropertySetInterface to removePropertySet.
	 */
	public void removePropertySet(PropertySetInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_120, new java.lang.Object[] {p0}, 6915855289119908557L);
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

	/**
	 * Forwards one ServerInterface to removeProvider, looked up on ConnectionInterface.
	 */
	public void removeProvider(ServerInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProvider_121, new java.lang.Object[] {p0}, 4828173644351925411L);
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

	/**
	 * Forwards one Responsibility to removeResponsibleParty.
	 */
	public void removeResponsibleParty(Responsibility p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_122, new java.lang.Object[] {p0}, -1354786829323652222L);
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

	/**
	 * Forwards one MetadataInterface to removeUsedByPrototype.
	 */
	public void removeUsedByPrototype(MetadataInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_123, new java.lang.Object[] {p0}, 2762497933218791917L);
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

	/**
	 * Forwards the no-argument rollback, with null as the argument array.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_124, null, -2202008398766919932L);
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

	/**
	 * Forwards one String to setApplicationProtocol, looked up on ConnectionInterface.
	 */
	public void setApplicationProtocol(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_125, new java.lang.Object[] {p0}, -3048648692106049794L);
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

	/**
	 * Sends two Strings to setAttribute in the order given; as with addAttribute, only their
	 * position tells the server which is which.
	 */
	public void setAttribute(String p0, String p1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_126, new java.lang.Object[] {p0, p1}, -2458388572954640062L);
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

	/**
	 * Forwards a Map to setAttributes as one argument.
	 */
	public void setAttributes(Map p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new java.lang.Object[] {p0}, 8200640145628384533L);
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

	/**
	 * Forwards one String to setAuthenticationType, looked up on ConnectionInterface.
	 */
	public void setAuthenticationType(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAuthenticationType_128, new java.lang.Object[] {p0}, 3304408105954973377L);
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

	/**
	 * Forwards one String to setCommunicationProtocol, looked up on ConnectionInterface.
	 */
	public void setCommunicationProtocol(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setCommunicationProtocol_129, new java.lang.Object[] {p0}, 7374547576375868688L);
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

	/**
	 * Forwards the no-argument setDeleted; it declares only RemoteException, unlike delete, which
	 * also declares ServiceException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_130, null, -5004225688189518098L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards one String to setDescription; it declares only RemoteException.
	 */
	public void setDescription(String p0) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_131, new java.lang.Object[] {p0}, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards a List to setDocuments as one argument.
	 */
	public void setDocuments(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_132, new java.lang.Object[] {p0}, 4887713659993296414L);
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

	/**
	 * Forwards one String to setDomain, looked up on ConnectionInterface.
	 */
	public void setDomain(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDomain_133, new java.lang.Object[] {p0}, 7787740405591979847L);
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

	/**
	 * Forwards a List to setExtensions as one argument.
	 */
	public void setExtensions(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_134, new java.lang.Object[] {p0}, -8569115626697169622L);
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

	/**
	 * Forwards one String to setGUID; IllegalStateException is unchecked and reaches the caller
	 * through the RuntimeException clause, and no ServiceException clause exists.
	 */
	public void setGUID(String p0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_135, new java.lang.Object[] {p0}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards a List to setGroups as one argument.
	 */
	public void setGroups(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_136, new java.lang.Object[] {p0}, -9212897321217132214L);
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

	/**
	 * Forwards a List to setKeywords; this setter declares ServiceException, while getKeywords
	 * declares only RemoteException.
	 */
	public void setKeywords(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_137, new java.lang.Object[] {p0}, -1309350114524522354L);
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

	/**
	 * Forwards one String to setName, looked up on MetadataInterface; it declares only
	 * RemoteException.
	 */
	public void setName(String p0) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_138, new java.lang.Object[] {p0}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards a List to setObjectProperties as one argument.
	 */
	public void setObjectProperties(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_140, new java.lang.Object[] {p0}, 1537039905971296981L);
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

	/**
	 * Sends an IdentityInterface then a PermissionInterface to setPermission, the same order
	 * getPermission uses.
	 */
	public void setPermission(IdentityInterface p0, PermissionInterface p1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_141, new java.lang.Object[] {p0, p1}, -2638986286967711250L);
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

	/**
	 * Forwards one PropertyGroupInterface to setPrimaryPropertyGroup.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_142, new java.lang.Object[] {p0}, 5357499094413990366L);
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

	/**
	 * Forwards one BaseOMRPromptInterface to setPrompt.
	 */
	public void setPrompt(BaseOMRPromptInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_143, new java.lang.Object[] {p0}, -7486118938728724040L);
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

	/**
	 * Forwards a List to setPrompts as one argument.
	 */
	public void setPrompts(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_144, new java.lang.Object[] {p0}, -2684518266735598211L);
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

	/**
	 * Forwards a List to setProviders, looked up on ConnectionInterface.
	 */
	public void setProviders(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProviders_146, new java.lang.Object[] {p0}, 694630690180049691L);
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

	/**
	 * Forwards a List to setRemarksList as one argument.
	 */
	public void setRemarksList(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_147, new java.lang.Object[] {p0}, 3751382643998809091L);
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

	/**
	 * Forwards one RepositoryInterface to setRepository; IllegalStateException is unchecked and
	 * passes through the RuntimeException clause.
	 */
	public void setRepository(RepositoryInterface p0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_148, new java.lang.Object[] {p0}, 120275404863820594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards one ServerInterface to setSource, looked up on ConnectionInterface.
	 */
	public void setSource(ServerInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSource_149, new java.lang.Object[] {p0}, -3281688396007402446L);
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

	/**
	 * Forwards one MetadataInterface to setUsingPrototype.
	 */
	public void setUsingPrototype(MetadataInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_150, new java.lang.Object[] {p0}, 8836526354904243383L);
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

	/**
	 * Forwards the no-argument startTransaction and casts the reply to MetadataInterface; commit
	 * and rollback are separate calls on their own handles.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_startTransaction_151, null, 5812944659680767189L);
			// A null reply is returned as null; a reply of another type throws ClassCastException,
			// rethrown unchanged.
			return ((MetadataInterface) $result);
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

	/**
	 * Forwards toByteArray and casts the reply to a byte array; it declares only RemoteException.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			java.lang.Object $result = ref.invoke(this, $method_toByteArray_152, null, 8118768722891900725L);
			// The cast needs the reply to be a byte array exactly; an array of any other element
			// type fails with ClassCastException.
			return ((byte[]) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards one MetadataInterface to transactionEvent; it declares only RemoteException, like
	 * addTransactionListener.
	 */
	public void transactionEvent(MetadataInterface p0) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_153, new java.lang.Object[] {p0}, -76357989635253374L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Forwards the no-argument uncheckout.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_154, null, -5716341387863267811L);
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

	/**
	 * Forwards the no-argument update.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_155, null, 1280084423979775606L);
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

	/**
	 * Forwards one PropertyBagInterface to updateFromBag; getPropertyBag is where a bag comes from
	 * on the reading side.
	 */
	public void updateFromBag(PropertyBagInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_156, new java.lang.Object[] {p0}, 7833742152936447566L);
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

	/**
	 * Forwards the no-argument version; getVersion and getPreviousVersionNames use separate
	 * handles.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_157, null, 8832550225779068552L);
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
    static {
        // Runs once, when the class is initialized and before any stub method can run; each lookup
        // uses getMethod, which finds public members, and the order of the assignments does not
        // matter because no lookup reads another Method field.
        try {
            // Each receiver expression reads the cached Class if set, otherwise loads it through
            // class$ and stores it in the same expression; here the MetadataInterface field is
            // still null, so it is loaded, and every later MetadataInterface lookup reuses it.
            $method_add_0 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add",
                            new Class[] {
                            });
            // The parameter type is resolved the same way as the receiver, so the Class array
            // lists exactly the types of the signature being looked up.
            $method_addAccessControl_1 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",
                            new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface!=null?class$com$sas$services$information$metadata$AccessControlEntryInterface:(class$com$sas$services$information$metadata$AccessControlEntryInterface=class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
                            });
            // Listing String twice gives the two-parameter signature; the second String reuses the
            // Class the first one loaded.
            $method_addAttribute_2 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_addAttributes_3 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
                            new Class[] { (class$java$util$Map!=null?class$java$util$Map:(class$java$util$Map=class$("java.util.Map")))
                            });
            $method_addDocument_4 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument",
                            new Class[] { (class$com$sas$services$information$metadata$DocumentInterface!=null?class$com$sas$services$information$metadata$DocumentInterface:(class$com$sas$services$information$metadata$DocumentInterface=class$("com.ralnoro.services.information.metadata.DocumentInterface")))
                            });
            $method_addExtension_5 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_addGroup_6 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
                            new Class[] { (class$com$sas$services$information$metadata$GroupInterface!=null?class$com$sas$services$information$metadata$GroupInterface:(class$com$sas$services$information$metadata$GroupInterface=class$("com.ralnoro.services.information.metadata.GroupInterface")))
                            });
            $method_addImplementor_7 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor",
                            new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface!=null?class$com$sas$services$information$metadata$SoftwareComponentInterface:(class$com$sas$services$information$metadata$SoftwareComponentInterface=class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
                            });
            $method_addKeyword_8 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            // This lookup and the next both ask for addObjectProperty; the parameter arrays alone,
            // one PropertyInterface versus four Strings, pick which overload each handle names.
            $method_addObjectProperty_11 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                            new Class[] { (class$com$sas$services$information$metadata$PropertyInterface!=null?class$com$sas$services$information$metadata$PropertyInterface:(class$com$sas$services$information$metadata$PropertyInterface=class$("com.ralnoro.services.information.metadata.PropertyInterface")))
                            });
            // Four String entries name the four-parameter overload; three or five would throw
            // NoSuchMethodException and stop class initialization.
            $method_addObjectProperty_12 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_addPermissions_13 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List"))),
                                          (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            // Looked up on PublicObjectInterface, so this is the first lookup that loads and
            // caches that interface.
            $method_addProcessorInterface_14 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$com$sas$services$information$publicobject$ProcessorInterface!=null?class$com$sas$services$information$publicobject$ProcessorInterface:(class$com$sas$services$information$publicobject$ProcessorInterface=class$("com.ralnoro.services.information.publicobject.ProcessorInterface")))
                            });
            $method_addPrompt_15 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
                            new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface!=null?class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface:(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface=class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                            });
            $method_addPropertySet_16 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet",
                            new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface!=null?class$com$sas$services$information$metadata$PropertySetInterface:(class$com$sas$services$information$metadata$PropertySetInterface=class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                            });
            // First lookup on ConnectionInterface; the connection signatures that follow reuse the
            // cached Class.
            $method_addProvider_17 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("addProvider",
                            new Class[] { (class$com$sas$services$information$metadata$ServerInterface!=null?class$com$sas$services$information$metadata$ServerInterface:(class$com$sas$services$information$metadata$ServerInterface=class$("com.ralnoro.services.information.metadata.ServerInterface")))
                            });
            $method_addRemark_18 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
                            new Class[] { (class$com$sas$services$information$metadata$RemarksInterface!=null?class$com$sas$services$information$metadata$RemarksInterface:(class$com$sas$services$information$metadata$RemarksInterface=class$("com.ralnoro.services.information.metadata.RemarksInterface")))
                            });
            $method_addResponsibleParty_19 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty",
                            new Class[] { (class$com$sas$services$information$publicobject$Responsibility!=null?class$com$sas$services$information$publicobject$Responsibility:(class$com$sas$services$information$publicobject$Responsibility=class$("com.ralnoro.services.information.publicobject.Responsibility")))
                            });
            $method_addTransactionListener_20 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",
                            new Class[] { (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                            });
            $method_addUsedByPrototype_21 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",
                            new Class[] { (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                            });
            $method_checkin_22 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin",
                            new Class[] {
                            });
            $method_checkout_23 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout",
                            new Class[] {
                            });
            $method_commit_24 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",
                            new Class[] {
                            });
            $method_copyTo_25 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
                            new Class[] { (class$com$sas$services$information$metadata$FolderInterface!=null?class$com$sas$services$information$metadata$FolderInterface:(class$com$sas$services$information$metadata$FolderInterface=class$("com.ralnoro.services.information.metadata.FolderInterface"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_countAssociatedObjects_26 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_delete_27 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",
                            new Class[] {
                            });
            $method_deleteAttribute_28 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_deleteAttributes_29 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_destroy_30 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy",
                            new Class[] {
                            });
            $method_getAccessControls_31 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",
                            new Class[] {
                            });
            $method_getApplicationProtocol_32 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getApplicationProtocol",
                            new Class[] {
                            });
            $method_getAttribute_33 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_getAttributes_34 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
                            new Class[] {
                            });
            $method_getAuthenticationType_35 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getAuthenticationType",
                            new Class[] {
                            });
            $method_getCommunicationProtocol_37 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getCommunicationProtocol",
                            new Class[] {
                            });
            $method_getContainer_38 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer",
                            new Class[] {
                            });
            $method_getCreateDate_39 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",
                            new Class[] {
                            });
            $method_getDescription_41 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",
                            new Class[] {
                            });
            $method_getDocuments_42 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments",
                            new Class[] {
                            });
            $method_getDomain_43 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getDomain",
                            new Class[] {
                            });
            $method_getEntityKey_44 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",
                            new Class[] {
                            });
            $method_getEntityURL_45 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",
                            new Class[] {
                            });
            $method_getExtensions_46 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",
                            new Class[] {
                            });
            $method_getGUID_47 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID",
                            new Class[] {
                            });
            $method_getGroups_48 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups",
                            new Class[] {
                            });
            // Looked up on COMConnectionInterface, the only lookup that uses that interface.
            $method_getHostName_49 =
                    (class$com$sas$services$information$metadata$COMConnectionInterface!=null?class$com$sas$services$information$metadata$COMConnectionInterface:(class$com$sas$services$information$metadata$COMConnectionInterface=class$("com.ralnoro.services.information.metadata.COMConnectionInterface"))).getMethod("getHostName",
                            new Class[] {
                            });
            $method_getIdentifier_50 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier",
                            new Class[] {
                            });
            $method_getIdentities_51 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",
                            new Class[] {
                            });
            $method_getImplementors_52 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors",
                            new Class[] {
                            });
            $method_getKeywords_53 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",
                            new Class[] {
                            });
            $method_getLockedBy_54 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy",
                            new Class[] {
                            });
            $method_getModifyDate_56 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",
                            new Class[] {
                            });
            $method_getName_57 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
                            new Class[] {
                            });
            $method_getObjectProperties_61 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties",
                            new Class[] {
                            });
            $method_getObjectURI_62 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI",
                            new Class[] {
                            });
            $method_getParent_63 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent",
                            new Class[] {
                            });
            $method_getParentPath_64 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_getParents_65 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents",
                            new Class[] {
                            });
            $method_getPath_66 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_getPathUrl_67 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl",
                            new Class[] {
                            });
            $method_getPaths_68 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_getPermission_69 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",
                            new Class[] { (class$com$sas$services$information$metadata$IdentityInterface!=null?class$com$sas$services$information$metadata$IdentityInterface:(class$com$sas$services$information$metadata$IdentityInterface=class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                          (class$com$sas$services$security$PermissionInterface!=null?class$com$sas$services$security$PermissionInterface:(class$com$sas$services$security$PermissionInterface=class$("com.ralnoro.services.security.PermissionInterface")))
                            });
            $method_getPermissions_70 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                            new Class[] { (class$com$sas$services$information$metadata$IdentityInterface!=null?class$com$sas$services$information$metadata$IdentityInterface:(class$com$sas$services$information$metadata$IdentityInterface=class$("com.ralnoro.services.information.metadata.IdentityInterface")))
                            });
            // The String array type is loaded by its binary name, which Class.forName accepts for
            // array types, and cached in its own array$ field.
            $method_getPermissions_71 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
                            new Class[] { (class$com$sas$services$information$metadata$IdentityInterface!=null?class$com$sas$services$information$metadata$IdentityInterface:(class$com$sas$services$information$metadata$IdentityInterface=class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                          (array$Ljava$lang$String!=null?array$Ljava$lang$String:(array$Ljava$lang$String=class$("[Ljava.lang.String;")))
                            });
            $method_getPreviousVersionNames_72 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames",
                            new Class[] {
                            });
            $method_getPrimaryPropertyGroup_73 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup",
                            new Class[] {
                            });
            $method_getProcessorInterface_74 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_getPrompt_75 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt",
                            new Class[] {
                            });
            $method_getPrompts_76 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts",
                            new Class[] {
                            });
            $method_getProperties_77 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProperties",
                            new Class[] {
                            });
            $method_getPropertyBag_78 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag",
                            new Class[] {
                            });
            $method_getPropertySets_79 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets",
                            new Class[] {
                            });
            $method_getProviders_80 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProviders",
                            new Class[] {
                            });
            $method_getRemarksList_81 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",
                            new Class[] {
                            });
            $method_getReposId_82 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",
                            new Class[] {
                            });
            $method_getReposKey_83 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",
                            new Class[] {
                            });
            $method_getRepository_84 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",
                            new Class[] {
                            });
            $method_getRepositoryEntity_85 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",
                            new Class[] {
                            });
            $method_getRepositoryName_86 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName",
                            new Class[] {
                            });
            $method_getResponsibleParties_87 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties",
                            new Class[] {
                            });
            $method_getSource_88 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getSource",
                            new Class[] {
                            });
            $method_getState_89 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState",
                            new Class[] {
                            });
            $method_getTrackingId_90 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",
                            new Class[] {
                            });
            $method_getType_91 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",
                            new Class[] {
                            });
            $method_getTypeDescriptor_92 =
                    (class$com$sas$services$information$publicobject$PublicObjectInterface!=null?class$com$sas$services$information$publicobject$PublicObjectInterface:(class$com$sas$services$information$publicobject$PublicObjectInterface=class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor",
                            new Class[] {
                            });
            $method_getUsageVersion_93 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion",
                            new Class[] {
                            });
            $method_getUsedByPrototypes_94 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes",
                            new Class[] {
                            });
            $method_getUsingPrototype_95 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype",
                            new Class[] {
                            });
            $method_getVersion_96 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_isAuthorized_97 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_isCompatible_98 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible",
                            new Class[] {
                            });
            $method_isDeleted_99 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted",
                            new Class[] {
                            });
            $method_isDestroyed_100 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
                            new Class[] {
                            });
            // Integer.TYPE is the Class for primitive int, so this lookup names the signature
            // taking an int, not an Integer.
            $method_isLoggingEnabled_101 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",
                            new Class[] { Integer.TYPE,
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_isObjectAlive_102 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive",
                            new Class[] {
                            });
            $method_isReadCompatible_103 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible",
                            new Class[] {
                            });
            // Four parameter types, the last one Throwable, name the logMessage signature that the
            // stub method packs in the same order.
            $method_logMessage_104 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",
                            new Class[] { Integer.TYPE,
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$Throwable!=null?class$java$lang$Throwable:(class$java$lang$Throwable=class$("java.lang.Throwable")))
                            });
            $method_mapNameToFilesystem_105 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",
                            new Class[] { Integer.TYPE,
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_mapUrlToFilesystem_106 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",
                            new Class[] { Integer.TYPE,
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_moveTo_107 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
                            new Class[] { (class$com$sas$services$information$metadata$FolderInterface!=null?class$com$sas$services$information$metadata$FolderInterface:(class$com$sas$services$information$metadata$FolderInterface=class$("com.ralnoro.services.information.metadata.FolderInterface")))
                            });
            $method_newServiceObject_108 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",
                            new Class[] {
                            });
            $method_refresh_109 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",
                            new Class[] {
                            });
            $method_removeAccessControl_110 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl",
                            new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface!=null?class$com$sas$services$information$metadata$AccessControlEntryInterface:(class$com$sas$services$information$metadata$AccessControlEntryInterface=class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
                            });
            $method_removeDocument_111 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument",
                            new Class[] { (class$com$sas$services$information$metadata$DocumentInterface!=null?class$com$sas$services$information$metadata$DocumentInterface:(class$com$sas$services$information$metadata$DocumentInterface=class$("com.ralnoro.services.information.metadata.DocumentInterface")))
                            });
            $method_removeExtension_112 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_removeGroup_113 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
                            new Class[] { (class$com$sas$services$information$metadata$GroupInterface!=null?class$com$sas$services$information$metadata$GroupInterface:(class$com$sas$services$information$metadata$GroupInterface=class$("com.ralnoro.services.information.metadata.GroupInterface")))
                            });
            $method_removeImplementor_114 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor",
                            new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface!=null?class$com$sas$services$information$metadata$SoftwareComponentInterface:(class$com$sas$services$information$metadata$SoftwareComponentInterface=class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
                            });
            $method_removeKeyword_115 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_removeObjectProperty_117 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty",
                            new Class[] { (class$com$sas$services$information$metadata$PropertyInterface!=null?class$com$sas$services$information$metadata$PropertyInterface:(class$com$sas$services$information$metadata$PropertyInterface=class$("com.ralnoro.services.information.metadata.PropertyInterface")))
                            });
            $method_removePermissions_118 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List"))),
                                          (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_removePrompt_119 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
                            new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface!=null?class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface:(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface=class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                            });
            $method_removePropertySet_120 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet",
                            new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface!=null?class$com$sas$services$information$metadata$PropertySetInterface:(class$com$sas$services$information$metadata$PropertySetInterface=class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                            });
            $method_removeProvider_121 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("removeProvider",
                            new Class[] { (class$com$sas$services$information$metadata$ServerInterface!=null?class$com$sas$services$information$metadata$ServerInterface:(class$com$sas$services$information$metadata$ServerInterface=class$("com.ralnoro.services.information.metadata.ServerInterface")))
                            });
            $method_removeResponsibleParty_122 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty",
                            new Class[] { (class$com$sas$services$information$publicobject$Responsibility!=null?class$com$sas$services$information$publicobject$Responsibility:(class$com$sas$services$information$publicobject$Responsibility=class$("com.ralnoro.services.information.publicobject.Responsibility")))
                            });
            $method_removeUsedByPrototype_123 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype",
                            new Class[] { (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                            });
            $method_rollback_124 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",
                            new Class[] {
                            });
            $method_setApplicationProtocol_125 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setApplicationProtocol",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setAttribute_126 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String"))),
                                          (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setAttributes_127 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
                            new Class[] { (class$java$util$Map!=null?class$java$util$Map:(class$java$util$Map=class$("java.util.Map")))
                            });
            $method_setAuthenticationType_128 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setAuthenticationType",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setCommunicationProtocol_129 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setCommunicationProtocol",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setDeleted_130 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted",
                            new Class[] {
                            });
            $method_setDescription_131 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setDocuments_132 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setDomain_133 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setDomain",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setExtensions_134 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setGUID_135 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setGroups_136 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setKeywords_137 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setName_138 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
                            new Class[] { (class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String=class$("java.lang.String")))
                            });
            $method_setObjectProperties_140 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setPermission_141 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission",
                            new Class[] { (class$com$sas$services$information$metadata$IdentityInterface!=null?class$com$sas$services$information$metadata$IdentityInterface:(class$com$sas$services$information$metadata$IdentityInterface=class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
                                          (class$com$sas$services$security$PermissionInterface!=null?class$com$sas$services$security$PermissionInterface:(class$com$sas$services$security$PermissionInterface=class$("com.ralnoro.services.security.PermissionInterface")))
                            });
            $method_setPrimaryPropertyGroup_142 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup",
                            new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface!=null?class$com$sas$services$information$metadata$PropertyGroupInterface:(class$com$sas$services$information$metadata$PropertyGroupInterface=class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))
                            });
            $method_setPrompt_143 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
                            new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface!=null?class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface:(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface=class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                            });
            $method_setPrompts_144 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setProviders_146 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setProviders",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setRemarksList_147 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
                            new Class[] { (class$java$util$List!=null?class$java$util$List:(class$java$util$List=class$("java.util.List")))
                            });
            $method_setRepository_148 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
                            new Class[] { (class$com$sas$services$information$RepositoryInterface!=null?class$com$sas$services$information$RepositoryInterface:(class$com$sas$services$information$RepositoryInterface=class$("com.ralnoro.services.information.RepositoryInterface")))
                            });
            $method_setSource_149 =
                    (class$com$sas$services$information$metadata$ConnectionInterface!=null?class$com$sas$services$information$metadata$ConnectionInterface:(class$com$sas$services$information$metadata$ConnectionInterface=class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setSource",
                            new Class[] { (class$com$sas$services$information$metadata$ServerInterface!=null?class$com$sas$services$information$metadata$ServerInterface:(class$com$sas$services$information$metadata$ServerInterface=class$("com.ralnoro.services.information.metadata.ServerInterface")))
                            });
            $method_setUsingPrototype_150 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
                            new Class[] { (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                            });
            $method_startTransaction_151 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",
                            new Class[] {
                            });
            $method_toByteArray_152 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray",
                            new Class[] {
                            });
            $method_transactionEvent_153 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",
                            new Class[] { (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                            });
            $method_uncheckout_154 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout",
                            new Class[] {
                            });
            $method_update_155 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",
                            new Class[] {
                            });
            $method_updateFromBag_156 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
                            new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface!=null?class$com$sas$services$information$metadata$propertybag$PropertyBagInterface:(class$com$sas$services$information$metadata$propertybag$PropertyBagInterface=class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))
                            });
            $method_version_157 =
                    (class$com$sas$services$information$metadata$MetadataInterface!=null?class$com$sas$services$information$metadata$MetadataInterface:(class$com$sas$services$information$metadata$MetadataInterface=class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version",
                            new Class[] {
                            });
			// Uses a class literal rather than the class$ cache; the String parameter
			// distinguishes this getPathUrl from the no-argument one looked up on
			// PublicObjectInterface.
			$method_getPathUrl_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it is thrown out of class initialization unchanged
            // and any later use of the class fails with NoClassDefFoundError; the
            // NoSuchMethodException itself is not attached.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String className) {
		try {
			// Class.forName with one argument uses the class loader of this stub, so every named
			// type must be visible to that loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError keeps only the message of the ClassNotFoundException, not the
			// exception as its cause, and as an Error it passes the initializer's
			// NoSuchMethodException handler and stops initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The getPathUrl overload taking a String; it sends that String as the only argument and casts
	 * the reply to PathUrl, and IllegalStateException, being unchecked, reaches the caller through
	 * the RuntimeException clause.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// Uses the String overload's own handle and hash; reusing those of the no-argument
			// getPathUrl would name a different signature on the server.
			Object $result = ref.invoke(this, $method_getPathUrl_158, new Object[] {$param_0}, 8182582069456259985L);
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
