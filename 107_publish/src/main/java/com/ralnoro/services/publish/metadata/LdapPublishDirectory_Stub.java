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
 * Client-side proxy that forwards each call to a remote directory object through the RemoteRef
 * held by RemoteStub. Every public method packs its arguments, calls ref.invoke, and casts the
 * result back. No method here runs any directory logic locally.
 */
public final class LdapPublishDirectory_Stub extends RemoteStub implements
		PublishDirectoryInterface, DirectoryInterface, FolderInterface,
		MetadataInterface, Remote {

	/**
	 * Stubs are serialized when they are passed between virtual machines, so both sides must load
	 * a class with this same value. Change it only if every peer is updated together.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * One cached Method per remote operation. The static initializer fills these fields once, and
	 * each proxy method passes its own field to ref.invoke. The numeric suffix is only a unique
	 * index; it does not take part in dispatch.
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
	private static java.lang.reflect.Method $method_addServer_9;
	private static java.lang.reflect.Method $method_addSubfolder_10;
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
	 * Although the field says "ByName", the method it holds is the one-String overload of getPath.
	 * The suffix only keeps it apart from the no-argument getPath in the previous field.
	 */
	private static java.lang.reflect.Method $method_getPathByName_42;
	private static java.lang.reflect.Method $method_getPathUrl_43;
	/**
	 * This field holds the one-String overload of getPathUrl, named apart from the no-argument
	 * form in the previous field.
	 */
	private static java.lang.reflect.Method $method_getPathUrlByName_44;
	private static java.lang.reflect.Method $method_getPaths_45;
	private static java.lang.reflect.Method $method_getPermission_46;
	private static java.lang.reflect.Method $method_getPermissions_47;
	/**
	 * This field holds the two-argument getPermissions overload that takes a String array. It is
	 * named apart from the single-argument overload in the previous field.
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
	 * Lazily filled Class cache shared by the static initializer. Each entry is loaded on first
	 * use and reused after that. The fields are package-visible and non-final, so code in the same
	 * package could overwrite them.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$java$lang$String;
	static Class class$com$sas$services$information$metadata$DirectoryInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$java$util$List;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$publish$metadata$PublishDirectoryInterface;
	static Class class$java$lang$Class;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Class cache for String[]. Its name mirrors the JVM descriptor, which is loaded below as
	 * "[Ljava.lang.String;".
	 */
	static Class array$Ljava$lang$String;
	static Class class$java$lang$Throwable;
	static Class class$com$sas$services$information$RepositoryInterface;

	// Resolves the remote interface methods that are invoked through the remote reference.
	static {
		// If any interface is missing a method with the exact parameter types listed, getMethod
		// fails. That failure is turned into NoSuchMethodError, so the whole class fails to
		// initialize. Any signature change on the interfaces must be mirrored here and in the
		// matching proxy method.
		try {
			// Each lookup checks the cached Class first and loads it only when the cache is still
			// null. A class that cannot be found surfaces as NoClassDefFoundError from loadClass.
			$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("add", new Class[0]);

			$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addAccessControl",
							new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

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

			$method_addFile_3 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"addFile",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_addItem_4 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_addKeyword_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addKeyword",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_addNewItem_6 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addNewItem",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_addPermissions_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addPermissions",
							new Class[] {
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")),
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")) });

			$method_addRemark_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addRemark",
							new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface
									: (class$com$sas$services$information$metadata$RemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });

			$method_addServer_9 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"addServer",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_addSubfolder_10 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"addSubfolder",
							new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

			$method_addTransactionListener_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"addTransactionListener",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_commit_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("commit", new Class[0]);

			$method_copyTo_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"copyTo",
							new Class[] {
									(class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_createArchive_14 = ((class$com$sas$services$publish$metadata$PublishDirectoryInterface != null) ? class$com$sas$services$publish$metadata$PublishDirectoryInterface
					: (class$com$sas$services$publish$metadata$PublishDirectoryInterface = loadClass("com.ralnoro.services.publish.metadata.PublishDirectoryInterface")))
					.getMethod(
							"createArchive",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_delete_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("delete", new Class[0]);

			$method_deleteItem_16 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_deleteSubfolder_17 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"deleteSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getAccessControls_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[0]);

			$method_getCreateDate_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[0]);

			$method_getDescription_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[0]);

			$method_getEntityKey_21 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", new Class[0]);

			$method_getEntityURL_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", new Class[0]);

			$method_getExtensions_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", new Class[0]);

			$method_getFilePath_24 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getFilePath", new Class[0]);

			$method_getFiles_25 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getFiles", new Class[0]);

			$method_getFolderType_26 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getFolderType", new Class[0]);

			$method_getGUID_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getGUID", new Class[0]);

			$method_getIdentities_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", new Class[0]);

			$method_getItem_29 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItem",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getItemByClass_30 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByClass",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$Class != null) ? class$java$lang$Class
											: (class$java$lang$Class = loadClass("java.lang.Class")) });

			$method_getItemByType_31 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemByType",
							new Class[] {
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")),
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getItems_32 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getItems", new Class[0]);

			$method_getItemsByClass_33 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByClass",
							new Class[] { (class$java$lang$Class != null) ? class$java$lang$Class
									: (class$java$lang$Class = loadClass("java.lang.Class")) });

			$method_getItemsByType_34 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getItemsByType",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getKeywords_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", new Class[0]);

			$method_getModifyDate_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", new Class[0]);

			$method_getName_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getName", new Class[0]);

			$method_getParent_38 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getParent", new Class[0]);

			$method_getParentPath_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getParentPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getParents_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", new Class[0]);

			$method_getPath_41 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getPath", new Class[0]);

			// This looks up getPath(String), not the no-argument getPath, which belongs to
			// FolderInterface. The parameter array is what selects the overload.
			$method_getPathByName_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getPathUrl_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[0]);

			$method_getPathUrlByName_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPathUrl",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getPaths_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPaths",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getPermission_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });

			$method_getPermissions_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
									: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });

			// The parameter type is String[], resolved through its array descriptor. A plain
			// String here would find no such method and fail initialization.
			$method_getPermissionsByNames_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"getPermissions",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(array$Ljava$lang$String != null) ? array$Ljava$lang$String
											: (array$Ljava$lang$String = loadClass("[Ljava.lang.String;")) });

			$method_getRemarksList_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[0]);

			$method_getReposId_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposId", new Class[0]);

			$method_getReposKey_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", new Class[0]);

			$method_getRepository_52 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", new Class[0]);

			$method_getRepositoryEntity_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", new Class[0]);

			$method_getServers_54 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("getServers", new Class[0]);

			$method_getSubfolder_55 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"getSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_getSubfolders_56 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod("getSubfolders", new Class[0]);

			$method_getTrackingId_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[0]);

			$method_getType_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getType", new Class[0]);

			$method_isAuthorized_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isAuthorized",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_isBasePath_60 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("isBasePath", new Class[0]);

			$method_isDavEnabled_61 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("isDavEnabled", new Class[0]);

			// The int parameter is matched with Integer.TYPE, the primitive int class, not
			// java.lang.Integer. The proxy method boxes the argument before sending it.
			$method_isLoggingEnabled_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									Integer.TYPE,
									(class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String")) });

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

			$method_makeSubfolder_64 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"makeSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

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

			$method_moveTo_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"moveTo",
							new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
									: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

			$method_newServiceObject_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[0]);

			$method_refresh_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("refresh", new Class[0]);

			$method_removeAccessControl_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeAccessControl",
							new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: (class$com$sas$services$information$metadata$AccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			$method_removeExtension_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeExtension",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_removeFile_72 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"removeFile",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_removeItem_73 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeItem",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_removeKeyword_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removeKeyword",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_removePermissions_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"removePermissions",
							new Class[] {
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")),
									(class$java$util$List != null) ? class$java$util$List
											: (class$java$util$List = loadClass("java.util.List")) });

			$method_removeServer_76 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"removeServer",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_removeSubfolder_77 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"removeSubfolder",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_rollback_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("rollback", new Class[0]);

			$method_setDescription_79 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setDescription",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_setFolderType_80 = ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface
					: (class$com$sas$services$information$metadata$FolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")))
					.getMethod(
							"setFolderType",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_setGUID_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setGUID",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			// Boolean.TYPE matches the primitive boolean parameter. The argument itself is boxed
			// in setIsBasePath.
			$method_setIsBasePath_82 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("setIsBasePath", new Class[] { Boolean.TYPE });

			$method_setIsDavEnabled_83 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod("setIsDavEnabled", new Class[] { Boolean.TYPE });

			$method_setKeywords_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setKeywords",
							new Class[] { (class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = loadClass("java.util.List")) });

			$method_setName_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setName",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_setPath_86 = ((class$com$sas$services$information$metadata$DirectoryInterface != null) ? class$com$sas$services$information$metadata$DirectoryInterface
					: (class$com$sas$services$information$metadata$DirectoryInterface = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")))
					.getMethod(
							"setPath",
							new Class[] { (class$java$lang$String != null) ? class$java$lang$String
									: (class$java$lang$String = loadClass("java.lang.String")) });

			$method_setPermission_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setPermission",
							new Class[] {
									(class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")),
									(class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface
											: (class$com$sas$services$security$PermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface")) });

			$method_setRemarksList_88 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRemarksList",
							new Class[] { (class$java$util$List != null) ? class$java$util$List
									: (class$java$util$List = loadClass("java.util.List")) });

			$method_setRepository_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"setRepository",
							new Class[] { (class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface
									: (class$com$sas$services$information$RepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface")) });

			$method_startTransaction_90 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[0]);

			$method_transactionEvent_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod(
							"transactionEvent",
							new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

			$method_update_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("update", new Class[0]);
		} catch (NoSuchMethodException e) {
			// Only NoSuchMethodError is raised here. A class that cannot be loaded has already
			// become NoClassDefFoundError inside loadClass.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef passed in carries the remote object's endpoint and identity. All calls go
	 * through it.
	 */
	public LdapPublishDirectory_Stub(RemoteRef rRef) {
		super(rRef);
	}

	public void add() throws ServiceException, RemoteException {
		try {
			// The trailing long is the method hash that the server uses to pick which method to
			// run. It must stay paired with this Method and its exact signature; a mismatch makes
			// the remote side reject the call. A null argument array means the method takes no
			// parameters.
			this.ref
					.invoke(this, $method_add_0, null, 7442693827464960371L);
			return;
		} catch (RuntimeException e) {
			// RuntimeException is caught first so that unchecked failures pass through unwrapped.
			// This includes ClassCastException thrown by the result casts in the other methods.
			throw e;
		} catch (RemoteException e) {
			// A RemoteException signals a transport or remote-side failure. It is rethrown as is,
			// because every method here declares it.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is rethrown only where the method declares it. In methods without
			// this clause, a ServiceException from the remote side ends up wrapped in
			// UnexpectedException instead.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not in this method's throws clause, so it is wrapped
			// in an UnexpectedException. That class extends RemoteException, which keeps the
			// method's declared contract.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAccessControl(
			AccessControlEntryInterface accessControl)
			throws ServiceException, RemoteException {
		try {
			// The argument travels as a one-element array in parameter order. A remote object is
			// passed by reference; a serializable one is passed by value.
			this.ref.invoke(this, $method_addAccessControl_1,
					new Object[] { accessControl },
					-1959013048160515739L);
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

	public void addExtension(String name, String value,
			String type) throws ServiceException, RemoteException {
		try {
			// The three strings are sent in the order name, value, type, matching the Class array
			// used for this method in the static initializer.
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

	public void addFile(MetadataInterface file)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addFile_3,
					new Object[] { file }, -6076123999473466287L);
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

	public void addItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addItem_4,
					new Object[] { item }, 1318004444555907147L);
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

	public MetadataInterface addNewItem(String name, String type)
			throws ServiceException, RemoteException {
		try {
			// The returned object is cast to MetadataInterface. A result of another type throws
			// ClassCastException, which the first catch clause passes through. A null result is
			// returned as null.
			return (MetadataInterface) this.ref.invoke(this, $method_addNewItem_6, new Object[] {
					name, type }, -4082275052932016335L);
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

	public void addRemark(RemarksInterface remark)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_8, new Object[] { remark },
					1300461909816599354L);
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

	public void addServer(MetadataInterface server)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addServer_9, new Object[] { server },
					-2669527824399435544L);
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

	public void addSubfolder(FolderInterface subfolder)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addSubfolder_10,
					new Object[] { subfolder }, -2299804324852573816L);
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
	 * This method declares only RemoteException. A ServiceException thrown remotely therefore
	 * falls into the last catch clause and arrives wrapped in UnexpectedException.
	 */
	public void addTransactionListener(
			MetadataInterface listener) throws RemoteException {
		try {
			// The listener is sent as an ordinary argument. Whether callbacks can reach it depends
			// on whether it is itself an exported remote object.
			this.ref.invoke(this, $method_addTransactionListener_11,
					new Object[] { listener }, -6511777332369908940L);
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
			// Class.forName with one argument uses the class loader of this stub's class, so the
			// interfaces must be visible to that loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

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

	public MetadataInterface copyTo(FolderInterface folder,
			String name) throws ServiceException, RemoteException {
		try {
			// The target folder and the new name are sent in that order. The copy is returned as a
			// MetadataInterface built by the remote side.
			return (MetadataInterface) ref.invoke(this, $method_copyTo_13, new Object[] {
					folder, name }, -8693026299199155888L);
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

	public ArchiveInterface createArchive(String name)
			throws ServiceException, RemoteException {
		try {
			// The result is cast to ArchiveInterface, the only return type here that comes from
			// PublishDirectoryInterface and not from the metadata interfaces.
			return (ArchiveInterface) ref.invoke(this, $method_createArchive_14, new Object[] { name },
					8922347632945702710L);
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

	public void deleteItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteItem_16, new Object[] { item },
					-237655255180519283L);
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
	 * This getter declares only RemoteException. A checked ServiceException thrown on the remote
	 * side arrives as UnexpectedException.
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
	 * IllegalStateException is unchecked, so it propagates through the first catch clause
	 * unchanged. Listing it in the throws clause only documents it.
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
	 * This method declares only RemoteException, so a ServiceException from the remote side is
	 * wrapped.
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

	public MetadataInterface getItem(String name)
			throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_getItem_29, new Object[] { name },
					4163538316302492373L);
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

	public MetadataInterface getItemByClass(String name,
			Class itemClass) throws ServiceException, RemoteException {
		try {
			// The Class argument is serialized, so the receiving side must be able to load that
			// class for the call to succeed.
			return (MetadataInterface) ref.invoke(this, $method_getItemByClass_30, new Object[] {
					name, itemClass }, 1826641818706392452L);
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

	public MetadataInterface getItemByType(String name, String itemType)
			throws ServiceException, RemoteException {
		try {
			return (MetadataInterface) ref.invoke(this, $method_getItemByType_31, new Object[] {
					name, itemType }, -3051022734743352874L);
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

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			return (FolderInterface) ref.invoke(this, $method_getParent_38, null,
					-2900055588143422843L);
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
	 * This overload passes the base string and is dispatched through the "ByName" Method field and
	 * its own hash, not the no-argument getPath's.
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

	public PathUrl getPathUrl() throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			return (PathUrl) ref.invoke(this, $method_getPathUrl_43, null,
					-5852690016123371910L);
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
	 * This is the one-argument overload. It uses the separate ByName Method and hash, so the two
	 * getPathUrl calls never mix.
	 */
	public PathUrl getPathUrl(String base) throws ServiceException,
			IllegalStateException, RemoteException {
		try {
			return (PathUrl) ref.invoke(this, $method_getPathUrlByName_44, new Object[] { base },
					1313704443948581275L);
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

	public PermissionInterface getPermission(
			IdentityInterface identity,
			PermissionInterface permission)
			throws ServiceException, RemoteException {
		try {
			return (PermissionInterface) ref.invoke(this, $method_getPermission_46, new Object[] {
					identity, permission },
					-3552837499407280324L);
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

	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		try {
			return (List) ref.invoke(this, $method_getPermissions_47,
					new Object[] { identity }, -1111078348527248939L);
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

	public List getPermissions(IdentityInterface identity,
			String[] permissionNames) throws ServiceException,
			RemoteException {
		try {
			// The String array is sent as a single argument element, not spread out. A null array
			// is sent as null.
			return (List) ref.invoke(this, $method_getPermissionsByNames_48,
					new Object[] { identity, permissionNames },
					2644692351012011472L);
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

	public RepositoryInterface getRepository() throws RemoteException {

		try {
			return (RepositoryInterface) this.ref.invoke(this, $method_getRepository_52, null,
					-111660984176700213L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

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

	public FolderInterface getSubfolder(String subfolder)
			throws ServiceException, RemoteException {

		try {
			return (FolderInterface) this.ref.invoke(this, $method_getSubfolder_55, new Object[] { subfolder },
					311806701885225692L);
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
	 * The remote int comes back boxed as an Integer and is unboxed here. A null result would throw
	 * NullPointerException, which passes through the RuntimeException clause.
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

	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		try {
			// The Boolean result is unboxed to boolean. A null reply would throw
			// NullPointerException, not return false.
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

	public boolean isBasePath() throws RemoteException {
		try {
			// The result is unboxed from Boolean, so a null reply throws NullPointerException.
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

	public boolean isLoggingEnabled(int level, String category) throws RemoteException {
		try {
			// The int level is boxed into an Integer because the argument array holds only
			// objects. The remote side unboxes it against the int parameter type.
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

	public void logMessage(int level, String category, String message, Throwable throwable)
			throws RemoteException {
		try {
			// The Throwable argument must be serializable to cross the wire. A null Throwable is
			// sent as null.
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

	public FolderInterface makeSubfolder(String name) throws ServiceException,
			RemoteException {
		try {
			return (FolderInterface) this.ref.invoke(this, $method_makeSubfolder_64, new Object[] { name },
					-1592719522784438389L);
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
	 * IllegalArgumentException is unchecked and passes through unchanged. Unlike
	 * mapUrlToFilesystem, this method does not declare ServiceException, so one thrown remotely
	 * would be wrapped.
	 */
	public String mapNameToFilesystem(int mode, String name, String path)
			throws IllegalArgumentException, RemoteException {
		try {
			// The mode is boxed into an Integer. The argument order, mode then name then path,
			// must match the int, String, String lookup in the static initializer.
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

	public void moveTo(FolderInterface folder) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_moveTo_67, new Object[] { folder },
					7580459055171175779L);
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

	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			// The result is returned as an untyped Object with no cast, so this call never raises
			// ClassCastException.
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

	public void removeAccessControl(
			AccessControlEntryInterface accesscontrolentryinterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeAccessControl_70,
					new Object[] { accesscontrolentryinterface },
					-1862049023385373997L);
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

	public void removeFile(MetadataInterface file)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeFile_72,
					new Object[] { file }, -4639667749770461508L);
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

	public void removeItem(MetadataInterface item)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeItem_73,
					new Object[] { item }, 6453807741325920756L);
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
	 * Only RemoteException is declared here, even though addKeyword also declares
	 * ServiceException. A remote ServiceException from this call is therefore wrapped.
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

	public void removeServer(MetadataInterface metadataInterface)
			throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_removeServer_76,
					new Object[] { metadataInterface },
					-728109909285538492L);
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
	 * Only RemoteException is declared here. A remote ServiceException is wrapped in
	 * UnexpectedException.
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

	public void setIsBasePath(boolean isBasePath) throws RemoteException {
		try {
			// The boolean is boxed into a Boolean for transport. It is matched against
			// Boolean.TYPE in the static initializer.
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
	 * Only RemoteException is declared here, so a ServiceException from the remote side arrives as
	 * UnexpectedException.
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

	public void setPermission(IdentityInterface identityInterface,
			PermissionInterface permissionInterface) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, $method_setPermission_87, new Object[] {
					identityInterface, permissionInterface },
					3407969378909405818L);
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

	public void setRepository(RepositoryInterface repositoryInterface)
			throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setRepository_89,
					new Object[] { repositoryInterface },
					-590793409437549854L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		try {
			// The remote side returns the transaction object, typed as MetadataInterface. Whether
			// it is a remote reference or a copy depends on the object the remote side returns.
			return (MetadataInterface) this.ref.invoke(this, $method_startTransaction_90, null,
					-689457942801763159L);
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
	 * Only RemoteException is declared here, so any checked exception other than RemoteException
	 * arrives wrapped.
	 */
	public void transactionEvent(MetadataInterface metadataInterface)
			throws RemoteException {
		try {
			this.ref.invoke(this, $method_transactionEvent_91,
					new Object[] { metadataInterface }, 8887735454357848532L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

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
}
