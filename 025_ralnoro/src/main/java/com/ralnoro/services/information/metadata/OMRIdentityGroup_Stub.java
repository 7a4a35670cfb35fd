/*
 * Forwards each call on an identity-group object to a remote implementation through the RemoteRef
 * inherited from RemoteStub. Each method puts its arguments into an Object[] (or passes null when
 * there are none), calls ref.invoke with a Method handle and a fixed long method hash, and then
 * casts or unboxes the Object that comes back. The Method handles and the Class objects they are
 * looked up on are static and are filled once by the static initializer through the class$ helper,
 * so every instance shares them. Each method rethrows RuntimeException, RemoteException and, where
 * declared, ServiceException unchanged, and wraps any other Exception in UnexpectedException.
 * Apart from the inherited reference a stub holds no per-instance state, so this class places no
 * order on its calls.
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
import com.ralnoro.services.user.UserContextInterface;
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

// Stub class that forwards remote calls for identity groups. It holds the reflective Method
// handles for the remote operations and the cached Class references used to look them up.
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * RemoteStub is Serializable, and a stub is written to a stream whenever it is passed to or
     * returned from a remote call. This fixed value is the stream class version both ends compare
     * when they read the stub. Changing it makes a peer that still has the old value reject the
     * stub with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each $method_ field holds the reflective handle for one remote operation, and the matching
     * stub method passes it to ref.invoke. All of them are static, are assigned once in the static
     * initializer and are only read afterwards. The numeric suffixes run from 0 to 149 in
     * alphabetical order of the operation names and only keep the field names unique.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addIdentity_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addLogin_10;
    /**
     * addObjectProperty is overloaded, so it has two handles. _11 is looked up with one
     * PropertyInterface parameter and _12 with four String parameters, and each stub overload
     * sends its own handle and its own hash.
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
    private static Method $method_getContainer_33;
    private static Method $method_getCreateDate_34;
    private static Method $method_getDescription_35;
    private static Method $method_getDisplayName_36;
    private static Method $method_getDocuments_37;
    /**
     * getEffectiveDispayName and getEffectiveDisplayName are separate remote operations with
     * separate handles and hashes. Each is looked up by its exact spelling, so changing either
     * string in the static initializer makes getMethod fail and stops the class from initializing.
     */
    private static Method $method_getEffectiveDispayName_38;
    private static Method $method_getEffectiveDisplayName_39;
    private static Method $method_getEntityKey_40;
    private static Method $method_getEntityURL_41;
    private static Method $method_getExtensions_42;
    private static Method $method_getGUID_43;
    private static Method $method_getGroups_44;
    private static Method $method_getHomeFolder_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getIdentityGroups_48;
    private static Method $method_getIdentityType_49;
    private static Method $method_getImplementors_50;
    private static Method $method_getKeywords_51;
    private static Method $method_getLockedBy_52;
    private static Method $method_getLogins_53;
    private static Method $method_getMembers_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getObjectProperties_57;
    private static Method $method_getObjectURI_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentPath_60;
    private static Method $method_getParents_61;
    private static Method $method_getPath_62;
    /**
     * getPathUrl has two overloads. _63 is looked up with no parameters and _64 with one String
     * parameter; the two stub methods pick their handle by which form the caller used.
     */
    private static Method $method_getPathUrl_63;
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    /**
     * getPermissions has two overloads. _67 takes only an IdentityInterface, and _68 adds a
     * String[] parameter whose Class is held in the array field further down.
     */
    private static Method $method_getPermissions_67;
    private static Method $method_getPermissions_68;
    private static Method $method_getPreviousVersionNames_69;
    private static Method $method_getPrimaryPropertyGroup_70;
    private static Method $method_getProcessorInterface_71;
    private static Method $method_getPrompt_72;
    private static Method $method_getPrompts_73;
    private static Method $method_getPropertyBag_74;
    private static Method $method_getPropertySets_75;
    private static Method $method_getRemarksList_76;
    private static Method $method_getReposId_77;
    private static Method $method_getReposKey_78;
    private static Method $method_getRepository_79;
    private static Method $method_getRepositoryEntity_80;
    private static Method $method_getRepositoryName_81;
    private static Method $method_getResponsibleParties_82;
    private static Method $method_getState_83;
    private static Method $method_getTrackingId_84;
    private static Method $method_getType_85;
    private static Method $method_getTypeDescriptor_86;
    private static Method $method_getUsageVersion_87;
    private static Method $method_getUsedByPrototypes_88;
    private static Method $method_getUserIds_89;
    private static Method $method_getUsers_90;
    private static Method $method_getUsingPrototype_91;
    private static Method $method_getVersion_92;
    private static Method $method_isAuthorized_93;
    private static Method $method_isCompatible_94;
    private static Method $method_isDeleted_95;
    private static Method $method_isDestroyed_96;
    private static Method $method_isLoggingEnabled_97;
    /**
     * isMember has two overloads, both looked up on IdentityGroupInterface. _98 takes a
     * UserContextInterface and _99 takes a String name, and each is sent with its own hash.
     */
    private static Method $method_isMember_98;
    private static Method $method_isMember_99;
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
    private static Method $method_removeIdentity_112;
    private static Method $method_removeImplementor_113;
    private static Method $method_removeKeyword_114;
    private static Method $method_removeLogin_115;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removePermissions_117;
    private static Method $method_removePrompt_118;
    private static Method $method_removePropertySet_119;
    private static Method $method_removeResponsibleParty_120;
    private static Method $method_removeUsedByPrototype_121;
    private static Method $method_rollback_122;
    private static Method $method_setAttribute_123;
    private static Method $method_setAttributes_124;
    private static Method $method_setDeleted_125;
    private static Method $method_setDescription_126;
    private static Method $method_setDisplayName_127;
    private static Method $method_setDocuments_128;
    private static Method $method_setExtensions_129;
    private static Method $method_setGUID_130;
    private static Method $method_setGroups_131;
    private static Method $method_setKeywords_132;
    private static Method $method_setMembers_133;
    private static Method $method_setName_134;
    private static Method $method_setObjectProperties_135;
    private static Method $method_setPermission_136;
    private static Method $method_setPrimaryPropertyGroup_137;
    private static Method $method_setPrompt_138;
    private static Method $method_setPrompts_139;
    private static Method $method_setRemarksList_140;
    private static Method $method_setRepository_141;
    private static Method $method_setUsingPrototype_142;
    private static Method $method_startTransaction_143;
    private static Method $method_toByteArray_144;
    private static Method $method_transactionEvent_145;
    private static Method $method_uncheckout_146;
    private static Method $method_update_147;
    private static Method $method_updateFromBag_148;
    private static Method $method_version_149;
    /**
     * The Class fields cache the interfaces and library types used as getMethod receivers and
     * parameter types. Each is read with a null check and, while still null, assigned from class$
     * in the same expression, so within the static initializer each class is loaded by name at
     * most once. The Class actually stored is the one class$ loads from the string at each use,
     * whatever the field is called.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * Shared by every String parameter in the lookups. For example, the four-String
     * addObjectProperty lookup reads it four times but loads it only once, on first use.
     */
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityGroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$LoginInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. Class.forName needs the JVM binary name "[Ljava.lang.String;"
     * for an array type, so that is the string passed to class$. It is used only by the
     * getPermissions lookup that takes a String array.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$sas$services$user$UserContextInterface;
    /**
     * Used only as the fourth parameter type of the logMessage lookup, so that the handle matches
     * the overload whose last parameter is a Throwable.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

	/**
	 * Stores the reference in the inherited protected ref field that every method below calls
	 * invoke on. No other per-instance state exists, so the behaviour of a stub depends only on
	 * this reference and the shared static handles.
	 */
	public OMRIdentityGroup_Stub(final RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards the no-argument add operation. null is passed as the argument array because the
	 * operation takes no parameters, and the Object that invoke returns for a void operation is
	 * ignored. The long constant is the method hash the remote side uses to pick the operation, so
	 * it belongs to this exact signature and must not be swapped with another method's hash.
	 */
	public final void add() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_add_0, null, 7442693827464960371L);
		} catch (final RuntimeException ex) {
			// RuntimeException is caught first and rethrown as it is, so it never reaches the
			// final Exception clause and is never wrapped. The same holds for the unchecked
			// IllegalStateException and IllegalArgumentException that some methods below declare.
			throw ex;
		} catch (final RemoteException ex) {
			// RemoteException, which covers transport failures and remote-side errors reported by
			// invoke, passes through unchanged. This clause and the RuntimeException clause must
			// stay ahead of the catch for Exception, because Java rejects a catch for a subclass
			// placed after its superclass.
			throw ex;
		} catch (final ServiceException ex) {
			// ServiceException is rethrown untouched because this method declares it, so callers
			// get the service's own exception and not a wrapper.
			throw ex;
		} catch (final Exception ex) {
			// ref.invoke is declared to throw Exception, so anything not caught above lands here.
			// Wrapping it in UnexpectedException, which is itself a RemoteException, lets it fit
			// the throws clause; the original is kept as the cause.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the access control entry as the only element of the argument array. The handle was
	 * looked up with AccessControlEntryInterface as its parameter type, and nothing is checked
	 * locally, so any problem with the entry surfaces only as an exception from the remote call.
	 */
	public final void addAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAccessControl_1, new Object[] { accessControlEntry }, -8847387435231327470L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends name and then value in the order of the (String, String) lookup. Both are Strings, so
	 * swapped arguments would still match the signature; only the caller keeps them in the right
	 * order.
	 */
	public final void addAttribute(final String name, final String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the whole Map as one argument. The raw Map type means the stub checks neither key nor
	 * value types.
	 */
	public final void addAttributes(final Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the document as the only argument under the handle looked up with a DocumentInterface
	 * parameter. The void result of invoke is discarded.
	 */
	public final void addDocument(final DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addDocument_4, new Object[] { document }, 4822487155378549369L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends namespace, key and value as a three-element array in that order, matching the (String,
	 * String, String) lookup. Example: addExtension("ns", "k", "v") sends {"ns", "k", "v"}.
	 */
	public final void addExtension(final String namespace, final String key, final String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addExtension_5, new Object[] { namespace, key, value }, -8576251689251054743L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one GroupInterface argument under the handle looked up on MetadataInterface with a
	 * GroupInterface parameter. The call has no local effect apart from the remote invocation.
	 */
	public final void addGroup(final GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addGroup_6, new Object[] { group }, 3774210227220219229L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Unlike the add operations above, this handle is looked up on IdentityGroupInterface. The
	 * identity is sent as the only argument.
	 */
	public final void addIdentity(final IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addIdentity_7, new Object[] { identity }, 6732020621132528732L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the SoftwareComponentInterface implementor as the only argument. removeImplementor
	 * further down uses a different handle and hash for the same parameter type.
	 */
	public final void addImplementor(final SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addImplementor_8, new Object[] { implementor }, 1741872414616178972L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the keyword string as the only argument. It declares ServiceException, while
	 * removeKeyword declares only RemoteException, so the two methods handle a ServiceException
	 * from the remote side differently.
	 */
	public final void addKeyword(final String keyword) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addKeyword_9, new Object[] { keyword }, 4441610229541387665L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Its handle is looked up on IdentityInterface, not IdentityGroupInterface. The login is sent
	 * as the only argument.
	 */
	public final void addLogin(final LoginInterface login) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addLogin_10, new Object[] { login }, 2383920953067671720L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The single-argument overload: it sends one PropertyInterface under handle _11 and its hash,
	 * never those of the four-String form.
	 */
	public final void addObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addObjectProperty_11, new Object[] { property }, 3147741962029631144L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The four-String overload uses handle _12 and its own hash. Example: addObjectProperty("T",
	 * "id1", "p", "v") sends {"T", "id1", "p", "v"} in that order, so the positions must match
	 * objectType, objectId, propertyName and propertyValue.
	 */
	public final void addObjectProperty(final String objectType, final String objectId, final String propertyName, final String propertyValue) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addObjectProperty_12, new Object[] { objectType, objectId, propertyName, propertyValue }, -623876053988348648L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the users list and the permissions list as two separate elements, in that order,
	 * matching the (List, List) lookup. Neither list's contents are checked here.
	 */
	public final void addPermissions(final List users, final List permissions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPermissions_13, new Object[] { users, permissions }, 4266949707165814556L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Its handle comes from PublicObjectInterface. The argument order is the method name first and
	 * the ProcessorInterface second, matching the (String, ProcessorInterface) lookup.
	 */
	public final void addProcessorInterface(final String methodName, final ProcessorInterface pi) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addProcessorInterface_14, new Object[] { methodName, pi }, -8419658830691266743L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the prompt under the handle looked up with a BaseOMRPromptInterface parameter.
	 * setPrompt and removePrompt use the same parameter type but different handles and hashes.
	 */
	public final void addPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPrompt_15, new Object[] { prompt }, -5621238586262955824L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one PropertySetInterface argument. The matching removal is removePropertySet, which
	 * uses a separate handle and hash.
	 */
	public final void addPropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPropertySet_16, new Object[] { propertySet }, 5613244649059673661L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one RemarksInterface argument. The list-level counterparts are getRemarksList and
	 * setRemarksList.
	 */
	public final void addRemark(final RemarksInterface remark) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addRemark_17, new Object[] { remark }, -2623873714300352524L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the Responsibility value as the only argument. Its lookup uses the Responsibility type
	 * from the publicobject package.
	 */
	public final void addResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addResponsibleParty_18, new Object[] { responsibility }, -2543694365363642190L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * This operation declares only RemoteException, so the catch chain below has no
	 * ServiceException clause. The listener is itself a MetadataInterface, and the lookup uses the
	 * same cached Class for the receiver and for the parameter.
	 */
	public final void addTransactionListener(final MetadataInterface transactionListener) throws RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addTransactionListener_19, new Object[] { transactionListener }, 886476503012509840L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			// With no ServiceException clause here, every Exception from invoke other than a
			// RuntimeException or RemoteException is wrapped in UnexpectedException by the next
			// clause.
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the prototype, typed as MetadataInterface, as the only argument. It is paired with
	 * removeUsedByPrototype and getUsedByPrototypes.
	 */
	public final void addUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addUsedByPrototype_20, new Object[] { prototype }, -7334246136105475606L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A no-argument operation that sends null for the arguments. The stub keeps no record of a
	 * checkout, so any required pairing with checkout is not enforced here.
	 */
	public final void checkin() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_checkin_21, null, -8833240841754761330L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * A no-argument remote call whose result is ignored. Any rule on what may follow it, such as
	 * checkin or uncheckout, rests with the remote side.
	 */
	public final void checkout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_checkout_22, null, 6153307880765361497L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Loads a class by name with Class.forName, which uses this class's own class loader. It turns
	 * the checked ClassNotFoundException into NoClassDefFoundError, an Error that needs no throws
	 * clause and can leave the static initializer. A missing class therefore stops this stub class
	 * from initializing instead of leaving a handle unset.
	 */
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException ex) {
			// Only the message of the ClassNotFoundException is carried into the new error.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * A no-argument remote operation. As with rollback, the stub holds no transaction state, so
	 * the only effect is the remote call.
	 */
	public final void commit() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_commit_23, null, 8461082169793485964L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the target folder and the new name in that order and returns the remote result as a
	 * MetadataInterface.
	 */
	public final MetadataInterface copyTo(final FolderInterface toFolder, final String newName) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_copyTo_24, new Object[] { toFolder, newName }, 6772617554510660057L);
			// The cast sits inside the try block, so a ClassCastException from an unexpected
			// result type is caught by the RuntimeException clause and rethrown unchanged.
			return ((MetadataInterface) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the association name and returns the count the remote side computes. The stub does not
	 * count anything itself.
	 */
	public final int countAssociatedObjects(final String association) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_countAssociatedObjects_25, new Object[] { association }, -8632884651968850056L);
			// The int arrives boxed. It is cast to Integer and unboxed, so a remote count of 3
			// comes back as Integer 3 and is returned as 3. A null result would raise
			// NullPointerException here, which the RuntimeException clause passes on.
			return ((Integer) result).intValue();
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * No-argument remote operation. setDeleted and destroy are separate operations with their own
	 * handles and hashes, and this stub does not tie them together.
	 */
	public final void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_delete_26, null, 5524676105212060426L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one attribute name; deleteAttributes sends a whole list in one call under a different
	 * hash.
	 */
	public final void deleteAttribute(final String name) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_deleteAttribute_27, new Object[] { name }, -7430859456983296692L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the raw List of names as a single argument, so removing several attributes takes one
	 * remote round trip.
	 */
	public final void deleteAttributes(final List names) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_deleteAttributes_28, new Object[] { names }, 5911159917882062437L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Declares only RemoteException, so apart from runtime exceptions every other Exception,
	 * ServiceException included, reaches the UnexpectedException wrap. Nothing local changes;
	 * later calls on the stub still go to the remote side.
	 */
	public final void destroy() throws RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_destroy_29, null, 6818594404755407126L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote List as a raw List cast. A null result passes the cast unchanged, because
	 * casting null never fails.
	 */
	public final List getAccessControls() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAccessControls_30, null, 2025869076689622458L);
			return ((List) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends the attribute name and returns the result cast to String. A null value from the remote
	 * side is returned as null.
	 */
	public final String getAttribute(final String name) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAttribute_31, new Object[] { name }, 2963675235010960570L);
			return ((String) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * No arguments; the result is returned as a raw Map with no check of its entries.
	 */
	public final Map getAttributes() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAttributes_32, null, 763275660637133954L);
			return ((Map) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Its handle is looked up on PublicObjectInterface. The result is cast to
	 * PublicObjectContainerInterface inside the try, so a wrong type reaches the caller as a
	 * ClassCastException.
	 */
	public final PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getContainer_33, null, -8081904522636727050L);
			return ((PublicObjectContainerInterface) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Returns the remote result cast to java.util.Date. getModifyDate follows the same pattern
	 * with its own handle.
	 */
	public final Date getCreateDate() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getCreateDate_34, null, 8951706297049082161L);
			return ((Date) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Declares only RemoteException, so any Exception other than a RuntimeException or
	 * RemoteException comes out wrapped in UnexpectedException, not as a ServiceException.
	 */
	public final String getDescription() throws RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getDescription_35, null, 6422245352532609268L);
			return ((String) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

    /**
     * Its handle comes from IdentityInterface. The missing final modifier changes nothing, because
     * the class itself is final.
     */
    public String getDisplayName() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getDisplayName_36, null, -7835182114035863220L);
            return (String) localObject;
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
     * Returns the remote result as a raw List of documents. setDocuments sends a whole list back
     * under its own hash.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
            return (List) localObject;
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
     * Calls the operation whose name is spelled getEffectiveDispayName, looked up on
     * IdentityInterface. It is distinct from getEffectiveDisplayName, so each call reaches only
     * its own remote operation.
     */
    public String getEffectiveDispayName() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEffectiveDispayName_38, null, 8455630808566357592L);
            return (String) localObject;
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
     * Calls the operation spelled getEffectiveDisplayName, also looked up on IdentityInterface,
     * with its own hash.
     */
    public String getEffectiveDisplayName() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEffectiveDisplayName_39, null, -7807024777448628356L);
            return (String) localObject;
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
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own.
     * The RuntimeException clause passes it through.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEntityKey_40, null, -4451258846044427579L);
            return (String) localObject;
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
     * Returns the remote String unchanged. Nothing is parsed or checked as a URL here.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getEntityURL_41, null, -7922427105319074282L);
            return (String) localObject;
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
     * Returns a raw List. addExtension, removeExtension and setExtensions change the same data
     * through separate remote operations.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getExtensions_42, null, -6484744825045916060L);
            return (List) localObject;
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
     * Declares only RemoteException; the result is cast to String.
     */
    public String getGUID() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getGUID_43, null, 3260985488095191836L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the remote List of groups; the handle is looked up on MetadataInterface, not on
     * IdentityInterface.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getGroups_44, null, -563451600141922064L);
            return (List) localObject;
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
     * Its handle comes from IdentityGroupInterface; the result is cast to FolderInterface.
     */
    public FolderInterface getHomeFolder() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getHomeFolder_45, null, -5871588288102478352L);
            return (FolderInterface) localObject;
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
     * Its handle is looked up on PublicObjectInterface and the result is cast to String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
            return (String) localObject;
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
     * Looked up on MetadataInterface; returns the raw List the remote side sends.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
            return (List) localObject;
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
     * Looked up on IdentityInterface; returns the raw List.
     */
    public List getIdentityGroups() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentityGroups_48, null, -5652932512611227270L);
            return (List) localObject;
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
     * Its handle comes from IdentityInterface; the result is a String returned as it arrives.
     */
    public String getIdentityType() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getIdentityType_49, null, 9148826446325809391L);
            return (String) localObject;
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
     * Returns the List of implementors; addImplementor and removeImplementor change the same data.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
            return (List) localObject;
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
     * Declares only RemoteException, so a checked exception from the remote side other than
     * RemoteException is wrapped.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
            return (List) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the remote String as it arrives. The stub keeps no lock state of its own.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
            return (String) localObject;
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
     * Looked up on IdentityInterface. addLogin and removeLogin are the matching changes.
     */
    public List getLogins() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getLogins_53, null, -202405894805366909L);
            return (List) localObject;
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
     * Looked up on IdentityGroupInterface; returns the raw List. setMembers sends a replacement
     * list under its own hash.
     */
    public List getMembers() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getMembers_54, null, -820926197556251556L);
            return (List) localObject;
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
     * Returns the remote result cast to Date. It is a separate operation from getCreateDate, with
     * its own hash.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return (Date) localObject;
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
     * Looked up on PublicObjectInterface. It declares only RemoteException, so any other checked
     * exception is wrapped in UnexpectedException.
     */
    public String getName() throws RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return (String) localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (RemoteException localRemoteException) {
            throw localRemoteException;
        } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List of properties. Both addObjectProperty overloads and
     * removeObjectProperty change it remotely.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
            return (List) localObject;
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
     * Looked up on PublicObjectInterface; the result is cast to java.net.URI.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
            return (URI) localObject;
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
     * Returns a FolderInterface. getParents returns a List under a different operation.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getParent_59, null, -5999348778138833175L);
            return (FolderInterface) localObject;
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
     * Sends the String parameter as the only argument and returns the String result.
     */
    public String getParentPath(String paramString) throws ServiceException, RemoteException {
        try {
            // The single String goes in a one-element array that matches the (String) lookup for
            // getParentPath.
            Object localObject = this.ref.invoke(this, $method_getParentPath_60,
                    new Object[] { paramString }, 7561765735949755548L);
            return (String) localObject;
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
     * No arguments; returns a raw List. getParent is a separate single-result operation.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
            return (List) localObject;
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
     * Sends one String and returns the remote String. getPaths takes the same kind of argument but
     * returns a List.
     */
    public String getPath(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPath_62, new Object[] { paramString },
                    -7796083542636641799L);
            return (String) localObject;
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
     * The no-argument overload of getPathUrl, using handle _63. IllegalStateException is unchecked
     * and reaches the caller through the RuntimeException clause.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPathUrl_63, null, -8990921028060625775L);
            return (PathUrl) localObject;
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
     * The one-String overload of getPathUrl, using handle _64 and its own hash. It casts to the
     * same PathUrl type as the no-argument form.
     */
    public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object localObject = this.ref
                    .invoke(this, $method_getPathUrl_64, new Object[] { paramString }, 8182582069456259985L);
            return (PathUrl) localObject;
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
     * Sends one String and returns a raw List.
     */
    public List getPaths(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPaths_65, new Object[] { paramString },
                    4691299650759510396L);
            return (List) localObject;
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
     * Sends the identity and the permission in that order, matching the (IdentityInterface,
     * PermissionInterface) lookup, and casts the result to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface paramIdentityInterface,
            PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
        try {
            // A two-element array; each element sits at the position of its parameter type in the
            // lookup.
            Object localObject = this.ref.invoke(this, $method_getPermission_66,
                    new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L);
            return (PermissionInterface) localObject;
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
     * The one-argument overload, using handle _67. It sends only the identity.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPermissions_67, new Object[] { paramIdentityInterface },
                    9174372858524116805L);
            return (List) localObject;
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
     * The overload with a String[] parameter, using handle _68.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString)
            throws ServiceException, RemoteException {
        try {
            // The String array is one element of the argument array, not spread out. Example:
            // getPermissions(id, new String[] {"A", "B"}) sends {id, {"A", "B"}}, an array of
            // length 2.
            Object localObject = this.ref.invoke(this, $method_getPermissions_68,
                    new Object[] { paramIdentityInterface, paramArrayOfString },
                    1467122482621036163L);
            return (List) localObject;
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
     * Returns the raw List. getVersion(String) is the operation that takes one of these names as
     * its argument.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
            return (List) localObject;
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
     * Returns the result cast to PropertyGroupInterface. setPrimaryPropertyGroup sends one back.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, -8221239679697376077L);
            return (PropertyGroupInterface) localObject;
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
     * Looked up on PublicObjectInterface with a String parameter; the result is cast to
     * ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getProcessorInterface_71,
                    new Object[] { paramString }, 803625468217054639L);
            return (ProcessorInterface) localObject;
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
     * Returns one BaseOMRPromptInterface; getPrompts returns a List through a different operation.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrompt_72, null, -254650822067647184L);
            return (BaseOMRPromptInterface) localObject;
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
     * Returns a raw List of prompts. setPrompts sends a replacement list.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object localObject = this.ref.invoke(this, $method_getPrompts_73, null, -1197915598759181214L);
            return (List) localObject;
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
	 * Returns the remote result as a PropertyBagInterface. updateFromBag sends a bag back under
	 * its own hash.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getPropertyBag_74,null,-8895282352666817743L);

			return (PropertyBagInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns a raw List. addPropertySet and removePropertySet change the same data.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getPropertySets_75,null,-8924469251878218100L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns a raw List. setRemarksList replaces it remotely.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRemarksList_76,null,-2226885436011130726L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	

	/**
	 * Declares only RemoteException; the result is cast to String.
	 */
	public String getReposId() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getReposId_77,null,-6821354962582609225L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares ServiceException as well, unlike getReposId, so its catch chain rethrows that
	 * exception unchanged.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getReposKey_78,null,-129831054376263649L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; the result is cast to RepositoryInterface.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRepository_79,null,-7853536929140648424L);

			return (RepositoryInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns the remote result with no cast, so its runtime type is whatever the remote side
	 * sent.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRepositoryEntity_80,null,7600504658432399519L);

			// No cast is needed because the declared return type is Object.
			return result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException and casts to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRepositoryName_81,null,-3871187540895422399L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns a raw List. addResponsibleParty and removeResponsibleParty change it remotely.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try	{
			final Object result = ref.invoke(this,$method_getResponsibleParties_82,null,-2103850685834747036L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; the int result arrives boxed.
	 */
	public int getState() throws RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getState_83,null,905183520575560769L);

			// Unboxing assumes a non-null Integer. Example: a remote state of 2 arrives as Integer
			// 2 and is returned as 2.
			return ((Integer) result).intValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; returns an int in the same way as getState.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getTrackingId_84,null,-525969323502907592L);

			// Cast to Integer and unboxed, so a remote value of 7 comes back as 7.
			return ((Integer) result).intValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException and returns the String as it arrives.
	 */
	public String getType() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getType_85,null,6339767745089472097L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Looked up on PublicObjectInterface; the result is cast to TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getTypeDescriptor_86,null,5399179324629519242L);

			return (TypeDescriptorInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; the result is cast to UsageVersion.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getUsageVersion_87,null,-3157196169784891574L);

			return (UsageVersion) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns a raw List. addUsedByPrototype and removeUsedByPrototype change it.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getUsedByPrototypes_88,null,-871703469105856936L);

			return (List) result;

		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Looked up on IdentityInterface; returns a raw List.
	 */
	public List getUserIds() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUserIds_89,null,3840188382546579918L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Looked up on IdentityGroupInterface; returns a raw List.
	 */
	public List getUsers() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUsers_90,null,-7301766180107393284L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns a MetadataInterface. setUsingPrototype sends one back under its own hash.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUsingPrototype_91,null,386345585017377701L);

			return (MetadataInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends one String argument and casts the result to MetadataInterface.
	 */
	public MetadataInterface getVersion(final String version) throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getVersion_92,new Object[] { version },-3946630260179826853L);

			return (MetadataInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends the permission name and returns a boolean.
	 */
	public boolean isAuthorized(final String permission) throws ServiceException, RemoteException {
		try	{
			final Object result = ref.invoke(this,$method_isAuthorized_93,new Object[] { permission },-7458754144697034750L);

			// Cast to Boolean and unboxed; a null result would raise NullPointerException, which
			// the RuntimeException clause rethrows.
			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; the boolean arrives boxed and is unboxed.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isCompatible_94,null,4396838762240044315L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; returns the remote boolean. setDeleted is a separate
	 * operation.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isDeleted_95,null,8099807911319441201L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException. destroy is a separate operation that does not change this
	 * stub's own state.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isDestroyed_96,null,-1148092397092838689L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * The int level must travel in an Object[], so it is boxed before sending. The handle was
	 * looked up with Integer.TYPE, so it matches the primitive int parameter and not Integer.
	 */
	public boolean isLoggingEnabled(final int level,final String category) throws RemoteException {
		try {
			// Example: isLoggingEnabled(3, "cat") sends {Integer 3, "cat"}.
			final Object result = ref.invoke(this,$method_isLoggingEnabled_97,new Object[] { new Integer(level),category },2969419144513885340L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	

	/**
	 * Looked up on IdentityGroupInterface with a UserContextInterface parameter, using handle _98.
	 */
	public boolean isMember(final UserContextInterface userContext) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isMember_98,new Object[] { userContext },-8221803326907165707L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * The String overload, using handle _99 and its own hash.
	 */
	public boolean isMember(final String name) throws ServiceException, RemoteException {
		try	{
			final Object result = ref.invoke(this,$method_isMember_99,new Object[] { name },-5610683432479404565L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}	
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares ServiceException, unlike isDeleted and isDestroyed, so that exception is rethrown
	 * unchanged.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isObjectAlive_100,null,8154455009868232890L);

			return ((Boolean) result).booleanValue();
		}	
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares only RemoteException; a separate operation from isCompatible.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isReadCompatible_101,null,-5239268838906397000L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends level, category, message and throwable in that order, with the int boxed. The lookup
	 * used Integer.TYPE, String, String and Throwable.
	 */
	public void logMessage(final int level,final String category,final String message,final Throwable throwable) throws RemoteException {
		try {
			// Example: logMessage(1, "c", "m", null) sends {Integer 1, "c", "m", null}.
			ref.invoke(this,$method_logMessage_102,new Object[] { new Integer(level),category,message,throwable },906756488655417102L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * IllegalArgumentException is unchecked and passes through the RuntimeException clause. The
	 * int type is boxed before sending.
	 */
	public String mapNameToFilesystem(final int type,final String name,final String path) throws IllegalArgumentException, RemoteException {
		try {
			// Arguments go in the order type, name, path, matching the (int, String, String)
			// lookup.
			final Object result = ref.invoke(this,$method_mapNameToFilesystem_103,new Object[] { new Integer(type),name,path },-2603739859729675193L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Declares ServiceException, unlike mapNameToFilesystem, so its catch chain has one more
	 * clause. The int is boxed in the same way.
	 */
	public String mapUrlToFilesystem(final int type,final String url,final String path) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			final Object result = ref.invoke(this,$method_mapUrlToFilesystem_104,new Object[] { new Integer(type),url,path },6144668774629123352L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends the target folder; the void result is ignored.
	 */
	public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_moveTo_105,new Object[] { folder },-2034902831626191285L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Returns the remote result with no cast; its type is whatever the remote side sends.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_newServiceObject_106,null,-1437652691020425890L);

			return result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * A no-argument remote operation. The stub keeps no cached values of its own to update.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_refresh_107,null,-1839555486148286050L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends one AccessControlEntryInterface, the same parameter type addAccessControl uses, but
	 * under a different handle and hash.
	 */
	public void removeAccessControl(final AccessControlEntryInterface entry) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_removeAccessControl_108,new Object[] { entry },-1527077961722529729L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends one DocumentInterface under the removeDocument handle.
	 */
	public void removeDocument(final DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_removeDocument_109,new Object[] { document },-8852048399202075089L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends one String name; it does not take the namespace and key that addExtension takes.
	 */
	public void removeExtension(final String name) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_removeExtension_110,new Object[] { name },-2243322018182452874L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Sends one GroupInterface under the removeGroup handle.
	 */
	public void removeGroup(final GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_removeGroup_111,new Object[] { group },-3912787000550096482L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Looked up on IdentityGroupInterface, like addIdentity.
	 */
	public void removeIdentity(final IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			ref.invoke(this,$method_removeIdentity_112,new Object[] { identity },7596583610953108014L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

    
    /**
     * Sends one SoftwareComponentInterface under the removeImplementor handle.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removeImplementor_113, new Object[] {component}, -1666983456099424359L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword, so only runtime and remote exceptions pass
     * through unwrapped.
     */
    public void removeKeyword(String keyword) throws RemoteException{
            try {
                    ref.invoke(this, $method_removeKeyword_114, new Object[] {keyword}, -2945422562335956220L);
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
     * Looked up on IdentityInterface, like addLogin.
     */
    public void removeLogin(LoginInterface login) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removeLogin_115, new Object[] {login}, -7375781670872731607L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Takes only the PropertyInterface form. There is no four-String removal overload here.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removeObjectProperty_116, new Object[] {property}, -2621398246677781241L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends the identities list and then the permissions list, the same (List, List) shape
     * addPermissions uses.
     */
    public void removePermissions(List identities,List permissions) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removePermissions_117, new Object[] {identities,permissions}, -1430451686368349931L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one BaseOMRPromptInterface under the removePrompt handle.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removePrompt_118, new Object[] {prompt}, 531244550902390795L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one PropertySetInterface under the removePropertySet handle.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removePropertySet_119, new Object[] {propertySet}, 6915855289119908557L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one Responsibility under the removeResponsibleParty handle.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removeResponsibleParty_120, new Object[] {responsibility}, -1354786829323652222L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one MetadataInterface under the removeUsedByPrototype handle.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_removeUsedByPrototype_121, new Object[] {prototype}, 2762497933218791917L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * No arguments. The stub holds no transaction data to discard, so the only effect is the
     * remote call.
     */
    public void rollback() throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_rollback_122, null, -2202008398766919932L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends name then value as (String, String), using a different operation and hash from
     * addAttribute.
     */
    public void setAttribute(String name,String value) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setAttribute_123, new Object[] {name,value}, -2458388572954640062L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one raw Map under the setAttributes handle.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setAttributes_124, new Object[] {attributes}, 8200640145628384533L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares only RemoteException and takes no arguments.
     */
    public void setDeleted() throws RemoteException{
            try {
                    ref.invoke(this, $method_setDeleted_125, null, -5004225688189518098L);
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
     * Declares only RemoteException; sends one String.
     */
    public void setDescription(String description) throws RemoteException{
            try {
                    ref.invoke(this, $method_setDescription_126, new Object[] {description}, 1187524813690193809L);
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
     * Looked up on IdentityInterface; sends one String.
     */
    public void setDisplayName(String displayName) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setDisplayName_127, new Object[] {displayName}, 9070983895126711500L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one raw List under the setDocuments handle.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setDocuments_128, new Object[] {documents}, 4887713659993296414L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one raw List under the setExtensions handle.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setExtensions_129, new Object[] {extensions}, -8569115626697169622L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * IllegalStateException is unchecked and passes through the RuntimeException clause; there is
     * no ServiceException clause.
     */
    public void setGUID(String guid) throws java.lang.IllegalStateException, RemoteException{
            try {
                    ref.invoke(this, $method_setGUID_130, new Object[] {guid}, -8022097097633271269L);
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
     * Sends one raw List under the setGroups handle.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setGroups_131, new Object[] {groups}, -9212897321217132214L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares ServiceException, unlike removeKeyword; sends one raw List.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setKeywords_132, new Object[] {keywords}, -1309350114524522354L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Looked up on IdentityGroupInterface; sends one raw List.
     */
    public void setMembers(List members) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setMembers_133, new Object[] {members}, -2113692123996985867L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares only RemoteException; sends one String.
     */
    public void setName(String name) throws RemoteException{
            try {
                    ref.invoke(this, $method_setName_134, new Object[] {name}, 1344297395548290975L);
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
     * Sends one raw List under the setObjectProperties handle.
     */
    public void setObjectProperties(List properties) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setObjectProperties_135, new Object[] {properties}, 1537039905971296981L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends identity then permission, matching the (IdentityInterface, PermissionInterface)
     * lookup.
     */
    public void setPermission(IdentityInterface identity,PermissionInterface permission) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setPermission_136, new Object[] {identity,permission}, -2638986286967711250L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one PropertyGroupInterface under the setPrimaryPropertyGroup handle.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setPrimaryPropertyGroup_137, new Object[] {propertyGroup}, 5357499094413990366L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one BaseOMRPromptInterface under the setPrompt handle.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setPrompt_138, new Object[] {prompt}, -7486118938728724040L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one raw List under the setPrompts handle.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setPrompts_139, new Object[] {prompts}, -2684518266735598211L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one raw List under the setRemarksList handle.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setRemarksList_140, new Object[] {remarks}, 3751382643998809091L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares IllegalStateException, which is unchecked, and RemoteException; sends one
     * RepositoryInterface.
     */
    public void setRepository(RepositoryInterface repository) throws java.lang.IllegalStateException, RemoteException{
            try {
                    ref.invoke(this, $method_setRepository_141, new Object[] {repository}, 120275404863820594L);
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
     * Sends one MetadataInterface under the setUsingPrototype handle.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_setUsingPrototype_142, new Object[] {prototype}, 8836526354904243383L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * No arguments; the result is cast to MetadataInterface inside the try.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException{
            try {
                    Object result = ref.invoke(this, $method_startTransaction_143, null, 5812944659680767189L);
                    return (MetadataInterface) result;
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Declares only RemoteException; the result is cast to byte[].
     */
    public byte[] toByteArray() throws RemoteException{
            try {
                    Object result = ref.invoke(this, $method_toByteArray_144, null, 8118768722891900725L);
                    return (byte[])result;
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
     * Declares only RemoteException; sends one MetadataInterface.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException{
            try {
                    ref.invoke(this, $method_transactionEvent_145, new Object[] {metadata}, -76357989635253374L);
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
     * No arguments; the void result is ignored.
     */
    public void uncheckout() throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_uncheckout_146, null, -5716341387863267811L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * No arguments; the void result is ignored.
     */
    public void update() throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_update_147, null, 1280084423979775606L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Sends one PropertyBagInterface under the updateFromBag handle.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_updateFromBag_148, new Object[] {bag}, 7833742152936447566L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * No arguments and void. getVersion and getPreviousVersionNames are separate operations.
     */
    public void version() throws ServiceException, RemoteException{
            try {
                    ref.invoke(this, $method_version_149, null, 8832550225779068552L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Resolves all 150 Method handles once, during class initialization, before any stub method
     * can run, so the methods above never read a handle that is still null. If any lookup fails,
     * the class does not initialize at all.
     */
    static
    {
        try
        {
            // An empty Class array selects the overload of add that takes no parameters.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class[])new Class[0]);
            // Shows the caching pattern: a Class field is read if set, otherwise loaded through
            // class$ and stored in the same expression.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            // Looked up on IdentityGroupInterface.
            $method_addIdentity_7 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("addIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // Looked up on IdentityInterface.
            $method_addLogin_10 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("addLogin", new Class[] { class$com$sas$services$information$metadata$LoginInterface != null ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            // The String Class is read four times here but was loaded only once.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            // Looked up on PublicObjectInterface with String and ProcessorInterface parameters.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            // The same cached Class serves as both the receiver and the parameter type.
            $method_addTransactionListener_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_addUsedByPrototype_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_checkin_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", (Class[])new Class[0]);
            $method_checkout_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", (Class[])new Class[0]);
            $method_commit_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class[])new Class[0]);
            $method_copyTo_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_countAssociatedObjects_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_delete_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class[])new Class[0]);
            $method_deleteAttribute_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_deleteAttributes_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_destroy_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", (Class[])new Class[0]);
            $method_getAccessControls_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class[])new Class[0]);
            $method_getAttribute_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getAttributes_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", (Class[])new Class[0]);
            $method_getContainer_33 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", (Class[])new Class[0]);
            $method_getCreateDate_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class[])new Class[0]);
            $method_getDescription_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class[])new Class[0]);
            // Looked up on IdentityInterface.
            $method_getDisplayName_36 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getDisplayName", (Class[])new Class[0]);
            $method_getDocuments_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", (Class[])new Class[0]);
            // Looked up by this exact spelling on IdentityInterface.
            $method_getEffectiveDispayName_38 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDispayName", (Class[])new Class[0]);
            $method_getEffectiveDisplayName_39 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDisplayName", (Class[])new Class[0]);
            $method_getEntityKey_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class[])new Class[0]);
            $method_getEntityURL_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class[])new Class[0]);
            $method_getExtensions_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class[])new Class[0]);
            $method_getGUID_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class[])new Class[0]);
            $method_getGroups_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", (Class[])new Class[0]);
            $method_getHomeFolder_45 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getHomeFolder", (Class[])new Class[0]);
            $method_getIdentifier_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", (Class[])new Class[0]);
            $method_getIdentities_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class[])new Class[0]);
            $method_getIdentityGroups_48 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityGroups", (Class[])new Class[0]);
            $method_getIdentityType_49 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityType", (Class[])new Class[0]);
            $method_getImplementors_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", (Class[])new Class[0]);
            $method_getKeywords_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class[])new Class[0]);
            $method_getLockedBy_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", (Class[])new Class[0]);
            $method_getLogins_53 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", (Class[])new Class[0]);
            $method_getMembers_54 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getMembers", (Class[])new Class[0]);
            $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class[])new Class[0]);
            $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", (Class[])new Class[0]);
            $method_getObjectProperties_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", (Class[])new Class[0]);
            $method_getObjectURI_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", (Class[])new Class[0]);
            $method_getParent_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", (Class[])new Class[0]);
            $method_getParentPath_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getParents_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class[])new Class[0]);
            $method_getPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // The no-parameter overload of getPathUrl.
            $method_getPathUrl_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (Class[])new Class[0]);
            // The one-String overload of getPathUrl.
            $method_getPathUrl_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getPaths_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getPermission_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The String[] parameter uses the cached array Class.
            $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
            $method_getPreviousVersionNames_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", (Class[])new Class[0]);
            $method_getPrimaryPropertyGroup_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", (Class[])new Class[0]);
            $method_getProcessorInterface_71 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_getPrompt_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class[])new Class[0]);
            $method_getPrompts_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", (Class[])new Class[0]);
            $method_getPropertyBag_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", (Class[])new Class[0]);
            $method_getPropertySets_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", (Class[])new Class[0]);
            $method_getRemarksList_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class[])new Class[0]);
            $method_getReposId_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class[])new Class[0]);
            $method_getReposKey_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class[])new Class[0]);
            $method_getRepository_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class[])new Class[0]);
            $method_getRepositoryEntity_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class[])new Class[0]);
            $method_getRepositoryName_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", (Class[])new Class[0]);
            $method_getResponsibleParties_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", (Class[])new Class[0]);
            $method_getState_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", (Class[])new Class[0]);
            $method_getTrackingId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class[])new Class[0]);
            $method_getType_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class[])new Class[0]);
            $method_getTypeDescriptor_86 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", (Class[])new Class[0]);
            $method_getUsageVersion_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", (Class[])new Class[0]);
            $method_getUsedByPrototypes_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", (Class[])new Class[0]);
            $method_getUserIds_89 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getUserIds", (Class[])new Class[0]);
            $method_getUsers_90 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getUsers", (Class[])new Class[0]);
            $method_getUsingPrototype_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", (Class[])new Class[0]);
            $method_getVersion_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_isAuthorized_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_isCompatible_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", (Class[])new Class[0]);
            $method_isDeleted_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", (Class[])new Class[0]);
            $method_isDestroyed_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", (Class[])new Class[0]);
            // Integer.TYPE is the Class for primitive int.
            $method_isLoggingEnabled_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            // The UserContextInterface overload of isMember.
            $method_isMember_98 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("isMember", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")) });
            // The String overload of isMember.
            $method_isMember_99 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("isMember", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_isObjectAlive_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", (Class[])new Class[0]);
            $method_isReadCompatible_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", (Class[])new Class[0]);
            // Parameter types are int, String, String and Throwable.
            $method_logMessage_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
            // Parameter types are int, String and String.
            $method_mapNameToFilesystem_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_mapUrlToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_moveTo_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            $method_newServiceObject_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class[])new Class[0]);
            $method_refresh_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class[])new Class[0]);
            $method_removeAccessControl_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            $method_removeDocument_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            $method_removeExtension_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_removeGroup_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            $method_removeIdentity_112 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("removeIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            $method_removeImplementor_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            $method_removeKeyword_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_removeLogin_115 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("removeLogin", new Class[] { class$com$sas$services$information$metadata$LoginInterface != null ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
            $method_removeObjectProperty_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            $method_removePermissions_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_removePrompt_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_removePropertySet_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            $method_removeResponsibleParty_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            $method_removeUsedByPrototype_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_rollback_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class[])new Class[0]);
            $method_setAttribute_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setAttributes_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
            $method_setDeleted_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", (Class[])new Class[0]);
            $method_setDescription_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setDisplayName_127 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("setDisplayName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setDocuments_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setExtensions_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setGUID_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setGroups_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setKeywords_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            // Looked up on IdentityGroupInterface.
            $method_setMembers_133 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("setMembers", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setName_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
            $method_setObjectProperties_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setPermission_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            $method_setPrimaryPropertyGroup_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            $method_setPrompt_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            $method_setPrompts_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            $method_setRemarksList_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
            // The parameter type is RepositoryInterface.
            $method_setRepository_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
            $method_setUsingPrototype_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_startTransaction_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class[])new Class[0]);
            $method_toByteArray_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", (Class[])new Class[0]);
            $method_transactionEvent_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            $method_uncheckout_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", (Class[])new Class[0]);
            $method_update_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class[])new Class[0]);
            // The parameter type is PropertyBagInterface.
            $method_updateFromBag_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            // The last handle to be resolved.
            $method_version_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so it leaves the static initializer and stops the
            // class from initializing; later attempts to use the class fail with
            // NoClassDefFoundError. The message does not say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
