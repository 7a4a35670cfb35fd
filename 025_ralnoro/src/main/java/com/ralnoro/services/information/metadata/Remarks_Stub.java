/*
 * Forwards each call on a remote object that offers the RemarksInterface, MetadataInterface and
 * PublicObjectInterface operations across Java RMI, through the RemoteRef given to the
 * constructor. A static initializer resolves one reflective Method per operation on the interface
 * that declares it, using the class$ helper to load and cache the Class objects it needs. That
 * initializer has to finish before any call can go out, because every method passes its Method
 * field to ref.invoke without a null check. Each call packs its arguments into an Object array,
 * boxing primitives, sends them with a fixed long hash, and then casts or unboxes the reply.
 * Unchecked exceptions, RemoteException and each method's declared checked exceptions reach the
 * caller unchanged, and any other checked exception is wrapped in UnexpectedException.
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
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/*
 * Generated remote stub class. It declares the reflective Method handles for the
 * remote operations and cached Class handles.
 */
public final class Remarks_Stub
extends RemoteStub
implements RemarksInterface, PublicObjectInterface, MetadataInterface,  Remote
{
    /**
     * Serialization version of the stub class itself. A stub written with one value can only be
     * read back by a class carrying the same value, so changing it makes stubs that were
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the remote operations, one per method and shared by all instances.
     * They stay null until the static initializer assigns them. Overloads such as
     * addObjectProperty, getPermissions, getStarted and getPathUrl each get their own field,
     * because a Method object names one exact parameter list.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addComment_4;
    private static java.lang.reflect.Method $method_addDocument_5;
    private static java.lang.reflect.Method $method_addExtension_6;
    private static java.lang.reflect.Method $method_addGroup_7;
    private static java.lang.reflect.Method $method_addImplementor_8;
    private static java.lang.reflect.Method $method_addKeyword_9;
    /**
     * Handle for the addObjectProperty overload that takes a single PropertyInterface. The next
     * field holds the four-String overload, and the static initializer tells the two apart only by
     * the Class array it passes to getMethod.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addPropertySet_17;
    private static java.lang.reflect.Method $method_addReferral_18;
    private static java.lang.reflect.Method $method_addRemark_19;
    private static java.lang.reflect.Method $method_addResponsibleParty_20;
    private static java.lang.reflect.Method $method_addTransactionListener_21;
    private static java.lang.reflect.Method $method_addUsedByPrototype_22;
    private static java.lang.reflect.Method $method_checkin_23;
    private static java.lang.reflect.Method $method_checkout_24;
    private static java.lang.reflect.Method $method_clear_25;
    private static java.lang.reflect.Method $method_commit_26;
    private static java.lang.reflect.Method $method_copyTo_27;
    private static java.lang.reflect.Method $method_countAssociatedObjects_28;
    private static java.lang.reflect.Method $method_delete_29;
    private static java.lang.reflect.Method $method_deleteAttribute_30;
    private static java.lang.reflect.Method $method_deleteAttributes_31;
    private static java.lang.reflect.Method $method_destroy_32;
    private static java.lang.reflect.Method $method_getAccessControls_33;
    private static java.lang.reflect.Method $method_getAttribute_34;
    private static java.lang.reflect.Method $method_getAttributes_35;
    private static java.lang.reflect.Method $method_getComment_37;
    private static java.lang.reflect.Method $method_getComments_38;
    private static java.lang.reflect.Method $method_getContainer_39;
    private static java.lang.reflect.Method $method_getCreateDate_40;
    private static java.lang.reflect.Method $method_getDescription_42;
    private static java.lang.reflect.Method $method_getDocuments_43;
    private static java.lang.reflect.Method $method_getEntityKey_44;
    private static java.lang.reflect.Method $method_getEntityURL_45;
    private static java.lang.reflect.Method $method_getExtensions_46;
    private static java.lang.reflect.Method $method_getGUID_47;
    private static java.lang.reflect.Method $method_getGroups_48;
    private static java.lang.reflect.Method $method_getIdentifier_49;
    private static java.lang.reflect.Method $method_getIdentities_50;
    private static java.lang.reflect.Method $method_getImplementors_51;
    private static java.lang.reflect.Method $method_getKeywords_52;
    private static java.lang.reflect.Method $method_getLockedBy_53;
    private static java.lang.reflect.Method $method_getModifyDate_55;
    private static java.lang.reflect.Method $method_getName_56;
    private static java.lang.reflect.Method $method_getObjectProperties_60;
    private static java.lang.reflect.Method $method_getObjectURI_61;
    private static java.lang.reflect.Method $method_getOwner_62;
    private static java.lang.reflect.Method $method_getParent_63;
    private static java.lang.reflect.Method $method_getParentPath_64;
    private static java.lang.reflect.Method $method_getParents_65;
    private static java.lang.reflect.Method $method_getPath_66;
    /**
     * Handle for getPathUrl with no arguments, looked up on PublicObjectInterface. The one-String
     * overload has a separate handle at the end of the field list and is resolved on
     * MetadataInterface instead.
     */
    private static java.lang.reflect.Method $method_getPathUrl_67;
    private static java.lang.reflect.Method $method_getPaths_68;
    private static java.lang.reflect.Method $method_getPermission_69;
    /**
     * The two getPermissions handles: this one is for the IdentityInterface-only overload, and the
     * next is for the overload that also takes a String array. Each one is paired with its own
     * hash in the matching stub method.
     */
    private static java.lang.reflect.Method $method_getPermissions_70;
    private static java.lang.reflect.Method $method_getPermissions_71;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_72;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_73;
    private static java.lang.reflect.Method $method_getProcessorInterface_74;
    private static java.lang.reflect.Method $method_getPrompt_75;
    private static java.lang.reflect.Method $method_getPrompts_76;
    private static java.lang.reflect.Method $method_getProperty_77;
    private static java.lang.reflect.Method $method_getPropertyBag_78;
    private static java.lang.reflect.Method $method_getPropertySets_79;
    private static java.lang.reflect.Method $method_getRemarksList_80;
    private static java.lang.reflect.Method $method_getReposId_81;
    private static java.lang.reflect.Method $method_getReposKey_82;
    private static java.lang.reflect.Method $method_getRepository_83;
    private static java.lang.reflect.Method $method_getRepositoryEntity_84;
    private static java.lang.reflect.Method $method_getRepositoryName_85;
    private static java.lang.reflect.Method $method_getResponsibleParties_86;
    /**
     * The two getStarted handles: the first has no parameters and the second takes a DateFormat.
     * Both are looked up on RemarksInterface, and each stub method passes its own field together
     * with its own hash.
     */
    private static java.lang.reflect.Method $method_getStarted_87;
    private static java.lang.reflect.Method $method_getStarted_88;
    private static java.lang.reflect.Method $method_getState_89;
    private static java.lang.reflect.Method $method_getThreadId_90;
    private static java.lang.reflect.Method $method_getTopic_91;
    private static java.lang.reflect.Method $method_getTrackingId_92;
    private static java.lang.reflect.Method $method_getType_93;
    private static java.lang.reflect.Method $method_getTypeDescriptor_94;
    private static java.lang.reflect.Method $method_getUsageVersion_95;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_96;
    private static java.lang.reflect.Method $method_getUsingPrototype_97;
    private static java.lang.reflect.Method $method_getVersion_98;
    private static java.lang.reflect.Method $method_isAuthorized_99;
    private static java.lang.reflect.Method $method_isCompatible_100;
    private static java.lang.reflect.Method $method_isDeleted_101;
    private static java.lang.reflect.Method $method_isDestroyed_102;
    private static java.lang.reflect.Method $method_isLoggingEnabled_103;
    private static java.lang.reflect.Method $method_isObjectAlive_104;
    private static java.lang.reflect.Method $method_isReadCompatible_105;
    private static java.lang.reflect.Method $method_logMessage_106;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_107;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_108;
    private static java.lang.reflect.Method $method_moveTo_109;
    private static java.lang.reflect.Method $method_newServiceObject_110;
    private static java.lang.reflect.Method $method_refresh_111;
    private static java.lang.reflect.Method $method_removeAccessControl_112;
    private static java.lang.reflect.Method $method_removeDocument_113;
    private static java.lang.reflect.Method $method_removeExtension_114;
    private static java.lang.reflect.Method $method_removeGroup_115;
    private static java.lang.reflect.Method $method_removeImplementor_116;
    private static java.lang.reflect.Method $method_removeKeyword_117;
    private static java.lang.reflect.Method $method_removeObjectProperty_119;
    private static java.lang.reflect.Method $method_removePermissions_120;
    private static java.lang.reflect.Method $method_removePrompt_121;
    private static java.lang.reflect.Method $method_removePropertySet_122;
    private static java.lang.reflect.Method $method_removeResponsibleParty_123;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_124;
    private static java.lang.reflect.Method $method_rollback_125;
    private static java.lang.reflect.Method $method_setAttribute_126;
    private static java.lang.reflect.Method $method_setAttributes_127;
    private static java.lang.reflect.Method $method_setDeleted_128;
    private static java.lang.reflect.Method $method_setDescription_129;
    private static java.lang.reflect.Method $method_setDocuments_130;
    private static java.lang.reflect.Method $method_setExtensions_131;
    private static java.lang.reflect.Method $method_setGUID_132;
    private static java.lang.reflect.Method $method_setGroups_133;
    private static java.lang.reflect.Method $method_setKeywords_134;
    private static java.lang.reflect.Method $method_setName_135;
    private static java.lang.reflect.Method $method_setObjectProperties_137;
    private static java.lang.reflect.Method $method_setOwner_138;
    private static java.lang.reflect.Method $method_setPermission_139;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_140;
    private static java.lang.reflect.Method $method_setPrompt_141;
    private static java.lang.reflect.Method $method_setPrompts_142;
    private static java.lang.reflect.Method $method_setProperty_143;
    private static java.lang.reflect.Method $method_setRemarksList_144;
    private static java.lang.reflect.Method $method_setRepository_145;
    private static java.lang.reflect.Method $method_setThreadId_146;
    private static java.lang.reflect.Method $method_setTopic_147;
    private static java.lang.reflect.Method $method_setUsingPrototype_148;
    private static java.lang.reflect.Method $method_startTransaction_149;
    private static java.lang.reflect.Method $method_toByteArray_150;
    private static java.lang.reflect.Method $method_transactionEvent_151;
    private static java.lang.reflect.Method $method_uncheckout_152;
    private static java.lang.reflect.Method $method_update_153;
    private static java.lang.reflect.Method $method_updateFromBag_154;
    private static java.lang.reflect.Method $method_version_155;
    /**
     * Class objects loaded lazily, read only inside the static initializer. The first lookup that
     * needs a type loads it through class$ and stores it here, and every later lookup in the same
     * initializer reuses the stored value instead of loading it again. They are not final, so they
     * keep their values after initialization.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$CommentInterface;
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
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$CommentFilterInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Class for String[], loaded through class$ from its array binary name. The static initializer
     * needs it to find the getPermissions overload whose second parameter is a String array.
     */
    static Class array$Ljava$lang$String;
    static Class class$java$text$DateFormat;
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$user$UserContextInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Handle for the one-String getPathUrl overload. It is resolved last in the static
     * initializer, with class literals instead of the class$ cache.
     */
    private static java.lang.reflect.Method $method_getPathUrl_156;

    /**
     * Hands the remote reference to RemoteStub, which keeps it in the inherited ref field that
     * every stub method invokes through. With a null reference, every call below would fail with a
     * NullPointerException at ref.invoke. That exception would leave through the RuntimeException
     * clause.
     */
    public Remarks_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Runs add remotely with no arguments, so the argument array is null. The first clause passes
     * transport failures and unchecked errors to the caller unchanged, and ServiceException is
     * rethrown as declared. Any other checked exception from ref.invoke cannot be declared here,
     * so it is wrapped.
     */
    @Override
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal is the method hash that names this operation to the server-side
            // dispatcher. It has to stay paired with $method_add_0, or the server dispatches some
            // other operation or does not recognize the call.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException | RemoteException e) {
            // RuntimeException and RemoteException must be caught before the generic Exception
            // clause. Otherwise they would be wrapped in UnexpectedException, and callers would
            // lose the original exception type.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by add, so it goes back to the caller as the server
            // raised it. Without this clause the generic clause below would wrap it.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions other than RemoteException and ServiceException reach this
            // point. UnexpectedException extends RemoteException, so callers see it through the
            // declared RemoteException, with the original exception kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AccessControlEntryInterface to the remote addAccessControl, which is resolved on
     * MetadataInterface. RMI serializes the argument, or sends its stub if it is an exported
     * remote object. Any state added to the entry after the call is not seen by the server.
     */
    @Override
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface)
    throws ServiceException, RemoteException {
        try {
            // The entry is the only element of the argument array, matching the one-parameter
            // Class array used for this handle's lookup. removeAccessControl uses the same
            // parameter type and a different handle and hash.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards two Strings in declaration order. Element 0 of the argument array becomes the first
     * remote parameter and element 1 the second, so swapping them in the array would swap them on
     * the server. Null values are sent as null.
     */
    @Override
    public void addAttribute(String string, String string2)
    throws ServiceException, RemoteException {
        try {
            // Builds the two-element array for addAttribute. Its length and order match the
            // String, String Class array that the static initializer passed to getMethod.
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{string, string2}, 761079132610767109L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as a single argument to addAttributes. For an ordinary serializable map,
     * RMI sends a copy, so later changes to the caller's map reach the server only if the method
     * is called again.
     */
    @Override
    public void addAttributes(Map map)
    throws ServiceException, RemoteException {
        try {
            // The Map is wrapped as the only element of the argument array. The handle was
            // resolved with java.util.Map as its one parameter type.
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemarksInterface, not MetadataInterface. The method declares only
     * RemoteException, so there is no ServiceException clause, and a ServiceException raised for
     * this call would reach the caller wrapped in UnexpectedException.
     */
    @Override
    public void addComment(CommentInterface commentInterface)
    throws RemoteException {
        try {
            // A single CommentInterface argument. Its hash identifies addComment, and the server
            // uses that hash to pick the operation.
            this.ref.invoke(this, $method_addComment_4, new Object[]{commentInterface}, 1460036014935759656L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Every checked exception that is not a RemoteException ends up here, because the
            // method declares nothing else.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds one DocumentInterface remotely. If addDocument's signature on MetadataInterface
     * changed, getMethod would fail in the static initializer. The whole stub class would then
     * fail to load, not only this method.
     */
    @Override
    public void addDocument(DocumentInterface documentInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{documentInterface}, 4822487155378549369L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards three Strings in order to addExtension. The argument array must keep the same
     * length as the three-String Class array used in the lookup. Otherwise the reference would
     * marshal a different argument list from the one the Method describes.
     */
    @Override
    public void addExtension(String string, String string2, String string3)
    throws ServiceException, RemoteException {
        try {
            // Three-element array in parameter order, sent with addExtension's hash.
            this.ref.invoke(this, $method_addExtension_6, new Object[]{string, string2, string3}, -8576251689251054743L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface to addGroup on MetadataInterface. ServiceException is passed
     * through as declared, and removeGroup is the matching stub with its own handle and hash.
     */
    @Override
    public void addGroup(GroupInterface groupInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{groupInterface}, 3774210227220219229L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface to addImplementor. The handle is resolved with that
     * type as its only parameter, and removeImplementor uses the same type with a different
     * handle.
     */
    @Override
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{softwareComponentInterface}, 1741872414616178972L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to addKeyword and declares ServiceException. removeKeyword, by contrast,
     * declares only RemoteException, so the two stubs treat a ServiceException from the server
     * differently.
     */
    @Override
    public void addKeyword(String string)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{string}, 4441610229541387665L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The addObjectProperty overload that takes one PropertyInterface. It uses
     * $method_addObjectProperty_12, whose lookup passed PropertyInterface as the single parameter
     * type.
     */
    @Override
    public void addObjectProperty(PropertyInterface propertyInterface)
    throws ServiceException, RemoteException {
        try {
            // The one-element array together with this overload's own hash. The four-String
            // overload below sends a different hash, so the server can tell them apart.
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{propertyInterface}, 3147741962029631144L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The addObjectProperty overload that takes four Strings. It uses
     * $method_addObjectProperty_13, which was resolved with four String parameter types.
     */
    @Override
    public void addObjectProperty(String string, String string2, String string3, String string4)
    throws ServiceException, RemoteException {
        try {
            // Four-element array in declaration order, sent with the hash of the four-String
            // overload.
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{string, string2, string3, string4}, -623876053988348648L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Lists to addPermissions. Both parameter types are java.util.List, so the array
     * order alone decides which list becomes the first remote parameter. removePermissions takes
     * the same pair of types.
     */
    @Override
    public void addPermissions(List list, List list2)
    throws ServiceException, RemoteException {
        try {
            // list goes first and list2 second, matching the two List entries in the lookup's
            // Class array.
            this.ref.invoke(this, $method_addPermissions_14, new Object[]{list, list2}, 4266949707165814556L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. It sends a String followed by a ProcessorInterface, and
     * that order must match the Class array given to getMethod.
     */
    @Override
    public void addProcessorInterface(String string, ProcessorInterface processorInterface)
    throws ServiceException, RemoteException {
        try {
            // Two-element array with the String key first and the processor second. A
            // ProcessorInterface that is an exported remote object is sent as its stub.
            this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{string, processorInterface}, -8419658830691266743L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface to addPrompt. The prompt type comes from the prompt
     * subpackage, and its Class is loaded through class$ in the static initializer.
     */
    @Override
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_16, new Object[]{baseOMRPromptInterface}, -5621238586262955824L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface to addPropertySet, with ServiceException passed through.
     * removePropertySet is the matching stub with its own handle.
     */
    @Override
    public void addPropertySet(PropertySetInterface propertySetInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_17, new Object[]{propertySetInterface}, 5613244649059673661L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemarksInterface and declares only RemoteException. Because there is no
     * ServiceException clause, any checked exception other than RemoteException comes back as
     * UnexpectedException.
     */
    @Override
    public void addReferral(String string)
    throws RemoteException {
        try {
            // A single String argument, sent with the hash for addReferral.
            this.ref.invoke(this, $method_addReferral_18, new Object[]{string}, -8324708357080107581L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one RemarksInterface to addRemark on MetadataInterface. If the argument is itself a
     * Remarks_Stub or another remote reference, RMI sends the reference and not a copy of the
     * object.
     */
    @Override
    public void addRemark(RemarksInterface remarksInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_19, new Object[]{remarksInterface}, -2623873714300352524L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility from the publicobject package. The handle was resolved with that
     * class as its only parameter, and removeResponsibleParty uses the same type.
     */
    @Override
    public void addResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -2543694365363642190L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. It passes a MetadataInterface, which can be another stub, to
     * addTransactionListener, and a checked ServiceException from the remote side would be wrapped
     * in UnexpectedException.
     */
    @Override
    public void addTransactionListener(MetadataInterface metadataInterface)
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_21, new Object[]{metadataInterface}, 886476503012509840L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface to addUsedByPrototype and declares ServiceException.
     * removeUsedByPrototype takes the same parameter type with its own handle and hash.
     */
    @Override
    public void addUsedByPrototype(MetadataInterface metadataInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{metadataInterface}, -7334246136105475606L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls checkin with no arguments. The argument array is null, matching the empty Class array
     * used in the lookup.
     */
    @Override
    public void checkin()
    throws ServiceException, RemoteException {
        try {
            // A null array stands for "no arguments" here; the handle's empty parameter list tells
            // the reference that nothing is expected.
            this.ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls checkout with no arguments. ServiceException is passed through, and any other checked
     * exception is wrapped.
     */
    @Override
    public void checkout()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemarksInterface and declares only RemoteException. The call has no arguments
     * and returns nothing, so only exceptions come back.
     */
    @Override
    public void clear()
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_clear_25, null, -7475254351993695499L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls commit with no arguments. rollback has the same shape, but its own handle and hash
     * keep the two operations distinct on the server.
     */
    @Override
    public void commit()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a FolderInterface and a String to copyTo and returns the reply as a MetadataInterface.
     * A null reply passes the cast and is returned as null.
     */
    @Override
    public MetadataInterface copyTo(FolderInterface folderInterface, String string)
    throws ServiceException, RemoteException {
        try {
            // The folder is element 0 and the String element 1, matching the FolderInterface,
            // String Class array used in the lookup.
            Object object = this.ref.invoke(this, $method_copyTo_27, new Object[]{folderInterface, string}, 6772617554510660057L);
            // The cast runs inside the try. A reply of another type throws ClassCastException, and
            // the RuntimeException clause rethrows it unchanged.
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int built from the remote reply. The reply comes back boxed, so the cast to
     * Integer is followed by automatic unboxing when the value is returned.
     */
    @Override
    public int countAssociatedObjects(String string)
    throws ServiceException, RemoteException {
        try {
            // A single String argument, sent with countAssociatedObjects' hash.
            Object object = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{string}, -8632884651968850056L);
            // Unboxing a null reply would throw NullPointerException inside the try, and that
            // exception would pass through the RuntimeException clause.
            return (Integer)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls delete with no arguments. setDeleted and destroy are separate stubs, and unlike this
     * one they declare only RemoteException.
     */
    @Override
    public void delete()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to deleteAttribute. deleteAttributes is the list form and uses a different
     * handle and hash.
     */
    @Override
    public void deleteAttribute(String string)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{string}, -7430859456983296692L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List to deleteAttributes. The handle was resolved with java.util.List, and the
     * list is sent as a single argument, not element by element.
     */
    @Override
    public void deleteAttributes(List list)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{list}, 5911159917882062437L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls destroy with no arguments and declares only RemoteException, so a checked
     * ServiceException would come back wrapped.
     */
    @Override
    public void destroy()
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getAccessControls as a raw List. No element type is checked here, so
     * callers must cast each element themselves.
     */
    @Override
    public List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            // The cast checks only that the reply is a List or null. A ClassCastException here
            // propagates through the RuntimeException clause.
            return (List)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns the reply cast to String. A null reply is returned as null.
     */
    @Override
    public String getAttribute(String string)
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttribute_34, new Object[]{string}, 2963675235010960570L);
            return (String)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply of getAttributes as a raw Map. Keys and values are not type-checked in the
     * stub.
     */
    @Override
    public Map getAttributes()
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
            return (Map)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Resolved on RemarksInterface with a CommentFilterInterface parameter, and declares only
   * RemoteException. The reply is cast to CommentInterface in the return statement itself.
   */
  public CommentInterface getComment(CommentFilterInterface filter)
    throws RemoteException
  {
    try
    {
      // Casting inside the return keeps a wrong-type reply inside the try, so its
      // ClassCastException is rethrown by the RuntimeException clause.
      return (CommentInterface)this.ref.invoke(this, $method_getComment_37, new Object[] { filter }, 6480591178135024590L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a CommentFilterInterface to getComments and returns a raw List. It shares its parameter
   * type with getComment but has a different handle and hash.
   */
  public List getComments(CommentFilterInterface filter)
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getComments_38, new Object[] { filter }, 5164215448457588234L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. It returns the reply cast to PublicObjectContainerInterface
   * and declares ServiceException.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      return (PublicObjectContainerInterface)this.ref.invoke(this, $method_getContainer_39, null, -8081904522636727050L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getCreateDate cast to Date. For a plain Date, RMI delivers a copy, so
   * changing it on the client does not affect the server.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the description String and declares only RemoteException, so no ServiceException
   * clause is present.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getDescription_42, null, 6422245352532609268L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getDocuments as a raw List, with ServiceException passed through.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDocuments_43, null, 9220837545405194418L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Also declares IllegalStateException. That exception is unchecked, so it travels through the
   * RuntimeException clause like any other runtime error raised by the call.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getEntityURL cast to String, with ServiceException passed through.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getExtensions as a raw List. setExtensions sends a List back under its
   * own handle.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the GUID String and declares only RemoteException. setGUID, by contrast, also declares
   * IllegalStateException.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getGroups as a raw List. The stub does not check the element type.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. It returns the reply cast to String, with ServiceException
   * passed through.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getIdentities as a raw List, with ServiceException passed through.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getImplementors as a raw List. addImplementor and removeImplementor
   * change that set through their own stubs.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getKeywords as a raw List and declares only RemoteException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getLockedBy cast to String, with ServiceException passed through.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getModifyDate cast to Date. It has the same shape as getCreateDate, but a
   * different handle and hash.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface, while setName is resolved on MetadataInterface. It declares
   * only RemoteException.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getObjectProperties as a raw List. setObjectProperties sends a whole List
   * back.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. It returns the reply cast to java.net.URI, and a null reply
   * is returned as null.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      return (URI)this.ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on RemarksInterface. It returns a String, while setOwner takes a UserContextInterface
   * instead of a String.
   */
  public String getOwner()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getOwner_62, null, 6336215406482676905L);
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getParent cast to FolderInterface, with ServiceException passed through.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getParent_63, null, -5999348778138833175L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the context String to getParentPath and returns the reply cast to String.
   */
  public String getParentPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getParentPath_64, new Object[] { context }, 7561765735949755548L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getParents as a raw List, with ServiceException passed through.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the context String to getPath and returns a String. getPaths takes the same argument but
   * returns a List.
   */
  public String getPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPath_66, new Object[] { context }, -7796083542636641799L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getPathUrl, resolved on PublicObjectInterface. Its reply is cast to PathUrl,
   * and IllegalStateException reaches the caller through the RuntimeException clause.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the context String to getPaths and returns the reply as a raw List.
   */
  public List getPaths(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPaths_68, new Object[] { context }, 4691299650759510396L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends an IdentityInterface and a PermissionInterface, in that order, and returns the reply
   * cast to PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      return (PermissionInterface)this.ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -8612590569786759687L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The getPermissions overload that takes only an IdentityInterface. It uses
   * $method_getPermissions_70 and its own hash.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, 9174372858524116805L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The getPermissions overload that also takes a String array. It uses $method_getPermissions_71,
   * resolved with the String[] Class.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      // The String array is one element of the Object array, not spread across it. The reference
      // marshals it as a single String[] argument.
      return (List)this.ref.invoke(this, $method_getPermissions_71, new Object[] { identity, permissionNames }, 1467122482621036163L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getPreviousVersionNames as a raw List, with ServiceException passed
   * through.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to PropertyGroupInterface. setPrimaryPropertyGroup is the matching stub
   * and takes the same type.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyGroupInterface)this.ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface. It sends a type String and returns the reply cast to
   * ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (ProcessorInterface)this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { type }, 803625468217054639L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply of getPrompt cast to BaseOMRPromptInterface, with ServiceException passed
   * through.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      return (BaseOMRPromptInterface)this.ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
        throw e; } catch (ServiceException e) {
        throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

	/**
	 * Returns the reply of getPrompts as a raw List. The reply is first stored in a local variable
	 * and returned after the try.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		// The null initializer only satisfies definite assignment. Every catch below throws, so
		// the return statement only ever sees the cast reply.
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		// Reached only when invoke and the cast both succeeded.
		return retValue;
	}

	/**
	 * Resolved on RemarksInterface. It sends a single String key, returns the reply cast to
	 * String, and declares only RemoteException.
	 */
	public java.lang.String getProperty(java.lang.String arg1) throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getProperty_77, new Object[] {arg1}, 77249282285080913L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getPropertyBag cast to PropertyBagInterface. updateFromBag takes that
	 * same type.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		PropertyBagInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getPropertyBag_78, null, -8895282352666817743L);
			retValue = (PropertyBagInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getPropertySets as a raw List, with ServiceException passed through.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getRemarksList as a raw List. setRemarksList sends a List back under
	 * its own handle.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getReposId cast to String and declares only RemoteException.
	 */
	public java.lang.String getReposId() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getReposKey cast to String. Unlike getReposId, it passes
	 * ServiceException through.
	 */
	public java.lang.String getReposKey() throws ServiceException, RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getRepository cast to RepositoryInterface and declares only
	 * RemoteException.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		RepositoryInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRepository_83, null, -7853536929140648424L);
			retValue = (RepositoryInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns whatever getRepositoryEntity replies with, as a plain Object. No cast is applied, so
	 * the caller has to check the type.
	 */
	public java.lang.Object getRepositoryEntity() throws RemoteException {
		java.lang.Object retValue = null;
		try {
			// The raw reply is assigned directly. With no cast, no ClassCastException can arise in
			// the stub.
			retValue = ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getRepositoryName cast to String and declares only RemoteException.
	 */
	public java.lang.String getRepositoryName() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getResponsibleParties as a raw List, with ServiceException passed
	 * through.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * The no-argument getStarted, resolved on RemarksInterface. It returns the reply cast to Date.
	 */
	public Date getStarted() throws RemoteException {
		Date retValue = null;
		try {
			Object value = ref.invoke(this, $method_getStarted_87, null, 7316212142226297439L);
			retValue = (Date) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * The getStarted overload that takes a DateFormat, which is sent as an argument, and returns a
	 * String. A DateFormat is serializable, so the server receives a copy.
	 */
	public java.lang.String getStarted(DateFormat arg1) throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getStarted_88, new Object[] {arg1}, -2790563101195691536L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns an int. The reply arrives as an Integer, and intValue extracts it.
	 */
	public int getState() throws RemoteException {
		// The 0 is never returned: the try either assigns from the reply or one of the catches
		// throws.
		int retValue = 0;
		try {
			Object value = ref.invoke(this, $method_getState_89, null, 905183520575560769L);
			// A null reply makes intValue throw NullPointerException inside the try, and the
			// RuntimeException clause rethrows it.
			retValue = ((Integer) value).intValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Resolved on RemarksInterface. It returns the reply of getThreadId cast to String, and
	 * setThreadId sends one back.
	 */
	public java.lang.String getThreadId() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getThreadId_90, null, 742348067830643919L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Resolved on RemarksInterface. It returns the topic String and declares only RemoteException.
	 */
	public java.lang.String getTopic() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getTopic_91, null, -7052695158433267031L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getTrackingId as an int, extracted from the boxed Integer.
	 */
	public int getTrackingId() throws RemoteException {
		int retValue = 0;
		try {
			Object value = ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
			// The cast and unboxing happen inside the try, so a wrong-type or null reply surfaces
			// as an unchecked exception passed through unchanged.
			retValue = ((Integer) value).intValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getType cast to String and declares only RemoteException.
	 */
	public java.lang.String getType() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Resolved on PublicObjectInterface. It returns the reply cast to TypeDescriptorInterface,
	 * with ServiceException passed through.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		TypeDescriptorInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getTypeDescriptor_94, null, 5399179324629519242L);
			retValue = (TypeDescriptorInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getUsageVersion cast to UsageVersion and declares only RemoteException.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		UsageVersion retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsageVersion_95, null, -3157196169784891574L);
			retValue = (UsageVersion) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getUsedByPrototypes as a raw List. The add and remove counterparts each
	 * take a single MetadataInterface.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns the reply of getUsingPrototype cast to MetadataInterface, which can be another stub.
	 * setUsingPrototype sends one back.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		MetadataInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsingPrototype_97, null, 386345585017377701L);
			retValue = (MetadataInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Sends a String to getVersion and returns the reply cast to MetadataInterface.
	 */
	public MetadataInterface getVersion(java.lang.String arg1) throws ServiceException, RemoteException {
		MetadataInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getVersion_98, new Object[] {arg1}, -3946630260179826853L);
			retValue = (MetadataInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Sends a String to isAuthorized and returns a boolean extracted from the boxed Boolean reply.
	 */
	public boolean isAuthorized(java.lang.String arg1) throws ServiceException, RemoteException {
		// The false default is never returned, because every catch throws.
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isAuthorized_99, new Object[] {arg1}, -7458754144697034750L);
			// A null reply throws NullPointerException in booleanValue, inside the try, so the
			// RuntimeException clause rethrows it.
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns a boolean from the no-argument isReadCompatible. Only RemoteException is declared,
	 * so every other checked exception is wrapped.
	 */
	public boolean isReadCompatible() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns a boolean from the no-argument isCompatible. It has the same shape as
	 * isReadCompatible, but its own handle and hash.
	 */
	public boolean isCompatible() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * Returns a boolean from isDeleted. setDeleted is the matching stub, and it sends no
	 * arguments.
	 */
	public boolean isDeleted() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * Returns a boolean from isDestroyed. destroy is the matching stub, and both declare only
	 * RemoteException.
	 */
	public boolean isDestroyed() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * Sends an int level and a String and returns a boolean. The int has to be boxed, because the
	 * argument array holds only objects.
	 */
	public boolean isLoggingEnabled(int arg1, java.lang.String arg2) throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			// The boxed Integer matches the Integer.TYPE parameter in the lookup. The reference
			// uses that primitive parameter type when it marshals the value.
			Object value = ref.invoke(this, $method_isLoggingEnabled_103, new Object[] {new Integer(arg1), arg2}, 2969419144513885340L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}


	/**
	 * Returns a boolean from isObjectAlive and passes ServiceException through. The reply is kept
	 * in an Object variable throughout.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Declared as Object, so the reply and its re-boxed value can share one variable.
		Object retValue = null;
		try {
			retValue = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
			// Unboxes the reply and boxes it again into retValue. A null reply throws
			// NullPointerException here, inside the try.
			retValue = ((Boolean) retValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		// Unboxes the stored Boolean once more. This happens after the try, so retValue is already
		// known to be non-null.
		return ((Boolean) retValue).booleanValue();
	}

	/**
	 * Sends an int, two Strings and a Throwable to logMessage and returns nothing. Only
	 * RemoteException is declared.
	 */
	public void  logMessage(int arg1, java.lang.String arg2, java.lang.String arg3,java.lang.Throwable arg4) throws java.rmi.RemoteException {
		try {
			// The int is boxed, and the four arguments keep the order of the int, String, String,
			// Throwable Class array. The Throwable is serialized, so the server receives a copy.
			ref.invoke(this, $method_logMessage_106, new Object[] {new Integer(arg1), arg2, arg3, arg4}, 906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;	
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends an int and two Strings to mapNameToFilesystem and returns the reply cast to String.
	 * IllegalArgumentException is unchecked and passes through the RuntimeException clause.
	 */
	public java.lang.String mapNameToFilesystem(int arg1, java.lang.String arg2, String arg3)throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
		java.lang.String retValue = null;
		try {
			// The int is boxed as the first element, matching the Integer.TYPE entry in the
			// lookup.
			Object value = ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] {new Integer(arg1), arg2, arg3}, -2603739859729675193L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;	
	}
	
	/**
	 * Same argument shape as mapNameToFilesystem, but it also passes ServiceException through.
	 */
	public java.lang.String mapUrlToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] {new Integer(arg1), arg2, arg3}, 6144668774629123352L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * Sends a FolderInterface to moveTo and returns nothing. copyTo takes the same folder type
	 * plus a String and returns a result.
	 */
	public void moveTo(FolderInterface arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_moveTo_109, new Object[] {arg1}, -2034902831626191285L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}
	
	/**
	 * Returns the reply of newServiceObject as a plain Object, with no cast, and passes
	 * ServiceException through.
	 */
	public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		java.lang.Object retValue = null;
		try {
			// The reply is returned exactly as the reference produced it. Callers have to check
			// its type themselves.
			retValue = ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * Calls refresh with no arguments, with ServiceException passed through.
	 */
	public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends the AccessControlEntryInterface to removeAccessControl. It mirrors addAccessControl,
	 * but with its own handle and hash.
	 */
	public void removeAccessControl(AccessControlEntryInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_112, new Object[] {arg1}, -1527077961722529729L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends the DocumentInterface to removeDocument, with ServiceException passed through.
	 */
	public void removeDocument(DocumentInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_113, new Object[] {arg1}, -8852048399202075089L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends the String to removeExtension. Its counterpart addExtension takes three Strings, so
	 * the two do not share a signature.
	 */
	public void removeExtension(String arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_114, new Object[] {arg1}, -2243322018182452874L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends the GroupInterface to removeGroup, with ServiceException passed through.
	 */
	public void removeGroup(GroupInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_115, new Object[] {arg1}, -3912787000550096482L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends the SoftwareComponentInterface to removeImplementor, with ServiceException passed
	 * through.
	 */
	public void removeImplementor(SoftwareComponentInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_116, new Object[] {arg1}, -1666983456099424359L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * Sends a String to removeKeyword and declares only RemoteException. By contrast, addKeyword
	 * declares ServiceException too.
	 */
	public void removeKeyword(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_117, new Object[] { $param_String_1 },
					-2945422562335956220L);
			// Ends the method once the call succeeds. The catches below run only if invoke throws.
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
	 * Sends the PropertyInterface to removeObjectProperty. There is no String-based overload for
	 * removal, unlike addObjectProperty.
	 */
	public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_119, new Object[] { $param_PropertyInterface_1 },
					-2621398246677781241L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends two Lists to removePermissions. As with addPermissions, only the array order decides
	 * which list is which on the server.
	 */
	public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_120, new Object[] { $param_List_1, $param_List_2 },
					-1430451686368349931L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the BaseOMRPromptInterface to removePrompt, with ServiceException passed through.
	 */
	public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_121, new Object[] { $param_BaseOMRPromptInterface_1 },
					531244550902390795L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the PropertySetInterface to removePropertySet, with ServiceException passed through.
	 */
	public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_122, new Object[] { $param_PropertySetInterface_1 },
					6915855289119908557L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the Responsibility to removeResponsibleParty. It mirrors addResponsibleParty, but with
	 * its own handle and hash.
	 */
	public void removeResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_123, new Object[] { $param_Responsibility_1 },
					-1354786829323652222L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the MetadataInterface to removeUsedByPrototype, with ServiceException passed through.
	 */
	public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_124, new Object[] { $param_MetadataInterface_1 },
					2762497933218791917L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Calls rollback with no arguments. Its hash keeps it distinct from commit on the server.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_125, null, -2202008398766919932L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends two Strings in order to setAttribute. It has the same parameter list as addAttribute,
	 * but a separate handle and hash.
	 */
	public void setAttribute(String $param_String_1, String $param_String_2) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_126, new Object[] { $param_String_1, $param_String_2 },
					-2458388572954640062L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the whole Map to setAttributes as one argument. For a serializable map, the server
	 * receives a copy.
	 */
	public void setAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new Object[] { $param_Map_1 }, 8200640145628384533L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Calls setDeleted with no arguments and declares only RemoteException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_128, null, -5004225688189518098L);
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
	 * Sends one String to setDescription and declares only RemoteException, so any other checked
	 * exception is wrapped.
	 */
	public void setDescription(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_129, new Object[] { $param_String_1 }, 1187524813690193809L);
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
	 * Sends one List to setDocuments. The list is sent as a single argument, not as separate
	 * documents.
	 */
	public void setDocuments(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_130, new Object[] { $param_List_1 }, 4887713659993296414L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one List to setExtensions, with ServiceException passed through.
	 */
	public void setExtensions(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_131, new Object[] { $param_List_1 }, -8569115626697169622L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one String to setGUID. IllegalStateException is declared but unchecked, so it passes
	 * through the RuntimeException clause.
	 */
	public void setGUID(String $param_String_1) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_132, new Object[] { $param_String_1 }, -8022097097633271269L);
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
	 * Sends one List to setGroups, with ServiceException passed through.
	 */
	public void setGroups(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_133, new Object[] { $param_List_1 }, -9212897321217132214L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one List to setKeywords. It declares ServiceException, while removeKeyword does not.
	 */
	public void setKeywords(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_134, new Object[] { $param_List_1 }, -1309350114524522354L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one String to setName, resolved on MetadataInterface, while getName is resolved on
	 * PublicObjectInterface.
	 */
	public void setName(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_135, new Object[] { $param_String_1 }, 1344297395548290975L);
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
	 * Sends one List to setObjectProperties, with ServiceException passed through.
	 */
	public void setObjectProperties(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_137, new Object[] { $param_List_1 }, 1537039905971296981L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a UserContextInterface to setOwner. IllegalStateException reaches the caller through
	 * the RuntimeException clause.
	 */
	public void setOwner(UserContextInterface $param_UserContextInterface_1) throws IllegalStateException,
			RemoteException {
		try {
			ref.invoke(this, $method_setOwner_138, new Object[] { $param_UserContextInterface_1 },
					-7896824550230602170L);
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
	 * Sends an IdentityInterface and a PermissionInterface to setPermission. This is the same
	 * parameter pair that getPermission sends.
	 */
	public void setPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
			throws ServiceException, RemoteException {
		try {
			// Identity is element 0 and permission element 1, matching the order of the lookup's
			// Class array.
			ref.invoke(this, $method_setPermission_139, new Object[] { $param_IdentityInterface_1,
					$param_PermissionInterface_2 },
					-2638986286967711250L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a PropertyGroupInterface to setPrimaryPropertyGroup, with ServiceException passed
	 * through.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_140, new Object[] { $param_PropertyGroupInterface_1 },
					5357499094413990366L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one BaseOMRPromptInterface to setPrompt. setPrompts sends a List instead, under its
	 * own handle.
	 */
	public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_141, new Object[] { $param_BaseOMRPromptInterface_1 },
					-7486118938728724040L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends one List to setPrompts, with ServiceException passed through.
	 */
	public void setPrompts(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_142, new Object[] { $param_List_1 }, -2684518266735598211L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Resolved on RemarksInterface. It sends a key and a value String in order and declares only
	 * RemoteException.
	 */
	public void setProperty(String $param_String_1, String $param_String_2) throws RemoteException {
		try {
			ref.invoke(this, $method_setProperty_143, new Object[] { $param_String_1, $param_String_2 },
					3451428662662065661L);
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
	 * Sends one List to setRemarksList, with ServiceException passed through.
	 */
	public void setRemarksList(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_144, new Object[] { $param_List_1 }, 3751382643998809091L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a RepositoryInterface to setRepository. IllegalStateException is unchecked and passes
	 * through, and any other checked exception is wrapped.
	 */
	public void setRepository(RepositoryInterface $param_RepositoryInterface_1) throws IllegalStateException,
			RemoteException {
		try {
			ref.invoke(this, $method_setRepository_145, new Object[] { $param_RepositoryInterface_1 },
					120275404863820594L);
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
	 * Resolved on RemarksInterface. It sends one String to setThreadId and declares only
	 * RemoteException.
	 */
	public void setThreadId(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setThreadId_146, new Object[] { $param_String_1 }, 1784585600370495750L);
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
	 * Resolved on RemarksInterface. It sends one String to setTopic, and IllegalStateException
	 * passes through the RuntimeException clause.
	 */
	public void setTopic(String $param_String_1) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setTopic_147, new Object[] { $param_String_1 }, -4640394235498715300L);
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
	 * Sends a MetadataInterface to setUsingPrototype. getUsingPrototype returns the same type.
	 */
	public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_148, new Object[] { $param_MetadataInterface_1 },
					8836526354904243383L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Calls startTransaction with no arguments and returns the reply cast to MetadataInterface.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_startTransaction_149, null, 5812944659680767189L);
			return ((MetadataInterface) $result);
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the reply of toByteArray cast to byte[]. The array is a deserialized copy, so
	 * changing it does not affect the server.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_toByteArray_150, null, 8118768722891900725L);
			// The cast accepts null, and a reply of any other type throws ClassCastException,
			// which is rethrown unchanged.
			return ((byte[]) $result);
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a MetadataInterface to transactionEvent and declares only RemoteException, so every
	 * other checked exception is wrapped.
	 */
	public void transactionEvent(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_151, new Object[] { $param_MetadataInterface_1 },
					-76357989635253374L);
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
	 * Calls uncheckout with no arguments, with ServiceException passed through.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_152, null, -5716341387863267811L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Calls update with no arguments. updateFromBag is the variant that sends a
	 * PropertyBagInterface.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_153, null, 1280084423979775606L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a PropertyBagInterface to updateFromBag. That is the type getPropertyBag returns.
	 */
	public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_154, new Object[] { $param_PropertyBagInterface_1 },
					7833742152936447566L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Calls version with no arguments, with ServiceException passed through.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_155, null, 8832550225779068552L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

  /**
   * Runs once, when the class is initialized and before any stub method can run. It fills every
   * handle by looking up a name and a parameter list on the interface that declares that
   * operation. The stub methods read the handles without null checks, so a failed lookup must stop
   * class initialization.
   */
  static
  {
    try
    {
      // Each lookup uses the cached Class if it is set. Otherwise it loads the class by name
      // through class$ and stores it in the cache. The first lookup loads MetadataInterface, and
      // later lookups reuse it. new Class[0] selects the no-argument method.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // The first use of the AccessControlEntryInterface cache. removeAccessControl's lookup later
      // finds it already set.
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // String is loaded on its first use here. The second parameter entry then reads the cached
      // value, as does every later String parameter.
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // The first lookup on RemarksInterface, which loads and caches that interface. The other
      // RemarksInterface lookups reuse the cache.
      $method_addComment_4 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("addComment", new Class[] { class$com$sas$services$information$metadata$CommentInterface != null ? class$com$sas$services$information$metadata$CommentInterface : (class$com$sas$services$information$metadata$CommentInterface = class$("com.ralnoro.services.information.metadata.CommentInterface")) });
      $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      // The four-String parameter list is the only thing that separates this addObjectProperty
      // overload from the PropertyInterface one above.
      $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // The first lookup on PublicObjectInterface. The parameter list is String then
      // ProcessorInterface, and that order is part of what getMethod matches.
      $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addReferral_18 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("addReferral", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_clear_25 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("clear", new Class[0]);
      $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      $method_getComment_37 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getComment", new Class[] { class$com$sas$services$information$metadata$CommentFilterInterface != null ? class$com$sas$services$information$metadata$CommentFilterInterface : (class$com$sas$services$information$metadata$CommentFilterInterface = class$("com.ralnoro.services.information.metadata.CommentFilterInterface")) });
      $method_getComments_38 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getComments", new Class[] { class$com$sas$services$information$metadata$CommentFilterInterface != null ? class$com$sas$services$information$metadata$CommentFilterInterface : (class$com$sas$services$information$metadata$CommentFilterInterface = class$("com.ralnoro.services.information.metadata.CommentFilterInterface")) });
      $method_getContainer_39 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEntityKey_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_49 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getKeywords_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      $method_getOwner_62 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getOwner", new Class[0]);
      $method_getParent_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The no-argument getPathUrl is looked up on PublicObjectInterface. The one-String overload
      // is resolved at the end of the initializer.
      $method_getPathUrl_67 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPaths_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // getPermission takes an IdentityInterface together with a PermissionInterface from the
      // com.ralnoro.services.security package, in that order.
      $method_getPermission_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String array class is loaded from its binary name, which Class.forName accepts for
      // arrays. It is then cached in array$Ljava$lang$String.
      $method_getPermissions_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_74 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getProperty_77 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPropertyBag_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertySets_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getStarted_87 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getStarted", new Class[0]);
      $method_getStarted_88 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getStarted", new Class[] { class$java$text$DateFormat != null ? class$java$text$DateFormat : (class$java$text$DateFormat = class$("java.text.DateFormat")) });
      $method_getState_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getThreadId_90 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getThreadId", new Class[0]);
      $method_getTopic_91 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("getTopic", new Class[0]);
      $method_getTrackingId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_94 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Integer.TYPE is the Class for primitive int. getMethod matches it exactly, so
      // Integer.class here would not find the method.
      $method_isLoggingEnabled_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // The logMessage parameter list is int, String, String, Throwable. Throwable is loaded and
      // cached only for this lookup.
      $method_logMessage_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeDocument_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeUsedByPrototype_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_rollback_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAttribute_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setDeleted_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setName_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // setOwner takes a UserContextInterface from the com.ralnoro.services.user package. It is
      // declared on RemarksInterface, like getOwner.
      $method_setOwner_138 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("setOwner", new Class[] { class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")) });
      $method_setPermission_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setProperty_143 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("setProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setRemarksList_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // setRepository takes a RepositoryInterface from com.ralnoro.services.information, one package
      // above this class's package.
      $method_setRepository_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setThreadId_146 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("setThreadId", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setTopic_147 = (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))).getMethod("setTopic", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setUsingPrototype_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      $method_updateFromBag_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      $method_version_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
            // Uses class literals directly instead of the class$ cache. A missing method here
            // still throws NoSuchMethodException and goes to the same catch as the other lookups.
            $method_getPathUrl_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
    }
    catch (NoSuchMethodException e)
    {
      // Only NoSuchMethodException is caught. A missing method anywhere turns into
      // NoSuchMethodError, class initialization fails, and the stub class becomes unusable.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        // Class.forName with only a name uses the class loader of the calling class, here
        // Remarks_Stub, and it initializes the class it loads.
        try {
            // Returns the loaded Class, which the caller stores in its cache field.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; the exception itself is not
            // attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The getPathUrl overload that takes a String. It uses $method_getPathUrl_156 and its own
     * hash, which keep it apart from the no-argument overload.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // A one-element array with the String, matching the single String.class parameter used
            // in the lookup. A null or wrong-type reply is handled the same way as in the other
            // casting stubs.
            Object $result = ref.invoke(this, $method_getPathUrl_156, new Object[] {$param_0}, 8182582069456259985L);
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
