/*
 * Forwards calls on a remote configuration text store object to its server through Java RMI, so a
 * client can use one object through any of the four metadata interfaces it implements. The static
 * initializer resolves one reflective Method per operation from the interface that declares it,
 * loading and caching Class objects through class$ as it goes. Every forwarding method then passes
 * its Method, its arguments boxed into an Object array (null when there are none) and a fixed long
 * hash to RemoteRef.invoke on the inherited ref, and casts or unboxes the reply to its declared
 * return type. Exceptions are sorted in one order throughout: runtime and remote failures pass
 * through, declared ServiceExceptions pass through where declared, and any other checked exception
 * is wrapped in UnexpectedException. The only instance state is the reference given to the
 * constructor, so nothing is cached locally and each call is a round trip to the server.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;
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
import java.util.Locale;
import java.util.Map;

/**
 * Final and built on RemoteStub, whose inherited ref field carries every call; listing Remote and
 * the four interfaces lets the same object be cast to whichever view a caller needs. Each public
 * method is tied to its remote operation only through its $method field and its hash literal, so
 * copying a method body and forgetting to change either one sends the call to the wrong operation
 * with no local error.
 */
public final class OMRConfigurationTextStore_Stub extends RemoteStub
        implements ConfigurationXMLTextStoreInterface,
        TextStoreInterface,
        PublicObjectInterface,
        MetadataInterface,
        Remote {
    /**
     * RemoteStub is serializable and stub instances travel between JVMs as serialized objects;
     * this UID must agree on both sides or deserialization rejects the stub with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Filled once by the static initializer and read by add(); like every $method field below, it
     * is the Method argument RemoteRef.invoke uses to name the operation. The numeric suffix runs
     * in name order from 0 to 192 and keeps overloads that share a name apart.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addEnumerationItem_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addObjectProperty_10;
    /**
     * Second addObjectProperty overload, the one taking four Strings; _10 above is the
     * PropertyInterface form, and the two lookups differ only in the parameter types handed to
     * getMethod.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermissions_12;
    private static Method $method_addProcessorInterface_13;
    private static Method $method_addPrompt_14;
    private static Method $method_addPropertySet_15;
    private static Method $method_addRemark_16;
    private static Method $method_addResponsibleParty_17;
    private static Method $method_addTransactionListener_18;
    private static Method $method_addUsedByPrototype_19;
    private static Method $method_checkin_20;
    private static Method $method_checkout_21;
    private static Method $method_commit_22;
    private static Method $method_copyTo_23;
    private static Method $method_countAssociatedObjects_24;
    private static Method $method_delete_25;
    private static Method $method_deleteAttribute_26;
    private static Method $method_deleteAttributes_27;
    private static Method $method_destroy_28;
    private static Method $method_getAccessControls_29;
    private static Method $method_getAttribute_30;
    private static Method $method_getAttributes_31;
    private static Method $method_getContainer_32;
    private static Method $method_getCreateDate_33;
    private static Method $method_getDescription_34;
    private static Method $method_getDocuments_35;
    private static Method $method_getEntityKey_36;
    private static Method $method_getEntityURL_37;
    private static Method $method_getEnumerationItems_38;
    private static Method $method_getEnumerationTextLabels_39;
    /**
     * Locale overload of getEnumerationTextLabels, paired with _39 for the no-argument form; using
     * the wrong field would send a Locale to an operation that expects none.
     */
    private static Method $method_getEnumerationTextLabels_40;
    private static Method $method_getEnumerationValues_41;
    private static Method $method_getEnumerationValuesLabelsMap_42;
    private static Method $method_getExtensions_43;
    private static Method $method_getGUID_44;
    private static Method $method_getGroups_45;
    private static Method $method_getIdentifier_46;
    private static Method $method_getIdentities_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getIntegerRange_49;
    private static Method $method_getIntegerRangeIncrement_50;
    private static Method $method_getIntegerRangeMaximum_51;
    private static Method $method_getIntegerRangeMinimum_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLockedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getNumericRange_57;
    private static Method $method_getNumericRangeIncrement_58;
    private static Method $method_getNumericRangeMaximum_59;
    private static Method $method_getNumericRangeMinimum_60;
    private static Method $method_getObjectProperties_61;
    private static Method $method_getObjectURI_62;
    private static Method $method_getParent_63;
    private static Method $method_getParentPath_64;
    private static Method $method_getParents_65;
    private static Method $method_getPath_66;
    private static Method $method_getPathUrl_67;
    /**
     * Overload taking one String; _67 above is the no-argument getPathUrl.
     */
    private static Method $method_getPathUrl_68;
    private static Method $method_getPaths_69;
    private static Method $method_getPermission_70;
    private static Method $method_getPermissions_71;
    /**
     * Two-argument getPermissions, looked up with IdentityInterface and the String[] class held in
     * array$Ljava$lang$String; _71 is the one-argument form.
     */
    private static Method $method_getPermissions_72;
    private static Method $method_getPreviousVersionNames_73;
    private static Method $method_getPrimaryPropertyGroup_74;
    private static Method $method_getProcessorInterface_75;
    private static Method $method_getPrompt_76;
    private static Method $method_getPrompts_77;
    private static Method $method_getPropertyBag_78;
    private static Method $method_getPropertySets_79;
    private static Method $method_getRemarksList_80;
    private static Method $method_getReposId_81;
    private static Method $method_getReposKey_82;
    private static Method $method_getRepository_83;
    private static Method $method_getRepositoryEntity_84;
    private static Method $method_getRepositoryName_85;
    private static Method $method_getResponsibleParties_86;
    private static Method $method_getSelectionRange_87;
    private static Method $method_getState_88;
    private static Method $method_getStringLengthMaximum_89;
    private static Method $method_getStringLengthMinimum_90;
    private static Method $method_getStringLengthRange_91;
    private static Method $method_getText_92;
    private static Method $method_getTextRole_93;
    private static Method $method_getTextType_94;
    private static Method $method_getTrackingId_95;
    private static Method $method_getType_96;
    private static Method $method_getTypeDescriptor_97;
    private static Method $method_getUsageVersion_98;
    private static Method $method_getUsedByPrototypes_99;
    private static Method $method_getUsingPrototype_100;
    private static Method $method_getVersion_101;
    private static Method $method_hasUniqueTextLabels_102;
    private static Method $method_isAuthorized_103;
    private static Method $method_isCompatible_104;
    private static Method $method_isDeleted_105;
    private static Method $method_isDestroyed_106;
    private static Method $method_isEnumerationOthersAllowed_107;
    private static Method $method_isEnumerationOthersAllowedSet_108;
    private static Method $method_isIntegerRangeIncrementSet_109;
    private static Method $method_isIntegerRangeMaximumSet_110;
    private static Method $method_isIntegerRangeMinimumSet_111;
    private static Method $method_isLoggingEnabled_112;
    private static Method $method_isNumericRangeIncrementSet_113;
    private static Method $method_isNumericRangeMaximumExclusive_114;
    private static Method $method_isNumericRangeMaximumSet_115;
    private static Method $method_isNumericRangeMinimumExclusive_116;
    private static Method $method_isNumericRangeMinimumSet_117;
    private static Method $method_isObjectAlive_118;
    private static Method $method_isReadCompatible_119;
    private static Method $method_logMessage_120;
    private static Method $method_mapNameToFilesystem_121;
    private static Method $method_mapUrlToFilesystem_122;
    private static Method $method_moveTo_123;
    private static Method $method_newServiceObject_124;
    private static Method $method_refresh_125;
    private static Method $method_removeAccessControl_126;
    private static Method $method_removeDocument_127;
    private static Method $method_removeEnumerationItem_128;
    private static Method $method_removeExtension_129;
    private static Method $method_removeGroup_130;
    private static Method $method_removeImplementor_131;
    private static Method $method_removeIntegerRange_132;
    private static Method $method_removeKeyword_133;
    private static Method $method_removeNumericRange_134;
    private static Method $method_removeNumericRangeMaximum_135;
    private static Method $method_removeNumericRangeMinimum_136;
    private static Method $method_removeObjectProperty_137;
    private static Method $method_removePermissions_138;
    private static Method $method_removePrompt_139;
    private static Method $method_removePropertySet_140;
    private static Method $method_removeResponsibleParty_141;
    private static Method $method_removeUsedByPrototype_142;
    private static Method $method_rollback_143;
    private static Method $method_setAttribute_144;
    private static Method $method_setAttributes_145;
    private static Method $method_setDeleted_146;
    private static Method $method_setDescription_147;
    private static Method $method_setDocuments_148;
    private static Method $method_setEnumerationData_149;
    private static Method $method_setEnumerationOptions_150;
    private static Method $method_setEnumerationOthersAllowed_151;
    private static Method $method_setExtensions_152;
    private static Method $method_setGUID_153;
    private static Method $method_setGroups_154;
    /**
     * The (int, int) form of setIntegerRange; _156 below is the Map form, and both are looked up
     * on ConfigurationXMLTextStoreInterface.
     */
    private static Method $method_setIntegerRange_155;
    private static Method $method_setIntegerRange_156;
    private static Method $method_setIntegerRangeIncrement_157;
    private static Method $method_setIntegerRangeMaximum_158;
    private static Method $method_setIntegerRangeMinimum_159;
    private static Method $method_setKeywords_160;
    private static Method $method_setName_161;
    /**
     * The (Number, Number) form of setNumericRange; _163 is the Map form.
     */
    private static Method $method_setNumericRange_162;
    private static Method $method_setNumericRange_163;
    private static Method $method_setNumericRangeExclusive_164;
    private static Method $method_setNumericRangeIncrement_165;
    private static Method $method_setNumericRangeMaximum_166;
    private static Method $method_setNumericRangeMaximumExclusive_167;
    private static Method $method_setNumericRangeMinimum_168;
    private static Method $method_setNumericRangeMinimumExclusive_169;
    private static Method $method_setObjectProperties_170;
    private static Method $method_setPermission_171;
    private static Method $method_setPrimaryPropertyGroup_172;
    private static Method $method_setPrompt_173;
    private static Method $method_setPrompts_174;
    private static Method $method_setRemarksList_175;
    private static Method $method_setRepository_176;
    private static Method $method_setSelectionRange_177;
    private static Method $method_setStringLengthMaximum_178;
    /**
     * Looked up by the name setStringLengthMimimum exactly as spelled; getMethod matches names
     * literally, so changing the spelling in one place only would make the static initializer
     * fail.
     */
    private static Method $method_setStringLengthMimimum_179;
    /**
     * The (int, int) form of setStringLengthRange; _181 is the Map form.
     */
    private static Method $method_setStringLengthRange_180;
    private static Method $method_setStringLengthRange_181;
    private static Method $method_setText_182;
    private static Method $method_setTextRole_183;
    private static Method $method_setTextType_184;
    private static Method $method_setUsingPrototype_185;
    private static Method $method_startTransaction_186;
    private static Method $method_toByteArray_187;
    private static Method $method_transactionEvent_188;
    private static Method $method_uncheckout_189;
    private static Method $method_update_190;
    private static Method $method_updateFromBag_191;
    private static Method $method_version_192;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Cache for AccessControlEntryInterface, the parameter type of both addAccessControl and
     * removeAccessControl; it starts null and is set the first time the static initializer needs
     * it.
     */
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * Cache for ConfigurationXMLTextStoreInterface, the declaring interface for the enumeration,
     * integer range, numeric range, string length and selection range lookups.
     */
    static Class class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    /**
     * Cache for MetadataInterface, the declaring interface for most lookups and also the parameter
     * type of the prototype, transaction listener and transaction event methods.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    /**
     * Cache for TextStoreInterface, which the initializer uses only for getText, getTextRole,
     * getTextType and their three setters.
     */
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$configpersist$EnumerationItem;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    /**
     * Cache for PublicObjectInterface; the initializer looks up addProcessorInterface,
     * getContainer, getIdentifier, getName, getObjectURI, getProcessorInterface and
     * getTypeDescriptor on it.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Cache for Number, the declared parameter type of every numeric range bound and increment
     * setter, so the lookup matches whatever Number subclass a caller passes later.
     */
    static Class class$java$lang$Number;
    static Class class$java$lang$String;
    /**
     * Cache for Throwable, the last parameter type of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Cache for List, the parameter type of the bulk setters, deleteAttributes and both permission
     * list methods.
     */
    static Class class$java$util$List;
    static Class class$java$util$Locale;
    /**
     * Cache for Map, the parameter type of addAttributes, setAttributes, setEnumerationOptions,
     * setSelectionRange and the Map forms of the range and string length setters.
     */
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;

   /**
    * Takes the RemoteRef every method hands its calls to; RemoteStub keeps it in the protected ref
    * field inherited from RemoteObject, the only per-instance state this class has.
    */
   public OMRConfigurationTextStore_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends the no-argument add operation and ignores what invoke returns. Like all forwarding
    * methods here it adds no checks of its own: argument rules, state rules and the effect of the
    * call all live behind the remote reference.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long is the method hash RemoteRef.invoke takes alongside the Method; it identifies
         // the operation on the wire and must stay paired with $method_add_0, since a hash
         // belonging to another method would make the server run or reject a different operation.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Runtime exceptions, whether raised locally or rethrown from the server, pass through
         // unchanged; this clause comes first so the generic Exception clause below cannot wrap
         // them.
         throw e;
      } catch (RemoteException e) {
         // RemoteException covers transport and marshalling failures and is declared, so it
         // propagates as is; an UnexpectedException from invoke is also a RemoteException and
         // lands here.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by this signature, so it is rethrown untouched instead of
         // falling into the wrapping clause below.
         throw e;
      } catch (Exception e) {
         // Any checked exception the signature does not declare is wrapped; UnexpectedException is
         // itself a RemoteException, so callers still see only the declared exception types.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Wraps the entry in a one-element array matching the single AccessControlEntryInterface
    * parameter of the looked-up Method. The entry is marshalled with the call, so it has to be
    * serializable or an exported remote object; a marshalling failure arrives as a
    * RemoteException, not as a ServiceException.
    */
   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Passes name then value, the order of the two String parameters in the Method. Both are
    * Strings, so neither the compiler nor the stub notices a swap, and the server would receive
    * the value in the name position.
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
    * Sends the whole map as one argument in a single round trip whatever its size, with its keys
    * and values marshalled along with it. The stub does not check for a null or empty map; either
    * is sent as given.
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
    * Forwards one DocumentInterface without looking at it, so whether a duplicate or null document
    * is accepted is decided remotely and reported back as a ServiceException, RemoteException or
    * runtime exception.
    */
   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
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
    * Its Method comes from ConfigurationXMLTextStoreInterface rather than MetadataInterface. The
    * EnumerationItem argument from the configpersist package is marshalled with the call, by value
    * unless it is an exported remote object.
    */
   public void addEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addEnumerationItem_5, new Object[]{item}, 5887101110024849505L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Packs name, value and valueType in that order into a three-element array; the lookup lists
    * three String parameters, so position in the array is the only thing that tells them apart on
    * the server.
    */
   public void addExtension(String name, String value, String valueType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, valueType}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one GroupInterface; removeGroup uses a separate Method and hash, so the two operations
    * share nothing in this stub beyond the reference.
    */
   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, 3774210227220219229L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards a SoftwareComponentInterface as the single argument; removeImplementor looks up the
    * same parameter type for its own Method.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 1741872414616178972L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares ServiceException, unlike removeKeyword, which declares only RemoteException; a
    * ServiceException from the server passes through here, while removeKeyword has no such clause
    * and would wrap one in UnexpectedException.
    */
   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_9, new Object[]{keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Object form of addObjectProperty, sent under $method_addObjectProperty_10. Overload
    * resolution in the caller's code, not anything in this stub, decides which of the two forms
    * goes to the server.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{property}, 3147741962029631144L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String form of addObjectProperty, sending name, value, type and role as four positional
    * arguments under Method _11 and its own hash; passing a PropertyInterface instead selects the
    * form above.
    */
   public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{name, value, type, role}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends both lists as two separate arguments in the order principals, permissions. The stub
    * compares neither their sizes nor their contents, so any rule that relates one list to the
    * other is applied remotely.
    */
   public void addPermissions(List principals, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_12, new Object[]{principals, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on PublicObjectInterface. The processor argument is a ProcessorInterface; if it is
    * an exported remote object RMI sends its stub and the server calls back through it, otherwise
    * it is serialized with the call.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_13, new Object[]{name, processor}, -8419658830691266743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one BaseOMRPromptInterface from the prompt package; setPrompt and removePrompt take
    * the same type through their own Method fields and hashes.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_14, new Object[]{prompt}, -5621238586262955824L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one PropertySetInterface; the related getter getPropertySets returns a raw List whose
    * elements this stub never checks.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_15, new Object[]{propertySet}, 5613244649059673661L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards one RemarksInterface; the related getter is named getRemarksList and the bulk setter
    * setRemarksList, both plain forwards of their own.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_16, new Object[]{remark}, -2623873714300352524L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes a Responsibility from the publicobject package even though the Method is looked up on
    * MetadataInterface; removeResponsibleParty takes the same type.
    */
   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_17, new Object[]{responsibility}, -2543694365363642190L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so there is no ServiceException clause and any checked
    * exception besides RemoteException is wrapped in UnexpectedException. If the listener is an
    * exported remote object, RMI passes its stub and the server can call back through it.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_18, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends another MetadataInterface as the prototype; removeUsedByPrototype and
    * getUsedByPrototypes go through their own Method fields, and the stub keeps no list of its
    * own.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_19, new Object[]{prototype}, -7334246136105475606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument operation sent with a null argument array. The stub enforces no pairing with
    * checkout: calling checkin first is forwarded as is, and any objection comes back as an
    * exception from the server.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_20, (Object[])null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends checkout with no arguments. uncheckout, checkin, getLockedBy and version are separate
    * operations with separate hashes, and the stub holds no lock state to coordinate them.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_21, (Object[])null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name, turning a missing class into a linkage error.
   static Class class$(String className) {
      // Class.forName with one argument uses the loader that defined this stub class, so the
      // interfaces and parameter types named in the static initializer must be visible to that
      // loader.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Rethrown as an Error because class$ is called from the static initializer, where a
         // checked exception cannot escape; the message of the original exception is kept.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Forwards commit with no arguments. startTransaction, rollback and transactionEvent are
    * separate operations, and the stub does not check that a transaction was started before commit
    * is sent.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_22, (Object[])null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the target folder and the new name in that order, then returns the server's reply as a
    * MetadataInterface for the copy.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folder, name}, 6772617554510660057L);
         // A null reply is returned as null because casting null succeeds; a reply of another type
         // throws ClassCastException, which the first catch clause passes on unchanged.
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
    * Sends the association name and unboxes the reply; a reply of Integer 4 yields 4.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
         // An int cannot hold null, so a null reply throws NullPointerException during intValue();
         // like the ClassCastException a wrong type would cause, it passes through the
         // RuntimeException clause.
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends delete with no arguments. setDeleted, destroy, isDeleted and isDestroyed are distinct
    * operations with their own hashes; what each one changes is decided remotely.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_25, (Object[])null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a single attribute name; deleteAttributes below takes a List of names and sends them
    * all in one call instead of one call per name.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The names list travels as one argument; an empty list is still sent, and the stub neither
    * filters duplicates nor checks element types.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so unlike delete it has no ServiceException clause; a checked
    * exception from the server other than a RemoteException reaches the caller inside
    * UnexpectedException.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_28, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply to a raw List. The cast checks only that it is a List, so element types are
    * first checked when a caller casts an element.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAccessControls_29, (Object[])null, 2025869076689622458L);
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
    * Sends the name and casts the reply to String; a null reply is returned as null, while a
    * non-String reply throws ClassCastException through the RuntimeException clause.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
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
    * Returns the reply cast to a raw Map. Since no local copy is kept, calling it twice makes two
    * round trips and returns two separately unmarshalled maps.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttributes_31, (Object[])null, 763275660637133954L);
         return (Map)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on PublicObjectInterface and returned as PublicObjectContainerInterface; the cast
    * is the only check the stub makes on the reply.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_32, (Object[])null, -8081904522636727050L);
         return (PublicObjectContainerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to Date; getModifyDate is a separate operation, so reading both dates
    * costs two round trips.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_33, (Object[])null, 8951706297049082161L);
         return (Date)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException, so it lacks the ServiceException clause most getters here
    * have; setDescription has the same exception set.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_34, (Object[])null, 6422245352532609268L);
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
    * Raw List reply; addDocument, removeDocument and setDocuments act on documents through their
    * own Method fields and hashes.
    */
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_35, (Object[])null, 9220837545405194418L);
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
    * Lists IllegalStateException in its throws clause, but as a RuntimeException it is handled by
    * the first catch clause and passes through unchanged; listing it changes nothing in how the
    * stub behaves.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_36, (Object[])null, -4451258846044427579L);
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
    * Returns a String, unlike getObjectURI, which returns java.net.URI, and getPathUrl, which
    * returns PathUrl; each is its own remote operation.
    */
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_37, (Object[])null, -7922427105319074282L);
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
   * Looked up on ConfigurationXMLTextStoreInterface and returned as a raw List; the stub does not
   * check that the elements are EnumerationItem objects.
   */
  public List getEnumerationItems()
    throws ServiceException, RemoteException
  {
    try
    {
      // Passes a bare null as the argument array; since invoke's third parameter is Object[], this
      // is the same as the (Object[]) null used by the earlier methods.
      Object localObject = this.ref.invoke(this, $method_getEnumerationItems_38, null, 702660380452836629L);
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
   * No-argument overload sent with Method _39; the Locale overload below uses _40 and a different
   * hash, which is how the server tells the two apart.
   */
  public List getEnumerationTextLabels() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationTextLabels_39, null, -7996794971271840101L);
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
   * Locale overload; the Locale is serializable and travels with the call. A null Locale is sent
   * as null, and what that selects is decided remotely.
   */
  public List getEnumerationTextLabels(Locale paramLocale) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationTextLabels_40, new Object[] { paramLocale }, 8058472587169396177L);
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
   * Returns the reply as a raw List; getEnumerationValuesLabelsMap is a separate operation that
   * returns a Map for a given Locale.
   */
  public List getEnumerationValues() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationValues_41, null, -4135930142742062249L);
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
   * Sends the Locale as the only argument and casts the reply to a raw Map; neither key nor value
   * types are checked here.
   */
  public Map getEnumerationValuesLabelsMap(Locale paramLocale) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationValuesLabelsMap_42, new Object[] { paramLocale }, 5872814895142373550L);
      return (Map) localObject;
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
   * Raw List reply; addExtension sends three Strings per extension while removeExtension sends
   * one, each through its own Method.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getExtensions_43, null, -6484744825045916060L);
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
   * Declares only RemoteException, so any checked exception other than a RemoteException is
   * wrapped; the reply is cast to String and a null reply comes back as null.
   */
  public String getGUID() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getGUID_44, null, 3260985488095191836L);
      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  /**
   * Returns a raw List; setGroups sends a whole List the other way, and addGroup and removeGroup
   * each send a single GroupInterface.
   */
  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getGroups_45, null, -563451600141922064L);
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
   * Looked up on PublicObjectInterface and declares ServiceException; getGUID, getEntityKey and
   * getReposKey return other Strings through separate operations.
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
   * Raw List reply; getPermission, getPermissions and setPermission take IdentityInterface
   * arguments, but this stub makes no link between them.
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
   * Casts the reply to a raw List and returns it; a null reply comes back as null.
   */
  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getImplementors_48, null, -1342738320897971246L);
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
   * Returns the integer range as a raw Map; the Map form of setIntegerRange sends a Map the other
   * way, and the stub inspects neither.
   */
  public Map getIntegerRange() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRange_49, null, -1778766940903903669L);
      return (Map) localObject;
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
   * Unboxes an Integer reply to int; since an int cannot carry null, a null reply throws
   * NullPointerException here and the RuntimeException clause passes it on.
   */
  public int getIntegerRangeIncrement() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeIncrement_50, null, -3238953288677476795L);
      return ((Integer) localObject).intValue();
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
   * Same unboxing as the increment getter: an Integer reply of 100 comes back as 100, and a reply
   * of any other type throws ClassCastException.
   */
  public int getIntegerRangeMaximum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeMaximum_51, null, -8693960117836250335L);
      return ((Integer) localObject).intValue();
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
   * Unboxed int reply; isIntegerRangeMinimumSet is a separate round trip, so reading both makes
   * two calls.
   */
  public int getIntegerRangeMinimum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeMinimum_52, null, 2066727941000191219L);
      return ((Integer) localObject).intValue();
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
   * Declares only RemoteException, while setKeywords also declares ServiceException; a checked
   * exception other than RemoteException is wrapped here but passed through there.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
      return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }

  /**
   * Returns the String reply; checkout and checkin are separate operations and the stub does not
   * cache who holds a lock.
   */
  public String getLockedBy() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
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
   * Date reply cast directly; a null reply is returned as null, and each call is a fresh round
   * trip.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
      return (Date)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  /**
   * Looked up on PublicObjectInterface and declares only RemoteException, while setName is looked
   * up on MetadataInterface; the two are separate Methods with separate hashes.
   */
  public String getName() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  /**
   * Raw Map reply for the numeric range; the individual Number getters below read its parts
   * through separate operations.
   */
  public Map getNumericRange() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRange_57, null, 6417285211487056009L);
      return (Map) localObject;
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
   * Returns a Number, not a primitive, so unlike the int getters a null reply is returned as null
   * instead of failing; callers have to check it.
   */
  public Number getNumericRangeIncrement() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeIncrement_58, null, -8838758346583441337L);
      return (Number) localObject;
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
   * Number reply cast directly; the concrete subclass, such as Integer or Double, is whatever the
   * server sent.
   */
  public Number getNumericRangeMaximum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeMaximum_59, null, -3510306064918547864L);
      return (Number) localObject;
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
   * Number reply; whether the minimum is exclusive is a separate query,
   * isNumericRangeMinimumExclusive, with its own round trip.
   */
  public Number getNumericRangeMinimum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeMinimum_60, null, 4346498084514693701L);
      return (Number) localObject;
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
   * Raw List reply; addObjectProperty has two overloads and setObjectProperties replaces the list
   * with one List argument.
   */
  public List getObjectProperties() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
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
   * Looked up on PublicObjectInterface and cast to java.net.URI; a null reply is returned as null.
   */
  public URI getObjectURI() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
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
   * Returns one FolderInterface; getParents returns a List and getParentPath a String, each
   * through its own operation.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParent_63, null, -5999348778138833175L);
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
   * Sends a String argument and returns a String; the stub does not check the argument, so null is
   * sent as null.
   */
  public String getParentPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParentPath_64, new Object[] { paramString }, 7561765735949755548L);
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
   * Raw List reply, unlike getParent's single FolderInterface.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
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
   * Sends one String and returns one String; getPaths with the same argument type returns a List
   * instead.
   */
  public String getPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPath_66, new Object[] { paramString }, -7796083542636641799L);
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
   * No-argument overload under Method _67, returning PathUrl; its IllegalStateException is
   * unchecked and passes through the first catch clause.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_67, null, -8990921028060625775L);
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
   * String overload under Method _68; the single String parameter in the lookup is what separates
   * it from _67.
   */
  public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_68, new Object[] { paramString }, 8182582069456259985L);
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
   * Sends one String and returns the reply as a raw List.
   */
  public List getPaths(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPaths_69, new Object[] { paramString }, 4691299650759510396L);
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
   * Sends an identity and a permission, in that order, and returns the reply as
   * PermissionInterface from the security package.
   */
  public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPermission_70, new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L);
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
   * One-argument overload under Method _71; the two-argument form below adds a String array and
   * uses a different hash.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPermissions_71, new Object[] { paramIdentityInterface }, 9174372858524116805L);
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
   * Two-argument overload under Method _72, returning a raw List.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
    try {
      // The String array sits as a single element of the argument array. A String[] is also an
      // Object[], so passing it directly as invoke's third argument would make each string a
      // separate argument; the wrapping array keeps it one parameter.
      Object localObject = this.ref.invoke(this, $method_getPermissions_72, new Object[] { paramIdentityInterface, paramArrayOfString }, 1467122482621036163L);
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
   * Raw List reply; getVersion takes one String and returns a MetadataInterface, and version sends
   * no arguments.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L);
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
   * Returns a PropertyGroupInterface; setPrimaryPropertyGroup sends one of that type the other
   * way.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, -8221239679697376077L);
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
   * Looked up on PublicObjectInterface; sends the name and returns the reply as a
   * ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getProcessorInterface_75, new Object[] { paramString }, 803625468217054639L);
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
   * Single BaseOMRPromptInterface reply; getPrompts returns a List through its own operation.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPrompt_76, null, -254650822067647184L);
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
   * Raw List reply; this and the following methods write ref rather than this.ref, which names the
   * same inherited field.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $object = ref.invoke(this, $method_getPrompts_77, null, -1197915598759181214L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Returns a PropertyBagInterface; updateFromBag sends one of that type back through its own
   * Method.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getPropertyBag_78, null, -8895282352666817743L);
      return (PropertyBagInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Raw List reply; addPropertySet and removePropertySet each send one PropertySetInterface.
   */
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Raw List reply; setRemarksList sends a whole List and addRemark a single RemarksInterface.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the String reply is cast directly.
   */
  public String getReposId() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares ServiceException, unlike getReposId, so a ServiceException passes through here; the
   * String reply is cast directly.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Returns a RepositoryInterface and declares only RemoteException; setRepository sends one the
   * other way.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepository_83, null, -7853536929140648424L);
      return (RepositoryInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Returns the reply with no cast at all, so whatever object the server sends reaches the caller;
   * a type mismatch shows up only where the caller casts it.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
      return $object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the String reply is cast directly.
   */
  public String getRepositoryName() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Raw List reply; addResponsibleParty and removeResponsibleParty each send a single
   * Responsibility.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Looked up on ConfigurationXMLTextStoreInterface; raw Map reply, matched by setSelectionRange,
   * which sends a Map.
   */
  public Map getSelectionRange() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getSelectionRange_87, null, -2091027129073884112L);
      return (Map)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException and unboxes an Integer reply; a null reply throws
   * NullPointerException.
   */
  public int getState() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getState_88, null, 905183520575560769L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed int reply; a null reply throws NullPointerException, passed on unchanged.
   */
  public int getStringLengthMaximum() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthMaximum_89, null, 3487538253383398692L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed int reply read under Method _90; the matching setter is spelled
   * setStringLengthMimimum.
   */
  public int getStringLengthMinimum() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthMinimum_90, null, -2327812015312490644L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Raw Map reply; setStringLengthRange has both an (int, int) and a Map form.
   */
  public Map getStringLengthRange() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthRange_91, null, -7143233785206263091L);
      return (Map)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Looked up on TextStoreInterface and returned as String; the full text comes back on each call,
   * since the stub keeps no copy.
   */
  public String getText() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getText_92, null, 4826668838603334852L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * TextStoreInterface lookup; the String reply is cast directly.
   */
  public String getTextRole() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTextRole_93, null, 6002285327210231772L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * TextStoreInterface lookup; String reply, with setTextType as the setter of the same interface.
   */
  public String getTextType() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTextType_94, null, 4217142188423948446L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException and unboxes an Integer reply to int.
   */
  public int getTrackingId() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTrackingId_95, null, -525969323502907592L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the String reply is cast directly.
   */
  public String getType() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getType_96, null, 6339767745089472097L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Looked up on PublicObjectInterface; returns the reply as a TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTypeDescriptor_97, null, 5399179324629519242L);
      return (TypeDescriptorInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Returns a UsageVersion from the util package and declares only RemoteException; isCompatible
   * and isReadCompatible are separate boolean queries.
   */
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsageVersion_98, null, -3157196169784891574L);
      return (UsageVersion)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Raw List reply; addUsedByPrototype and removeUsedByPrototype change it through their own
   * operations.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsedByPrototypes_99, null, -871703469105856936L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Returns a single MetadataInterface; setUsingPrototype sends one the other way.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsingPrototype_100, null, 386345585017377701L);
      return (MetadataInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Sends one String and returns a MetadataInterface; a null reply is returned as null.
   */
  public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getVersion_101, new Object[] { $param_String_1 }, -3946630260179826853L);
      return (MetadataInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Sends a Locale and unboxes a Boolean reply; a null reply throws NullPointerException, passed
   * on unchanged.
   */
  public boolean hasUniqueTextLabels(Locale $param_Locale_1) throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_hasUniqueTextLabels_102, new Object[] { $param_Locale_1 }, 281633501146637502L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Sends one String and unboxes a Boolean, so a Boolean.TRUE reply yields true. The stub supplies
   * no default, so a failure arrives as an exception rather than as false.
   */
  public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isAuthorized_103, new Object[] { $param_String_1 }, -7458754144697034750L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isCompatible() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isCompatible_104, null, 4396838762240044315L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the flag is read from the server on each call.
   */
  public boolean isDeleted() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isDeleted_105, null, 8099807911319441201L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException; the flag is read from the server on each call and unboxed.
   */
  public boolean isDestroyed() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isDestroyed_106, null, -1148092397092838689L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * ConfigurationXMLTextStoreInterface lookup with an unboxed Boolean reply; its setter sends the
   * flag as Boolean.TRUE or Boolean.FALSE.
   */
  public boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isEnumerationOthersAllowed_107, null, 8507844439416889609L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Separate query from isEnumerationOthersAllowed, so reading both takes two round trips.
   */
  public boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isEnumerationOthersAllowedSet_108, null, -5380304283630049775L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply from a ConfigurationXMLTextStoreInterface operation.
   */
  public boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeIncrementSet_109, null, 3725922547521270447L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply; getIntegerRangeMaximum reads the value itself in another round trip.
   */
  public boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeMaximumSet_110, null, -4368600888105821027L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply; getIntegerRangeMinimum reads the value itself in another round trip.
   */
  public boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeMinimumSet_111, null, 45498136653714728L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Declares only RemoteException.
   */
  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
    try {
      // The int is boxed into an Integer to fit the Object array; the lookup lists Integer.TYPE,
      // so the remote method receives a primitive int.
      Object $object = ref.invoke(this, $method_isLoggingEnabled_112, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply; getNumericRangeIncrement returns the Number itself.
   */
  public boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeIncrementSet_113, null, 580207642565986652L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply from a ConfigurationXMLTextStoreInterface operation.
   */
  public boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMaximumExclusive_114, null, 4915861490929856788L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply; getNumericRangeMaximum returns the Number itself, possibly null.
   */
  public boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMaximumSet_115, null, -7936471320710508683L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Unboxed Boolean reply; setNumericRangeMinimumExclusive is the matching setter.
   */
  public boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMinimumExclusive_116, null, 7971635155837160486L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }

  /**
   * Written with fully qualified java.rmi names but handled exactly like the methods above.
   */
  public boolean isNumericRangeMinimumSet()
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isNumericRangeMinimumSet_117, null, -868430194682450622L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException, so one passes through; a RemoteException here, such as a connection
   * failure, is a different outcome from a false reply.
   */
  public boolean isObjectAlive()
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_118, null, 8154455009868232890L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; the Boolean reply is unboxed.
   */
  public boolean isReadCompatible()
      throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_119, null, -5239268838906397000L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends level boxed to Integer, then source, message and error. The Throwable is serialized with
   * the call, so it and its cause chain must be serializable for the call to marshal.
   */
  public void logMessage(int level, String source, String message, Throwable error)
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_logMessage_120, new Object[] {new Integer(level), source, message, error}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes type to Integer and sends name and path. It declares IllegalArgumentException, which is
   * unchecked and passes through the first catch, but not ServiceException, so a ServiceException
   * would be wrapped in UnexpectedException.
   */
  public String mapNameToFilesystem(int type, String name, String path)
      throws IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapNameToFilesystem_121, new Object[] {new Integer(type), name, path}, -2603739859729675193L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument layout as mapNameToFilesystem, an int then two Strings, but it also declares
   * ServiceException and so passes one through.
   */
  public String mapUrlToFilesystem(int type, String url, String path)
      throws ServiceException, IllegalArgumentException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_mapUrlToFilesystem_122, new Object[] {new Integer(type), url, path}, 6144668774629123352L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the target folder as the only argument; copyTo, by contrast, also takes a name and
   * returns the new object.
   */
  public void moveTo(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_moveTo_123, new Object[] {folder}, -2034902831626191285L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply uncast as Object, so its type is only checked where the caller casts it.
   */
  public Object newServiceObject()
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newServiceObject_124, null, -1437652691020425890L);
      return ($result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call; nothing local is refreshed, since the stub holds no copy of the object's
   * data.
   */
  public void refresh()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_refresh_125, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AccessControlEntryInterface, the same parameter type as addAccessControl but under
   * its own Method and hash.
   */
  public void removeAccessControl(AccessControlEntryInterface entry)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_126, new Object[] {entry}, -1527077961722529729L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one DocumentInterface; the stub does not check that it was added before.
   */
  public void removeDocument(DocumentInterface document)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_127, new Object[] {document}, -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * ConfigurationXMLTextStoreInterface lookup; sends one EnumerationItem as the only argument.
   */
  public void removeEnumerationItem(EnumerationItem item)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeEnumerationItem_128, new Object[] {item}, 7737520317216303231L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String, while addExtension sends three; what the String must match is decided
   * remotely.
   */
  public void removeExtension(String extension)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_129, new Object[] {extension}, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one GroupInterface as the only argument.
   */
  public void removeGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_130, new Object[] {group}, -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one SoftwareComponentInterface as the only argument.
   */
  public void removeImplementor(SoftwareComponentInterface implementor)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_131, new Object[] {implementor}, -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument ConfigurationXMLTextStoreInterface operation; there is no separate remover for the
   * integer maximum or minimum, unlike the numeric range.
   */
  public void removeIntegerRange()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeIntegerRange_132, null, 5461839128080543424L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike addKeyword.
   */
  public void removeKeyword(String keyword)
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_133, new Object[] {keyword}, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument operation; removeNumericRangeMaximum and removeNumericRangeMinimum remove one
   * bound each through their own operations.
   */
  public void removeNumericRange()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRange_134, null, 6935259728579583226L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument operation sent with a null array.
   */
  public void removeNumericRangeMaximum()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRangeMaximum_135, null, -280944395369339339L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument operation sent with a null array.
   */
  public void removeNumericRangeMinimum()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRangeMinimum_136, null, -2259349567071056039L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes only a PropertyInterface; there is no String form to match the four-String
   * addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_137, new Object[] {property}, -2621398246677781241L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identities then permissions as two List arguments.
   */
  public void removePermissions(List identities, List permissions)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_138, new Object[] {identities, permissions}, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one BaseOMRPromptInterface as the only argument.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_139, new Object[] {prompt}, 531244550902390795L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one PropertySetInterface as the only argument.
   */
  public void removePropertySet(PropertySetInterface propertySet)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_140, new Object[] {propertySet}, 6915855289119908557L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one Responsibility as the only argument.
   */
  public void removeResponsibleParty(Responsibility responsibility)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_141, new Object[] {responsibility}, -1354786829323652222L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface as the only argument.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_142, new Object[] {prototype}, 2762497933218791917L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument operation; the stub does not check that a transaction was started.
   */
  public void rollback()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_rollback_143, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument layout as addAttribute, name then value, but a different Method and hash.
   */
  public void setAttribute(String name, String value)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_144, new Object[] {name, value}, -2458388572954640062L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole Map in one call; addAttributes takes the same type under a different
   * operation.
   */
  public void setAttributes(Map attributes)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_145, new Object[] {attributes}, 8200640145628384533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and declares only RemoteException.
   */
  public void setDeleted()
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeleted_146, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, matching getDescription.
   */
  public void setDescription(String description)
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDescription_147, new Object[] {description}, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole List as one argument.
   */
  public void setDocuments(List documents)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDocuments_148, new Object[] {documents}, 4887713659993296414L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a whole List for the enumeration data; addEnumerationItem and removeEnumerationItem send
   * single items.
   */
  public void setEnumerationData(List enumerationData)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setEnumerationData_149, new Object[] {enumerationData}, -7877772723894715012L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one Map of options as the only argument.
   */
  public void setEnumerationOptions(Map options)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setEnumerationOptions_150, new Object[] {options}, -4520740167619701149L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException and RemoteException.
   */
  public void setEnumerationOthersAllowed(boolean othersAllowed)
      throws ServiceException, java.rmi.RemoteException {
    try {
      // Boxes by picking the shared constants, so true sends Boolean.TRUE and false sends
      // Boolean.FALSE; the lookup lists Boolean.TYPE, so the remote method receives a primitive
      // boolean.
      ref.invoke(this, $method_setEnumerationOthersAllowed_151, new Object[] {(othersAllowed ? Boolean.TRUE : Boolean.FALSE)}, -1568504687429974157L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole List as one argument.
   */
  public void setExtensions(List extensions)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setExtensions_152, new Object[] {extensions}, -8569115626697169622L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares IllegalStateException and RemoteException; the first is unchecked and passes straight
   * through the RuntimeException clause.
   */
  public void setGUID(String guid)
      throws IllegalStateException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGUID_153, new Object[] {guid}, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole List as one argument.
   */
  public void setGroups(List groups)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGroups_154, new Object[] {groups}, -9212897321217132214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * The stub does not check that the minimum is below the maximum.
     */
    public void setIntegerRange(int minimum, int maximum) throws ServiceException, RemoteException {
        try {
            // Boxes both bounds in order, so setIntegerRange(1, 10) sends {Integer 1, Integer 10};
            // the Method lists two Integer.TYPE parameters.
            ref.invoke(this, $method_setIntegerRange_155,
                    new Object[]{new Integer(minimum), new Integer(maximum)}, 1177850258706977375L);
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
     * Map form under Method _156, with a different hash from the (int, int) form.
     */
    public void setIntegerRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRange_156, new Object[]{range}, 9043354487192124921L);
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
     * Boxes the increment into an Integer; the Method lists Integer.TYPE.
     */
    public void setIntegerRangeIncrement(int increment) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeIncrement_157, new Object[]{new Integer(increment)},
                    -1510300510468684603L);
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
     * Boxes the maximum into an Integer before sending.
     */
    public void setIntegerRangeMaximum(int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMaximum_158, new Object[]{new Integer(maximum)},
                    844101632833398954L);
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
     * Boxes the minimum into an Integer before sending.
     */
    public void setIntegerRangeMinimum(int minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setIntegerRangeMinimum_159, new Object[]{new Integer(minimum)},
                    4979223656167165595L);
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
     * Declares ServiceException, unlike getKeywords.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_160, new Object[]{keywords}, -1309350114524522354L);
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
     * Declares only RemoteException, unlike most setters here.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_161, new Object[]{name}, 1344297395548290975L);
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
     * Sends both Number objects as they are; a caller passing 0.5 and 2 sends a Double and an
     * Integer, since the parameter type is Number.
     */
    public void setNumericRange(Number minimum, Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRange_162, new Object[]{minimum, maximum}, 6450364836983842511L);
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
     * Map form under Method _163.
     */
    public void setNumericRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRange_163, new Object[]{range}, -6506657442615091085L);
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
     * Sends both bounds as Number objects under their own Method and hash.
     */
    public void setNumericRangeExclusive(Number minimum, Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeExclusive_164, new Object[]{minimum, maximum},
                    -7137277489825537177L);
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
     * Sends one Number as the only argument.
     */
    public void setNumericRangeIncrement(Number increment) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeIncrement_165, new Object[]{increment}, 5921639619735718129L);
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
     * Sends one Number as the only argument.
     */
    public void setNumericRangeMaximum(Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMaximum_166, new Object[]{maximum}, -6398740531409842904L);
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
     * Sends one Number as the only argument.
     */
    public void setNumericRangeMaximumExclusive(Number maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMaximumExclusive_167, new Object[]{maximum}, 6421319192803681177L);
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
     * Sends one Number as the only argument.
     */
    public void setNumericRangeMinimum(Number minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimum_168, new Object[]{minimum}, -5431985943391859805L);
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
     * Sends one Number as the only argument.
     */
    public void setNumericRangeMinimumExclusive(Number minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setNumericRangeMinimumExclusive_169, new Object[]{minimum}, 6988402045875555353L);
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
     * Sends the whole List as one argument.
     */
    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_170, new Object[]{properties}, 1537039905971296981L);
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
     * Sends identity then permission, the same order getPermission uses.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_setPermission_171, new Object[]{identity, permission}, -2638986286967711250L);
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
     * Sends one PropertyGroupInterface as the only argument.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_172, new Object[]{group}, 5357499094413990366L);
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
     * Sends one BaseOMRPromptInterface as the only argument.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_173, new Object[]{prompt}, -7486118938728724040L);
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
     * Sends the whole List as one argument.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_174, new Object[]{prompts}, -2684518266735598211L);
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
     * Sends the whole List as one argument.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_175, new Object[]{remarks}, 3751382643998809091L);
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
     * Declares IllegalStateException and RemoteException, like setGUID.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_176, new Object[]{repository}, 120275404863820594L);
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
     * Sends one Map as the only argument.
     */
    public void setSelectionRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSelectionRange_177, new Object[]{range}, 5105113900411822859L);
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
     * Boxes the maximum into an Integer before sending.
     */
    public void setStringLengthMaximum(int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMaximum_178, new Object[]{new Integer(maximum)},
                    6988398498405986692L);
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
     * Boxes the minimum into an Integer; the name is used as spelled.
     */
    public void setStringLengthMimimum(int minimum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthMimimum_179, new Object[]{new Integer(minimum)},
                    -432705337989806456L);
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
     * Boxes both bounds in order under Method _180.
     */
    public void setStringLengthRange(int minimum, int maximum) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_180, new Object[]{new Integer(minimum), new Integer(maximum)},
                    -4924008854425318951L);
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
     * Map form under Method _181.
     */
    public void setStringLengthRange(Map range) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setStringLengthRange_181, new Object[]{range}, 6486663151365888649L);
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
     * TextStoreInterface lookup; sends the text as one String.
     */
    public void setText(String text) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setText_182, new Object[]{text}, -7554666497709091999L);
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
     * TextStoreInterface lookup; sends one String.
     */
    public void setTextRole(String textRole) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextRole_183, new Object[]{textRole}, 1121541043230016926L);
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
     * TextStoreInterface lookup; sends one String.
     */
    public void setTextType(String textType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setTextType_184, new Object[]{textType}, 2181163506166532352L);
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
     * Sends one MetadataInterface as the only argument.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_185, new Object[]{prototype}, 8836526354904243383L);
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
     * Returns the reply as a MetadataInterface; the stub does not route later commit or rollback
     * calls to it.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_startTransaction_186, null, 5812944659680767189L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to byte[]; a null reply is returned as null.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_187, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface source and declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface source) throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_188, new Object[]{source}, -76357989635253374L);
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
     * No-argument operation sent with a null array.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_189, null, -5716341387863267811L);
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
     * No-argument operation sent with a null array.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_190, null, 1280084423979775606L);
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
     * Sends one PropertyBagInterface as the only argument.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_191, new Object[]{bag}, 7833742152936447566L);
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
     * No-argument operation sent with a null array.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_192, null, 8832550225779068552L);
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

    static {
        // All lookups share one try, so the first missing method aborts the rest and the class
        // fails to initialize.
        try {
            // Each assignment reads the cached Class for the declaring interface, loading it
            // through class$ on first use, then asks getMethod for the public method with exactly
            // these parameter types; an empty Class array selects the no-argument form.
            $method_add_0 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("add", new Class[] { });
            // Parameter classes use the same cache-or-load pattern, so AccessControlEntryInterface
            // is loaded here once and reused by removeAccessControl's lookup.
            $method_addAccessControl_1 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addAccessControl", new Class[] { (((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))) });
            $method_addAttribute_2 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addAttribute", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_addAttributes_3 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addAttributes", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_addDocument_4 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addDocument", new Class[] { (((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))) });
            // First lookup on ConfigurationXMLTextStoreInterface.
            $method_addEnumerationItem_5 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("addEnumerationItem", new Class[] { (((class$com$sas$services$information$metadata$configpersist$EnumerationItem != null) ? class$com$sas$services$information$metadata$configpersist$EnumerationItem : (class$com$sas$services$information$metadata$configpersist$EnumerationItem = class$("com.ralnoro.services.information.metadata.configpersist.EnumerationItem")))) });
            $method_addExtension_6 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addExtension", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_addGroup_7 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addGroup", new Class[] { (((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))) });
            $method_addImplementor_8 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addImplementor", new Class[] { (((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))) });
            $method_addKeyword_9 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addKeyword", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_addObjectProperty_10 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addObjectProperty", new Class[] { (((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))) });
            $method_addObjectProperty_11 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addObjectProperty", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_addPermissions_12 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addPermissions", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))), (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            // First lookup on PublicObjectInterface.
            $method_addProcessorInterface_13 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("addProcessorInterface", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$com$sas$services$information$publicobject$ProcessorInterface != null) ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")))) });
            $method_addPrompt_14 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addPrompt", new Class[] { (((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))) });
            $method_addPropertySet_15 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addPropertySet", new Class[] { (((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))) });
            $method_addRemark_16 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addRemark", new Class[] { (((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")))) });
            $method_addResponsibleParty_17 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addResponsibleParty", new Class[] { (((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))) });
            $method_addTransactionListener_18 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addTransactionListener", new Class[] { (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_addUsedByPrototype_19 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addUsedByPrototype", new Class[] { (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_checkin_20 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("checkin", new Class[] { });
            $method_checkout_21 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("checkout", new Class[] { });
            $method_commit_22 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("commit", new Class[] { });
            $method_copyTo_23 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("copyTo", new Class[] { (((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_countAssociatedObjects_24 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("countAssociatedObjects", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_delete_25 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("delete", new Class[] { });
            $method_deleteAttribute_26 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("deleteAttribute", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_deleteAttributes_27 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("deleteAttributes", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_destroy_28 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("destroy", new Class[] { });
            $method_getAccessControls_29 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getAccessControls", new Class[] { });
            $method_getAttribute_30 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getAttribute", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getAttributes_31 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getAttributes", new Class[] { });
            $method_getContainer_32 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getContainer", new Class[] { });
            $method_getCreateDate_33 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getCreateDate", new Class[] { });
            $method_getDescription_34 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getDescription", new Class[] { });
            $method_getDocuments_35 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getDocuments", new Class[] { });
            $method_getEntityKey_36 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getEntityKey", new Class[] { });
            $method_getEntityURL_37 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getEntityURL", new Class[] { });
            $method_getEnumerationItems_38 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getEnumerationItems", new Class[] { });
            $method_getEnumerationTextLabels_39 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getEnumerationTextLabels", new Class[] { });
            $method_getEnumerationTextLabels_40 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getEnumerationTextLabels", new Class[] { (((class$java$util$Locale != null) ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale")))) });
            $method_getEnumerationValues_41 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getEnumerationValues", new Class[] { });
            $method_getEnumerationValuesLabelsMap_42 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getEnumerationValuesLabelsMap", new Class[] { (((class$java$util$Locale != null) ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale")))) });
            $method_getExtensions_43 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getExtensions", new Class[] { });
            $method_getGUID_44 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getGUID", new Class[] { });
            $method_getGroups_45 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getGroups", new Class[] { });
            $method_getIdentifier_46 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getIdentifier", new Class[] { });
            $method_getIdentities_47 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getIdentities", new Class[] { });
            $method_getImplementors_48 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getImplementors", new Class[] { });
            $method_getIntegerRange_49 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getIntegerRange", new Class[] { });
            $method_getIntegerRangeIncrement_50 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getIntegerRangeIncrement", new Class[] { });
            $method_getIntegerRangeMaximum_51 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getIntegerRangeMaximum", new Class[] { });
            $method_getIntegerRangeMinimum_52 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getIntegerRangeMinimum", new Class[] { });
            $method_getKeywords_53 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getKeywords", new Class[] { });
            $method_getLockedBy_54 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getLockedBy", new Class[] { });
            $method_getModifyDate_55 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getModifyDate", new Class[] { });
            $method_getName_56 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getName", new Class[] { });
            $method_getNumericRange_57 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getNumericRange", new Class[] { });
            $method_getNumericRangeIncrement_58 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getNumericRangeIncrement", new Class[] { });
            $method_getNumericRangeMaximum_59 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getNumericRangeMaximum", new Class[] { });
            $method_getNumericRangeMinimum_60 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getNumericRangeMinimum", new Class[] { });
            $method_getObjectProperties_61 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getObjectProperties", new Class[] { });
            $method_getObjectURI_62 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getObjectURI", new Class[] { });
            $method_getParent_63 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getParent", new Class[] { });
            $method_getParentPath_64 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getParentPath", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getParents_65 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getParents", new Class[] { });
            $method_getPath_66 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPath", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getPathUrl_67 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPathUrl", new Class[] { });
            $method_getPathUrl_68 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPathUrl", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getPaths_69 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPaths", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getPermission_70 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermission", new Class[] { (((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))), (((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))) });
            $method_getPermissions_71 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermissions", new Class[] { (((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))) });
            // The "[Ljava.lang.String;" name makes Class.forName return the String[] class, cached
            // in array$Ljava$lang$String.
            $method_getPermissions_72 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermissions", new Class[] { (((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))), (((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")))) });
            $method_getPreviousVersionNames_73 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPreviousVersionNames", new Class[] { });
            $method_getPrimaryPropertyGroup_74 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPrimaryPropertyGroup", new Class[] { });
            $method_getProcessorInterface_75 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getProcessorInterface", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_getPrompt_76 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPrompt", new Class[] { });
            $method_getPrompts_77 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPrompts", new Class[] { });
            $method_getPropertyBag_78 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPropertyBag", new Class[] { });
            $method_getPropertySets_79 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPropertySets", new Class[] { });
            $method_getRemarksList_80 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRemarksList", new Class[] { });
            $method_getReposId_81 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getReposId", new Class[] { });
            $method_getReposKey_82 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getReposKey", new Class[] { });
            $method_getRepository_83 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRepository", new Class[] { });
            $method_getRepositoryEntity_84 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRepositoryEntity", new Class[] { });
            $method_getRepositoryName_85 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRepositoryName", new Class[] { });
            $method_getResponsibleParties_86 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getResponsibleParties", new Class[] { });
            $method_getSelectionRange_87 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getSelectionRange", new Class[] { });
            $method_getState_88 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getState", new Class[] { });
            $method_getStringLengthMaximum_89 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getStringLengthMaximum", new Class[] { });
            $method_getStringLengthMinimum_90 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getStringLengthMinimum", new Class[] { });
            $method_getStringLengthRange_91 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("getStringLengthRange", new Class[] { });
            // First lookup on TextStoreInterface.
            $method_getText_92 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("getText", new Class[] { });
            $method_getTextRole_93 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("getTextRole", new Class[] { });
            $method_getTextType_94 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("getTextType", new Class[] { });
            $method_getTrackingId_95 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getTrackingId", new Class[] { });
            $method_getType_96 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getType", new Class[] { });
            $method_getTypeDescriptor_97 = (((class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))).getMethod("getTypeDescriptor", new Class[] { });
            $method_getUsageVersion_98 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getUsageVersion", new Class[] { });
            $method_getUsedByPrototypes_99 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getUsedByPrototypes", new Class[] { });
            $method_getUsingPrototype_100 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getUsingPrototype", new Class[] { });
            $method_getVersion_101 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getVersion", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_hasUniqueTextLabels_102 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("hasUniqueTextLabels", new Class[] { (((class$java$util$Locale != null) ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale")))) });
            $method_isAuthorized_103 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isAuthorized", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_isCompatible_104 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isCompatible", new Class[] { });
            $method_isDeleted_105 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isDeleted", new Class[] { });
            $method_isDestroyed_106 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isDestroyed", new Class[] { });
            $method_isEnumerationOthersAllowed_107 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isEnumerationOthersAllowed", new Class[] { });
            $method_isEnumerationOthersAllowedSet_108 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isEnumerationOthersAllowedSet", new Class[] { });
            $method_isIntegerRangeIncrementSet_109 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isIntegerRangeIncrementSet", new Class[] { });
            $method_isIntegerRangeMaximumSet_110 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isIntegerRangeMaximumSet", new Class[] { });
            $method_isIntegerRangeMinimumSet_111 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isIntegerRangeMinimumSet", new Class[] { });
            // Integer.TYPE is the primitive int class, which needs no loading or cache.
            $method_isLoggingEnabled_112 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_isNumericRangeIncrementSet_113 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isNumericRangeIncrementSet", new Class[] { });
            $method_isNumericRangeMaximumExclusive_114 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isNumericRangeMaximumExclusive", new Class[] { });
            $method_isNumericRangeMaximumSet_115 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isNumericRangeMaximumSet", new Class[] { });
            $method_isNumericRangeMinimumExclusive_116 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isNumericRangeMinimumExclusive", new Class[] { });
            $method_isNumericRangeMinimumSet_117 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("isNumericRangeMinimumSet", new Class[] { });
            $method_isObjectAlive_118 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isObjectAlive", new Class[] { });
            $method_isReadCompatible_119 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isReadCompatible", new Class[] { });
            $method_logMessage_120 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("logMessage", new Class[] { Integer.TYPE, (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")))) });
            $method_mapNameToFilesystem_121 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_mapUrlToFilesystem_122 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_moveTo_123 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("moveTo", new Class[] { (((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))) });
            $method_newServiceObject_124 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("newServiceObject", new Class[] { });
            $method_refresh_125 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("refresh", new Class[] { });
            $method_removeAccessControl_126 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeAccessControl", new Class[] { (((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))) });
            $method_removeDocument_127 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeDocument", new Class[] { (((class$com$sas$services$information$metadata$DocumentInterface != null) ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))) });
            $method_removeEnumerationItem_128 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("removeEnumerationItem", new Class[] { (((class$com$sas$services$information$metadata$configpersist$EnumerationItem != null) ? class$com$sas$services$information$metadata$configpersist$EnumerationItem : (class$com$sas$services$information$metadata$configpersist$EnumerationItem = class$("com.ralnoro.services.information.metadata.configpersist.EnumerationItem")))) });
            $method_removeExtension_129 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeExtension", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_removeGroup_130 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeGroup", new Class[] { (((class$com$sas$services$information$metadata$GroupInterface != null) ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))) });
            $method_removeImplementor_131 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeImplementor", new Class[] { (((class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))) });
            $method_removeIntegerRange_132 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("removeIntegerRange", new Class[] { });
            $method_removeKeyword_133 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeKeyword", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_removeNumericRange_134 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("removeNumericRange", new Class[] { });
            $method_removeNumericRangeMaximum_135 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("removeNumericRangeMaximum", new Class[] { });
            $method_removeNumericRangeMinimum_136 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("removeNumericRangeMinimum", new Class[] { });
            $method_removeObjectProperty_137 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeObjectProperty", new Class[] { (((class$com$sas$services$information$metadata$PropertyInterface != null) ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))) });
            $method_removePermissions_138 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removePermissions", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))), (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_removePrompt_139 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removePrompt", new Class[] { (((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))) });
            $method_removePropertySet_140 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removePropertySet", new Class[] { (((class$com$sas$services$information$metadata$PropertySetInterface != null) ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))) });
            $method_removeResponsibleParty_141 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeResponsibleParty", new Class[] { (((class$com$sas$services$information$publicobject$Responsibility != null) ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))) });
            $method_removeUsedByPrototype_142 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeUsedByPrototype", new Class[] { (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_rollback_143 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("rollback", new Class[] { });
            $method_setAttribute_144 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setAttribute", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))), (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setAttributes_145 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setAttributes", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_setDeleted_146 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setDeleted", new Class[] { });
            $method_setDescription_147 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setDescription", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setDocuments_148 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setDocuments", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setEnumerationData_149 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setEnumerationData", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setEnumerationOptions_150 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setEnumerationOptions", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            // Boolean.TYPE is the primitive boolean class.
            $method_setEnumerationOthersAllowed_151 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setEnumerationOthersAllowed", new Class[] { Boolean.TYPE });
            $method_setExtensions_152 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setExtensions", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setGUID_153 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setGUID", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setGroups_154 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setGroups", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            // Two Integer.TYPE parameters select the (int, int) overload.
            $method_setIntegerRange_155 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setIntegerRange", new Class[] { Integer.TYPE, Integer.TYPE });
            // A Map parameter selects the other overload.
            $method_setIntegerRange_156 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setIntegerRange", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_setIntegerRangeIncrement_157 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setIntegerRangeIncrement", new Class[] { Integer.TYPE });
            $method_setIntegerRangeMaximum_158 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setIntegerRangeMaximum", new Class[] { Integer.TYPE });
            $method_setIntegerRangeMinimum_159 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setIntegerRangeMinimum", new Class[] { Integer.TYPE });
            $method_setKeywords_160 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setKeywords", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setName_161 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setName", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setNumericRange_162 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRange", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))), (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRange_163 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRange", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_setNumericRangeExclusive_164 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeExclusive", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))), (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRangeIncrement_165 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeIncrement", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRangeMaximum_166 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeMaximum", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRangeMaximumExclusive_167 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeMaximumExclusive", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRangeMinimum_168 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeMinimum", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setNumericRangeMinimumExclusive_169 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setNumericRangeMinimumExclusive", new Class[] { (((class$java$lang$Number != null) ? class$java$lang$Number : (class$java$lang$Number = class$("java.lang.Number")))) });
            $method_setObjectProperties_170 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setObjectProperties", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setPermission_171 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setPermission", new Class[] { (((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))), (((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))) });
            $method_setPrimaryPropertyGroup_172 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setPrimaryPropertyGroup", new Class[] { (((class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))) });
            $method_setPrompt_173 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setPrompt", new Class[] { (((class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))) });
            $method_setPrompts_174 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setPrompts", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setRemarksList_175 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setRemarksList", new Class[] { (((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")))) });
            $method_setRepository_176 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setRepository", new Class[] { (((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")))) });
            $method_setSelectionRange_177 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setSelectionRange", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_setStringLengthMaximum_178 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setStringLengthMaximum", new Class[] { Integer.TYPE });
            // The lookup uses setStringLengthMimimum as spelled.
            $method_setStringLengthMimimum_179 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setStringLengthMimimum", new Class[] { Integer.TYPE });
            $method_setStringLengthRange_180 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setStringLengthRange", new Class[] { Integer.TYPE, Integer.TYPE });
            $method_setStringLengthRange_181 = (((class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface != null) ? class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface : (class$com$sas$services$information$metadata$ConfigurationXMLTextStoreInterface = class$("com.ralnoro.services.information.metadata.ConfigurationXMLTextStoreInterface")))).getMethod("setStringLengthRange", new Class[] { (((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))) });
            $method_setText_182 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("setText", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setTextRole_183 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("setTextRole", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setTextType_184 = (((class$com$sas$services$information$metadata$TextStoreInterface != null) ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")))).getMethod("setTextType", new Class[] { (((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))) });
            $method_setUsingPrototype_185 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setUsingPrototype", new Class[] { (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_startTransaction_186 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("startTransaction", new Class[] { });
            $method_toByteArray_187 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("toByteArray", new Class[] { });
            $method_transactionEvent_188 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("transactionEvent", new Class[] { (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))) });
            $method_uncheckout_189 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("uncheckout", new Class[] { });
            $method_update_190 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("update", new Class[] { });
            $method_updateFromBag_191 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("updateFromBag", new Class[] { (((class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))) });
            $method_version_192 = (((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("version", new Class[] { });
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw checked exceptions, so this Error makes the class
            // fail to initialize; later uses of it raise NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
