/*
 * Forwards every call on a content subscriber group to a remote object through the RemoteRef
 * inherited from RemoteStub. Each public method packs its arguments into an Object array and hands
 * it to ref.invoke, together with a cached reflective Method handle and a fixed long hash, then
 * casts or unboxes the reply. The static initializer must fill every Method field, using class$
 * and the lazily filled Class fields, before any call can work. Runtime, remote and declared
 * service exceptions pass through; other checked exceptions are wrapped in UnexpectedException.
 * Apart from the reference, instances hold no state, so every result comes from ref.invoke.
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
 * Declared final, so no subclass can override the forwarding methods. Callers may hold an instance
 * through any of the listed interfaces; whichever type they use, the call lands in the single
 * matching method here and goes out through the same reference.
 */
public final class OMRContentSubscriberGroup_Stub
    extends RemoteStub
    implements ContentSubscriberGroupInterface, GroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Stub instances are serializable through RemoteStub and are marshalled whenever they are
     * passed or returned in a remote call. The receiving JVM must load a class with this same
     * value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method field holds a reflective handle to one remote interface method. It is set once
     * in the static initializer and passed as the second argument of ref.invoke, which uses it to
     * learn the parameter types to marshal and the return type to unmarshal. No method reassigns
     * these fields, so all instances share them.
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
    private static Method $method_addMember_9;
    private static Method $method_addMemberOrdered_10;
    /**
     * addObjectProperty is overloaded, so it needs two handles. The _13 handle takes one
     * PropertyInterface and the _14 handle takes four Strings, and each is paired with its own
     * hash in its forwarding method; mixing them up would send arguments that do not fit the
     * remote signature.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addOwner_15;
    private static Method $method_addPermissions_16;
    private static Method $method_addProcessorInterface_17;
    private static Method $method_addPrompt_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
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
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getDescription_40;
    private static Method $method_getDocuments_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getKeywords_50;
    private static Method $method_getLockedBy_51;
    private static Method $method_getMembers_52;
    private static Method $method_getMembersAllRepositories_53;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getObjectProperties_60;
    private static Method $method_getObjectURI_61;
    private static Method $method_getOwners_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    /**
     * getPermissions is overloaded in the same way: the _70 handle takes only an identity, while
     * the _71 handle takes an identity plus a String array. Each overload's forwarding method has
     * to use its own handle and hash.
     */
    private static Method $method_getPermissions_70;
    private static Method $method_getPermissions_71;
    private static Method $method_getPreviousVersionNames_72;
    private static Method $method_getPrimaryPropertyGroup_73;
    private static Method $method_getProcessorInterface_74;
    private static Method $method_getPrompt_75;
    private static Method $method_getPrompts_76;
    private static Method $method_getPropertyBag_77;
    private static Method $method_getPropertySets_78;
    private static Method $method_getRemarksList_79;
    private static Method $method_getReposId_80;
    private static Method $method_getReposKey_81;
    private static Method $method_getRepository_82;
    private static Method $method_getRepositoryEntity_83;
    private static Method $method_getRepositoryName_84;
    private static Method $method_getResponsibleParties_85;
    private static Method $method_getState_86;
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
    private static Method $method_members_104;
    private static Method $method_moveTo_105;
    private static Method $method_newServiceObject_106;
    private static Method $method_refresh_107;
    private static Method $method_removeAccessControl_108;
    private static Method $method_removeDocument_109;
    private static Method $method_removeExtension_110;
    private static Method $method_removeGroup_111;
    private static Method $method_removeImplementor_112;
    private static Method $method_removeKeyword_113;
    private static Method $method_removeMember_114;
    private static Method $method_removeObjectProperty_116;
    private static Method $method_removeOwner_117;
    private static Method $method_removePermissions_118;
    private static Method $method_removePrompt_119;
    private static Method $method_removePropertySet_120;
    private static Method $method_removeResponsibleParty_121;
    private static Method $method_removeUsedByPrototype_122;
    private static Method $method_rollback_123;
    private static Method $method_setAttribute_124;
    private static Method $method_setAttributes_125;
    private static Method $method_setDeleted_126;
    private static Method $method_setDescription_127;
    private static Method $method_setDocuments_128;
    private static Method $method_setExtensions_129;
    private static Method $method_setGUID_130;
    private static Method $method_setGroups_131;
    private static Method $method_setKeywords_132;
    private static Method $method_setName_133;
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
     * Caches the Class objects that the static lookups use as receivers and parameter types. Each
     * field starts null; the first expression in the initializer that needs one calls class$ and
     * stores the result, and later expressions reuse it, so within the initializer each name goes
     * through Class.forName once.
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
    static Class class$com$sas$services$information$metadata$PersonInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. It is loaded by the binary name "[Ljava.lang.String;" because
     * Class.forName takes that form for array types, and it serves as the second parameter type of
     * the two-argument getPermissions.
     */
    static Class array$Ljava$lang$String;
    /**
     * Needed only to look up logMessage, whose last parameter is a Throwable.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Handle for the one-argument getPathUrl overload. The static initializer sets it last, with
     * plain class literals instead of the cached Class fields, and it is kept apart from the
     * no-argument getPathUrl handle declared earlier.
     */
    private static java.lang.reflect.Method $method_getPathUrl_150;

	/**
	 * Receives the reference that every forwarding method uses; the stub keeps no other
	 * per-instance state.
	 */
	public OMRContentSubscriberGroup_Stub(RemoteRef ref) {
		// RemoteStub stores the reference in its protected ref field, which every method below
		// reads. If null were passed, ref would stay null and every call would throw
		// NullPointerException, which the RuntimeException clauses pass on unchanged.
		super(ref);
	}

	/**
	 * Takes no arguments and returns nothing; the work and any failure happen on the remote side.
	 */
	public void add() throws ServiceException, RemoteException {
		// Every call sits in the same try block, because ref.invoke declares a bare Exception and
		// has to be narrowed to the exceptions this method declares.
		try {
			// (Object[]) null stands for an empty argument list. The long value is the hash that
			// RMI sends to name this method to the server, and it has to stay paired with
			// $method_add_0; if the signature changes, both must change together.
			this.ref.invoke(this, $method_add_0, (Object[]) null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// Unchecked exceptions, including any thrown locally inside the reference, are
			// rethrown unchanged. This clause has to come before the Exception clause, or they
			// would be wrapped.
			throw e;
		} catch (RemoteException e) {
			// Transport failures and remote failures reach the caller as RemoteException, which
			// every method in the class declares.
			throw e;
		} catch (ServiceException e) {
			// add declares ServiceException, so it is rethrown as is. It can be caught after
			// RuntimeException and RemoteException without a compile error, which proves it is a
			// checked type that belongs to neither.
			throw e;
		} catch (Exception e) {
			// ref.invoke declares Exception, so any checked exception outside the throws clause
			// ends up here. It is wrapped in UnexpectedException, a RemoteException subclass that
			// callers already handle, and the original becomes the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one access control entry as the sole argument, matching the single
	 * AccessControlEntryInterface parameter recorded in $method_addAccessControl_1.
	 */
	public void addAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
		try {
			// RMI marshals the arguments. An exported remote object travels as its stub, and any
			// other value has to be serializable, or the call fails with a marshalling
			// RemoteException before it reaches the server.
			this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControl}, -8847387435231327470L);
		} catch (RuntimeException e) {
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
	 * Sends a name and a value. The array order has to follow the String, String parameters of
	 * $method_addAttribute_2, because the server binds arguments by position.
	 */
	public void addAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			// For example, addAttribute("k", "v") sends the array {"k", "v"}. Swapping the two
			// elements would still type-check, but the value would arrive as the name.
			this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
		} catch (RuntimeException e) {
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
	 * Sends a whole Map of attributes in one round trip. The Map and every key and value in it
	 * have to be marshallable.
	 */
	public void addAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			// A null map is passed through as a null argument; this stub does no checking of its
			// own.
			this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
		} catch (RuntimeException e) {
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
	 * Adds one document reference to the remote object, sent as a single-element array.
	 */
	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			// Like every forwarding method, this one does nothing locally before the call, so a
			// null document is sent as it is and the remote implementation decides the outcome.
			this.ref.invoke(this, $method_addDocument_4, new Object[]{document}, 4822487155378549369L);
		} catch (RuntimeException e) {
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
	 * Sends three Strings in the order name, value, type. All three parameters of
	 * $method_addExtension_5 are String, so only their position tells them apart on the server.
	 */
	public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
		try {
			// For example, addExtension("a", "b", "c") sends {"a", "b", "c"}; the array length of
			// three matches the three parameter types given to getMethod.
			this.ref.invoke(this, $method_addExtension_5, new Object[]{name, value, type}, -8576251689251054743L);
		} catch (RuntimeException e) {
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
	 * The parameter is typed by the same GroupInterface that this stub implements. Passing another
	 * stub of this kind sends its remote reference as the argument.
	 */
	public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addGroup_6, new Object[]{group}, 3774210227220219229L);
		} catch (RuntimeException e) {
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
	 * Adds a software component as an implementor. The handle is looked up on MetadataInterface
	 * with SoftwareComponentInterface as its only parameter type.
	 */
	public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addImplementor_7, new Object[]{implementor}, 1741872414616178972L);
		} catch (RuntimeException e) {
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
	 * Adds one keyword per round trip; setKeywords sends a whole List in a single call instead.
	 */
	public void addKeyword(String keyword) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
		} catch (RuntimeException e) {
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
	 * Its handle comes from GroupInterface rather than MetadataInterface, but the call path,
	 * argument packing and exception handling are the same as for the metadata methods.
	 */
	public void addMember(MetadataInterface member) throws ServiceException, RemoteException {
		try {
			// The member can be any MetadataInterface. If it is an exported remote object, the
			// server receives a reference to it.
			this.ref.invoke(this, $method_addMember_9, new Object[]{member}, -3124745602321991995L);
		} catch (RuntimeException e) {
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
	 * Has the same parameter type as addMember but its own handle and hash, so the server runs the
	 * distinct addMemberOrdered method. The two methods cannot share a handle.
	 */
	public void addMemberOrdered(MetadataInterface member) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addMemberOrdered_10, new Object[]{member}, 8003401036038742601L);
		} catch (RuntimeException e) {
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
	 * This overload takes a ready-made property object. Java overload resolution at the call site
	 * decides between this method and the four-String one, and each then sends its own handle and
	 * hash.
	 */
	public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			// Uses handle _13 and its hash; sending _14 here would describe four String parameters
			// while the array holds one property object.
			this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, 3147741962029631144L);
		} catch (RuntimeException e) {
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
	 * The four-String overload sends its arguments as {name, description, value, type}, matching
	 * the four String parameters of handle _14 by position.
	 */
	public void addObjectProperty(String name, String description, String value, String type) throws ServiceException, RemoteException {
		try {
			// For example, addObjectProperty("n", "d", "v", "t") builds an array of length four.
			// Passing fewer arguments would not compile, so the array length always matches the
			// handle.
			this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, description, value, type}, -623876053988348648L);
		} catch (RuntimeException e) {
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
	 * Adds a person as an owner of the group; the handle is taken from GroupInterface.
	 */
	public void addOwner(PersonInterface owner) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addOwner_15, new Object[]{owner}, 600386106772769101L);
		} catch (RuntimeException e) {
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
	 * Sends two Lists, identities first and permissions second. Both parameters are typed List, so
	 * their order in the array is the only thing that keeps them apart on the server.
	 */
	public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_16, new Object[]{identities, permissions}, 4266949707165814556L);
		} catch (RuntimeException e) {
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
	 * Sends the name first and then the processor, matching the String and ProcessorInterface
	 * parameters of the handle looked up on PublicObjectInterface.
	 */
	public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addProcessorInterface_17, new Object[]{name, processor}, -8419658830691266743L);
		} catch (RuntimeException e) {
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
	 * Adds a prompt. Its parameter type, BaseOMRPromptInterface, comes from the prompt subpackage
	 * and is loaded by the static initializer like the other types.
	 */
	public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPrompt_18, new Object[]{prompt}, -5621238586262955824L);
		} catch (RuntimeException e) {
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
	 * Adds a property set; like any RMI argument it has to be marshallable.
	 */
	public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, 5613244649059673661L);
		} catch (RuntimeException e) {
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
	 * Adds one remark per call; setRemarksList sends a whole list in one call instead.
	 */
	public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, -2623873714300352524L);
		} catch (RuntimeException e) {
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
	 * Sends a Responsibility, a type from the publicobject package. It is marshalled in the same
	 * way as the interface-typed arguments.
	 */
	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -2543694365363642190L);
		} catch (RuntimeException e) {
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
	 * Declares only RemoteException, so it has no ServiceException clause. A ServiceException
	 * coming back from the server would fall through to the last clause and arrive wrapped in
	 * UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener) throws RemoteException {
		try {
			// The listener is itself a MetadataInterface; if it is a stub or an exported object,
			// the server receives a remote reference to it rather than its data.
			this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{listener}, 886476503012509840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The prototype parameter is typed MetadataInterface, the same interface that this stub
	 * implements, so another stub can be passed.
	 */
	public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{prototype}, -7334246136105475606L);
		} catch (RuntimeException e) {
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
	 * The stub keeps no record of checkout state. Nothing here enforces an order between checkout,
	 * checkin and uncheckout; each is sent as it is called.
	 */
	public void checkin() throws ServiceException, RemoteException {
		try {
			// A void remote method: the reply from invoke is discarded, and only an exception
			// reports failure.
			this.ref.invoke(this, $method_checkin_24, (Object[]) null, -8833240841754761330L);
		} catch (RuntimeException e) {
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
	 * A no-argument call; like checkin, it passes a null argument array and ignores the reply.
	 */
	public void checkout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_checkout_25, (Object[]) null, 6153307880765361497L);
		} catch (RuntimeException e) {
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
	 * Loads a class by name for the static initializer. It turns the checked
	 * ClassNotFoundException into NoClassDefFoundError, which needs no declaration and can be
	 * thrown from inside a field initializer expression.
	 */
	static Class class$(String className) {
		try {
			// Class.forName(String) uses the class loader of this stub class, so every named
			// interface has to be visible from that same loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message is carried over; the original exception is not attached as the
			// cause. The error makes class initialization fail, and any later attempt to use the
			// stub class then fails with NoClassDefFoundError as well.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Commits on the remote side. ref.invoke returns only after each call completes, so every
	 * earlier call on this stub has already reached the server by the time commit is sent.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_26, (Object[]) null, 8461082169793485964L);
		} catch (RuntimeException e) {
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
	 * Sends the target folder and then the new name, and returns the server's reply cast to
	 * MetadataInterface.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
		try {
			// If the server returns an exported remote object, the caller gets a stub for it. A
			// reply of another type makes the cast throw ClassCastException, which the first
			// clause passes on, and a null reply is returned as null.
			Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, 6772617554510660057L);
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
	 * The int result arrives boxed as an Integer and is unboxed. For example, a reply of Integer 3
	 * yields 3, while a null reply would throw NullPointerException, which the RuntimeException
	 * clause rethrows.
	 */
	public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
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
	 * The stub keeps no deleted flag; isDeleted asks the remote object again each time it is
	 * called.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_delete_29, (Object[]) null, 5524676105212060426L);
		} catch (RuntimeException e) {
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
	 * Removes one attribute by name; deleteAttributes sends a List of names in one call.
	 */
	public void deleteAttribute(String name) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{name}, -7430859456983296692L);
		} catch (RuntimeException e) {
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
	 * The whole List goes as a single argument, so even an empty list costs one full round trip.
	 */
	public void deleteAttributes(List names) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{names}, 5911159917882062437L);
		} catch (RuntimeException e) {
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
	 * Declares only RemoteException. A ServiceException thrown remotely would therefore be wrapped
	 * in UnexpectedException by the last clause.
	 */
	public void destroy() throws RemoteException {
		try {
			// The call is sent even if destroy was already called, because the stub keeps no local
			// state; isDestroyed queries the remote object.
			this.ref.invoke(this, $method_destroy_32, (Object[]) null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to a raw List with no element type check, so an unexpected element type
	 * shows up only when the caller reads that element.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAccessControls_33, (Object[]) null, 2025869076689622458L);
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
	 * Sends one name and casts the reply to String; a null reply passes through as null.
	 */
	public String getAttribute(String name) throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAttribute_34, new Object[]{name}, 2963675235010960570L);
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
	 * Returns all attributes as a raw Map. The entries are not type-checked here, just as with the
	 * List getters.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getAttributes_35, (Object[]) null, 763275660637133954L);
			return (Map) result;
		} catch (RuntimeException e) {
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
     * Declared by PublicObjectInterface and looked up there. A plain null as the argument array
     * means no arguments, the same as the (Object[]) null form used in other methods.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_37, null, -8081904522636727050L);
            // A reply of the wrong type throws ClassCastException here, and the first clause below
            // rethrows it unchanged.
            return ((PublicObjectContainerInterface) (($result)));
        } catch (RuntimeException e) {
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
     * The reply is cast to java.util.Date; a null reply is returned as null.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
            return ((Date) (($result)));
        } catch (RuntimeException e) {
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
     * Declares only RemoteException, so ServiceException has no clause of its own here and would
     * be wrapped by the last one.
     */
    public String getDescription() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a raw List; its contents are not checked here.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * IllegalStateException is listed in the throws clause, but as a RuntimeException it comes
     * back through the first catch clause unchanged. Listing an unchecked type has no effect on
     * compilation.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * Returns the URL as a plain String, while getObjectURI returns a java.net.URI.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * addExtension and removeExtension change this list one entry per call, and setExtensions
     * sends a whole list.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Declares only RemoteException; any other checked exception from the server, ServiceException
     * included, arrives wrapped in UnexpectedException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from MetadataInterface, not from GroupInterface, even though this stub
     * implements both.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Looked up on PublicObjectInterface; the reply is cast to String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * Returns the remote getIdentities result as a raw List.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * addImplementor and removeImplementor change this list one component per call.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Declares only RemoteException, unlike addKeyword; a ServiceException from this call would
     * therefore be wrapped.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_50, null, -232382517811083357L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String reply; a null reply passes through unchanged.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * A GroupInterface method that returns the members as a raw List.
     */
    public List getMembers() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMembers_52, null, -820926197556251556L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Takes no arguments and returns List just like getMembers, yet it has its own handle and
     * hash, which is the only way the server tells the two apart.
     */
    public List getMembersAllRepositories() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMembersAllRepositories_53, null, 9005560587523963194L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * The reply is cast to Date, like getCreateDate, but with its own handle and hash.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
            return ((Date) (($result)));
        } catch (RuntimeException e) {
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
     * From PublicObjectInterface; only RemoteException is declared, so a ServiceException would be
     * wrapped.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addObjectProperty and removeObjectProperty change this list one entry per call, and
     * setObjectProperties sends a whole list.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * The reply is cast to java.net.URI.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
            return ((URI) (($result)));
        } catch (RuntimeException e) {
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
     * The GroupInterface counterpart to addOwner and removeOwner.
     */
    public List getOwners() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getOwners_62, null, -6472351208959828478L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Returns a single FolderInterface; getParents returns a List instead.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_63, null, -5999348778138833175L);
            return ((FolderInterface) (($result)));
        } catch (RuntimeException e) {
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
     * Sends the path String in a one-element array and casts the reply to String.
     */
    public String getParentPath(String path) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_64, new java.lang.Object[] { path }, 7561765735949755548L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * The List counterpart to getParent, with its own handle and hash.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Takes the same single String as getParentPath but has a different handle and hash.
     */
    public String getPath(String path) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_66, new java.lang.Object[] { path }, -7796083542636641799L);
            return ((String) (($result)));
        } catch (RuntimeException e) {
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
     * The no-argument overload, which uses handle _67; the one-argument overload at the end of the
     * class uses _150 and a different hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L);
            return ((PathUrl) (($result)));
        } catch (RuntimeException e) {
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
     * Takes the same String as getPath but returns a raw List instead of one String.
     */
    public List getPaths(String path) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPaths_68, new java.lang.Object[] { path }, 4691299650759510396L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Sends the identity first and then the permission; the reply is cast to PermissionInterface
     * from the security package.
     */
    public PermissionInterface getPermission(IdentityInterface id, PermissionInterface p) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermission_69, new java.lang.Object[] { id, p }, -8612590569786759687L);
            return ((PermissionInterface) (($result)));
        } catch (RuntimeException e) {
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
     * The one-argument overload, which uses handle _70.
     */
    public List getPermissions(IdentityInterface id) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_70, new java.lang.Object[] { id }, 9174372858524116805L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * The two-argument overload, which uses handle _71.
     */
    public List getPermissions(IdentityInterface id, String[] permissions) throws ServiceException, RemoteException {
        try {
            // The String array travels as one element of the argument array and is not spread out.
            // For example, {"Read", "Write"} gives an argument array of length two: the identity
            // and the whole array.
            Object $result = ref.invoke(this, $method_getPermissions_71, new java.lang.Object[] { id, permissions }, 1467122482621036163L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * Returns the remote list of previous version names without checking it.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
            return ((List) (($result)));
        } catch (RuntimeException e) {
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
     * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup sends one the other
     * way.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
            return ((PropertyGroupInterface) (($result)));
        } catch (RuntimeException e) {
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
   * Looks up a processor by name through the PublicObjectInterface method; it pairs with
   * addProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { name }, 803625468217054639L);
      return (ProcessorInterface)result;
    } catch (RuntimeException e) {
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
   * Returns one prompt, while getPrompts returns a List.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result;
    } catch (RuntimeException e) {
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
   * A raw List reply with a separate handle from getPrompt.
   */
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * The reply is cast to PropertyBagInterface; updateFromBag sends such a bag back to the remote
   * object.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8895282352666817743L);
      return (PropertyBagInterface)result;
    } catch (RuntimeException e) {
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
   * Returns the remote property sets as a raw List.
   */
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertySets_78, null, -8924469251878218100L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * addRemark adds to this list one remark per call, and setRemarksList sends a whole list.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRemarksList_79, null, -2226885436011130726L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * Declares only RemoteException; a remote ServiceException would arrive wrapped.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_80, null, -6821354962582609225L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike getReposId, this method declares ServiceException and so has a clause for it.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposKey_81, null, -129831054376263649L);
      return (String)result;
    } catch (RuntimeException e) {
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
   * The reply is cast to RepositoryInterface; setRepository sends one the other way and lists
   * IllegalStateException.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_82, null, -7853536929140648424L);
      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply uncast as Object, so no ClassCastException can arise here; the caller has to
   * do any cast.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_83, null, 7600504658432399519L);
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_84, null, -3871187540895422399L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * addResponsibleParty and removeResponsibleParty change this list one Responsibility per call.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_85, null, -2103850685834747036L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * The int reply is unboxed from an Integer. For example, Integer 2 becomes 2, while a null reply
   * would throw NullPointerException through the first clause.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_86, null, 905183520575560769L);
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxed from an Integer in the same way as getState, with its own handle and hash.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to String; only RemoteException is declared.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declared by PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_89, null, 5399179324629519242L);
      return (TypeDescriptorInterface)result;
    } catch (RuntimeException e) {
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
   * The reply is cast to UsageVersion; only RemoteException is declared.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_90, null, -3157196169784891574L);
      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * addUsedByPrototype and removeUsedByPrototype change this list one object per call.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * Returns a single MetadataInterface, the counterpart to setUsingPrototype.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_92, null, 386345585017377701L);
      return (MetadataInterface)result;
    } catch (RuntimeException e) {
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
   * Sends the version String and casts the reply to MetadataInterface. Note that version() with no
   * arguments is a separate void call.
   */
  public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVersion_93, new Object[] { version }, -3946630260179826853L);
      return (MetadataInterface)result;
    } catch (RuntimeException e) {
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
   * The Boolean reply is unboxed, so Boolean.TRUE gives true; a null reply would throw
   * NullPointerException through the first clause.
   */
  public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isAuthorized_94, new Object[] { permission }, -7458754144697034750L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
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
   * Unboxes a Boolean reply; only RemoteException is declared.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_95, null, 4396838762240044315L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote object each time, because the stub stores no deleted flag.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_96, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply in the same way as isDeleted, with its own handle and hash.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_97, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int level is boxed with new Integer because the argument array can hold only objects. The
   * handle records the parameter as int, so the value is unboxed again on the other side.
   */
  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // For example, isLoggingEnabled(2, "c") sends {Integer(2), "c"}, and a Boolean.FALSE reply
      // returns false.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_98, new Object[] { new Integer(level), category }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException, unlike the other is... methods, so it has a clause for it.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isObjectAlive_99, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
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
   * Unboxes a Boolean reply; only RemoteException is declared.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_100, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends four arguments in order: the boxed level, the category, the message and the throwable.
   * The Throwable has to be serializable like any other argument.
   */
  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // For example, logMessage(1, "c", "m", null) sends {Integer(1), "c", "m", null}, and a null
      // throwable is sent as null.
      this.ref.invoke(this, $method_logMessage_101, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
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
   * Boxes the int type and then sends the name and the extension. IllegalArgumentException appears
   * in the throws clause but is unchecked, so it arrives through the first clause.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_102, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Has the same shape as mapNameToFilesystem, but also declares ServiceException and so has a
   * clause for it.
   */
  public String mapUrlToFilesystem(int type, String url, String extension)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      // For example, mapUrlToFilesystem(0, "u", "e") sends {Integer(0), "u", "e"}, and the reply
      // is cast to String.
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_103, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
      return (String)result;
    } catch (RuntimeException e) {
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
   * A GroupInterface method that is separate from getMembers; the two use different handles and
   * hashes.
   */
  public List members() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_members_104, null, -6096585765027019821L);
      return (List)result;
    } catch (RuntimeException e) {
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
   * Sends only the target folder; copyTo also sends a name and returns a result.
   */
  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_moveTo_105, new Object[] { folder }, -2034902831626191285L);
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
   * Returns the raw reply as Object without any cast.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
      return result;
    } catch (RuntimeException e) {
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
   * A no-argument void call; the stub holds nothing to refresh locally.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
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
   * The counterpart to addAccessControl, with its own handle and hash.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeAccessControl_108, new Object[] { accessControlEntry }, -1527077961722529729L);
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
   * Sends the document to remove as a single argument.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -8852048399202075089L);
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
   * Removes an extension by name only, while addExtension takes name, value and type.
   */
  public void removeExtension(String extensionName) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeExtension_110, new Object[] { extensionName }, -2243322018182452874L);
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
   * Sends the group to remove; another stub of this kind travels as a reference.
   */
  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeGroup_111, new Object[] { group }, -3912787000550096482L);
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
   * The counterpart to addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeImplementor_112, new Object[] { implementor }, -1666983456099424359L);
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
     * Declares only RemoteException, unlike addKeyword, which also declares ServiceException; a
     * ServiceException here would be wrapped.
     */
    public void removeKeyword(String str) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_113, new Object[]{str}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other remove methods, this one returns a boolean, unboxed from the Boolean reply.
     * A null reply would throw NullPointerException, which the first clause rethrows.
     */
    public boolean removeMember(MetadataInterface member) throws ServiceException, RemoteException {
        Object object;
        try {
            object = ref.invoke(this, $method_removeMember_114, new Object[]{member}, 8491832278233695538L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The counterpart to the PropertyInterface overload of addObjectProperty.
     */
    public void removeObjectProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_116, new Object[]{propertyinterface}, -2621398246677781241L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The GroupInterface counterpart to addOwner.
     */
    public void removeOwner(PersonInterface personinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeOwner_117, new Object[]{personinterface}, 1736342856807825753L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two List arguments are sent in the order they are given. Both are typed List, so only
     * their position distinguishes them on the server.
     */
    public void removePermissions(List list, List list2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[]{list, list2}, -1430451686368349931L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Removes one prompt; setPrompts sends a whole list.
     */
    public void removePrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_119, new Object[]{baseomrpromptinterface}, 531244550902390795L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The counterpart to addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_120, new Object[]{propertysetinterface}, 6915855289119908557L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a Responsibility in the same way as addResponsibleParty, but under its own handle and
     * hash.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_121, new Object[]{responsibility}, -1354786829323652222L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The counterpart to addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_122, new Object[]{prototype}, 2762497933218791917L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the call without tracking whether startTransaction was called first; any such rule
     * is up to the remote object.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_123, null, -2202008398766919932L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes the same two Strings, name then value, as addAttribute, but has a separate handle and
     * hash, so the server runs a different method.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_124, new Object[]{name, value}, -2458388572954640062L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a Map in one call, like addAttributes, but under its own handle.
     */
    public void setAttributes(Map map) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_125, new Object[]{map}, 8200640145628384533L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException; the stub sets no local flag, and isDeleted asks the remote
     * object.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_126, null, -5004225688189518098L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so a remote ServiceException would arrive wrapped.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_127, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a whole List of documents, while addDocument and removeDocument handle one at a time.
     */
    public void setDocuments(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_128, new Object[]{list}, 4887713659993296414L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the list of extensions as one argument.
     */
    public void setExtensions(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_129, new Object[]{list}, -8569115626697169622L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException is unchecked, so it travels through the first clause, and this method
     * has no ServiceException clause.
     */
    public void setGUID(String str) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_130, new Object[]{str}, -8022097097633271269L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the list of groups as one argument.
     */
    public void setGroups(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_131, new Object[]{list}, -9212897321217132214L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends all keywords in one call instead of one addKeyword call each.
     */
    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_132, new Object[]{list}, -1309350114524522354L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, like getName.
     */
    public void setName(String str) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_133, new Object[]{str}, 1344297395548290975L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a whole list of properties in one call.
     */
    public void setObjectProperties(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_135, new Object[]{list}, 1537039905971296981L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the identity first and then the permission, matching the order of getPermission's
     * parameters.
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_136, new Object[]{identityinterface, permissioninterface}, -2638986286967711250L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertygroupinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_137, new Object[]{propertygroupinterface}, 5357499094413990366L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one prompt; setPrompts sends a list instead.
     */
    public void setPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_138, new Object[]{baseomrpromptinterface}, -7486118938728724040L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The list counterpart to setPrompt.
     */
    public void setPrompts(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_139, new Object[]{list}, -2684518266735598211L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the whole remarks list in one call.
     */
    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_140, new Object[]{list}, 3751382643998809091L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Lists IllegalStateException, which is unchecked, and has no ServiceException clause, so a
     * remote ServiceException would be wrapped.
     */
    public void setRepository(RepositoryInterface repositoryinterface) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_141, new Object[]{repositoryinterface}, 120275404863820594L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the prototype object as a single argument; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_142, new Object[]{prototype}, 8836526354904243383L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's reply cast to MetadataInterface. If that reply is an exported remote
     * object, the caller receives a stub for it.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        Object object;
        try {
            object = ref.invoke(this, $method_startTransaction_143, null, 5812944659680767189L);
            return (MetadataInterface)object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to byte[]; a reply of any other type throws ClassCastException through the
     * first clause.
     */
    public byte[] toByteArray() throws RemoteException {
        Object object;
        try {
            object = ref.invoke(this, $method_toByteArray_144, null, 8118768722891900725L);
            return (byte[])object;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException and returns nothing; a remote ServiceException would arrive
     * wrapped.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_145, new Object[]{metadata}, -76357989635253374L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Like checkout and checkin, it sends a null argument array and keeps no local state.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_146, null, -5716341387863267811L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call with its own handle and hash.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_147, null, 1280084423979775606L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a property bag, such as one obtained from getPropertyBag, as a single argument.
     */
    public void updateFromBag(PropertyBagInterface propertybaginterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_148, new Object[]{propertybaginterface}, 7833742152936447566L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument void call, distinct from getVersion(String), which returns a
     * MetadataInterface.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_149, null, 8832550225779068552L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

	// Looks up the reflective Method handles of the remote interface methods once, caching the Class objects lazily.
	static {
		// All lookups share one try block, so the first missing method stops the initializer and
		// leaves every later handle unset.
		try {
			// getMethod finds public methods declared on the interface or inherited by it. A
			// handle without parameter types matches the no-argument signature.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
			// String appears twice, once for each parameter. The second occurrence reuses the
			// Class stored by the first, so only one Class.forName call is made.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
			$method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
			$method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
			$method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
			$method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			// Member handles are taken from GroupInterface; a lookup on an interface that does not
			// have the method would throw NoSuchMethodException.
			$method_addMember_9 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addMember", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_addMemberOrdered_10 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addMemberOrdered", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
			$method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_addOwner_15 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("addOwner", new Class[] {class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))});
			$method_addPermissions_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			// This handle is taken from PublicObjectInterface; like every handle here, its
			// receiver has to be an interface that has a public method with exactly these
			// parameter types.
			$method_addProcessorInterface_17 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))});
			$method_addPrompt_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
			$method_addPropertySet_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
			$method_addRemark_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))});
			$method_addResponsibleParty_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
			$method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
			$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
			$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
			$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
			$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
			$method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
			$method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
			$method_getContainer_37 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
			$method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
			$method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
			$method_getDocuments_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
			$method_getEntityKey_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
			$method_getEntityURL_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
			$method_getExtensions_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
			$method_getGUID_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
			$method_getGroups_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
			$method_getIdentifier_47 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
			$method_getIdentities_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
			$method_getImplementors_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
			$method_getKeywords_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
			$method_getLockedBy_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
			$method_getMembers_52 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getMembers");
			$method_getMembersAllRepositories_53 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getMembersAllRepositories");
			$method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
			$method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
			$method_getObjectProperties_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
			$method_getObjectURI_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
			$method_getOwners_62 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("getOwners");
			$method_getParent_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
			$method_getParentPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_getParents_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
			$method_getPath_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_getPathUrl_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
			$method_getPaths_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_getPermission_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
			$method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))});
			// The String[] parameter type is loaded by its binary array name and cached in its own
			// field.
			$method_getPermissions_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
			$method_getPreviousVersionNames_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
			$method_getPrimaryPropertyGroup_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
			$method_getProcessorInterface_74 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_getPrompt_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
			$method_getPrompts_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
			$method_getPropertyBag_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
			$method_getPropertySets_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
			$method_getRemarksList_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
			$method_getReposId_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
			$method_getReposKey_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
			$method_getRepository_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
			$method_getRepositoryEntity_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
			$method_getRepositoryName_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
			$method_getResponsibleParties_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
			$method_getState_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
			$method_getTrackingId_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
			$method_getType_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
			$method_getTypeDescriptor_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
			$method_getUsageVersion_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
			$method_getUsedByPrototypes_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
			$method_getUsingPrototype_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
			$method_getVersion_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_isAuthorized_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_isCompatible_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
			$method_isDeleted_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
			$method_isDestroyed_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
			// Primitive int parameters use Integer.TYPE rather than a loaded class, which is why
			// callers box them with new Integer when packing arguments.
			$method_isLoggingEnabled_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_isObjectAlive_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
			$method_isReadCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
			// The four parameter types are in order: int, String, String, Throwable. The
			// logMessage forwarding method packs its arguments in that same order.
			$method_logMessage_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
			$method_mapNameToFilesystem_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_mapUrlToFilesystem_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_members_104 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("members");
			$method_moveTo_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))});
			$method_newServiceObject_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
			$method_refresh_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
			$method_removeAccessControl_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
			$method_removeDocument_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
			$method_removeExtension_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_removeGroup_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
			$method_removeImplementor_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
			$method_removeKeyword_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_removeMember_114 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("removeMember", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_removeObjectProperty_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
			$method_removeOwner_117 = (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))).getMethod("removeOwner", new Class[] {class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))});
			$method_removePermissions_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_removePrompt_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
			$method_removePropertySet_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
			$method_removeResponsibleParty_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
			$method_removeUsedByPrototype_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_rollback_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
			$method_setAttribute_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_setAttributes_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
			$method_setDeleted_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
			$method_setDescription_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_setDocuments_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setExtensions_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setGUID_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_setGroups_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setKeywords_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setName_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
			$method_setObjectProperties_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setPermission_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
			$method_setPrimaryPropertyGroup_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
			$method_setPrompt_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
			$method_setPrompts_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setRemarksList_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
			$method_setRepository_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))});
			$method_setUsingPrototype_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_startTransaction_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
			$method_toByteArray_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
			$method_transactionEvent_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
			$method_uncheckout_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
			$method_update_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
			$method_updateFromBag_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
			$method_version_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
            // Uses class literals directly, so it does not touch the class$ cache fields.
            $method_getPathUrl_150 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch(NoSuchMethodException ex) {
			// Turns the checked lookup failure into an Error, so class initialization fails and no
			// stub of this class can be used.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    /**
     * The one-argument overload, which goes through handle _150. It sends the single String in a
     * one-element array and casts the reply to PathUrl.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Its hash differs from the one used by the no-argument getPathUrl, so the server can
            // tell the two overloads apart.
            Object $result = ref.invoke(this, $method_getPathUrl_150, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // As in every other method, checked exceptions outside the throws clause are wrapped
            // here, and the original becomes the cause of the UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
