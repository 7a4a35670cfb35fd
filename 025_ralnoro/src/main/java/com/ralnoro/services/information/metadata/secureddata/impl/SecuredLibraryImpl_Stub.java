/*
 * Presents a remote library object to callers as if it were local. Each public method puts any
 * arguments into an Object array and passes them to the RemoteRef inherited from RemoteStub,
 * together with a cached reflective Method handle and a fixed long method hash. Where a value
 * comes back, the method casts or unboxes it. The handles and the Class objects used to find them
 * live in static fields that the static initializer fills once. It looks each method up by name
 * and exact parameter types on MetadataInterface, PublicObjectInterface,
 * PublicObjectContainerInterface, EmbeddedObjectInterface or SecuredLibrary, so no instance exists
 * until every lookup has succeeded. All methods share one exception policy: unchecked exceptions,
 * RemoteException and any declared ServiceException pass through unchanged, and every other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata.secureddata.impl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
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
 * Remote stub for the secured library.
 * Holds the cached reflective method handles used to dispatch the remote calls,
 * and the class references used while resolving them.
 */
public final class SecuredLibraryImpl_Stub extends RemoteStub implements SecuredLibrary, EmbeddedObjectInterface,
		PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * RemoteStub inherits Serializable from RemoteObject, so a stub like this one can itself be
	 * written into a stream and sent to another process. Fixing the UID at 2 keeps its serialized
	 * form readable by any build that declares the same value; changing it makes streams written
	 * with the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Each $method_ field caches the reflective Method that the matching public method hands to
	 * ref.invoke. The code writes them only in the static initializer, which finishes before any
	 * constructor can run, so no stub method sees an unset handle. The numeric suffix is only part
	 * of the name and keeps overloads apart, such as the two getChildren forms.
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
	 * This handle and the next share the name addObjectProperty: this one is the PropertyInterface
	 * form and the next is the four-String form. The static initializer tells them apart only by
	 * parameter list, so each stub method must keep passing its own handle and its own hash.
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
	private static Method $method_getChildAt_34;
	private static Method $method_getChildCount_35;
	/**
	 * There are two getChildren handles: _36 is the no-argument form and _37 is the form taking a
	 * String, and each is paired with its own hash in the methods below.
	 */
	private static Method $method_getChildren_36;
	private static Method $method_getChildren_37;
	private static Method $method_getContainer_38;
	private static Method $method_getCreateDate_39;
	private static Method $method_getDescription_41;
	private static Method $method_getDocuments_42;
	private static Method $method_getEmbeddedObject_43;
	private static Method $method_getEntityKey_44;
	private static Method $method_getEntityURL_45;
	private static Method $method_getExtensions_46;
	private static Method $method_getGUID_47;
	private static Method $method_getGroups_48;
	private static Method $method_getIdentifier_49;
	private static Method $method_getIdentities_50;
	private static Method $method_getImplementors_51;
	private static Method $method_getKeywords_52;
	private static Method $method_getLockedBy_53;
	private static Method $method_getModifyDate_55;
	private static Method $method_getName_56;
	private static Method $method_getObjectProperties_60;
	private static Method $method_getObjectURI_61;
	private static Method $method_getParent_62;
	private static Method $method_getParentPath_63;
	private static Method $method_getParents_64;
	private static Method $method_getPath_65;
	/**
	 * Handle for the no-argument getPathUrl declared on PublicObjectInterface; the one-argument
	 * getPathUrl(String) uses the separate handle declared last among these fields.
	 */
	private static Method $method_getPathUrl_66;
	private static Method $method_getPaths_67;
	private static Method $method_getPermission_68;
	/**
	 * getPermissions has two overloads: _69 takes only an identity, and _70 also takes a String
	 * array, which the static initializer resolves through the cached String[] class.
	 */
	private static Method $method_getPermissions_69;
	private static Method $method_getPermissions_70;
	private static Method $method_getPreviousVersionNames_71;
	private static Method $method_getPrimaryPropertyGroup_72;
	private static Method $method_getProcessorInterface_73;
	private static Method $method_getPrompt_74;
	private static Method $method_getPrompts_75;
	private static Method $method_getPropertyBag_76;
	private static Method $method_getPropertySets_77;
	private static Method $method_getRemarksList_78;
	private static Method $method_getReposId_79;
	private static Method $method_getReposKey_80;
	private static Method $method_getRepository_81;
	private static Method $method_getRepositoryEntity_82;
	private static Method $method_getRepositoryName_83;
	private static Method $method_getResponsibleParties_84;
	private static Method $method_getState_85;
	private static Method $method_getTables_86;
	private static Method $method_getTrackingId_87;
	private static Method $method_getType_88;
	private static Method $method_getTypeDescriptor_89;
	private static Method $method_getUsageVersion_90;
	private static Method $method_getUsedByPrototypes_91;
	private static Method $method_getUsingPrototype_92;
	private static Method $method_getVersion_93;
	private static Method $method_isAuthorized_94;
	private static Method $method_isCompatible_95;
	private static Method $method_isDeleted_96;
	private static Method $method_isDestroyed_97;
	private static Method $method_isLoggingEnabled_98;
	private static Method $method_isObjectAlive_99;
	private static Method $method_isReadCompatible_100;
	private static Method $method_logMessage_101;
	private static Method $method_mapNameToFilesystem_102;
	private static Method $method_mapUrlToFilesystem_103;
	private static Method $method_moveTo_104;
	private static Method $method_newChild_105;
	private static Method $method_newServiceObject_106;
	private static Method $method_refresh_107;
	private static Method $method_removeAccessControl_108;
	private static Method $method_removeDocument_109;
	private static Method $method_removeExtension_110;
	private static Method $method_removeGroup_111;
	private static Method $method_removeImplementor_112;
	private static Method $method_removeKeyword_113;
	private static Method $method_removeObjectProperty_115;
	private static Method $method_removePermissions_116;
	private static Method $method_removePrompt_117;
	private static Method $method_removePropertySet_118;
	private static Method $method_removeResponsibleParty_119;
	private static Method $method_removeUsedByPrototype_120;
	private static Method $method_rollback_121;
	private static Method $method_setAttribute_122;
	private static Method $method_setAttributes_123;
	private static Method $method_setDeleted_124;
	private static Method $method_setDescription_125;
	private static Method $method_setDocuments_126;
	private static Method $method_setExtensions_127;
	private static Method $method_setGUID_128;
	private static Method $method_setGroups_129;
	private static Method $method_setKeywords_130;
	private static Method $method_setName_131;
	private static Method $method_setObjectProperties_133;
	private static Method $method_setPermission_134;
	private static Method $method_setPrimaryPropertyGroup_135;
	private static Method $method_setPrompt_136;
	private static Method $method_setPrompts_137;
	private static Method $method_setRemarksList_138;
	private static Method $method_setRepository_139;
	private static Method $method_setUsingPrototype_140;
	private static Method $method_startTransaction_141;
	private static Method $method_toByteArray_142;
	private static Method $method_transactionEvent_143;
	private static Method $method_uncheckout_144;
	private static Method $method_update_145;
	private static Method $method_updateFromBag_146;
	private static Method $method_version_147;
	/**
	 * Cached Class objects for the declaring interfaces and parameter types named in the static
	 * initializer. Each starts null and is set the first time the initializer needs it, through
	 * class$. A type that appears in many lookups, such as String or List, is therefore resolved
	 * by name only once, and later statements reuse the stored Class.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$TextStoreInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$java$util$List;
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
	static Class class$com$sas$services$information$metadata$EmbeddedObjectInterface;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$security$PermissionInterface;
	/**
	 * Holds the Class for String[], loaded from the JVM binary name of a String array because
	 * class$ takes a name rather than a type. It is needed only for the
	 * getPermissions(IdentityInterface, String[]) lookup.
	 */
	static Class array$Ljava$lang$String;
	static Class class$com$sas$services$information$metadata$secureddata$SecuredLibrary;
	static Class class$java$lang$Throwable;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	/**
	 * Handle for getPathUrl(String). The last statement of the static initializer fills it from a
	 * class literal, and the overload at the very end of the class uses it. The fully qualified
	 * Method type here is the same type as the imported Method used by the other handle fields.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_148;

    // Constructors
	public SecuredLibraryImpl_Stub(RemoteRef ref) {
	    // Passes the reference to RemoteStub, which keeps it in the protected ref field that every
	    // method below reads. Nothing here checks it, so a null reference shows up only as a
	    // NullPointerException on the first remote call, which the RuntimeException clause
	    // rethrows unchanged.
	    super(ref);
    }
    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------
	public void add()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    // add takes no arguments, so null is passed in place of an argument array. The long
	    // literal is the RMI method hash for this exact signature. The remote side uses the hash,
	    // not the Method name, to select the operation, so it must match the value computed there;
	    // otherwise the call fails with a RemoteException.
	    try {
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
		    // Catch order matters. Unchecked exceptions come first so that, for example, a
		    // ClassCastException or NullPointerException raised inside the try reaches the caller
		    // with its own type instead of falling into the final Exception clause and being
		    // wrapped.
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    // RemoteException covers transport and marshalling failures. Rethrowing it as is keeps
		    // subclasses such as ConnectException or UnmarshalException visible to callers that
		    // catch them separately.
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    // ServiceException is declared by add, so it is passed on untouched. Without this
		    // clause, a ServiceException coming out of invoke would be caught by the generic
		    // clause below and reach the caller wrapped in UnexpectedException.
		    throw e;
		} catch (Exception e) {
		    // RemoteRef.invoke is declared to throw Exception, so the language requires a clause
		    // for everything else. Any checked exception that is neither RemoteException nor
		    // ServiceException becomes the cause of an UnexpectedException. That type extends
		    // RemoteException, which keeps the throws clause valid, and the original exception
		    // stays reachable through getCause.
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one AccessControlEntryInterface as the only element of the argument array. RMI
	 * marshals each element: an exported remote object goes as its stub, and any other value must
	 * be serializable, or invoke fails with a RemoteException that the clause below passes on. A
	 * null p1 is sent as null, with no local check.
	 */
	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] { p1 }, -8847387435231327470L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two Strings travel in declaration order, p1 then p2, matching the String, String
	 * parameter list used to look up this handle. Both have the same type, so reordering the array
	 * would swap them on the remote side without any local error.
	 */
	public void addAttribute(java.lang.String p1, java.lang.String p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] { p1, p2 }, 761079132610767109L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Map is passed as a single argument. The raw Map type gives no compile-time check on keys
	 * or values, so an entry that cannot be serialized surfaces only at call time, when
	 * marshalling fails inside invoke and a RemoteException comes back.
	 */
	public void addAttributes(java.util.Map p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] { p1 }, 7593328259419364732L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one DocumentInterface. The handle was resolved against MetadataInterface with a
	 * DocumentInterface parameter, and the hash must belong to that same signature. Changing the
	 * parameter type here without updating both would put the stub out of step with the remote
	 * operation.
	 */
	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addDocument_4, new java.lang.Object[] { p1 }, 4822487155378549369L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three Strings are packed in the order p1, p2, p3. The Method handle records three String
	 * parameters and RMI marshals the elements in array order, so the array length and order must
	 * mirror the signature exactly.
	 */
	public void addExtension(java.lang.String p1, java.lang.String p2, java.lang.String p3)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addExtension_5, new java.lang.Object[] { p1, p2, p3 }, -8576251689251054743L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a GroupInterface to the remote object. Nothing happens locally: the stub does no
	 * caching or validation, so each call is one network round trip and failures come back only as
	 * the exceptions handled below.
	 */
	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addGroup_6, new java.lang.Object[] { p1 }, 3774210227220219229L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes a SoftwareComponentInterface as the single argument. Like every void method in this
	 * class, it ignores the value invoke returns, so success means only that no exception came
	 * back.
	 */
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addImplementor_7, new java.lang.Object[] { p1 }, 1741872414616178972L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One String keyword is sent. addKeyword declares ServiceException, but removeKeyword further
	 * down declares only RemoteException. Each method's catch clauses follow its own throws
	 * clause, so a ServiceException reaching removeKeyword would be wrapped instead of passed
	 * through.
	 */
	public void addKeyword(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addKeyword_8, new java.lang.Object[] { p1 }, 4441610229541387665L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload uses handle _11 and its own hash, and the four-String overload just below uses
	 * _12. Both are named addObjectProperty, so only the parameter types in the static lookup and
	 * the distinct hashes keep the two calls apart.
	 */
	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addObjectProperty_11, new java.lang.Object[] { p1 }, 3147741962029631144L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four String arguments go in order, p1 to p4. As a worked case, addObjectProperty("a", "b",
	 * "c", "d") builds the array {"a", "b", "c", "d"} and sends it with the hash on the next line,
	 * which is the hash paired with the four-String lookup rather than the one used just above.
	 */
	public void addObjectProperty(java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[] { p1, p2, p3, p4 }, -623876053988348648L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both arguments are raw Lists, sent as two separate array elements in the order p1, p2. The
	 * stub cannot check element types, so every element must be marshallable; a non-serializable
	 * element makes invoke fail with a RemoteException.
	 */
	public void addPermissions(java.util.List p1, java.util.List p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addPermissions_13, new java.lang.Object[] { p1, p2 }, 4266949707165814556L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declared on PublicObjectInterface rather than MetadataInterface, so its handle is resolved
	 * there. The String comes first and the ProcessorInterface second, the same order as the
	 * lookup's parameter list.
	 */
	public void addProcessorInterface(java.lang.String p1, com.ralnoro.services.information.publicobject.ProcessorInterface p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addProcessorInterface_14, new java.lang.Object[] { p1, p2 }, -8419658830691266743L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a BaseOMRPromptInterface. The matching lookup in the static initializer loads that
	 * interface by name through class$. If it cannot be loaded, the whole stub class fails to
	 * initialize, not just this method.
	 */
	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addPrompt_15, new java.lang.Object[] { p1 }, -5621238586262955824L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards one PropertySetInterface with its own hash. RemoteRef.invoke blocks, so this
	 * returns only after the remote side has replied or the transport has failed.
	 */
	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addPropertySet_16, new java.lang.Object[] { p1 }, 5613244649059673661L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parameter type RemarksInterface is named in full rather than imported. The static lookup
	 * resolves the same interface from a name string, so the two must stay in step if that type
	 * moves.
	 */
	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addRemark_17, new java.lang.Object[] { p1 }, -2623873714300352524L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One Responsibility argument. The type lives in the publicobject package, while the method is
	 * looked up on MetadataInterface. getMethod matches parameter classes exactly, so naming a
	 * different type in the lookup would throw NoSuchMethodException when the class initializes.
	 */
	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addResponsibleParty_18, new java.lang.Object[] { p1 }, -2543694365363642190L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Registers a MetadataInterface with the remote object. This method declares only
	 * RemoteException, so its catch list has no ServiceException clause. Any checked exception
	 * other than a RemoteException, whatever its type, is wrapped in UnexpectedException.
	 */
	public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface p1)
		throws java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addTransactionListener_19, new java.lang.Object[] { p1 }, 886476503012509840L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface. Its lookup uses MetadataInterface both as the declaring type and
	 * as the parameter type, and both positions take the Class from the same cached field.
	 */
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addUsedByPrototype_20, new java.lang.Object[] { p1 }, -7334246136105475606L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments, so null is passed. checkin, checkout and uncheckout each have their own hash.
	 * The stub enforces no order between them, so any sequencing rule is applied only by the
	 * remote object.
	 */
	public void checkin()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like checkin, this is a pure remote call with no local state change. Calling checkout twice
	 * sends two separate requests, because the stub keeps no record of the first.
	 */
	public void checkout()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class from its binary name for the static initializer. It turns a missing class into
	 * NoClassDefFoundError, which carries the ClassNotFoundException's message and needs no throws
	 * clause.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			// Single-argument Class.forName loads and initializes the named class through the
			// loader that defined this stub, so every named type must be visible to that loader.
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException x) {
			// Raised inside the static initializer, this Error aborts class initialization. After
			// that, any later attempt to use the stub class fails with NoClassDefFoundError.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * No arguments; the hash alone identifies commit. Exceptions follow the same order as
	 * elsewhere: unchecked first, then RemoteException, then ServiceException, with everything
	 * else wrapped.
	 */
	public void commit()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the target FolderInterface and a String as two elements, folder first, matching the
	 * FolderInterface, String lookup. The result arrives as Object and is cast to
	 * MetadataInterface. A null reply casts cleanly to null, while a reply of another type throws
	 * ClassCastException, which the RuntimeException clause rethrows as is.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface p1, java.lang.String p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_copyTo_24, new java.lang.Object[] { p1, p2 }, 6772617554510660057L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The count comes back boxed, because invoke returns Object. For a reply of Integer 4,
	 * intValue gives 4. A null reply makes intValue throw NullPointerException and a non-Integer
	 * reply throws ClassCastException; both are unchecked and pass through unchanged.
	 */
	public int countAssociatedObjects(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_25, new java.lang.Object[] { p1 }, -8632884651968850056L);
			return ((java.lang.Integer) $result).intValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; null is passed. delete, setDeleted, isDeleted and destroy are separate remote
	 * operations with separate hashes. delete declares ServiceException, while setDeleted and
	 * destroy do not.
	 */
	public void delete()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Removes one attribute by its String name, with an array holding just p1. The stub does not
	 * check for null or empty names, so those reach the remote side unchanged.
	 */
	public void deleteAttribute(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_deleteAttribute_27, new java.lang.Object[] { p1 }, -7430859456983296692L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a raw List in one call. Whatever it holds is marshalled with it, so the whole list
	 * costs a single round trip instead of one deleteAttribute call per entry.
	 */
	public void deleteAttributes(java.util.List p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_deleteAttributes_28, new java.lang.Object[] { p1 }, 5911159917882062437L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so the catch list skips ServiceException, and any checked
	 * exception other than RemoteException from invoke is wrapped in UnexpectedException.
	 */
	public void destroy()
		throws java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to a raw List. The cast checks only that the object is a List;
	 * element types are not checked here, so a wrong element type appears later as a
	 * ClassCastException where the caller casts the element.
	 */
	public java.util.List getAccessControls()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
			return ((java.util.List) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looks up one attribute by name on the remote side. Casting null never throws, so a null
	 * reply passes straight through to the caller.
	 */
	public java.lang.String getAttribute(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAttribute_31, new java.lang.Object[] { p1 }, 2963675235010960570L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote side's Map after a raw cast. Each call runs invoke again, because the
	 * stub holds no cache.
	 */
	public java.util.Map getAttributes()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
			return ((java.util.Map) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int index must be boxed to fit in the Object array, so getChildAt(2) sends Integer 2.
	 * The handle was resolved on SecuredLibrary with Integer.TYPE, the Class for primitive int, so
	 * it matches getChildAt(int); a lookup with Integer.class would have thrown
	 * NoSuchMethodException at class initialization.
	 */
	public com.ralnoro.services.information.publicobject.PublicObjectInterface getChildAt(int p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getChildAt_34, new java.lang.Object[] { new java.lang.Integer(p1) }, 4192001375997352908L);
			return ((com.ralnoro.services.information.publicobject.PublicObjectInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * The reply is unboxed, so Integer 3 becomes 3. A null reply fails with NullPointerException
     * inside the try, and the first clause passes it through.
     */
    public int getChildCount() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildCount_35, null, -4047708983218406137L);
            return ((Integer) result).intValue();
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
     * No-argument overload. It uses handle _36 from PublicObjectContainerInterface and its own
     * hash; the filtered form below uses _37.
     */
    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildren_36, null, -959599642688700452L);
            return (List) result;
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
     * The filter String is the only argument, and a null filter is sent as null. Both getChildren
     * overloads share a name, so only the handle and hash passed here select the filtered
     * operation.
     */
    public List getChildren(String filter) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChildren_37, new Object[]{filter}, -7516628806672210400L);
            return (List) result;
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
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface. If
     * the remote side returns an exported remote object, RMI delivers its stub, which must
     * implement that interface for the cast to succeed.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_38, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) result;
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
     * Returns the reply cast to Date. A null reply is returned as null without error, since
     * casting null never throws.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L);
            return (Date) result;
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
     * Declares only RemoteException, so there is no ServiceException clause. The reply is cast to
     * String, with null allowed.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List and runs a fresh remote call each time. A caller that reads it repeatedly
     * saves round trips by keeping the returned reference instead of calling again.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
            return (List) result;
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
     * The only method whose handle is resolved on EmbeddedObjectInterface. The name String is sent
     * alone, and the reply is cast to MetadataInterface, so a reply that does not implement it
     * fails with ClassCastException.
     */
    public MetadataInterface getEmbeddedObject(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEmbeddedObject_43, new Object[]{name}, -6244009171715782884L);
            return (MetadataInterface) result;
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
     * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own.
     * If it arrives here, the RuntimeException clause rethrows it with its type intact.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
            return (String) result;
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
     * Returns the reply cast to String. This method and getEntityKey are both resolved on
     * MetadataInterface with no parameters and differ only in name and hash.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
            return (String) result;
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
     * Raw List reply. The stub returns the unmarshalled object directly, without wrapping it.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
            return (List) result;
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
     * Declares only RemoteException. getGUID and setGUID are separate calls; setGUID declares
     * IllegalStateException, which passes through there without a dedicated clause because it is
     * unchecked.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the groups as a raw List from a no-parameter lookup on MetadataInterface. As with
     * every List getter here, a null reply casts to null and is returned unchanged.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
            return (List) result;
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
     * Resolved on PublicObjectInterface rather than MetadataInterface. The stub implements both
     * interfaces, and each handle records which interface declares its method.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
            return (String) result;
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
     * Raw List reply. This stub makes one invoke per call and keeps nothing afterwards.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
            return (List) result;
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
     * Reply cast to List. The stub keeps nothing from addImplementor or removeImplementor, so
     * through this stub a fresh remote call is the only way to read the current value.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
            return (List) result;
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
     * Declares only RemoteException, unlike setKeywords, which also declares ServiceException, so
     * this catch list has one clause fewer.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to String; null is accepted without error.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
            return (String) result;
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
     * Same shape as getCreateDate with its own handle and hash; a null reply is returned as null.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return (Date) result;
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
     * Resolved on PublicObjectInterface, while setName is resolved on MetadataInterface. It
     * declares only RemoteException, so any other checked exception is wrapped.
     */
    public String getName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply. setObjectProperties and removeObjectProperty are separate calls, and none of
     * them updates anything held by the stub.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
            return (List) result;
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
     * Resolved on PublicObjectInterface. The reply is cast to java.net.URI, a serializable type,
     * so it can be carried in an RMI reply.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
            return (URI) result;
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
     * Reply cast to FolderInterface. getParents below returns a raw List instead, and the two are
     * separate remote operations.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParent_62, null, -5999348778138833175L);
            return (FolderInterface) result;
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
     * The root String is the only argument, and the reply is cast to String. The argument and the
     * reply may both be null without any local error.
     */
    public String getParentPath(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParentPath_63, new Object[]{root}, 7561765735949755548L);
            return (String) result;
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
     * No arguments; the reply is a raw List cast without element checks.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
            return (List) result;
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
     * Sends root and returns a String. getPaths below takes the same argument but returns a List
     * and uses a different hash.
     */
    public String getPath(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPath_65, new Object[]{root}, -7796083542636641799L);
            return (String) result;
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
     * No-argument form resolved on PublicObjectInterface, returning PathUrl. It declares
     * IllegalStateException, which passes through the RuntimeException clause. The
     * getPathUrl(String) form at the end of the class uses a different handle and hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPathUrl_66, null, -8990921028060625775L);
            return (PathUrl) result;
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
     * Raw List reply for the given root String, with null sent as is.
     */
    public List getPaths(String root) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPaths_67, new Object[]{root}, 4691299650759510396L);
            return (List) result;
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
     * Sends the identity and the permission as two elements in that order, matching the
     * IdentityInterface, PermissionInterface lookup; the reply is cast to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermission_68, new Object[]{identityInterface, permissionInterface}, -8612590569786759687L);
            return (PermissionInterface) result;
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
     * One-argument overload using handle _69. The two-argument form below adds a String array and
     * uses _70.
     */
    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_69, new Object[]{identityInterface}, 9174372858524116805L);
            return (List) result;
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
     * The String array is one element of the Object array, not spread out. For example,
     * getPermissions(id, new String[] {"a", "b"}) sends {id, ["a", "b"]}, two elements, matching
     * the two-parameter lookup on String[].
     */
    public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPermissions_70, new Object[]{identityInterface, permissionNames}, 1467122482621036163L);
            return (List) result;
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
     * No arguments; raw List reply from a lookup on MetadataInterface.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
            return (List) result;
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
     * Reply cast to PropertyGroupInterface. setPrimaryPropertyGroup is a separate call with its
     * own hash.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, -8221239679697376077L);
            return (PropertyGroupInterface) result;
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
     * Resolved on PublicObjectInterface with one String. Holding the result in a local variable
     * before returning changes nothing about the result or the exceptions, compared with the
     * direct casts used elsewhere.
     */
    public ProcessorInterface getProcessorInterface(String processorType) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getProcessorInterface_73, new Object[] { processorType }, 803625468217054639L);
                ProcessorInterface __return = (ProcessorInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to BaseOMRPromptInterface. getPrompts returns a raw List instead and is a
     * separate remote call.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPrompt_74, null, -254650822067647184L);
                BaseOMRPromptInterface __return = (BaseOMRPromptInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply; setPrompts, addPrompt and removePrompt each go through their own handles.
     */
    public List getPrompts() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to PropertyBagInterface. updateFromBag near the end sends a value of that type in
     * a separate call.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPropertyBag_76, null, -8895282352666817743L);
                PropertyBagInterface __return = (PropertyBagInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply with no arguments, resolved on MetadataInterface.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply. addRemark sends a single RemarksInterface, while setRemarksList sends a
     * List.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Declares only RemoteException. getReposKey just below also declares ServiceException, so the
     * two have different catch lists.
     */
    public String getReposId() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to String; a ServiceException from invoke passes through here.
     */
    public String getReposKey() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to RepositoryInterface; declares only RemoteException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepository_81, null, -7853536929140648424L);
                RepositoryInterface __return = (RepositoryInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Returns the reply without any cast, so any unmarshalled type, or null, reaches the caller,
     * and no ClassCastException can arise in the stub.
     */
    public Object getRepositoryEntity() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
                Object __return = obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to String; declares only RemoteException.
     */
    public String getRepositoryName() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply; addResponsibleParty and removeResponsibleParty are separate calls with their
     * own hashes.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The state arrives as an Integer and is unboxed, so a reply of Integer 1 returns 1. The stub
     * gives the values no meaning, and a null reply throws NullPointerException at intValue.
     */
    public int getState() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
                int __return = ((Integer) obj).intValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply, no arguments.
     */
    public List getTables() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTables_86, null, -8213319660432301009L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Unboxed the same way as getState. A null or non-Integer reply raises an unchecked exception
     * that passes through unchanged.
     */
    public int getTrackingId() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
                int __return = ((Integer) obj).intValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to String; declares only RemoteException.
     */
    public String getType() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Resolved on PublicObjectInterface; reply cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTypeDescriptor_89, null, 5399179324629519242L);
                TypeDescriptorInterface __return = (TypeDescriptorInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to UsageVersion; declares only RemoteException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsageVersion_90, null, -3157196169784891574L);
                UsageVersion __return = (UsageVersion) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Raw List reply; addUsedByPrototype and removeUsedByPrototype are the matching remote calls.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Reply cast to MetadataInterface; setUsingPrototype is a separate call.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsingPrototype_92, null, 386345585017377701L);
                MetadataInterface __return = (MetadataInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends the version String and casts the reply to MetadataInterface; null passes through as
     * null.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getVersion_93, new Object[] { version }, -3946630260179826853L);
                MetadataInterface __return = (MetadataInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends the permission name and unboxes the reply, so Boolean.TRUE gives true. A null reply
     * throws NullPointerException rather than meaning false, so a missing answer is never read as
     * a denial.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isAuthorized_94, new Object[] { permission }, -7458754144697034750L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Boolean reply unboxed; declares only RemoteException.
     */
    public boolean isCompatible() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isCompatible_95, null, 4396838762240044315L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Boolean reply unboxed; a null reply throws NullPointerException at booleanValue.
     */
    public boolean isDeleted() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isDeleted_96, null, 8099807911319441201L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Boolean reply unboxed; declares only RemoteException.
     */
    public boolean isDestroyed() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isDestroyed_97, null, -1148092397092838689L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * level is boxed into an Integer and placed before category, matching the int, String lookup;
     * isLoggingEnabled(3, "x") sends {Integer 3, "x"}. This check and logMessage are separate
     * round trips.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isLoggingEnabled_98, new Object[] { new Integer(level), category }, 2969419144513885340L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isObjectAlive_99, null, 8154455009868232890L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public boolean isReadCompatible() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isReadCompatible_100, null, -5239268838906397000L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends level boxed, then category, message and the Throwable, in that order. Throwable is
     * serializable, but one holding a non-serializable field fails during marshalling, and that
     * failure comes back as a RemoteException.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
            try {
                ref.invoke(this, $method_logMessage_101, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * type is boxed and sent before name and path. IllegalArgumentException is unchecked and
     * passes through the first clause.
     */
    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_mapNameToFilesystem_102, new Object[] { new Integer(type), name, path }, -2603739859729675193L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Same argument shape as mapNameToFilesystem, but this method also declares ServiceException
     * and so has the extra clause.
     */
    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_mapUrlToFilesystem_103, new Object[] { new Integer(type), url, path }, 6144668774629123352L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends the destination FolderInterface. Unlike copyTo it returns nothing, and the explicit
     * return inside the try has no effect on the outcome.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_moveTo_104, new Object[] { folder }, -2034902831626191285L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Resolved on PublicObjectContainerInterface. name is sent before type, and both are Strings,
     * so no type check would catch the two being swapped. The reply is cast to
     * PublicObjectInterface.
     */
    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_newChild_105, new Object[] { name, type }, -3696326007031627645L);
                PublicObjectInterface __return = (PublicObjectInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Returns the reply uncast, as Object.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
                Object __return = obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * No arguments; null is passed and the result is ignored.
     */
    public void refresh() throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Uses the same parameter type as addAccessControl, with its own handle and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeAccessControl_108, new Object[] { entry }, -1527077961722529729L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends one DocumentInterface; setDocuments below replaces with a List in a separate call.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -8852048399202075089L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Removes by a single name String, while addExtension takes three Strings.
     */
    public void removeExtension(String extensionName) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeExtension_110, new Object[] { extensionName }, -2243322018182452874L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Sends one GroupInterface; setGroups is the List-based call.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_111, new Object[]{group}, -3912787000550096482L);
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
     * Sends one SoftwareComponentInterface with its own hash.
     */
    public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_112, new Object[]{implementor}, -1666983456099424359L);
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
     * Declares only RemoteException, so its catch list has no ServiceException clause.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_113, new Object[]{keyword}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a PropertyInterface; this class has no String-based removal form, unlike the two
     * addObjectProperty overloads.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_115, new Object[]{property}, -2621398246677781241L);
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
     * identities first and permissions second, both raw Lists sent as two elements, in the same
     * shape as addPermissions.
     */
    public void removePermissions(List identities, List permissions)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_116, new Object[]{identities, permissions}, -1430451686368349931L);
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
     * Sends one BaseOMRPromptInterface with its own hash.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_117, new Object[]{prompt}, 531244550902390795L);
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
     * Sends one PropertySetInterface with its own hash.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_118, new Object[]{propertySet}, 6915855289119908557L);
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
     * Sends one Responsibility with its own hash.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_119, new Object[]{responsibility}, -1354786829323652222L);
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
     * Sends one MetadataInterface with its own hash.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_120, new Object[]{prototype}, 2762497933218791917L);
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
     * No arguments; ServiceException passes through untouched.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_121, null, -2202008398766919932L);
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
     * name then value, both Strings; setAttribute("k", "v") sends {"k", "v"}, so order alone
     * distinguishes them.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_122, new Object[]{name, value}, -2458388572954640062L);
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
     * One raw Map argument; entries must be marshallable.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_123, new Object[]{attributes}, 8200640145628384533L);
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
     * No arguments; declares only RemoteException, unlike delete.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_124, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String; declares only RemoteException.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_125, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One raw List argument sent whole.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_126, new Object[]{documents}, 4887713659993296414L);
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
     * One raw List argument sent whole.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_127, new Object[]{extensions}, -8569115626697169622L);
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
     * One String. IllegalStateException is unchecked and passes through the RuntimeException
     * clause.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_128, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One raw List argument sent whole.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_129, new Object[]{groups}, -9212897321217132214L);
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
     * One raw List. This method declares ServiceException, unlike getKeywords and removeKeyword.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_130, new Object[]{keywords}, -1309350114524522354L);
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
     * One String; declares only RemoteException.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_131, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One raw List argument sent whole.
     */
    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_133, new Object[]{properties}, 1537039905971296981L);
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
     * identity then permission, matching the IdentityInterface, PermissionInterface lookup shared
     * with getPermission.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_134, new Object[]{identity, permission}, -2638986286967711250L);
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
     * One PropertyGroupInterface with its own hash.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_135, new Object[]{propertyGroup}, 5357499094413990366L);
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
     * One BaseOMRPromptInterface; setPrompts takes a List instead.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_136, new Object[]{prompt}, -7486118938728724040L);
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
     * One raw List argument sent whole.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_137, new Object[]{prompts}, -2684518266735598211L);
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
     * One raw List argument sent whole.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_138, new Object[]{remarks}, 3751382643998809091L);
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
     * One RepositoryInterface. IllegalStateException passes through as an unchecked type.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, $method_setRepository_139, new Object[]{repository}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface with its own hash.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_140, new Object[]{prototype}, 8836526354904243383L);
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
     * No arguments; the reply is cast to MetadataInterface, and null passes through.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_startTransaction_141, null, 5812944659680767189L);
            return (MetadataInterface) result;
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
     * Reply cast to byte[]. An array cast succeeds only for that exact array type, so any other
     * reply throws ClassCastException, which passes through.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_142, null, 8118768722891900725L);
            return (byte[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface; declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_143, new Object[]{metadata}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; separate hash from checkin and checkout.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_144, null, -5716341387863267811L);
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
     * No arguments; ServiceException passes through untouched.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_145, null, 1280084423979775606L);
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
     * One PropertyBagInterface with its own hash.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_146, new Object[]{propertyBag}, 7833742152936447566L);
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
     * No arguments; the result is ignored.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_147, null, 8832550225779068552L);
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

    static {
        // Runs once, when the class initializes and before any constructor, so every handle is set
        // before ref.invoke uses it. getMethod finds public members, including those inherited
        // from superinterfaces, by name and exact parameter classes.
        try {
            // In each statement, a null cached Class is loaded by name through class$ and stored,
            // and then getMethod is called on it. Here the MetadataInterface field is still null,
            // so it is loaded now; every later statement that names it finds it set and skips
            // class$.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("add", new Class[] {});
            // AccessControlEntryInterface is loaded for the first time here and reused later by
            // the removeAccessControl lookup.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAccessControl", new Class[]{(class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface)});
            // String is loaded on first use here, and the same Class fills both parameter slots.
            // An empty Class array, as in the add lookup, matches only a method with no
            // parameters.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttribute", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addAttributes", new Class[]{(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map)});
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addDocument", new Class[]{(class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface)});
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addExtension", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addGroup", new Class[]{(class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface)});
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addImplementor", new Class[]{(class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface)});
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addKeyword", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty", new Class[]{(class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface)});
            // Four String slots select the four-argument addObjectProperty. The previous statement
            // found the PropertyInterface form, and getMethod tells the two apart only by this
            // list.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addObjectProperty", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPermissions", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List), (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            // Resolved on PublicObjectInterface, which is loaded here for the first time;
            // ProcessorInterface is loaded only for this lookup.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("addProcessorInterface", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$com$sas$services$information$publicobject$ProcessorInterface == null ? (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) : class$com$sas$services$information$publicobject$ProcessorInterface)});
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPrompt", new Class[]{(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface)});
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addPropertySet", new Class[]{(class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface)});
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addRemark", new Class[]{(class$com$sas$services$information$metadata$RemarksInterface == null ? (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) : class$com$sas$services$information$metadata$RemarksInterface)});
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addResponsibleParty", new Class[]{(class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility)});
            // MetadataInterface serves as both the declaring type and the parameter type. Its
            // cached field is already set, so both positions get the same Class object.
            $method_addTransactionListener_19 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addTransactionListener", new Class[]{(class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface)});
            $method_addUsedByPrototype_20 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("addUsedByPrototype", new Class[]{(class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface)});
            $method_checkin_21 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkin", new Class[] {});
            $method_checkout_22 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("checkout", new Class[] {});
            $method_commit_23 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("commit", new Class[] {});
            $method_copyTo_24 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("copyTo", new Class[]{(class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_countAssociatedObjects_25 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("countAssociatedObjects", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_delete_26 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("delete", new Class[] {});
            $method_deleteAttribute_27 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttribute", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_deleteAttributes_28 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("deleteAttributes", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_destroy_29 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("destroy", new Class[] {});
            $method_getAccessControls_30 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAccessControls", new Class[] {});
            $method_getAttribute_31 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttribute", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getAttributes_32 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getAttributes", new Class[] {});
            // Integer.TYPE is the Class for primitive int, which getChildAt takes. This statement
            // also loads SecuredLibrary for the later lookups made on it.
            $method_getChildAt_34 = (class$com$sas$services$information$metadata$secureddata$SecuredLibrary == null ? (class$com$sas$services$information$metadata$secureddata$SecuredLibrary = class$("com.ralnoro.services.information.metadata.secureddata.SecuredLibrary")) : class$com$sas$services$information$metadata$secureddata$SecuredLibrary).getMethod("getChildAt", new Class[]{(Integer.TYPE)});
            $method_getChildCount_35 = (class$com$sas$services$information$metadata$secureddata$SecuredLibrary == null ? (class$com$sas$services$information$metadata$secureddata$SecuredLibrary = class$("com.ralnoro.services.information.metadata.secureddata.SecuredLibrary")) : class$com$sas$services$information$metadata$secureddata$SecuredLibrary).getMethod("getChildCount", new Class[] {});
            // Loads PublicObjectContainerInterface, which is reused for the String overload below
            // and for newChild.
            $method_getChildren_36 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")) : class$com$sas$services$information$publicobject$PublicObjectContainerInterface).getMethod("getChildren", new Class[] {});
            // Same name as the line above with one String parameter, giving the second getChildren
            // handle.
            $method_getChildren_37 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")) : class$com$sas$services$information$publicobject$PublicObjectContainerInterface).getMethod("getChildren", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getContainer", new Class[] {});
            $method_getCreateDate_39 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getCreateDate", new Class[] {});
            $method_getDescription_41 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDescription", new Class[] {});
            $method_getDocuments_42 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getDocuments", new Class[] {});
            // EmbeddedObjectInterface is loaded only for this lookup.
            $method_getEmbeddedObject_43 = (class$com$sas$services$information$metadata$EmbeddedObjectInterface == null ? (class$com$sas$services$information$metadata$EmbeddedObjectInterface = class$("com.ralnoro.services.information.metadata.EmbeddedObjectInterface")) : class$com$sas$services$information$metadata$EmbeddedObjectInterface).getMethod("getEmbeddedObject", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getEntityKey_44 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityKey", new Class[] {});
            $method_getEntityURL_45 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getEntityURL", new Class[] {});
            $method_getExtensions_46 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getExtensions", new Class[] {});
            $method_getGUID_47 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGUID", new Class[] {});
            $method_getGroups_48 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getGroups", new Class[] {});
            $method_getIdentifier_49 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getIdentifier", new Class[] {});
            $method_getIdentities_50 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getIdentities", new Class[] {});
            $method_getImplementors_51 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getImplementors", new Class[] {});
            $method_getKeywords_52 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getKeywords", new Class[] {});
            $method_getLockedBy_53 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getLockedBy", new Class[] {});
            $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getModifyDate", new Class[] {});
            $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getName", new Class[] {});
            $method_getObjectProperties_60 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getObjectProperties", new Class[] {});
            $method_getObjectURI_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getObjectURI", new Class[] {});
            $method_getParent_62 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParent", new Class[] {});
            $method_getParentPath_63 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParentPath", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getParents_64 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getParents", new Class[] {});
            $method_getPath_65 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPath", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            // getPathUrl with no parameters is found on PublicObjectInterface; the one-argument
            // form is looked up at the end of this block on MetadataInterface.
            $method_getPathUrl_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getPathUrl", new Class[] {});
            $method_getPaths_67 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPaths", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getPermission_68 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermission", new Class[]{(class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface)});
            $method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions", new Class[]{(class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface)});
            // The String[] Class is loaded from its binary array name, since class$ accepts names
            // only; it is the only array parameter among these lookups.
            $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPermissions", new Class[]{(class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String)});
            $method_getPreviousVersionNames_71 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPreviousVersionNames", new Class[] {});
            $method_getPrimaryPropertyGroup_72 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getProcessorInterface_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getProcessorInterface", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_getPrompt_74 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompt", new Class[] {});
            $method_getPrompts_75 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPrompts", new Class[] {});
            $method_getPropertyBag_76 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertyBag", new Class[] {});
            $method_getPropertySets_77 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getPropertySets", new Class[] {});
            $method_getRemarksList_78 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRemarksList", new Class[] {});
            $method_getReposId_79 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposId", new Class[] {});
            $method_getReposKey_80 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getReposKey", new Class[] {});
            $method_getRepository_81 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepository", new Class[] {});
            $method_getRepositoryEntity_82 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryEntity", new Class[] {});
            $method_getRepositoryName_83 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getRepositoryName", new Class[] {});
            $method_getResponsibleParties_84 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getResponsibleParties", new Class[] {});
            $method_getState_85 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getState", new Class[] {});
            // getTables, getChildAt and getChildCount are the operations resolved against
            // SecuredLibrary itself. Every other entry comes from the interfaces it extends.
            $method_getTables_86 = (class$com$sas$services$information$metadata$secureddata$SecuredLibrary == null ? (class$com$sas$services$information$metadata$secureddata$SecuredLibrary = class$("com.ralnoro.services.information.metadata.secureddata.SecuredLibrary")) : class$com$sas$services$information$metadata$secureddata$SecuredLibrary).getMethod("getTables", new Class[] {});
            $method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getTrackingId", new Class[] {});
            $method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getType", new Class[] {});
            $method_getTypeDescriptor_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) : class$com$sas$services$information$publicobject$PublicObjectInterface).getMethod("getTypeDescriptor", new Class[] {});
            $method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsageVersion", new Class[] {});
            $method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getUsingPrototype", new Class[] {});
            $method_getVersion_93 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("getVersion", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_isAuthorized_94 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isAuthorized", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_isCompatible_95 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isCompatible", new Class[] {});
            $method_isDeleted_96 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDeleted", new Class[] {});
            $method_isDestroyed_97 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isDestroyed", new Class[] {});
            // Integer.TYPE again stands for a primitive int parameter, followed by String.
            $method_isLoggingEnabled_98 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isLoggingEnabled", new Class[]{(Integer.TYPE), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_isObjectAlive_99 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isObjectAlive", new Class[] {});
            $method_isReadCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("isReadCompatible", new Class[] {});
            // Throwable is loaded only for logMessage's fourth parameter.
            $method_logMessage_101 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("logMessage", new Class[]{(Integer.TYPE), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$Throwable == null ? (class$java$lang$Throwable = class$("java.lang.Throwable")) : class$java$lang$Throwable)});
            $method_mapNameToFilesystem_102 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapNameToFilesystem", new Class[]{(Integer.TYPE), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_mapUrlToFilesystem_103 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("mapUrlToFilesystem", new Class[]{(Integer.TYPE), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_moveTo_104 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("moveTo", new Class[]{(class$com$sas$services$information$metadata$FolderInterface == null ? (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) : class$com$sas$services$information$metadata$FolderInterface)});
            $method_newChild_105 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface == null ? (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")) : class$com$sas$services$information$publicobject$PublicObjectContainerInterface).getMethod("newChild", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_newServiceObject_106 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("newServiceObject", new Class[] {});
            $method_refresh_107 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("refresh", new Class[] {});
            $method_removeAccessControl_108 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeAccessControl", new Class[]{(class$com$sas$services$information$metadata$AccessControlEntryInterface == null ? (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) : class$com$sas$services$information$metadata$AccessControlEntryInterface)});
            $method_removeDocument_109 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeDocument", new Class[]{(class$com$sas$services$information$metadata$DocumentInterface == null ? (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) : class$com$sas$services$information$metadata$DocumentInterface)});
            $method_removeExtension_110 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeExtension", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_removeGroup_111 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeGroup", new Class[]{(class$com$sas$services$information$metadata$GroupInterface == null ? (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) : class$com$sas$services$information$metadata$GroupInterface)});
            $method_removeImplementor_112 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeImplementor", new Class[]{(class$com$sas$services$information$metadata$SoftwareComponentInterface == null ? (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : class$com$sas$services$information$metadata$SoftwareComponentInterface)});
            $method_removeKeyword_113 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeKeyword", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_removeObjectProperty_115 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeObjectProperty", new Class[]{(class$com$sas$services$information$metadata$PropertyInterface == null ? (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) : class$com$sas$services$information$metadata$PropertyInterface)});
            $method_removePermissions_116 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePermissions", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List), (class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_removePrompt_117 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePrompt", new Class[]{(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface)});
            $method_removePropertySet_118 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removePropertySet", new Class[]{(class$com$sas$services$information$metadata$PropertySetInterface == null ? (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) : class$com$sas$services$information$metadata$PropertySetInterface)});
            $method_removeResponsibleParty_119 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeResponsibleParty", new Class[]{(class$com$sas$services$information$publicobject$Responsibility == null ? (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) : class$com$sas$services$information$publicobject$Responsibility)});
            $method_removeUsedByPrototype_120 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("removeUsedByPrototype", new Class[]{(class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface)});
            $method_rollback_121 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("rollback", new Class[] {});
            $method_setAttribute_122 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttribute", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_setAttributes_123 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setAttributes", new Class[]{(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map)});
            $method_setDeleted_124 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDeleted", new Class[] {});
            $method_setDescription_125 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDescription", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_setDocuments_126 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setDocuments", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setExtensions_127 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setExtensions", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setGUID_128 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGUID", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_setGroups_129 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setGroups", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setKeywords_130 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setKeywords", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setName_131 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setName", new Class[]{(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String)});
            $method_setObjectProperties_133 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setObjectProperties", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setPermission_134 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPermission", new Class[]{(class$com$sas$services$information$metadata$IdentityInterface == null ? (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) : class$com$sas$services$information$metadata$IdentityInterface), (class$com$sas$services$security$PermissionInterface == null ? (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) : class$com$sas$services$security$PermissionInterface)});
            $method_setPrimaryPropertyGroup_135 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrimaryPropertyGroup", new Class[]{(class$com$sas$services$information$metadata$PropertyGroupInterface == null ? (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) : class$com$sas$services$information$metadata$PropertyGroupInterface)});
            $method_setPrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompt", new Class[]{(class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface == null ? (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) : class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface)});
            $method_setPrompts_137 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setPrompts", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            $method_setRemarksList_138 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRemarksList", new Class[]{(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List)});
            // RepositoryInterface is loaded only for setRepository's parameter.
            $method_setRepository_139 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setRepository", new Class[]{(class$com$sas$services$information$RepositoryInterface == null ? (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$sas$services$information$RepositoryInterface)});
            $method_setUsingPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("setUsingPrototype", new Class[]{(class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface)});
            $method_startTransaction_141 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("startTransaction", new Class[] {});
            $method_toByteArray_142 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("toByteArray", new Class[] {});
            $method_transactionEvent_143 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("transactionEvent", new Class[]{(class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface)});
            $method_uncheckout_144 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("uncheckout", new Class[] {});
            $method_update_145 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("update", new Class[] {});
            // PropertyBagInterface is loaded only here, for updateFromBag.
            $method_updateFromBag_146 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("updateFromBag", new Class[]{(class$com$sas$services$information$metadata$propertybag$PropertyBagInterface == null ? (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) : class$com$sas$services$information$metadata$propertybag$PropertyBagInterface)});
            $method_version_147 = (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface).getMethod("version", new Class[] {});
			// Uses a class literal instead of the cached field. Single-argument Class.forName uses
			// this class's own loader, as a class literal does, so both name the same
			// MetadataInterface.
			$method_getPathUrl_148 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // Any failed lookup ends initialization with this Error, so the stub class cannot be
            // used at all; a failed class$ load ends it too, with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	/**
	 * Overload of getPathUrl taking a String, using handle _148 and its own hash. Like the
	 * no-argument form, it passes IllegalStateException and ServiceException through unchanged.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			// $param_0 is the only element of the argument array, and null is sent as is.
			Object $result = ref.invoke(this, $method_getPathUrl_148, new Object[] {$param_0}, 8182582069456259985L);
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
