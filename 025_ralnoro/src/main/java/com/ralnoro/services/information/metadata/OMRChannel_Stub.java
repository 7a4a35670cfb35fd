/*
 * Client-side RMI proxy for a remote channel metadata object. Each interface method packs its
 * arguments into an Object array, boxing int arguments as Integer, and passes them to the
 * RemoteRef held since construction, together with a reflective Method handle and a per-method
 * hash. It then casts or unboxes the returned Object. The static initializer resolves every Method
 * handle once when the class loads: it looks each signature up on the interface that declares it
 * and caches the Class objects it needs in static fields through the class$ helper. Unchecked
 * exceptions, RemoteException and a declared ServiceException reach the caller unchanged, and any
 * other checked exception is wrapped in UnexpectedException. The handles are shared by all
 * instances and nothing here writes them after the initializer, so the methods carry no ordering
 * requirement among themselves.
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
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for channel metadata objects. The reflective Method handles
 * identify the remote operations invoked through this stub.
 */
public final class OMRChannel_Stub extends RemoteStub
implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * RMI serializes the stub itself to hand it to clients, so this value must match in the copies
     * of this class on both ends, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each handle names the interface method that one stub call stands for. RemoteRef.invoke reads
     * its declared parameter and return types to marshal the arguments and to read back the
     * result. The numeric suffix only keeps overloads apart. All handles are assigned once in the
     * static initializer at the bottom of the class.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addContentSubscriber_4;
    private static Method $method_addDocument_5;
    private static Method $method_addEventSubscriber_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    /**
     * The second addObjectProperty overload. Handle _13 takes one PropertyInterface and handle _14
     * takes four Strings. Each stub method must pass the handle whose parameter list matches its
     * own, or the server unmarshals the wrong argument shapes.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addSubscriberGroup_21;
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
    private static Method $method_getArchivePath_34;
    private static Method $method_getAttribute_35;
    private static Method $method_getAttributes_36;
    private static Method $method_getContainer_38;
    private static Method $method_getContentDestination_39;
    private static Method $method_getCreateDate_40;
    private static Method $method_getDavUrlType_42;
    private static Method $method_getDeliveryTransport_43;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEmbeddedObject_46;
    private static Method $method_getEntityKey_47;
    private static Method $method_getEntityURL_48;
    private static Method $method_getExtensions_49;
    private static Method $method_getFrequency_50;
    private static Method $method_getGUID_51;
    private static Method $method_getGroups_52;
    private static Method $method_getIdentifier_53;
    private static Method $method_getIdentities_54;
    private static Method $method_getImplementors_55;
    private static Method $method_getKeywords_56;
    private static Method $method_getLockedBy_57;
    private static Method $method_getModifyDate_59;
    private static Method $method_getName_60;
    private static Method $method_getObjectProperties_64;
    private static Method $method_getObjectURI_65;
    private static Method $method_getParent_66;
    private static Method $method_getParentPath_67;
    private static Method $method_getParents_68;
    private static Method $method_getPath_69;
    /**
     * Handle for the no-argument getPathUrl. The overload that takes a String has its own handle,
     * declared after the cached Class fields.
     */
    private static Method $method_getPathUrl_70;
    private static Method $method_getPaths_71;
    private static Method $method_getPermission_72;
    /**
     * getPermissions has two overloads. Handle _73 takes only an IdentityInterface, and handle _74
     * adds a String array of permission names, whose type comes from the cached String[] Class
     * object.
     */
    private static Method $method_getPermissions_73;
    private static Method $method_getPermissions_74;
    private static Method $method_getPresentationLanguage_75;
    private static Method $method_getPreviousVersionNames_76;
    private static Method $method_getPrimaryPropertyGroup_77;
    private static Method $method_getProcessorInterface_78;
    private static Method $method_getPrompt_79;
    private static Method $method_getPrompts_80;
    private static Method $method_getPropertyBag_81;
    private static Method $method_getPropertySets_82;
    private static Method $method_getRemarksList_83;
    private static Method $method_getReposId_84;
    private static Method $method_getReposKey_85;
    private static Method $method_getRepository_86;
    private static Method $method_getRepositoryEntity_87;
    private static Method $method_getRepositoryName_88;
    private static Method $method_getResponsibleParties_89;
    private static Method $method_getState_90;
    private static Method $method_getSubject_91;
    private static Method $method_getTrackingId_92;
    private static Method $method_getType_93;
    private static Method $method_getTypeDescriptor_94;
    private static Method $method_getUsageVersion_95;
    private static Method $method_getUsedByPrototypes_96;
    private static Method $method_getUsingPrototype_97;
    private static Method $method_getVersion_98;
    private static Method $method_isAuthorized_99;
    private static Method $method_isCompatible_100;
    private static Method $method_isContentSubscription_101;
    private static Method $method_isDeleted_102;
    private static Method $method_isDestroyed_103;
    private static Method $method_isEventSubscription_104;
    private static Method $method_isGroupContentSubscription_105;
    private static Method $method_isGroupEventSubscription_106;
    private static Method $method_isLoggingEnabled_107;
    private static Method $method_isObjectAlive_108;
    private static Method $method_isPublishAuthorized_109;
    private static Method $method_isReadCompatible_110;
    private static Method $method_logMessage_111;
    private static Method $method_mapNameToFilesystem_112;
    private static Method $method_mapUrlToFilesystem_113;
    private static Method $method_moveTo_114;
    private static Method $method_newServiceObject_115;
    /**
     * The packageList overloads: _116 has no parameters and _117 takes a Comparator. Both are
     * looked up on ChannelInterface.
     */
    private static Method $method_packageList_116;
    private static Method $method_packageList_117;
    private static Method $method_refresh_118;
    private static Method $method_removeAccessControl_119;
    private static Method $method_removeContentSubscriber_120;
    private static Method $method_removeDocument_121;
    private static Method $method_removeEventSubscriber_122;
    private static Method $method_removeExtension_123;
    private static Method $method_removeGroup_124;
    private static Method $method_removeImplementor_125;
    private static Method $method_removeKeyword_126;
    private static Method $method_removeObjectProperty_128;
    private static Method $method_removePermissions_129;
    private static Method $method_removePrompt_130;
    private static Method $method_removePropertySet_131;
    private static Method $method_removeResponsibleParty_132;
    private static Method $method_removeSubscriberGroup_133;
    private static Method $method_removeUsedByPrototype_134;
    private static Method $method_rollback_135;
    /**
     * setArchivePath has three overloads, told apart by what precedes the path String: _136 has a
     * DirectoryInterface, _137 has a ServerInterface, and _138 has nothing.
     */
    private static Method $method_setArchivePath_136;
    private static Method $method_setArchivePath_137;
    private static Method $method_setArchivePath_138;
    private static Method $method_setAttribute_139;
    private static Method $method_setAttributes_140;
    private static Method $method_setContentDestination_141;
    private static Method $method_setDavUrlType_142;
    private static Method $method_setDeleted_143;
    private static Method $method_setDeliveryTransport_144;
    private static Method $method_setDescription_145;
    private static Method $method_setDocuments_146;
    private static Method $method_setExtensions_147;
    private static Method $method_setFrequency_148;
    private static Method $method_setGUID_149;
    private static Method $method_setGroups_150;
    private static Method $method_setKeywords_151;
    private static Method $method_setName_152;
    private static Method $method_setObjectProperties_154;
    private static Method $method_setPermission_155;
    private static Method $method_setPresentationLanguage_156;
    private static Method $method_setPrimaryPropertyGroup_157;
    private static Method $method_setPrompt_158;
    private static Method $method_setPrompts_159;
    private static Method $method_setRemarksList_160;
    private static Method $method_setRepository_161;
    private static Method $method_setSubject_162;
    private static Method $method_setUsingPrototype_163;
    private static Method $method_startTransaction_164;
    private static Method $method_subscriberGroupsList_165;
    /**
     * The subscriberList overloads: _166 takes only the int mode and _167 adds a Comparator. The
     * mode travels boxed as an Integer and matches Integer.TYPE in the lookup.
     */
    private static Method $method_subscriberList_166;
    private static Method $method_subscriberList_167;
    private static Method $method_subscriberNameList_168;
    private static Method $method_toByteArray_169;
    private static Method $method_transactionEvent_170;
    private static Method $method_uncheckout_171;
    private static Method $method_update_172;
    private static Method $method_updateFromBag_173;
    private static Method $method_version_174;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Each of these fields starts null and is filled by the first lookup that needs its type.
     * Later lookups test it for null and reuse it, so class$ runs at most once per type while the
     * initializer runs. They cannot be final, because they are assigned conditionally inside
     * expressions rather than exactly once.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$ChannelInterface;
    static Class class$com$sas$services$information$metadata$ContentSubscriberInterface;
    static Class class$com$sas$services$information$metadata$DirectoryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$EmbeddedObjectInterface;
    static Class class$com$sas$services$information$metadata$EventSubscriberInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Shared by every String parameter in the lookups. The first String lookup loads it, and later
     * ones, such as the four-String addObjectProperty, reuse the same object four times.
     */
    static Class class$java$lang$String;
    /**
     * Needed only by the logMessage lookup, whose last parameter is a Throwable.
     */
    static Class class$java$lang$Throwable;
    /**
     * Used by the lookups of the Comparator-taking overloads of packageList and subscriberList.
     */
    static Class class$java$util$Comparator;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;
    /**
     * Handle for getPathUrl(String). It is assigned at the end of the static initializer from
     * plain class literals instead of the cached Class fields. Its single String parameter is all
     * that distinguishes it from the handle used by the no-argument getPathUrl.
     */
    private static java.lang.reflect.Method $method_getPathUrl_175;

   /**
    * RemoteStub stores the given reference in its protected ref field, which every remote method
    * below calls through. Each instance therefore talks to whatever remote object its own
    * reference designates, while the Method handles are shared across instances. The stub keeps no
    * other per-instance state.
    */
   public OMRChannel_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Forwards add, which MetadataInterface declares, with no arguments. The null array tells
    * RemoteRef.invoke there are no parameters to marshal, and the void result is discarded.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long literal is the method hash that RMI sends so the server can find the matching
         // method. It must agree with the hash computed from the same method name and parameter
         // types on the server side. Editing a signature here without changing the hash to match
         // breaks dispatch.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so that unchecked failures reach the caller unchanged
         // and are not wrapped by the final clause. These include IllegalStateException and
         // IllegalArgumentException, which some methods declare, and ClassCastException from a
         // result cast.
         throw e;
      } catch (RemoteException e) {
         // Transport and marshalling failures, and RemoteExceptions raised for the remote call,
         // are rethrown as they are.
         throw e;
      } catch (ServiceException e) {
         // ServiceException gets its own clause because this method declares it. The compiler
         // accepts this clause after the RuntimeException and RemoteException clauses, so
         // ServiceException is a subclass of neither.
         throw e;
      } catch (Exception e) {
         // RemoteRef.invoke is declared to throw Exception, so any checked exception this method
         // does not declare is wrapped to satisfy its throws clause. UnexpectedException is itself
         // a RemoteException and keeps the original as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single AccessControlEntryInterface, packed as the only element of the argument array.
    * A null entry is sent as a null element, and whether that is accepted is decided remotely.
    * removeAccessControl takes the same type.
    */
   public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -8847387435231327470L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the name first and the value second. Both are typed String in the lookup, so only their
    * position in the array tells the server which is which; swapping them would not be caught by
    * any type check.
    */
   public void addAttribute(String attrName, String attrValue) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{attrName, attrValue}, 761079132610767109L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the whole Map in one remote call rather than one addAttribute call per entry. The Map
    * is marshalled as a single argument, so it and its contents must be serializable, or the call
    * fails with a marshalling RemoteException.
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
    * The handle is looked up on ChannelInterface, not MetadataInterface. Sends one
    * ContentSubscriberInterface. removeContentSubscriber and isContentSubscription take the same
    * parameter type.
    */
   public void addContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addContentSubscriber_4, new Object[]{subscriber}, 4975785131632717852L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one DocumentInterface. removeDocument takes the same type, and setDocuments sends a
    * List instead.
    */
   public void addDocument(DocumentInterface doc) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_5, new Object[]{doc}, 4822487155378549369L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on ChannelInterface. Sends one EventSubscriberInterface; removeEventSubscriber and
    * isEventSubscription take the same type.
    */
   public void addEventSubscriber(EventSubscriberInterface eventSubscriber) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addEventSubscriber_6, new Object[]{eventSubscriber}, -4361344332015056218L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends three Strings in the order extName, extID, productKey. All three are typed String in
    * the lookup, so array position alone carries their meaning to the server. removeExtension
    * takes only a single String.
    */
   public void addExtension(String extName, String extID, String productKey) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_7, new Object[]{extName, extID, productKey}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one GroupInterface through a handle looked up on MetadataInterface. addSubscriberGroup
    * takes the same parameter type but is resolved on ChannelInterface, so the two must keep
    * separate handles.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_8, new Object[]{group}, 3774210227220219229L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one SoftwareComponentInterface. removeImplementor takes the same type, and
    * getImplementors returns a List.
    */
   public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_9, new Object[]{implementor}, 1741872414616178972L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single keyword String. This method declares ServiceException, while removeKeyword
    * declares only RemoteException, so a ServiceException reaches callers of this method unchanged
    * but would arrive wrapped from the other.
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
    * The PropertyInterface overload, using handle _13. Passing handle _14 here would make the
    * server expect four Strings.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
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
    * The four-String overload, using handle _14. The array order is name, value, setAsName,
    * setAsType. All four share the String type, so a reordering compiles and marshals without
    * error.
    */
   public void addObjectProperty(String name, String value, String setAsName, String setAsType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, setAsName, setAsType}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the identities List and the permissions List side by side as two arguments. The stub
    * checks neither their lengths nor their element types, so any rule pairing the two lists is
    * applied remotely.
    */
   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_15, new Object[]{identities, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on PublicObjectInterface. Sends the idPart String first and the ProcessorInterface
    * second, in the order of the lookup's parameter types.
    */
   public void addProcessorInterface(String idPart, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{idPart, processor}, -8419658830691266743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one BaseOMRPromptInterface. The handle's parameter type is loaded from the prompt
    * subpackage, so that class must be visible to this stub's class loader.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_17, new Object[]{prompt}, -5621238586262955824L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one PropertySetInterface. removePropertySet takes the same type, and getPropertySets
    * returns a List.
    */
   public void addPropertySet(PropertySetInterface ps) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_18, new Object[]{ps}, 5613244649059673661L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one RemarksInterface. setRemarksList sends a List instead, and getRemarksList returns
    * one.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_19, new Object[]{remark}, -2623873714300352524L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one Responsibility value. removeResponsibleParty takes the same type, and
    * getResponsibleParties returns a List.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -2543694365363642190L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on ChannelInterface. Sends one GroupInterface; removeSubscriberGroup takes the same
    * type.
    */
   public void addSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubscriberGroup_21, new Object[]{group}, 2521918353306326277L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. A ServiceException raised by the call therefore cannot be
    * rethrown as itself: it falls through to the final clause and arrives wrapped in
    * UnexpectedException. The listener argument is typed MetadataInterface.
    */
   public void addTransactionListener(MetadataInterface transactionListener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{transactionListener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // With no ServiceException clause in this method, this handler catches every checked
         // exception that is not a RemoteException, ServiceException included.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one MetadataInterface argument. removeUsedByPrototype takes the same type.
    */
   public void addUsedByPrototype(MetadataInterface proto) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{proto}, -7334246136105475606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call. The stub itself tracks no checkout or lock state, so whatever checkin
    * changes exists only on the remote side.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_24, (Object[])null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call. Like checkin and uncheckout, it is a separate round trip, and the stub
    * caches nothing about whether the object is checked out.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_25, (Object[])null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Helper for the static initializer, which calls it to fill each empty Class cache field. It is
    * static because it runs before any instance exists.
    */
   static Class class$(java.lang.String className) {
      try {
         // Class.forName with one argument uses the class loader that defined this stub, so every
         // interface named in the lookups must be reachable from that loader.
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         // ClassNotFoundException is checked, and a static initializer cannot let checked
         // exceptions escape; the initializer's try handles only NoSuchMethodException. It is
         // therefore converted to NoClassDefFoundError, which carries only the message and not the
         // original exception as a cause.
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   /**
    * No-argument call with a void result. rollback is the matching call with the same shape.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_26, (Object[])null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the target folder first and the new name second. The result is cast to
    * MetadataInterface inside the try, so a wrong result type raises ClassCastException, which the
    * RuntimeException clause passes on. A null result is returned as null.
    */
   public MetadataInterface copyTo(FolderInterface targetParentFolder, String newName) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_copyTo_27, new Object[]{targetParentFolder, newName}, 6772617554510660057L);
         return (MetadataInterface)$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * $result is declared before the try so that it is still in scope when the int is produced
    * after the handlers. For a null result, the NullPointerException from unboxing reaches the
    * caller just as it would have through the RuntimeException clause.
    */
   public int countAssociatedObjects(String name_spec) throws ServiceException, RemoteException {
      Object $result;
      try {
         $result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{name_spec}, -8632884651968850056L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }

      // Auto-unboxing converts the Integer to int on return. For example, a remote count of 3
      // arrives as Integer 3 and is returned as 3.
      return (Integer)$result;
   }

   /**
    * No-argument delete that declares ServiceException. setDeleted also takes no arguments but
    * declares only RemoteException, so the two report remote failures differently.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_29, (Object[])null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one attribute name. deleteAttributes sends a List of names in a single call instead.
    */
   public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{attrName}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a List of attribute names as one argument, so all of them travel in a single round trip
    * instead of one deleteAttribute call each.
    */
   public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{attributeNames}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException. Any checked exception other than RemoteException comes back
    * wrapped in UnexpectedException.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_32, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

    /**
     * The raw List cast checks only that the result is a List. Its elements are not checked here,
     * so a wrong element type only surfaces when the caller reads it.
     */
    public List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            return (List) $result;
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
     * Resolved on ChannelInterface. Returns a ContentDestination, the same type that
     * getContentDestination returns. The setArchivePath overloads send the path the other way.
     */
    public ContentDestination getArchivePath()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getArchivePath_34, null, -3773407115390176817L);
            return (ContentDestination) $result;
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
     * Sends one String, the attribute name, and casts the result to String. A null result stays
     * null.
     */
    public String getAttribute(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_35, new Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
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
     * Returns the attributes as a raw Map. setAttributes and addAttributes send a Map in the other
     * direction.
     */
    public Map getAttributes()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
            return (Map) $result;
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
     * Resolved on PublicObjectInterface. The cast goes through a local variable before the return,
     * which behaves the same as returning the cast directly.
     */
    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_38, null, -8081904522636727050L);
            PublicObjectContainerInterface $cast_result = (PublicObjectContainerInterface) $result;        return $cast_result;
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
     * Resolved on ChannelInterface. setContentDestination sends a DirectoryInterface and a path
     * String the other way.
     */
    public ContentDestination getContentDestination()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentDestination_39, null, 2994106583277249837L);
            return (ContentDestination) $result;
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
     * The Date cast happens inside the try, so a wrong result type surfaces as ClassCastException
     * through the RuntimeException clause.
     */
    public Date getCreateDate()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_40, null, 8951706297049082161L);
            Date $cast_result = (Date) $result;        return $cast_result;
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
     * Resolved on ChannelInterface. setDavUrlType sends a String the other way.
     */
    public String getDavUrlType()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDavUrlType_42, null, 7626664702032992039L);
            return (String) $result;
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
     * The int result arrives as an Integer and is unboxed with intValue inside the try. A null
     * result would throw NullPointerException, which the RuntimeException clause passes on.
     */
    public int getDeliveryTransport()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDeliveryTransport_43, null, -2016514324864949689L);
            // For example, a remote value of 2 comes back as Integer 2, and intValue yields the
            // primitive 2 returned below.
            Integer $cast_result = (Integer) $result;        int $cast_$result = $cast_result.intValue();
            return $cast_$result;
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
     * Declares only RemoteException, unlike most getters here, so any other checked exception is
     * wrapped in UnexpectedException.
     */
    public String getDescription()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return (String) $result;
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
     * Returns a raw List. addDocument, removeDocument and setDocuments send values the other way.
     */
    public List getDocuments()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return (List) $result;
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
     * The only method whose handle is looked up on EmbeddedObjectInterface. Sends one String and
     * casts the result to MetadataInterface.
     */
    public MetadataInterface getEmbeddedObject(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEmbeddedObject_46, new Object[] {$param_String_1}, -6244009171715782884L);
            MetadataInterface $cast_result = (MetadataInterface) $result;        return $cast_result;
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
     * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own:
     * it passes through the RuntimeException handler unchanged.
     */
    public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_47, null, -4451258846044427579L);
            return (String) $result;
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
     * No-argument call returning a String. The cast inside the try passes a null result through as
     * null.
     */
    public String getEntityURL()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_48, null, -7922427105319074282L);
            return (String) $result;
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
     * Returns a raw List. setExtensions sends a List the other way, and addExtension and
     * removeExtension change single entries.
     */
    public List getExtensions()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_49, null, -6484744825045916060L);
            return (List) $result;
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
     * Resolved on ChannelInterface. setFrequency sends a String the other way.
     */
    public String getFrequency()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFrequency_50, null, -290697656885632184L);
            return (String) $result;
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
     * Declares only RemoteException. setGUID, the matching setter, additionally declares the
     * unchecked IllegalStateException.
     */
    public String getGUID()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGUID_51, null, 3260985488095191836L);
            return (String) $result;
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
     * Returns a raw List. setGroups sends one the other way, and addGroup and removeGroup send
     * single GroupInterface values.
     */
    public List getGroups()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getGroups_52, null, -563451600141922064L);
            return (List) $result;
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
     * Resolved on PublicObjectInterface. Returns a String.
     */
    public String getIdentifier()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_53, null, -8978735495292764410L);
            return (String) $result;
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
     * No-argument call returning a raw List.
     */
    public List getIdentities()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_54, null, 3284329200960785564L);
            return (List) $result;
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
     * Returns a raw List. addImplementor and removeImplementor send single
     * SoftwareComponentInterface values.
     */
    public List getImplementors()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_55, null, -1342738320897971246L);
            return (List) $result;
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
     * Declares only RemoteException. setKeywords, which sends a List the other way, also declares
     * ServiceException.
     */
    public List getKeywords()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_56, null, -232382517811083357L);
            return (List) $result;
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
     * No-argument call returning a String. The cast inside the try passes a null result through as
     * null.
     */
    public String getLockedBy()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_57, null, 5286113507560349541L);
            return (String) $result;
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
     * Returns a Date, cast inside the try, as getCreateDate does.
     */
    public Date getModifyDate()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getModifyDate_59, null, -6340275859991883193L);
            Date $cast_result = (Date) $result;        return $cast_result;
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
     * Resolved on PublicObjectInterface and declares only RemoteException. setName's handle is
     * resolved on MetadataInterface instead.
     */
    public String getName()
    throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_60, null, 6317137956467216454L);
            return (String) $result;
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
     * Returns a raw List. setObjectProperties sends one the other way, and the addObjectProperty
     * overloads add single entries.
     */
    public List getObjectProperties()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_64, null, 3790727268128200946L);
            return (List) $result;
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
     * Resolved on PublicObjectInterface. The result is cast to java.net.URI inside the try.
     */
    public URI getObjectURI()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_65, null, -3389451203774971578L);
            URI $cast_result = (URI) $result;        return $cast_result;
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
     * Returns a FolderInterface. moveTo and copyTo send a FolderInterface the other way.
     */
    public FolderInterface getParent()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_66, null, -5999348778138833175L);
            FolderInterface $cast_result = (FolderInterface) $result;        return $cast_result;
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
     * Sends one String and returns a String. getPath, getPaths and getParentPath all share the
     * single-String parameter list.
     */
    public String getParentPath(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_67, new Object[] {$param_String_1}, 7561765735949755548L);
            return (String) $result;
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
     * No-argument call returning a raw List.
     */
    public List getParents()
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_68, null, -571488120429575443L);
            return (List) $result;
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
     * Sends one String and returns a String, through handle _69.
     */
    public String getPath(String $param_String_1)
    throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_69, new Object[] {$param_String_1}, -7796083542636641799L);
            return (String) $result;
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
     * The no-argument overload, using handle _70. The String overload at the end of the class uses
     * a separate handle and hash, so the two must not be swapped.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPathUrl_70, null, -8990921028060625775L);
        return ((PathUrl)($result));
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
     * Sends one String and returns a raw List, through handle _71.
     */
    public List getPaths(String name)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPaths_71, new Object[] {name}, 4691299650759510396L);
        return ((List)($result));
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
     * Sends the identity first and the permission second. The order must match the lookup, which
     * lists IdentityInterface before PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPermission_72, new Object[] {identity, permission}, -8612590569786759687L);
        return ((PermissionInterface)($result));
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
     * The one-argument overload, using handle _73 and sending only the IdentityInterface.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPermissions_73, new Object[] {identity}, 9174372858524116805L);
        return ((List)($result));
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
     * Uses handle _74. The String array becomes a single element of the Object array, so the
     * server receives two arguments and not one per permission name. A null array is sent as a
     * null second argument.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPermissions_74, new Object[] {identity, permissionNames}, 1467122482621036163L);
        return ((List)($result));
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
     * Resolved on ChannelInterface. setPresentationLanguage sends a String the other way.
     */
    public String getPresentationLanguage()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPresentationLanguage_75, null, 9078206260081447548L);
        return ((String)($result));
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
     * No-argument call returning a raw List. getVersion sends a single name String.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPreviousVersionNames_76, null, 7204703858847556635L);
        return ((List)($result));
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
     * Returns a PropertyGroupInterface. setPrimaryPropertyGroup sends one the other way.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_77, null, -8221239679697376077L);
        return ((PropertyGroupInterface)($result));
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
     * Resolved on PublicObjectInterface. Sends a name String and casts the result to
     * ProcessorInterface; addProcessorInterface sends one the other way.
     */
    public ProcessorInterface getProcessorInterface(String name)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getProcessorInterface_78, new Object[] {name}, 803625468217054639L);
        return ((ProcessorInterface)($result));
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
     * Returns a single BaseOMRPromptInterface. getPrompts returns a raw List instead.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrompt_79, null, -254650822067647184L);
        return ((BaseOMRPromptInterface)($result));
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
     * Returns a raw List. setPrompts sends one the other way.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrompts_80, null, -1197915598759181214L);
        return ((List)($result));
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
     * Returns a PropertyBagInterface. updateFromBag sends one back to the remote object.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPropertyBag_81, null, -8895282352666817743L);
        return ((PropertyBagInterface)($result));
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
     * No-argument call returning a raw List.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPropertySets_82, null, -8924469251878218100L);
        return ((List)($result));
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
     * Returns a raw List. setRemarksList sends one the other way, and addRemark sends a single
     * RemarksInterface.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRemarksList_83, null, -2226885436011130726L);
        return ((List)($result));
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
     * Declares only RemoteException, while getReposKey also declares ServiceException.
     */
    public String getReposId()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getReposId_84, null, -6821354962582609225L);
        return ((String)($result));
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
     * No-argument call declaring ServiceException, with its result cast to String.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getReposKey_85, null, -129831054376263649L);
        return ((String)($result));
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
     * Declares only RemoteException. The result is cast to RepositoryInterface, which comes from
     * the package above metadata; setRepository sends one the other way.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRepository_86, null, -7853536929140648424L);
        return ((RepositoryInterface)($result));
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
     * Returns the raw result with no cast, so the caller receives whatever type the remote call
     * produced, including null.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRepositoryEntity_87, null, 7600504658432399519L);
        return ($result);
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
     * Declares only RemoteException and returns a String.
     */
    public String getRepositoryName()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRepositoryName_88, null, -3871187540895422399L);
        return ((String)($result));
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
     * Returns a raw List. addResponsibleParty and removeResponsibleParty send single
     * Responsibility values.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getResponsibleParties_89, null, -2103850685834747036L);
        return ((List)($result));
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
     * The int is unboxed inside the try, so a null result raises NullPointerException, which the
     * RuntimeException clause passes on. For example, Integer 1 becomes 1.
     */
    public int getState()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getState_90, null, 905183520575560769L);
        return ((Integer)($result)).intValue();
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
     * Resolved on ChannelInterface. setSubject sends a String the other way.
     */
    public String getSubject()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getSubject_91, null, -4281371318786576181L);
        return ((String)($result));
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
     * Returns an int unboxed from the Integer result inside the try. Only RemoteException is
     * declared.
     */
    public int getTrackingId()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
        return ((Integer)($result)).intValue();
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
     * Declares only RemoteException and returns a String.
     */
    public String getType()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
        return ((String)($result));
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
     * Resolved on PublicObjectInterface. The result is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getTypeDescriptor_94, null, 5399179324629519242L);
        return ((TypeDescriptorInterface)($result));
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
     * Declares only RemoteException. The result is cast to UsageVersion from the util package.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getUsageVersion_95, null, -3157196169784891574L);
        return ((UsageVersion)($result));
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
     * Returns a raw List. addUsedByPrototype and removeUsedByPrototype send single
     * MetadataInterface values.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
        return ((List)($result));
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
     * Returns a MetadataInterface. setUsingPrototype sends one the other way.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getUsingPrototype_97, null, 386345585017377701L);
        return ((MetadataInterface)($result));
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
     * Sends one version name String and casts the result to MetadataInterface.
     */
    public MetadataInterface getVersion(String versionName)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getVersion_98, new Object[] {versionName}, -3946630260179826853L);
        return ((MetadataInterface)($result));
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
     * Sends a permission name as a String. The boolean arrives boxed and is unboxed with
     * booleanValue, so a null result raises NullPointerException through the RuntimeException
     * clause.
     */
    public boolean isAuthorized(String permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isAuthorized_99, new Object[] {permission}, -7458754144697034750L);
            return ((Boolean)($result)).booleanValue();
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
     * Declares only RemoteException. The Boolean result is unboxed inside the try.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
            return ((Boolean)($result)).booleanValue();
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
     * Resolved on ChannelInterface. Sends one ContentSubscriberInterface and unboxes the Boolean
     * result.
     */
    public boolean isContentSubscription(ContentSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isContentSubscription_101, new Object[] {subscriber}, 2183268721671916304L);
            return ((Boolean)($result)).booleanValue();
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
     * Declares only RemoteException. setDeleted is the no-argument call with the same throws
     * clause.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isDeleted_102, null, 8099807911319441201L);
            return ((Boolean)($result)).booleanValue();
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
     * Declares only RemoteException and unboxes a Boolean result.
     */
    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isDestroyed_103, null, -1148092397092838689L);
            return ((Boolean)($result)).booleanValue();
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
     * Resolved on ChannelInterface. Sends one EventSubscriberInterface and unboxes the Boolean
     * result.
     */
    public boolean isEventSubscription(EventSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isEventSubscription_104, new Object[] {subscriber}, -4939830461957937059L);
            return ((Boolean)($result)).booleanValue();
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
     * Resolved on ChannelInterface. It takes the same parameter type as isContentSubscription but
     * has a different handle and hash.
     */
    public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isGroupContentSubscription_105, new Object[] {subscriber}, 4228255836652447430L);
            return ((Boolean)($result)).booleanValue();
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
   * Resolved on ChannelInterface. It takes the same parameter type as isEventSubscription but has
   * its own handle and hash, so the two are not interchangeable.
   */
  public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_isGroupEventSubscription_106, new Object[] { subscriber }, -2568622136777768134L);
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
   * The int level is boxed with new Integer before marshalling and is matched against Integer.TYPE
   * in the lookup. For example, level 3 travels as Integer 3 and is unboxed back to int 3
   * remotely.
   */
  public boolean isLoggingEnabled(int level, String context) throws RemoteException {
    try {
      Object result = ref.invoke(this, $method_isLoggingEnabled_107, new Object[] { new Integer(level), context }, 2969419144513885340L);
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
   * Unlike the other Boolean checks that take no arguments, this one declares ServiceException.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_isObjectAlive_108, null, 8154455009868232890L);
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
   * Resolved on ChannelInterface. Takes no arguments and unboxes the Boolean result.
   */
  public boolean isPublishAuthorized() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_isPublishAuthorized_109, null, 3686183217374018288L);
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
   * Declares only RemoteException. Same shape as isCompatible.
   */
  public boolean isReadCompatible() throws RemoteException {
    try {
      Object result = ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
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
   * Sends four arguments: the boxed level, the context, the message and the Throwable, in lookup
   * order. The Throwable is marshalled with the call, so a non-serializable cause makes the call
   * fail with a marshalling RemoteException.
   */
  public void logMessage(int level, String context, String message, Throwable thrown) throws RemoteException {
    try {
      ref.invoke(this, $method_logMessage_111, new Object[] { new Integer(level), context, message, thrown }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares the unchecked IllegalArgumentException but not ServiceException. The int type is
   * boxed first, and the name and extension follow as Strings.
   */
  public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_mapNameToFilesystem_112, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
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
   * Same argument shape as mapNameToFilesystem, with a URL String instead of a name. This one also
   * declares ServiceException, so the two methods report that exception differently.
   */
  public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_mapUrlToFilesystem_113, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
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
   * Sends one FolderInterface and returns nothing. copyTo also sends a new name and returns the
   * copy.
   */
  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_moveTo_114, new Object[] { folder }, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the raw result with no cast, so callers must check or cast it themselves.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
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
   * Resolved on ChannelInterface. The no-argument overload, using handle _116.
   */
  public List packageList() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_packageList_116, null, 4236418880892766158L);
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
   * The Comparator overload, using handle _117. The Comparator is marshalled as an argument, so it
   * must be serializable or remote for the call to succeed.
   */
  public List packageList(Comparator comparator) throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_packageList_117, new Object[] { comparator }, -4356496960190852307L);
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
   * No-argument call with a void result. The stub caches nothing locally, so there is nothing to
   * refresh on this side.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_refresh_118, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one AccessControlEntryInterface. addAccessControl takes the same type.
   */
  public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_119, new Object[] { entry }, -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Resolved on ChannelInterface. Sends one ContentSubscriberInterface.
   */
  public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeContentSubscriber_120, new Object[] { subscriber }, -5158992543069433303L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one DocumentInterface, the same type that addDocument sends.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_121, new Object[] { document }, -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Resolved on ChannelInterface. Sends one EventSubscriberInterface.
   */
  public void removeEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeEventSubscriber_122, new Object[] { subscriber }, 4622295645868249394L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends a single extension name, while addExtension sends three Strings.
   */
  public void removeExtension(String extensionName) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_123, new Object[] { extensionName }, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Resolved on MetadataInterface. removeSubscriberGroup takes the same GroupInterface type but is
   * resolved on ChannelInterface.
   */
  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_124, new Object[] { group }, -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one SoftwareComponentInterface, the same type that addImplementor sends.
   */
  public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_125, new Object[] { component }, -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Declares only RemoteException, although addKeyword and setKeywords also declare
   * ServiceException. A ServiceException here arrives wrapped in UnexpectedException.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_126, new Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Takes only a PropertyInterface. There is no String-based removal overload to match
   * addObjectProperty's four-String form.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_128, new Object[] { property }, -2621398246677781241L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the identities List and the permissions List as two arguments, the same shape as
   * addPermissions.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_129, new Object[] { identities, permissions }, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one BaseOMRPromptInterface.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_130, new Object[] { prompt }, 531244550902390795L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one PropertySetInterface.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_131, new Object[] { propertySet }, 6915855289119908557L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one Responsibility value.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_132, new Object[] { responsibility }, -1354786829323652222L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Resolved on ChannelInterface. Sends one GroupInterface.
   */
  public void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeSubscriberGroup_133, new Object[] { group }, -7275799296590413512L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one MetadataInterface, the same type that addUsedByPrototype sends.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_134, new Object[] { prototype }, 2762497933218791917L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument call with a void result, the same shape as commit.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_rollback_135, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The DirectoryInterface overload, using handle _136. It sends the directory first and the path
   * second.
   */
  public void setArchivePath(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setArchivePath_136, new Object[] { directory, path }, 397756799033030083L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The ServerInterface overload, using handle _137. Only the first parameter's type separates it
   * from _136, so the handle must match.
   */
  public void setArchivePath(ServerInterface server, String path) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setArchivePath_137, new Object[] { server, path }, -8926114786960654314L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The path-only overload, using handle _138.
   */
  public void setArchivePath(String path) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setArchivePath_138, new Object[] { path }, -8513929407542367383L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * Sends name and value as two Strings, the same shape as addAttribute but with its own handle
     * and hash.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_139, new Object[]{name, value}, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as a single argument, the same shape as addAttributes.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_140, new Object[]{attributes}, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ChannelInterface. Sends a DirectoryInterface and a path, the same parameter
     * types as the first setArchivePath overload but with a different handle.
     */
    public void setContentDestination(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setContentDestination_141, new Object[]{directory, path}, 5511632250984377414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ChannelInterface. Sends one String.
     */
    public void setDavUrlType(String davUrlType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDavUrlType_142, new Object[]{davUrlType}, -4278728929741898200L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, while delete declares ServiceException as well.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_143, (Object[])null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int transport is boxed as an Integer to match Integer.TYPE in the lookup. For example, 2
     * travels as Integer 2. IllegalArgumentException is unchecked and passes through the
     * RuntimeException clause.
     */
    public void setDeliveryTransport(int transport) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            ref.invoke(this, $method_setDeliveryTransport_144, new Object[]{new Integer(transport)}, -8904366424706289308L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Sends one String.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_145, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument, so all documents travel in a single call.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_146, new Object[]{documents}, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_147, new Object[]{extensions}, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ChannelInterface. Sends one String.
     */
    public void setFrequency(String frequency) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setFrequency_148, new Object[]{frequency}, 5625757110213692044L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalStateException and RemoteException but not ServiceException, so any
     * ServiceException arrives wrapped.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_149, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List of groups as one argument.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_150, new Object[]{groups}, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument and declares ServiceException.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_151, new Object[]{keywords}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Its handle comes from MetadataInterface, while getName's
     * comes from PublicObjectInterface.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_152, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument.
     */
    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_154, new Object[]{objectProperties}, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the identity first and the permission second, the same order as getPermission.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPermission_155, new Object[]{identity, permission}, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ChannelInterface. Sends one String.
     */
    public void setPresentationLanguage(String language) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPresentationLanguage_156, new Object[]{language}, -6170700804146834349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface. setPrompts sends a List instead.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalStateException but not ServiceException. The RepositoryInterface parameter
     * type is resolved from the package above metadata.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_161, new Object[]{repository}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ChannelInterface. Sends one String.
     */
    public void setSubject(String subject) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSubject_162, new Object[]{subject}, -4702976693579006785L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_163, new Object[]{prototype}, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the result cast to MetadataInterface. The stub itself keeps no transaction state;
     * commit and rollback are separate remote calls.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_startTransaction_164, (Object[])null, 5812944659680767189L);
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
     * Resolved on ChannelInterface. The int mode is boxed to match Integer.TYPE, and the result is
     * a raw List.
     */
    public List subscriberGroupsList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberGroupsList_165, new Object[]{new Integer(mode)}, -6640127119742787333L);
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
     * The int-only overload, using handle _166.
     */
    public List subscriberList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberList_166, new Object[]{new Integer(mode)}, 249815445523784347L);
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
     * The overload with a Comparator, using handle _167. The Comparator is marshalled after the
     * boxed mode, so it must be serializable or remote.
     */
    public List subscriberList(int mode, Comparator comparator) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberList_167, new Object[]{new Integer(mode), comparator}, 431052753265129836L);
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
     * Resolved on ChannelInterface. Boxes the mode and returns a raw List.
     */
    public List subscriberNameList(int mode) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_subscriberNameList_168, new Object[]{new Integer(mode)}, -9158409464146520286L);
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
     * Declares only RemoteException. The result is cast to byte[] inside the try.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_169, (Object[])null, 8118768722891900725L);
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Sends one MetadataInterface, the same type
     * addTransactionListener takes.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_170, new Object[]{metadata}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call with a void result.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_171, (Object[])null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call with a void result. updateFromBag sends a PropertyBagInterface instead.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_172, (Object[])null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_173, new Object[]{bag}, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call with a void result, the last handle resolved in the cached-field style.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_174, (Object[])null, 8832550225779068552L);
        } catch (RuntimeException e) {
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
		// Every handle is resolved here. Only NoSuchMethodException is caught, because class$
		// already converts ClassNotFoundException into an Error.
		try {
			// This is the first lookup, so it loads and caches MetadataInterface. A null
			// parameter-type array is treated by getMethod as no parameters.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("add", null);
			// Parameter types must match the interface declaration exactly, because getMethod
			// applies no widening. Any mismatch aborts the whole initializer.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null
											? class$com$sas$services$information$metadata$AccessControlEntryInterface
											: (class$com$sas$services$information$metadata$AccessControlEntryInterface =class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			// Two String parameters. The first String lookup loads and caches the String Class
			// object for every later use.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAttribute",
											new Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// A single Map parameter, matching addAttributes.
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addAttributes",
											new Class[] { class$java$util$Map != null ? class$java$util$Map
													: (class$java$util$Map = class$("java.util.Map")) });

			// The first lookup on ChannelInterface, which loads and caches that interface.
			$method_addContentSubscriber_4 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("addContentSubscriber",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			// A DocumentInterface parameter, resolved on MetadataInterface.
			$method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addDocument",
											new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
													? class$com$sas$services$information$metadata$DocumentInterface
													: (class$com$sas$services$information$metadata$DocumentInterface = class$(
															"com.ralnoro.services.information.metadata.DocumentInterface")) });

			// Resolved on ChannelInterface, with an EventSubscriberInterface parameter.
			$method_addEventSubscriber_6 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("addEventSubscriber",
											new Class[] { class$com$sas$services$information$metadata$EventSubscriberInterface != null
													? class$com$sas$services$information$metadata$EventSubscriberInterface
													: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			// Three String parameters, which must match addExtension's three-String declaration.
			$method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addExtension",
											new Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// A GroupInterface parameter, resolved on MetadataInterface.
			$method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });
			// A SoftwareComponentInterface parameter.
			$method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addImplementor",
											new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
													? class$com$sas$services$information$metadata$SoftwareComponentInterface
													: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
															"com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

			// One String parameter, for addKeyword.
			$method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addKeyword",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// Handle _13 takes one PropertyInterface.
			$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
											? class$com$sas$services$information$metadata$PropertyInterface
											: (class$com$sas$services$information$metadata$PropertyInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyInterface")) });
			// Handle _14 takes four Strings, all from the same cached String Class object.
			$method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// Two List parameters, for addPermissions.
			$method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",
									new Class[] {
											class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")),
											class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")) });
			// The first lookup on PublicObjectInterface, with a String and a ProcessorInterface
			// parameter.
			$method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"addProcessorInterface",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$com$sas$services$information$publicobject$ProcessorInterface != null
													? class$com$sas$services$information$publicobject$ProcessorInterface
													: (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
															"com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			// The parameter type is loaded from the prompt subpackage.
			$method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			// A PropertySetInterface parameter.
			$method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
											? class$com$sas$services$information$metadata$PropertySetInterface
											: (class$com$sas$services$information$metadata$PropertySetInterface = class$(
													"com.ralnoro.services.information.metadata.PropertySetInterface")) });
			// A RemarksInterface parameter.
			$method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
									new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null
											? class$com$sas$services$information$metadata$RemarksInterface
											: (class$com$sas$services$information$metadata$RemarksInterface = class$(
													"com.ralnoro.services.information.metadata.RemarksInterface")) });
			// The parameter type is Responsibility from the publicobject package.
			$method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
											? class$com$sas$services$information$publicobject$Responsibility
											: (class$com$sas$services$information$publicobject$Responsibility = class$(
													"com.ralnoro.services.information.publicobject.Responsibility")) });
			// Resolved on ChannelInterface, with a GroupInterface parameter.
			$method_addSubscriberGroup_21 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("addSubscriberGroup",
									new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
											? class$com$sas$services$information$metadata$GroupInterface
											: (class$com$sas$services$information$metadata$GroupInterface = class$(
													"com.ralnoro.services.information.metadata.GroupInterface")) });
			// Both the declaring interface and the parameter are MetadataInterface, so the same
			// cached Class object serves both.
			$method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"addTransactionListener",
									new Class[] {
											class$com$sas$services$information$metadata$MetadataInterface != null
													? class$com$sas$services$information$metadata$MetadataInterface
													: (class$com$sas$services$information$metadata$MetadataInterface = class$(
															"com.ralnoro.services.information.metadata.MetadataInterface")) });
			// A MetadataInterface parameter, for addUsedByPrototype.
			$method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",
									new Class[] {
											class$com$sas$services$information$metadata$MetadataInterface != null
													? class$com$sas$services$information$metadata$MetadataInterface
													: (class$com$sas$services$information$metadata$MetadataInterface = class$(
															"com.ralnoro.services.information.metadata.MetadataInterface")) });
			// No parameters, for checkin.
			$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", null);
			// No parameters, for checkout.
			$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", null);
			// No parameters, for commit.
			$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", null);
			// A FolderInterface parameter followed by a String, in copyTo's order.
			$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
									new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
											? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$(
													"com.ralnoro.services.information.metadata.FolderInterface")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$(
															"java.lang.String")) });
			// One String parameter. The result type of this method is int, which the stub unboxes.
			$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("countAssociatedObjects",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// No parameters, for delete.
			$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", null);
			// One String parameter.
			$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// One List parameter.
			$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });
			// No parameters, for destroy.
			$method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", null);
			// No parameters, for getAccessControls.
			$method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",
									null);
			// Resolved on ChannelInterface with no parameters.
			$method_getArchivePath_34 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getArchivePath",
									null);
			// One String parameter, for getAttribute.
			$method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// No parameters, for getAttributes.
			$method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
									null);
			// Resolved on PublicObjectInterface with no parameters.
			$method_getContainer_38 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getContainer", null);
			// Resolved on ChannelInterface with no parameters.
			$method_getContentDestination_39 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod(
									"getContentDestination", null);
			// No parameters, for getCreateDate.
			$method_getCreateDate_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",
									null);
			// Resolved on ChannelInterface with no parameters.
			$method_getDavUrlType_42 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getDavUrlType",
									null);
			// Resolved on ChannelInterface. Its int result is unboxed by the stub.
			$method_getDeliveryTransport_43 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod(
									"getDeliveryTransport", null);
			// No parameters, for getDescription.
			$method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",
									null);
			// No parameters, for getDocuments.
			$method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments",
									null);
			// The only lookup on EmbeddedObjectInterface, which it loads and caches, with one
			// String parameter.
			$method_getEmbeddedObject_46 = (class$com$sas$services$information$metadata$EmbeddedObjectInterface != null
					? class$com$sas$services$information$metadata$EmbeddedObjectInterface
					: (class$com$sas$services$information$metadata$EmbeddedObjectInterface = class$(
							"com.ralnoro.services.information.metadata.EmbeddedObjectInterface")))
									.getMethod("getEmbeddedObject",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// No parameters, for getEntityKey.
			$method_getEntityKey_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",
									null);
			// No parameters, for getEntityURL.
			$method_getEntityURL_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",
									null);
			// No parameters, for getExtensions.
			$method_getExtensions_49 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",
									null);
			// Resolved on ChannelInterface with no parameters.
			$method_getFrequency_50 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getFrequency",
									null);
			// No parameters, for getGUID.
			$method_getGUID_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", null);
			// No parameters, for getGroups.
			$method_getGroups_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", null);
			// Resolved on PublicObjectInterface with no parameters.
			$method_getIdentifier_53 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getIdentifier", null);
			// No parameters, for getIdentities.
			$method_getIdentities_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",
									null);
			// No parameters, for getImplementors.
			$method_getImplementors_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors",
									null);
			// No parameters, for getKeywords.
			$method_getKeywords_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",
									null);
			// No parameters, for getLockedBy.
			$method_getLockedBy_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy",
									null);
			// No parameters, for getModifyDate.
			$method_getModifyDate_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",
									null);
			// Resolved on PublicObjectInterface, not MetadataInterface.
			$method_getName_60 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
									null);



			// No parameters, for getObjectProperties.
			$method_getObjectProperties_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties",
									null);
			// Resolved on PublicObjectInterface with no parameters.
			$method_getObjectURI_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getObjectURI", null);
			// No parameters. The stub casts the result to FolderInterface.
			$method_getParent_66 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", null);

			// One String parameter, for getParentPath.
			$method_getParentPath_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getParentPath",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// No parameters, for getParents.
			$method_getParents_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", null);

			// One String parameter, for getPath.
			$method_getPath_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$("java.lang.String")) });

			// The no-argument getPathUrl, handle _70. The String overload is resolved separately
			// at the end of this block.
			$method_getPathUrl_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",
									null);

			// One String parameter, for getPaths.
			$method_getPaths_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPaths",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// The second parameter type, PermissionInterface, comes from
			// com.ralnoro.services.security, outside the information packages. The order is
			// IdentityInterface and then PermissionInterface, the same as setPermission further
			// down.
			$method_getPermission_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPermission",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													class$com$sas$services$security$PermissionInterface != null
															? class$com$sas$services$security$PermissionInterface
															: (class$com$sas$services$security$PermissionInterface = class$(
																	"com.ralnoro.services.security.PermissionInterface")) });

			// Handle _73, with a single IdentityInterface parameter.
			$method_getPermissions_73 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
									new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null
											? class$com$sas$services$information$metadata$IdentityInterface
											: (class$com$sas$services$information$metadata$IdentityInterface = class$(
													"com.ralnoro.services.information.metadata.IdentityInterface")) });

			// Handle _74. Class.forName accepts the array descriptor and returns the String[]
			// class, which is cached in its own field.
			$method_getPermissions_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPermissions",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													array$Ljava$lang$String != null ? array$Ljava$lang$String
															: (array$Ljava$lang$String = class$(
																	"[Ljava.lang.String;")) });

			// Resolved on ChannelInterface with no parameters.
			$method_getPresentationLanguage_75 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("getPresentationLanguage", null);

			// No parameters, for getPreviousVersionNames.
			$method_getPreviousVersionNames_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPreviousVersionNames", null);

			// No parameters, for getPrimaryPropertyGroup.
			$method_getPrimaryPropertyGroup_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getPrimaryPropertyGroup", null);

			// Resolved on PublicObjectInterface, with one String parameter.
			$method_getProcessorInterface_78 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface")))
									.getMethod("getProcessorInterface",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// No parameters, for getPrompt.
			$method_getPrompt_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", null);

			// No parameters, for getPrompts.
			$method_getPrompts_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", null);

			// No parameters, for getPropertyBag.
			$method_getPropertyBag_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag",
									null);

			// No parameters, for getPropertySets.
			$method_getPropertySets_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets",
									null);

			// No parameters, for getRemarksList.
			$method_getRemarksList_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",
									null);

			// No parameters, for getReposId.
			$method_getReposId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", null);

			// No parameters, for getReposKey.
			$method_getReposKey_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",
									null);

			// No parameters, for getRepository.
			$method_getRepository_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",
									null);

			// No parameters, for getRepositoryEntity.
			$method_getRepositoryEntity_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",
									null);

			// No parameters, for getRepositoryName.
			$method_getRepositoryName_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName",
									null);

			// No parameters, for getResponsibleParties.
			$method_getResponsibleParties_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getResponsibleParties", null);

			// No parameters. Its int result is unboxed by the stub.
			$method_getState_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", null);

			// Resolved on ChannelInterface with no parameters.
			$method_getSubject_91 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("getSubject", null);

			// No parameters. Its int result is unboxed by the stub.
			$method_getTrackingId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",
									null);

			// No parameters, for getType.
			$method_getType_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", null);

			// Resolved on PublicObjectInterface with no parameters.
			$method_getTypeDescriptor_94 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
					? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
							"com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
									"getTypeDescriptor", null);

			// No parameters, for getUsageVersion.
			$method_getUsageVersion_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"getUsageVersion", null);

			// No parameters, for getUsedByPrototypes.
			$method_getUsedByPrototypes_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getUsedByPrototypes", null);

			// No parameters, for getUsingPrototype.
			$method_getUsingPrototype_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("getUsingPrototype", null);

			// One String parameter, for getVersion.
			$method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// One String parameter. Its boolean result is unboxed by the stub.
			$method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// No parameters, for isCompatible.
			$method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible",
									null);

			// Resolved on ChannelInterface, with a ContentSubscriberInterface parameter.
			$method_isContentSubscription_101 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isContentSubscription",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			// No parameters, for isDeleted.
			$method_isDeleted_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", null);

			// No parameters, for isDestroyed.
			$method_isDestroyed_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
									null);

			// Resolved on ChannelInterface, with an EventSubscriberInterface parameter.
			$method_isEventSubscription_104 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isEventSubscription",
											new Class[] { class$com$sas$services$information$metadata$EventSubscriberInterface != null
													? class$com$sas$services$information$metadata$EventSubscriberInterface
													: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			// The same parameter type as isContentSubscription, but a different method name, so a
			// separate handle.
			$method_isGroupContentSubscription_105 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isGroupContentSubscription",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			// The same parameter type as isEventSubscription, resolved separately by name.
			$method_isGroupEventSubscription_106 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isGroupEventSubscription",
											new Class[] {
													class$com$sas$services$information$metadata$EventSubscriberInterface != null
															? class$com$sas$services$information$metadata$EventSubscriberInterface
															: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
																	"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });

			// Integer.TYPE is the primitive int class, matching the declared int parameter that
			// the stub fills with a boxed Integer.
			$method_isLoggingEnabled_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("isLoggingEnabled",
											new Class[] { Integer.TYPE,
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")) });
			// No parameters, for isObjectAlive.
			$method_isObjectAlive_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive",
									null);

			// Resolved on ChannelInterface with no parameters.
			$method_isPublishAuthorized_109 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("isPublishAuthorized", null);

			// No parameters, for isReadCompatible.
			$method_isReadCompatible_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible",
									null);

			// An int, two Strings and a Throwable. This is the only lookup that loads and caches
			// the Throwable class.
			$method_logMessage_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("logMessage",
											new Class[] {
													Integer.TYPE,
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$java$lang$Throwable != null ? class$java$lang$Throwable
															: (class$java$lang$Throwable = class$(
																	"java.lang.Throwable")) });

			// An int and two Strings, for mapNameToFilesystem.
			$method_mapNameToFilesystem_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE,
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// An int and two Strings, the same shape as mapNameToFilesystem but a different name.
			$method_mapUrlToFilesystem_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE,
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });

			// One FolderInterface parameter, for moveTo.
			$method_moveTo_114 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
									new Class[] { class$com$sas$services$information$metadata$FolderInterface != null
											? class$com$sas$services$information$metadata$FolderInterface
											: (class$com$sas$services$information$metadata$FolderInterface = class$(
													"com.ralnoro.services.information.metadata.FolderInterface")) });

			// No parameters, for newServiceObject.
			$method_newServiceObject_115 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",
									null);

			// Handle _116, resolved on ChannelInterface with no parameters.
			$method_packageList_116 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList", null);
			// Handle _117, with a Comparator parameter. The first Comparator lookup caches that
			// class.
			$method_packageList_117 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("packageList",
									new Class[] { class$java$util$Comparator != null ? class$java$util$Comparator
											: (class$java$util$Comparator = class$("java.util.Comparator")) });

			// No parameters, for refresh.
			$method_refresh_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", null);

			// An AccessControlEntryInterface parameter, for removeAccessControl.
			$method_removeAccessControl_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeAccessControl",
											new Class[] {
													class$com$sas$services$information$metadata$AccessControlEntryInterface != null
															? class$com$sas$services$information$metadata$AccessControlEntryInterface
															: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
																	"com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

			// Resolved on ChannelInterface, with a ContentSubscriberInterface parameter.
			$method_removeContentSubscriber_120 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeContentSubscriber",
											new Class[] { class$com$sas$services$information$metadata$ContentSubscriberInterface != null
													? class$com$sas$services$information$metadata$ContentSubscriberInterface
													: (class$com$sas$services$information$metadata$ContentSubscriberInterface = class$(
															"com.ralnoro.services.information.metadata.ContentSubscriberInterface")) });

			// A DocumentInterface parameter, for removeDocument.
			$method_removeDocument_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeDocument",
											new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null
													? class$com$sas$services$information$metadata$DocumentInterface
													: (class$com$sas$services$information$metadata$DocumentInterface = class$(
															"com.ralnoro.services.information.metadata.DocumentInterface")) });

			// Resolved on ChannelInterface, with an EventSubscriberInterface parameter.
			$method_removeEventSubscriber_122 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeEventSubscriber",
											new Class[] {
													class$com$sas$services$information$metadata$EventSubscriberInterface != null
															? class$com$sas$services$information$metadata$EventSubscriberInterface
															: (class$com$sas$services$information$metadata$EventSubscriberInterface = class$(
																	"com.ralnoro.services.information.metadata.EventSubscriberInterface")) });
			// One String parameter, for removeExtension.
			$method_removeExtension_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeExtension",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// A GroupInterface parameter, resolved on MetadataInterface.
			$method_removeGroup_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });
			// A SoftwareComponentInterface parameter, for removeImplementor.
			$method_removeImplementor_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeImplementor",
											new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null
													? class$com$sas$services$information$metadata$SoftwareComponentInterface
													: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
															"com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			// One String parameter, for removeKeyword.
			$method_removeKeyword_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeKeyword",
											new Class[] { class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });


			// A PropertyInterface parameter, for removeObjectProperty.
			$method_removeObjectProperty_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null
											? class$com$sas$services$information$metadata$PropertyInterface
											: (class$com$sas$services$information$metadata$PropertyInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyInterface")) });

			// Two List parameters, for removePermissions.
			$method_removePermissions_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removePermissions",
											new Class[] { class$java$util$List != null ? class$java$util$List
													: (class$java$util$List = class$("java.util.List")),
													class$java$util$List != null ? class$java$util$List
															: (class$java$util$List = class$("java.util.List")) });

			// A BaseOMRPromptInterface parameter, for removePrompt.
			$method_removePrompt_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

			// A PropertySetInterface parameter, for removePropertySet.
			$method_removePropertySet_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null
											? class$com$sas$services$information$metadata$PropertySetInterface
											: (class$com$sas$services$information$metadata$PropertySetInterface = class$(
													"com.ralnoro.services.information.metadata.PropertySetInterface")) });

			// A Responsibility parameter, for removeResponsibleParty.
			$method_removeResponsibleParty_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null
											? class$com$sas$services$information$publicobject$Responsibility
											: (class$com$sas$services$information$publicobject$Responsibility = class$(
													"com.ralnoro.services.information.publicobject.Responsibility")) });
			// Resolved on ChannelInterface, with a GroupInterface parameter.
			$method_removeSubscriberGroup_133 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("removeSubscriberGroup",
											new Class[] { class$com$sas$services$information$metadata$GroupInterface != null
													? class$com$sas$services$information$metadata$GroupInterface
													: (class$com$sas$services$information$metadata$GroupInterface = class$(
															"com.ralnoro.services.information.metadata.GroupInterface")) });

			// A MetadataInterface parameter, for removeUsedByPrototype.
			$method_removeUsedByPrototype_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("removeUsedByPrototype",
											new Class[] {
													class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
															: (class$com$sas$services$information$metadata$MetadataInterface = class$(
																	"com.ralnoro.services.information.metadata.MetadataInterface")) });

			// No parameters, for rollback.
			$method_rollback_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", null);

			// Handle _136, with a DirectoryInterface and then a String.
			$method_setArchivePath_136 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setArchivePath",
											new Class[] { class$com$sas$services$information$metadata$DirectoryInterface != null
													? class$com$sas$services$information$metadata$DirectoryInterface
													: (class$com$sas$services$information$metadata$DirectoryInterface = class$(
															"com.ralnoro.services.information.metadata.DirectoryInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// Handle _137, with a ServerInterface and then a String. This is the only lookup that
			// loads and caches ServerInterface.
			$method_setArchivePath_137 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setArchivePath",
											new Class[] { class$com$sas$services$information$metadata$ServerInterface != null
													? class$com$sas$services$information$metadata$ServerInterface
													: (class$com$sas$services$information$metadata$ServerInterface = class$(
															"com.ralnoro.services.information.metadata.ServerInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// Handle _138, with only the path String.
			$method_setArchivePath_138 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setArchivePath",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// Two String parameters, for setAttribute.
			$method_setAttribute_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
									new Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")),
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$(
															"java.lang.String")) });

			// One Map parameter, for setAttributes.
			$method_setAttributes_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
									new Class[] { class$java$util$Map != null ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")) });

			// Resolved on ChannelInterface, with a DirectoryInterface and a String.
			$method_setContentDestination_141 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setContentDestination",
											new Class[] { class$com$sas$services$information$metadata$DirectoryInterface != null
													? class$com$sas$services$information$metadata$DirectoryInterface
													: (class$com$sas$services$information$metadata$DirectoryInterface = class$(
															"com.ralnoro.services.information.metadata.DirectoryInterface")),
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$(
																	"java.lang.String")) });

			// Resolved on ChannelInterface, with one String parameter.
			$method_setDavUrlType_142 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setDavUrlType",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });
			// No parameters, for setDeleted.
			$method_setDeleted_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", null);
			// Resolved on ChannelInterface, with a single primitive int parameter given as
			// Integer.TYPE.
			$method_setDeliveryTransport_144 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setDeliveryTransport", new Class[] { Integer.TYPE });

			// One String parameter, for setDescription.
			$method_setDescription_145 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// One List parameter, for setDocuments.
			$method_setDocuments_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// One List parameter, for setExtensions.
			$method_setExtensions_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// Resolved on ChannelInterface, with one String parameter.
			$method_setFrequency_148 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setFrequency",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// One String parameter, for setGUID.
			$method_setGUID_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// One List parameter, for setGroups.
			$method_setGroups_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// One List parameter, for setKeywords.
			$method_setKeywords_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// One String parameter. This handle is resolved on MetadataInterface.
			$method_setName_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// One List parameter, for setObjectProperties.
			$method_setObjectProperties_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// An IdentityInterface and then a PermissionInterface, the same types as
			// getPermission.
			$method_setPermission_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("setPermission",
											new Class[] {
													class$com$sas$services$information$metadata$IdentityInterface != null
															? class$com$sas$services$information$metadata$IdentityInterface
															: (class$com$sas$services$information$metadata$IdentityInterface = class$(
																	"com.ralnoro.services.information.metadata.IdentityInterface")),
													class$com$sas$services$security$PermissionInterface != null
															? class$com$sas$services$security$PermissionInterface
															: (class$com$sas$services$security$PermissionInterface = class$(
																	"com.ralnoro.services.security.PermissionInterface")) });

			// Resolved on ChannelInterface, with one String parameter.
			$method_setPresentationLanguage_156 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("setPresentationLanguage", new Class[] { class$java$lang$String != null
											? class$java$lang$String : (class$java$lang$String = class$(
													"java.lang.String")) });

			// A PropertyGroupInterface parameter, for setPrimaryPropertyGroup.
			$method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
									"setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null
											? class$com$sas$services$information$metadata$PropertyGroupInterface
											: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
													"com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

			// A BaseOMRPromptInterface parameter, for setPrompt.
			$method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
									new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
											? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
											: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
													"com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

			// One List parameter, for setPrompts.
			$method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// One List parameter, for setRemarksList.
			$method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",
									new Class[] { class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$("java.util.List")) });

			// RepositoryInterface comes from com.ralnoro.services.information, one package above
			// metadata.
			$method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",
									new Class[] { class$com$sas$services$information$RepositoryInterface != null
											? class$com$sas$services$information$RepositoryInterface
											: (class$com$sas$services$information$RepositoryInterface = class$(
													"com.ralnoro.services.information.RepositoryInterface")) });
			// Resolved on ChannelInterface, with one String parameter.
			$method_setSubject_162 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("setSubject",
									new Class[] { class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String")) });

			// A MetadataInterface parameter, for setUsingPrototype.
			$method_setUsingPrototype_163 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",
									new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$(
													"com.ralnoro.services.information.metadata.MetadataInterface")) });

			// No parameters. The stub casts the result to MetadataInterface.
			$method_startTransaction_164 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",
									null);

			// Resolved on ChannelInterface, with a single int parameter.
			$method_subscriberGroupsList_165 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberGroupsList", new Class[] { Integer.TYPE });

			// Handle _166, with a single int parameter.
			$method_subscriberList_166 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberList", new Class[] { Integer.TYPE });

			// Handle _167, with an int followed by a Comparator.
			$method_subscriberList_167 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface"))).getMethod("subscriberList",
									new Class[] { Integer.TYPE,
											class$java$util$Comparator != null ? class$java$util$Comparator
													: (class$java$util$Comparator = class$("java.util.Comparator")) });

			// Resolved on ChannelInterface, with a single int parameter.
			$method_subscriberNameList_168 = (class$com$sas$services$information$metadata$ChannelInterface != null
					? class$com$sas$services$information$metadata$ChannelInterface
					: (class$com$sas$services$information$metadata$ChannelInterface = class$(
							"com.ralnoro.services.information.metadata.ChannelInterface")))
									.getMethod("subscriberNameList", new Class[] { Integer.TYPE });

			// No parameters. The stub casts the result to byte[].
			$method_toByteArray_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray",
									null);

			// A MetadataInterface parameter, for transactionEvent.
			$method_transactionEvent_170 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface")))
									.getMethod("transactionEvent",
											new Class[] {
													class$com$sas$services$information$metadata$MetadataInterface != null
															? class$com$sas$services$information$metadata$MetadataInterface
															: (class$com$sas$services$information$metadata$MetadataInterface = class$(
																	"com.ralnoro.services.information.metadata.MetadataInterface")) });

			// No parameters, for uncheckout.
			$method_uncheckout_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", null);

			// No parameters, for update.
			$method_update_172 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", null);

			// A PropertyBagInterface parameter, loaded from the propertybag subpackage.
			$method_updateFromBag_173 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
									new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
											? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
											: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
													"com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

			// No parameters, for version.
			$method_version_174 = (class$com$sas$services$information$metadata$MetadataInterface != null
					? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$(
							"com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", null);
            // Uses class literals directly, bypassing the cache fields. The result is the same,
            // since both routes yield the MetadataInterface and String classes visible to this
            // stub.
            $method_getPathUrl_175 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so class initialization rethrows it as is rather than
			// wrapping it. The stub class is then left unusable, and later attempts to use it fail
			// with NoClassDefFoundError. The message does not name the method that failed.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    /**
     * The String overload of getPathUrl, using handle _175. The no-argument getPathUrl uses handle
     * _70 and a different hash.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // This hash belongs to the String signature and must differ from the one sent by the
            // no-argument getPathUrl, or the server would dispatch to the wrong overload.
            Object $result = ref.invoke(this, $method_getPathUrl_175, new Object[] {$param_0}, 8182582069456259985L);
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
