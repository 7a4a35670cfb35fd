/*
 * Client-side RMI proxy for one remote property object: each interface method is forwarded through
 * the RemoteRef that RemoteStub keeps in its inherited ref field, and no property state is held in
 * this class. When the class is initialized, the static block at the end resolves one Method per
 * remote operation through MetadataInterface, AbstractPropertyInterface, PropertyInterface or
 * PublicObjectInterface. Along the way it caches the needed Class objects in lazily filled static
 * fields. Each forwarding method hands ref.invoke that Method, its arguments boxed into an Object
 * array (null when there are none) and a fixed long method hash, then casts or unboxes the reply.
 * Runtime exceptions, RemoteException and, where declared, ServiceException are rethrown as they
 * arrive; any other Exception is wrapped in java.rmi.UnexpectedException.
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
 * Declared final, so no subclass can override the forwarding methods. Implementing the four
 * interfaces plus Remote lets one instance stand in wherever any of those types is expected. All
 * behaviour comes from the remote object behind ref, so two stubs built on refs to the same remote
 * object act on the same server-side state.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Fixed serialization version. RemoteStub is Serializable through RemoteObject, so a stub
	 * written by one build can be read by another only while this value stays the same.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One cached Method per remote operation, each assigned once in the static block and not
	 * reassigned afterwards, since the fields are private and only that block writes them. The
	 * numeric suffix is a running index, so overloads get separate fields, such as 11 and 12 for
	 * addObjectProperty, told apart by the parameter types used in their getMethod lookups.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addCustomizer_4;
	private static Method $method_addDocument_5;
	private static Method $method_addEditor_6;
	private static Method $method_addExtension_7;
	private static Method $method_addGroup_8;
	private static Method $method_addImplementor_9;
	private static Method $method_addKeyword_10;
	private static Method $method_addObjectProperty_11;
	/**
	 * Overload taking four Strings; the field above it holds the overload that takes a
	 * PropertyInterface, and each has its own hash at its invoke call.
	 */
	private static Method $method_addObjectProperty_12;
	private static Method $method_addPermissions_13;
	private static Method $method_addProcessorInterface_14;
	private static Method $method_addPrompt_15;
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_addValidator_21;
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
	private static Method $method_getAssociatedObject_32;
	private static Method $method_getAssociatedPropertyGroup_33;
	private static Method $method_getAttribute_34;
	private static Method $method_getAttributes_35;
	private static Method $method_getConfigurationText_36;
	private static Method $method_getContainer_37;
	private static Method $method_getCreateDate_38;
	private static Method $method_getCustomizers_39;
	private static Method $method_getDelimiter_40;
	private static Method $method_getDescription_41;
	private static Method $method_getDocuments_42;
	private static Method $method_getEditors_43;
	private static Method $method_getEntityKey_44;
	private static Method $method_getEntityURL_45;
	private static Method $method_getExtensions_46;
	private static Method $method_getGUID_47;
	private static Method $method_getGroups_48;
	private static Method $method_getIdentifier_49;
	private static Method $method_getIdentities_50;
	private static Method $method_getImplementors_51;
	private static Method $method_getIsExpert_52;
	private static Method $method_getIsLinked_53;
	private static Method $method_getIsRequired_54;
	private static Method $method_getIsUpdateable_55;
	private static Method $method_getIsVisible_56;
	private static Method $method_getKey_57;
	private static Method $method_getKeywords_58;
	private static Method $method_getLockedBy_59;
	private static Method $method_getModifyDate_60;
	private static Method $method_getName_61;
	private static Method $method_getObjectProperties_62;
	private static Method $method_getObjectURI_63;
	private static Method $method_getParent_64;
	private static Method $method_getParentPath_65;
	private static Method $method_getParents_66;
	private static Method $method_getPath_67;
	/**
	 * Two getPathUrl overloads: 68 takes no argument and 69 takes a String path, matching the new
	 * Class[0] and single-String lookups in the static block.
	 */
	private static Method $method_getPathUrl_68;
	private static Method $method_getPathUrl_69;
	private static Method $method_getPaths_70;
	private static Method $method_getPermission_71;
	/**
	 * getPermissions overloads: 72 takes only an identity, and 73 also takes a String array, whose
	 * Class comes from the array cache field further down.
	 */
	private static Method $method_getPermissions_72;
	private static Method $method_getPermissions_73;
	private static Method $method_getPreviousVersionNames_74;
	private static Method $method_getPrimaryPropertyGroup_75;
	private static Method $method_getProcessorInterface_76;
	private static Method $method_getPrompt_77;
	private static Method $method_getPrompts_78;
	private static Method $method_getPropertyBag_79;
	private static Method $method_getPropertySets_80;
	private static Method $method_getRemarksList_81;
	private static Method $method_getReposId_82;
	private static Method $method_getReposKey_83;
	private static Method $method_getRepository_84;
	private static Method $method_getRepositoryEntity_85;
	private static Method $method_getRepositoryName_86;
	private static Method $method_getResponsibleParties_87;
	private static Method $method_getSQLType_88;
	private static Method $method_getState_89;
	private static Method $method_getStoredConfiguration_90;
	private static Method $method_getTrackingId_91;
	private static Method $method_getType_92;
	private static Method $method_getTypeDescriptor_93;
	private static Method $method_getUsageVersion_94;
	private static Method $method_getUsedByPrototypes_95;
	private static Method $method_getUsingPrototype_96;
	private static Method $method_getValidators_97;
	private static Method $method_getValue_98;
	private static Method $method_getVersion_99;
	private static Method $method_isAuthorized_100;
	private static Method $method_isCompatible_101;
	private static Method $method_isDeleted_102;
	private static Method $method_isDestroyed_103;
	private static Method $method_isLoggingEnabled_104;
	private static Method $method_isObjectAlive_105;
	private static Method $method_isReadCompatible_106;
	private static Method $method_isUpdateable_107;
	private static Method $method_logMessage_108;
	private static Method $method_mapNameToFilesystem_109;
	private static Method $method_mapUrlToFilesystem_110;
	private static Method $method_moveTo_111;
	private static Method $method_newServiceObject_112;
	private static Method $method_refresh_113;
	private static Method $method_removeAccessControl_114;
	private static Method $method_removeCustomizer_115;
	private static Method $method_removeDocument_116;
	private static Method $method_removeEditor_117;
	private static Method $method_removeExtension_118;
	private static Method $method_removeGroup_119;
	private static Method $method_removeImplementor_120;
	private static Method $method_removeKeyword_121;
	private static Method $method_removeObjectProperty_122;
	private static Method $method_removePermissions_123;
	private static Method $method_removePrompt_124;
	private static Method $method_removePropertySet_125;
	private static Method $method_removeResponsibleParty_126;
	private static Method $method_removeUsedByPrototype_127;
	private static Method $method_removeValidator_128;
	private static Method $method_rollback_129;
	private static Method $method_setAssociatedPropertyGroup_130;
	private static Method $method_setAttribute_131;
	private static Method $method_setAttributes_132;
	private static Method $method_setConfigurationText_133;
	private static Method $method_setDeleted_134;
	private static Method $method_setDelimiter_135;
	private static Method $method_setDescription_136;
	private static Method $method_setDocuments_137;
	private static Method $method_setExtensions_138;
	private static Method $method_setGUID_139;
	private static Method $method_setGroups_140;
	private static Method $method_setIsExpert_141;
	private static Method $method_setIsLinked_142;
	private static Method $method_setIsRequired_143;
	private static Method $method_setIsUpdateable_144;
	private static Method $method_setIsVisible_145;
	private static Method $method_setKey_146;
	private static Method $method_setKeywords_147;
	private static Method $method_setName_148;
	private static Method $method_setObjectProperties_149;
	private static Method $method_setPermission_150;
	private static Method $method_setPrimaryPropertyGroup_151;
	private static Method $method_setPrompt_152;
	private static Method $method_setPrompts_153;
	private static Method $method_setRemarksList_154;
	private static Method $method_setRepository_155;
	private static Method $method_setSQLType_156;
	private static Method $method_setStoredConfiguration_157;
	private static Method $method_setUpdateable_158;
	private static Method $method_setUsingPrototype_159;
	private static Method $method_setValue_160;
	private static Method $method_startTransaction_161;
	private static Method $method_toByteArray_162;
	private static Method $method_transactionEvent_163;
	private static Method $method_uncheckout_164;
	private static Method $method_update_165;
	private static Method $method_updateFromBag_166;
	private static Method $method_version_167;
	/**
	 * Lazily filled caches of Class objects for the interfaces and library types named in the
	 * static block. Each lookup there tests the field for null and, only on first use, loads the
	 * class by name through class$, so a type used many times, such as String, is loaded by name
	 * once.
	 */
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$com$sas$services$information$metadata$AbstractPropertyInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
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
	 * Class for String[]. The static block loads it by the JVM array name for a one-dimensional
	 * String array, which is how the two-argument getPermissions overload is matched.
	 */
	static Class array$Ljava$lang$String;
	static Class class$java$lang$Throwable;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$TextStoreInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * Takes the RemoteRef that all forwarding methods call through; RemoteStub stores it in the
     * inherited ref field. With a null ref, every later call fails with NullPointerException,
     * which the RuntimeException catch rethrows unchanged.
     */
    public OMRProperty_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * No arguments, so the argument array is null rather than empty. The long constant is the
     * method hash the RemoteRef sends to select the operation on the server. It has to match the
     * server's hash for the same signature, so changing this method's signature without changing
     * the hash would break dispatch.
     */
    public void add() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_add_0, null, 7442693827464960371L);
	} catch (RuntimeException e) {
	    // Unchecked exceptions go on as they are, including ClassCastException or
	    // NullPointerException from handling the reply in methods that return a value. This catch
	    // has to come before the one for Exception, or they would be wrapped as well.
	    throw e;
	} catch (RemoteException e) {
	  // Transport and marshalling failures from the RemoteRef are already RemoteExceptions and
	  // match the declared throws clause, so they pass unchanged.
	  throw e;
	} catch (ServiceException e) {
	  // ServiceException is declared by add, so it is rethrown directly instead of reaching the
	  // general Exception catch below.
	  throw e;
	} catch (Exception e) {
	    // Whatever checked exception is left falls outside the throws clause, so it is wrapped in
	    // UnexpectedException, a RemoteException subclass. The original is kept as the cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The entry becomes the single element of the argument array. The Method was resolved through
     * MetadataInterface with AccessControlEntryInterface as its parameter type. The stub checks
     * nothing itself, so a null entry is handed to ref.invoke as is.
     */
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Name and value are packed in that order, and the server receives them by position, so
     * swapping the array elements would swap the two strings. Resolved as addAttribute(String,
     * String) through MetadataInterface.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The whole map travels as one argument. Its keys and values must be marshallable by RMI; a
     * map whose contents cannot be marshalled fails with a RemoteException rather than a
     * ServiceException.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One of the operations resolved through AbstractPropertyInterface instead of
     * MetadataInterface. The component is the only argument, and nothing is read from the reply.
     */
    public void addCustomizer(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addCustomizer_4, new Object[] { component }, -4789392773673480912L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the document as the sole argument and ignores the reply. It pairs with removeDocument,
     * which uses a different Method and hash.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addDocument_5, new Object[] { document }, 4822487155378549369L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as addCustomizer and addValidator: one SoftwareComponentInterface argument
     * resolved through AbstractPropertyInterface. Each of the three has its own Method field and
     * hash, so the server tells them apart even though their arguments look alike.
     */
    public void addEditor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addEditor_6, new Object[] { component }, 4684763783939013785L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Three strings travel in the order name, value, type, matching the addExtension(String,
     * String, String) lookup in the static block. removeExtension, by contrast, takes a single
     * String.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addExtension_7, new Object[] { name, value, type }, -8576251689251054743L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The group goes over as the only element of the argument array. A ServiceException raised for
     * the call is rethrown by its own catch rather than wrapped.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addGroup_8, new Object[] { group }, 3774210227220219229L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes a SoftwareComponentInterface like addCustomizer, but its Method is resolved through
     * MetadataInterface rather than AbstractPropertyInterface.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addImplementor_9, new Object[] { component }, 1741872414616178972L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares ServiceException and has a catch for it, whereas getKeywords and removeKeyword
     * declare only RemoteException and have no such catch.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addKeyword_10, new Object[] { keyword }, 4441610229541387665L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The PropertyInterface overload. Its lookup passes PropertyInterface as the parameter type,
     * and that is what separates it from the four-String form below.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addObjectProperty_11, new Object[] { property }, 3147741962029631144L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The four strings go in the order name, value, type, role. The hash here differs from the
     * PropertyInterface overload above, so each call reaches the matching server method.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addObjectProperty_12, new Object[] { name, value, type, role }, -623876053988348648L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Both lists travel as separate arguments in the order identities, permissions. The stub does
     * not inspect, pair or compare their elements; whatever matching is done happens on the
     * server.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addPermissions_13, new Object[] { identities, permissions }, 4266949707165814556L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The first operation resolved through PublicObjectInterface. The name comes first and the
     * processor second in the argument array.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addProcessorInterface_14, new Object[] { name, processor }, -8419658830691266743L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The prompt is marshalled like any other argument. setPrompt, removePrompt and this method
     * each use their own Method and hash.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addPrompt_15, new Object[] { prompt }, -5621238586262955824L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The property set is the single argument. The Method was resolved with PropertySetInterface
     * as its parameter type, matching removePropertySet.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addPropertySet_16, new Object[] { propertySet }, 5613244649059673661L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Adds through the remote object and returns nothing. The remark is the only element of the
     * argument array.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addRemark_17, new Object[] { remark }, -2623873714300352524L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Responsibility is a publicobject type, but this Method is still resolved through
     * MetadataInterface.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addResponsibleParty_18, new Object[] { responsibility }, -2543694365363642190L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException, so its catch chain has no ServiceException step. The listener
     * is typed as MetadataInterface, one of the interfaces this stub itself implements.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
	try {
	    ref.invoke(this, $method_addTransactionListener_19, new Object[] { listener }, 886476503012509840L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes another MetadataInterface object as its argument. removeUsedByPrototype and
     * getUsedByPrototypes go through separate Methods and hashes.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { prototype }, -7334246136105475606L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved through AbstractPropertyInterface, like addEditor and addCustomizer.
     * removeValidator is its counterpart.
     */
    public void addValidator(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addValidator_21, new Object[] { component }, 8906041794917089451L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No parameters, so a null argument array is passed. Nothing is returned to the caller.
     */
    public void checkin() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Like checkin, it sends a null argument array and returns nothing. Each of these calls
     * carries its own hash, which the server uses to tell them apart.
     */
    public void checkout() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Looks up a class by name, turning a missing class into a
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
	try {
	    // Class.forName(String) loads through the class loader of the calling class, so each
	    // interface named in the static block has to be visible to this class's loader.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // An Error is thrown, not an Exception, so the static block's NoSuchMethodException catch
	    // does not take it and class initialization fails with this error instead.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * No arguments and no result, so the reply from ref.invoke is discarded.
     */
    public void commit() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The folder and the name are sent in that order. The reply is cast to MetadataInterface: a
     * null reply yields null, while a reply of another type raises ClassCastException, which the
     * first catch passes on unwrapped.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_copyTo_25, new Object[] { folder, name }, 6772617554510660057L);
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
     * The association name is the only argument.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { association }, -8632884651968850056L);
	    // The count arrives as an Integer and is unboxed. A null reply would throw
	    // NullPointerException from intValue, which the RuntimeException catch lets through
	    // unchanged.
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
     * A null argument array and a discarded reply. Declares ServiceException, so that exception
     * keeps its own catch.
     */
    public void delete() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * One String argument. deleteAttributes is the separate List-based operation with its own
     * hash.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_deleteAttribute_28, new Object[] { name }, -7430859456983296692L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The list of names travels as one argument; this method does not iterate over it.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_deleteAttributes_29, new Object[] { names }, 5911159917882062437L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException, so no ServiceException catch exists here. Unlike delete, its
     * throws clause carries no ServiceException.
     */
    public void destroy() throws RemoteException {
	try {
	    ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The reply is cast to a raw List. The element type is not checked here, so a caller casting
     * the elements can fail later with ClassCastException.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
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
     * Resolved through PropertyInterface rather than MetadataInterface, and returns the reply cast
     * to MetadataInterface.
     */
    public MetadataInterface getAssociatedObject() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAssociatedObject_32, null, -5983315307311270157L);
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
     * Resolved through AbstractPropertyInterface. setAssociatedPropertyGroup is its setter
     * counterpart.
     */
    public PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAssociatedPropertyGroup_33, null, 5662181020197347659L);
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
     * The attribute name is the sole argument. The reply is cast to String, so a null reply comes
     * back as null.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAttribute_34, new Object[] { name }, 2963675235010960570L);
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
     * Returns the reply cast to a raw Map with no check of its entries.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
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
     * Resolved through PropertyInterface and cast to TextStoreInterface. setConfigurationText uses
     * the same interface for its lookup.
     */
    public TextStoreInterface getConfigurationText() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConfigurationText_36, null, 7080461611687702683L);
	    return (TextStoreInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved through PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getContainer_37, null, -8081904522636727050L);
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
     * The Date in the reply is passed by value under RMI, so changing the returned object does not
     * change what the server holds.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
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
     * Resolved through AbstractPropertyInterface, and the reply is cast to a raw List.
     */
    public List getCustomizers() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getCustomizers_39, null, -4800416360695485164L);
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
   * Resolved through PropertyInterface. The delimiter comes back as a String, or null if the reply
   * is null.
   */
  public String getDelimiter()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getDelimiter_40, null, 5232843705422326196L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Declares only RemoteException. Its catch chain has three steps, not four.
   */
  public String getDescription()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * No arguments. setDocuments is the list-based setter and addDocument the single-item form, each
   * with its own hash.
   */
  public List getDocuments()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through AbstractPropertyInterface, alongside getCustomizers and getValidators.
   */
  public List getEditors()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEditors_43, null, 7338678148316508836L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * IllegalStateException in the throws clause is unchecked, so it is handled by the
   * RuntimeException catch and reaches the caller unwrapped.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The String reply is returned as is, with no parsing into a URL object.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The raw List of extensions is returned without any check of its element types.
   */
  public List getExtensions()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Declares only RemoteException, although setGUID also lists IllegalStateException.
   */
  public String getGUID()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Returns the reply cast to List. setGroups sends a whole list, and addGroup and removeGroup
   * send one group each.
   */
  public List getGroups()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through PublicObjectInterface. The identifier arrives as a String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * No arguments. The reply is cast to List and returned.
   */
  public List getIdentities()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Paired with addImplementor and removeImplementor, all three resolved through
   * MetadataInterface.
   */
  public List getImplementors()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through AbstractPropertyInterface. The reply is cast to Boolean and unboxed, so a
   * null reply throws NullPointerException, which is rethrown as is.
   */
  public boolean getIsExpert()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsExpert_52, null, 7356003032644247277L);
      return (((Boolean) ($result)).booleanValue());
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Another Boolean unboxing through AbstractPropertyInterface. setIsLinked sends the value back
   * boxed with new Boolean.
   */
  public boolean getIsLinked()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsLinked_53, null, 4311944369218215718L);
      return (((Boolean) ($result)).booleanValue());
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * A reply that is not a Boolean fails the cast with ClassCastException, which reaches the caller
   * unchanged.
   */
  public boolean getIsRequired()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsRequired_54, null, -4945954396276219838L);
      return (((Boolean) ($result)).booleanValue());
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through AbstractPropertyInterface, while isUpdateable further down is resolved
   * through PropertyInterface. The two use different Methods and hashes.
   */
  public boolean getIsUpdateable()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsUpdateable_55, null, -8957820154636506666L);
      return (((Boolean) ($result)).booleanValue());
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Reply unboxed from Boolean. setIsVisible is its setter, resolved through the same interface.
   */
  public boolean getIsVisible()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsVisible_56, null, 772606944072838266L);
      return (((Boolean) ($result)).booleanValue());
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through PropertyInterface, as setKey is.
   */
  public String getKey()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getKey_57, null, -2120189679580693355L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Declares only RemoteException, unlike setKeywords, which also declares ServiceException.
   */
  public List getKeywords()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getKeywords_58, null, -232382517811083357L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The String reply is returned as it arrives; a null reply stays null.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_59, null, 5286113507560349541L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Returns the reply cast to Date. As with getCreateDate, the instance is a copy received with
   * the reply.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_60, null, -6340275859991883193L);
      return ((Date) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through PublicObjectInterface and declares only RemoteException. setName is resolved
   * through MetadataInterface.
   */
  public String getName()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getName_61, null, 6317137956467216454L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Raw List reply. setObjectProperties replaces the list in one call, and addObjectProperty and
   * removeObjectProperty change single entries.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_62, null, 3790727268128200946L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through PublicObjectInterface. The reply is cast to java.net.URI.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_63, null, -3389451203774971578L);
      return ((URI) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Cast to FolderInterface, the same type that moveTo and copyTo accept.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getParent_64, null, -5999348778138833175L);
      return ((FolderInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The single String argument is boxed into the array. A null argument is passed on unchecked.
   */
  public String getParentPath(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getParentPath_65, new java.lang.Object[] {param_String_1}, 7561765735949755548L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Returns a raw List, unlike getParent, which returns one FolderInterface.
   */
  public List getParents()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getParents_66, null, -571488120429575443L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * One String argument, with a String reply. getPaths takes the same kind of argument but returns
   * a List.
   */
  public String getPath(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPath_67, new java.lang.Object[] {param_String_1}, -7796083542636641799L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The no-argument overload. IllegalStateException here is unchecked and passes through the
   * RuntimeException catch.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_68, null, -8990921028060625775L);
      return ((PathUrl) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The String overload, picked by the single-String lookup in the static block and carrying its
   * own hash.
   */
  public PathUrl getPathUrl(String path)
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_69, new java.lang.Object[] {path}, 8182582069456259985L);
      return ((PathUrl) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The String argument is boxed into the array, and the reply is cast to a raw List.
   */
  public List getPaths(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPaths_70, new java.lang.Object[] {param_String_1}, 4691299650759510396L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The identity and the permission are sent in that order. The reply is cast to
   * PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface param_IdentityInterface_1, PermissionInterface param_PermissionInterface_2)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPermission_71, new java.lang.Object[] {param_IdentityInterface_1, param_PermissionInterface_2}, -8612590569786759687L);
      return ((PermissionInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * The one-argument overload. It returns a raw List.
   */
  public List getPermissions(IdentityInterface param_IdentityInterface_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_72, new java.lang.Object[] {param_IdentityInterface_1}, 9174372858524116805L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Adds a String array as the second argument. The array is marshalled as one object, and a null
   * array is passed as null.
   */
  public List getPermissions(IdentityInterface param_IdentityInterface_1, String[] param_arrayOf_String_2)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_73, new java.lang.Object[] {param_IdentityInterface_1, param_arrayOf_String_2}, 1467122482621036163L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * No arguments. The names arrive as a raw List.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_74, null, 7204703858847556635L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Cast to PropertyGroupInterface. setPrimaryPropertyGroup sends the same type back.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_75, null, -8221239679697376077L);
      return ((PropertyGroupInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Resolved through PublicObjectInterface. The String key is sent and the reply is cast to
   * ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_76, new java.lang.Object[] {param_String_1}, 803625468217054639L);
      return ((ProcessorInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Returns a single prompt, cast to BaseOMRPromptInterface, while getPrompts returns a List.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_77, null, -254650822067647184L);
      return ((BaseOMRPromptInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Raw List reply. setPrompts replaces the whole list in one call.
   */
  public List getPrompts()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_78, null, -1197915598759181214L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Cast to PropertyBagInterface. updateFromBag sends a bag of the same type back.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_79, null, -8895282352666817743L);
      return ((PropertyBagInterface) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * No arguments. A List reply that the stub does not check further.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Raw List reply. setRemarksList sends a whole list back in one call.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Declares only RemoteException. The reply is cast to String.
   */
  public String getReposId()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * Declares ServiceException, unlike getReposId, so it has the extra catch.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException. The reply is cast to RepositoryInterface.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepository_84, null, -7853536929140648424L);
            return ((RepositoryInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The cast to Object has no effect. Whatever the reply holds is returned unchanged, including
     * null.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
            return ((Object) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * String reply with no ServiceException in the throws clause.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Returns a raw List. Its elements are not checked here against the Responsibility type used
     * by addResponsibleParty.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through PropertyInterface. The Integer reply is unboxed, so a null reply throws
     * NullPointerException, which is rethrown unwrapped.
     */
    public int getSQLType() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSQLType_88, null, 2972271306800357065L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException, and the Integer reply is unboxed to int.
     */
    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_89, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, while getConfigurationText, with the same return
     * type, goes through PropertyInterface.
     */
    public TextStoreInterface getStoredConfiguration() throws ServiceException,
            RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getStoredConfiguration_90, null, 8631314870276802984L);
            return ((TextStoreInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Integer unboxing with only RemoteException declared, the same pattern as getState.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_91, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException. The type arrives as a String.
     */
    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_92, null, 6339767745089472097L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_93, null, 5399179324629519242L);
            return ((TypeDescriptorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException, and the reply is cast to UsageVersion.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_94, null, -3157196169784891574L);
            return ((UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Raw List reply, filled through addUsedByPrototype and removeUsedByPrototype.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Cast to MetadataInterface. setUsingPrototype sends one object of that type back.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_96, null, 386345585017377701L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, and the reply is cast to a raw List.
     */
    public List getValidators() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getValidators_97, null, -7591115837586787105L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through PropertyInterface. The value arrives as a String, and a null reply stays
     * null.
     */
    public String getValue() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getValue_98, null, 3862162479838665686L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The single String argument is sent, and the reply is cast to MetadataInterface.
     */
    public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getVersion_99, new Object[] { $param_String_1 },
                    -3946630260179826853L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The String argument is sent, and the Boolean reply is unboxed. A null reply throws
     * NullPointerException, passed through unchanged.
     */
    public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isAuthorized_100, new Object[] { $param_String_1 },
                    -7458754144697034750L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException, with Boolean unboxing.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_101, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments. The reply is unboxed from Boolean. setDeleted is the matching no-argument
     * call.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_102, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException. destroy is its no-argument counterpart.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_103, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The int is boxed with new Integer so it fits the Object array. The static block looked this
     * method up with Integer.TYPE, matching the primitive parameter.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_104, new Object[] {
                    new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares ServiceException, unlike the other is-methods around it, and unboxes a Boolean
     * reply.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_105, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException. The Boolean reply is unboxed.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_106, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through PropertyInterface, not AbstractPropertyInterface like getIsUpdateable.
     * setUpdateable is the matching setter.
     */
    public boolean isUpdateable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isUpdateable_107, null, -2127577639199465796L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Four arguments: the boxed int, two Strings and a Throwable. The Throwable is marshalled like
     * any argument, and null is passed as is.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
            throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_108, new Object[] { new Integer($param_int_1), $param_String_2,
                    $param_String_3, $param_Throwable_4 }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The boxed int and two Strings are sent. IllegalArgumentException is unchecked and reaches
     * the caller through the RuntimeException catch.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_109, new Object[] {
                    new Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same argument layout as mapNameToFilesystem, but this method also declares ServiceException
     * and carries its own hash.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_110, new Object[] {
                    new Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The folder is the single argument. copyTo, by contrast, also sends a name and returns a
     * result.
     */
    public void moveTo(FolderInterface $param_Folder_1) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_111, new Object[] { $param_Folder_1 }, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Returns the reply cast to Object, so any type, including null, comes back unchanged.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_112, null, -1437652691020425890L);
            return ((Object) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * No arguments and no result, so the reply is discarded.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_113, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The entry is sent as the only argument. addAccessControl is its counterpart, with the same
     * parameter type.
     */
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntry_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_114, new Object[] { $param_AccessControlEntry_1 },
                    -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, as addCustomizer is.
     */
    public void removeCustomizer(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeCustomizer_115, new Object[] { $param_SoftwareComponent_1 },
                    -4534193307392513505L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The document goes as the single argument, and nothing is returned.
     */
    public void removeDocument(DocumentInterface $param_Document_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_116, new Object[] { $param_Document_1 }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, like addEditor.
     */
    public void removeEditor(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeEditor_117, new Object[] { $param_SoftwareComponent_1 },
                    -2491137549861880940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Takes a single String, while addExtension sends three. The lookup in the static block uses
     * removeExtension(String).
     */
    public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_118, new Object[] { $param_String_1 }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The group is sent as the only argument. The void reply is discarded.
     */
    public void removeGroup(GroupInterface $param_Group_1) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_119, new Object[] { $param_Group_1 }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Resolved through MetadataInterface, unlike removeCustomizer and removeEditor.
     */
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_120, new Object[] { $param_SoftwareComponent_1 },
                    -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Declares only RemoteException, while addKeyword also declares ServiceException.
     */
    public void removeKeyword(String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_121, new Object[] { $param_String_1 }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Takes a PropertyInterface, like the first addObjectProperty overload. There is no
     * String-based remove overload here.
     */
    public void removeObjectProperty(PropertyInterface $param_Property_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_122, new Object[] { $param_Property_1 },
                    -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends both lists in the order used by addPermissions: identities first, permissions second.
     */
    public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_123, new Object[] { $param_List_1, $param_List_2 },
                    -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The prompt goes as the single argument. addPrompt and setPrompt use the same parameter type.
     */
    public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPrompt_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_124, new Object[] { $param_BaseOMRPrompt_1 },
                    531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The property set is the sole argument, matching the parameter type of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface $param_PropertySet_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_125, new Object[] { $param_PropertySet_1 },
                    6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The Responsibility is sent unchanged. The Method is resolved through MetadataInterface, as
     * for addResponsibleParty.
     */
    @Override
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_removeResponsibleParty_126, new Object[] { responsibility }, -1354786829323652222L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a MetadataInterface, matching addUsedByPrototype. The void reply is discarded.
     */
    @Override
    public void removeUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_removeUsedByPrototype_127, new Object[] { prototype }, 2762497933218791917L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, like addValidator and getValidators.
     */
    public void removeValidator(final SoftwareComponentInterface validator) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_removeValidator_128, new Object[] { validator }, 2489041412612312689L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. commit is the matching no-argument call, with its own hash.
     */
    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_rollback_129, null, -2202008398766919932L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, like getAssociatedPropertyGroup.
     */
    public void setAssociatedPropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setAssociatedPropertyGroup_130, new Object[] { propertyGroup }, -6617062660690295143L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Name and value are sent in that order. addAttribute has the same parameter types but a
     * different hash.
     */
    @Override
    public void setAttribute(final String attributeName, final String attributeValue) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setAttribute_131, new Object[] { attributeName, attributeValue }, -2458388572954640062L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the map as one argument, like addAttributes, but through the setAttributes Method.
     */
    @Override
    public void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setAttributes_132, new Object[] { attributes }, 8200640145628384533L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface. The TextStoreInterface is sent as the sole argument.
     */
    public void setConfigurationText(final TextStoreInterface configurationText) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setConfigurationText_133, new Object[] { configurationText }, -6961870611347887084L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared. isDeleted reads the matching state.
     */
    @Override
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDeleted_134, null, -5004225688189518098L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface. The delimiter String is sent as is.
     */
    public void setDelimiter(final String delimiter) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDelimiter_135, new Object[] { delimiter }, -8012636827670211137L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, like getDescription.
     */
    @Override
    public void setDescription(final String description) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDescription_136, new Object[] { description }, 1187524813690193809L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list as one argument, while addDocument and removeDocument handle single
     * items.
     */
    @Override
    public void setDocuments(final List documents) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setDocuments_137, new Object[] { documents }, 4887713659993296414L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is sent in one piece; removeExtension and addExtension work per entry.
     */
    @Override
    public void setExtensions(final List extensions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setExtensions_138, new Object[] { extensions }, -8569115626697169622L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException catch.
     * ServiceException is not declared.
     */
    @Override
    public void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setGUID_139, new Object[] { guid }, -8022097097633271269L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list of groups is the single argument.
     */
    @Override
    public void setGroups(final List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setGroups_140, new Object[] { groups }, -9212897321217132214L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface. The boolean is boxed with new Boolean, and the
     * lookup used Boolean.TYPE to match the primitive parameter.
     */
    public void setIsExpert(final boolean isExpert) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsExpert_141, new Object[] { new Boolean(isExpert) }, 2771937056341756792L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boolean boxing as setIsExpert, with its own Method and hash.
     */
    public void setIsLinked(final boolean isLinked) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsLinked_142, new Object[] { new Boolean(isLinked) }, 6959746346798036335L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The flag is boxed into a Boolean for the argument array. getIsRequired reads it back
     * unboxed.
     */
    public void setIsRequired(final boolean isRequired) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsRequired_143, new Object[] { new Boolean(isRequired) }, -6689966064696685404L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, whereas setUpdateable further down is resolved
     * through PropertyInterface.
     */
    public void setIsUpdateable(final boolean isUpdateable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsUpdateable_144, new Object[] { new Boolean(isUpdateable) }, 5104289608099473202L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is boxed before it is sent. The reply is ignored.
     */
    public void setIsVisible(final boolean isVisible) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setIsVisible_145, new Object[] { new Boolean(isVisible) }, -1486623721489914674L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface, as getKey is.
     */
    public void setKey(final String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setKey_146, new Object[] { key }, 8162400368245051549L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException, unlike getKeywords and removeKeyword.
     */
    @Override
    public void setKeywords(final List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setKeywords_147, new Object[] { keywords }, -1309350114524522354L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, though getName is resolved through PublicObjectInterface and
     * this method through MetadataInterface.
     */
    @Override
    public void setName(final String name) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setName_148, new Object[] { name }, 1344297395548290975L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole list goes as one argument; the stub does not inspect its elements.
     */
    @Override
    public void setObjectProperties(final List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setObjectProperties_149, new Object[] { objectProperties }, 1537039905971296981L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identity first, permission second, the same order getPermission sends.
     */
    @Override
    public void setPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPermission_150, new Object[] { identity, permission }, -2638986286967711250L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property group is the only argument. getPrimaryPropertyGroup reads it back.
     */
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrimaryPropertyGroup_151, new Object[] { propertyGroup }, 5357499094413990366L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single prompt is sent. setPrompts sends a whole list.
     */
    public void setPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrompt_152, new Object[] { prompt }, -7486118938728724040L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list of prompts is the sole argument.
     */
    public void setPrompts(final List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setPrompts_153, new Object[] { prompts }, -2684518266735598211L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list as one argument. addRemark adds a single remark instead.
     */
    @Override
    public void setRemarksList(final List remarksList) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setRemarksList_154, new Object[] { remarksList }, 3751382643998809091L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked and reaches the caller unwrapped. ServiceException is not
     * declared.
     */
    @Override
    public void setRepository(final RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setRepository_155, new Object[] { repository }, 120275404863820594L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface. The int is boxed with new Integer, matching the
     * Integer.TYPE lookup.
     */
    public void setSQLType(final int sQLType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setSQLType_156, new Object[] { new Integer(sQLType) }, 6470482247882081961L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through AbstractPropertyInterface, pairing with getStoredConfiguration.
     */
    public void setStoredConfiguration(final TextStoreInterface storedConfiguration) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setStoredConfiguration_157, new Object[] { storedConfiguration }, 2875679288232408714L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface. The boolean is boxed with new Boolean before it is sent.
     */
    public void setUpdateable(final boolean updateable) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setUpdateable_158, new Object[] { new Boolean(updateable) }, 4098691580718250482L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, read back through getUsingPrototype.
     */
    public void setUsingPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setUsingPrototype_159, new Object[] { prototype }, 8836526354904243383L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved through PropertyInterface. The String value is sent as is, and null is not
     * filtered.
     */
    public void setValue(final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_setValue_160, new Object[] { value }, -1056591123218128263L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. The reply is cast to MetadataInterface, so a null reply comes back as null.
     */
    @Override
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            final Object $result = this.ref.invoke(this, OMRProperty_Stub.$method_startTransaction_161, null, 5812944659680767189L);
            return (MetadataInterface) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The reply is cast to a byte array, and a reply of another
     * type raises ClassCastException.
     */
    @Override
    public byte[] toByteArray() throws RemoteException {
        try {
            final Object $result = this.ref.invoke(this, OMRProperty_Stub.$method_toByteArray_162, null, 8118768722891900725L);
            return (byte[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, and only RemoteException declared.
     */
    @Override
    public void transactionEvent(final MetadataInterface transaction) throws RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_transactionEvent_163, new Object[] { transaction }, -76357989635253374L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. checkout is the matching call, with its own hash.
     */
    @Override
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_uncheckout_164, null, -5716341387863267811L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. The reply from ref.invoke is discarded.
     */
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_update_165, null, 1280084423979775606L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is sent as the single argument. getPropertyBag returns the same type.
     */
    @Override
    public void updateFromBag(final PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_updateFromBag_166, new Object[] { bag }, 7833742152936447566L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. getVersion and getPreviousVersionNames are separate operations.
     */
    @Override
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRProperty_Stub.$method_version_167, null, 8832550225779068552L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Runs once, when the class is initialized and before any instance can call ref.invoke, so
	 * every Method field is set before first use. The whole table is built inside one try, so a
	 * single missing method stops class initialization.
	 */
	static
	{
		try
		{
			// Each assignment takes the cached interface Class, or loads and caches it through
			// class$, and then asks it for the public method with that name and those exact
			// parameter types. new Class[0] selects the no-argument form.
			$method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
			$method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			$method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			// getMethod also finds public methods inherited from superinterfaces, so the interface
			// named here only has to expose the method, not declare it itself.
			$method_addCustomizer_4 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addCustomizer", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_addDocument_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			$method_addEditor_6 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addEditor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_addExtension_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addGroup_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			$method_addImplementor_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_addKeyword_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addObjectProperty_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Four String parameter types pick the four-String overload; the entry above picks the
			// PropertyInterface one.
			$method_addObjectProperty_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addPermissions_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// The first lookup through PublicObjectInterface, whose Class is cached in its own
			// field on first use.
			$method_addProcessorInterface_14 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			$method_addPrompt_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_addPropertySet_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			$method_addRemark_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
			$method_addResponsibleParty_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			$method_addTransactionListener_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_addUsedByPrototype_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_addValidator_21 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addValidator", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_checkin_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
			$method_checkout_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
			$method_commit_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
			$method_copyTo_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_countAssociatedObjects_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_delete_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
			$method_deleteAttribute_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_deleteAttributes_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_destroy_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
			$method_getAccessControls_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
			// The first lookup through PropertyInterface, used for the property-specific
			// operations.
			$method_getAssociatedObject_32 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getAssociatedObject", new Class[0]);
			$method_getAssociatedPropertyGroup_33 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getAssociatedPropertyGroup", new Class[0]);
			$method_getAttribute_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
			$method_getConfigurationText_36 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getConfigurationText", new Class[0]);
			$method_getContainer_37 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
			$method_getCreateDate_38 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
			$method_getCustomizers_39 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getCustomizers", new Class[0]);
			$method_getDelimiter_40 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getDelimiter", new Class[0]);
			$method_getDescription_41 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
			$method_getDocuments_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
			$method_getEditors_43 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getEditors", new Class[0]);
			$method_getEntityKey_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
			$method_getEntityURL_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
			$method_getExtensions_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
			$method_getGUID_47 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
			$method_getGroups_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
			$method_getIdentifier_49 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
			$method_getIdentities_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
			$method_getImplementors_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
			$method_getIsExpert_52 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsExpert", new Class[0]);
			$method_getIsLinked_53 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsLinked", new Class[0]);
			$method_getIsRequired_54 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsRequired", new Class[0]);
			$method_getIsUpdateable_55 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsUpdateable", new Class[0]);
			$method_getIsVisible_56 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsVisible", new Class[0]);
			$method_getKey_57 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getKey", new Class[0]);
			$method_getKeywords_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
			$method_getLockedBy_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
			$method_getModifyDate_60 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
			$method_getName_61 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
			$method_getObjectProperties_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
			$method_getObjectURI_63 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
			$method_getParent_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
			$method_getParentPath_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getParents_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
			$method_getPath_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPathUrl_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
			// A single String parameter type distinguishes this getPathUrl overload from the
			// no-argument one above.
			$method_getPathUrl_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPaths_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPermission_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			$method_getPermissions_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// The second parameter type is the cached String array Class, loaded by its JVM array
			// name.
			$method_getPermissions_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
			$method_getPreviousVersionNames_74 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
			$method_getPrimaryPropertyGroup_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
			$method_getProcessorInterface_76 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPrompt_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
			$method_getPrompts_78 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
			$method_getPropertyBag_79 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
			$method_getPropertySets_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
			$method_getRemarksList_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
			$method_getReposId_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
			$method_getReposKey_83 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
			$method_getRepository_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
			$method_getRepositoryEntity_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
			$method_getRepositoryName_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
			$method_getResponsibleParties_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
			$method_getSQLType_88 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getSQLType", new Class[0]);
			$method_getState_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
			$method_getStoredConfiguration_90 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getStoredConfiguration", new Class[0]);
			$method_getTrackingId_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
			$method_getType_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
			$method_getTypeDescriptor_93 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
			$method_getUsageVersion_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
			$method_getUsedByPrototypes_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
			$method_getUsingPrototype_96 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
			$method_getValidators_97 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getValidators", new Class[0]);
			$method_getValue_98 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("getValue", new Class[0]);
			$method_getVersion_99 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isAuthorized_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isCompatible_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
			$method_isDeleted_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
			$method_isDestroyed_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
			// Integer.TYPE is the primitive int Class, so the lookup matches an int parameter, not
			// an Integer one.
			$method_isLoggingEnabled_104 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_105 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
			$method_isReadCompatible_106 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
			$method_isUpdateable_107 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("isUpdateable", new Class[0]);
			$method_logMessage_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			$method_mapNameToFilesystem_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_mapUrlToFilesystem_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_moveTo_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			$method_newServiceObject_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
			$method_refresh_113 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
			$method_removeAccessControl_114 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			$method_removeCustomizer_115 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeCustomizer", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_removeDocument_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			$method_removeEditor_117 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeEditor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_removeExtension_118 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeGroup_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			$method_removeImplementor_120 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_removeKeyword_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeObjectProperty_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			$method_removePermissions_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")), (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_removePrompt_124 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_removePropertySet_125 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			$method_removeResponsibleParty_126 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			$method_removeUsedByPrototype_127 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_removeValidator_128 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeValidator", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_rollback_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
			$method_setAssociatedPropertyGroup_130 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setAssociatedPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
			$method_setAttribute_131 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setAttributes_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			$method_setConfigurationText_133 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setConfigurationText", new Class[] { (class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")) });
			$method_setDeleted_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
			$method_setDelimiter_135 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setDelimiter", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDescription_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDocuments_137 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setExtensions_138 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setGUID_139 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setGroups_140 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// Boolean.TYPE matches the primitive boolean parameter that the setter stubs fill by
			// boxing.
			$method_setIsExpert_141 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsExpert", new Class[] { Boolean.TYPE });
			$method_setIsLinked_142 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsLinked", new Class[] { Boolean.TYPE });
			$method_setIsRequired_143 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsRequired", new Class[] { Boolean.TYPE });
			$method_setIsUpdateable_144 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsUpdateable", new Class[] { Boolean.TYPE });
			$method_setIsVisible_145 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsVisible", new Class[] { Boolean.TYPE });
			$method_setKey_146 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setKey", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setKeywords_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setName_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setObjectProperties_149 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPermission_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			$method_setPrimaryPropertyGroup_151 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
			$method_setPrompt_152 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_setPrompts_153 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRemarksList_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRepository_155 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
			$method_setSQLType_156 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setSQLType", new Class[] { Integer.TYPE });
			$method_setStoredConfiguration_157 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setStoredConfiguration", new Class[] { (class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")) });
			$method_setUpdateable_158 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setUpdateable", new Class[] { Boolean.TYPE });
			$method_setUsingPrototype_159 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_setValue_160 = ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))).getMethod("setValue", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_startTransaction_161 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
			$method_toByteArray_162 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
			$method_transactionEvent_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_uncheckout_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
			$method_update_165 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
			$method_updateFromBag_166 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
			$method_version_167 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
		}
		catch (NoSuchMethodException e)
		{
			// Thrown as an Error, so it leaves the static initializer unchanged and the class
			// fails to initialize. Later attempts to use the class then fail with
			// NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

}
