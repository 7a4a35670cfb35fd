package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * A final RemoteStub that implements every interface the remote object exposes. Each private
 * static Method field holds the reflective handle for one remote method, resolved against the
 * interface that declares it. Adding a method to one of these interfaces needs a matching field
 * and lookup here, and a method's signature must match its lookup exactly.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Field names carry the method name plus a running index. The index keeps overloads with the
	 * same name apart, for example the two addObjectProperty, getPathUrl, getPermissions and
	 * getProperties variants. It needs to be unique, but it has no runtime meaning of its own.
	 */
	private static java.lang.reflect.Method $method_add_0;
	private static java.lang.reflect.Method $method_addAccessControl_1;
	private static java.lang.reflect.Method $method_addAttribute_2;
	private static java.lang.reflect.Method $method_addAttributes_3;
	private static java.lang.reflect.Method $method_addComputeTask_4;
	private static java.lang.reflect.Method $method_addDataPackage_5;
	private static java.lang.reflect.Method $method_addDeployedComponent_6;
	private static java.lang.reflect.Method $method_addDocument_7;
	private static java.lang.reflect.Method $method_addExtension_8;
	private static java.lang.reflect.Method $method_addGroup_9;
	private static java.lang.reflect.Method $method_addImplementor_10;
	private static java.lang.reflect.Method $method_addKeyword_11;
	private static java.lang.reflect.Method $method_addObjectProperty_12;
	/**
	 * Second addObjectProperty handle. The only thing that separates it from _12 is its parameter
	 * list: four Strings instead of one PropertyInterface.
	 */
	private static java.lang.reflect.Method $method_addObjectProperty_13;
	private static java.lang.reflect.Method $method_addPermissions_14;
	private static java.lang.reflect.Method $method_addProcessorInterface_15;
	private static java.lang.reflect.Method $method_addPrompt_16;
	private static java.lang.reflect.Method $method_addProperty_17;
	private static java.lang.reflect.Method $method_addPropertyGroup_18;
	private static java.lang.reflect.Method $method_addPropertySet_19;
	private static java.lang.reflect.Method $method_addRemark_20;
	private static java.lang.reflect.Method $method_addResponsibleParty_21;
	private static java.lang.reflect.Method $method_addServed_22;
	private static java.lang.reflect.Method $method_addServer_23;
	private static java.lang.reflect.Method $method_addServiceType_24;
	private static java.lang.reflect.Method $method_addSoftwareGroup_25;
	private static java.lang.reflect.Method $method_addSoftwareTree_26;
	private static java.lang.reflect.Method $method_addSourceConnection_27;
	private static java.lang.reflect.Method $method_addTransactionListener_28;
	private static java.lang.reflect.Method $method_addUsedByPrototype_29;
	private static java.lang.reflect.Method $method_checkin_30;
	private static java.lang.reflect.Method $method_checkout_31;
	private static java.lang.reflect.Method $method_commit_32;
	private static java.lang.reflect.Method $method_copyTo_33;
	private static java.lang.reflect.Method $method_countAssociatedObjects_34;
	private static java.lang.reflect.Method $method_delete_35;
	private static java.lang.reflect.Method $method_deleteAttribute_36;
	private static java.lang.reflect.Method $method_deleteAttributes_37;
	private static java.lang.reflect.Method $method_destroy_38;
	private static java.lang.reflect.Method $method_getAccessControls_39;
	private static java.lang.reflect.Method $method_getApplicationProtocol_40;
	private static java.lang.reflect.Method $method_getAttribute_41;
	private static java.lang.reflect.Method $method_getAttributes_42;
	private static java.lang.reflect.Method $method_getClassIdentifier_43;
	private static java.lang.reflect.Method $method_getComputeTasks_44;
	private static java.lang.reflect.Method $method_getConnectionProperties_45;
	private static java.lang.reflect.Method $method_getContainer_46;
	private static java.lang.reflect.Method $method_getCreateDate_47;
	private static java.lang.reflect.Method $method_getDataPackages_48;
	private static java.lang.reflect.Method $method_getDependentComponents_49;
	private static java.lang.reflect.Method $method_getDependsOnComponents_50;
	private static java.lang.reflect.Method $method_getDeployedComponents_51;
	private static java.lang.reflect.Method $method_getDescription_52;
	private static java.lang.reflect.Method $method_getDescriptiveComponent_53;
	private static java.lang.reflect.Method $method_getDocuments_54;
	private static java.lang.reflect.Method $method_getDomains_55;
	private static java.lang.reflect.Method $method_getEntityKey_56;
	private static java.lang.reflect.Method $method_getEntityURL_57;
	private static java.lang.reflect.Method $method_getExtensions_58;
	private static java.lang.reflect.Method $method_getGUID_59;
	private static java.lang.reflect.Method $method_getGroups_60;
	private static java.lang.reflect.Method $method_getHost_61;
	private static java.lang.reflect.Method $method_getIdentifier_62;
	private static java.lang.reflect.Method $method_getIdentities_63;
	private static java.lang.reflect.Method $method_getImplementors_64;
	private static java.lang.reflect.Method $method_getInstallationLocation_65;
	private static java.lang.reflect.Method $method_getIsLicensed_66;
	private static java.lang.reflect.Method $method_getKeywords_67;
	private static java.lang.reflect.Method $method_getLockedBy_68;
	private static java.lang.reflect.Method $method_getMachine_69;
	private static java.lang.reflect.Method $method_getMajor_70;
	private static java.lang.reflect.Method $method_getMinor_71;
	private static java.lang.reflect.Method $method_getModifyDate_72;
	private static java.lang.reflect.Method $method_getName_73;
	private static java.lang.reflect.Method $method_getObjectProperties_74;
	private static java.lang.reflect.Method $method_getObjectURI_75;
	private static java.lang.reflect.Method $method_getParent_76;
	private static java.lang.reflect.Method $method_getParentPath_77;
	private static java.lang.reflect.Method $method_getParents_78;
	private static java.lang.reflect.Method $method_getPath_79;
	private static java.lang.reflect.Method $method_getPathUrl_80;
	/**
	 * Second getPathUrl handle. The one-String overload is kept apart from the no-argument one in
	 * _80 purely by parameter list.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_81;
	private static java.lang.reflect.Method $method_getPaths_82;
	private static java.lang.reflect.Method $method_getPermission_83;
	private static java.lang.reflect.Method $method_getPermissions_84;
	/**
	 * Second getPermissions handle. This overload takes an IdentityInterface followed by a String
	 * array, unlike _84, which takes just the IdentityInterface.
	 */
	private static java.lang.reflect.Method $method_getPermissions_85;
	private static java.lang.reflect.Method $method_getPlatform_86;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_87;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_88;
	private static java.lang.reflect.Method $method_getProcessorInterface_89;
	private static java.lang.reflect.Method $method_getProductIdentifier_90;
	private static java.lang.reflect.Method $method_getProductName_91;
	private static java.lang.reflect.Method $method_getPrompt_92;
	private static java.lang.reflect.Method $method_getPrompts_93;
	private static java.lang.reflect.Method $method_getProperties_94;
	/**
	 * Second getProperties handle, the overload with a single String parameter. _94 is the one
	 * with no parameters.
	 */
	private static java.lang.reflect.Method $method_getProperties_95;
	private static java.lang.reflect.Method $method_getProperty_96;
	private static java.lang.reflect.Method $method_getPropertyBag_97;
	private static java.lang.reflect.Method $method_getPropertyGroups_98;
	private static java.lang.reflect.Method $method_getPropertySets_99;
	private static java.lang.reflect.Method $method_getRemarksList_100;
	private static java.lang.reflect.Method $method_getReposId_101;
	private static java.lang.reflect.Method $method_getReposKey_102;
	private static java.lang.reflect.Method $method_getRepository_103;
	private static java.lang.reflect.Method $method_getRepositoryEntity_104;
	private static java.lang.reflect.Method $method_getRepositoryName_105;
	private static java.lang.reflect.Method $method_getResponsibleParties_106;
	private static java.lang.reflect.Method $method_getServed_107;
	private static java.lang.reflect.Method $method_getServers_108;
	private static java.lang.reflect.Method $method_getServiceTypeObjects_109;
	private static java.lang.reflect.Method $method_getServiceTypes_110;
	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_111;

	// Static Initializer
	static {
		// Every Method handle is resolved once, while the class is being initialized. The
		// assignments run top to bottom, and the first lookup that fails skips all the ones after
		// it. Because the JVM finishes class initialization before any thread can use the class,
		// all threads see these static fields fully assigned, with no extra locking.
		try {
			// Each class reference is read from a static cache field and resolved by its fully
			// qualified name only while that field is still null. The assignment inside the
			// conditional stores the result, so every later line that names the same type reads
			// the cached value. The name passed in must match the cached field's type exactly, or
			// the cache would hold the wrong class for every later lookup.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
							  ? class$com$sas$services$information$metadata$MetadataInterface
							  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] { });
			// This parameter type, AccessControlEntryInterface, is also used by
			// removeAccessControl. Both share one cached class reference.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
												 ? class$com$sas$services$information$metadata$AccessControlEntryInterface
												 : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// addAttribute takes two Strings. setAttribute, further down, is looked up with the
			// same two-String shape.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			// addAttributes takes a java.util.Map. setAttributes uses the same cached Map
			// reference.
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null
												 ? class$java$util$Map
												 : (class$java$util$Map = class$("java.util.Map"))) });
			// addComputeTask is declared on ServerInterface, but its parameter is
			// MetadataInterface. The lookup uses that declared parameter type, not any narrower
			// type a caller might pass.
			$method_addComputeTask_4 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// addDataPackage is declared on ServerInterface and takes a
			// DeployedDataPackageInterface. removeDataPackage, further down, matches it.
			$method_addDataPackage_5 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null
												 ? class$com$sas$services$information$metadata$DeployedDataPackageInterface
												 : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))) });
			// addDeployedComponent is declared on SoftwareComponentInterface and takes a
			// ServerInterface.
			$method_addDeployedComponent_6 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// addDocument and removeDocument both take a DocumentInterface. setDocuments takes a
			// List instead.
			$method_addDocument_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null
												 ? class$com$sas$services$information$metadata$DocumentInterface
												 : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			// addExtension is matched by three String parameters. A change in the interface's
			// parameter count shows up here as a failed lookup.
			$method_addExtension_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			// addGroup takes a GroupInterface. setGroups, like the other plural setters, takes a
			// List.
			$method_addGroup_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// addImplementor is declared on MetadataInterface, yet its parameter is
			// SoftwareComponentInterface.
			$method_addImplementor_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			// addKeyword takes a single String. setKeywords replaces the whole set from a List.
			$method_addKeyword_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			$method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// Four String parameters select this overload. _12, above, takes a single
			// PropertyInterface, and the two handles must not be swapped in the fields that store
			// them.
			$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			// addPermissions takes two List parameters, as does removePermissions. getMethod
			// compares the erased type, so any generic type arguments on the interface side do not
			// affect this lookup.
			$method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List = class$("java.util.List"))),
										   (class$java$util$List != null
											? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });
			// addProcessorInterface is looked up on PublicObjectInterface, the one type imported
			// at the top. Its second parameter, ProcessorInterface, lives in the same publicobject
			// package and must be named with that package.
			$method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
												 ? class$com$sas$services$information$publicobject$PublicObjectInterface
												 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$com$sas$services$information$publicobject$ProcessorInterface != null
											? class$com$sas$services$information$publicobject$ProcessorInterface
											: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
			// The prompt parameter type lives in the metadata.prompt subpackage. addPrompt,
			// removePrompt and setPrompt all share this single cached class reference.
			$method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			// addProperty is declared on ServerInterface and takes a PropertyInterface.
			// addObjectProperty, declared on MetadataInterface, is a separate method.
			$method_addProperty_17 = (class$com$sas$services$information$metadata$ServerInterface != null
									   ? class$com$sas$services$information$metadata$ServerInterface
									   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// addPropertyGroup is declared on SoftwareComponentInterface. Its
			// PropertyGroupInterface parameter type is also used by setPrimaryPropertyGroup on
			// MetadataInterface.
			$method_addPropertyGroup_18 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												 ? class$com$sas$services$information$metadata$PropertyGroupInterface
												 : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			// addPropertySet takes a PropertySetInterface, which removePropertySet also uses.
			$method_addPropertySet_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null
												 ? class$com$sas$services$information$metadata$PropertySetInterface
												 : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			// addRemark takes a RemarksInterface. setRemarksList takes a List.
			$method_addRemark_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null
												 ?
												  class$com$sas$services$information$metadata$RemarksInterface
												  :
												  (class$com$sas$services$information$metadata$RemarksInterface =
												   class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
			// The parameter is Responsibility, a publicobject type whose name does not end in
			// Interface. removeResponsibleParty reuses the same cached reference.
			$method_addResponsibleParty_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null
												 ? class$com$sas$services$information$publicobject$Responsibility
												 : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			// addServed takes a ServerInterface and is declared on ServerInterface itself. That is
			// why the same cached reference appears both as the receiver and as the parameter
			// type.
			$method_addServed_22 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// addServer has the same receiver and parameter types as addServed. Only the method
			// name separates the two handles.
			$method_addServer_23 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			// addServiceType takes a ServiceTypeInterface. Its getter pair is getServiceTypes and
			// getServiceTypeObjects, both with no parameters.
			$method_addServiceType_24 = (class$com$sas$services$information$metadata$ServerInterface != null
										  ? class$com$sas$services$information$metadata$ServerInterface
										  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", new Class[] { (class$com$sas$services$information$metadata$ServiceTypeInterface != null
												 ?
												  class$com$sas$services$information$metadata$ServiceTypeInterface
												  :
												  (class$com$sas$services$information$metadata$ServiceTypeInterface =
												   class$("com.ralnoro.services.information.metadata.ServiceTypeInterface"))) });
			// addSoftwareGroup is declared on SoftwareComponentInterface with a GroupInterface
			// parameter. addGroup, on MetadataInterface, takes the same type.
			$method_addSoftwareGroup_25 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			// addSoftwareTree takes a FolderInterface, the same type used by copyTo and moveTo.
			$method_addSoftwareTree_26 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// addSourceConnection is declared on ServerInterface and takes a ConnectionInterface.
			$method_addSourceConnection_27 = (class$com$sas$services$information$metadata$ServerInterface != null
											   ? class$com$sas$services$information$metadata$ServerInterface
											   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", new Class[] { (class$com$sas$services$information$metadata$ConnectionInterface != null
												 ? class$com$sas$services$information$metadata$ConnectionInterface
												 : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))) });
			// addTransactionListener takes a MetadataInterface as its listener parameter.
			// transactionEvent, later on, takes the same type.
			$method_addTransactionListener_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
													   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// addUsedByPrototype takes a MetadataInterface. removeUsedByPrototype and
			// setUsingPrototype use the same parameter type.
			$method_addUsedByPrototype_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
											  ? class$com$sas$services$information$metadata$MetadataInterface
											  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// checkin, checkout and uncheckout are all no-argument methods on MetadataInterface.
			$method_checkin_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] { });
			$method_checkout_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] { });
			// commit takes no parameters, matched by the empty Class array.
			$method_commit_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] { });
			// copyTo takes a FolderInterface and then a String. Reordering the array would look
			// for a different signature and throw.
			$method_copyTo_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			// countAssociatedObjects takes one String parameter.
			$method_countAssociatedObjects_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			$method_delete_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] { });
			// deleteAttribute takes one String.
			$method_deleteAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// deleteAttributes takes a List. The single-name variant deleteAttribute, just above
			// it, takes a String.
			$method_deleteAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_destroy_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] { });
			$method_getAccessControls_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] { });
			$method_getApplicationProtocol_40 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol", new Class[] { });
			// getAttribute takes a String. getAttributes, just below, takes no parameters.
			$method_getAttribute_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getAttributes_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] { });
			$method_getClassIdentifier_43 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier", new Class[] { });
			// Boolean.TYPE is the Class for primitive boolean. Class.getMethod matches parameter
			// types exactly, so passing the Boolean wrapper class here would not find a method
			// declared with a boolean parameter, and initialization would fail.
			$method_getComputeTasks_44 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", new Class[] {
												 Boolean.TYPE });
			$method_getConnectionProperties_45 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties", new Class[] { });
			// getContainer is declared on PublicObjectInterface, as are getIdentifier, getName,
			// getObjectURI and getTypeDescriptor.
			$method_getContainer_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
										? class$com$sas$services$information$publicobject$PublicObjectInterface
										: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] {
												 });
			$method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] { });
			$method_getDataPackages_48 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages", new Class[] { });
			$method_getDependentComponents_49 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents", new Class[] {
												 });
			$method_getDependsOnComponents_50 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents", new Class[] {
												 });
			$method_getDeployedComponents_51 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents", new Class[] {
												 });
			$method_getDescription_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] { });
			$method_getDescriptiveComponent_53 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent", new Class[] { });
			$method_getDocuments_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] { });
			$method_getDomains_55 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains", new Class[] { });
			$method_getEntityKey_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] { });
			$method_getEntityURL_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] { });
			$method_getExtensions_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] { });
			$method_getGUID_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] { });
			$method_getGroups_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] { });
			$method_getHost_61 = (class$com$sas$services$information$metadata$ServerInterface != null
								  ? class$com$sas$services$information$metadata$ServerInterface
								  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost", new Class[] { });
			// getIdentifier is looked up on PublicObjectInterface. getClassIdentifier,
			// getProductIdentifier and getVendorIdentifier come from SoftwareComponentInterface.
			$method_getIdentifier_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
										 ? class$com$sas$services$information$publicobject$PublicObjectInterface
										 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] {
												 });
			$method_getIdentities_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] { });
			$method_getImplementors_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] { });
			$method_getInstallationLocation_65 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation", new Class[] { });
			$method_getIsLicensed_66 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed", new Class[] { });
			$method_getKeywords_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] { });
			$method_getLockedBy_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] { });
			$method_getMachine_69 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine", new Class[] { });
			$method_getMajor_70 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
								   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
								   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor", new Class[] { });
			$method_getMinor_71 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
								   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
								   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor", new Class[] { });
			$method_getModifyDate_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] { });
			// getName comes from PublicObjectInterface, while setName comes from
			// MetadataInterface. The getter and setter each resolve against their own declaring
			// type.
			$method_getName_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
								  ? class$com$sas$services$information$publicobject$PublicObjectInterface
								  : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] { });
			$method_getObjectProperties_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] {
												 });
			$method_getObjectURI_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
									   ? class$com$sas$services$information$publicobject$PublicObjectInterface
									   : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] { });
			$method_getParent_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] { });
			// getParentPath, getPath and getPaths each take one String. getParent and getParents
			// take none.
			$method_getParentPath_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getParents_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] { });
			// getPath takes a String, unlike getParent, which takes no parameters.
			$method_getPath_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			$method_getPathUrl_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { });
			// Selects the getPathUrl overload with one String parameter. The empty Class array at
			// _80 selects the no-argument overload instead.
			$method_getPathUrl_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// getPaths takes a String and is distinct from getPath by name alone.
			$method_getPaths_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			// getPermission takes an IdentityInterface and then a PermissionInterface from the
			// security package, in that order. getMethod matches positions exactly, so the order
			// matters.
			$method_getPermission_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ?
												  class$com$sas$services$information$metadata$IdentityInterface
												  :
												  (class$com$sas$services$information$metadata$IdentityInterface =
												   class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
											(class$com$sas$services$security$PermissionInterface != null
											 ? class$com$sas$services$security$PermissionInterface
											 : (class$com$sas$services$security$PermissionInterface =
												class$("com.ralnoro.services.security.PermissionInterface"))) });
			$method_getPermissions_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ? class$com$sas$services$information$metadata$IdentityInterface
												 : (class$com$sas$services$information$metadata$IdentityInterface =
													class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
			// The second parameter is a String array, so it is named in the JVM binary form
			// "[Ljava.lang.String;", not as "java.lang.String[]". That form is what lookup by name
			// expects for array types. This array type is what separates this overload from
			// getPermissions_84, which takes only the IdentityInterface.
			$method_getPermissions_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ? class$com$sas$services$information$metadata$IdentityInterface
												 :
												 (class$com$sas$services$information$metadata$IdentityInterface =
												  class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
											array$Ljava$lang$String != null ? array$Ljava$lang$String
											:
											(array$Ljava$lang$String =
												class$("[Ljava.lang.String;")) });
			$method_getPlatform_86 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform", new Class[] { });
			$method_getPreviousVersionNames_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] { });
			$method_getPrimaryPropertyGroup_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] { });
			// getProcessorInterface takes a single String. addProcessorInterface takes that String
			// plus a ProcessorInterface.
			$method_getProcessorInterface_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
												 ? class$com$sas$services$information$publicobject$PublicObjectInterface
												 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_getProductIdentifier_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												? class$com$sas$services$information$metadata$SoftwareComponentInterface
												: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier", new Class[] { });
			$method_getProductName_91 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName", new Class[] { });
			$method_getPrompt_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] { });
			$method_getPrompts_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] { });
			$method_getProperties_94 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] { });
			// The one-String overload of getProperties, also declared on ServerInterface. It is
			// distinct from the no-argument lookup just above it.
			$method_getProperties_95 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getProperty_96 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_getPropertyBag_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] { });
			$method_getPropertyGroups_98 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups", new Class[] {
												 });
			$method_getPropertySets_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] { });
			$method_getRemarksList_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] { });
			$method_getReposId_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] { });
			$method_getReposKey_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] { });
			$method_getRepository_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] { });
			$method_getRepositoryEntity_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {
												 });
			$method_getRepositoryName_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] { });
			$method_getResponsibleParties_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] { });
			$method_getServed_107 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed", new Class[] { });
			$method_getServers_108 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers", new Class[] { });
			$method_getServiceTypeObjects_109 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects", new Class[] { });
			$method_getServiceTypes_110 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes", new Class[] { });
			$method_getSoftwareComponentAttributes_111 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
														  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
														  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes", new Class[] {
												 });
			$method_getSoftwareGroups_112 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups", new Class[] {
												 });
			$method_getSoftwareTrees_113 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees", new Class[] { });
			$method_getSoftwareVersion_114 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion", new Class[] {
												 });
			$method_getSourceConnections_115 = (class$com$sas$services$information$metadata$ServerInterface != null
												? class$com$sas$services$information$metadata$ServerInterface
												: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections", new Class[] {
												 });
			$method_getSpecVendor_116 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor", new Class[] {
												 });
			$method_getSpecVersion_117 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion", new Class[] {
												 });
			$method_getState_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] { });
			$method_getTcpPort_119 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort", new Class[] { });
			$method_getTrackingId_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] { });
			$method_getType_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] { });
			$method_getTypeDescriptor_122 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
											  ? class$com$sas$services$information$publicobject$PublicObjectInterface
											  : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] { });
			// This is the only lookup made against FtpServerInterface. Every other handle comes
			// from a more general interface this class also implements. No lookup in this
			// initializer is made against ServerComponentInterface.
			$method_getUrl_123 = (class$com$sas$services$information$metadata$FtpServerInterface != null
								  ? class$com$sas$services$information$metadata$FtpServerInterface
								  : (class$com$sas$services$information$metadata$FtpServerInterface = class$("com.ralnoro.services.information.metadata.FtpServerInterface"))).getMethod("getUrl", new Class[] { });
			$method_getUsageVersion_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] { });
			$method_getUsedByPrototypes_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] {
												 });
			$method_getUsingPrototype_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] { });
			$method_getVendor_127 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor", new Class[] { });
			$method_getVendorIdentifier_128 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier", new Class[] {
												 });
			// getVersion takes a String. version, near the end, takes no parameters; the two are
			// separate methods, not overloads.
			$method_getVersion_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// isAuthorized takes a single String.
			$method_isAuthorized_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_isCompatible_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] { });
			$method_isDeleted_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] { });
			$method_isDestroyed_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] { });
			// The first parameter is primitive int, given as Integer.TYPE, and the second is
			// String. getMethod compares both the order and the exact types, so swapping them or
			// using the Integer wrapper would throw NoSuchMethodException.
			$method_isLoggingEnabled_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_isObjectAlive_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] { });
			$method_isReadCompatible_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] { });
			// logMessage takes int, String, String and Throwable, in that order. The int is given
			// as Integer.TYPE because getMethod does no boxing.
			$method_logMessage_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE,
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$Throwable != null
												  ? class$java$lang$Throwable
												  :
												  (class$java$lang$Throwable =
												   class$("java.lang.Throwable"))) });
			// mapNameToFilesystem takes a primitive int followed by two Strings.
			// mapUrlToFilesystem below has the same shape, so the method name is the only thing
			// telling their lookups apart.
			$method_mapNameToFilesystem_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))) });
			// Same parameter shape as mapNameToFilesystem: int, String, String. Both are declared
			// on MetadataInterface.
			$method_mapUrlToFilesystem_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
											  ? class$com$sas$services$information$metadata$MetadataInterface
											  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// moveTo takes only a FolderInterface. copyTo also takes a String after the folder.
			$method_moveTo_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			$method_newServiceObject_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] { });
			$method_refresh_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] { });
			// removeAccessControl reuses the cached AccessControlEntryInterface reference resolved
			// for addAccessControl.
			$method_removeAccessControl_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
												 (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
												  ?
												   class$com$sas$services$information$metadata$AccessControlEntryInterface
												   :
												   (class$com$sas$services$information$metadata$AccessControlEntryInterface =
													class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// removeComputeTask is declared on ServerInterface with a MetadataInterface parameter,
			// matching addComputeTask.
			$method_removeComputeTask_144 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// removeDataPackage takes the same DeployedDataPackageInterface type as
			// addDataPackage.
			$method_removeDataPackage_145 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null
												 ?
												 class$com$sas$services$information$metadata$DeployedDataPackageInterface
												 :
												 (class$com$sas$services$information$metadata$DeployedDataPackageInterface =
												  class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))) });
			// removeDeployedComponent takes a ServerInterface, matching addDeployedComponent.
			$method_removeDeployedComponent_146 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", new Class[] {
												 (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface =
													 class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeDocument_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null
												 ? class$com$sas$services$information$metadata$DocumentInterface
												 : (class$com$sas$services$information$metadata$DocumentInterface =
													class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			$method_removeExtension_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_removeGroup_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface =
													class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_removeImplementor_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
													class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			$method_removeKeyword_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 :
												 (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_removeObjectProperty_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
												? class$com$sas$services$information$metadata$MetadataInterface
												: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface =
													class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// removePermissions mirrors addPermissions with two List parameters, matched by erased
			// type.
			$method_removePermissions_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))),
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_removePrompt_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
													class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			$method_removeProperty_155 = (class$com$sas$services$information$metadata$ServerInterface != null
										  ? class$com$sas$services$information$metadata$ServerInterface
										  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ?
												  class$com$sas$services$information$metadata$PropertyInterface
												  :
												  (class$com$sas$services$information$metadata$PropertyInterface =
												   class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			$method_removePropertyGroup_156 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", new Class[] {
												 (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												  ? class$com$sas$services$information$metadata$PropertyGroupInterface
												  : (class$com$sas$services$information$metadata$PropertyGroupInterface =
													 class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			$method_removePropertySet_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null
												 ? class$com$sas$services$information$metadata$PropertySetInterface
												 : (class$com$sas$services$information$metadata$PropertySetInterface =
													class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			$method_removeResponsibleParty_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
												 (class$com$sas$services$information$publicobject$Responsibility != null
												  ? class$com$sas$services$information$publicobject$Responsibility
												  : (class$com$sas$services$information$publicobject$Responsibility =
													 class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			// removeServed and removeServer both take a ServerInterface and differ only by name.
			$method_removeServed_159 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface =
													class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeServer_160 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface =
													class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeServiceType_161 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", new Class[] { (class$com$sas$services$information$metadata$ServiceTypeInterface != null
												 ? class$com$sas$services$information$metadata$ServiceTypeInterface
												 : (class$com$sas$services$information$metadata$ServiceTypeInterface =
													class$("com.ralnoro.services.information.metadata.ServiceTypeInterface"))) });
			$method_removeSoftwareGroup_162 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", new Class[] {
												 (class$com$sas$services$information$metadata$GroupInterface != null
												  ? class$com$sas$services$information$metadata$GroupInterface
												  : (class$com$sas$services$information$metadata$GroupInterface =
													 class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_removeSoftwareTree_163 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", new Class[] {
												 (class$com$sas$services$information$metadata$FolderInterface != null
												  ? class$com$sas$services$information$metadata$FolderInterface
												  : (class$com$sas$services$information$metadata$FolderInterface =
													 class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			// removeSourceConnection takes a ConnectionInterface, the same type
			// addSourceConnection uses.
			$method_removeSourceConnection_164 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", new Class[] {
												 (class$com$sas$services$information$metadata$ConnectionInterface != null
												  ? class$com$sas$services$information$metadata$ConnectionInterface
												  : (class$com$sas$services$information$metadata$ConnectionInterface =
													 class$("com.ralnoro.services.information.metadata.ConnectionInterface"))) });
			$method_removeUsedByPrototype_165 = (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
												 (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface =
													 class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// rollback takes no parameters, the same as commit and startTransaction.
			$method_rollback_166 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] { });
			// setApplicationProtocol is declared on ServerInterface and takes a String.
			$method_setApplicationProtocol_167 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setAttribute_168 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setAttributes_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null
												 ? class$java$util$Map
												 : (class$java$util$Map =
													class$("java.util.Map"))) });
			// setClassIdentifier is declared on SoftwareComponentInterface and takes a String.
			$method_setClassIdentifier_170 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// setDeleted takes no parameters, despite its setter-style name.
			$method_setDeleted_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] { });
			// setDeployedComponents takes a List, whereas addDeployedComponent takes a single
			// ServerInterface.
			$method_setDeployedComponents_172 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setDescription_173 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setDocuments_174 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setExtensions_175 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// setGUID takes a String. getGUID takes no parameters.
			$method_setGUID_176 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_setGroups_177 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// setHost is declared on ServerInterface and takes a String.
			$method_setHost_178 = (class$com$sas$services$information$metadata$ServerInterface != null
								   ? class$com$sas$services$information$metadata$ServerInterface
								   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			// setInstallationLocation takes a String and is declared on ServerInterface.
			$method_setInstallationLocation_179 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// setIsLicensed takes a primitive boolean, so Boolean.TYPE is used, matching the
			// boolean parameter of getComputeTasks.
			$method_setIsLicensed_180 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", new Class[] {
												 Boolean.TYPE });
			$method_setKeywords_181 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// setMachine is declared on ServerInterface and takes a String.
			$method_setMachine_182 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", new Class[] { (class$java$lang$String != null
												 ?
												 class$java$lang$String
												 :
												 (class$java$lang$String =
													class$("java.lang.String"))) });
			// setMajor takes a primitive int, given as Integer.TYPE. The matching getMajor lookup
			// above has no parameters.
			$method_setMajor_183 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", new Class[] { Integer.TYPE });
			// setMinor also takes a primitive int. Passing the Integer wrapper class here would
			// make initialization fail.
			$method_setMinor_184 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", new Class[] { Integer.TYPE });
			// setName is declared on MetadataInterface with a String parameter. getName, above,
			// comes from PublicObjectInterface.
			$method_setName_185 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			// setObjectProperties takes a List. The addObjectProperty overloads take either a
			// PropertyInterface or four Strings.
			$method_setObjectProperties_186 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			// setPermission uses the same two parameter types, in the same order, as
			// getPermission. The PermissionInterface again comes from the security package, not
			// metadata.
			$method_setPermission_187 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ?
												  class$com$sas$services$information$metadata$IdentityInterface
												  :
												  (class$com$sas$services$information$metadata$IdentityInterface =
												   class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
												 (class$com$sas$services$security$PermissionInterface != null
												  ? class$com$sas$services$security$PermissionInterface
												  : (class$com$sas$services$security$PermissionInterface =
													 class$("com.ralnoro.services.security.PermissionInterface"))) });
			// setPlatform is declared on SoftwareComponentInterface and takes a String.
			$method_setPlatform_188 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// setPrimaryPropertyGroup is declared on MetadataInterface but takes a
			// PropertyGroupInterface.
			$method_setPrimaryPropertyGroup_189 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
												 (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												  ? class$com$sas$services$information$metadata$PropertyGroupInterface
												  : (class$com$sas$services$information$metadata$PropertyGroupInterface =
													 class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			// setProductIdentifier takes a String and is declared on SoftwareComponentInterface.
			$method_setProductIdentifier_190 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												? class$com$sas$services$information$metadata$SoftwareComponentInterface
												: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// setProductName takes a String and is declared on SoftwareComponentInterface.
			$method_setProductName_191 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// setPrompt shares the prompt subpackage type with addPrompt and removePrompt.
			$method_setPrompt_192 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
													class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			// setPrompts takes a List. setPrompt, just above, takes one prompt object from the
			// prompt subpackage.
			$method_setPrompts_193 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// setPropertyGroups is declared on SoftwareComponentInterface and takes a List.
			$method_setPropertyGroups_194 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setRemarksList_195 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// The parameter type is RepositoryInterface from the information package, one level
			// above metadata. Naming it with the metadata package would fail the lookup.
			$method_setRepository_196 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null
												 ?
												 class$com$sas$services$information$RepositoryInterface
												 :
												 (class$com$sas$services$information$RepositoryInterface =
													class$("com.ralnoro.services.information.RepositoryInterface"))) });
			// The parameter is SoftwareComponentAttributes, the type returned by
			// getSoftwareComponentAttributes. It is matched exactly, like every other parameter in
			// these lookups.
			$method_setSoftwareComponentAttributes_197 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
														  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
														  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", new Class[] {
												 (class$com$sas$services$information$metadata$SoftwareComponentAttributes != null
												  ?
												  class$com$sas$services$information$metadata$SoftwareComponentAttributes
												  :
												  (class$com$sas$services$information$metadata$SoftwareComponentAttributes =
													 class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes"))) });
			// setSoftwareGroups takes a List and pairs with the single-group add and remove
			// methods.
			$method_setSoftwareGroups_198 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			// setSoftwareTrees takes a List, while addSoftwareTree takes a single FolderInterface.
			$method_setSoftwareTrees_199 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", new Class[] { (class$java$util$List != null
												 ?
												  class$java$util$List
												  :
												  (class$java$util$List =
												   class$("java.util.List"))) });
			// setSoftwareVersion takes a String. getSoftwareVersion takes none.
			$method_setSoftwareVersion_200 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// setSpecVendor takes a String and is declared on SoftwareComponentInterface.
			$method_setSpecVendor_201 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// setSpecVersion takes a String and is declared on SoftwareComponentInterface.
			$method_setSpecVersion_202 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// setTcpPort is declared on ServerInterface with a primitive int parameter.
			$method_setTcpPort_203 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", new Class[] { Integer.TYPE });
			// setUsingPrototype takes a MetadataInterface. getUsingPrototype takes no parameters.
			$method_setUsingPrototype_204 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface =
													class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// setVendor takes a String and is declared on SoftwareComponentInterface.
			$method_setVendor_205 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// setVendorIdentifier takes a String and is declared on SoftwareComponentInterface.
			$method_setVendorIdentifier_206 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// startTransaction, commit and rollback are all matched as no-argument methods on
			// MetadataInterface.
			$method_startTransaction_207 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] { });
			// toByteArray takes no parameters, and an empty Class array is how the no-argument
			// signature is selected.
			$method_toByteArray_208 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] { });
			// transactionEvent takes a MetadataInterface, the same type addTransactionListener
			// registers.
			$method_transactionEvent_209 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			// uncheckout takes no parameters, like checkin and checkout.
			$method_uncheckout_210 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] { });
			$method_update_211 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] { });
			// updateFromBag takes a PropertyBagInterface from the metadata.propertybag subpackage.
			// The cached field name encodes that package path, so it does not collide with any
			// other interface of the same simple name.
			$method_updateFromBag_212 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
												 ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
												 : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
													class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
			// This is the last lookup. If it succeeds, initialization completes and every handle
			// above is assigned.
			$method_version_213 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] { });
		} catch (java.lang.NoSuchMethodException e) {
			// Static initializers cannot throw checked exceptions, so NoSuchMethodException is
			// rethrown as the unchecked NoSuchMethodError. An error thrown here aborts class
			// initialization. The first code that touches this class then gets
			// ExceptionInInitializerError, and every later attempt in the same class loader gets
			// NoClassDefFoundError. A single signature that no longer matches therefore makes the
			// whole stub unusable, not just that one method.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
}
