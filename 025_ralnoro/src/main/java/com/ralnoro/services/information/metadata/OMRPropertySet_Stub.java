/*
 * Forwards every call made on a property-set metadata object across Java RMI to the remote
 * implementation. Each operation method packs its arguments into an Object array (null when there
 * are none), passes that array to the inherited RemoteRef's invoke together with a cached
 * java.lang.reflect.Method and a per-method long hash, and then casts or unboxes the reply. The
 * static initializer must finish before any call is made. It fills the Method fields by looking
 * them up on MetadataInterface, PropertySetInterface or PublicObjectInterface, and loads each
 * Class once through class$ into the package-private Class fields. Unchecked exceptions,
 * RemoteException and, where declared, ServiceException are rethrown as they arrive; any other
 * exception is wrapped in UnexpectedException.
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
 * RMI stub for a property set. Holds the cached reflective method handles for
 * each remote operation and the cached class references used by the stub.
 */
public final class OMRPropertySet_Stub extends RemoteStub implements PropertySetInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * RemoteStub is serializable, so stubs of this class travel between JVMs. A receiver whose
     * copy of the class carries a different value rejects the stream with InvalidClassException,
     * so this number must change only together with every peer.
     */
    private static final long serialVersionUID = 2;

    /**
     * The Method fields are assigned once in the static initializer and only read afterwards. Each
     * is passed to ref.invoke so the RMI layer knows which interface method the call stands for.
     * The numeric suffix keeps same-named overloads in separate fields.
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
     * Resolved as addObjectProperty(PropertyInterface). The next field is the four-String
     * overload, and each stub method must pass its own handle and hash, or the remote side would
     * dispatch to the other signature.
     */
    private static Method $method_addObjectProperty_11;
    /**
     * Resolved with four String parameter types, so the stub method using it must always send an
     * array of exactly four elements.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addSetProperty_19;
    private static Method $method_addTransactionListener_20;
    private static Method $method_addUsedByPrototype_21;
    private static Method $method_checkin_22;
    private static Method $method_checkout_23;
    private static Method $method_commit_24;
    private static Method $method_copyTo_25;
    private static Method $method_countAssociatedObjects_26;
    private static Method $method_delete_27;
    private static Method $method_deleteAttribute_28;
    private static Method $method_deleteAttributes_29;
    private static Method $method_destroy_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getAttribute_32;
    private static Method $method_getAttributes_33;
    private static Method $method_getContainer_35;
    private static Method $method_getCreateDate_36;
    private static Method $method_getDescription_38;
    private static Method $method_getDocuments_39;
    private static Method $method_getEntityKey_40;
    private static Method $method_getEntityURL_41;
    private static Method $method_getExtensions_42;
    private static Method $method_getGUID_43;
    private static Method $method_getGroups_44;
    private static Method $method_getIdentifier_45;
    private static Method $method_getIdentities_46;
    private static Method $method_getImplementors_47;
    private static Method $method_getKeywords_48;
    private static Method $method_getLockedBy_49;
    private static Method $method_getModifyDate_51;
    private static Method $method_getName_52;
    private static Method $method_getObjectProperties_56;
    private static Method $method_getObjectURI_57;
    private static Method $method_getOwningObject_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentPath_60;
    private static Method $method_getParents_61;
    private static Method $method_getPath_62;
    private static Method $method_getPathUrl_63;
    private static Method $method_getPaths_64;
    private static Method $method_getPermission_65;
    /**
     * Handle for getPermissions(IdentityInterface). The field after it is the overload that also
     * takes a String array.
     */
    private static Method $method_getPermissions_66;
    /**
     * Resolved with the String[] Class held in array$Ljava$lang$String, which is loaded by its
     * binary array name because an array type cannot be looked up by its source-code name.
     */
    private static Method $method_getPermissions_67;
    private static Method $method_getPreviousVersionNames_68;
    private static Method $method_getPrimaryPropertyGroup_69;
    private static Method $method_getProcessorInterface_70;
    private static Method $method_getPrompt_71;
    private static Method $method_getPrompts_72;
    private static Method $method_getPropertyBag_73;
    private static Method $method_getPropertySets_74;
    private static Method $method_getRemarksList_75;
    private static Method $method_getReposId_76;
    private static Method $method_getReposKey_77;
    private static Method $method_getRepository_78;
    private static Method $method_getRepositoryEntity_79;
    private static Method $method_getRepositoryName_80;
    private static Method $method_getResponsibleParties_81;
    private static Method $method_getSetProperties_82;
    private static Method $method_getSetRole_83;
    private static Method $method_getState_84;
    private static Method $method_getTrackingId_85;
    private static Method $method_getType_86;
    private static Method $method_getTypeDescriptor_87;
    private static Method $method_getUsageVersion_88;
    private static Method $method_getUsedByPrototypes_89;
    private static Method $method_getUsingPrototype_90;
    private static Method $method_getVersion_91;
    private static Method $method_isAuthorized_92;
    private static Method $method_isCompatible_93;
    private static Method $method_isDeleted_94;
    private static Method $method_isDestroyed_95;
    private static Method $method_isLoggingEnabled_96;
    private static Method $method_isObjectAlive_97;
    private static Method $method_isReadCompatible_98;
    private static Method $method_logMessage_99;
    private static Method $method_mapNameToFilesystem_100;
    private static Method $method_mapUrlToFilesystem_101;
    private static Method $method_moveTo_102;
    private static Method $method_newServiceObject_103;
    private static Method $method_refresh_104;
    private static Method $method_removeAccessControl_105;
    private static Method $method_removeDocument_106;
    private static Method $method_removeExtension_107;
    private static Method $method_removeGroup_108;
    private static Method $method_removeImplementor_109;
    private static Method $method_removeKeyword_110;
    private static Method $method_removeObjectProperty_112;
    private static Method $method_removePermissions_113;
    private static Method $method_removePrompt_114;
    private static Method $method_removePropertySet_115;
    private static Method $method_removeResponsibleParty_116;
    private static Method $method_removeSetProperty_117;
    private static Method $method_removeUsedByPrototype_118;
    private static Method $method_rollback_119;
    private static Method $method_setAttribute_120;
    private static Method $method_setAttributes_121;
    private static Method $method_setDeleted_122;
    private static Method $method_setDescription_123;
    private static Method $method_setDocuments_124;
    private static Method $method_setExtensions_125;
    private static Method $method_setGUID_126;
    private static Method $method_setGroups_127;
    private static Method $method_setKeywords_128;
    private static Method $method_setName_129;
    private static Method $method_setObjectProperties_131;
    private static Method $method_setOwningObject_132;
    private static Method $method_setPermission_133;
    private static Method $method_setPrimaryPropertyGroup_134;
    private static Method $method_setPrompt_135;
    private static Method $method_setPrompts_136;
    private static Method $method_setRemarksList_137;
    private static Method $method_setRepository_138;
    private static Method $method_setSetProperties_139;
    private static Method $method_setSetRole_140;
    private static Method $method_setUsingPrototype_141;
    private static Method $method_startTransaction_142;
    private static Method $method_toByteArray_143;
    private static Method $method_transactionEvent_144;
    private static Method $method_uncheckout_145;
    private static Method $method_update_146;
    private static Method $method_updateFromBag_147;
    private static Method $method_version_148;
    /**
     * Class objects are cached here on first use by the static initializer's null-check-or-load
     * pattern. Because they are package-private statics, repeated lookups of the same type, such
     * as the many uses of MetadataInterface, reuse the Class already loaded instead of calling
     * Class.forName again.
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
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. The second parameter of getPermissions(IdentityInterface,
     * String[]) is an array type, so it is loaded under its binary name "[Ljava.lang.String;".
     */
    static Class array$Ljava$lang$String;
    /**
     * Used only as the fourth parameter type when resolving logMessage.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Handle for the getPathUrl overload that takes a String. It is set at the end of the static
     * initializer directly from class literals rather than through the cached Class fields, and it
     * is distinct from $method_getPathUrl_63, which has no parameters.
     */
    private static java.lang.reflect.Method $method_getPathUrl_149;

	/**
	 * The RMI runtime creates stubs by calling a constructor that takes a single RemoteRef, so
	 * this signature must stay. Super stores the reference in the protected ref field that every
	 * forwarding method below uses.
	 */
	public OMRPropertySet_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards the no-argument add operation. Null stands in for the argument array because there
	 * are no parameters, and since the method returns void, the reply is discarded.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// The long argument is the hash that identifies add to the remote side. It must stay
			// paired with $method_add_0, or the server cannot match the call to the intended
			// method.
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException runtimeexception) {
			// RuntimeException is caught first so that unchecked failures, whether raised remotely
			// or by the local RMI layer, reach the caller unchanged instead of falling into the
			// final Exception clause.
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			// RemoteException covers transport and server-side RMI failures; it is declared, so it
			// passes straight through.
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			// Add declares ServiceException, so a failure raised by the remote implementation
			// reaches the caller with its own type.
			throw serviceexception;
		} catch (Exception exception) {
			// Any other checked exception cannot be thrown under this signature, so it becomes the
			// cause of an UnexpectedException. That class is itself a RemoteException, so callers
			// that catch RemoteException still see it.
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Wraps the access control entry in a one-element array. This stub does no null check, so a
	 * null entry is forwarded as a null element.
	 */
	public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addAccessControl_1, new Object[]{accesscontrolentryinterface}, -8847387435231327470L);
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
	 * Name and value travel in that order, matching the (String, String) parameter list used to
	 * resolve $method_addAttribute_2. Swapping them here would swap them on the remote side as
	 * well, and nothing would flag it.
	 */
	public void addAttribute(String attributeName, String attributeValue) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addAttribute_2, new Object[]{attributeName, attributeValue}, 761079132610767109L);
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
	 * The whole Map goes as one argument. The raw Map type mirrors the lookup by java.util.Map, so
	 * nothing here checks the key or value types the caller supplied.
	 */
	public void addAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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
	 * Passes the document as the only argument. Because ServiceException is declared, a
	 * ServiceException from the server keeps its type instead of being wrapped.
	 */
	public void addDocument(DocumentInterface documentinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addDocument_4, new Object[]{documentinterface}, 4822487155378549369L);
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
	 * The three strings are forwarded by position. The resolved method takes exactly three String
	 * parameters, so the array must keep length three and this order.
	 */
	public void addExtension(String first, String second, String third) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addExtension_5, new Object[]{first, second, third}, -8576251689251054743L);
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
	 * Sends one group as the sole argument. Compare setGroups, which replaces with a List and is
	 * resolved with a java.util.List parameter, so the two calls use different handles and hashes.
	 */
	public void addGroup(GroupInterface groupinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addGroup_6, new Object[]{groupinterface}, 3774210227220219229L);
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
	 * Forwards the software component to the remote addImplementor. Its counterpart
	 * removeImplementor resolves against the same SoftwareComponentInterface Class, which is
	 * loaded once and cached.
	 */
	public void addImplementor(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addImplementor_7, new Object[]{softwarecomponentinterface}, 1741872414616178972L);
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
	 * Adds one keyword remotely and declares ServiceException. Its counterpart removeKeyword
	 * declares only RemoteException, so there a ServiceException from the server would land in the
	 * final clause and arrive wrapped.
	 */
	public void addKeyword(String keyword) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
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
	 * One-argument overload. It is paired with $method_addObjectProperty_11, which was resolved
	 * with a PropertyInterface parameter, so the server runs the object form rather than the
	 * four-string form below.
	 */
	public void addObjectProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_11, new Object[]{propertyinterface}, 3147741962029631144L);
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
	 * Four-string overload. The values go in argument order, and its handle and hash both differ
	 * from the PropertyInterface overload, which is how the remote side tells the two apart.
	 */
	public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_12, new Object[]{first, second, third, fourth}, -623876053988348648L);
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
	 * Sends two lists as separate arguments, in the order given. Both are raw List, matching the
	 * two java.util.List parameter types used in the lookup, so their contents are not checked
	 * here.
	 */
	public void addPermissions(List firstList, List secondList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPermissions_13, new Object[]{firstList, secondList}, 4266949707165814556L);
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
	 * The handle is resolved on PublicObjectInterface rather than MetadataInterface. The name goes
	 * first and the processor second, matching the (String, ProcessorInterface) lookup.
	 */
	public void addProcessorInterface(String name, ProcessorInterface processorinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addProcessorInterface_14, new Object[]{name, processorinterface}, -8419658830691266743L);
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
	 * Forwards a single prompt. The BaseOMRPromptInterface Class used to resolve it is also reused
	 * for removePrompt and setPrompt.
	 */
	public void addPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPrompt_15, new Object[]{baseomrpromptinterface}, -5621238586262955824L);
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
	 * The argument type is the same interface this stub implements, so another stub of this class
	 * can be passed here and is sent like any other argument.
	 */
	public void addPropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPropertySet_16, new Object[]{propertysetinterface}, 5613244649059673661L);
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
	 * Sends one remark to the remote addRemark. The list-based counterpart is setRemarksList, with
	 * its own handle.
	 */
	public void addRemark(RemarksInterface remarksinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addRemark_17, new Object[]{remarksinterface}, -2623873714300352524L);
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
	 * Responsibility comes from the publicobject package. It is resolved through that package's
	 * Class and sent as the only argument.
	 */
	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addResponsibleParty_18, new Object[]{responsibility}, -2543694365363642190L);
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
	 * Resolved on PropertySetInterface, one of the property-set operations. AddObjectProperty
	 * takes the same PropertyInterface type but is resolved on MetadataInterface, so the two are
	 * separate remote operations.
	 */
	public void addSetProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addSetProperty_19, new Object[]{propertyinterface}, -7746781509291580348L);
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
	 * Only RemoteException is declared, so there is no ServiceException clause, and any other
	 * checked exception from the server is wrapped. The listener is a MetadataInterface, which a
	 * stub of this class also satisfies.
	 */
	public void addTransactionListener(MetadataInterface metadatainterface) throws RemoteException {
		try {
			ref.invoke(this, $method_addTransactionListener_20, new Object[]{metadatainterface}, 886476503012509840L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends the prototype as the only argument. Its counterpart removeUsedByPrototype is resolved
	 * with the same MetadataInterface parameter type.
	 */
	public void addUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addUsedByPrototype_21, new Object[]{metadatainterface}, -7334246136105475606L);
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
	 * This stub keeps no per-instance state beyond ref. Any required order among checkout, checkin
	 * and uncheckout is therefore up to the remote object, not enforced here.
	 */
	public void checkin() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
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
	 * No-argument remote operation, so null is passed for the arguments. A refusal by the server
	 * surfaces as ServiceException, which is declared and rethrown as is.
	 */
	public void checkout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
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

	// Loads a class by name; a missing class is reported as NoClassDefFoundError.
	static Class<?> class$(String className) {
		try {
			// Class.forName with one argument uses the class loader that defined this stub class,
			// so the interfaces must be visible to that loader.
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			// The checked ClassNotFoundException becomes an Error so that lookups can sit inside
			// the static initializer's expressions. The initializer catches only
			// NoSuchMethodException, so this Error ends class initialization.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Forwards commit with no arguments. StartTransaction, rollback and transactionEvent are
	 * separate remote operations, and this stub does not track whether a transaction was started.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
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
	 * Returns whatever the server hands back, cast to MetadataInterface. A null reply passes
	 * through the cast as null; a reply of another type throws ClassCastException, which the
	 * RuntimeException clause rethrows unchanged.
	 */
	public MetadataInterface copyTo(FolderInterface folderinterface, String name) throws ServiceException, RemoteException {
		try {
			// The folder comes first and the name second, matching the (FolderInterface, String)
			// lookup.
			Object result = ref.invoke(this, $method_copyTo_25, new Object[]{folderinterface, name}, 6772617554510660057L);
			return (MetadataInterface) result;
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
	 * The int result comes back boxed as an Integer and is unboxed here; for example, an Integer
	 * of 3 yields 3. A null reply would throw NullPointerException, which escapes through the
	 * RuntimeException clause.
	 */
	public int countAssociatedObjects(String associationName) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{associationName}, -8632884651968850056L);
			return ((Integer) result).intValue();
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
	 * No-argument forwarding of delete. Compare setDeleted, which declares only RemoteException,
	 * while delete also declares ServiceException.
	 */
	public void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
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
	 * Removes a single attribute by name. The list form deleteAttributes takes a raw List instead.
	 */
	public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_28, new Object[]{attributeName}, -7430859456983296692L);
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
	 * The list of names is one argument. A null or empty list is forwarded as given, since this
	 * stub does not inspect it.
	 */
	public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_29, new Object[]{attributeNames}, 5911159917882062437L);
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
	 * Declares only RemoteException, so a ServiceException raised by the remote destroy would
	 * arrive wrapped in UnexpectedException. IsDestroyed is the matching remote query.
	 */
	public void destroy() throws RemoteException {
		try {
			ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The reply is cast to a raw List. Its element type is whatever the server put in, and null
	 * passes through the cast unchanged.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
			return (List)result;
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
	 * The attribute name is the single argument, and the reply is cast to String. A non-String
	 * reply throws ClassCastException inside the try, which the first catch rethrows.
	 */
	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAttribute_32, new Object[]{attributeName}, 2963675235010960570L);
			return (String) result;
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
	 * Returns the remote attributes as a raw Map. Whether later changes to that Map affect
	 * anything remote depends on how the server and the RMI layer pass it, not on this stub.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAttributes_33, null, 763275660637133954L);
			return (Map) result;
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
   * The handle comes from PublicObjectInterface, not MetadataInterface, because getContainer was
   * resolved on that interface in the static initializer.
   */
  public PublicObjectContainerInterface getContainer()
      throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContainer_35, null,
                                  -8081904522636727050L);
      return ( (PublicObjectContainerInterface) $result);
    }
    catch (RuntimeException e) {
      // A ClassCastException from the cast just above is also a RuntimeException, so it leaves the
      // method here as is.
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to java.util.Date, and a null reply comes back as null.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCreateDate_36, null,
                                  8951706297049082161L);
      return ( (Date) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared, so this method has no ServiceException clause.
   */
  public String getDescription() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDescription_38, null,
                                  6422245352532609268L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      // Any checked exception other than RemoteException, including a ServiceException the server
      // might throw, ends up here wrapped in UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the documents as a raw List. SetDocuments sends a List back the other way through its
   * own handle.
   */
  public List getDocuments() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_39, null,
                                  9220837545405194418L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException appears in the throws clause but is unchecked. It therefore leaves
   * through the RuntimeException clause, not through a dedicated catch.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getEntityKey_40, null,
                                  -4451258846044427579L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Despite the name, the result is cast to String, not to a URL type.
   */
  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getEntityURL_41, null,
                                  -7922427105319074282L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List. On the write side, addExtension takes three Strings and setExtensions
   * takes a List, and each uses a different handle.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getExtensions_42, null,
                                  -6484744825045916060L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared. SetGUID is the write counterpart and declares
   * IllegalStateException as well.
   */
  public String getGUID() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGUID_43, null,
                                  3260985488095191836L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the groups as a raw List through $method_getGroups_44.
   */
  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGroups_44, null,
                                  -563451600141922064L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. The reply is cast to String and may be null.
   */
  public String getIdentifier() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_45, null,
                                  -8978735495292764410L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to a raw List and returned with no further checks.
   */
  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentities_46, null,
                                  3284329200960785564L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the implementors list. AddImplementor and removeImplementor change it one element at a
   * time.
   */
  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_47, null,
                                  -1342738320897971246L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the server would come back wrapped.
   * SetKeywords declares ServiceException directly.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getKeywords_48, null,
                                  -232382517811083357L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to String. What a null result means is decided by the server.
   */
  public String getLockedBy() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_49, null,
                                  5286113507560349541L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Cast to Date like getCreateDate, but through its own handle and hash.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_51, null,
                                  -6340275859991883193L);
      return ( (Date) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface, with only RemoteException declared.
   */
  public String getName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getName_52, null,
                                  6317137956467216454L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the object properties as a raw List. The write forms are addObjectProperty,
   * removeObjectProperty and setObjectProperties.
   */
  public List getObjectProperties() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_56, null,
                                  3790727268128200946L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to java.net.URI.
   */
  public URI getObjectURI() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_57, null,
                                  -3389451203774971578L);
      return ( (URI) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PropertySetInterface; setOwningObject is the matching setter on the same
   * interface.
   */
  public MetadataInterface getOwningObject() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getOwningObject_58, null,
                                  -4968079065996903707L);
      return ( (MetadataInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to FolderInterface. CopyTo and moveTo both take a FolderInterface as their
   * destination.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParent_59, null,
                                  -5999348778138833175L);
      return ( (FolderInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The prefix is the only argument, and a null prefix is forwarded unchanged.
   */
  public String getParentPath(String prefix) throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParentPath_60,
                                  new java.lang.Object[] {prefix},
                                  7561765735949755548L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List through $method_getParents_61.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParents_61, null,
                                  -571488120429575443L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the prefix as one element and casts the reply to String. GetPaths takes the same
   * argument but returns a List.
   */
  public String getPath(String prefix) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPath_62,
                                  new java.lang.Object[] {prefix},
                                  -7796083542636641799L);
      return ( (String) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument form, resolved with getMethod("getPathUrl") and no parameter types. The String
   * overload at the end of the class uses the separate handle $method_getPathUrl_149.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_63, null,
                                  -8990921028060625775L);
      return ( (PathUrl) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument as getPath, but the reply is cast to a raw List.
   */
  public List getPaths(String prefix) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPaths_64,
                                  new java.lang.Object[] {prefix},
                                  4691299650759510396L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Identity comes first and permission second, matching the lookup that pairs the metadata
   * IdentityInterface with the security PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity,
                                           PermissionInterface permission) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPermission_65,
                                  new java.lang.Object[] {identity, permission},
                                  -8612590569786759687L);
      return ( (PermissionInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One-argument overload, dispatched through $method_getPermissions_66.
   */
  public List getPermissions(IdentityInterface identity) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_66,
                                  new java.lang.Object[] {identity},
                                  9174372858524116805L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The names array is placed as a single element, not spread out. The argument array therefore
   * always has length 2, whatever names holds, and a null names is sent as null.
   */
  public List getPermissions(IdentityInterface identity, String[] names) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_67,
                                  new java.lang.Object[] {identity, names},
                                  1467122482621036163L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the previous version names as a raw List. GetVersion fetches one version by its String
   * argument.
   */
  public List getPreviousVersionNames() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_68, null,
                                  7204703858847556635L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup sends one back.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_69, null,
                                  -8221239679697376077L);
      return ( (PropertyGroupInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. The name is the only argument, and the reply is cast to
   * ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String name) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_70,
                                  new java.lang.Object[] {name},
                                  803625468217054639L);
      return ( (ProcessorInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns one prompt; getPrompts returns the list form through a different handle.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_71, null,
                                  -254650822067647184L);
      return ( (BaseOMRPromptInterface) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the prompts as a raw List.
   */
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_72, null,
                                  -1197915598759181214L);
      return ( (List) $result);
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
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

	/**
	 * Com.ralnoro.services.ServiceException here is the same class as the imported
	 * ServiceException; only the spelling differs. UpdateFromBag takes a PropertyBagInterface in
	 * the opposite direction.
	 */
	public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyBag_73, null, -8895282352666817743L);
			return (PropertyBagInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the property sets attached to the remote object as a raw List. AddPropertySet and
	 * removePropertySet change that list one entry at a time.
	 */
	public List getPropertySets() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_74, null, -8924469251878218100L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the remarks list; the reply is cast without checks.
	 */
	public List getRemarksList() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemarksList_75, null, -2226885436011130726L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Declares only RemoteException. Compare getReposKey, which also declares ServiceException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposId_76, null, -6821354962582609225L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to String, with ServiceException rethrown unchanged.
	 */
	public String getReposKey() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposKey_77, null, -129831054376263649L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to RepositoryInterface. SetRepository is the setter and may throw
	 * IllegalStateException.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepository_78, null, -7853536929140648424L);
			return (RepositoryInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No cast is applied, so the caller receives the reply exactly as the RMI layer returned it.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryEntity_79, null, 7600504658432399519L);
			return $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to String, and only RemoteException is declared.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_80, null, -3871187540895422399L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the responsible parties as a raw List. AddResponsibleParty and
	 * removeResponsibleParty take single Responsibility values.
	 */
	public List getResponsibleParties() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_81, null, -2103850685834747036L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Resolved on PropertySetInterface. Together with setSetProperties, addSetProperty and
	 * removeSetProperty, it manages the set-level properties.
	 */
	public List getSetProperties() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSetProperties_82, null, 4120107455977710306L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Resolved on PropertySetInterface. The reply is cast to String; setSetRole sends the value
	 * back.
	 */
	public String getSetRole() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSetRole_83, null, 8834465282197469234L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The boxed Integer reply is unboxed to int; for example, an Integer of 2 returns 2. A null
	 * reply throws NullPointerException, which passes out through the RuntimeException clause.
	 */
	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_84, null, 905183520575560769L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Unboxed like getState. The reply must be an Integer, or a ClassCastException escapes.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTrackingId_85, null, -525969323502907592L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to String, and only RemoteException is declared.
	 */
	public String getType() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getType_86, null, 6339767745089472097L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Resolved on PublicObjectInterface, with the reply cast to TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_87, null, 5399179324629519242L);
			return (TypeDescriptorInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to the UsageVersion type from com.ralnoro.util.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_88, null, -3157196169784891574L);
			return (UsageVersion) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns a raw List of the objects recorded through addUsedByPrototype.
	 */
	public List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_89, null, -871703469105856936L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is cast to MetadataInterface; setUsingPrototype is the matching setter.
	 */
	public MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_90, null, 386345585017377701L);
			return (MetadataInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The single String is forwarded as the one element of the argument array, and the reply is
	 * cast to MetadataInterface.
	 */
	public MetadataInterface getVersion(String $param_String_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVersion_91, new Object[] { $param_String_1 }, -3946630260179826853L);
			return (MetadataInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The String argument is sent, and the boxed Boolean reply is unboxed. A null reply would
	 * throw NullPointerException through the RuntimeException clause.
	 */
	public boolean isAuthorized(String $param_String_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAuthorized_92, new Object[] { $param_String_1 }, -7458754144697034750L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The Boolean reply is unboxed. IsReadCompatible is a separate remote query with its own
	 * handle.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_93, null, 4396838762240044315L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Unboxed Boolean with only RemoteException declared.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_94, null, 8099807911319441201L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Reports the remote destroyed flag as a boolean obtained by unboxing the reply.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_95, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The int goes into the Object array as an Integer. RMI marshals it by the handle's
	 * Integer.TYPE parameter, so the server receives a primitive int, followed by the String.
	 */
	public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isLoggingEnabled_96, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Unlike the other is-queries here, this one also declares ServiceException, which is rethrown
	 * unchanged.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_97, null, 8154455009868232890L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The boxed Boolean is unboxed, and a non-Boolean reply throws ClassCastException.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_98, null, -5239268838906397000L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The four values go in order: the boxed int, two Strings and the Throwable. The explicit
	 * return is equivalent to falling off the end of a void method.
	 */
	public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
			throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_99, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 },
					906756488655417102L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * IllegalArgumentException is declared but unchecked, so it comes back through the
	 * RuntimeException clause. The int is boxed the same way as in isLoggingEnabled.
	 */
	public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
			throws IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_100, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 },
					-2603739859729675193L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same argument layout as mapNameToFilesystem, but through a different handle and hash; it
	 * also declares ServiceException.
	 */
	public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
			throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_101, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 },
					6144668774629123352L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Moves the remote object to the given folder. Unlike copyTo, it returns nothing.
	 */
	public void moveTo(FolderInterface $param_FolderInterface_1) throws com.ralnoro.services.ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_moveTo_102, new Object[] { $param_FolderInterface_1 }, -2034902831626191285L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The reply is returned as a plain Object without a cast, so its type is decided entirely by
	 * the server.
	 */
	public Object newServiceObject() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newServiceObject_103, null, -1437652691020425890L);
			return $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Forwards refresh with no arguments.
	 */
	public void refresh() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_104, null, -1839555486148286050L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Undoes addAccessControl, resolved with the same AccessControlEntryInterface parameter type.
	 */
	public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_105, new Object[] { $param_AccessControlEntryInterface_1 }, -1527077961722529729L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the document to remove as the only argument.
	 */
	public void removeDocument(DocumentInterface $param_DocumentInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_106, new Object[] { $param_DocumentInterface_1 }, -8852048399202075089L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Takes a single String, while addExtension takes three, so removal is looked up by the one
	 * value.
	 */
	public void removeExtension(String $param_String_1) throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_107, new Object[] { $param_String_1 }, -2243322018182452874L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the group to remove. The reverse operation is addGroup, with the same parameter type.
	 */
	public void removeGroup(GroupInterface $param_GroupInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_108, new Object[] { $param_GroupInterface_1 }, -3912787000550096482L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the component to remove as the sole argument.
	 */
	public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_109, new Object[] { $param_SoftwareComponentInterface_1 }, -1666983456099424359L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Declares only RemoteException, so a ServiceException from the server ends up wrapped in
	 * UnexpectedException.
	 */
	public void removeKeyword(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_110, new Object[] { $param_String_1 }, -2945422562335956220L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

    /**
     * Only a PropertyInterface form of removal exists here, unlike the two addObjectProperty
     * overloads.
     */
    public void removeObjectProperty(PropertyInterface objectProperty)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_112,
                    new Object[] { objectProperty }, -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors addPermissions: two raw lists are sent in the order given.
     */
    public void removePermissions(List identities, List permissions)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_113, new Object[] { identities,
                    permissions }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one prompt, resolved with the BaseOMRPromptInterface parameter type.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_114, new Object[] { prompt },
                    531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one property set. A stub of this class is itself a valid argument.
     */
    public void removePropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_115,
                    new Object[] { propertySet }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes one Responsibility, using the parameter type from the publicobject package.
     */
    public void removeResponsibleParty(Responsibility responsibleParty)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_116,
                    new Object[] { responsibleParty }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PropertySetInterface, mirroring addSetProperty.
     */
    public void removeSetProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSetProperty_117,
                    new Object[] { property }, -8643660752146423180L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reverses addUsedByPrototype, with a MetadataInterface argument.
     */
    public void removeUsedByPrototype(MetadataInterface usedByPrototype)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_118,
                    new Object[] { usedByPrototype }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument forward. Pairing rollback with a prior startTransaction is up to the caller
     * and the server.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_119, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses a different handle and hash from addAttribute, even though both take (String, String),
     * so the remote side can treat add and set differently.
     */
    public void setAttribute(String key, String value)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_120, new Object[] { key, value },
                    -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map as one argument, through a handle separate from addAttributes.
     */
    public void setAttributes(Map attr) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_121, new Object[] { attr },
                    8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any other checked exception comes back wrapped in
     * UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_122, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The description is the single argument.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_123,
                    new Object[] { description }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the documents with the given raw List; null is forwarded unchanged.
     */
    public void setDocuments(List documents) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_124, new Object[] { documents },
                    4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list of extensions as one argument.
     */
    public void setExtensions(List extensions) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_125, new Object[] { extensions },
                    -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so it passes through the RuntimeException
     * clause rather than being wrapped.
     */
    public void setGUID(String guid) throws IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, $method_setGUID_126, new Object[] { guid },
                    -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list of groups as one argument.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_127, new Object[] { groups },
                    -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException, unlike getKeywords and removeKeyword.
     */
    public void setKeywords(List keywords) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_128, new Object[] { keywords },
                    -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared. The name is the single argument.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_129, new Object[] { name },
                    1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the object properties with the given list.
     */
    public void setObjectProperties(List objectProperties)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_131,
                    new Object[] { objectProperties }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PropertySetInterface, with a MetadataInterface parameter for the owner.
     */
    public void setOwningObject(MetadataInterface owner)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setOwningObject_132, new Object[] { owner },
                    -7299111641428862460L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity first and permission second, the same order and types as getPermission.
     */
    public void setPermission(IdentityInterface identity,
            PermissionInterface permission) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setPermission_133, new Object[] { identity,
                    permission }, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the primary group as the only argument.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryGroup)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_134,
                    new Object[] { primaryGroup }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt; setPrompts takes a List through a separate handle.
     */
    public void setPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_135, new Object[] { prompt },
                    -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the prompt list as a single argument.
     */
    public void setPrompts(List prompts) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_136, new Object[] { prompts },
                    -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the remarks list as a single argument.
     */
    public void setRemarksList(List remarks) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_137, new Object[] { remarks },
                    3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so a remote rejection of that kind passes
     * through the first catch.
     */
    public void setRepository(RepositoryInterface repository)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_138, new Object[] { repository },
                    120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PropertySetInterface and sends the list unchanged.
     */
    public void setSetProperties(List setProperties) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setSetProperties_139,
                    new Object[] { setProperties }, 696351716904200216L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PropertySetInterface and sends the role String as the only argument.
     */
    public void setSetRole(String setRole) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setSetRole_140, new Object[] { setRole },
                    -7370821483212146420L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the prototype as a MetadataInterface argument.
     */
    public void setUsingPrototype(MetadataInterface usingPrototype)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_141,
                    new Object[] { usingPrototype }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a MetadataInterface reply, so the transaction object the caller receives comes from
     * the server, not from this stub.
     */
    public MetadataInterface startTransaction() throws ServiceException,
            RemoteException {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_142, null,
                    5812944659680767189L);
            return ((MetadataInterface) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to byte[], and a null reply comes back as null.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_143, null,
                    8118768722891900725L);
            return ((byte[]) ($result));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The transaction object is sent as the single argument.
     */
    public void transactionEvent(MetadataInterface txnObject)
            throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_144,
                    new Object[] { txnObject }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument forward paired in name with checkout; any state check happens remotely.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_145, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards update with no arguments and declares ServiceException.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_146, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the property bag as one argument, the opposite direction to getPropertyBag.
     */
    public void updateFromBag(PropertyBagInterface propertyBag)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_147,
                    new Object[] { propertyBag }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument forward. Its handle is resolved from MetadataInterface like most of the
     * others.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_148, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolves the remote interface methods once; each interface class is loaded lazily through class$.
    static {
        // One try covers every lookup. The first missing method therefore aborts the whole
        // initializer, and the handles after it are never set.
        try {
            // If the cached Class field is null, class$ loads the class and the assignment inside
            // the conditional stores it. MetadataInterface is thus loaded by name once and then
            // reused by each later lookup.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // The String Class is looked up for both parameters, but only the first test can load
            // it; the second finds it already cached.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                    class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                    class$com$sas$services$information$metadata$DocumentInterface != null
                    ? class$com$sas$services$information$metadata$DocumentInterface
                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                    class$com$sas$services$information$metadata$GroupInterface != null
                    ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            // Resolved with the PropertyInterface parameter, which selects the one-argument
            // overload.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    class$com$sas$services$information$metadata$PropertyInterface != null
                    ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            // Four String parameter types select the other addObjectProperty overload.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")),
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            // Resolved on PublicObjectInterface, which is loaded by name the first time it is
            // needed here.
            $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$com$sas$services$information$publicobject$ProcessorInterface != null
                    ? class$com$sas$services$information$publicobject$ProcessorInterface
                    : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));
            $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                    class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
            $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    class$com$sas$services$information$metadata$RemarksInterface != null
                    ? class$com$sas$services$information$metadata$RemarksInterface
                    : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")));
            $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                    class$com$sas$services$information$publicobject$Responsibility != null
                    ? class$com$sas$services$information$publicobject$Responsibility
                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
            // The first lookup on PropertySetInterface; later property-set operations reuse the
            // Class cached here.
            $method_addSetProperty_19 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("addSetProperty",
                    class$com$sas$services$information$metadata$PropertyInterface != null
                    ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_addTransactionListener_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_addUsedByPrototype_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_checkin_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            $method_checkout_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            $method_commit_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            $method_copyTo_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo",
                    class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_countAssociatedObjects_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_delete_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            $method_deleteAttribute_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_deleteAttributes_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_destroy_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            $method_getAccessControls_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            $method_getAttribute_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_getAttributes_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            $method_getContainer_35 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            $method_getCreateDate_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            $method_getDescription_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            $method_getDocuments_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            $method_getEntityKey_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            $method_getEntityURL_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            $method_getExtensions_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            $method_getGUID_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            $method_getGroups_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            $method_getIdentifier_45 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            $method_getIdentities_46 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            $method_getImplementors_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            $method_getKeywords_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            $method_getLockedBy_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            $method_getModifyDate_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            $method_getName_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            $method_getObjectProperties_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            $method_getObjectURI_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            $method_getOwningObject_58 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("getOwningObject");
            $method_getParent_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            $method_getParentPath_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_getParents_61 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            $method_getPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_getPathUrl_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            $method_getPaths_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            // The parameters are an IdentityInterface and a PermissionInterface. The second comes
            // from the com.ralnoro.services.security package.
            $method_getPermission_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                    class$com$sas$services$information$metadata$IdentityInterface != null
                    ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                    class$com$sas$services$security$PermissionInterface != null
                    ? class$com$sas$services$security$PermissionInterface
                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
            $method_getPermissions_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    class$com$sas$services$information$metadata$IdentityInterface != null
                    ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")));
            // The String[] parameter type comes from the array Class loaded by its binary name.
            $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                    class$com$sas$services$information$metadata$IdentityInterface != null
                    ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                    array$Ljava$lang$String != null ? array$Ljava$lang$String
                    : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
            $method_getPreviousVersionNames_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup");
            $method_getProcessorInterface_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_getPrompt_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            $method_getPrompts_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            $method_getPropertyBag_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            $method_getPropertySets_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            $method_getRemarksList_75 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            $method_getReposId_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            $method_getReposKey_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            $method_getRepository_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            $method_getRepositoryEntity_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            $method_getRepositoryName_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            $method_getResponsibleParties_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties");
            $method_getSetProperties_82 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("getSetProperties");
            $method_getSetRole_83 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("getSetRole");
            $method_getState_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            $method_getTrackingId_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            $method_getType_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            $method_getTypeDescriptor_87 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            $method_getUsageVersion_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            $method_getUsedByPrototypes_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            $method_getVersion_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_isAuthorized_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_isCompatible_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            $method_isDeleted_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            $method_isDestroyed_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            // Integer.TYPE is the primitive int Class. The int parameter cannot be found using
            // Integer.class.
            $method_isLoggingEnabled_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", Integer.TYPE,
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_isObjectAlive_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            $method_isReadCompatible_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // The parameter types are int, two Strings and Throwable, in that order. The last uses
            // the Throwable Class cached only for this lookup.
            $method_logMessage_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage", Integer.TYPE,
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$Throwable != null ? class$java$lang$Throwable
                    : (class$java$lang$Throwable = class$("java.lang.Throwable")));
            $method_mapNameToFilesystem_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem", Integer.TYPE,
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_mapUrlToFilesystem_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem", Integer.TYPE,
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_moveTo_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo",
                    class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
            $method_newServiceObject_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            $method_refresh_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            $method_removeAccessControl_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            $method_removeDocument_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                    class$com$sas$services$information$metadata$DocumentInterface != null
                    ? class$com$sas$services$information$metadata$DocumentInterface
                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
            $method_removeExtension_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_removeGroup_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup",
                    class$com$sas$services$information$metadata$GroupInterface != null
                    ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
            $method_removeImplementor_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                    class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
            $method_removeKeyword_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_removeObjectProperty_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                    class$com$sas$services$information$metadata$PropertyInterface != null
                    ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_removePermissions_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")),
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_removePrompt_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_removePropertySet_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                    class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
            $method_removeResponsibleParty_116 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                    class$com$sas$services$information$publicobject$Responsibility != null
                    ? class$com$sas$services$information$publicobject$Responsibility
                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
            $method_removeSetProperty_117 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("removeSetProperty",
                    class$com$sas$services$information$metadata$PropertyInterface != null
                    ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
            $method_removeUsedByPrototype_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_rollback_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            $method_setAttribute_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")),
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_setAttributes_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                    class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            $method_setDeleted_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            $method_setDescription_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_setDocuments_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setExtensions_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setGUID_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_setGroups_127 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setKeywords_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setName_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_setObjectProperties_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setOwningObject_132 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("setOwningObject",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_setPermission_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                    class$com$sas$services$information$metadata$IdentityInterface != null
                    ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                    class$com$sas$services$security$PermissionInterface != null
                    ? class$com$sas$services$security$PermissionInterface
                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
            $method_setPrimaryPropertyGroup_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                    class$com$sas$services$information$metadata$PropertyGroupInterface != null
                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
            $method_setPrompt_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                    class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
            $method_setPrompts_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setRemarksList_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setRepository_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                    class$com$sas$services$information$RepositoryInterface != null
                    ? class$com$sas$services$information$RepositoryInterface
                    : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")));
            $method_setSetProperties_139 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("setSetProperties",
                    class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            $method_setSetRole_140 = (class$com$sas$services$information$metadata$PropertySetInterface != null
                    ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
                    .getMethod("setSetRole",
                    class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
            $method_setUsingPrototype_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_startTransaction_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            $method_toByteArray_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            $method_transactionEvent_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                    class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_uncheckout_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            $method_update_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            $method_updateFromBag_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag",
                    class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                    ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
            $method_version_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
            // Resolved straight from class literals, so it bypasses the cached Class fields. It
            // selects the getPathUrl overload that takes a String.
            $method_getPathUrl_149 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // This Error leaves class initialization unchanged. The class is then marked as
            // failed, and later uses of it throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The String overload of getPathUrl, forwarded through $method_getPathUrl_149. The parameter
     * is the single array element, and the reply is cast to PathUrl, as in the no-argument form.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_149, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any checked exception not declared by this overload arrives here and is wrapped, so
            // the caller sees it only as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
