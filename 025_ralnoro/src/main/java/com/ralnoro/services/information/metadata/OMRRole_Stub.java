/*
 * Client-side proxy for a remote role object: each method of the role, identity-group,
 * public-object and metadata interfaces is forwarded over Java RMI through the RemoteRef given to
 * the constructor. The static initializer resolves one reflective Method per remote operation,
 * exactly once, caching the interface Class objects it needs through the class$ helper. Each
 * forwarding method passes that Method, its arguments packed in an Object array (or null when
 * there are none) and a fixed 64-bit method hash to ref.invoke. The reply comes back as Object and
 * is cast or unboxed to the declared return type. Exceptions that are declared or unchecked pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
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

/**
 * Extends RemoteStub, so each instance carries a RemoteRef and travels between JVMs as a remote
 * reference rather than as the object's state. Being final, none of the forwarding methods can be
 * overridden. Every operation of the implemented interfaces needs a Method resolved in the static
 * block at the end of the class; if any lookup fails, the class cannot be initialized and no stub
 * can be used.
 */
public final class OMRRole_Stub extends RemoteStub implements RoleInterface, IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * RemoteStub is Serializable, and a stub is serialized whenever a remote reference is passed
     * or returned, so the sending and receiving JVMs must agree on this value or deserializing the
     * stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each $method_ field holds the reflective Method for one remote operation, and the numeric
     * suffix is a running index that follows method-name order. All of them are assigned once by
     * the static block, which runs before any instance method can, and nothing else in the class
     * writes them.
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
    private static Method $method_addObjectProperty_11;
    /**
     * addObjectProperty appears twice: index 11 takes a PropertyInterface and index 12 takes four
     * Strings. The two are told apart only by the parameter types handed to getMethod and by their
     * distinct hashes, so swapping either Method field would send the wrong signature.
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
     * getEffectiveDispayName and getEffectiveDisplayName are separate operations with their own
     * Method fields and hashes; a call to one never reaches the other.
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
     * Index 63 is getPathUrl with no arguments; index 64, on the next line, is the overload that
     * takes a String path.
     */
    private static Method $method_getPathUrl_63;
    private static Method $method_getPathUrl_64;
    private static Method $method_getPaths_65;
    private static Method $method_getPermission_66;
    /**
     * Index 67 is getPermissions for one identity; index 68 is the overload that also takes a
     * String array of permission names.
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
     * Index 98 is isMember taking a UserContextInterface and index 99 is isMember taking a String;
     * each has its own hash.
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
     * Cached Class objects for every type the static block names; each starts null and is filled
     * on first use through class$, so a type used by many lookups, such as MetadataInterface or
     * String, is loaded only once. In the shown code these fields are read and written only during
     * class initialization.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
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
     * Holds the Class for String[], which the static block needs to find the getPermissions
     * overload that takes an array of permission names.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$sas$services$user$UserContextInterface;
    /**
     * Throwable is the fourth parameter type of logMessage, and the lookup of that Method needs
     * it.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * PropertyBagInterface is needed only for the updateFromBag lookup; getPropertyBag has no
     * parameters and needs no Class here.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * The reference passed in becomes the protected ref field inherited through RemoteStub, and
     * every forwarding method invokes through it. The stub keeps no other per-instance state, and
     * RemoteObject's equals and hashCode are based on that reference.
     */
    public OMRRole_Stub(RemoteRef ref)
    {
        super(ref);
    }

    /**
     * Every forwarding method below follows the same shape: pass this stub, the cached Method, the
     * argument array and the method hash to ref.invoke, then sort out whatever is thrown. A
     * no-argument call such as add sends null in place of an empty array.
     */
    @Override
    public void add()
    throws ServiceException, RemoteException
    {
        try {
            // The long is the method hash the server-side dispatcher uses to choose the operation,
            // and it must equal the server's hash for add. With a different value the server
            // rejects the call and the failure comes back as a RemoteException. The reply is
            // discarded because add is void.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those thrown by the remote implementation and sent
            // back by RMI, go out unchanged. This clause comes first so the catch (Exception)
            // below cannot wrap them.
            throw e;
        } catch (RemoteException e) {
            // Transport, marshalling and unmarshalling failures arrive as RemoteException
            // subclasses and are rethrown as they are, which the signature already allows.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so one raised by the remote implementation reaches
            // the caller as the same type.
            throw e;
        } catch (Exception e) {
            // Anything left is a checked exception that add does not declare. UnexpectedException
            // is itself a RemoteException, so wrapping it here, with the original as the cause,
            // keeps the signature true.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one access control entry to the server. The stub does no checking: a null goes across
     * as null, and an entry that is neither Serializable nor a remote object fails during
     * marshalling with a RemoteException.
     */
    @Override
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
    {
        try {
            // The reference marshals the array against the parameter types of
            // $method_addAccessControl_1, so the array must hold exactly one element, in that
            // position.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {accessControlEntry}, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both strings travel as given, with key first and value second, the same order as the two
     * String parameters in the lookup. Whether an existing key is replaced or rejected is up to
     * the server.
     */
    @Override
    public void addAttribute(String key, String value)
    throws ServiceException, RemoteException
    {
        try {
            // For example, addAttribute("k", "v") sends the array {"k", "v"}; reversing the order
            // would silently swap key and value, because both parameters have the same type.
            ref.invoke(this, $method_addAttribute_2, new Object[] {key, value}, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole Map is serialized as one argument, so all of its keys and values must be
     * serializable or marshalling fails before the server sees the call.
     */
    @Override
    public void addAttributes(Map attributeMap)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] {attributeMap}, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one DocumentInterface. removeDocument is the matching operation further down and
     * uses the same parameter type.
     */
    @Override
    public void addDocument(DocumentInterface document)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {document}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three strings go out in this order: the extension XML, the name and the namespace. Because
     * all three have the same type, the compiler cannot catch a caller who passes them in the
     * wrong order.
     */
    @Override
    public void addExtension(String extensionXML, String name, String namespace)
    throws ServiceException, RemoteException
    {
        try {
            // The array order here must match the three String parameters in the addExtension
            // lookup, which getMethod identifies by count and type alone.
            ref.invoke(this, $method_addExtension_5, new Object[] {extensionXML, name, namespace}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one GroupInterface. Its Method is looked up on MetadataInterface, while addIdentity
     * below uses IdentityGroupInterface.
     */
    @Override
    public void addGroup(GroupInterface aGroup)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {aGroup}, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an identity through the IdentityGroupInterface operation. removeIdentity is the
     * matching call, and getMembers or getIdentities read the results back.
     */
    @Override
    public void addIdentity(IdentityInterface anIdentity)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addIdentity_7, new Object[] {anIdentity}, 6732020621132528732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a SoftwareComponentInterface. getImplementors returns the collected list and
     * removeImplementor takes one back out.
     */
    @Override
    public void addImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addImplementor_8, new Object[] {component}, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addKeyword declares ServiceException, while removeKeyword and getKeywords declare only
     * RemoteException, so a caller handling keywords must be ready for different checked
     * exceptions on each call.
     */
    @Override
    public void addKeyword(String keyword)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_9, new Object[] {keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a LoginInterface using the Method looked up on IdentityInterface. getLogins reads
     * logins back and removeLogin removes one.
     */
    @Override
    public void addLogin(LoginInterface aLogin)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addLogin_10, new Object[] {aLogin}, 2383920953067671720L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * First addObjectProperty overload, taking a single property object and using
     * $method_addObjectProperty_11 with its own hash.
     */
    @Override
    public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
    {
        try {
            // Sends the property as the only element; a PropertyInterface cannot be confused with
            // the four-String overload because the Method passed fixes the signature.
            ref.invoke(this, $method_addObjectProperty_11, new Object[] {property}, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Second addObjectProperty overload: four strings naming the input object class, the input
     * object name, the property name and the property value, in that order, sent through
     * $method_addObjectProperty_12.
     */
    @Override
    public void addObjectProperty(String inputObjectClass, String inputObjectName, String propName, String propValue)
    throws ServiceException, RemoteException
    {
        try {
            // For example, passing "C", "N", "p", "1" builds {"C", "N", "p", "1"}. Any reordering
            // is still four Strings and would be accepted by both ends.
            ref.invoke(this, $method_addObjectProperty_12, new Object[] {inputObjectClass, inputObjectName, propName, propValue}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two raw Lists, new permissions first and the metadata list second. The stub does not
     * look inside them; each element must be serializable for the call to go out.
     */
    @Override
    public void addPermissions(List newPermissions, List metadataList)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPermissions_13, new Object[] {newPermissions, metadataList}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers a processor under a name, using the Method looked up on PublicObjectInterface.
     * getProcessorInterface looks one up by a String argument.
     */
    @Override
    public void addProcessorInterface(String processorName, ProcessorInterface processorInterface)
    throws ServiceException, RemoteException
    {
        try {
            // The name goes first and the processor second, matching the parameter order String,
            // ProcessorInterface used in the lookup.
            ref.invoke(this, $method_addProcessorInterface_14, new Object[] {processorName, processorInterface}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a prompt. setPrompt, setPrompts, removePrompt, getPrompt and getPrompts use the same
     * BaseOMRPromptInterface type.
     */
    @Override
    public void addPrompt(BaseOMRPromptInterface inputPrompt)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPrompt_15, new Object[] {inputPrompt}, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one PropertySetInterface; getPropertySets lists them and removePropertySet takes
     * one out.
     */
    @Override
    public void addPropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPropertySet_16, new Object[] {propertySet}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a RemarksInterface. setRemarksList replaces the whole list in one call, and
     * getRemarksList reads it back.
     */
    @Override
    public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_17, new Object[] {remark}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Responsibility comes from the publicobject package and is the same type taken by
     * removeResponsibleParty.
     */
    @Override
    public void addResponsibleParty(Responsibility responsibleParty)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addResponsibleParty_18, new Object[] {responsibleParty}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes another MetadataInterface as a listener. Unlike most add operations, this one declares
     * only RemoteException.
     */
    @Override
    public void addTransactionListener(MetadataInterface metadata)
    throws RemoteException
    {
        try {
            // The listener argument is marshalled like any other argument: as a remote reference
            // if it is an exported remote object, otherwise by serialization.
            ref.invoke(this, $method_addTransactionListener_19, new Object[] {metadata}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception not named in this narrower signature, whatever its type, ends
            // up here and is wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Records another metadata object in the used-by list; getUsedByPrototypes reads that list and
     * removeUsedByPrototype reverses the call.
     */
    @Override
    public void addUsedByPrototype(MetadataInterface useBy)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addUsedByPrototype_20, new Object[] {useBy}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing; checkout, uncheckout and checkin are separate remote
     * calls, and any ordering among them is enforced by the server, not by the stub.
     */
    @Override
    public void checkin()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends null as the argument array and discards the reply. The server decides what happens if
     * the object is already checked out, and reports it as a ServiceException or an unchecked
     * exception.
     */
    @Override
    public void checkout()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Used only by the static block to load a class by its binary name. Class.forName(String) uses
     * the loader that defined this stub, so every interface named here must be visible to that
     * loader.
     */
    static Class class$(String className) {
        try {
            // Besides loading, forName initializes the class, so an interface with a failing
            // static initializer would stop this stub's initialization too.
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
               // A missing class becomes NoClassDefFoundError. Being an Error, it leaves the
               // static initializer as is instead of being wrapped in ExceptionInInitializerError,
               // and the stub class stays unusable.
               throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    /**
     * commit, rollback and startTransaction are separate remote calls; the stub keeps no
     * transaction state between them.
     */
    @Override
    public void commit()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Copies this object into a folder under a new name and returns the metadata object the server
     * sends back, which arrives as a stub if the server exports it or as a deserialized object
     * otherwise.
     */
    @Override
    public MetadataInterface copyTo(FolderInterface data, String newName)
    throws ServiceException, RemoteException
    {
        try {
            // The folder goes first and the name second, matching the FolderInterface, String
            // parameter list used to look up copyTo.
            Object object = ref.invoke(this, $method_copyTo_24, new Object[] {data, newName}, 6772617554510660057L);
            // A reply that is not a MetadataInterface throws ClassCastException, which as a
            // RuntimeException is rethrown unchanged by the first catch; a null reply is returned
            // as null.
            return (MetadataInterface) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's count for the named association; the int goes across boxed as an
     * Integer.
     */
    @Override
    public int countAssociatedObjects(String nameOfAssociation)
    throws ServiceException, RemoteException
    {
        try {
            // The association name is the only argument; an empty or unknown name is sent
            // unchanged, and the server decides the outcome.
            Object object = ref.invoke(this, $method_countAssociatedObjects_25, new Object[] {nameOfAssociation}, -8632884651968850056L);
            // Unboxing a null reply would throw NullPointerException, which leaves through the
            // RuntimeException clause like any other unchecked error. For example, a reply of
            // Integer 5 becomes the int 5.
            return ((Integer) object).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards delete with no arguments; setDeleted, isDeleted, destroy and isDestroyed are
     * separate operations with their own hashes.
     */
    @Override
    public void delete()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes a single attribute by key; deleteAttributes removes several in one round trip.
     */
    @Override
    public void deleteAttribute(String key)
    throws ServiceException, RemoteException
    {
        try {
            // The key is the only element of the array; a key that does not exist is sent just the
            // same, and the server decides what to do with it.
            ref.invoke(this, $method_deleteAttribute_27, new Object[] {key}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One remote call for a whole List of keys instead of one deleteAttribute call per key; the
     * list must be serializable.
     */
    @Override
    public void deleteAttributes(List keys)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_28, new Object[] {keys}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * destroy declares only RemoteException, so ServiceException is not caught separately here.
     */
    @Override
    public void destroy()
    throws RemoteException
    {
        try {
            // Like the other no-argument calls, destroy passes null for the argument array; the
            // reply is ignored.
            ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than RemoteException, including one the server considers
            // a service failure, is wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the List of access control entries sent back by the server; the list's element type
     * is not checked on this side.
     */
    @Override
    public List getAccessControls()
    throws ServiceException, RemoteException
    {
        try {
            // No arguments are sent; each call is a full round trip, so callers that need the list
            // several times do well to keep the result.
            Object object = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
            // The cast fixes only the outer type; an element of an unexpected type would fail
            // later, where the caller casts it.
            return (List) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads one attribute value by key. The value comes back as a String, or as null if the server
     * returns null.
     */
    @Override
    public String getAttribute(String key)
    throws ServiceException, RemoteException
    {
        try {
            // The key alone is sent; setAttribute and addAttribute use the same key-value model on
            // the server.
            Object object = ref.invoke(this, $method_getAttribute_31, new Object[] {key}, 2963675235010960570L);
            // A non-String reply fails here with ClassCastException and reaches the caller
            // unchanged.
            return (String) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's attribute map in one call; a getAttribute call per key would take one
     * round trip each.
     */
    @Override
    public Map getAttributes()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
            return (Map) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method looked up on PublicObjectInterface and returns the container sent back by
     * the server.
     */
    @Override
    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getContainer_33, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the Date sent back by the server; getModifyDate works the same way for the last
     * change.
     */
    @Override
    public Date getCreateDate()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getCreateDate_34, null, 8951706297049082161L);
            return (Date) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike getDisplayName below, getDescription declares only RemoteException, so it has no
     * ServiceException clause.
     */
    @Override
    public String getDescription()
    throws RemoteException
    {
        try {
            // A reply of the wrong type throws ClassCastException, which passes through the first
            // catch.
            Object object = ref.invoke(this, $method_getDescription_35, null, 6422245352532609268L);
            return (String) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Fetches the display name through the Method looked up on IdentityInterface; setDisplayName
	 * is the matching setter.
	 */
	public String getDisplayName() throws ServiceException, RemoteException {
		try {
			// No arguments are sent; the hash identifies getDisplayName on the server.
			Object result = ref.invoke(this, $method_getDisplayName_36, null, -7835182114035863220L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's document list; addDocument, removeDocument and setDocuments change it.
	 */
	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Calls the operation named getEffectiveDispayName, which is distinct from
	 * getEffectiveDisplayName below and is sent with its own hash and Method.
	 */
	public String getEffectiveDispayName() throws ServiceException, RemoteException {
		try {
			// This hash belongs to getEffectiveDispayName alone; reusing the other name's hash
			// here would route the call to the other operation.
			Object result = ref.invoke(this, $method_getEffectiveDispayName_38, null, 8455630808566357592L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Calls getEffectiveDisplayName, looked up on IdentityInterface like getDisplayName.
	 */
	public String getEffectiveDisplayName() throws ServiceException, RemoteException {
		try {
			// The reply is cast to String; null passes through as null.
			Object result = ref.invoke(this, $method_getEffectiveDisplayName_39, null, -7807024777448628356L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so listing it in the throws clause changes nothing at
	 * runtime; if the server throws it, it reaches the caller through the first catch.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			// No arguments are sent; the server reports the key, or fails with one of the
			// exceptions above.
			Object result = ref.invoke(this, $method_getEntityKey_40, null, -4451258846044427579L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the entity URL as a plain String; no parsing or validation is done on this side.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityURL_41, null, -7922427105319074282L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the List of extensions; addExtension, removeExtension and setExtensions change it.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getExtensions_42, null, -6484744825045916060L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getGUID declares only RemoteException, while setGUID additionally lists the unchecked
	 * IllegalStateException.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGUID_43, null, 3260985488095191836L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the List of groups from the server; addGroup, removeGroup and setGroups change it.
	 */
	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGroups_44, null, -563451600141922064L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on IdentityGroupInterface; returns a FolderInterface as sent by the server.
	 */
	public FolderInterface getHomeFolder() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getHomeFolder_45, null, -5871588288102478352L);
			return (FolderInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on PublicObjectInterface. It is a different operation from getGUID and
	 * getEntityKey, each with its own hash.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's list of identities. Its Method comes from MetadataInterface, while
	 * getMembers uses IdentityGroupInterface.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on IdentityInterface; returns the List of identity groups as sent by the server.
	 */
	public List getIdentityGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentityGroups_48, null, -5652932512611227270L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the identity type string from the server; the stub does not interpret it.
	 */
	public String getIdentityType() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentityType_49, null, 9148826446325809391L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the List built up by addImplementor and reduced by removeImplementor.
	 */
	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so a checked exception other than RemoteException from the
	 * server arrives wrapped in UnexpectedException.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns who holds the lock, as the server reports it.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on IdentityInterface; returns the logins added through addLogin.
	 */
	public List getLogins() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getLogins_53, null, -202405894805366909L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on IdentityGroupInterface; setMembers replaces the membership that this call
	 * returns.
	 */
	public List getMembers() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getMembers_54, null, -820926197556251556L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the last-modified Date as sent by the server; a non-Date reply fails with
	 * ClassCastException.
	 */
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
			return (Date)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on PublicObjectInterface and declares only RemoteException; setName, further down,
	 * uses the MetadataInterface Method.
	 */
	public String getName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the properties added through either addObjectProperty overload or replaced by
	 * setObjectProperties.
	 */
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a java.net.URI sent by the server; the stub does not build or check the URI.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
			return (URI)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the parent folder as a FolderInterface; getParents, a separate operation, returns a
	 * List.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_59, null, -5999348778138833175L);
			return (FolderInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The path string is sent as given and the server computes the parent path; the stub does no
	 * string handling itself.
	 */
	public String getParentPath(String _param_path) throws ServiceException, RemoteException {
		try {
			// The single argument follows the one String parameter of the getParentPath lookup.
			Object result = ref.invoke(this, $method_getParentPath_60, new Object[] {_param_path}, 7561765735949755548L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns every parent as a List in one call, where getParent returns a single folder.
	 */
	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a path URL string and returns a path string, both computed on the server.
	 */
	public String getPath(String _param_pathUrl) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_62, new Object[] {_param_pathUrl}, -7796083542636641799L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The getPathUrl overload with no arguments sends null and uses $method_getPathUrl_63.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			// This hash belongs to the no-argument overload; the String overload below has its
			// own.
			Object result = ref.invoke(this, $method_getPathUrl_63, null, -8990921028060625775L);
			return (PathUrl)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The getPathUrl overload with one argument sends the path as the only element and uses
	 * $method_getPathUrl_64.
	 */
	public PathUrl getPathUrl(String _param_path) throws ServiceException, IllegalStateException, RemoteException {
		try {
			// The Method here is the overload with one parameter, and its parameter list of one
			// String must match the one-element array.
			Object result = ref.invoke(this, $method_getPathUrl_64, new Object[] {_param_path}, 8182582069456259985L);
			return (PathUrl)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a List for a path URL. Unlike getPath, which returns one String, this returns
	 * several.
	 */
	public List getPaths(String _param_pathUrl) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPaths_65, new Object[] {_param_pathUrl}, 4691299650759510396L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an identity and a permission, in that order, and returns the PermissionInterface the
	 * server resolves.
	 */
	public PermissionInterface getPermission(IdentityInterface _param_identity, PermissionInterface _param_permission) throws ServiceException, RemoteException {
		try {
			// The order matches the IdentityInterface, PermissionInterface parameters used for the
			// lookup; the permission type comes from the security package.
			Object result = ref.invoke(this, $method_getPermission_66, new Object[] {_param_identity, _param_permission}, -8612590569786759687L);
			return (PermissionInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns all permissions for one identity, using the one-parameter overload
	 * $method_getPermissions_67.
	 */
	public List getPermissions(IdentityInterface _param_identity) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_67, new Object[] {_param_identity}, 9174372858524116805L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two-parameter overload: the String array travels as a single argument, serialized with
	 * its elements.
	 */
	public List getPermissions(IdentityInterface _param_identity, String[] _param_permissionNames) throws ServiceException, RemoteException {
		try {
			// Putting the array inside the Object array keeps it as one parameter; here new
			// Object[] {identity, names} has length 2, whatever the number of names.
			Object result = ref.invoke(this, $method_getPermissions_68, new Object[] {_param_identity, _param_permissionNames}, 1467122482621036163L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a List of earlier version names; getVersion takes one such name and returns that
	 * version.
	 */
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the primary property group; setPrimaryPropertyGroup sets it.
	 */
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, -8221239679697376077L);
			return (PropertyGroupInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a processor type string and returns the processor the server finds for it, using the
	 * Method looked up on PublicObjectInterface.
	 */
	public ProcessorInterface getProcessorInterface(String _param_processorType) throws ServiceException, RemoteException {
		try {
			// The processor type is the only argument; addProcessorInterface is the registering
			// counterpart.
			Object result = ref.invoke(this, $method_getProcessorInterface_71, new Object[] {_param_processorType}, 803625468217054639L);
			return (ProcessorInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns one prompt; getPrompts returns the list.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_72, null, -254650822067647184L);
			return (BaseOMRPromptInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the prompt List; setPrompts replaces it in one call and addPrompt adds one element.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompts_73, null, -1197915598759181214L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    // methods from remote interfaces
    // implementation of getPropertyBag()
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, java.rmi.RemoteException
    {
	// getPropertyBag sends no arguments and returns a PropertyBagInterface; updateFromBag sends
	// such a bag back to the server.
	try {
	    // The hash identifies getPropertyBag on the server.
	    Object obj = ref.invoke(this, $method_getPropertyBag_74, null, -8895282352666817743L);
	    // A null reply is returned as null; a reply of another type throws ClassCastException,
	    // which the next clause rethrows.
	    return (PropertyBagInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getPropertySets()
    public List getPropertySets()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the property sets built up by addPropertySet and reduced by removePropertySet.
	try {
	    Object obj = ref.invoke(this, $method_getPropertySets_75, null, -8924469251878218100L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRemarksList()
    public List getRemarksList()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the remarks List as the server holds it; setRemarksList replaces it and addRemark
	// adds to it.
	try {
	    Object obj = ref.invoke(this, $method_getRemarksList_76, null, -2226885436011130726L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getReposId()
    public String getReposId()
	throws java.rmi.RemoteException
    {
	// Declares only RemoteException; getReposKey, a separate operation, also declares
	// ServiceException.
	try {
	    Object obj = ref.invoke(this, $method_getReposId_77, null, -6821354962582609225L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getReposKey()
    public String getReposKey()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the repository key; a different operation from getReposId and getRepositoryName,
	// each with its own hash.
	try {
	    Object obj = ref.invoke(this, $method_getReposKey_78, null, -129831054376263649L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepository()
    public RepositoryInterface getRepository()
	throws java.rmi.RemoteException
    {
	// Returns a RepositoryInterface as sent by the server; setRepository is the setter.
	try {
	    Object obj = ref.invoke(this, $method_getRepository_79, null, -7853536929140648424L);
	    return (RepositoryInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepositoryEntity()
    public Object getRepositoryEntity()
	throws java.rmi.RemoteException
    {
	// Returns the reply exactly as received, with no cast, so the caller must find out its type.
	try {
	    Object obj = ref.invoke(this, $method_getRepositoryEntity_80, null, 7600504658432399519L);
	    // No cast means no ClassCastException can arise in this method; any type problem shows up
	    // in the caller.
	    return obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getRepositoryName()
    public String getRepositoryName()
	throws java.rmi.RemoteException
    {
	// Returns the repository name string; declares only RemoteException.
	try {
	    Object obj = ref.invoke(this, $method_getRepositoryName_81, null, -3871187540895422399L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getResponsibleParties()
    public List getResponsibleParties()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the List built by addResponsibleParty and reduced by removeResponsibleParty.
	try {
	    Object obj = ref.invoke(this, $method_getResponsibleParties_82, null, -2103850685834747036L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getState()
    public int getState()
	throws java.rmi.RemoteException
    {
	// Returns an int state code from the server; the stub does not interpret it.
	try {
	    Object obj = ref.invoke(this, $method_getState_83, null, 905183520575560769L);
	    // The reply arrives boxed; for example Integer 3 unboxes to 3, while a null reply throws
	    // NullPointerException, which leaves through the first catch.
	    return ((Integer)obj).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTrackingId()
    public int getTrackingId()
	throws java.rmi.RemoteException
    {
	// Returns an int tracking id; declares only RemoteException.
	try {
	    Object obj = ref.invoke(this, $method_getTrackingId_84, null, -525969323502907592L);
	    // Unboxing works as in getState; a reply that is not an Integer throws ClassCastException.
	    return ((Integer)obj).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getType()
    public String getType()
	throws java.rmi.RemoteException
    {
	// Returns the type name string; getTypeDescriptor, a separate operation, returns a descriptor
	// object.
	try {
	    Object obj = ref.invoke(this, $method_getType_85, null, 6339767745089472097L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTypeDescriptor()
    public TypeDescriptorInterface getTypeDescriptor()
	throws ServiceException, java.rmi.RemoteException
    {
	// Looked up on PublicObjectInterface; returns a TypeDescriptorInterface and declares
	// ServiceException, unlike getType.
	try {
	    Object obj = ref.invoke(this, $method_getTypeDescriptor_86, null, 5399179324629519242L);
	    return (TypeDescriptorInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsageVersion()
    public UsageVersion getUsageVersion()
	throws java.rmi.RemoteException
    {
	// Returns a UsageVersion object as sent by the server; declares only RemoteException.
	try {
	    Object obj = ref.invoke(this, $method_getUsageVersion_87, null, -3157196169784891574L);
	    return (UsageVersion)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsedByPrototypes()
    public List getUsedByPrototypes()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the List that addUsedByPrototype adds to and removeUsedByPrototype removes from.
	try {
	    Object obj = ref.invoke(this, $method_getUsedByPrototypes_88, null, -871703469105856936L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUserIds()
    public List getUserIds()
	throws ServiceException, java.rmi.RemoteException
    {
	// Looked up on IdentityInterface; returns the List of user ids.
	try {
	    Object obj = ref.invoke(this, $method_getUserIds_89, null, 3840188382546579918L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsers()
    public List getUsers()
	throws java.rmi.RemoteException, ServiceException
    {
	// Looked up on IdentityGroupInterface. The throws clause lists RemoteException before
	// ServiceException, which has no effect on behavior.
	try {
	    Object obj = ref.invoke(this, $method_getUsers_90, null, -7301766180107393284L);
	    return (List)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getUsingPrototype()
    public MetadataInterface getUsingPrototype()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the prototype this object uses, as set through setUsingPrototype.
	try {
	    Object obj = ref.invoke(this, $method_getUsingPrototype_91, null, 386345585017377701L);
	    return (MetadataInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getVersion(String)
    public MetadataInterface getVersion(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Sends a version name and returns the metadata object for that version.
	try {
	    // The name is the only argument; one taken from getPreviousVersionNames is the kind of
	    // value the server is asked about.
	    Object obj = ref.invoke(this, $method_getVersion_92, new Object[] {$param_String_1}, -3946630260179826853L);
	    return (MetadataInterface)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isAuthorized(String)
    public boolean isAuthorized(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Asks the server whether the given permission name is authorized and returns its answer as a
	// boolean.
	try {
	    Object obj = ref.invoke(this, $method_isAuthorized_93, new Object[] {$param_String_1}, -7458754144697034750L);
	    // The reply arrives as a Boolean; a null reply would throw NullPointerException here,
	    // which the first catch rethrows.
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isCompatible()
    public boolean isCompatible()
	throws java.rmi.RemoteException
    {
	// Returns a boolean from the server; declares only RemoteException.
	try {
	    Object obj = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDeleted()
    public boolean isDeleted()
	throws java.rmi.RemoteException
    {
	// Returns whether the server regards the object as deleted; setDeleted and delete are separate
	// operations.
	try {
	    Object obj = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDestroyed()
    public boolean isDestroyed()
	throws java.rmi.RemoteException
    {
	// Returns the server's destroyed flag; destroy is the operation that sets it.
	try {
	    Object obj = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isLoggingEnabled(int, String)
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
	throws java.rmi.RemoteException
    {
	// Sends an int level and a String and returns the server's boolean answer; the int is boxed
	// for transport.
	try {
	    // new Integer boxes the primitive; with the Method's parameter type Integer.TYPE, the
	    // reference writes it back out as a plain int. For example, isLoggingEnabled(2, "x")
	    // builds {Integer(2), "x"}.
	    Object obj = ref.invoke(this, $method_isLoggingEnabled_97, new Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isMember(UserContextInterface)
    public boolean isMember(UserContextInterface $param_UserContextInterface_1)
	throws java.rmi.RemoteException, ServiceException
    {
	// The isMember overload taking a UserContextInterface, sent through $method_isMember_98; the
	// context object must be marshallable.
	try {
	    // The user context is the only argument; the server decides membership.
	    Object obj = ref.invoke(this, $method_isMember_98, new Object[] {$param_UserContextInterface_1}, -8221803326907165707L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isMember(String)
    public boolean isMember(String $param_String_1)
	throws java.rmi.RemoteException, ServiceException
    {
	// The isMember overload taking a String, sent through $method_isMember_99 with its own hash.
	try {
	    Object obj = ref.invoke(this, $method_isMember_99, new Object[] {$param_String_1}, -5610683432479404565L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isObjectAlive()
    public boolean isObjectAlive()
	throws ServiceException, java.rmi.RemoteException
    {
	// Asks the server whether the object is alive; unlike isDeleted, it also declares
	// ServiceException.
	try {
	    Object obj = ref.invoke(this, $method_isObjectAlive_100, null, 8154455009868232890L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isReadCompatible()
    public boolean isReadCompatible()
	throws java.rmi.RemoteException
    {
	// Returns a boolean from the server; declares only RemoteException.
	try {
	    Object obj = ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L);
	    return ((Boolean)obj).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of logMessage(int, String, String, Throwable)
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
	throws java.rmi.RemoteException
    {
	// Sends a log message to the server: int level, two Strings and a Throwable, in that order;
	// the int is boxed.
	try {
	    // The Throwable is serialized with its cause and stack trace, so any non-serializable
	    // state inside it makes the call fail with a RemoteException.
	    ref.invoke(this, $method_logMessage_102, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of mapNameToFilesystem(int, String, String)
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws IllegalArgumentException, java.rmi.RemoteException
    {
	// The server maps a name to a filesystem string; the unchecked IllegalArgumentException it may
	// throw arrives through the first catch.
	try {
	    // The int goes first, boxed, followed by the two Strings, matching Integer.TYPE, String,
	    // String in the lookup.
	    Object obj = ref.invoke(this, $method_mapNameToFilesystem_103, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of mapUrlToFilesystem(int, String, String)
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
	throws ServiceException, IllegalArgumentException, java.rmi.RemoteException
    {
	// Same argument layout as mapNameToFilesystem, but a separate operation with its own hash,
	// which also declares ServiceException.
	try {
	    Object obj = ref.invoke(this, $method_mapUrlToFilesystem_104, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
	    return (String)obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of moveTo(FolderInterface)
    public void moveTo(FolderInterface $param_FolderInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Moves this object to the given folder; the explicit return adds no behavior.
	try {
	    ref.invoke(this, $method_moveTo_105, new Object[] {$param_FolderInterface_1}, -2034902831626191285L);
	    // Reached only if invoke completes normally; every failure path leaves through one of the
	    // catch clauses.
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of newServiceObject()
    public Object newServiceObject()
	throws ServiceException, java.rmi.RemoteException
    {
	// Returns the reply exactly as received, typed as Object, with no cast.
	try {
	    Object obj = ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
	    return obj;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of refresh()
    public void refresh()
	throws ServiceException, java.rmi.RemoteException
    {
	// Asks the server to refresh the object; no arguments are sent and nothing comes back.
	try {
	    ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeAccessControl(AccessControlEntryInterface)
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Removes an access control entry; the argument must be marshallable just as for
	// addAccessControl.
	try {
	    ref.invoke(this, $method_removeAccessControl_108, new Object[] {$param_AccessControlEntryInterface_1}, -1527077961722529729L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeDocument(DocumentInterface)
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Removes one document; the server decides what happens if it is not attached.
	try {
	    ref.invoke(this, $method_removeDocument_109, new Object[] {$param_DocumentInterface_1}, -8852048399202075089L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeExtension(String)
    public void removeExtension(String $param_String_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Removes an extension by String, whereas addExtension takes three strings.
	try {
	    ref.invoke(this, $method_removeExtension_110, new Object[] {$param_String_1}, -2243322018182452874L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeGroup(GroupInterface)
    public void removeGroup(GroupInterface $param_GroupInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Removes one group; the GroupInterface Method is from MetadataInterface, as for addGroup.
	try {
	    ref.invoke(this, $method_removeGroup_111, new Object[] {$param_GroupInterface_1}, -3912787000550096482L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of removeIdentity(IdentityInterface)
    public void removeIdentity(IdentityInterface $param_IdentityInterface_1)
	throws ServiceException, java.rmi.RemoteException
    {
	// Removes an identity through the IdentityGroupInterface Method, mirroring addIdentity.
	try {
	    ref.invoke(this, $method_removeIdentity_112, new Object[] {$param_IdentityInterface_1}, 7596583610953108014L);
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (ServiceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }


  /**
   * Removes one software component from this object's implementors; the component travels like any
   * other argument.
   */
  public void removeImplementor(SoftwareComponentInterface implementor)   throws ServiceException, RemoteException {
    try {
      // A void call; the reply is ignored and only thrown exceptions matter.
      ref.invoke( this,$method_removeImplementor_113,new Object[] { implementor },-1666983456099424359L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, unlike addKeyword, so any checked exception from the server
   * other than RemoteException is wrapped.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      ref.invoke( this,$method_removeKeyword_114,new Object[] { keyword },-2945422562335956220L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes a login through the IdentityInterface Method, mirroring addLogin.
   */
  public void removeLogin(LoginInterface login)                           throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeLogin_115,new Object[] { login },-7375781670872731607L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes a property object; there is no four-String removal overload to match the second
   * addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface property)            throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeObjectProperty_116,new Object[] { property },-2621398246677781241L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends two Lists, identities first and permissions second; both are serialized with their
   * elements.
   */
  public void removePermissions(List identities, List permissions)                       throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePermissions_117,new Object[] { identities, permissions },-1430451686368349931L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes one prompt; setPrompts can replace the whole list instead.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)                  throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePrompt_118,new Object[] { prompt },531244550902390795L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes one property set added through addPropertySet.
   */
  public void removePropertySet(PropertySetInterface propSet)              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePropertySet_119,new Object[] { propSet },6915855289119908557L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes one Responsibility, the same type addResponsibleParty takes.
   */
  public void removeResponsibleParty(Responsibility responsibility)       throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeResponsibleParty_120,new Object[] { responsibility },-1354786829323652222L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Removes one entry from the used-by list, reversing addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)          throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeUsedByPrototype_121,new Object[] { prototype },2762497933218791917L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Forwards rollback with no arguments; the stub keeps no transaction state to reset.
   */
  public void rollback()                                                  throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_rollback_122,null,-2202008398766919932L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sets one attribute, attribute name first and value second, matching the two String parameters
   * in the lookup.
   */
  public void setAttribute(String attrib, String value)                   throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setAttribute_123,new Object[] { attrib, value },-2458388572954640062L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the whole Map in one call; each of its keys and values must be serializable.
   */
  public void setAttributes(Map attrs)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setAttributes_124,new Object[] { attrs },8200640145628384533L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException; a different operation from delete, which also declares
   * ServiceException.
   */
  public void setDeleted()                                                throws RemoteException {
    try {
      ref.invoke( this,$method_setDeleted_125,null,-5004225688189518098L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, matching getDescription.
   */
  public void setDescription(String description)                          throws RemoteException {
    try {
      ref.invoke( this,$method_setDescription_126,new Object[] { description },1187524813690193809L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sets the display name through the IdentityInterface Method; getDisplayName reads it back.
   */
  public void setDisplayName(String displayName)                          throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setDisplayName_127,new Object[] { displayName },9070983895126711500L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the document list with the given List in one call.
   */
  public void setDocuments(List documents)                                throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setDocuments_128,new Object[] { documents },4887713659993296414L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the extensions with the given List, where addExtension adds one at a time.
   */
  public void setExtensions(List extensions)                              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setExtensions_129,new Object[] { extensions },-8569115626697169622L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException is unchecked, so listing it changes nothing at runtime; if the server
   * throws it, it passes through the first catch.
   */
  public void setGUID(String guid)                                        throws IllegalStateException, RemoteException {
    try {
      ref.invoke( this,$method_setGUID_130,new Object[] { guid },-8022097097633271269L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the groups with the given List; addGroup and removeGroup change one group at a time.
   */
  public void setGroups(List groups)                                      throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setGroups_131,new Object[] { groups },-9212897321217132214L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares ServiceException, unlike removeKeyword and getKeywords.
   */
  public void setKeywords(List keywords)                                  throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setKeywords_132,new Object[] { keywords },-1309350114524522354L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the membership through the IdentityGroupInterface Method; getMembers reads it back.
   */
  public void setMembers(List members)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setMembers_133,new Object[] { members },-2113692123996985867L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException; its Method comes from MetadataInterface, while getName uses
   * PublicObjectInterface.
   */
  public void setName(String name)                                        throws RemoteException {
    try {
      ref.invoke( this,$method_setName_134,new Object[] { name },1344297395548290975L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the object property list in one call.
   */
  public void setObjectProperties(List objProperties)                     throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setObjectProperties_135,new Object[] { objProperties },1537039905971296981L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends an identity and a permission, in the same order as getPermission, and returns nothing.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
                                                     throws ServiceException, RemoteException {
    try {
      // The Method was looked up with IdentityInterface and PermissionInterface, so the array
      // order must match those types.
      ref.invoke( this,$method_setPermission_136,new Object[] { identity, permission },-2638986286967711250L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sets the primary property group; getPrimaryPropertyGroup reads it.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPG)   throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrimaryPropertyGroup_137,new Object[] { primaryPG },5357499094413990366L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sets a single prompt; the argument type matches addPrompt and removePrompt.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrompt_138,new Object[] { prompt },-7486118938728724040L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the prompt List in one call.
   */
  public void setPrompts(List prompts)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrompts_139,new Object[] { prompts },-2684518266735598211L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Replaces the remarks List; addRemark adds one element.
   */
  public void setRemarksList(List remarksList)                            throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setRemarksList_140,new Object[] { remarksList },3751382643998809091L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The unchecked IllegalStateException in the throws clause passes through the first catch if the
   * server throws it.
   */
  public void setRepository(RepositoryInterface repository)               throws IllegalStateException, RemoteException {
    try {
      ref.invoke( this,$method_setRepository_141,new Object[] { repository },120275404863820594L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sets the prototype this object uses; getUsingPrototype returns it.
   */
  public void setUsingPrototype(MetadataInterface prototype)              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setUsingPrototype_142,new Object[] { prototype },8836526354904243383L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the MetadataInterface that the server hands back for the transaction, not this stub.
   */
  public MetadataInterface startTransaction()                             throws ServiceException, RemoteException {
    try {
      // No arguments are sent; commit and rollback are later separate calls.
      Object result = ref.invoke( this,$method_startTransaction_143,null,5812944659680767189L);
      return (MetadataInterface)result;
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the byte array sent by the server, or null if the server returns null.
   */
  public byte[] toByteArray()                                             throws RemoteException {
    try {
      Object result = ref.invoke( this,$method_toByteArray_144,null,8118768722891900725L);
      // A reply that is not a byte[] throws ClassCastException, which the first catch rethrows.
      return (byte[])result;
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends another metadata object as the event argument and declares only RemoteException.
   */
  public void transactionEvent(MetadataInterface object)                  throws RemoteException {
    try {
      ref.invoke( this,$method_transactionEvent_145,new Object[] { object },-76357989635253374L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Reverses checkout on the server; sends no arguments.
   */
  public void uncheckout()                                                throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_uncheckout_146,null,-5716341387863267811L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Asks the server to update the object; no arguments, no result.
   */
  public void update()                                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_update_147,null,1280084423979775606L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends a whole PropertyBagInterface, such as one from getPropertyBag, back for the server to
   * apply.
   */
  public void updateFromBag(PropertyBagInterface bag)                     throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_updateFromBag_148,new Object[] { bag },7833742152936447566L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Forwards version with no arguments; it is a different operation from getVersion and
   * getUsageVersion.
   */
  public void version()                                                   throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_version_149,null,8832550225779068552L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }
  
  /**
   * Runs once, when the class is initialized and before any stub method can execute, and assigns
   * every $method_ field. Each lookup first reuses the cached Class for the interface or loads and
   * stores it through class$, then asks getMethod for the public method with exactly the listed
   * parameter types.
   */
  static
  {
    // Only NoSuchMethodException is caught; an interface or parameter class that cannot be loaded
    // surfaces from class$ as NoClassDefFoundError instead.
    try
    {
      // The MetadataInterface field is still null on this first line, so class$ loads it and
      // stores it; every later line finds it set and skips the load. new Class[0] selects the add
      // method with no parameters.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // AccessControlEntryInterface is loaded and cached here and reused by the
      // removeAccessControl lookup later.
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // String is loaded once and then shared by every later lookup; the two entries select
      // addAttribute(String, String).
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Map here is the raw interface type; getMethod matches on the erased parameter type.
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // DocumentInterface, cached here, is reused by removeDocument.
      $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      // Three String entries select the three-argument addExtension.
      $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // GroupInterface is cached here and reused by removeGroup.
      $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      // Looked up on IdentityGroupInterface, not MetadataInterface; that Class is cached on this
      // line for the later group lookups.
      $method_addIdentity_7 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("addIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // SoftwareComponentInterface is cached here for removeImplementor as well.
      $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      // One String parameter selects addKeyword.
      $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Looked up on IdentityInterface, which is cached here; LoginInterface is also cached for
      // removeLogin.
      $method_addLogin_10 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("addLogin", new Class[] { class$com$sas$services$information$metadata$LoginInterface != null ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
      // The PropertyInterface parameter selects the first addObjectProperty overload.
      $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // Four String entries select the second addObjectProperty overload; an entry count of three
      // or five would throw NoSuchMethodException.
      $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Two List entries select addPermissions; removePermissions later uses the same pair.
      $method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Looked up on PublicObjectInterface, cached here; the parameters are String then
      // ProcessorInterface.
      $method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      // The prompt interface lives in the prompt subpackage; its cached Class is reused by
      // removePrompt and setPrompt.
      $method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      // PropertySetInterface is cached here for removePropertySet.
      $method_addPropertySet_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      // RemarksInterface is used only by this lookup.
      $method_addRemark_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      // Responsibility comes from the publicobject package and is reused by
      // removeResponsibleParty.
      $method_addResponsibleParty_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      // MetadataInterface serves here both as the interface searched and as the single parameter
      // type.
      $method_addTransactionListener_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // Same parameter shape as addTransactionListener, a single MetadataInterface, but a
      // different name and operation.
      $method_addUsedByPrototype_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // No parameters; checkin.
      $method_checkin_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      // No parameters; checkout.
      $method_checkout_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      // No parameters; commit.
      $method_commit_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      // FolderInterface is cached here and reused by moveTo; String is the second parameter.
      $method_copyTo_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One String parameter selects countAssociatedObjects; the int return type plays no part in
      // the lookup.
      $method_countAssociatedObjects_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; delete.
      $method_delete_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      // One String parameter selects deleteAttribute.
      $method_deleteAttribute_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One List parameter selects deleteAttributes.
      $method_deleteAttributes_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // No parameters; destroy.
      $method_destroy_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      // No parameters; getAccessControls.
      $method_getAccessControls_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      // One String parameter selects getAttribute.
      $method_getAttribute_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; getAttributes.
      $method_getAttributes_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      // getContainer is looked up on PublicObjectInterface.
      $method_getContainer_33 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      // No parameters; getCreateDate.
      $method_getCreateDate_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      // No parameters; getDescription, on MetadataInterface.
      $method_getDescription_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      // getDisplayName is looked up on IdentityInterface, not MetadataInterface.
      $method_getDisplayName_36 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getDisplayName", new Class[0]);
      // No parameters; getDocuments.
      $method_getDocuments_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      // getEffectiveDispayName is looked up by that exact name; getMethod throws
      // NoSuchMethodException if the interface has no method spelled this way.
      $method_getEffectiveDispayName_38 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDispayName", new Class[0]);
      // getEffectiveDisplayName, a separate lookup on the same interface.
      $method_getEffectiveDisplayName_39 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getEffectiveDisplayName", new Class[0]);
      // No parameters; getEntityKey.
      $method_getEntityKey_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      // No parameters; getEntityURL.
      $method_getEntityURL_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      // No parameters; getExtensions.
      $method_getExtensions_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      // No parameters; getGUID.
      $method_getGUID_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      // No parameters; getGroups.
      $method_getGroups_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      // getHomeFolder is looked up on IdentityGroupInterface.
      $method_getHomeFolder_45 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getHomeFolder", new Class[0]);
      // getIdentifier is looked up on PublicObjectInterface.
      $method_getIdentifier_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      // getIdentities is looked up on MetadataInterface.
      $method_getIdentities_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      // getIdentityGroups is looked up on IdentityInterface.
      $method_getIdentityGroups_48 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityGroups", new Class[0]);
      // getIdentityType is looked up on IdentityInterface.
      $method_getIdentityType_49 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getIdentityType", new Class[0]);
      // No parameters; getImplementors.
      $method_getImplementors_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      // No parameters; getKeywords.
      $method_getKeywords_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      // No parameters; getLockedBy.
      $method_getLockedBy_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      // getLogins is looked up on IdentityInterface.
      $method_getLogins_53 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getLogins", new Class[0]);
      // getMembers is looked up on IdentityGroupInterface.
      $method_getMembers_54 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getMembers", new Class[0]);
      // No parameters; getModifyDate.
      $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      // getName is looked up on PublicObjectInterface.
      $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      // No parameters; getObjectProperties.
      $method_getObjectProperties_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      // getObjectURI is looked up on PublicObjectInterface.
      $method_getObjectURI_58 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      // No parameters; getParent.
      $method_getParent_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      // One String parameter selects getParentPath.
      $method_getParentPath_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; getParents.
      $method_getParents_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      // One String parameter selects getPath.
      $method_getPath_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // An empty parameter list picks the no-argument getPathUrl.
      $method_getPathUrl_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      // A single String picks the other getPathUrl overload.
      $method_getPathUrl_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One String parameter selects getPaths.
      $method_getPaths_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // PermissionInterface comes from com.ralnoro.services.security, outside the information
      // packages. That class must be loadable when this stub initializes.
      $method_getPermission_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      // IdentityInterface alone selects the one-parameter getPermissions.
      $method_getPermissions_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] class, loaded through its binary name and cached in its own field, selects
      // the two-parameter getPermissions.
      $method_getPermissions_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      // No parameters; getPreviousVersionNames.
      $method_getPreviousVersionNames_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      // No parameters; getPrimaryPropertyGroup.
      $method_getPrimaryPropertyGroup_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      // getProcessorInterface is looked up on PublicObjectInterface with one String.
      $method_getProcessorInterface_71 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; getPrompt.
      $method_getPrompt_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      // No parameters; getPrompts.
      $method_getPrompts_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      // No parameters; getPropertyBag.
      $method_getPropertyBag_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      // No parameters; getPropertySets.
      $method_getPropertySets_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      // No parameters; getRemarksList.
      $method_getRemarksList_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      // No parameters; getReposId.
      $method_getReposId_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      // No parameters; getReposKey.
      $method_getReposKey_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      // No parameters; getRepository.
      $method_getRepository_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      // No parameters; getRepositoryEntity.
      $method_getRepositoryEntity_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      // No parameters; getRepositoryName.
      $method_getRepositoryName_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      // No parameters; getResponsibleParties.
      $method_getResponsibleParties_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      // No parameters; getState.
      $method_getState_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      // No parameters; getTrackingId.
      $method_getTrackingId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      // No parameters; getType.
      $method_getType_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      // getTypeDescriptor is looked up on PublicObjectInterface.
      $method_getTypeDescriptor_86 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      // No parameters; getUsageVersion.
      $method_getUsageVersion_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      // No parameters; getUsedByPrototypes.
      $method_getUsedByPrototypes_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      // getUserIds is looked up on IdentityInterface.
      $method_getUserIds_89 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("getUserIds", new Class[0]);
      // getUsers is looked up on IdentityGroupInterface.
      $method_getUsers_90 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("getUsers", new Class[0]);
      // No parameters; getUsingPrototype.
      $method_getUsingPrototype_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      // One String parameter selects getVersion.
      $method_getVersion_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One String parameter selects isAuthorized.
      $method_isAuthorized_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; isCompatible.
      $method_isCompatible_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      // No parameters; isDeleted.
      $method_isDeleted_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      // No parameters; isDestroyed.
      $method_isDestroyed_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Integer.TYPE is the primitive int class, not Integer; it must match the int parameter
      // exactly or getMethod fails.
      $method_isLoggingEnabled_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // isMember taking a UserContextInterface from com.ralnoro.services.user.
      $method_isMember_98 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("isMember", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")) });
      // The String overload of isMember, also on IdentityGroupInterface.
      $method_isMember_99 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("isMember", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // No parameters; isObjectAlive.
      $method_isObjectAlive_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      // No parameters; isReadCompatible.
      $method_isReadCompatible_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // The parameters are int, String, String and Throwable; the Throwable Class is cached only
      // for this lookup.
      $method_logMessage_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      // The parameters are int, String and String.
      $method_mapNameToFilesystem_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Same parameter types as mapNameToFilesystem, but a different method name.
      $method_mapUrlToFilesystem_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Reuses the cached FolderInterface from the copyTo lookup.
      $method_moveTo_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      // No parameters; newServiceObject.
      $method_newServiceObject_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      // No parameters; refresh.
      $method_refresh_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      // Reuses the cached AccessControlEntryInterface.
      $method_removeAccessControl_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // Reuses the cached DocumentInterface.
      $method_removeDocument_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      // One String parameter selects removeExtension.
      $method_removeExtension_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Reuses the cached GroupInterface.
      $method_removeGroup_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      // removeIdentity is looked up on IdentityGroupInterface.
      $method_removeIdentity_112 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("removeIdentity", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // Reuses the cached SoftwareComponentInterface.
      $method_removeImplementor_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      // One String parameter selects removeKeyword.
      $method_removeKeyword_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // removeLogin is looked up on IdentityInterface.
      $method_removeLogin_115 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("removeLogin", new Class[] { class$com$sas$services$information$metadata$LoginInterface != null ? class$com$sas$services$information$metadata$LoginInterface : (class$com$sas$services$information$metadata$LoginInterface = class$("com.ralnoro.services.information.metadata.LoginInterface")) });
      // Reuses the cached PropertyInterface.
      $method_removeObjectProperty_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // Two List parameters select removePermissions.
      $method_removePermissions_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // Reuses the cached prompt interface Class.
      $method_removePrompt_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      // Reuses the cached PropertySetInterface.
      $method_removePropertySet_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      // Reuses the cached Responsibility Class.
      $method_removeResponsibleParty_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      // A single MetadataInterface parameter selects removeUsedByPrototype.
      $method_removeUsedByPrototype_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // No parameters; rollback.
      $method_rollback_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      // Two String parameters select setAttribute.
      $method_setAttribute_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One Map parameter selects setAttributes.
      $method_setAttributes_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // No parameters; setDeleted.
      $method_setDeleted_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      // One String parameter selects setDescription.
      $method_setDescription_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // setDisplayName is looked up on IdentityInterface.
      $method_setDisplayName_127 = (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))).getMethod("setDisplayName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One List parameter selects setDocuments.
      $method_setDocuments_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // One List parameter selects setExtensions.
      $method_setExtensions_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // One String parameter selects setGUID.
      $method_setGUID_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One List parameter selects setGroups.
      $method_setGroups_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // One List parameter selects setKeywords.
      $method_setKeywords_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // setMembers is looked up on IdentityGroupInterface.
      $method_setMembers_133 = (class$com$sas$services$information$metadata$IdentityGroupInterface != null ? class$com$sas$services$information$metadata$IdentityGroupInterface : (class$com$sas$services$information$metadata$IdentityGroupInterface = class$("com.ralnoro.services.information.metadata.IdentityGroupInterface"))).getMethod("setMembers", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // One String parameter selects setName, on MetadataInterface.
      $method_setName_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // One List parameter selects setObjectProperties.
      $method_setObjectProperties_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // The same two parameter types as getPermission select setPermission.
      $method_setPermission_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      // PropertyGroupInterface is loaded and cached here.
      $method_setPrimaryPropertyGroup_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      // Reuses the cached prompt interface Class.
      $method_setPrompt_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      // One List parameter selects setPrompts.
      $method_setPrompts_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // One List parameter selects setRemarksList.
      $method_setRemarksList_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // RepositoryInterface is in com.ralnoro.services.information, one package above the metadata
      // interfaces.
      $method_setRepository_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      // A single MetadataInterface parameter selects setUsingPrototype.
      $method_setUsingPrototype_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // No parameters; startTransaction.
      $method_startTransaction_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      // No parameters; toByteArray.
      $method_toByteArray_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      // A single MetadataInterface parameter selects transactionEvent.
      $method_transactionEvent_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // No parameters; uncheckout.
      $method_uncheckout_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      // No parameters; update.
      $method_update_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      // PropertyBagInterface, from the propertybag subpackage, is loaded only for this lookup.
      $method_updateFromBag_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      // No parameters; version, the last lookup.
      $method_version_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // A missing or renamed interface method becomes NoSuchMethodError. Thrown from the static
      // initializer, it leaves the class in an erroneous state, so each later attempt to use the
      // stub fails with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
