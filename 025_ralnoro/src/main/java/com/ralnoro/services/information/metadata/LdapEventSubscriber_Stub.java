/*
 * Client-side RMI proxy for one remote object that is at once a metadata entry, a folder and an
 * event subscriber. Each interface method packs its arguments into an Object array and hands them
 * to the inherited RemoteRef, together with a reflective Method and a fixed long hash that names
 * the operation to the server. The static initializer resolves all those Method objects once, when
 * the class loads, by name and parameter types on the remote interfaces. Replies come back as
 * Object and are cast, or unboxed for int and boolean results. Every method rethrows
 * RuntimeException, RemoteException and any declared ServiceException unchanged, and wraps any
 * other checked exception in UnexpectedException; the only instance state is the shared ref.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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
 * Final and derived from RemoteStub, so it inherits the protected ref field that every call below
 * goes through, and RemoteObject's equals and hashCode, which compare that ref rather than this
 * object; it declares the three interfaces that callers cast it to.
 */
public final class LdapEventSubscriber_Stub extends RemoteStub implements EventSubscriberInterface, FolderInterface, MetadataInterface, Remote {
	/**
	 * Fixed stream version used whenever the stub itself is serialized, as happens when it is
	 * passed or returned in an RMI call; a peer whose class carries a different value cannot
	 * deserialize it.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each methodX field holds the Method that the static initializer looks up for one remote
	 * operation; ref.invoke receives it so the RMI layer knows the parameter and return types to
	 * marshal, and the field is never reassigned after class initialization.
	 */
	private static Method   methodAdd;
	private static Method   methodAddAccessControl;
	private static Method   methodAddExtension;
	private static Method   methodAddItem;
	private static Method   methodAddKeyword;
	private static Method   methodAddNewItem;
	private static Method   methodAddPermissions;
	private static Method   methodAddRemark;
	private static Method   methodAddSubfolder;
	private static Method   methodAddTransactionListener;
	private static Method   methodCommit;
	private static Method   methodCopyTo;
	private static Method   methodDelete;
	private static Method   methodDeleteItem;
	private static Method   methodDeleteSubfolder;
	private static Method   methodGetAccessControls;
	private static Method   methodGetContentDestination;
	private static Method   methodGetCreateDate;
	private static Method   methodGetDeliveryTransport;
	private static Method   methodGetDescription;
	private static Method   methodGetEntityKey;
	private static Method   methodGetEntityURL;
	private static Method   methodGetExtensions;
	/**
	 * Resolved on FolderInterface, not MetadataInterface, as are the other folder operations such
	 * as getItem, getSubfolder and makeSubfolder.
	 */
	private static Method   methodGetFolderType;
	private static Method   methodGetGUID;
	private static Method   methodGetIdentities;
	private static Method   methodGetItem;
	private static Method   methodGetItemByClass;
	private static Method   methodGetItemByType;
	private static Method   methodGetItems;
	private static Method   methodGetItemsByClass;
	private static Method   methodGetItemsByType;
	private static Method   methodGetKeywords;
	private static Method   methodGetModifyDate;
	private static Method   methodGetName;
	private static Method   methodGetParent;
	private static Method   methodGetParentPath;
	private static Method   methodGetParents;
	/**
	 * The no-argument getPath, resolved on FolderInterface; the one-String overload has its own
	 * field, methodGetPathByName.
	 */
	private static Method   methodGetPath;
	/**
	 * Holds the getPath(String) overload resolved on MetadataInterface; a distinct field is needed
	 * because the overloads differ in Method and in hash, and swapping them would send the wrong
	 * operation.
	 */
	private static Method   methodGetPathByName;
	private static Method   methodGetPathUrl;
	/**
	 * The getPathUrl(String) overload, kept apart from the no-argument methodGetPathUrl for the
	 * same reason as the two getPath forms.
	 */
	private static Method   methodGetPathUrlByPath;
	private static Method   methodGetPaths;
	private static Method   methodGetPermission;
	private static Method   methodGetPermissions;
	/**
	 * The getPermissions overload that also takes a String array; its parameter type comes from
	 * stringArrayClass, loaded by the JVM's binary name for String[].
	 */
	private static Method   methodGetPermissionsForNames;
	private static Method   methodGetPerson;
	private static Method   methodGetQueueName;
	private static Method   methodGetRemarksList;
	private static Method   methodGetReposId;
	private static Method   methodGetReposKey;
	private static Method   methodGetRepository;
	private static Method   methodGetRepositoryEntity;
	private static Method   methodGetSubfolder;
	private static Method   methodGetSubfolders;
	private static Method   methodGetSubscribedChannels;
	private static Method   methodGetTrackingId;
	private static Method   methodGetType;
	private static Method   methodIsAuthorized;
	private static Method   methodIsLoggingEnabled;
	private static Method   methodLogMessage;
	/**
	 * The one-String makeSubfolder; the two-String overload is resolved separately into
	 * $method_makeSubfolder_63.
	 */
	private static Method   methodMakeSubfolder;
	private static Method   methodMapNameToFilesystem;
	private static Method   methodMapUrlToFilesystem;
	private static Method   methodMoveTo;
	private static Method   methodNewServiceObject;
	private static Method   methodRefresh;
	private static Method   methodRemoveAccessControl;
	private static Method   methodRemoveExtension;
	private static Method   methodRemoveItem;
	private static Method   methodRemoveKeyword;
	private static Method   methodRemovePermissions;
	private static Method   methodRemoveSubfolder;
	private static Method   methodRollback;
	private static Method   methodSetContentDestination;
	private static Method   methodSetDeliveryTransport;
	private static Method   methodSetDescription;
	private static Method   methodSetFolderType;
	private static Method   methodSetGUID;
	private static Method   methodSetKeywords;
	private static Method   methodSetName;
	private static Method   methodSetPermission;
	private static Method   methodSetPerson;
	private static Method   methodSetQueueName;
	private static Method   methodSetRemarksList;
	private static Method   methodSetRepository;
	private static Method   methodStartTransaction;
	private static Method   methodTransactionEvent;
	private static Method   methodUpdate;

	/**
	 * Lazily filled Class caches used only by the static initializer: each stays null until the
	 * first expression that needs it calls loadClass, and every later expression reuses the stored
	 * Class, so each class name is loaded at most once.
	 */
	static Class metadataInterfaceClass;
	static Class accessControlEntryInterfaceClass;
	/**
	 * Shared by every String parameter in the lookups; addExtension alone reads it three times.
	 */
	static Class stringClass;
	static Class folderInterfaceClass;
	static Class listClass;
	static Class remarksInterfaceClass;
	static Class subscriberInterfaceClass;
	/**
	 * Parameter type for the getItemByClass and getItemsByClass lookups, which take a Class
	 * argument.
	 */
	static Class classClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	/**
	 * Holds the Class for String[], obtained through Class.forName with the array's binary name,
	 * since loadClass only accepts a name.
	 */
	static Class stringArrayClass;
	/**
	 * Parameter type of the fourth logMessage argument.
	 */
	static Class throwableClass;
	static Class directoryInterfaceClass;
	static Class personInterfaceClass;
	static Class repositoryInterfaceClass;
	/**
	 * The $method fields are resolved with class literals rather than loadClass and the caches;
	 * the numeric suffix only keeps overloads apart, as with getChildren_21 and getChildren_22 or
	 * getMessageQueue_34 and getMessageQueue_35.
	 */
	private static java.lang.reflect.Method $method_addAttribute_0;
	private static java.lang.reflect.Method $method_addAttributes_1;
	private static java.lang.reflect.Method $method_addChild_2;
	private static java.lang.reflect.Method $method_addDocument_3;
	private static java.lang.reflect.Method $method_addGroup_4;
	private static java.lang.reflect.Method $method_addImplementor_5;
	private static java.lang.reflect.Method $method_addObjectProperty_6;
	private static java.lang.reflect.Method $method_addObjectProperty_7;
	private static java.lang.reflect.Method $method_addProcessorInterface_8;
	private static java.lang.reflect.Method $method_addPrompt_9;
	private static java.lang.reflect.Method $method_addPropertySet_10;
	private static java.lang.reflect.Method $method_addResponsibleParty_11;
	private static java.lang.reflect.Method $method_addUsedByPrototype_12;
	private static java.lang.reflect.Method $method_checkin_13;
	private static java.lang.reflect.Method $method_checkout_14;
	private static java.lang.reflect.Method $method_countAssociatedObjects_15;
	private static java.lang.reflect.Method $method_deleteAttribute_16;
	private static java.lang.reflect.Method $method_deleteAttributes_17;
	private static java.lang.reflect.Method $method_destroy_18;
	private static java.lang.reflect.Method $method_getAttribute_19;
	private static java.lang.reflect.Method $method_getAttributes_20;
	private static java.lang.reflect.Method $method_getChildren_21;
	private static java.lang.reflect.Method $method_getChildren_22;
	private static java.lang.reflect.Method $method_getContainer_23;
	private static java.lang.reflect.Method $method_getContentCreateDate_24;
	private static java.lang.reflect.Method $method_getContentInfo_25;
	private static java.lang.reflect.Method $method_getContentModifyDate_26;
	private static java.lang.reflect.Method $method_getDocuments_27;
	private static java.lang.reflect.Method $method_getGroups_28;
	private static java.lang.reflect.Method $method_getIdentifier_29;
	private static java.lang.reflect.Method $method_getImplementors_30;
	private static java.lang.reflect.Method $method_getItemSublist_31;
	private static java.lang.reflect.Method $method_getItemSublist_32;
	private static java.lang.reflect.Method $method_getLockedBy_33;
	private static java.lang.reflect.Method $method_getMessageQueue_34;
	private static java.lang.reflect.Method $method_getMessageQueue_35;
	private static java.lang.reflect.Method $method_getObjectProperties_36;
	private static java.lang.reflect.Method $method_getObjectURI_37;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_38;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_39;
	private static java.lang.reflect.Method $method_getProcessorInterface_40;
	private static java.lang.reflect.Method $method_getPrompt_41;
	private static java.lang.reflect.Method $method_getPrompts_42;
	private static java.lang.reflect.Method $method_getPropertyBag_43;
	private static java.lang.reflect.Method $method_getPropertySets_44;
	private static java.lang.reflect.Method $method_getRepositoryName_45;
	private static java.lang.reflect.Method $method_getResponsibleParties_46;
	private static java.lang.reflect.Method $method_getState_47;
	private static java.lang.reflect.Method $method_getTotalNumberOfItems_48;
	private static java.lang.reflect.Method $method_getTypeDescriptor_49;
	private static java.lang.reflect.Method $method_getUsageVersion_50;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_51;
	private static java.lang.reflect.Method $method_getUsingPrototype_52;
	private static java.lang.reflect.Method $method_getVersion_53;
	private static java.lang.reflect.Method $method_hasDuplicate_54;
	private static java.lang.reflect.Method $method_hasDuplicateSubfolder_55;
	private static java.lang.reflect.Method $method_isCompatible_56;
	private static java.lang.reflect.Method $method_isDeleted_57;
	private static java.lang.reflect.Method $method_isDestroyed_58;
	private static java.lang.reflect.Method $method_isEmpty_59;
	private static java.lang.reflect.Method $method_isItemNameUnique_60;
	private static java.lang.reflect.Method $method_isObjectAlive_61;
	private static java.lang.reflect.Method $method_isReadCompatible_62;
	private static java.lang.reflect.Method $method_makeSubfolder_63;
	private static java.lang.reflect.Method $method_moveMembersOnOverflow_64;
	private static java.lang.reflect.Method $method_newChild_65;
	private static java.lang.reflect.Method $method_removeChild_66;
	private static java.lang.reflect.Method $method_removeDocument_67;
	private static java.lang.reflect.Method $method_removeGroup_68;
	private static java.lang.reflect.Method $method_removeImplementor_69;
	private static java.lang.reflect.Method $method_removeObjectProperty_70;
	private static java.lang.reflect.Method $method_removePrompt_71;
	private static java.lang.reflect.Method $method_removePropertySet_72;
	private static java.lang.reflect.Method $method_removeResponsibleParty_73;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_74;
	private static java.lang.reflect.Method $method_setAttribute_75;
	private static java.lang.reflect.Method $method_setAttributes_76;
	private static java.lang.reflect.Method $method_setContentCreateDate_77;
	private static java.lang.reflect.Method $method_setContentModifyDate_78;
	private static java.lang.reflect.Method $method_setDeleted_79;
	private static java.lang.reflect.Method $method_setDocuments_80;
	private static java.lang.reflect.Method $method_setExtensions_81;
	private static java.lang.reflect.Method $method_setGroups_82;
	private static java.lang.reflect.Method $method_setMessageQueue_83;
	private static java.lang.reflect.Method $method_setObjectProperties_84;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_85;
	private static java.lang.reflect.Method $method_setPrompt_86;
	private static java.lang.reflect.Method $method_setPrompts_87;
	private static java.lang.reflect.Method $method_setUsingPrototype_88;
	private static java.lang.reflect.Method $method_toByteArray_89;
	private static java.lang.reflect.Method $method_uncheckout_90;
	private static java.lang.reflect.Method $method_updateFromBag_91;
	private static java.lang.reflect.Method $method_validate_92;
	private static java.lang.reflect.Method $method_version_93;


	/**
	 * Receives the RemoteRef that the RMI runtime supplies when the stub is created or
	 * unmarshalled; RemoteStub keeps it in the inherited ref field, which every method below uses
	 * as its only route to the server.
	 */
	public LdapEventSubscriber_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Takes no arguments, so null goes in place of the argument array; the long is the method hash
	 * the server uses to find MetadataInterface.add(), so it must change whenever that signature
	 * changes.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodAdd, null, 7442693827464960371L);
		}
		catch (RuntimeException localRuntimeException) {
			// Unchecked exceptions, including those the server threw and RMI carried back, pass
			// through unchanged; this catch has to stay first or the final catch of Exception
			// would wrap them.
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			// RemoteException covers connection, marshalling and server-side RMI failures and is
			// rethrown as-is because the interface declares it.
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			// ServiceException is the declared application failure; because Java rejects a catch
			// for a subtype of an earlier caught type, this branch shows it extends neither
			// RuntimeException nor RemoteException.
			throw localServiceException;
		}
		catch (Exception localException) {
			// RemoteRef.invoke declares throws Exception, so any checked exception this method
			// does not declare is wrapped in UnexpectedException, a RemoteException subtype, and
			// reaches the caller through its RemoteException handling.
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Forwards one access-control entry to MetadataInterface.addAccessControl; the single-slot
	 * array is built even for one argument because ref.invoke takes parameters only as an Object
	 * array.
	 */
	public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramAccessControlEntryInterface;
			ref.invoke(this, methodAddAccessControl, arrayOfObject, -8847387435231327470L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * All three parameters are Strings, so the array order is the only thing tying each value to
	 * its position in MetadataInterface.addExtension; swapping two slots would compile and send
	 * wrong values without any error.
	 */
	public void addExtension(String paramString1, String paramString2, String paramString3) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = paramString1;
			arrayOfObject[1] = paramString2;
			arrayOfObject[2] = paramString3;
			// The hash and methodAddExtension together pin the three-String signature, so adding
			// or removing a parameter means changing both.
			ref.invoke(this, methodAddExtension, arrayOfObject, -8576251689251054743L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Resolved on FolderInterface, so this object acts as the folder receiving the item; nothing
	 * comes back, and failures arrive only as exceptions.
	 */
	public void addItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramMetadataInterface;
			ref.invoke(this, methodAddItem, arrayOfObject, 5183777714473323102L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends a single keyword string; removeKeyword is its counterpart but declares no
	 * ServiceException.
	 */
	public void addKeyword(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodAddKeyword, arrayOfObject, 4441610229541387665L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends two Strings in declared order and casts the reply to MetadataInterface; a remote
	 * implementation arrives as another stub, and a null reply simply casts to null.
	 */
	public MetadataInterface addNewItem(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramString1;
			arrayOfObject[1] = paramString2;
			Object localObject = ref.invoke(this, methodAddNewItem, arrayOfObject, -8352361767422525906L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Two List arguments go in the declared order of MetadataInterface.addPermissions; their
	 * element types are not checked here, so anything the server cannot handle shows up only as a
	 * server-side exception.
	 */
	public void addPermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramList1;
			arrayOfObject[1] = paramList2;
			// Marshalling of both lists happens inside ref.invoke; an element that cannot be
			// serialized fails there and surfaces as a RemoteException.
			ref.invoke(this, methodAddPermissions, arrayOfObject, 4266949707165814556L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Forwards a single remark object to MetadataInterface.addRemark; setRemarksList replaces the
	 * whole list instead.
	 */
	public void addRemark(RemarksInterface paramRemarksInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramRemarksInterface;
			ref.invoke(this, methodAddRemark, arrayOfObject, -2623873714300352524L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The parameter and the declaring interface are both FolderInterface, so the lookup in the
	 * static initializer reuses folderInterfaceClass for both.
	 */
	public void addSubfolder(FolderInterface paramFolderInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramFolderInterface;
			ref.invoke(this, methodAddSubfolder, arrayOfObject, -8476805081930525602L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException, so the catch chain has no ServiceException branch and every
	 * checked failure other than RemoteException ends in the UnexpectedException wrapper.
	 */
	public void addTransactionListener(MetadataInterface paramMetadataInterface) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramMetadataInterface;
			ref.invoke(this, methodAddTransactionListener, arrayOfObject, 886476503012509840L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Loads a class through Class.forName with this class's defining loader and turns
	 * ClassNotFoundException into NoClassDefFoundError; only the message is kept, not the cause,
	 * and because it is an Error the static initializer's catch does not intercept it.
	 */
	static Class loadClass(String paramString) {
		try {
			return Class.forName(paramString);
		}
		catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

	/**
	 * No arguments and no result; the name says commit, but the stub only forwards the call, and
	 * whatever the server does is visible to the caller only as a normal return or an exception.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodCommit, null, 8461082169793485964L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends the target folder and a String, in that order, and casts the reply to
	 * MetadataInterface, which the server side produces as the copied entry.
	 */
	public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramFolderInterface;
			arrayOfObject[1] = paramString;
			Object localObject = ref.invoke(this, methodCopyTo, arrayOfObject, 6772617554510660057L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Forwards MetadataInterface.delete with no arguments; the stub stays usable afterwards, since
	 * it holds nothing but the ref.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodDelete, null, 5524676105212060426L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder-side removal resolved on FolderInterface that takes the item object; removeItem has
	 * the same signature but a different Method and hash.
	 */
	public void deleteItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramMetadataInterface;
			ref.invoke(this, methodDeleteItem, arrayOfObject, -4945229699911740847L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder operation keyed by a String, while addSubfolder takes a folder object;
	 * removeSubfolder shares this signature under its own hash.
	 */
	public void deleteSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodDeleteSubfolder, arrayOfObject, 6688590737044009946L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The reply is cast to the raw List type only, so its elements are unchecked until the caller
	 * reads them.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber operation resolved on SubscriberInterface; it declares only RemoteException, so
	 * any other checked failure is wrapped in UnexpectedException.
	 */
	public ContentDestination getContentDestination() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetContentDestination, null, 2994106583277249837L);
			return (ContentDestination)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Casts the reply to java.util.Date; getContentCreateDate further down is a separate
	 * folder-level operation with its own hash.
	 */
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
			return (Date)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Resolved on SubscriberInterface and returns a String; setDeliveryTransport is the matching
	 * setter.
	 */
	public String getDeliveryTransport() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetDeliveryTransport, null, -6722936499391886963L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException, unlike most getters here, so a failure other than
	 * RemoteException or an unchecked exception reaches the caller as UnexpectedException.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * IllegalStateException in the throws clause is unchecked, so it comes back through the
	 * RuntimeException branch and needs no catch of its own.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The result is cast to String, not to java.net.URL, so the caller parses it if needed.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns the list that addExtension, removeExtension and setExtensions operate on, cast to a
	 * raw List.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder operation on FolderInterface; setFolderType is the matching setter, and both declare
	 * ServiceException.
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetFolderType, null, 82485119353721794L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException; the matching setGUID adds an unchecked IllegalStateException.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Cast to a raw List; the elements are whatever the server marshalled.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Looks an item up by a single String and casts the reply to MetadataInterface; a null reply
	 * casts to null.
	 */
	public MetadataInterface getItem(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetItem, arrayOfObject, -2574409928205136519L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends a String and a Class object in that order; the Class travels as a marshalled argument,
	 * and the lookup in the static initializer uses classClass for it.
	 */
	public MetadataInterface getItemByClass(String paramString, Class paramClass) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramString;
			arrayOfObject[1] = paramClass;
			Object localObject = ref.invoke(this, methodGetItemByClass, arrayOfObject, -2826762190339585372L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Two String arguments whose order must match FolderInterface.getItemByType, since the stub
	 * cannot tell them apart.
	 */
	public MetadataInterface getItemByType(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramString1;
			arrayOfObject[1] = paramString2;
			Object localObject = ref.invoke(this, methodGetItemByType, arrayOfObject, -3961417785460631707L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Fetches all items at once; getItemSublist further down takes two int arguments and returns a
	 * List as well.
	 */
	public List getItems() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetItems, null, -5479756850677035350L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends a Class argument and casts the reply to a raw List.
	 */
	public List getItemsByClass(Class paramClass) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramClass;
			Object localObject = ref.invoke(this, methodGetItemsByClass, arrayOfObject, -8715157264329806954L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * One String argument; getItemByType narrows the same kind of query to a single item with a
	 * second String.
	 */
	public List getItemsByType(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetItemsByType, arrayOfObject, 6864106479745156699L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException although setKeywords declares ServiceException too, so the two
	 * sides differ in how a server failure reaches the caller.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Casts the reply to Date, in the same pattern as getCreateDate.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
			return (Date)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * No ServiceException is declared, so only RemoteException and unchecked exceptions pass
	 * through unchanged.
	 */
	public String getName() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetName, null, 6317137956467216454L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Resolved on FolderInterface and cast to FolderInterface.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
			return (FolderInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends one String and returns the String reply; the argument is not checked locally.
	 */
	public String getParentPath(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetParentPath, arrayOfObject, 7561765735949755548L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns a raw List, while getParent returns a single FolderInterface.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetParents, null, -571488120429575443L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The no-argument getPath, resolved on FolderInterface; it declares only RemoteException,
	 * while the String overload below also declares ServiceException.
	 */
	public String getPath() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetPath, null, -5251162632552855607L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Same Java name as the method above, but methodGetPathByName and its own hash select
	 * MetadataInterface.getPath(String) on the server.
	 */
	public String getPath(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetPathByName, arrayOfObject, -7796083542636641799L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The no-argument getPathUrl, cast to PathUrl; the unchecked IllegalStateException in the
	 * throws clause comes back through the RuntimeException branch.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
			return (PathUrl)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Overload taking a String, dispatched through methodGetPathUrlByPath with its own hash.
	 */
	public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetPathUrlByPath, arrayOfObject, 8182582069456259985L);
			return (PathUrl)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Takes a String and returns a raw List.
	 */
	public List getPaths(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetPaths, arrayOfObject, 4691299650759510396L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends an identity and a PermissionInterface, in that order, and casts the reply to
	 * PermissionInterface; setPermission takes the same two argument types.
	 */
	public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramIdentityInterface;
			arrayOfObject[1] = paramPermissionInterface;
			Object localObject = ref.invoke(this, methodGetPermission, arrayOfObject, -8612590569786759687L);
			return (PermissionInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * One-argument overload dispatched through methodGetPermissions.
	 */
	public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramIdentityInterface;
			Object localObject = ref.invoke(this, methodGetPermissions, arrayOfObject, 9174372858524116805L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Two-argument overload dispatched through methodGetPermissionsForNames; the String array
	 * travels as a single slot of the argument array, not spread over several slots.
	 */
	public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramIdentityInterface;
			arrayOfObject[1] = paramArrayOfString;
			Object localObject = ref.invoke(this, methodGetPermissionsForNames, arrayOfObject, 1467122482621036163L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Casts the reply inside one expression instead of going through an Object local; the
	 * behaviour is the same, and a wrong reply type still fails with ClassCastException through
	 * the RuntimeException branch.
	 */
	public PersonInterface getPerson() throws RemoteException {
		try {
			PersonInterface localPersonInterface = (PersonInterface) ref.invoke(this, methodGetPerson, null, 1777798908760736148L);
			return localPersonInterface;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber getter resolved on SubscriberInterface, declaring only RemoteException.
	 */
	public String getQueueName() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetQueueName, null, 6059171112936934845L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns the list that addRemark adds to and setRemarksList replaces, cast to a raw List.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException, while getReposKey below also declares ServiceException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns a String and passes a ServiceException through unchanged.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Casts inside one expression like getPerson; setRepository is the matching setter.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			RepositoryInterface localRepositoryInterface = (RepositoryInterface) ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
			return localRepositoryInterface;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns the reply without a cast, so any type the server sends reaches the caller.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
			return localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Looks up one subfolder by String and casts the reply to FolderInterface.
	 */
	public FolderInterface getSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodGetSubfolder, arrayOfObject, 7425976512976729363L);
			return (FolderInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns a raw List; getSubfolder fetches a single entry.
	 */
	public List getSubfolders() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetSubfolders, null, -137746283044323391L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber operation resolved on SubscriberInterface that also declares ServiceException,
	 * unlike most other subscriber getters.
	 */
	public List getSubscribedChannels() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetSubscribedChannels, null, -4171168366346888447L);
			return (List)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * An int result comes back boxed as Integer and is unboxed here; a null reply would throw
	 * NullPointerException, which leaves through the RuntimeException branch.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
			return ((Integer)localObject).intValue();
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns the String reply, declaring only RemoteException.
	 */
	public String getType() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, methodGetType, null, 6339767745089472097L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends one String and unboxes the Boolean reply, so the caller gets a primitive true or
	 * false.
	 */
	public boolean isAuthorized(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodIsAuthorized, arrayOfObject, -7458754144697034750L);
			return ((Boolean)localObject).booleanValue();
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The int is boxed into an Integer because the argument array holds objects; the static
	 * initializer gave the Method Integer.TYPE, so the server receives it as an int again.
	 */
	public boolean isLoggingEnabled(int paramInt, String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			// Slot order follows the parameter list: the boxed int first, then the String.
			arrayOfObject[0] = new Integer(paramInt);
			arrayOfObject[1] = paramString;
			Object localObject = ref.invoke(this, methodIsLoggingEnabled, arrayOfObject, 2969419144513885340L);
			return ((Boolean)localObject).booleanValue();
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Four slots in declared order: the boxed int, two Strings, then the Throwable, which is
	 * marshalled like any other argument.
	 */
	public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[4];
			arrayOfObject[0] = new Integer(paramInt);
			arrayOfObject[1] = paramString1;
			arrayOfObject[2] = paramString2;
			arrayOfObject[3] = paramThrowable;
			ref.invoke(this, methodLogMessage, arrayOfObject, 906756488655417102L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The one-String form through methodMakeSubfolder; the two-String overload further down goes
	 * through $method_makeSubfolder_63.
	 */
	public FolderInterface makeSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			Object localObject = ref.invoke(this, methodMakeSubfolder, arrayOfObject, 129479421446078930L);
			return (FolderInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * IllegalArgumentException in the throws clause is unchecked and comes back through the
	 * RuntimeException branch; no ServiceException is declared, unlike in mapUrlToFilesystem.
	 */
	public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2) throws IllegalArgumentException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = new Integer(paramInt);
			arrayOfObject[1] = paramString1;
			arrayOfObject[2] = paramString2;
			Object localObject = ref.invoke(this, methodMapNameToFilesystem, arrayOfObject, -2603739859729675193L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Same three-slot layout as mapNameToFilesystem, a boxed int and two Strings, but it also
	 * passes a ServiceException through unchanged.
	 */
	public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = new Integer(paramInt);
			arrayOfObject[1] = paramString1;
			arrayOfObject[2] = paramString2;
			Object localObject = ref.invoke(this, methodMapUrlToFilesystem, arrayOfObject, 6144668774629123352L);
			return (String)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends only the target folder, while copyTo also takes a String and returns the copy.
	 */
	public void moveTo(FolderInterface paramFolderInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramFolderInterface;
			ref.invoke(this, methodMoveTo, arrayOfObject, -2034902831626191285L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Returns the reply without a cast, like getRepositoryEntity.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
			return localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * No arguments and no result; only the server's state can change.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodRefresh, null, -1839555486148286050L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Counterpart of addAccessControl; it takes the same parameter type under a different Method
	 * and hash.
	 */
	public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramAccessControlEntryInterface;
			ref.invoke(this, methodRemoveAccessControl, arrayOfObject, -1527077961722529729L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Takes one String, while addExtension takes three.
	 */
	public void removeExtension(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodRemoveExtension, arrayOfObject, -2243322018182452874L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder operation with the same signature as deleteItem; only the Method and hash differ, so
	 * the server decides what separates them.
	 */
	public void removeItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramMetadataInterface;
			ref.invoke(this, methodRemoveItem, arrayOfObject, 4722294790840837836L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Declares only RemoteException, unlike addKeyword, so a failure other than RemoteException
	 * reaches the caller as UnexpectedException.
	 */
	public void removeKeyword(String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodRemoveKeyword, arrayOfObject, -2945422562335956220L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Same two-List layout as addPermissions; both lists are sent in the order given.
	 */
	public void removePermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramList1;
			arrayOfObject[1] = paramList2;
			ref.invoke(this, methodRemovePermissions, arrayOfObject, -1430451686368349931L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder operation keyed by a String, mirroring deleteSubfolder with its own hash.
	 */
	public void removeSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodRemoveSubfolder, arrayOfObject, -740700155480035133L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * No arguments; it declares ServiceException like commit and startTransaction.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodRollback, null, -2202008398766919932L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends a DirectoryInterface and a String; the matching getter returns a ContentDestination
	 * object instead of these two values.
	 */
	public void setContentDestination(DirectoryInterface paramDirectoryInterface, String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramDirectoryInterface;
			arrayOfObject[1] = paramString;
			ref.invoke(this, methodSetContentDestination, arrayOfObject, 5511632250984377414L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber setter taking one String and declaring only RemoteException.
	 */
	public void setDeliveryTransport(String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetDeliveryTransport, arrayOfObject, 3176030419055362925L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * One String argument; no ServiceException is declared, matching getDescription.
	 */
	public void setDescription(String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetDescription, arrayOfObject, 1187524813690193809L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Folder setter resolved on FolderInterface that declares ServiceException.
	 */
	public void setFolderType(String paramString) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetFolderType, arrayOfObject, -7787676360753664499L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * The unchecked IllegalStateException in the throws clause arrives through the
	 * RuntimeException branch.
	 */
	public void setGUID(String paramString) throws IllegalStateException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetGUID, arrayOfObject, -8022097097633271269L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Replaces the keyword list with the given raw List in one call, while addKeyword and
	 * removeKeyword change one entry per call.
	 */
	public void setKeywords(List paramList) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramList;
			ref.invoke(this, methodSetKeywords, arrayOfObject, -1309350114524522354L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * One String argument, declaring only RemoteException.
	 */
	public void setName(String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetName, arrayOfObject, 1344297395548290975L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Same argument pair as getPermission, an identity then a PermissionInterface, but nothing is
	 * returned.
	 */
	public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = paramIdentityInterface;
			arrayOfObject[1] = paramPermissionInterface;
			ref.invoke(this, methodSetPermission, arrayOfObject, -2638986286967711250L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber setter whose parameter type is looked up through personInterfaceClass.
	 */
	public void setPerson(PersonInterface paramPersonInterface) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramPersonInterface;
			ref.invoke(this, methodSetPerson, arrayOfObject, 8820918730334585695L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Subscriber setter taking one String; getQueueName is the matching getter.
	 */
	public void setQueueName(String paramString) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramString;
			ref.invoke(this, methodSetQueueName, arrayOfObject, -2006782600358508029L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends the whole remarks list as one raw List argument.
	 */
	public void setRemarksList(List paramList) throws ServiceException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramList;
			ref.invoke(this, methodSetRemarksList, arrayOfObject, 3751382643998809091L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends one RepositoryInterface; the unchecked IllegalStateException in the throws clause
	 * comes back through the RuntimeException branch.
	 */
	public void setRepository(RepositoryInterface paramRepositoryInterface) throws IllegalStateException, RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramRepositoryInterface;
			ref.invoke(this, methodSetRepository, arrayOfObject, 120275404863820594L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Casts the reply to MetadataInterface; commit and rollback are the matching no-argument
	 * calls, and the stub itself keeps no transaction state.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
			return (MetadataInterface)localObject;
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * Sends one MetadataInterface and declares only RemoteException, like addTransactionListener.
	 */
	public void transactionEvent(MetadataInterface paramMetadataInterface) throws RemoteException {
		try {
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = paramMetadataInterface;
			ref.invoke(this, methodTransactionEvent, arrayOfObject, -76357989635253374L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	/**
	 * No arguments; it declares ServiceException like refresh.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, methodUpdate, null, 1280084423979775606L);
		}
		catch (RuntimeException localRuntimeException) {
			throw localRuntimeException;
		}
		catch (RemoteException localRemoteException) {
			throw localRemoteException;
		}
		catch (ServiceException localServiceException) {
			throw localServiceException;
		}
		catch (Exception localException) {
			throw new UnexpectedException("undeclared checked exception", localException);
		}
	}

	// Resolves the remote interface methods once, when the class is loaded
	static  {
		// One try block covers every lookup, so a single missing method aborts the whole
		// initializer and leaves the class unusable.
		try {
			// The conditional loads MetadataInterface only while its cache is null and then reuses
			// the stored Class; new Class[0] selects the no-argument add.
			methodAdd                  = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("add", new Class[0]);
			methodAddAccessControl     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass == null ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : accessControlEntryInterfaceClass });
			// The String cache is filled by the first of the three parameter expressions, so the
			// other two read the stored Class.
			methodAddExtension         = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addExtension", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			// Declared on FolderInterface while its parameter type comes from the
			// MetadataInterface cache, so both caches are filled by this point.
			methodAddItem              = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("addItem", new Class[] { metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass });
			methodAddKeyword           = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodAddNewItem           = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("addNewItem", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodAddPermissions       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addPermissions", new Class[] { listClass == null ? (listClass = loadClass("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
			methodAddRemark            = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addRemark", new Class[] { remarksInterfaceClass == null ? (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) : remarksInterfaceClass });
			methodAddSubfolder         = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("addSubfolder", new Class[] { folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass });
			// Parameter and declaring type are the same interface, so the same cached Class serves
			// both roles.
			methodAddTransactionListener = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addTransactionListener", new Class[] { metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass });
			methodCommit               = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("commit", new Class[0]);
			methodCopyTo               = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("copyTo", new Class[] { folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodDelete               = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("delete", new Class[0]);
			methodDeleteItem           = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("deleteItem", new Class[] { metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass });
			methodDeleteSubfolder      = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("deleteSubfolder", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetAccessControls    = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getAccessControls", new Class[0]);
			// The subscriber operations are looked up on SubscriberInterface, through the separate
			// subscriberInterfaceClass cache.
			methodGetContentDestination = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("getContentDestination", new Class[0]);
			methodGetCreateDate        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getCreateDate", new Class[0]);
			methodGetDeliveryTransport = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("getDeliveryTransport", new Class[0]);
			methodGetDescription       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getDescription", new Class[0]);
			methodGetEntityKey         = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getEntityKey", new Class[0]);
			methodGetEntityURL         = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getEntityURL", new Class[0]);
			methodGetExtensions        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getExtensions", new Class[0]);
			methodGetFolderType        = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getFolderType", new Class[0]);
			methodGetGUID              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getGUID", new Class[0]);
			methodGetIdentities        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getIdentities", new Class[0]);
			methodGetItem              = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItem", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			// Class parameter resolved through loadClass into classClass, which getItemsByClass
			// reuses.
			methodGetItemByClass       = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItemByClass", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass });
			methodGetItemByType        = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItemByType", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetItems             = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItems", new Class[0]);
			methodGetItemsByClass      = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItemsByClass", new Class[] { classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass });
			methodGetItemsByType       = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getItemsByType", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetKeywords          = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getKeywords", new Class[0]);
			methodGetModifyDate        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getModifyDate", new Class[0]);
			methodGetName              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getName", new Class[0]);
			methodGetParent            = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getParent", new Class[0]);
			methodGetParentPath        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParentPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetParents           = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParents", new Class[0]);
			// The no-argument getPath is looked up on FolderInterface, while the next line looks
			// up the String overload on MetadataInterface.
			methodGetPath              = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getPath", new Class[0]);
			methodGetPathByName        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetPathUrl           = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl", new Class[0]);
			methodGetPathUrlByPath     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetPaths             = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPaths", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			// PermissionInterface is loaded from the security package, while IdentityInterface
			// comes from the metadata package.
			methodGetPermission        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermission", new Class[] { identityInterfaceClass == null ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass, permissionInterfaceClass == null ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
			methodGetPermissions       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermissions", new Class[] { identityInterfaceClass == null ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass });
			// The array's binary name lets Class.forName return the String[] class, which
			// getMethod needs to pick this overload over the one-argument form.
			methodGetPermissionsForNames = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermissions", new Class[] { identityInterfaceClass == null ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass, stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass });
			methodGetPerson            = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("getPerson", new Class[0]);
			methodGetQueueName         = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("getQueueName", new Class[0]);
			methodGetRemarksList       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRemarksList", new Class[0]);
			methodGetReposId           = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getReposId", new Class[0]);
			methodGetReposKey          = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getReposKey", new Class[0]);
			methodGetRepository        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRepository", new Class[0]);
			methodGetRepositoryEntity  = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRepositoryEntity", new Class[0]);
			methodGetSubfolder         = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getSubfolder", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodGetSubfolders        = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("getSubfolders", new Class[0]);
			methodGetSubscribedChannels = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("getSubscribedChannels", new Class[0]);
			methodGetTrackingId        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getTrackingId", new Class[0]);
			methodGetType              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getType", new Class[0]);
			methodIsAuthorized         = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("isAuthorized", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			// Integer.TYPE is the primitive int class; using Integer's class instead would make
			// getMethod miss the int parameter and throw NoSuchMethodException.
			methodIsLoggingEnabled     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodLogMessage           = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = loadClass("java.lang.Throwable")) : throwableClass });
			methodMakeSubfolder        = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("makeSubfolder", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			// Same int and two-String signature as mapUrlToFilesystem, so only the method name
			// separates the two lookups.
			methodMapNameToFilesystem  = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodMapUrlToFilesystem   = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodMoveTo               = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("moveTo", new Class[] { folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass });
			methodNewServiceObject     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("newServiceObject", new Class[0]);
			methodRefresh              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("refresh", new Class[0]);
			methodRemoveAccessControl  = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass == null ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : accessControlEntryInterfaceClass });
			methodRemoveExtension      = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeExtension", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodRemoveItem           = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("removeItem", new Class[] { metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass });
			methodRemoveKeyword        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodRemovePermissions    = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removePermissions", new Class[] { listClass == null ? (listClass = loadClass("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
			methodRemoveSubfolder      = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("removeSubfolder", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodRollback             = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("rollback", new Class[0]);
			methodSetContentDestination = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("setContentDestination", new Class[] { directoryInterfaceClass == null ? (directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface")) : directoryInterfaceClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetDeliveryTransport = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("setDeliveryTransport", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetDescription       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setDescription", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetFolderType        = (folderInterfaceClass == null ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass).getMethod("setFolderType", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetGUID              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setGUID", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetKeywords          = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setKeywords", new Class[] { listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
			methodSetName              = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setName", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetPermission        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setPermission", new Class[] { identityInterfaceClass == null ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass, permissionInterfaceClass == null ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
			methodSetPerson            = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("setPerson", new Class[] { personInterfaceClass == null ? (personInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PersonInterface")) : personInterfaceClass });
			methodSetQueueName         = (subscriberInterfaceClass == null ? (subscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SubscriberInterface")) : subscriberInterfaceClass).getMethod("setQueueName", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
			methodSetRemarksList       = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRemarksList", new Class[] { listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
			// RepositoryInterface lives in the information package, one level above the other
			// metadata types.
			methodSetRepository        = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRepository", new Class[] { repositoryInterfaceClass == null ? (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass });
			methodStartTransaction     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("startTransaction", new Class[0]);
			methodTransactionEvent     = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("transactionEvent", new Class[] { metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass });
			methodUpdate               = (metadataInterfaceClass == null ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("update", new Class[0]);
			// From here on the lookups use class literals, so the referenced types are resolved
			// directly instead of through loadClass and the caches.
			$method_addAttribute_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_addAttributes_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
			// Declared on PublicObjectContainerInterface, like the getChildren, newChild and
			// removeChild lookups.
			$method_addChild_2 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
			$method_addDocument_3 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
			$method_addGroup_4 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			$method_addImplementor_5 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
			$method_addObjectProperty_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
			$method_addObjectProperty_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
			// Declared on PublicObjectInterface, as are getContainer, getIdentifier, getObjectURI,
			// getProcessorInterface and getTypeDescriptor.
			$method_addProcessorInterface_8 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
			$method_addPrompt_9 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_addPropertySet_10 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
			$method_addResponsibleParty_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
			$method_addUsedByPrototype_12 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_checkin_13 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
			$method_checkout_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
			$method_countAssociatedObjects_15 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
			$method_deleteAttribute_16 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
			$method_deleteAttributes_17 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
			$method_destroy_18 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
			$method_getAttribute_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
			$method_getAttributes_20 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
			$method_getChildren_21 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
			$method_getChildren_22 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
			$method_getContainer_23 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
			$method_getContentCreateDate_24 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
			$method_getContentInfo_25 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
			$method_getContentModifyDate_26 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
			$method_getDocuments_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
			$method_getGroups_28 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
			$method_getIdentifier_29 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
			$method_getImplementors_30 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
			// int.class is the primitive type, so the stub boxes these arguments with
			// Integer.valueOf while the server receives ints.
			$method_getItemSublist_31 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
			$method_getItemSublist_32 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
			$method_getLockedBy_33 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
			$method_getMessageQueue_34 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {});
			// boolean.class selects the getMessageQueue overload with one primitive flag, distinct
			// from the no-argument lookup above.
			$method_getMessageQueue_35 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("getMessageQueue", new Class[] {boolean.class});
			$method_getObjectProperties_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
			$method_getObjectURI_37 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
			$method_getPreviousVersionNames_38 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
			$method_getPrimaryPropertyGroup_39 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
			$method_getProcessorInterface_40 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
			$method_getPrompt_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
			$method_getPrompts_42 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
			$method_getPropertyBag_43 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
			$method_getPropertySets_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
			$method_getRepositoryName_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
			$method_getResponsibleParties_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
			$method_getState_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
			$method_getTotalNumberOfItems_48 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
			$method_getTypeDescriptor_49 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
			$method_getUsageVersion_50 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
			$method_getUsedByPrototypes_51 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
			$method_getUsingPrototype_52 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
			$method_getVersion_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
			$method_hasDuplicate_54 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_hasDuplicateSubfolder_55 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
			$method_isCompatible_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
			$method_isDeleted_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
			$method_isDestroyed_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
			$method_isEmpty_59 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
			$method_isItemNameUnique_60 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_isObjectAlive_61 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
			$method_isReadCompatible_62 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
			$method_makeSubfolder_63 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_moveMembersOnOverflow_64 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
			$method_newChild_65 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_removeChild_66 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
			$method_removeDocument_67 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
			$method_removeGroup_68 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
			$method_removeImplementor_69 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
			$method_removeObjectProperty_70 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
			$method_removePrompt_71 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_removePropertySet_72 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
			$method_removeResponsibleParty_73 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
			$method_removeUsedByPrototype_74 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_setAttribute_75 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
			$method_setAttributes_76 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
			$method_setContentCreateDate_77 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
			$method_setContentModifyDate_78 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
			$method_setDeleted_79 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
			$method_setDocuments_80 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
			$method_setExtensions_81 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
			$method_setGroups_82 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
			$method_setMessageQueue_83 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("setMessageQueue", new Class[] {com.ralnoro.services.information.metadata.MessageQueueInterface.class});
			$method_setObjectProperties_84 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
			$method_setPrimaryPropertyGroup_85 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
			$method_setPrompt_86 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
			$method_setPrompts_87 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
			$method_setUsingPrototype_88 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
			$method_toByteArray_89 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
			$method_uncheckout_90 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
			$method_updateFromBag_91 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
			// validate is looked up on SubscriberInterface with a FolderInterface parameter.
			$method_validate_92 = com.ralnoro.services.information.metadata.SubscriberInterface.class.getMethod("validate", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
			$method_version_93 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
		} catch (NoSuchMethodException localNoSuchMethodException) {
			// getMethod reports a missing name or signature as NoSuchMethodException; it becomes
			// an Error that, thrown from a static initializer, reaches the first user of the class
			// as ExceptionInInitializerError and leaves the class unusable afterwards.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The two Strings go into an inline array in declared order; setAttribute takes the same
	 * argument pair under a different hash.
	 */
	public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// The array literal does the same work as the explicit slot assignments in the methods
			// above; the order of its elements must still match the Method's parameter order.
			ref.invoke(this, $method_addAttribute_0, new Object[] {$param_0, $param_1}, 761079132610767109L);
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

	/**
	 * Sends a whole java.util.Map in one argument slot; setAttributes has the same signature but
	 * its own hash.
	 */
	public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addAttributes_1, new Object[] {$param_0}, 7593328259419364732L);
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

	/**
	 * Container operation resolved on PublicObjectContainerInterface; the child goes in as a
	 * PublicObjectInterface.
	 */
	public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addChild_2, new Object[] {$param_0}, -6170913082888018538L);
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

	/**
	 * Sends one DocumentInterface; removeDocument is the counterpart, and setDocuments replaces
	 * the list.
	 */
	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addDocument_3, new Object[] {$param_0}, 4822487155378549369L);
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

	/**
	 * Sends one GroupInterface; removeGroup and setGroups act on the same data.
	 */
	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addGroup_4, new Object[] {$param_0}, 3774210227220219229L);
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

	/**
	 * Sends one SoftwareComponentInterface; getImplementors returns a raw List.
	 */
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addImplementor_5, new Object[] {$param_0}, 1741872414616178972L);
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

	/**
	 * Overload taking a PropertyInterface object, dispatched through $method_addObjectProperty_6.
	 */
	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_6, new Object[] {$param_0}, 3147741962029631144L);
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

	/**
	 * Overload taking four Strings in one inline array, dispatched through
	 * $method_addObjectProperty_7 with its own hash; the order of the four values is the only
	 * thing that tells them apart.
	 */
	public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_7, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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

	/**
	 * Sends a String and a ProcessorInterface; getProcessorInterface takes the same String and
	 * returns the object.
	 */
	public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addProcessorInterface_8, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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

	/**
	 * The prompt type lives in the metadata.prompt package; removePrompt and setPrompt take the
	 * same parameter type.
	 */
	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addPrompt_9, new Object[] {$param_0}, -5621238586262955824L);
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

	/**
	 * Sends one PropertySetInterface; removePropertySet is the counterpart.
	 */
	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addPropertySet_10, new Object[] {$param_0}, 5613244649059673661L);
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

	/**
	 * Sends one Responsibility from the publicobject package; getResponsibleParties returns a raw
	 * List.
	 */
	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addResponsibleParty_11, new Object[] {$param_0}, -2543694365363642190L);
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

	/**
	 * Takes another MetadataInterface as its argument; removeUsedByPrototype reverses it.
	 */
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_addUsedByPrototype_12, new Object[] {$param_0}, -7334246136105475606L);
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

	/**
	 * No arguments, so null goes in place of the array, as with every no-argument call here.
	 */
	public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_checkin_13, null, -8833240841754761330L);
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

	/**
	 * Same no-argument pattern as checkin; uncheckout is the third call in this group.
	 */
	public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_checkout_14, null, 6153307880765361497L);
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

	/**
	 * Unboxes the Integer reply to an int; a null reply would raise NullPointerException through
	 * the RuntimeException branch.
	 */
	public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_15, new Object[] {$param_0}, -8632884651968850056L);
			return ((Integer) $result).intValue();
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

	/**
	 * Removes one attribute by String name; deleteAttributes takes a List.
	 */
	public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_16, new Object[] {$param_0}, -7430859456983296692L);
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

	/**
	 * Sends a raw List whose elements the stub does not inspect.
	 */
	public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_17, new Object[] {$param_0}, 5911159917882062437L);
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

	/**
	 * Declares only RemoteException, so any other checked failure from the server becomes
	 * UnexpectedException.
	 */
	public void destroy() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_destroy_18, null, 6818594404755407126L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to String; getAttributes returns the whole Map.
	 */
	public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_19, new Object[] {$param_0}, 2963675235010960570L);
			return (java.lang.String) $result;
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

	/**
	 * Casts to the raw Map type, so keys and values are unchecked.
	 */
	public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttributes_20, null, 763275660637133954L);
			return (java.util.Map) $result;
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

	/**
	 * No-argument overload dispatched through $method_getChildren_21.
	 */
	public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_21, null, -959599642688700452L);
			return (java.util.List) $result;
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

	/**
	 * String overload dispatched through $method_getChildren_22 with a different hash.
	 */
	public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_22, new Object[] {$param_0}, -7516628806672210400L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to PublicObjectContainerInterface.
	 */
	public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContainer_23, null, -8081904522636727050L);
			return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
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

	/**
	 * Folder-level date resolved on FolderInterface, separate from getCreateDate.
	 */
	public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentCreateDate_24, null, -6786159478504750201L);
			return (java.util.Date) $result;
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

	/**
	 * Casts the reply to ContentInfo from the information package.
	 */
	public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentInfo_25, null, 5315328307505373182L);
			return (com.ralnoro.services.information.ContentInfo) $result;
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

	/**
	 * Folder-level counterpart of getModifyDate.
	 */
	public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentModifyDate_26, null, -2539239537873965391L);
			return (java.util.Date) $result;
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

	/**
	 * Returns a raw List; setDocuments replaces it.
	 */
	public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_27, null, 9220837545405194418L);
			return (java.util.List) $result;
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

	/**
	 * Returns a raw List; setGroups replaces it.
	 */
	public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_28, null, -563451600141922064L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to String.
	 */
	public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_29, null, -8978735495292764410L);
			return (java.lang.String) $result;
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

	/**
	 * Returns a raw List.
	 */
	public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getImplementors_30, null, -1342738320897971246L);
			return (java.util.List) $result;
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

	/**
	 * Both ints are boxed with Integer.valueOf because the array holds objects; the throws clause
	 * lists RemoteException first, which has no effect on the catch order.
	 */
	public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
		try {
			Object $result = ref.invoke(this, $method_getItemSublist_31, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
			return (java.util.List) $result;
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

	/**
	 * Adds a String to the two boxed ints and goes through $method_getItemSublist_32, a separate
	 * overload with its own hash.
	 */
	public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
		try {
			Object $result = ref.invoke(this, $method_getItemSublist_32, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to String.
	 */
	public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLockedBy_33, null, 5286113507560349541L);
			return (java.lang.String) $result;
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

	/**
	 * No-argument overload resolved on SubscriberInterface.
	 */
	public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMessageQueue_34, null, 547014719897017591L);
			return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

	/**
	 * Boxes the flag with Boolean.valueOf, and $method_getMessageQueue_35 tells the server this is
	 * the boolean overload.
	 */
	public com.ralnoro.services.information.metadata.MessageQueueInterface getMessageQueue(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMessageQueue_35, new Object[] {Boolean.valueOf($param_0)}, 2139900069136145764L);
			return (com.ralnoro.services.information.metadata.MessageQueueInterface) $result;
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

	/**
	 * Returns a raw List; setObjectProperties replaces it.
	 */
	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectProperties_36, null, 3790727268128200946L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to java.net.URI; a value of another type fails with ClassCastException.
	 */
	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectURI_37, null, -3389451203774971578L);
			return (java.net.URI) $result;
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

	/**
	 * Returns a raw List.
	 */
	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPreviousVersionNames_38, null, 7204703858847556635L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup is the matching setter.
	 */
	public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_39, null, -8221239679697376077L);
			return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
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

	/**
	 * Sends a String and casts the reply to ProcessorInterface.
	 */
	public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getProcessorInterface_40, new Object[] {$param_0}, 803625468217054639L);
			return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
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

	/**
	 * Casts to BaseOMRPromptInterface; getPrompts returns a raw List.
	 */
	public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompt_41, null, -254650822067647184L);
			return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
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

	/**
	 * Returns a raw List; setPrompts replaces it.
	 */
	public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompts_42, null, -1197915598759181214L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to PropertyBagInterface; updateFromBag takes the same type back.
	 */
	public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyBag_43, null, -8895282352666817743L);
			return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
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

	/**
	 * Returns a raw List.
	 */
	public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_44, null, -8924469251878218100L);
			return (java.util.List) $result;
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

	/**
	 * Declares only RemoteException, so only that and unchecked exceptions pass through unchanged.
	 */
	public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_45, null, -3871187540895422399L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List.
	 */
	public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_46, null, -2103850685834747036L);
			return (java.util.List) $result;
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

	/**
	 * Unboxes an Integer reply to an int; it declares only RemoteException.
	 */
	public int getState() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_47, null, 905183520575560769L);
			return ((Integer) $result).intValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Integer reply; the throws order has no effect on the catch chain.
	 */
	public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
		try {
			Object $result = ref.invoke(this, $method_getTotalNumberOfItems_48, null, -7302201203350212350L);
			return ((Integer) $result).intValue();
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

	/**
	 * Casts the reply to TypeDescriptorInterface.
	 */
	public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_49, null, 5399179324629519242L);
			return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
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

	/**
	 * Casts the reply to UsageVersion from the util package; only RemoteException is declared.
	 */
	public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_50, null, -3157196169784891574L);
			return (com.ralnoro.util.UsageVersion) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List.
	 */
	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_51, null, -871703469105856936L);
			return (java.util.List) $result;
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

	/**
	 * Casts the reply to MetadataInterface; setUsingPrototype is the matching setter.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_52, null, 386345585017377701L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

	/**
	 * Sends a String and casts the reply to MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVersion_53, new Object[] {$param_0}, -3946630260179826853L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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

	/**
	 * Two Strings in declared order; the Boolean reply is unboxed.
	 */
	public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_hasDuplicate_54, new Object[] {$param_0, $param_1}, -2389882877093995115L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * One String; the Boolean reply is unboxed.
	 */
	public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_55, new Object[] {$param_0}, -5634004295841982079L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * Unboxes the Boolean reply and declares only RemoteException.
	 */
	public boolean isCompatible() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_56, null, 4396838762240044315L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Boolean reply; setDeleted is a separate no-argument call.
	 */
	public boolean isDeleted() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_57, null, 8099807911319441201L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Boolean reply and declares only RemoteException, like destroy.
	 */
	public boolean isDestroyed() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_58, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Boolean reply.
	 */
	public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isEmpty_59, null, 9136275027625107786L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * Sends a MetadataInterface and unboxes the Boolean reply.
	 */
	public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isItemNameUnique_60, new Object[] {$param_0}, 7445647601380543464L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * Unboxes the Boolean reply, and unlike isDeleted it also declares ServiceException.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_61, null, 8154455009868232890L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * Unboxes the Boolean reply and declares only RemoteException.
	 */
	public boolean isReadCompatible() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_62, null, -5239268838906397000L);
			return ((Boolean) $result).booleanValue();
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-String overload dispatched through $method_makeSubfolder_63; the one-String form uses
	 * methodMakeSubfolder and a different hash.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_makeSubfolder_63, new Object[] {$param_0, $param_1}, 5537893692965229582L);
			return (com.ralnoro.services.information.metadata.FolderInterface) $result;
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

	/**
	 * Takes no arguments and unboxes the Boolean reply.
	 */
	public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_moveMembersOnOverflow_64, null, -3017997695512880933L);
			return ((Boolean) $result).booleanValue();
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

	/**
	 * Sends two Strings and casts the reply to PublicObjectInterface.
	 */
	public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newChild_65, new Object[] {$param_0, $param_1}, -3696326007031627645L);
			return (com.ralnoro.services.information.publicobject.PublicObjectInterface) $result;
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

	/**
	 * Container counterpart of addChild, with the same parameter type.
	 */
	public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeChild_66, new Object[] {$param_0}, -1840772696487831432L);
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

	/**
	 * Counterpart of addDocument.
	 */
	public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_67, new Object[] {$param_0}, -8852048399202075089L);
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

	/**
	 * Counterpart of addGroup.
	 */
	public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_68, new Object[] {$param_0}, -3912787000550096482L);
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

	/**
	 * Counterpart of addImplementor.
	 */
	public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_69, new Object[] {$param_0}, -1666983456099424359L);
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

	/**
	 * Takes a PropertyInterface; no four-String removal form exists here.
	 */
	public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_70, new Object[] {$param_0}, -2621398246677781241L);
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

	/**
	 * Counterpart of addPrompt.
	 */
	public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_71, new Object[] {$param_0}, 531244550902390795L);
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

	/**
	 * Counterpart of addPropertySet.
	 */
	public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_72, new Object[] {$param_0}, 6915855289119908557L);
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

	/**
	 * Counterpart of addResponsibleParty.
	 */
	public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_73, new Object[] {$param_0}, -1354786829323652222L);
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

	/**
	 * Counterpart of addUsedByPrototype.
	 */
	public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_74, new Object[] {$param_0}, 2762497933218791917L);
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

	/**
	 * Same two-String layout as addAttribute under a different hash.
	 */
	public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_75, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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

	/**
	 * Same Map argument as addAttributes under a different hash.
	 */
	public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_76, new Object[] {$param_0}, 8200640145628384533L);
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

	/**
	 * Sends a Date for the folder-level create date.
	 */
	public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setContentCreateDate_77, new Object[] {$param_0}, -3026614709938785542L);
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

	/**
	 * Sends a Date for the folder-level modify date.
	 */
	public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setContentModifyDate_78, new Object[] {$param_0}, -5147168707197780719L);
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

	/**
	 * Takes no arguments and declares only RemoteException; isDeleted reads the flag.
	 */
	public void setDeleted() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_79, null, -5004225688189518098L);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a raw List.
	 */
	public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_80, new Object[] {$param_0}, 4887713659993296414L);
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

	/**
	 * Sends a raw List, replacing what addExtension and removeExtension change one item at a time.
	 */
	public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_81, new Object[] {$param_0}, -8569115626697169622L);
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

	/**
	 * Sends a raw List.
	 */
	public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setGroups_82, new Object[] {$param_0}, -9212897321217132214L);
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

	/**
	 * Subscriber setter sending a MessageQueueInterface.
	 */
	public void setMessageQueue(com.ralnoro.services.information.metadata.MessageQueueInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setMessageQueue_83, new Object[] {$param_0}, 6400844173436689713L);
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

	/**
	 * Sends a raw List.
	 */
	public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_84, new Object[] {$param_0}, 1537039905971296981L);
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

	/**
	 * Sends a PropertyGroupInterface.
	 */
	public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_85, new Object[] {$param_0}, 5357499094413990366L);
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

	/**
	 * Sends a single BaseOMRPromptInterface.
	 */
	public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_86, new Object[] {$param_0}, -7486118938728724040L);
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

	/**
	 * Sends a raw List.
	 */
	public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_87, new Object[] {$param_0}, -2684518266735598211L);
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

	/**
	 * Sends another MetadataInterface.
	 */
	public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_88, new Object[] {$param_0}, 8836526354904243383L);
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

	/**
	 * Casts the reply to byte[] and declares only RemoteException.
	 */
	public byte[] toByteArray() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_toByteArray_89, null, 8118768722891900725L);
			return (byte[]) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments, in the same group as checkin and checkout.
	 */
	public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_90, null, -5716341387863267811L);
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

	/**
	 * Sends a PropertyBagInterface, the type getPropertyBag returns.
	 */
	public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_91, new Object[] {$param_0}, 7833742152936447566L);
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

	/**
	 * The ServiceException is the return value here, not something thrown, so the caller must
	 * inspect the result; declaring only RemoteException means a thrown ServiceException would
	 * arrive wrapped in UnexpectedException.
	 */
	public com.ralnoro.services.ServiceException validate(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_validate_92, new Object[] {$param_0}, 5112466928819061686L);
			return (com.ralnoro.services.ServiceException) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result; it declares ServiceException.
	 */
	public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_version_93, null, 8832550225779068552L);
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
