/*
 * Client-side RMI stub for a remote publish directory. Each public method packs its arguments into
 * an Object array, boxing int and boolean values. It hands that array, a reflected Method and a
 * fixed method hash to the RemoteRef received at construction, then casts or unboxes whatever the
 * reference returns. Two static initializers fill the private Method fields, in textual order,
 * when the class is first initialized: the first reaches its interfaces through Class objects
 * loaded by name and cached in package-level fields, the second through class literals, and a
 * failed lookup in either leaves the class unusable. Every forwarding method applies the same
 * exception rule: runtime, remote and declared service exceptions reach the caller unchanged, and
 * any other checked exception is wrapped in UnexpectedException. Apart from the inherited
 * reference and those static fields the stub keeps no state, so any required call order comes from
 * the remote object, not from this class.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Declared final and built on RemoteStub, whose protected ref field carries every call made here.
 * Implementing PublishDirectoryInterface, DirectoryInterface, FolderInterface, MetadataInterface
 * and Remote lets a client hold one instance under whichever of these types it needs, while every
 * call still goes to the single remote object behind the reference.
 */
public final class LdapPublishDirectory_Stub extends RemoteStub implements
		PublishDirectoryInterface, DirectoryInterface, FolderInterface,
		MetadataInterface, Remote {

	/**
	 * Java serialization tag for the stub class. A stub is itself sent and read back as a
	 * serialized object, so the copies of this class on both sides must carry the same value, or
	 * reading the stub fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each Method field in this group holds the reflected interface method for one remote
	 * operation. Each is assigned only in the first static initializer and only read afterwards,
	 * so all stub instances share the same Method objects. The numeric suffix only keeps the field
	 * names apart; each wrapper method below must read the field that matches its own signature.
	 */
	private static java.lang.reflect.Method $method_add_0;
	private static java.lang.reflect.Method $method_addAccessControl_1;
	private static java.lang.reflect.Method $method_addExtension_2;
	private static java.lang.reflect.Method $method_addFile_3;
	private static java.lang.reflect.Method $method_addItem_4;
	private static java.lang.reflect.Method $method_addKeyword_5;
	private static java.lang.reflect.Method $method_addNewItem_6;
	private static java.lang.reflect.Method $method_addPermissions_7;
	private static java.lang.reflect.Method $method_addRemark_8;
	/**
	 * Holds the addServer that takes a MetadataInterface and is declared on DirectoryInterface.
	 * The addServer that takes a ServerInterface has its own field in the second group and is
	 * resolved on a different interface. The two carry different parameter types and different
	 * hashes, so swapping the fields would send one overload's call under the other's identity.
	 */
	private static java.lang.reflect.Method $method_addServer_9;
	private static java.lang.reflect.Method $method_addSubfolder_10;
	/**
	 * Holds addTransactionListener, whose listener parameter is typed MetadataInterface rather
	 * than a listener interface. The wrapper therefore passes any metadata object as the listener.
	 */
	private static java.lang.reflect.Method $method_addTransactionListener_11;
	private static java.lang.reflect.Method $method_commit_12;
	private static java.lang.reflect.Method $method_copyTo_13;
	private static java.lang.reflect.Method $method_createArchive_14;
	private static java.lang.reflect.Method $method_delete_15;
	private static java.lang.reflect.Method $method_deleteItem_16;
	private static java.lang.reflect.Method $method_deleteSubfolder_17;
	private static java.lang.reflect.Method $method_getAccessControls_18;
	private static java.lang.reflect.Method $method_getCreateDate_19;
	private static java.lang.reflect.Method $method_getDescription_20;
	private static java.lang.reflect.Method $method_getEntityKey_21;
	private static java.lang.reflect.Method $method_getEntityURL_22;
	private static java.lang.reflect.Method $method_getExtensions_23;
	private static java.lang.reflect.Method $method_getFilePath_24;
	private static java.lang.reflect.Method $method_getFiles_25;
	private static java.lang.reflect.Method $method_getFolderType_26;
	private static java.lang.reflect.Method $method_getGUID_27;
	private static java.lang.reflect.Method $method_getIdentities_28;
	private static java.lang.reflect.Method $method_getItem_29;
	private static java.lang.reflect.Method $method_getItemByClass_30;
	private static java.lang.reflect.Method $method_getItemByType_31;
	private static java.lang.reflect.Method $method_getItems_32;
	private static java.lang.reflect.Method $method_getItemsByClass_33;
	private static java.lang.reflect.Method $method_getItemsByType_34;
	private static java.lang.reflect.Method $method_getKeywords_35;
	private static java.lang.reflect.Method $method_getModifyDate_36;
	private static java.lang.reflect.Method $method_getName_37;
	private static java.lang.reflect.Method $method_getParent_38;
	private static java.lang.reflect.Method $method_getParentPath_39;
	private static java.lang.reflect.Method $method_getParents_40;
	private static java.lang.reflect.Method $method_getPath_41;
	/**
	 * Holds the one-argument getPath(String) from MetadataInterface. The no-argument getPath()
	 * from FolderInterface sits in the field above. The getPath(String) wrapper must use this
	 * field and getPath() the other; because reflection picks by parameter types, mixing them up
	 * would forward calls with the wrong argument count.
	 */
	private static java.lang.reflect.Method $method_getPathByName_42;
	private static java.lang.reflect.Method $method_getPathUrl_43;
	/**
	 * Holds getPathUrl(String) from MetadataInterface. It is the one-argument overload paired with
	 * the no-argument getPathUrl() in the field above, and each has its own hash.
	 */
	private static java.lang.reflect.Method $method_getPathUrlByName_44;
	private static java.lang.reflect.Method $method_getPaths_45;
	private static java.lang.reflect.Method $method_getPermission_46;
	private static java.lang.reflect.Method $method_getPermissions_47;
	/**
	 * Holds the getPermissions overload that takes an IdentityInterface and a String array. The
	 * single-argument getPermissions(IdentityInterface) is held by the field just above.
	 */
	private static java.lang.reflect.Method $method_getPermissionsByNames_48;
	private static java.lang.reflect.Method $method_getRemarksList_49;
	private static java.lang.reflect.Method $method_getReposId_50;
	private static java.lang.reflect.Method $method_getReposKey_51;
	private static java.lang.reflect.Method $method_getRepository_52;
	private static java.lang.reflect.Method $method_getRepositoryEntity_53;
	private static java.lang.reflect.Method $method_getServers_54;
	private static java.lang.reflect.Method $method_getSubfolder_55;
	private static java.lang.reflect.Method $method_getSubfolders_56;
	private static java.lang.reflect.Method $method_getTrackingId_57;
	private static java.lang.reflect.Method $method_getType_58;
	private static java.lang.reflect.Method $method_isAuthorized_59;
	private static java.lang.reflect.Method $method_isBasePath_60;
	private static java.lang.reflect.Method $method_isDavEnabled_61;
	private static java.lang.reflect.Method $method_isLoggingEnabled_62;
	private static java.lang.reflect.Method $method_logMessage_63;
	/**
	 * Holds makeSubfolder with one String parameter from FolderInterface. The two-String
	 * makeSubfolder has a separate field in the second group.
	 */
	private static java.lang.reflect.Method $method_makeSubfolder_64;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_65;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_66;
	private static java.lang.reflect.Method $method_moveTo_67;
	private static java.lang.reflect.Method $method_newServiceObject_68;
	private static java.lang.reflect.Method $method_refresh_69;
	private static java.lang.reflect.Method $method_removeAccessControl_70;
	private static java.lang.reflect.Method $method_removeExtension_71;
	private static java.lang.reflect.Method $method_removeFile_72;
	private static java.lang.reflect.Method $method_removeItem_73;
	private static java.lang.reflect.Method $method_removeKeyword_74;
	private static java.lang.reflect.Method $method_removePermissions_75;
	/**
	 * Holds removeServer taking a MetadataInterface, resolved on DirectoryInterface. It mirrors
	 * the addServer field above, and the ServerInterface overload of removeServer is resolved
	 * separately in the second group.
	 */
	private static java.lang.reflect.Method $method_removeServer_76;
	private static java.lang.reflect.Method $method_removeSubfolder_77;
	private static java.lang.reflect.Method $method_rollback_78;
	private static java.lang.reflect.Method $method_setDescription_79;
	private static java.lang.reflect.Method $method_setFolderType_80;
	private static java.lang.reflect.Method $method_setGUID_81;
	private static java.lang.reflect.Method $method_setIsBasePath_82;
	private static java.lang.reflect.Method $method_setIsDavEnabled_83;
	private static java.lang.reflect.Method $method_setKeywords_84;
	private static java.lang.reflect.Method $method_setName_85;
	private static java.lang.reflect.Method $method_setPath_86;
	private static java.lang.reflect.Method $method_setPermission_87;
	private static java.lang.reflect.Method $method_setRemarksList_88;
	private static java.lang.reflect.Method $method_setRepository_89;
	private static java.lang.reflect.Method $method_startTransaction_90;
	private static java.lang.reflect.Method $method_transactionEvent_91;
	private static java.lang.reflect.Method $method_update_92;
	/**
	 * Class caches used only by the first static initializer. Each starts null and is filled by
	 * the conditional assignment the first time its type is needed. Later lookups of the same type
	 * reuse the stored Class instead of calling loadClass again, so each type is loaded by name at
	 * most once per cache field.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$java$lang$String;
	static Class class$com$sas$services$information$metadata$DirectoryInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$java$util$List;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$publish$metadata$PublishDirectoryInterface;
	/**
	 * Caches java.lang.Class itself. It is needed because getItemByClass and getItemsByClass take
	 * a Class object as a parameter.
	 */
	static Class class$java$lang$Class;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Caches String[]. It is loaded through loadClass with the JVM binary name for a String array,
	 * which Class.forName accepts for array types. It serves only the getPermissions overload
	 * whose second parameter is a String array.
	 */
	static Class array$Ljava$lang$String;
	/**
	 * Caches Throwable, which is used only as the last parameter type of logMessage.
	 */
	static Class class$java$lang$Throwable;
	/**
	 * Caches RepositoryInterface, which is needed only for the setRepository lookup.
	 */
	static Class class$com$sas$services$information$RepositoryInterface;

	// Resolves the remote interface methods that are invoked through the remote reference.
	static {
		// All lookups share this one try. The first signature that reflection cannot find throws
		// before any later field is assigned, leaving those fields null and the class failed.
		try {
			// add() takes no parameters, so an empty Class array is passed. This first assignment
			// also loads MetadataInterface and stores it in its cache field, which many later
			// lookups in this block then read without loading again.
			$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add", new Class[0]);

			// Resolves addAccessControl with its single AccessControlEntryInterface parameter.
			// That parameter type is loaded and cached here for the first time, and the
			// removeAccessControl lookup further down reuses it.
			$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			// The three String parameter slots each go through the same conditional. The array
			// initializer evaluates them left to right: the first slot sees null and loads String,
			// while the second and third find the cached value. String is therefore loaded once
			// even though it appears three times.
			$method_addExtension_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addExtension",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// First lookup against DirectoryInterface, so the receiver expression loads and caches
			// that interface. The MetadataInterface parameter comes straight from the cache filled
			// by the add lookup.
			$method_addFile_3 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"addFile",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// First lookup against FolderInterface, which is loaded and cached here. addItem takes
			// one MetadataInterface, read from the cache.
			$method_addItem_4 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves addKeyword with one String parameter on MetadataInterface. String is
			// already cached from the addExtension lookup, so no load happens here.
			$method_addKeyword_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves addNewItem on FolderInterface with two String parameters in the order name,
			// type. That is also the order in which the wrapper places them in the argument array.
			$method_addNewItem_6 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// First use of java.util.List. The first parameter slot loads it and the second finds
			// it cached, giving the two-List signature of addPermissions.
			$method_addPermissions_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new Class[] {
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")),
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")) });

			// Resolves addRemark on MetadataInterface. RemarksInterface is loaded and cached here,
			// and this is its only use in the block.
			$method_addRemark_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface
									: (class$com$sas$services$information$metadata$RemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });

			// Resolves addServer on DirectoryInterface with a MetadataInterface parameter. The
			// ServerInterface overload resolved in the second initializer is a different method
			// with a different hash.
			$method_addServer_9 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"addServer",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// FolderInterface serves both as the declaring interface and as the parameter type of
			// addSubfolder. Both expressions read the same cache field, which was already filled
			// by the addItem lookup.
			$method_addSubfolder_10 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

			// addTransactionListener is looked up with a MetadataInterface parameter. Reflection
			// matches parameter types exactly, so this must stay MetadataInterface for the lookup
			// to succeed.
			$method_addTransactionListener_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// commit takes no parameters. It is one of the no-argument transaction calls on
			// MetadataInterface, together with rollback and startTransaction further down.
			$method_commit_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", new Class[0]);

			// copyTo takes a target FolderInterface followed by a String. The parameter order here
			// must match the order in which the copyTo wrapper fills its argument array.
			$method_copyTo_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new Class[] {
									(class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// The only lookup in either initializer against PublishDirectoryInterface, whose cache
			// field is loaded here and nowhere else. It resolves createArchive with one String
			// parameter.
			$method_createArchive_14 = ((class$com$sas$services$publish$metadata$PublishDirectoryInterface != null) ? class$com$sas$services$publish$metadata$PublishDirectoryInterface
					: (class$com$sas$services$publish$metadata$PublishDirectoryInterface = loadClass("com.ralnoro.services.publish.metadata.PublishDirectoryInterface")))
					.getMethod(
							"createArchive",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves the no-argument delete on MetadataInterface. It is distinct from deleteItem
			// and deleteSubfolder, which belong to FolderInterface and take an argument.
			$method_delete_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete", new Class[0]);

			// Resolves deleteItem on FolderInterface; the item parameter is typed
			// MetadataInterface.
			$method_deleteItem_16 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves deleteSubfolder on FolderInterface; the subfolder is identified by a String
			// rather than by a FolderInterface.
			$method_deleteSubfolder_17 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves the no-argument getAccessControls on MetadataInterface. Its wrapper casts
			// the result to List.
			$method_getAccessControls_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[0]);

			// Resolves the no-argument getCreateDate on MetadataInterface. Its wrapper casts the
			// reply to java.util.Date.
			$method_getCreateDate_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[0]);

			// Resolves getDescription with no parameters. It pairs with the setDescription lookup
			// near the end of this block.
			$method_getDescription_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[0]);

			// Resolves getEntityKey with no parameters on MetadataInterface.
			$method_getEntityKey_21 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", new Class[0]);

			// Resolves getEntityURL with no parameters; its wrapper returns the reply as a String.
			$method_getEntityURL_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", new Class[0]);

			// Resolves getExtensions with no parameters. It is the read side of addExtension and
			// removeExtension.
			$method_getExtensions_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", new Class[0]);

			// Resolves getFilePath on DirectoryInterface with no parameters.
			$method_getFilePath_24 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getFilePath", new Class[0]);

			// Resolves getFiles on DirectoryInterface. It is the list counterpart of addFile and
			// removeFile, which are resolved on the same interface.
			$method_getFiles_25 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getFiles", new Class[0]);

			// Resolves getFolderType on FolderInterface. It pairs with setFolderType, which takes
			// one String.
			$method_getFolderType_26 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType", new Class[0]);

			// Resolves getGUID on MetadataInterface. It pairs with setGUID, which takes one
			// String.
			$method_getGUID_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID", new Class[0]);

			// Resolves getIdentities on MetadataInterface; the wrapper returns the reply as a
			// List.
			$method_getIdentities_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", new Class[0]);

			// Resolves getItem on FolderInterface, looked up by a single String.
			$method_getItem_29 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves getItemByClass with a String followed by a Class. This is the first use of
			// the java.lang.Class cache, so the second slot loads Class here.
			$method_getItemByClass_30 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$Class != null) ? class$java$lang$Class
											: (class$java$lang$Class = loadClass("java.lang.Class")) });

			// Resolves getItemByType with two String parameters. The second String slot reuses the
			// cache read by the first.
			$method_getItemByType_31 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves the no-argument getItems on FolderInterface.
			$method_getItems_32 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems", new Class[0]);

			// Resolves getItemsByClass with a single Class parameter. The Class cache was already
			// filled by the getItemByClass lookup.
			$method_getItemsByClass_33 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new Class[] { (class$java$lang$Class != null) ? class$java$lang$Class
									: (class$java$lang$Class = loadClass("java.lang.Class")) });

			// Resolves getItemsByType with a single String parameter on FolderInterface.
			$method_getItemsByType_34 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves getKeywords with no parameters. It is the read side of addKeyword,
			// removeKeyword and setKeywords.
			$method_getKeywords_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", new Class[0]);

			// Resolves getModifyDate with no parameters. Like getCreateDate, its wrapper casts the
			// reply to Date.
			$method_getModifyDate_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", new Class[0]);

			// Resolves getName with no parameters. It pairs with setName further down.
			$method_getName_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getName", new Class[0]);

			// Resolves getParent on FolderInterface with no parameters; its wrapper casts the
			// reply to FolderInterface.
			$method_getParent_38 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getParent", new Class[0]);

			// Resolves getParentPath on MetadataInterface, which takes one String path.
			$method_getParentPath_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getParentPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves getParents with no parameters; the reply is cast to List by the wrapper.
			$method_getParents_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", new Class[0]);

			// Resolves the no-argument getPath declared on FolderInterface. The one-argument
			// getPath lives on MetadataInterface and is looked up next into a separate field.
			$method_getPath_41 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath", new Class[0]);

			// The method name is getPath, but the String parameter selects the MetadataInterface
			// overload. It goes into the field whose name ends in ByName, which is read by the
			// getPath(String) wrapper.
			$method_getPathByName_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves the no-argument getPathUrl on MetadataInterface.
			$method_getPathUrl_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[0]);

			// Resolves the getPathUrl overload that takes a String, stored apart from the
			// no-argument form so that each wrapper sends its own signature and hash.
			$method_getPathUrlByName_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPathUrl",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves getPaths with one String parameter on MetadataInterface.
			$method_getPaths_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPaths",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// First lookups needing IdentityInterface and PermissionInterface. Both are loaded
			// here in parameter order and cached for getPermissions and setPermission below.
			$method_getPermission_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });

			// Resolves the getPermissions overload with only an IdentityInterface parameter,
			// reusing the cache filled by the getPermission lookup.
			$method_getPermissions_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
									: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });

			// Resolves the getPermissions overload whose second parameter is a String array. The
			// String[] Class is loaded through its binary array name on first use, so this lookup
			// differs from the one above only by that array parameter.
			$method_getPermissionsByNames_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(array$Ljava$lang$String != null) ? array$Ljava$lang$String
											: (array$Ljava$lang$String = loadClass("[Ljava.lang.String;")) });

			// Resolves getRemarksList with no parameters. It is the list read side of addRemark
			// and setRemarksList.
			$method_getRemarksList_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[0]);

			// Resolves getReposId with no parameters on MetadataInterface.
			$method_getReposId_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId", new Class[0]);

			// Resolves getReposKey with no parameters on MetadataInterface.
			$method_getReposKey_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", new Class[0]);

			// Resolves getRepository with no parameters. It pairs with setRepository, which takes
			// a RepositoryInterface.
			$method_getRepository_52 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", new Class[0]);

			// Resolves getRepositoryEntity with no parameters; its wrapper returns the reply as a
			// plain Object without a cast.
			$method_getRepositoryEntity_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", new Class[0]);

			// Resolves getServers on DirectoryInterface. It is the list side of the addServer and
			// removeServer that take a MetadataInterface.
			$method_getServers_54 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getServers", new Class[0]);

			// Resolves getSubfolder on FolderInterface, which looks up one subfolder by String.
			$method_getSubfolder_55 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves getSubfolders with no parameters on FolderInterface.
			$method_getSubfolders_56 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders", new Class[0]);

			// Resolves getTrackingId with no parameters. Its int result arrives boxed and is
			// unboxed by the wrapper.
			$method_getTrackingId_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[0]);

			// Resolves getType with no parameters on MetadataInterface.
			$method_getType_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType", new Class[0]);

			// Resolves isAuthorized on MetadataInterface with one String parameter. The boolean
			// result is unboxed by the wrapper.
			$method_isAuthorized_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves isBasePath on DirectoryInterface. It pairs with setIsBasePath, which takes
			// a primitive boolean.
			$method_isBasePath_60 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("isBasePath", new Class[0]);

			// Resolves isDavEnabled on DirectoryInterface. It pairs with setIsDavEnabled.
			$method_isDavEnabled_61 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("isDavEnabled", new Class[0]);

			// Integer.TYPE is int.class, the primitive int, and it must be used here. Looking up
			// Integer.class instead would search for a different signature and throw
			// NoSuchMethodException, failing the whole initializer.
			$method_isLoggingEnabled_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves logMessage with int, String, String and Throwable in that order. This is
			// the only use of the Throwable cache, whose slot loads the class here.
			$method_logMessage_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"logMessage",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$Throwable != null) ? class$java$lang$Throwable
											: (class$java$lang$Throwable = loadClass("java.lang.Throwable")) });

			// Resolves the one-String makeSubfolder on FolderInterface. The two-String overload is
			// resolved separately in the second initializer.
			$method_makeSubfolder_64 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves mapNameToFilesystem with a primitive int followed by two Strings. The
			// wrapper boxes the int before it can be sent in the Object array.
			$method_mapNameToFilesystem_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapNameToFilesystem",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves mapUrlToFilesystem with the same int, String, String shape as
			// mapNameToFilesystem, but on a different method with its own hash.
			$method_mapUrlToFilesystem_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves moveTo with a single target FolderInterface. Unlike copyTo, it takes no new
			// name.
			$method_moveTo_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

			// Resolves newServiceObject with no parameters; its wrapper returns the reply uncast
			// as Object.
			$method_newServiceObject_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[0]);

			// Resolves refresh with no parameters on MetadataInterface.
			$method_refresh_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh", new Class[0]);

			// Resolves removeAccessControl, reusing the AccessControlEntryInterface cache filled
			// for addAccessControl.
			$method_removeAccessControl_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			// Resolves removeExtension, which takes only a name String, while addExtension takes
			// three.
			$method_removeExtension_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves removeFile on DirectoryInterface with a MetadataInterface parameter.
			$method_removeFile_72 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"removeFile",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves removeItem on FolderInterface with a MetadataInterface parameter. It is a
			// separate operation from deleteItem, which has the same parameter type.
			$method_removeItem_73 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves removeKeyword with one String on MetadataInterface.
			$method_removeKeyword_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves removePermissions with two List parameters, the same shape as
			// addPermissions. Both List slots read the cache.
			$method_removePermissions_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new Class[] {
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")),
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")) });

			// Resolves removeServer on DirectoryInterface, taking a MetadataInterface like its
			// addServer counterpart.
			$method_removeServer_76 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"removeServer",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves removeSubfolder on FolderInterface, which identifies the child by String
			// like deleteSubfolder.
			$method_removeSubfolder_77 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves rollback with no parameters, alongside commit and startTransaction.
			$method_rollback_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback", new Class[0]);

			// Resolves setDescription with one String on MetadataInterface.
			$method_setDescription_79 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves setFolderType with one String on FolderInterface.
			$method_setFolderType_80 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves setGUID with one String on MetadataInterface.
			$method_setGUID_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Boolean.TYPE is the primitive boolean class. setIsBasePath must be looked up with
			// it, because Boolean.class would name a different, boxed signature.
			$method_setIsBasePath_82 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("setIsBasePath", new Class[] { Boolean.TYPE });

			// Resolves setIsDavEnabled, also using the primitive boolean type for its only
			// parameter.
			$method_setIsDavEnabled_83 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("setIsDavEnabled", new Class[] { Boolean.TYPE });

			// Resolves setKeywords, which replaces keywords from one List, as opposed to
			// addKeyword, which takes a single String.
			$method_setKeywords_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new Class[] { (class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = loadClass("java.util.List")) });

			// Resolves setName with one String on MetadataInterface.
			$method_setName_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves setPath on DirectoryInterface with one String.
			$method_setPath_86 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"setPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Resolves setPermission with IdentityInterface and PermissionInterface, the same
			// parameter types as getPermission and in the same order.
			$method_setPermission_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });

			// Resolves setRemarksList with one List parameter on MetadataInterface.
			$method_setRemarksList_88 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new Class[] { (class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = loadClass("java.util.List")) });

			// Resolves setRepository. Its RepositoryInterface parameter is loaded here, the only
			// place that cache field is used.
			$method_setRepository_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new Class[] { (class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface
									: (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")) });

			// Resolves startTransaction with no parameters; its wrapper casts the reply to
			// MetadataInterface.
			$method_startTransaction_90 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[0]);

			// Resolves transactionEvent with a single MetadataInterface parameter. This is the
			// last lookup in the block that takes arguments.
			$method_transactionEvent_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			// Resolves update with no parameters. It is the final lookup, so reaching the end of
			// this try means every Method field of the first group is set.
			$method_update_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", new Class[0]);
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so the language rules let it leave the static
			// initializer unwrapped instead of turning it into ExceptionInInitializerError. The
			// first use of the class fails with it, and any later use gets NoClassDefFoundError
			// because the class is marked as failed.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Single constructor. The RemoteRef handed in is kept by RemoteStub in the inherited ref
	 * field, which every forwarding method below reads to make its call.
	 */
	public LdapPublishDirectory_Stub(RemoteRef rRef) {
		super(rRef);
	}

	/**
	 * Forwards add() with no arguments. null stands in for an empty argument array, and the null
	 * that invoke returns for a void method is ignored.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// The reflected Method names the operation, and the long is its method hash. This hash
			// must equal the one the server side computes from the method's name and descriptor,
			// or the call cannot be matched to a method there.
			this.ref
					.invoke(this, $method_add_0, null, 7442693827464960371L);
			return;
		} catch (RuntimeException e) {
			// Unchecked exceptions are rethrown here first, so the generic Exception clause below
			// never wraps them.
			throw e;
		} catch (RemoteException e) {
			// Failures of the remote call, including transport errors raised inside the reference,
			// reach the caller unchanged.
			throw e;
		} catch (ServiceException e) {
			// ServiceException cannot be a subtype of RuntimeException or RemoteException: an
			// earlier clause would then make this one unreachable and the code would not compile.
			// It is passed on as declared.
			throw e;
		} catch (Exception e) {
			// invoke is declared to throw Exception, so a checked exception that reaches this
			// clause is one that add() does not declare. It is wrapped in UnexpectedException,
			// which extends RemoteException, so the caller sees it through the remote failure path
			// it already handles.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the entry as the only element of the argument array. Under normal RMI argument passing
	 * a serializable entry travels as a copy, so changes made on the server do not show up in the
	 * caller's object.
	 */
	public void addAccessControl(
			AccessControlEntryInterface accessControl)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addAccessControl_1,
					new Object[] { accessControl },
					-8847387435231327470L);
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
	 * The argument array must list name, value and type in the parameter order of the resolved
	 * Method, because the remote side binds the values by position. Swapping two of them would
	 * still be accepted, since all three are Strings.
	 */
	public void addExtension(String name, String value,
			String type) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addExtension_2, new Object[] {
					name, value, type },
					-8576251689251054743L);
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
	 * Forwards addFile, declared on DirectoryInterface, with the file passed as the single
	 * argument.
	 */
	public void addFile(MetadataInterface file)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFile_3,
					new Object[] { file }, -6067307802837481007L);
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
	 * Forwards addItem from FolderInterface and returns nothing. The item travels under normal RMI
	 * argument rules.
	 */
	public void addItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addItem_4,
					new Object[] { item }, 5183777714473323102L);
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
	 * Forwards one keyword String. The call returns nothing, and keywords can later be read back
	 * through getKeywords.
	 */
	public void addKeyword(String keyword) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_addKeyword_5, new Object[] { keyword },
					4441610229541387665L);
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
	 * Returns the invoke result cast to MetadataInterface. A null reply passes the cast and comes
	 * back as null, while a reply of any other type fails with ClassCastException, which the first
	 * catch clause passes on unchanged.
	 */
	public MetadataInterface addNewItem(String name, String type)
			throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) this.ref.invoke(this, $method_addNewItem_6, new Object[] {
					name, type }, -8352361767422525906L);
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
	 * Sends both lists as two separate elements of the argument array, identities first and
	 * permissions second, matching the List, List lookup.
	 */
	public void addPermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_7, new Object[] {
					identities, permissions }, 4266949707165814556L);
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
	 * Forwards one RemarksInterface value as the only argument; nothing is returned.
	 */
	public void addRemark(RemarksInterface remark)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_8, new Object[] { remark },
					-2623873714300352524L);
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
	 * Uses the DirectoryInterface addServer field, whose parameter type is MetadataInterface. A
	 * ServerInterface argument goes through the other addServer overload instead.
	 */
	public void addServer(MetadataInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addServer_9, new Object[] { server },
					-1135015593907238644L);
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
	 * Forwards addSubfolder with the FolderInterface passed as the single argument.
	 */
	public void addSubfolder(FolderInterface subfolder)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addSubfolder_10,
					new Object[] { subfolder }, -8476805081930525602L);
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
	 * Declares only RemoteException, so there is no ServiceException clause. If the remote side
	 * raised a ServiceException, it would reach the last clause and arrive wrapped in
	 * UnexpectedException.
	 */
	public void addTransactionListener(
			MetadataInterface listener) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addTransactionListener_11,
					new Object[] { listener }, 886476503012509840L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Loads a class by name, turning a missing class into an error.
	static Class loadClass(String className) {
		try {
			// Class.forName with a single argument loads through this class's own defining loader
			// and initializes the loaded type. Because of the cache fields, the first initializer
			// calls it at most once per type.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so the initializer's catch of
			// NoSuchMethodException does not stop it. It aborts class initialization directly,
			// carrying the message of the ClassNotFoundException.
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

	/**
	 * Forwards commit with no arguments. No state is kept here between startTransaction, commit
	 * and rollback; the transaction lives entirely on the remote side.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_12, null,
					8461082169793485964L);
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
	 * Sends the target folder and the new name in that order and returns the reply cast to
	 * MetadataInterface. A null reply is returned as null.
	 */
	public MetadataInterface copyTo(FolderInterface folder,
			String name) throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_copyTo_13, new Object[] {
					folder, name }, 6772617554510660057L);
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
	 * The only method from PublishDirectoryInterface. It forwards the name and casts the reply to
	 * ArchiveInterface, so any other reply type raises ClassCastException, passed through by the
	 * RuntimeException clause.
	 */
	public ArchiveInterface createArchive(String name)
			throws ServiceException, RemoteException {
		try {
			return (ArchiveInterface) ref.invoke(this, $method_createArchive_14, new Object[] { name },
					5812337435692321077L);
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
	 * Forwards delete with no arguments. The stub itself stays usable afterwards; what later calls
	 * do is decided by the remote object.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_delete_15, null, 5524676105212060426L);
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
	 * Forwards deleteItem from FolderInterface with the item as its only argument.
	 */
	public void deleteItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteItem_16, new Object[] { item },
					-4945229699911740847L);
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
	 * Forwards deleteSubfolder with the subfolder's name String as the only argument.
	 */
	public void deleteSubfolder(String name) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_deleteSubfolder_17, new Object[] { name },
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
	 * Returns the reply cast to List, without copying it. The list is the one deserialized on the
	 * client, so changing it does not touch the remote object.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getAccessControls_18, null,
					2025869076689622458L);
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
	 * Casts the reply to Date. The Date is a deserialized copy, so changing it on the client
	 * leaves the remote value unchanged.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			return (Date) ref.invoke(this, $method_getCreateDate_19, null,
					8951706297049082161L);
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
	 * Declares only RemoteException, so any ServiceException from the remote side would be wrapped
	 * in UnexpectedException by the last clause.
	 */
	public String getDescription() throws RemoteException {
		try {
			return (String) ref
					.invoke(this, $method_getDescription_20, null,
							6422245352532609268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException in the throws clause is unchecked. If the remote side raises it, the
	 * first catch clause passes it on before the ServiceException clause is reached.
	 */
	public String getEntityKey() throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getEntityKey_21, null,
					-4451258846044427579L);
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
	 * Forwards getEntityURL and returns the reply cast to String; a null reply is returned as
	 * null.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getEntityURL_22, null,
					-7922427105319074282L);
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
	 * Forwards getExtensions and casts the reply to List. The list is deserialized on the client,
	 * so changing it does not affect the remote object.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getExtensions_23, null,
					-6484744825045916060L);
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
	 * Forwards getFilePath from DirectoryInterface and returns the reply cast to String.
	 */
	public String getFilePath() throws ServiceException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getFilePath_24, null,
					7032514167122373097L);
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
	 * Forwards getFiles from DirectoryInterface and returns the reply cast to List.
	 */
	public List getFiles() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getFiles_25, null,
					-7506538190091937470L);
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
	 * Forwards getFolderType and returns the reply cast to String.
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getFolderType_26, null,
					82485119353721794L);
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
	 * Only RemoteException is declared, so the catch chain has no ServiceException clause, and a
	 * ServiceException from the other side would come back wrapped.
	 */
	public String getGUID() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getGUID_27, null, 3260985488095191836L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getIdentities and returns the reply cast to List.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getIdentities_28, null,
					3284329200960785564L);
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
	 * Sends the item name as the only argument and returns the reply cast to MetadataInterface. A
	 * null reply is returned as null.
	 */
	public MetadataInterface getItem(String name)
			throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_getItem_29, new Object[] { name },
					-2574409928205136519L);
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
	 * Sends the name and a Class object in that order. The Class is serialized by its name, so the
	 * receiving side has to be able to load that class for the call to succeed.
	 */
	public MetadataInterface getItemByClass(String name,
			Class itemClass) throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_getItemByClass_30, new Object[] {
					name, itemClass }, -2826762190339585372L);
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
	 * Sends the name and the item type String in that order, matching the String, String lookup,
	 * and casts the reply to MetadataInterface.
	 */
	public MetadataInterface getItemByType(String name, String itemType)
			throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_getItemByType_31, new Object[] {
					name, itemType }, -3961417785460631707L);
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
	 * Forwards getItems with no arguments and returns the reply cast to List.
	 */
	public List getItems() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getItems_32, null, -5479756850677035350L);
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
	 * Sends one Class object as the argument. As with getItemByClass, the receiving side must be
	 * able to load that class.
	 */
	public List getItemsByClass(Class itemClass) throws ServiceException,
			RemoteException {
		try {
			return (List) ref.invoke(this, $method_getItemsByClass_33,
					new Object[] { itemClass }, -8715157264329806954L);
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
	 * Sends the item type String as the only argument and returns the reply cast to List.
	 */
	public List getItemsByType(String itemType) throws ServiceException,
			RemoteException {
		try {
			return (List) ref.invoke(this, $method_getItemsByType_34, new Object[] { itemType },
					6864106479745156699L);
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
	 * Declares only RemoteException. The reply is cast to List, and a ServiceException from the
	 * other side would arrive wrapped in UnexpectedException.
	 */
	public List getKeywords() throws RemoteException {
		try {
			return (List) ref
					.invoke(this, $method_getKeywords_35, null,
							-232382517811083357L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getModifyDate and casts the reply to Date, the same way getCreateDate does.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			return (Date) ref.invoke(this, $method_getModifyDate_36, null,
					-6340275859991883193L);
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
	 * Declares only RemoteException and returns the reply cast to String.
	 */
	public String getName() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getName_37, null,
					6317137956467216454L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to FolderInterface. A null reply passes the cast and is returned as null.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			return (FolderInterface) ref.invoke(this, $method_getParent_38, null,
					-5999348778138833175L);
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
	 * Sends the path String as the only argument and returns the reply cast to String.
	 */
	public String getParentPath(String path) throws ServiceException,
			RemoteException {
		try {
			return (String) ref.invoke(this, $method_getParentPath_39, new Object[] { path },
					7561765735949755548L);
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
	 * Forwards getParents and returns the reply cast to List.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getParents_40, null,
					-571488120429575443L);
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
	 * No-argument form of getPath, from FolderInterface. It declares only RemoteException and uses
	 * the plain getPath field.
	 */
	public String getPath() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getPath_41, null,
					-5251162632552855607L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument getPath. It reads the ByName field, the getPath(String) overload on
	 * MetadataInterface, so the hash sent matches this overload and not the no-argument one.
	 */
	public String getPath(String base) throws ServiceException,
			RemoteException {
		try {
			return (String) ref.invoke(this, $method_getPathByName_42, new Object[] { base },
					-7796083542636641799L);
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
	 * Forwards getPathUrl with no arguments and casts the reply to PathUrl. The declared
	 * IllegalStateException is unchecked and passes through the first catch clause.
	 */
	public PathUrl getPathUrl() throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			return (PathUrl) ref.invoke(this, $method_getPathUrl_43, null,
					-8990921028060625775L);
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
	 * One-argument getPathUrl. It uses the ByName field and its own hash, so it is never confused
	 * with the no-argument form above.
	 */
	public PathUrl getPathUrl(String base) throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			return (PathUrl) ref.invoke(this, $method_getPathUrlByName_44, new Object[] { base },
					8182582069456259985L);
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
	 * Sends the base String as the only argument and returns the reply cast to List.
	 */
	public List getPaths(String base) throws ServiceException,
			RemoteException {
		try {
			return (List) ref.invoke(this, $method_getPaths_45, new Object[] { base },
					4691299650759510396L);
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
	 * Sends the identity and the permission in that order and casts the reply to
	 * PermissionInterface. A null reply is returned as null.
	 */
	public PermissionInterface getPermission(
			IdentityInterface identity,
			PermissionInterface permission)
			throws ServiceException, RemoteException {
		try {
			return (PermissionInterface) ref.invoke(this, $method_getPermission_46, new Object[] {
					identity, permission },
					-8612590569786759687L);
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
	 * Single-argument getPermissions: only the identity is sent, and the reply is cast to List.
	 */
	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getPermissions_47,
					new Object[] { identity }, 9174372858524116805L);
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
	 * The String array is placed as one element of the argument array, not spread out, so it
	 * arrives as the single second parameter. An array of three names still makes a two-element
	 * argument array.
	 */
	public List getPermissions(IdentityInterface identity,
			String[] permissionNames) throws ServiceException,
			RemoteException {
		try {
			return (List) ref.invoke(this, $method_getPermissionsByNames_48,
					new Object[] { identity, permissionNames },
					1467122482621036163L);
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
	 * Forwards getRemarksList and returns the reply cast to List.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getRemarksList_49, null,
					-2226885436011130726L);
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
	 * Declares only RemoteException and returns the reply cast to String.
	 */
	public String getReposId() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getReposId_50, null,
					-6821354962582609225L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getReposKey, declaring ServiceException, and returns the reply cast to String.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getReposKey_51, null,
					-129831054376263649L);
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
	 * Declares only RemoteException and casts the reply to RepositoryInterface. A null reply is
	 * returned as null.
	 */
	public RepositoryInterface getRepository() throws RemoteException {

		try {
			return (RepositoryInterface) this.ref.invoke(this, $method_getRepository_52, null,
					-7853536929140648424L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the invoke result as it is, without any cast, because the declared type is Object.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			return this.ref.invoke(this, $method_getRepositoryEntity_53, null,
					7600504658432399519L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards getServers from DirectoryInterface and returns the reply cast to List.
	 */
	public List getServers() throws ServiceException, RemoteException {

		try {
			return (List) this.ref.invoke(this, $method_getServers_54, null,
					-6785247519345950146L);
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
	 * Sends the subfolder name as the only argument and casts the reply to FolderInterface.
	 */
	public FolderInterface getSubfolder(String subfolder)
			throws ServiceException, RemoteException {

		try {
			return (FolderInterface) this.ref.invoke(this, $method_getSubfolder_55, new Object[] { subfolder },
					7425976512976729363L);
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
	 * Forwards getSubfolders and returns the reply cast to List.
	 */
	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			return (List) this.ref.invoke(this, $method_getSubfolders_56, null,
					-137746283044323391L);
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
	 * The reply is cast to Integer and then unboxed to int. A null reply would raise
	 * NullPointerException during unboxing, which the RuntimeException clause passes on.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			return (Integer) this.ref.invoke(this, $method_getTrackingId_57, null,
					-525969323502907592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and returns the reply cast to String.
	 */
	public String getType() throws RemoteException {
		try {
			return (String) this.ref.invoke(this, $method_getType_58, null,
					6339767745089472097L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to Boolean and unboxed, so a null reply raises NullPointerException
	 * instead of returning false.
	 */
	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		try {
			return (Boolean) this.ref.invoke(this, $method_isAuthorized_59, new Object[] { permission },
					-7458754144697034750L);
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
	 * Unboxes the Boolean reply. It declares only RemoteException, so a ServiceException would
	 * arrive wrapped in UnexpectedException.
	 */
	public boolean isBasePath() throws RemoteException {
		try {
			return (Boolean) this.ref.invoke(this, $method_isBasePath_60, null,
					-3152969583098783191L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Boolean reply the same way isBasePath does. It uses its own Method field and
	 * hash.
	 */
	public boolean isDavEnabled() throws RemoteException {
		try {
			return (Boolean) this.ref.invoke(this, $method_isDavEnabled_61, null,
					-362082842681891961L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int level is boxed explicitly because the argument array holds objects only; a call with
	 * level 3 sends {Integer 3, category}. The Boolean reply is unboxed, and null would raise
	 * NullPointerException.
	 */
	public boolean isLoggingEnabled(int level, String category) throws RemoteException {
		try {
			return (Boolean) this.ref.invoke(this, $method_isLoggingEnabled_62,
					new Object[] { new Integer(level), category }, 2969419144513885340L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed level, category, message and throwable in the parameter order of the
	 * logMessage lookup. The throwable is serialized along with the call.
	 */
	public void logMessage(int level, String category, String message, Throwable throwable)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_logMessage_63,
					new Object[] { new Integer(level), category, message, throwable },
					906756488655417102L);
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
	 * One-String makeSubfolder, using the field for that overload. It returns the reply cast to
	 * FolderInterface.
	 */
	public FolderInterface makeSubfolder(String name) throws ServiceException,
			RemoteException {
		try {
			return (FolderInterface) this.ref.invoke(this, $method_makeSubfolder_64, new Object[] { name },
					129479421446078930L);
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
	 * Boxes the int mode and sends it with the name and the path. IllegalArgumentException in the
	 * throws clause is unchecked, so it passes through the first catch clause.
	 */
	public String mapNameToFilesystem(int mode, String name, String path)
			throws IllegalArgumentException, RemoteException {
		try {
			return (String) this.ref.invoke(this, $method_mapNameToFilesystem_65,
					new Object[] { new Integer(mode), name, path }, -2603739859729675193L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the int mode and sends it with the URL and the path in that order. This method also
	 * declares ServiceException, unlike mapNameToFilesystem.
	 */
	public String mapUrlToFilesystem(int mode, String url, String path)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			return (String) this.ref.invoke(this, $method_mapUrlToFilesystem_66,
					new Object[] { new Integer(mode), url, path }, 6144668774629123352L);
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
	 * Sends the target folder as the only argument; nothing is returned.
	 */
	public void moveTo(FolderInterface folder) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_moveTo_67, new Object[] { folder },
					-2034902831626191285L);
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
	 * Returns the invoke result without a cast, because the declared type is Object.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			return this.ref.invoke(this, $method_newServiceObject_68, null,
					-1437652691020425890L);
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
	 * Forwards refresh with no arguments; nothing is returned.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_refresh_69, null, -1839555486148286050L);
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
	 * Sends the entry to remove as the only argument, the counterpart of addAccessControl.
	 */
	public void removeAccessControl(
			AccessControlEntryInterface accesscontrolentryinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeAccessControl_70,
					new Object[] { accesscontrolentryinterface },
					-1527077961722529729L);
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
	 * Sends only the extension name, one String, unlike the three Strings that addExtension sends.
	 */
	public void removeExtension(String name) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_removeExtension_71,
					new Object[] { name }, -2243322018182452874L);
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
	 * Forwards removeFile from DirectoryInterface with the file as the single argument.
	 */
	public void removeFile(MetadataInterface file)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeFile_72,
					new Object[] { file }, -8350803431505436435L);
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
	 * Forwards removeItem from FolderInterface. It uses a different field and hash from
	 * deleteItem, although the parameter type is the same.
	 */
	public void removeItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeItem_73,
					new Object[] { item }, 4722294790840837836L);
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
	 * Declares only RemoteException, unlike addKeyword, so a ServiceException raised for a removal
	 * would arrive wrapped in UnexpectedException.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			this.ref.invoke(this, $method_removeKeyword_74,
					new Object[] { keyword }, -2945422562335956220L);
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
	 * Sends identities and permissions as two separate elements, the same layout as
	 * addPermissions.
	 */
	public void removePermissions(List identities, List permissions)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removePermissions_75,
					new Object[] { identities, permissions },
					-1430451686368349931L);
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
	 * Uses the DirectoryInterface removeServer field with a MetadataInterface argument. The
	 * ServerInterface overload has its own method in the second group.
	 */
	public void removeServer(MetadataInterface metadataInterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeServer_76,
					new Object[] { metadataInterface },
					-583520900100750416L);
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
	 * Sends the child's name as the only argument to removeSubfolder.
	 */
	public void removeSubfolder(String categoryChildName)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeSubfolder_77,
					new Object[] { categoryChildName }, -740700155480035133L);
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
	 * Forwards rollback with no arguments; nothing is returned.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			this.ref
					.invoke(this, $method_rollback_78, null, -2202008398766919932L);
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
	 * Declares only RemoteException. It sends the description as the only argument.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDescription_79,
					new Object[] { description }, 1187524813690193809L);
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
	 * Sends the folder type String as the only argument.
	 */
	public void setFolderType(String folderType) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setFolderType_80,
					new Object[] { folderType }, -7787676360753664499L);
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
	 * Declares IllegalStateException, which is unchecked and passed on by the first catch clause.
	 * It sends the GUID String as the only argument.
	 */
	public void setGUID(String guid) throws IllegalStateException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setGUID_81, new Object[] { guid },
					-8022097097633271269L);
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
	 * Boxes the boolean explicitly, because the argument array holds objects only; the remote side
	 * unboxes it against the primitive boolean parameter.
	 */
	public void setIsBasePath(boolean isBasePath) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setIsBasePath_82,
					new Object[] { new Boolean(isBasePath) }, 7700207042909721988L);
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
	 * Boxes the boolean flag the same way as setIsBasePath and sends it as the only argument.
	 */
	public void setIsDavEnabled(boolean isDavEnabled) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setIsDavEnabled_83,
					new Object[] { new Boolean(isDavEnabled) },
					-6978848381414300978L);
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
	 * Sends the whole keyword list as one argument, in contrast to addKeyword's single String.
	 */
	public void setKeywords(List keywords) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setKeywords_84, new Object[] { keywords },
					-1309350114524522354L);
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
	 * Declares only RemoteException. It sends the name as the only argument.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setName_85, new Object[] { name },
					1344297395548290975L);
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
	 * Forwards setPath from DirectoryInterface with the path String as the only argument.
	 */
	public void setPath(String path) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_setPath_86, new Object[] { path },
					-6577286586814013163L);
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
	 * Sends the identity and the permission in that order, the same layout as getPermission.
	 */
	public void setPermission(IdentityInterface identityInterface,
			PermissionInterface permissionInterface) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setPermission_87, new Object[] {
					identityInterface, permissionInterface },
					-2638986286967711250L);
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
	 * Sends the remarks list as one argument.
	 */
	public void setRemarksList(List remarksList) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setRemarksList_88,
					new Object[] { remarksList }, 3751382643998809091L);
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
	 * Declares IllegalStateException and RemoteException only. The repository argument travels
	 * under normal RMI argument rules.
	 */
	public void setRepository(RepositoryInterface repositoryInterface)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRepository_89,
					new Object[] { repositoryInterface },
					120275404863820594L);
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
	 * Casts the reply of startTransaction to MetadataInterface. A null reply is returned as null.
	 */
	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		try {
			return (MetadataInterface) this.ref.invoke(this, $method_startTransaction_90, null,
					5812944659680767189L);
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
	 * Declares only RemoteException. It sends one MetadataInterface as the only argument.
	 */
	public void transactionEvent(MetadataInterface metadataInterface)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_transactionEvent_91,
					new Object[] { metadataInterface }, -76357989635253374L);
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
	 * Forwards update with no arguments. It is the last method of the first group and uses the
	 * same catch chain as add.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_update_92, null, 1280084423979775606L);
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

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * Holds addAttributes, the Map-taking counterpart of the two-String addAttribute. Like every
     * field in this group, it is set only in the second static initializer.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    /**
     * Holds addChild. Its declaring interface, PublicObjectContainerInterface, is not one of those
     * this class names in its implements clause.
     */
    private static java.lang.reflect.Method $method_addChild_1002;
    private static java.lang.reflect.Method $method_addDocument_1003;
    private static java.lang.reflect.Method $method_addGroup_1004;
    private static java.lang.reflect.Method $method_addImplementor_1005;
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * Second addObjectProperty field. This one takes a single PropertyInterface, while the field
     * above takes four Strings, so the two wrappers must each read their own field.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1007;
    private static java.lang.reflect.Method $method_addProcessorInterface_1008;
    private static java.lang.reflect.Method $method_addPrompt_1009;
    private static java.lang.reflect.Method $method_addPropertySet_1010;
    private static java.lang.reflect.Method $method_addResponsibleParty_1011;
    /**
     * Holds the addServer taking a ServerInterface from DeployedDataPackageInterface. This is
     * separate from the MetadataInterface addServer in the first group, and it has its own hash.
     */
    private static java.lang.reflect.Method $method_addServer_1012;
    private static java.lang.reflect.Method $method_addUsedByPackage_1013;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1014;
    private static java.lang.reflect.Method $method_addUsingPackage_1015;
    private static java.lang.reflect.Method $method_checkin_1016;
    private static java.lang.reflect.Method $method_checkout_1017;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1018;
    private static java.lang.reflect.Method $method_deleteAttribute_1019;
    private static java.lang.reflect.Method $method_deleteAttributes_1020;
    private static java.lang.reflect.Method $method_destroy_1021;
    private static java.lang.reflect.Method $method_getAbsolutePath_1022;
    private static java.lang.reflect.Method $method_getAliasFor_1023;
    private static java.lang.reflect.Method $method_getAttribute_1024;
    private static java.lang.reflect.Method $method_getAttributes_1025;
    private static java.lang.reflect.Method $method_getChildren_1026;
    /**
     * Holds the getChildren overload with a String parameter; the field above holds the
     * no-argument form.
     */
    private static java.lang.reflect.Method $method_getChildren_1027;
    private static java.lang.reflect.Method $method_getContainer_1028;
    private static java.lang.reflect.Method $method_getContentCreateDate_1029;
    private static java.lang.reflect.Method $method_getContentInfo_1030;
    private static java.lang.reflect.Method $method_getContentModifyDate_1031;
    private static java.lang.reflect.Method $method_getDirectoryRole_1032;
    private static java.lang.reflect.Method $method_getDocuments_1033;
    private static java.lang.reflect.Method $method_getGroups_1034;
    private static java.lang.reflect.Method $method_getIdentifier_1035;
    private static java.lang.reflect.Method $method_getImplementors_1036;
    private static java.lang.reflect.Method $method_getItemSublist_1037;
    /**
     * Holds getItemSublist with two int parameters; the field above has an extra trailing String.
     */
    private static java.lang.reflect.Method $method_getItemSublist_1038;
    private static java.lang.reflect.Method $method_getLockedBy_1039;
    private static java.lang.reflect.Method $method_getObjectProperties_1040;
    private static java.lang.reflect.Method $method_getObjectURI_1041;
    private static java.lang.reflect.Method $method_getParentDirectory_1042;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1043;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1044;
    private static java.lang.reflect.Method $method_getProcessorInterface_1045;
    private static java.lang.reflect.Method $method_getPrompt_1046;
    private static java.lang.reflect.Method $method_getPrompts_1047;
    private static java.lang.reflect.Method $method_getPropertyBag_1048;
    private static java.lang.reflect.Method $method_getPropertySets_1049;
    private static java.lang.reflect.Method $method_getRepositoryName_1050;
    private static java.lang.reflect.Method $method_getResponsibleParties_1051;
    private static java.lang.reflect.Method $method_getState_1052;
    private static java.lang.reflect.Method $method_getSubdirectories_1053;
    private static java.lang.reflect.Method $method_getTableCollections_1054;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_1055;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1056;
    private static java.lang.reflect.Method $method_getUsageVersion_1057;
    private static java.lang.reflect.Method $method_getUsedByPackages_1058;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1059;
    private static java.lang.reflect.Method $method_getUsingPackages_1060;
    private static java.lang.reflect.Method $method_getUsingPrototype_1061;
    private static java.lang.reflect.Method $method_getVersion_1062;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_1063;
    private static java.lang.reflect.Method $method_hasDuplicate_1064;
    private static java.lang.reflect.Method $method_isCompatible_1065;
    private static java.lang.reflect.Method $method_isDeleted_1066;
    private static java.lang.reflect.Method $method_isDestroyed_1067;
    private static java.lang.reflect.Method $method_isEmpty_1068;
    private static java.lang.reflect.Method $method_isItemNameUnique_1069;
    private static java.lang.reflect.Method $method_isObjectAlive_1070;
    private static java.lang.reflect.Method $method_isReadCompatible_1071;
    private static java.lang.reflect.Method $method_isRelative_1072;
    /**
     * Holds makeSubfolder with two Strings, a separate overload from the one-String makeSubfolder
     * in the first group.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_1073;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_1074;
    private static java.lang.reflect.Method $method_newChild_1075;
    private static java.lang.reflect.Method $method_removeChild_1076;
    private static java.lang.reflect.Method $method_removeDocument_1077;
    private static java.lang.reflect.Method $method_removeGroup_1078;
    private static java.lang.reflect.Method $method_removeImplementor_1079;
    private static java.lang.reflect.Method $method_removeObjectProperty_1080;
    private static java.lang.reflect.Method $method_removePrompt_1081;
    private static java.lang.reflect.Method $method_removePropertySet_1082;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1083;
    /**
     * Holds removeServer taking a ServerInterface, the counterpart of the addServer field in this
     * group.
     */
    private static java.lang.reflect.Method $method_removeServer_1084;
    private static java.lang.reflect.Method $method_removeUsedByPackage_1085;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1086;
    private static java.lang.reflect.Method $method_removeUsingPackage_1087;
    private static java.lang.reflect.Method $method_setAliasFor_1088;
    private static java.lang.reflect.Method $method_setAttribute_1089;
    private static java.lang.reflect.Method $method_setAttributes_1090;
    private static java.lang.reflect.Method $method_setContentCreateDate_1091;
    private static java.lang.reflect.Method $method_setContentModifyDate_1092;
    private static java.lang.reflect.Method $method_setDeleted_1093;
    private static java.lang.reflect.Method $method_setDirectoryRole_1094;
    private static java.lang.reflect.Method $method_setDocuments_1095;
    private static java.lang.reflect.Method $method_setExtensions_1096;
    private static java.lang.reflect.Method $method_setGroups_1097;
    private static java.lang.reflect.Method $method_setIsRelative_1098;
    private static java.lang.reflect.Method $method_setObjectProperties_1099;
    private static java.lang.reflect.Method $method_setParentDirectory_1100;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1101;
    private static java.lang.reflect.Method $method_setPrompt_1102;
    private static java.lang.reflect.Method $method_setPrompts_1103;
    private static java.lang.reflect.Method $method_setUsingPrototype_1104;
    private static java.lang.reflect.Method $method_toByteArray_1105;
    private static java.lang.reflect.Method $method_uncheckout_1106;
    private static java.lang.reflect.Method $method_updateFromBag_1107;
    private static java.lang.reflect.Method $method_version_1108;

    static {
        // This second initializer runs after the first, because static initializers run in textual
        // order. It names its interfaces with class literals instead of loadClass, so an interface
        // that cannot be loaded fails at the literal with NoClassDefFoundError, and a missing
        // signature fails like the first block.
        try {
            // Resolves addAttribute on MetadataInterface with two String parameters.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            // Resolves addAttributes on MetadataInterface with a single Map parameter.
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            // Resolves addChild on PublicObjectContainerInterface, taking a PublicObjectInterface.
            $method_addChild_1002 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            // Resolves addDocument on MetadataInterface, taking a DocumentInterface.
            $method_addDocument_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            // Resolves addGroup on MetadataInterface, taking a GroupInterface.
            $method_addGroup_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            // Resolves addImplementor on MetadataInterface, taking a SoftwareComponentInterface.
            $method_addImplementor_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Resolves the four-String addObjectProperty overload on MetadataInterface.
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            // Resolves the addObjectProperty overload that takes one PropertyInterface. Only the
            // parameter types separate it from the lookup above.
            $method_addObjectProperty_1007 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Resolves addProcessorInterface on PublicObjectInterface with a String followed by a
            // ProcessorInterface.
            $method_addProcessorInterface_1008 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            // Resolves addPrompt on MetadataInterface with a BaseOMRPromptInterface from the
            // prompt package.
            $method_addPrompt_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            // Resolves addPropertySet on MetadataInterface with a PropertySetInterface.
            $method_addPropertySet_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            // Resolves addResponsibleParty on MetadataInterface; the parameter is the
            // Responsibility type from the publicobject package.
            $method_addResponsibleParty_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            // Resolves addServer on DeployedDataPackageInterface with a ServerInterface, a
            // different overload and interface from the first group's addServer.
            $method_addServer_1012 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addServer", new java.lang.Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            // Resolves addUsedByPackage on DeployedDataPackageInterface, whose parameter is
            // DeployedDataPackageInterface itself.
            $method_addUsedByPackage_1013 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsedByPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // Resolves addUsedByPrototype on MetadataInterface, taking another MetadataInterface.
            $method_addUsedByPrototype_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // Resolves addUsingPackage on DeployedDataPackageInterface, taking a
            // DeployedDataPackageInterface.
            $method_addUsingPackage_1015 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsingPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // Resolves the no-argument checkin on MetadataInterface.
            $method_checkin_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            // Resolves the no-argument checkout on MetadataInterface. It pairs with checkin and
            // uncheckout.
            $method_checkout_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            // Resolves countAssociatedObjects on MetadataInterface with one String. Its int result
            // is unboxed in the wrapper.
            $method_countAssociatedObjects_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            // Resolves deleteAttribute with one String, the single-name counterpart of
            // deleteAttributes.
            $method_deleteAttribute_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            // Resolves deleteAttributes with a List parameter.
            $method_deleteAttributes_1020 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            // Resolves the no-argument destroy on MetadataInterface.
            $method_destroy_1021 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            // Resolves getAbsolutePath on DirectoryInterface with no parameters.
            $method_getAbsolutePath_1022 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getAbsolutePath", new java.lang.Class[] {});
            // Resolves getAliasFor on DeployedDataPackageInterface with no parameters. It pairs
            // with setAliasFor.
            $method_getAliasFor_1023 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getAliasFor", new java.lang.Class[] {});
            // Resolves getAttribute with one String on MetadataInterface.
            $method_getAttribute_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            // Resolves the no-argument getAttributes; its wrapper casts the reply to Map.
            $method_getAttributes_1025 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            // Resolves the no-argument getChildren on PublicObjectContainerInterface.
            $method_getChildren_1026 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {});
            // Resolves the getChildren overload with one String. It is stored apart from the
            // no-argument form so the two wrappers send different hashes.
            $method_getChildren_1027 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {java.lang.String.class});
            // Resolves getContainer on PublicObjectInterface with no parameters.
            $method_getContainer_1028 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            // Resolves getContentCreateDate on FolderInterface. It pairs with
            // setContentCreateDate, which takes a Date.
            $method_getContentCreateDate_1029 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new java.lang.Class[] {});
            // Resolves getContentInfo on FolderInterface with no parameters.
            $method_getContentInfo_1030 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new java.lang.Class[] {});
            // Resolves getContentModifyDate on FolderInterface. It pairs with
            // setContentModifyDate.
            $method_getContentModifyDate_1031 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new java.lang.Class[] {});
            // Resolves getDirectoryRole on DirectoryInterface. It pairs with setDirectoryRole,
            // which takes a String.
            $method_getDirectoryRole_1032 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getDirectoryRole", new java.lang.Class[] {});
            // Resolves getDocuments on MetadataInterface, the list side of addDocument,
            // removeDocument and setDocuments.
            $method_getDocuments_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            // Resolves getGroups on MetadataInterface, the list side of addGroup, removeGroup and
            // setGroups.
            $method_getGroups_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            // Resolves getIdentifier on PublicObjectInterface with no parameters.
            $method_getIdentifier_1035 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            // Resolves getImplementors on MetadataInterface with no parameters.
            $method_getImplementors_1036 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            // Resolves the three-parameter getItemSublist on FolderInterface: two primitive ints,
            // via int.class, followed by a String.
            $method_getItemSublist_1037 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class, java.lang.String.class});
            // Resolves the two-int getItemSublist. Only the missing trailing String separates it
            // from the lookup above.
            $method_getItemSublist_1038 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class});
            // Resolves getLockedBy on MetadataInterface with no parameters.
            $method_getLockedBy_1039 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            // Resolves getObjectProperties on MetadataInterface. It pairs with
            // setObjectProperties.
            $method_getObjectProperties_1040 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            // Resolves getObjectURI on PublicObjectInterface; its wrapper casts the reply to
            // java.net.URI.
            $method_getObjectURI_1041 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            // Resolves getParentDirectory on DirectoryInterface. It pairs with setParentDirectory.
            $method_getParentDirectory_1042 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getParentDirectory", new java.lang.Class[] {});
            // Resolves getPreviousVersionNames on MetadataInterface with no parameters.
            $method_getPreviousVersionNames_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            // Resolves getPrimaryPropertyGroup on MetadataInterface. It pairs with
            // setPrimaryPropertyGroup.
            $method_getPrimaryPropertyGroup_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            // Resolves getProcessorInterface on PublicObjectInterface with one String, the read
            // side of addProcessorInterface.
            $method_getProcessorInterface_1045 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            // Resolves the no-argument getPrompt on MetadataInterface.
            $method_getPrompt_1046 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            // Resolves getPrompts on MetadataInterface; the reply is cast to List.
            $method_getPrompts_1047 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            // Resolves getPropertyBag on MetadataInterface. Its result type comes from the
            // propertybag package.
            $method_getPropertyBag_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            // Resolves getPropertySets on MetadataInterface with no parameters.
            $method_getPropertySets_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            // Resolves getRepositoryName on MetadataInterface with no parameters.
            $method_getRepositoryName_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            // Resolves getResponsibleParties on MetadataInterface with no parameters.
            $method_getResponsibleParties_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            // Resolves getState on MetadataInterface; its int result is unboxed in the wrapper.
            $method_getState_1052 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            // Resolves getSubdirectories on DirectoryInterface with no parameters.
            $method_getSubdirectories_1053 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("getSubdirectories", new java.lang.Class[] {});
            // Resolves getTableCollections on DeployedDataPackageInterface with no parameters.
            $method_getTableCollections_1054 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getTableCollections", new java.lang.Class[] {});
            // Resolves getTotalNumberOfItems on FolderInterface; its int result is unboxed in the
            // wrapper.
            $method_getTotalNumberOfItems_1055 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new java.lang.Class[] {});
            // Resolves getTypeDescriptor on PublicObjectInterface with no parameters.
            $method_getTypeDescriptor_1056 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            // Resolves getUsageVersion on MetadataInterface; its wrapper casts the reply to
            // UsageVersion.
            $method_getUsageVersion_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            // Resolves getUsedByPackages on DeployedDataPackageInterface with no parameters.
            $method_getUsedByPackages_1058 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsedByPackages", new java.lang.Class[] {});
            // Resolves getUsedByPrototypes on MetadataInterface with no parameters.
            $method_getUsedByPrototypes_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            // Resolves getUsingPackages on DeployedDataPackageInterface with no parameters.
            $method_getUsingPackages_1060 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsingPackages", new java.lang.Class[] {});
            // Resolves getUsingPrototype on MetadataInterface. It pairs with setUsingPrototype.
            $method_getUsingPrototype_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            // Resolves getVersion on MetadataInterface with one String; its wrapper casts the
            // reply to MetadataInterface.
            $method_getVersion_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            // Resolves hasDuplicateSubfolder on FolderInterface with one String; the boolean
            // result is unboxed.
            $method_hasDuplicateSubfolder_1063 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new java.lang.Class[] {java.lang.String.class});
            // Resolves hasDuplicate on FolderInterface with two Strings.
            $method_hasDuplicate_1064 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            // Resolves isCompatible on MetadataInterface with no parameters.
            $method_isCompatible_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            // Resolves isDeleted on MetadataInterface. It pairs with the no-argument setDeleted.
            $method_isDeleted_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            // Resolves isDestroyed on MetadataInterface, the query side of destroy.
            $method_isDestroyed_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            // Resolves isEmpty on FolderInterface with no parameters.
            $method_isEmpty_1068 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new java.lang.Class[] {});
            // Resolves isItemNameUnique on FolderInterface, which takes a MetadataInterface rather
            // than a name String.
            $method_isItemNameUnique_1069 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // Resolves isObjectAlive on MetadataInterface with no parameters.
            $method_isObjectAlive_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            // Resolves isReadCompatible on MetadataInterface with no parameters.
            $method_isReadCompatible_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            // Resolves isRelative on DirectoryInterface. It pairs with setIsRelative.
            $method_isRelative_1072 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("isRelative", new java.lang.Class[] {});
            // Resolves the two-String makeSubfolder on FolderInterface, apart from the one-String
            // overload in the first group.
            $method_makeSubfolder_1073 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            // Resolves moveMembersOnOverflow on FolderInterface; its boolean result is unboxed.
            $method_moveMembersOnOverflow_1074 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new java.lang.Class[] {});
            // Resolves newChild on PublicObjectContainerInterface with two Strings.
            $method_newChild_1075 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            // Resolves removeChild on PublicObjectContainerInterface, taking a
            // PublicObjectInterface like addChild.
            $method_removeChild_1076 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            // Resolves removeDocument on MetadataInterface, taking a DocumentInterface.
            $method_removeDocument_1077 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            // Resolves removeGroup on MetadataInterface, taking a GroupInterface.
            $method_removeGroup_1078 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            // Resolves removeImplementor on MetadataInterface, taking a
            // SoftwareComponentInterface.
            $method_removeImplementor_1079 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Resolves removeObjectProperty, which exists only in the PropertyInterface form, not
            // with four Strings.
            $method_removeObjectProperty_1080 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Resolves removePrompt on MetadataInterface, taking a BaseOMRPromptInterface.
            $method_removePrompt_1081 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            // Resolves removePropertySet on MetadataInterface, taking a PropertySetInterface.
            $method_removePropertySet_1082 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            // Resolves removeResponsibleParty on MetadataInterface, taking a Responsibility.
            $method_removeResponsibleParty_1083 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            // Resolves removeServer on DeployedDataPackageInterface with a ServerInterface, apart
            // from the first group's MetadataInterface form.
            $method_removeServer_1084 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeServer", new java.lang.Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
            // Resolves removeUsedByPackage on DeployedDataPackageInterface.
            $method_removeUsedByPackage_1085 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsedByPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // Resolves removeUsedByPrototype on MetadataInterface, taking a MetadataInterface.
            $method_removeUsedByPrototype_1086 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // Resolves removeUsingPackage on DeployedDataPackageInterface.
            $method_removeUsingPackage_1087 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsingPackage", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // Resolves setAliasFor on DeployedDataPackageInterface, taking another
            // DeployedDataPackageInterface.
            $method_setAliasFor_1088 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("setAliasFor", new java.lang.Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
            // Resolves setAttribute with two Strings, the same shape as addAttribute but a
            // different method and hash.
            $method_setAttribute_1089 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            // Resolves setAttributes with a Map, the same shape as addAttributes.
            $method_setAttributes_1090 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            // Resolves setContentCreateDate on FolderInterface with a java.util.Date.
            $method_setContentCreateDate_1091 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new java.lang.Class[] {java.util.Date.class});
            // Resolves setContentModifyDate on FolderInterface with a Date.
            $method_setContentModifyDate_1092 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new java.lang.Class[] {java.util.Date.class});
            // Resolves setDeleted, which takes no parameters at all.
            $method_setDeleted_1093 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            // Resolves setDirectoryRole on DirectoryInterface with one String.
            $method_setDirectoryRole_1094 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setDirectoryRole", new java.lang.Class[] {java.lang.String.class});
            // Resolves setDocuments on MetadataInterface with a List.
            $method_setDocuments_1095 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            // Resolves setExtensions on MetadataInterface with a List. It is the bulk counterpart
            // of addExtension.
            $method_setExtensions_1096 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            // Resolves setGroups on MetadataInterface with a List.
            $method_setGroups_1097 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            // Resolves setIsRelative on DirectoryInterface with the primitive boolean.class, not
            // Boolean.class.
            $method_setIsRelative_1098 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setIsRelative", new java.lang.Class[] {boolean.class});
            // Resolves setObjectProperties on MetadataInterface with a List.
            $method_setObjectProperties_1099 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            // Resolves setParentDirectory on DirectoryInterface, taking a DirectoryInterface.
            $method_setParentDirectory_1100 = com.ralnoro.services.information.metadata.DirectoryInterface.class.getMethod("setParentDirectory", new java.lang.Class[] {com.ralnoro.services.information.metadata.DirectoryInterface.class});
            // Resolves setPrimaryPropertyGroup on MetadataInterface with a PropertyGroupInterface.
            $method_setPrimaryPropertyGroup_1101 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            // Resolves setPrompt on MetadataInterface with a single BaseOMRPromptInterface.
            $method_setPrompt_1102 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            // Resolves setPrompts on MetadataInterface with a List.
            $method_setPrompts_1103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            // Resolves setUsingPrototype on MetadataInterface, taking a MetadataInterface.
            $method_setUsingPrototype_1104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // Resolves toByteArray on MetadataInterface; its wrapper casts the reply to byte[].
            $method_toByteArray_1105 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            // Resolves uncheckout on MetadataInterface with no parameters.
            $method_uncheckout_1106 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            // Resolves updateFromBag on MetadataInterface with a PropertyBagInterface.
            $method_updateFromBag_1107 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            // Resolves the no-argument version on MetadataInterface, the last lookup of this
            // group.
            $method_version_1108 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // As in the first initializer, this Error escapes unwrapped. If the first initializer
            // already failed, this code is never reached.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Sends both Strings in parameter order. In this group ServiceException is caught before
     * RemoteException; that compiles only because neither type extends the other, so the result
     * for the caller is the same as in the first group.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as a single argument. The remote side receives a deserialized copy, so later
     * changes to the caller's map are not seen there.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addChild with one PublicObjectInterface argument; nothing is returned.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_1002, new java.lang.Object[] {$param_0}, -6170913082888018538L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addDocument with the document as the single argument.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1003, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addGroup with the group as the single argument.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1004, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addImplementor with one SoftwareComponentInterface argument.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1005, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends four Strings in parameter order through the four-String addObjectProperty field.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the PropertyInterface addObjectProperty field, so it sends that overload's hash rather
     * than the four-String one.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1007, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the String first and the ProcessorInterface second, matching the lookup.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1008, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addPrompt with one BaseOMRPromptInterface argument.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1009, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addPropertySet with one PropertySetInterface argument.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1010, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addResponsibleParty with one Responsibility argument.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1011, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the ServerInterface addServer field from this group. Overload resolution in the caller
     * picks this method only for a ServerInterface argument.
     */
    public void addServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addServer_1012, new java.lang.Object[] {$param_0}, 6213863142919658227L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addUsedByPackage with one DeployedDataPackageInterface argument.
     */
    public void addUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPackage_1013, new java.lang.Object[] {$param_0}, -9044571577569786829L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addUsedByPrototype with one MetadataInterface argument.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1014, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addUsingPackage with one DeployedDataPackageInterface argument.
     */
    public void addUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsingPackage_1015, new java.lang.Object[] {$param_0}, -3433237708507670079L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards checkin with no arguments.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1016, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards checkout with no arguments; any lock handling happens on the remote side.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1017, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // intValue is called on the cast reply, so a null reply raises NullPointerException,
            // which the next clause passes on. For a reply of Integer 5 the method returns 5.
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1018, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards deleteAttribute with the attribute name as the only argument.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1019, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards deleteAttributes with the List as the only argument.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1020, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. If the remote side raised a ServiceException, it would come
     * back wrapped in UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1021, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAbsolutePath() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the reply cast to String; a null reply passes the cast.
            return (java.lang.String) ref.invoke(this, $method_getAbsolutePath_1022, null, 3619460732945937771L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.DeployedDataPackageInterface getAliasFor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to DeployedDataPackageInterface.
            return (com.ralnoro.services.information.metadata.DeployedDataPackageInterface) ref.invoke(this, $method_getAliasFor_1023, null, -8265325638582301554L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the attribute name and returns the reply cast to String.
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1024, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to Map. The map is deserialized on the client, separate from the
            // remote object's data.
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1025, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument getChildren; it uses the field without a parameter.
            return (java.util.List) ref.invoke(this, $method_getChildren_1026, null, -959599642688700452L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // One-String getChildren, which uses its own field and hash.
            return (java.util.List) ref.invoke(this, $method_getChildren_1027, new java.lang.Object[] {$param_0}, -7516628806672210400L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to PublicObjectContainerInterface.
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1028, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply of getContentCreateDate to java.util.Date.
            return (java.util.Date) ref.invoke(this, $method_getContentCreateDate_1029, null, -6786159478504750201L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to the ContentInfo type from the information package.
            return (com.ralnoro.services.information.ContentInfo) ref.invoke(this, $method_getContentInfo_1030, null, 5315328307505373182L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply of getContentModifyDate to Date.
            return (java.util.Date) ref.invoke(this, $method_getContentModifyDate_1031, null, -2539239537873965391L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getDirectoryRole() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the directory role as the String reply.
            return (java.lang.String) ref.invoke(this, $method_getDirectoryRole_1032, null, 2958007367730342170L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getDocuments and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getDocuments_1033, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getGroups and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getGroups_1034, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the reply of getIdentifier cast to String.
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1035, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getImplementors and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getImplementors_1036, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // The two ints are autoboxed to Integer by the array initializer and sent with the
            // String, matching the int, int, String lookup.
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1037, new java.lang.Object[] {$param_0, $param_1, $param_2}, 2883209696978963991L);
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

    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // Autoboxes the two ints into a two-element array and uses the two-int overload's
            // field and hash.
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1038, new java.lang.Object[] {$param_0, $param_1}, -7077934152128504106L);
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

    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Returns the reply of getLockedBy cast to String.
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1039, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getObjectProperties and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1040, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to java.net.URI.
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1041, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.DirectoryInterface getParentDirectory() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to DirectoryInterface.
            return (com.ralnoro.services.information.metadata.DirectoryInterface) ref.invoke(this, $method_getParentDirectory_1042, null, 522426491899094798L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getPreviousVersionNames and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1043, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to PropertyGroupInterface.
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1044, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one String and casts the reply to ProcessorInterface.
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1045, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to BaseOMRPromptInterface.
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1046, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getPrompts and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getPrompts_1047, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to PropertyBagInterface.
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1048, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getPropertySets and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1049, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and returns the reply cast to String.
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1050, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getResponsibleParties and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1051, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState() throws java.rmi.RemoteException {
        try {
            // Unboxes the Integer reply with intValue; a null reply raises NullPointerException.
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1052, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getSubdirectories() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getSubdirectories and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getSubdirectories_1053, null, 6987795430952337202L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getTableCollections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getTableCollections and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getTableCollections_1054, null, 6138468917335352014L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            // Unboxes the reply of getTotalNumberOfItems to int; a null reply raises
            // NullPointerException.
            return ((java.lang.Integer) ref.invoke(this, $method_getTotalNumberOfItems_1055, null, -7302201203350212350L)).intValue();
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

    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply to TypeDescriptorInterface.
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1056, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and casts the reply to UsageVersion.
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1057, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsedByPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getUsedByPackages and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getUsedByPackages_1058, null, 4065726162126069530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getUsedByPrototypes and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1059, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsingPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards getUsingPackages and returns the reply cast to List.
            return (java.util.List) ref.invoke(this, $method_getUsingPackages_1060, null, -5495692800591086433L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Casts the reply of getUsingPrototype to MetadataInterface.
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1061, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one String and casts the reply to MetadataInterface.
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1062, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unboxes the Boolean reply with booleanValue; a null reply raises
            // NullPointerException instead of giving false.
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicateSubfolder_1063, new java.lang.Object[] {$param_0}, -5634004295841982079L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends two Strings in parameter order and unboxes the Boolean reply.
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicate_1064, new java.lang.Object[] {$param_0, $param_1}, -2389882877093995115L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and unboxes the Boolean reply.
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1065, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and unboxes the Boolean reply of isDeleted.
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1066, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and unboxes the Boolean reply of isDestroyed.
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1067, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unboxes the Boolean reply of isEmpty.
            return ((java.lang.Boolean) ref.invoke(this, $method_isEmpty_1068, null, 9136275027625107786L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the MetadataInterface item and unboxes the Boolean reply.
            return ((java.lang.Boolean) ref.invoke(this, $method_isItemNameUnique_1069, new java.lang.Object[] {$param_0}, 7445647601380543464L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unboxes the Boolean reply of isObjectAlive; a null reply raises
            // NullPointerException.
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1070, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and unboxes the Boolean reply.
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1071, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isRelative() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unboxes the Boolean reply of isRelative.
            return ((java.lang.Boolean) ref.invoke(this, $method_isRelative_1072, null, 8924695283636222041L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Two-String makeSubfolder, using its own field. The caller's argument count alone
            // picks this method or the one-String form.
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_makeSubfolder_1073, new java.lang.Object[] {$param_0, $param_1}, 5537893692965229582L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Unboxes the Boolean reply of moveMembersOnOverflow.
            return ((java.lang.Boolean) ref.invoke(this, $method_moveMembersOnOverflow_1074, null, -3017997695512880933L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends two Strings and casts the reply to PublicObjectInterface.
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) ref.invoke(this, $method_newChild_1075, new java.lang.Object[] {$param_0, $param_1}, -3696326007031627645L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeChild with one PublicObjectInterface argument.
            ref.invoke(this, $method_removeChild_1076, new java.lang.Object[] {$param_0}, -1840772696487831432L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeDocument with one DocumentInterface argument.
            ref.invoke(this, $method_removeDocument_1077, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeGroup with one GroupInterface argument.
            ref.invoke(this, $method_removeGroup_1078, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeImplementor with one SoftwareComponentInterface argument.
            ref.invoke(this, $method_removeImplementor_1079, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeObjectProperty with one PropertyInterface argument.
            ref.invoke(this, $method_removeObjectProperty_1080, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removePrompt with one BaseOMRPromptInterface argument.
            ref.invoke(this, $method_removePrompt_1081, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removePropertySet with one PropertySetInterface argument.
            ref.invoke(this, $method_removePropertySet_1082, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeResponsibleParty with one Responsibility argument.
            ref.invoke(this, $method_removeResponsibleParty_1083, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeServer(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // ServerInterface form of removeServer, which uses this group's field and hash.
            ref.invoke(this, $method_removeServer_1084, new java.lang.Object[] {$param_0}, -1395408128369655625L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeUsedByPackage with one DeployedDataPackageInterface argument.
            ref.invoke(this, $method_removeUsedByPackage_1085, new java.lang.Object[] {$param_0}, -6000088556409341210L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeUsedByPrototype with one MetadataInterface argument.
            ref.invoke(this, $method_removeUsedByPrototype_1086, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsingPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards removeUsingPackage with one DeployedDataPackageInterface argument.
            ref.invoke(this, $method_removeUsingPackage_1087, new java.lang.Object[] {$param_0}, 1622791544877979658L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAliasFor(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards setAliasFor with one DeployedDataPackageInterface argument.
            ref.invoke(this, $method_setAliasFor_1088, new java.lang.Object[] {$param_0}, -8257325294930538970L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends two Strings in parameter order through the setAttribute field, not the
            // addAttribute one.
            ref.invoke(this, $method_setAttribute_1089, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the Map as the only argument; the remote side works on a deserialized copy.
            ref.invoke(this, $method_setAttributes_1090, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the Date as the only argument; the remote side receives a serialized copy.
            ref.invoke(this, $method_setContentCreateDate_1091, new java.lang.Object[] {$param_0}, -3026614709938785542L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the Date for setContentModifyDate as the only argument.
            ref.invoke(this, $method_setContentModifyDate_1092, new java.lang.Object[] {$param_0}, -5147168707197780719L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeleted() throws java.rmi.RemoteException {
        try {
            // Declares only RemoteException and sends no arguments.
            ref.invoke(this, $method_setDeleted_1093, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDirectoryRole(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDirectoryRole_1094, new java.lang.Object[] {$param_0}, -5284937467940828704L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setDirectoryRole with the role String as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1095, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setDocuments with the List as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1096, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setExtensions with the List as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1097, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setGroups with the List as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsRelative(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setIsRelative_1098, new java.lang.Object[] {$param_0}, -5937555537237331179L);
        } catch (java.lang.RuntimeException e) {
            // The boolean is autoboxed to Boolean by the array initializer before it is sent.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1099, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setObjectProperties with the List as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setParentDirectory(com.ralnoro.services.information.metadata.DirectoryInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setParentDirectory_1100, new java.lang.Object[] {$param_0}, -6856844782849542702L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setParentDirectory with one DirectoryInterface argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1101, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setPrimaryPropertyGroup with one PropertyGroupInterface argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1102, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setPrompt with one BaseOMRPromptInterface argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1103, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setPrompts with the List as the only argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1104, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            // Forwards setUsingPrototype with one MetadataInterface argument.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            // Casts the reply to byte[]. The array is deserialized on the client, so writing to it
            // has no effect on the remote object.
            return (byte[]) ref.invoke(this, $method_toByteArray_1105, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards uncheckout with no arguments.
            ref.invoke(this, $method_uncheckout_1106, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards updateFromBag with one PropertyBagInterface argument.
            ref.invoke(this, $method_updateFromBag_1107, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Forwards version with no arguments and ignores the void result.
            ref.invoke(this, $method_version_1108, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
