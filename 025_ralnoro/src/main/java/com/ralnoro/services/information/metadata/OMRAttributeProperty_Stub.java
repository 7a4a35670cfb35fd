/*
 * Acts as the client-side proxy for one remote object that implements the metadata, public-object
 * and property interfaces listed on the class. Each interface method packs its arguments into an
 * Object array, boxing any primitive, or passes null when there are none. It hands that array, a
 * cached reflective Method and a fixed long to the RemoteRef inherited from RemoteStub, then casts
 * or unboxes whatever invoke returns. The static initializer must finish before any call, because
 * it fills every Method field by looking the method up on the interface that declares it. Failures
 * are sorted the same way in each method: unchecked and remote exceptions pass through,
 * ServiceException passes through where the method declares it, and any other checked exception is
 * wrapped in UnexpectedException.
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
 * Final, so no subclass can change how calls are forwarded. The only per-instance state is the
 * inherited ref, which every method dereferences; the Method fields are static and shared by all
 * instances. Implementing Remote lets an instance be passed where a remote reference is expected,
 * and RemoteStub's serializable ancestry lets it travel to other JVMs by value.
 */
public final class OMRAttributeProperty_Stub extends RemoteStub implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * Pins the serialization identity of this stub class, so a stub written by one JVM can be read
    * by another that has the same value; a peer with a different value rejects the stream with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2;
   /**
    * Each $method_ field holds the reflected interface method that ref.invoke is told to call.
    * They stay null until the static initializer runs, but class initialization completes before
    * any instance method can run, so calls never see a null here. Each field is paired with its
    * own long in the matching proxy method.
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
   /**
    * The two addObjectProperty fields belong to the two overloads; the static initializer tells
    * them apart only by their parameter lists, so swapping them would send one overload's
    * arguments to the other.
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
   private static Method $method_getAssociatedPropertyGroup_32;
   private static Method $method_getAttribute_33;
   private static Method $method_getAttributes_34;
   private static Method $method_getContainer_35;
   private static Method $method_getCreateDate_36;
   private static Method $method_getCustomizers_37;
   private static Method $method_getDefaultValue_38;
   private static Method $method_getDescription_39;
   private static Method $method_getDocuments_40;
   private static Method $method_getEditors_41;
   private static Method $method_getEntityKey_42;
   private static Method $method_getEntityURL_43;
   private static Method $method_getExtensions_44;
   private static Method $method_getGUID_45;
   private static Method $method_getGroups_46;
   private static Method $method_getIdentifier_47;
   private static Method $method_getIdentities_48;
   private static Method $method_getImplementors_49;
   private static Method $method_getIsExpert_50;
   private static Method $method_getIsLinked_51;
   private static Method $method_getIsRequired_52;
   private static Method $method_getIsUpdateable_53;
   private static Method $method_getIsVisible_54;
   private static Method $method_getKeywords_55;
   private static Method $method_getLockedBy_56;
   private static Method $method_getModifyDate_57;
   private static Method $method_getName_58;
   private static Method $method_getObjectProperties_59;
   private static Method $method_getObjectURI_60;
   private static Method $method_getOwningPrototype_61;
   private static Method $method_getParent_62;
   private static Method $method_getParentPath_63;
   private static Method $method_getParents_64;
   private static Method $method_getPath_65;
   /**
    * The two getPathUrl overloads each get their own field, one found with no parameters and one
    * with a single String, so each proxy passes the Method that matches its own arity.
    */
   private static Method $method_getPathUrl_66;
   private static Method $method_getPathUrl_67;
   private static Method $method_getPaths_68;
   private static Method $method_getPermission_69;
   /**
    * The two getPermissions overloads are split the same way: one Method takes an identity alone,
    * the other an identity plus a String array.
    */
   private static Method $method_getPermissions_70;
   private static Method $method_getPermissions_71;
   private static Method $method_getPreviousVersionNames_72;
   private static Method $method_getPrimaryPropertyGroup_73;
   private static Method $method_getProcessorInterface_74;
   private static Method $method_getPrompt_75;
   private static Method $method_getPrompts_76;
   private static Method $method_getPropertyBag_77;
   private static Method $method_getPropertyName_78;
   private static Method $method_getPropertyRole_79;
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
   private static Method $method_getVersion_98;
   private static Method $method_isAuthorized_99;
   private static Method $method_isCompatible_100;
   private static Method $method_isDeleted_101;
   private static Method $method_isDestroyed_102;
   private static Method $method_isLoggingEnabled_103;
   private static Method $method_isObjectAlive_104;
   private static Method $method_isReadCompatible_105;
   private static Method $method_logMessage_106;
   private static Method $method_mapNameToFilesystem_107;
   private static Method $method_mapUrlToFilesystem_108;
   private static Method $method_moveTo_109;
   private static Method $method_newServiceObject_110;
   private static Method $method_refresh_111;
   private static Method $method_removeAccessControl_112;
   private static Method $method_removeCustomizer_113;
   private static Method $method_removeDocument_114;
   private static Method $method_removeEditor_115;
   private static Method $method_removeExtension_116;
   private static Method $method_removeGroup_117;
   private static Method $method_removeImplementor_118;
   private static Method $method_removeKeyword_119;
   private static Method $method_removeObjectProperty_120;
   private static Method $method_removePermissions_121;
   private static Method $method_removePrompt_122;
   private static Method $method_removePropertySet_123;
   private static Method $method_removeResponsibleParty_124;
   private static Method $method_removeUsedByPrototype_125;
   private static Method $method_removeValidator_126;
   private static Method $method_rollback_127;
   private static Method $method_setAssociatedPropertyGroup_128;
   private static Method $method_setAttribute_129;
   private static Method $method_setAttributes_130;
   private static Method $method_setDefaultValue_131;
   private static Method $method_setDeleted_132;
   private static Method $method_setDescription_133;
   private static Method $method_setDocuments_134;
   private static Method $method_setExtensions_135;
   private static Method $method_setGUID_136;
   private static Method $method_setGroups_137;
   private static Method $method_setIsExpert_138;
   private static Method $method_setIsLinked_139;
   private static Method $method_setIsRequired_140;
   private static Method $method_setIsUpdateable_141;
   private static Method $method_setIsVisible_142;
   private static Method $method_setKeywords_143;
   private static Method $method_setName_144;
   private static Method $method_setObjectProperties_145;
   private static Method $method_setOwningPrototype_146;
   private static Method $method_setPermission_147;
   private static Method $method_setPrimaryPropertyGroup_148;
   private static Method $method_setPrompt_149;
   private static Method $method_setPrompts_150;
   private static Method $method_setPropertyName_151;
   private static Method $method_setPropertyRole_152;
   private static Method $method_setRemarksList_153;
   private static Method $method_setRepository_154;
   private static Method $method_setSQLType_155;
   private static Method $method_setStoredConfiguration_156;
   private static Method $method_setUsingPrototype_157;
   private static Method $method_startTransaction_158;
   private static Method $method_toByteArray_159;
   private static Method $method_transactionEvent_160;
   private static Method $method_uncheckout_161;
   private static Method $method_update_162;
   private static Method $method_updateFromBag_163;
   private static Method $method_version_164;
   /**
    * Caches for the Class objects the static initializer needs as lookup targets and parameter
    * types. They start null, and the first lookup that needs a type loads it through class$ and
    * stores it, so a type named in many lookups is loaded once. They are package-private and
    * static, shared by the whole class.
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
   static Class class$com$sas$services$information$metadata$AttributePropertyInterface;
   static Class class$com$sas$services$information$metadata$PrototypePropertyInterface;
   static Class class$com$sas$services$information$metadata$IdentityInterface;
   static Class class$com$sas$services$security$PermissionInterface;
   /**
    * Holds the Class for String[], which the static initializer loads with the array descriptor
    * form of the name, because an array type has no plain class name that Class.forName would
    * accept.
    */
   static Class array$Ljava$lang$String;
   /**
    * Needed only for the Throwable parameter of logMessage when its Method is resolved.
    */
   static Class class$java$lang$Throwable;
   static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
   static Class class$com$sas$services$information$metadata$PrototypeInterface;
   static Class class$com$sas$services$information$RepositoryInterface;
   static Class class$com$sas$services$information$metadata$TextStoreInterface;
   static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * Stores the given reference in the inherited ref field through the RemoteStub constructor;
     * every proxy method calls ref.invoke, so a stub built with a null reference fails on its
     * first call with a NullPointerException, which the RuntimeException branch rethrows.
     */
    public OMRAttributeProperty_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Forwards the no-argument add call; null is passed instead of an empty array because the
     * remote method takes no parameters. The method is void, so whatever invoke returns is
     * discarded. The catch chain below is the pattern every other proxy method repeats.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long travels with the Method object to identify the operation to the remote
            // side, so each proxy method keeps its own value beside its own Method field.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures, whether raised locally
            // or thrown remotely and rethrown by invoke, reach the caller unchanged instead of
            // dropping into the final Exception branch.
            throw e;
        } catch (RemoteException e) {
            // Transport, marshalling and connection failures arrive as RemoteException; every
            // proxy method declares it, so it is passed on as is.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared here, so it too is rethrown untouched. This catch
            // compiles only because ServiceException is neither a RuntimeException nor a
            // RemoteException, since a catch placed after one for its superclass would be
            // unreachable.
            throw e;
        } catch (Exception e) {
            // Whatever checked exception is left is one this method does not declare, so it is
            // wrapped in UnexpectedException, itself a RemoteException, which keeps the throws
            // clause true for the caller.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the access control entry as the only element of the argument array. RMI can marshal it
     * only if it is serializable or an exported remote object; otherwise invoke fails and the
     * failure reaches the caller as a RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Name and value go into the array in parameter order, which must match addAttribute(String,
     * String) as resolved in the static initializer, because the remote side reads arguments by
     * position. Null entries are sent as null; this proxy checks neither.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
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
     * Ships the map in a single call. A serializable map is copied into the stream, so changes the
     * caller makes to the map after the call do not reach the remote object.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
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
     * Its Method is resolved on AbstractPropertyInterface rather than MetadataInterface. The
     * single software component argument is marshalled, and the void result is ignored.
     */
    public void addCustomizer(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addCustomizer_4, new Object[]{softwareComponentInterface}, -4789392773673480912L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one document argument to the remote addDocument, resolved on MetadataInterface.
     * Declared ServiceException and RemoteException are rethrown; any other checked exception
     * comes back wrapped.
     */
    public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{documentInterface}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AbstractPropertyInterface like addCustomizer and takes the same parameter type,
     * so only the Method field and the long separate the two calls.
     */
    public void addEditor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEditor_6, new Object[]{softwareComponentInterface}, 4684763783939013785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three Strings, name, value and type, in that order, matching the three String
     * parameter types listed for addExtension in the static initializer.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the group as the sole argument to the remote addGroup; nothing is returned, so
     * success is known only from the absence of an exception.
     */
    public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[]{groupInterface}, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the same parameter type as addCustomizer and addEditor, but its Method is resolved on
     * MetadataInterface, not AbstractPropertyInterface.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[]{softwareComponentInterface}, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps the single keyword String in a one-element array; a null keyword is sent as null and
     * any handling of it is left to the remote side.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The overload taking a prepared property object; it uses $method_addObjectProperty_11, whose
     * parameter list is a single PropertyInterface.
     */
    public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{propertyInterface}, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The overload taking the parts of a property as four Strings, name, value, type and
     * description, sent in that order through $method_addObjectProperty_12.
     */
    public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{name, value, type, description}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists travel in one call in the order identities then permissions. How the two lists
     * are matched up is decided remotely; this proxy only passes them along.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_13, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. Sends a name together with a processor object, which must
     * itself be serializable or remote for marshalling to succeed.
     */
    public void addProcessorInterface(String name, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_14, new Object[]{name, processorInterface}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prompt object, whose type comes from the prompt subpackage, as the only
     * argument.
     */
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_15, new Object[]{baseOMRPromptInterface}, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one property set to the remote addPropertySet; the void result is discarded.
     */
    public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_16, new Object[]{propertySetInterface}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one remarks object to the remote addRemark, resolved on MetadataInterface.
     */
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_17, new Object[]{remarksInterface}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Responsibility value, a type from the publicobject package, as the only argument.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_18, new Object[]{responsibility}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException branch; a checked
     * ServiceException coming back from the server would land in the final catch and reach the
     * caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_19, new Object[]{metadataInterface}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards another MetadataInterface object; its Method is looked up with MetadataInterface as
     * both the declaring type and the parameter type.
     */
    public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[]{metadataInterface}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the SoftwareComponentInterface adders resolved on AbstractPropertyInterface; same
     * one-argument pattern as addCustomizer.
     */
    public void addValidator(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addValidator_21, new Object[]{softwareComponentInterface}, 8906041794917089451L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so null is sent as the parameter array; any state change happens only on
     * the remote object.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument remote call like checkin; the two use separate Method fields and hashes, so
     * neither can be sent as the other.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer's lookups, using this stub's own class
     * loader. A missing class becomes NoClassDefFoundError, an Error, so it escapes the
     * NoSuchMethodException catch in the static block and aborts class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No-argument remote call whose result is discarded; declared exceptions pass through
     * unchanged.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder and the new name in that order and casts the result to
     * MetadataInterface. A null result passes the cast; a result of another type throws
     * ClassCastException inside the try, which the RuntimeException branch rethrows.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_25, new Object[]{folder, name}, 6772617554510660057L);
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
     * Sends the association name and gets back a boxed count.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{association}, -8632884651968850056L);
            // The remote int comes back as an Integer; casting and unboxing mean a null result
            // throws NullPointerException here, which the RuntimeException branch passes to the
            // caller.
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
     * No-argument remote call; void, so only an exception signals failure.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one attribute name; the remote side decides what happens when the name is absent.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_28, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list of names in one call instead of one call per name, so only one round
     * trip is made however many names the list holds.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_29, new Object[]{names}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so besides runtime and remote exceptions, any checked
     * exception from the server comes back wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List is whatever invoke unmarshals, cast without checking its elements; if the server
     * sends a serializable list, the caller holds a local copy and editing it does not touch the
     * remote object.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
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
     * Resolved on AbstractPropertyInterface; the result is cast to PropertyGroupInterface, so a
     * null result is returned as null.
     */
    public PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedPropertyGroup_32, null, 5662181020197347659L);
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
     * Looks up one attribute by name and casts the result to String; a null result is returned
     * unchanged.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_33, new Object[]{name}, 2963675235010960570L);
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
     * Returns the unmarshalled Map with no element checks; a serialized map is a copy, separate
     * from the remote object's state.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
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
     * Resolved on PublicObjectInterface; the result is cast to PublicObjectContainerInterface, and
     * a wrong type surfaces as ClassCastException through the RuntimeException branch.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_35, null, -8081904522636727050L);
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
     * The Date is unmarshalled as a new object, so changing it on the client leaves the remote
     * value as it was.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_36, null, 8951706297049082161L);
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
     * Resolved on AbstractPropertyInterface; the result is cast to List with no element checks.
     */
    public List getCustomizers() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCustomizers_37, null, -4800416360695485164L);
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
     * Resolved on AttributePropertyInterface; the result is cast to String and may be null.
     */
    public String getDefaultValue() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDefaultValue_38, null, 8577645909869485767L);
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
     * Declares only RemoteException, so there is no ServiceException branch and any checked
     * exception other than RemoteException comes back wrapped.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_39, null, 6422245352532609268L);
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
     * Casts the unmarshalled result to List; a null result is returned as null.
     */
    public List getDocuments()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getDocuments_40, null, 9220837545405194418L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AbstractPropertyInterface; the returned List is cast without element checks.
     */
    public List getEditors()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEditors_41, null, 7338678148316508836L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * IllegalStateException is unchecked, so it reaches the caller through the RuntimeException
     * branch; listing it in the throws clause changes no catch.
     */
    public String getEntityKey()
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the unmarshalled result to String; declared exceptions pass through unchanged.
     */
    public String getEntityURL()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the unmarshalled result to List; a serialized list is a client-side copy.
     */
    public List getExtensions()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Declares only RemoteException; any other checked exception from the call is wrapped in
     * UnexpectedException.
     */
    public String getGUID()
      throws RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List without element checks; a null result passes through.
     */
    public List getGroups()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on PublicObjectInterface rather than MetadataInterface; the result is cast to
     * String.
     */
    public String getIdentifier()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the unmarshalled result to List; the element types are not checked here.
     */
    public List getIdentities()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List; unlike the customizer and editor getters, this one is resolved on
     * MetadataInterface.
     */
    public List getImplementors()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AbstractPropertyInterface.
     */
    public boolean getIsExpert()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsExpert_50, null, 7356003032644247277L);
        // The boolean comes back boxed; a null result makes the unboxing throw
        // NullPointerException, which the RuntimeException branch rethrows.
        return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AbstractPropertyInterface; the boxed Boolean result is unboxed, so a null reply
     * fails with NullPointerException.
     */
    public boolean getIsLinked()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsLinked_51, null, 4311944369218215718L);
        return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Same boxed Boolean handling as getIsExpert, using its own Method field and hash.
     */
    public boolean getIsRequired()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsRequired_52, null, -4945954396276219838L);
        return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Unboxes a Boolean reply; a reply of another type fails the cast and is rethrown as a runtime
     * exception.
     */
    public boolean getIsUpdateable()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsUpdateable_53, null, -8957820154636506666L);
        return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Last of the AbstractPropertyInterface boolean getters; same unboxing rule as getIsExpert.
     */
    public boolean getIsVisible()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsVisible_54, null, 772606944072838266L);
        return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Declares only RemoteException, so any checked exception other than RemoteException is
     * wrapped in UnexpectedException; the result is cast to List.
     */
    public List getKeywords()
      throws RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getKeywords_55, null, -232382517811083357L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to String; a null reply is returned as null.
     */
    public String getLockedBy()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getLockedBy_56, null, 5286113507560349541L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Returns an unmarshalled Date; client-side changes to it do not reach the remote object.
     */
    public Date getModifyDate()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getModifyDate_57, null, -6340275859991883193L);
        return ((Date)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on PublicObjectInterface and declares only RemoteException, so checked failures
     * other than RemoteException arrive wrapped.
     */
    public String getName()
      throws RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getName_58, null, 6317137956467216454L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List; elements are not checked here.
     */
    public List getObjectProperties()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getObjectProperties_59, null, 3790727268128200946L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on PublicObjectInterface; the result is cast to java.net.URI, and a null reply is
     * returned as null.
     */
    public URI getObjectURI()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getObjectURI_60, null, -3389451203774971578L);
        return ((URI)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on PrototypePropertyInterface, one of only two methods looked up there; the result
     * is cast to PrototypeInterface.
     */
    public PrototypeInterface getOwningPrototype()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getOwningPrototype_61, null, 8121209463938109936L);
        return ((PrototypeInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to FolderInterface; a null reply passes the cast.
     */
    public FolderInterface getParent()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getParent_62, null, -5999348778138833175L);
        return ((FolderInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Sends the one String argument and casts the reply to String.
     */
    public String getParentPath(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getParentPath_63, new Object[] { value }, 7561765735949755548L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List without element checks.
     */
    public List getParents()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Sends the one String argument and casts the reply to String; same shape as getParentPath but
     * with its own Method and hash.
     */
    public String getPath(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPath_65, new Object[] { value }, -7796083542636641799L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The no-argument getPathUrl overload, using $method_getPathUrl_66. IllegalStateException is
     * unchecked and reaches the caller through the RuntimeException branch.
     */
    public PathUrl getPathUrl()
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPathUrl_66, null, -8990921028060625775L);
        return ((PathUrl)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The one-String overload, using $method_getPathUrl_67; mixing up the two fields would call
     * the other overload with the wrong argument count.
     */
    public PathUrl getPathUrl(String value)
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPathUrl_67, new Object[] { value }, 8182582069456259985L);
        return ((PathUrl)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Sends one String and casts the reply to List.
     */
    public List getPaths(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPaths_68, new Object[] { value }, 4691299650759510396L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Sends the identity and the permission in that order; the PermissionInterface type comes from
     * the security package. The reply is cast to PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -8612590569786759687L);
        return ((PermissionInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The one-argument overload, bound to $method_getPermissions_70; the reply is cast to List.
     */
    public List getPermissions(IdentityInterface identity)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, 9174372858524116805L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The two-argument overload, bound to $method_getPermissions_71, whose second parameter type
     * is the String array Class.
     */
    public List getPermissions(IdentityInterface identity, String[] names)
      throws ServiceException, RemoteException
    {
      try
      {
        // The names array sits as one element of the Object array, so it is marshalled as a single
        // String[] argument rather than spread into several arguments; a null array is sent as
        // null.
        Object $result = this.ref.invoke(this, $method_getPermissions_71, new Object[] { identity, names }, 1467122482621036163L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List; the element types are not checked here.
     */
    public List getPreviousVersionNames()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to PropertyGroupInterface; a null reply passes through.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, -8221239679697376077L);
        return ((PropertyGroupInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on PublicObjectInterface; sends one String and casts the reply to
     * ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { value }, 803625468217054639L);
        return ((ProcessorInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to the prompt interface from the prompt subpackage.
     */
    public BaseOMRPromptInterface getPrompt()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrompt_75, null, -254650822067647184L);
        return ((BaseOMRPromptInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List without element checks.
     */
    public List getPrompts()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to PropertyBagInterface from the propertybag subpackage.
     */
    public PropertyBagInterface getPropertyBag()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8895282352666817743L);
        return ((PropertyBagInterface)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AttributePropertyInterface; the reply is cast to String.
     */
    public String getPropertyName()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertyName_78, null, 42407870720611579L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AttributePropertyInterface; the reply is cast to String and may be null.
     */
    public String getPropertyRole()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertyRole_79, null, 7017102414900356731L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List.
     */
    public List getPropertySets()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Casts the result to List.
     */
    public List getRemarksList()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (ServiceException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }
  
  /**
   * Declares only RemoteException, so there is no ServiceException branch; other checked failures
   * arrive wrapped in UnexpectedException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares ServiceException, unlike getReposId, so it has the extra catch branch; the reply is
   * cast to String.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is cast to RepositoryInterface, a type from the
   * information package.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepository_84, null, -7853536929140648424L);
      return (RepositoryInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
      // The reply is returned as a plain Object with no cast, so any type the server sends reaches
      // the caller, and no ClassCastException can arise here.
      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Casts the result to List.
   */
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on AttributePropertyInterface.
   */
  public int getSQLType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSQLType_88, null, 2972271306800357065L);
      // The int reply arrives as an Integer; a null reply fails the unboxing with
      // NullPointerException, which is rethrown.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the Integer reply is unboxed, so a null reply throws
   * NullPointerException.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getState_89, null, 905183520575560769L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on AbstractPropertyInterface; the reply is cast to TextStoreInterface.
   */
  public TextStoreInterface getStoredConfiguration()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getStoredConfiguration_90, null, 8631314870276802984L);
      return (TextStoreInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is unboxed from Integer like getState.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTrackingId_91, null, -525969323502907592L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getType_92, null, 6339767745089472097L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTypeDescriptor_93, null, 5399179324629519242L);
      return (TypeDescriptorInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the reply is cast to UsageVersion from the util package.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsageVersion_94, null, -3157196169784891574L);
      return (UsageVersion)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Casts the result to List.
   */
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Casts the result to MetadataInterface; a null reply passes the cast.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsingPrototype_96, null, 386345585017377701L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on AbstractPropertyInterface; the reply is cast to List.
   */
  public List getValidators()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getValidators_97, null, -7591115837586787105L);
      return (List)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one String and casts the reply to MetadataInterface.
   */
  public MetadataInterface getVersion(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVersion_98, new Object[] { paramString }, -3946630260179826853L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends one String and unboxes the Boolean reply; a null reply throws NullPointerException
   * through the RuntimeException branch.
   */
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isAuthorized_99, new Object[] { paramString }, -7458754144697034750L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; same unboxing as isCompatible.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isLoggingEnabled(int paramInt, String paramString)
    throws RemoteException
  {
    try
    {
      // The int is boxed into an Integer because the argument array holds objects; the Method's
      // int.class parameter type tells RMI to send it as a primitive.
      Object localObject = this.ref.invoke(this, $method_isLoggingEnabled_103, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares ServiceException, unlike the other is-methods around it; the Boolean reply is
   * unboxed.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends an int, two Strings and a Throwable in that order. The Throwable is marshalled by
   * serialization, so it must be serializable for the call to succeed. Only RemoteException is
   * declared.
   */
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
    throws RemoteException
  {
    try
    {
      // The int is boxed into an Integer here; the matching Method lists int.class, so the order
      // and types must stay in step with the static initializer.
      this.ref.invoke(this, $method_logMessage_106, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * IllegalArgumentException is unchecked and reaches the caller through the RuntimeException
   * branch. The int is boxed before sending, and the reply is cast to String.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Same argument shape as mapNameToFilesystem, but it also declares ServiceException and so has
   * that extra catch branch.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L);
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the target folder as the only argument; void.
   */
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_109, new Object[] { paramFolderInterface }, -2034902831626191285L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the reply as a plain Object with no cast, so any type the server sends reaches the
   * caller unchecked.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument remote call; void.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the entry to remove; it is marshalled the same way as in addAccessControl.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_112, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on AbstractPropertyInterface, the counterpart of addCustomizer.
   */
  public void removeCustomizer(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeCustomizer_113, new Object[] { paramSoftwareComponentInterface }, -4534193307392513505L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the document to remove as the only argument.
   */
  public void removeDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_114, new Object[] { paramDocumentInterface }, -8852048399202075089L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on AbstractPropertyInterface, the counterpart of addEditor.
   */
  public void removeEditor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeEditor_115, new Object[] { paramSoftwareComponentInterface }, -2491137549861880940L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Takes only a String, while addExtension sends three; the remote side decides how that String
   * is matched.
   */
  public void removeExtension(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_116, new Object[] { paramString }, -2243322018182452874L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the group to remove.
   */
  public void removeGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_117, new Object[] { paramGroupInterface }, -3912787000550096482L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on MetadataInterface, like addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_118, new Object[] { paramSoftwareComponentInterface }, -1666983456099424359L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declares only RemoteException, unlike addKeyword, so a checked ServiceException from the
   * server would arrive wrapped in UnexpectedException here.
   */
  public void removeKeyword(String paramString)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_119, new Object[] { paramString }, -2945422562335956220L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Takes a PropertyInterface only; there is no four-String removal counterpart in this stub.
   */
  public void removeObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_120, new Object[] { paramPropertyInterface }, -2621398246677781241L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the two lists in the same order as addPermissions, identities then permissions.
   */
  public void removePermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_121, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the prompt to remove.
   */
  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_122, new Object[] { paramBaseOMRPromptInterface }, 531244550902390795L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards the property set to remove.
   */
  public void removePropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_123, new Object[] { paramPropertySetInterface }, 6915855289119908557L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards the Responsibility to remove.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_124, new Object[] {responsibility }, -1354786829323652222L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the MetadataInterface argument to the remote removeUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_125, new Object[] {prototype }, 2762497933218791917L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AbstractPropertyInterface, the counterpart of addValidator.
   */
  public void removeValidator(SoftwareComponentInterface validator) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeValidator_126, new Object[] {validator }, 2489041412612312689L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument remote call; void.
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_127, null, -2202008398766919932L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AbstractPropertyInterface; forwards the group.
   */
  public void setAssociatedPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAssociatedPropertyGroup_128, new Object[] {propertyGroup }, -6617062660690295143L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends name then value, matching setAttribute(String, String); it has its own Method and hash,
   * separate from addAttribute.
   */
  public void setAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_129, new Object[] {name, value }, -2458388572954640062L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole map; a serializable map is copied into the stream.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_130, new Object[] {attributes }, 8200640145628384533L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AttributePropertyInterface; forwards one String.
   */
  public void setDefaultValue(String defaultValue) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDefaultValue_131, new Object[] {defaultValue }, 7350496855602101532L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; no arguments are sent.
   */
  public void setDeleted() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeleted_132, null, -5004225688189518098L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; forwards one String.
   */
  public void setDescription(String description) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_133, new Object[] {description }, 1187524813690193809L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list in one call.
   */
  public void setDocuments(List documents) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDocuments_134, new Object[] {documents }, 4887713659993296414L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list in one call.
   */
  public void setExtensions(List extensions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExtensions_135, new Object[] {extensions }, -8569115626697169622L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked, so it passes through the RuntimeException branch; no
   * ServiceException branch exists here.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_136, new Object[] {guid }, -8022097097633271269L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list in one call.
   */
  public void setGroups(List groups) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGroups_137, new Object[] {groups }, -9212897321217132214L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AbstractPropertyInterface.
   */
  public void setIsExpert(boolean expert) throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed into a Boolean; the Method's boolean.class parameter type tells RMI
      // to send it as a primitive.
      this.ref.invoke(this, $method_setIsExpert_138, new Object[] { new Boolean(expert) }, 2771937056341756792L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AbstractPropertyInterface; the flag is boxed as in setIsExpert.
   */
  public void setIsLinked(boolean linked) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsLinked_139, new Object[] { new Boolean(linked) }, 6959746346798036335L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the flag into a Boolean before sending.
   */
  public void setIsRequired(boolean required) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsRequired_140, new Object[] { new Boolean(required) }, -6689966064696685404L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the flag into a Boolean before sending.
   */
  public void setIsUpdateable(boolean updateable) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsUpdateable_141, new Object[] { new Boolean(updateable) }, 5104289608099473202L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Last of the boolean setters resolved on AbstractPropertyInterface.
   */
  public void setIsVisible(boolean visible) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsVisible_142, new Object[] { new Boolean(visible) }, -1486623721489914674L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException, unlike getKeywords; forwards the list.
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_143, new Object[] {keywords }, -1309350114524522354L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; resolved on MetadataInterface, whereas getName is resolved on
   * PublicObjectInterface.
   */
  public void setName(String name) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_144, new Object[] {name }, 1344297395548290975L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list in one call.
   */
  public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setObjectProperties_145, new Object[] {objectProperties }, 1537039905971296981L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PrototypePropertyInterface, paired with getOwningPrototype.
   */
  public void setOwningPrototype(PrototypeInterface owningPrototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOwningPrototype_146, new Object[] {owningPrototype }, 8471665413351312757L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identity then permission, the same order as the getPermission lookup.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_147, new Object[] {identity, permission }, -2638986286967711250L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the property group.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_148, new Object[] {propertyGroup }, 5357499094413990366L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards a single prompt; setPrompts takes a list.
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_149, new Object[] {prompt }, -7486118938728724040L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list.
   */
  public void setPrompts(List prompts) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompts_150, new Object[] {prompts }, -2684518266735598211L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AttributePropertyInterface.
   */
  public void setPropertyName(String propertyName) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPropertyName_151, new Object[] {propertyName }, -3575634665656276826L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AttributePropertyInterface.
   */
  public void setPropertyRole(String propertyRole) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPropertyRole_152, new Object[] {propertyRole }, 1226678727565362977L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the whole list.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_153, new Object[] {remarks }, 3751382643998809091L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only IllegalStateException, which is unchecked, and RemoteException; forwards the
   * repository object, which must be serializable or remote to marshal.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_154, new Object[] {repository }, 120275404863820594L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AttributePropertyInterface.
   */
  public void setSQLType(int sqlType) throws ServiceException, RemoteException
  {
    try
    {
      // The int is boxed into an Integer for the argument array; the Method lists int.class.
      this.ref.invoke(this, $method_setSQLType_155, new Object[] { new Integer(sqlType) }, 6470482247882081961L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AbstractPropertyInterface; forwards the text store.
   */
  public void setStoredConfiguration(TextStoreInterface storedConfiguration) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setStoredConfiguration_156, new Object[] {storedConfiguration }, 2875679288232408714L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the MetadataInterface argument.
   */
  public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_157, new Object[] {usingPrototype }, 8836526354904243383L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to MetadataInterface; a null reply passes the cast.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_158, null, 5812944659680767189L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException.
   */
  public byte[] toByteArray() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_toByteArray_159, null, 8118768722891900725L);

      // The reply is cast to byte[]; a null reply is returned as null, and a reply of another type
      // throws ClassCastException.
      return ((byte[])result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; forwards the MetadataInterface argument.
   */
  public void transactionEvent(MetadataInterface transaction) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_160, new Object[] {transaction }, -76357989635253374L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument remote call; void.
   */
  public void uncheckout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_uncheckout_161, null, -5716341387863267811L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument remote call; void.
   */
  public void update() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_162, null, 1280084423979775606L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards the property bag as the only argument.
   */
  public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_163, new Object[] {propertyBag }, 7833742152936447566L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument remote call; void.
   */
  public void version() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_version_164, null, 8832550225779068552L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  static {
    // Runs once while the class is initialized, before any proxy method. Each line resolves a
    // Method by name and exact parameter types on the interface that declares it.
    try {
      // The ternary reads the cached Class when it is set and otherwise loads it through class$
      // and stores it; the assignment inside the ternary is what fills the cache. An empty Class
      // array selects the no-argument method.
      $method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
      $method_addAttribute_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_addAttributes_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
      // AbstractPropertyInterface is the lookup target here. getMethod also searches
      // superinterfaces, so the name only has to be visible through that type.
      $method_addCustomizer_4 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addCustomizer", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addDocument_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
      $method_addEditor_6 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addEditor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addExtension_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_addGroup_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
      $method_addImplementor_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_addKeyword_10 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // The two addObjectProperty lookups differ only in their parameter arrays, one
      // PropertyInterface versus four Strings, and that is what picks the overload.
      $method_addObjectProperty_11 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
      $method_addObjectProperty_12 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_addPermissions_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // The first lookup on PublicObjectInterface; its second parameter type comes from the
      // publicobject package.
      $method_addProcessorInterface_14 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
      $method_addPrompt_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_addPropertySet_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
      $method_addRemark_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
      $method_addResponsibleParty_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
      $method_addTransactionListener_19 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_addUsedByPrototype_20 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_addValidator_21 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("addValidator", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_checkin_22 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_23 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_countAssociatedObjects_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_delete_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_deleteAttributes_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_destroy_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAssociatedPropertyGroup_32 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getAssociatedPropertyGroup", new Class[0]);
      $method_getAttribute_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getAttributes_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      $method_getContainer_35 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getCustomizers_37 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getCustomizers", new Class[0]);
      // The first lookup on AttributePropertyInterface.
      $method_getDefaultValue_38 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getDefaultValue", new Class[0]);
      $method_getDescription_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEditors_41 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getEditors", new Class[0]);
      $method_getEntityKey_42 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_43 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_44 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_45 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_46 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_47 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_48 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_49 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getIsExpert_50 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsExpert", new Class[0]);
      $method_getIsLinked_51 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsLinked", new Class[0]);
      $method_getIsRequired_52 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsRequired", new Class[0]);
      $method_getIsUpdateable_53 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsUpdateable", new Class[0]);
      $method_getIsVisible_54 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getIsVisible", new Class[0]);
      $method_getKeywords_55 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getModifyDate_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_58 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_60 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      // One of the two lookups on PrototypePropertyInterface.
      $method_getOwningPrototype_61 = ((class$com$sas$services$information$metadata$PrototypePropertyInterface != null) ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("getOwningPrototype", new Class[0]);
      $method_getParent_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getParents_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // The empty Class array selects the no-argument overload; the next line picks the String
      // overload.
      $method_getPathUrl_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPathUrl_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getPaths_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      // PermissionInterface comes from the com.ralnoro.services.security package, outside the
      // information packages used by every other parameter here.
      $method_getPermission_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
      $method_getPermissions_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
      // The String array Class is loaded from its array descriptor name, cached in
      // array$Ljava$lang$String.
      $method_getPermissions_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
      $method_getPreviousVersionNames_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_74 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_getPrompt_75 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_76 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_77 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertyName_78 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getPropertyName", new Class[0]);
      $method_getPropertyRole_79 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getPropertyRole", new Class[0]);
      $method_getPropertySets_80 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_81 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_82 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_83 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_84 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_85 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_86 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_87 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getSQLType_88 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("getSQLType", new Class[0]);
      $method_getState_89 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getStoredConfiguration_90 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getStoredConfiguration", new Class[0]);
      $method_getTrackingId_91 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_92 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_93 = ((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_94 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_95 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_96 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getValidators_97 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("getValidators", new Class[0]);
      $method_getVersion_98 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isAuthorized_99 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isCompatible_100 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_101 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_102 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Primitive parameter types use the int.class literal, because Class.forName cannot load a
      // primitive type by name.
      $method_isLoggingEnabled_103 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_isObjectAlive_104 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_105 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // The only lookup that needs the cached Throwable Class.
      $method_logMessage_106 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
      $method_mapNameToFilesystem_107 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_mapUrlToFilesystem_108 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { int.class, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_moveTo_109 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
      $method_newServiceObject_110 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_111 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_112 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
      $method_removeCustomizer_113 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeCustomizer", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeDocument_114 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { ((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
      $method_removeEditor_115 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeEditor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeExtension_116 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_removeGroup_117 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { ((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
      $method_removeImplementor_118 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_removeKeyword_119 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_removeObjectProperty_120 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { ((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
      $method_removePermissions_121 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_removePrompt_122 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_removePropertySet_123 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { ((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
      $method_removeResponsibleParty_124 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { ((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
      $method_removeUsedByPrototype_125 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_removeValidator_126 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("removeValidator", new Class[] { ((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
      $method_rollback_127 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAssociatedPropertyGroup_128 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setAssociatedPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
      $method_setAttribute_129 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setAttributes_130 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { ((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
      $method_setDefaultValue_131 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setDefaultValue", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setDeleted_132 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_133 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setDocuments_134 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setExtensions_135 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setGUID_136 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setGroups_137 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // boolean.class is used for the primitive parameter, for the same reason as int.class.
      $method_setIsExpert_138 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsExpert", new Class[] { boolean.class });
      $method_setIsLinked_139 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsLinked", new Class[] { boolean.class });
      $method_setIsRequired_140 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsRequired", new Class[] { boolean.class });
      $method_setIsUpdateable_141 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsUpdateable", new Class[] { boolean.class });
      $method_setIsVisible_142 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setIsVisible", new Class[] { boolean.class });
      $method_setKeywords_143 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setName_144 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setObjectProperties_145 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setOwningPrototype_146 = ((class$com$sas$services$information$metadata$PrototypePropertyInterface != null) ? class$com$sas$services$information$metadata$PrototypePropertyInterface : (class$com$sas$services$information$metadata$PrototypePropertyInterface = class$("com.ralnoro.services.information.metadata.PrototypePropertyInterface"))).getMethod("setOwningPrototype", new Class[] { ((class$com$sas$services$information$metadata$PrototypeInterface != null) ? class$com$sas$services$information$metadata$PrototypeInterface : (class$com$sas$services$information$metadata$PrototypeInterface = class$("com.ralnoro.services.information.metadata.PrototypeInterface"))) });
      $method_setPermission_147 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
      $method_setPrimaryPropertyGroup_148 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { ((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
      $method_setPrompt_149 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { ((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
      $method_setPrompts_150 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      $method_setPropertyName_151 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setPropertyName", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setPropertyRole_152 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setPropertyRole", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
      $method_setRemarksList_153 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
      // RepositoryInterface is resolved from the com.ralnoro.services.information package itself, one
      // level above the metadata package.
      $method_setRepository_154 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { ((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
      // A primitive int parameter, as in isLoggingEnabled.
      $method_setSQLType_155 = ((class$com$sas$services$information$metadata$AttributePropertyInterface != null) ? class$com$sas$services$information$metadata$AttributePropertyInterface : (class$com$sas$services$information$metadata$AttributePropertyInterface = class$("com.ralnoro.services.information.metadata.AttributePropertyInterface"))).getMethod("setSQLType", new Class[] { int.class });
      $method_setStoredConfiguration_156 = ((class$com$sas$services$information$metadata$AbstractPropertyInterface != null) ? class$com$sas$services$information$metadata$AbstractPropertyInterface : (class$com$sas$services$information$metadata$AbstractPropertyInterface = class$("com.ralnoro.services.information.metadata.AbstractPropertyInterface"))).getMethod("setStoredConfiguration", new Class[] { ((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface"))) });
      $method_setUsingPrototype_157 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_startTransaction_158 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_159 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_160 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
      $method_uncheckout_161 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_162 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      $method_updateFromBag_163 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { ((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
      $method_version_164 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    } catch (NoSuchMethodException e) {
      // A missing method aborts initialization with this Error. Being an Error, it leaves the
      // initializer unwrapped, and later uses of the class fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }

   
}
