/*
 * Forwards each call on a folder-style metadata object to one remote server object through Java
 * RMI, so a client can use this stub wherever MyDocumentsInterface, FolderInterface,
 * PublicObjectInterface or MetadataInterface is expected. Each public method puts its arguments
 * into an Object array, boxing any int, and passes that array to the inherited RemoteRef together
 * with a cached reflective Method and a fixed per-method hash. It then casts or unboxes the
 * returned Object. The static initializer fills every Method field before any call can run,
 * loading the interface Class objects lazily through class$ and caching them in static fields.
 * Runtime and remote exceptions keep their own type, and so does ServiceException where a method
 * declares it; any other checked exception is wrapped in UnexpectedException. Apart from the
 * reference given to the constructor, the stub keeps no state, so every getter asks the server
 * again.
 */
package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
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

public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Serialization version for this stub class. Peers that exchange serialized stubs must use the
   * same value, because a mismatch makes deserialization fail with InvalidClassException.
   */
  private static final long serialVersionUID = 2;

  /**
   * Each $method_ field holds the reflective Method for one remote operation. The static
   * initializer sets it once, and after that it is only read. The numeric suffix keeps overloads
   * apart. Each method below passes its own field together with a hash literal, and the two must
   * describe the same signature, or the server cannot match the call.
   */
  private static Method $method_add_0;

  private static Method $method_addAccessControl_1;

  private static Method $method_addAttribute_2;

  private static Method $method_addAttributes_3;

  private static Method $method_addChild_4;

  private static Method $method_addDocument_5;

  private static Method $method_addExtension_6;

  private static Method $method_addGroup_7;

  private static Method $method_addImplementor_8;

  private static Method $method_addItem_9;

  private static Method $method_addKeyword_10;

  private static Method $method_addNewItem_11;

  private static Method $method_addObjectProperty_12;

  /**
   * Field for the four-String addObjectProperty overload. The field above is the
   * one-PropertyInterface form. The two overloads have separate Method objects and separate
   * hashes, so they never share a lookup.
   */
  private static Method $method_addObjectProperty_13;

  private static Method $method_addPermissions_14;

  private static Method $method_addProcessorInterface_15;

  private static Method $method_addPrompt_16;

  private static Method $method_addPropertySet_17;

  private static Method $method_addRemark_18;

  private static Method $method_addResponsibleParty_19;

  private static Method $method_addSubfolder_20;

  private static Method $method_addTransactionListener_21;

  private static Method $method_addUsedByPrototype_22;

  private static Method $method_checkin_23;

  private static Method $method_checkout_24;

  private static Method $method_commit_25;

  private static Method $method_copyTo_26;

  private static Method $method_countAssociatedObjects_27;

  private static Method $method_delete_28;

  private static Method $method_deleteAttribute_29;

  private static Method $method_deleteAttributes_30;

  private static Method $method_deleteItem_31;

  private static Method $method_deleteSubfolder_32;

  private static Method $method_destroy_33;

  private static Method $method_getAccessControls_34;

  private static Method $method_getAttribute_35;

  private static Method $method_getAttributes_36;

  private static Method $method_getChildren_37;

  /**
   * Field for getChildren taking a String filter. Its no-argument twin is the field just above,
   * resolved on the same container interface.
   */
  private static Method $method_getChildren_38;

  private static Method $method_getContainer_39;

  private static Method $method_getContentCreateDate_40;

  private static Method $method_getContentInfo_41;

  private static Method $method_getContentModifyDate_42;

  private static Method $method_getCreateDate_43;

  private static Method $method_getDescription_44;

  private static Method $method_getDocuments_45;

  private static Method $method_getEntityKey_46;

  private static Method $method_getEntityURL_47;

  private static Method $method_getExtensions_48;

  private static Method $method_getFolderType_49;

  private static Method $method_getGUID_50;

  private static Method $method_getGroups_51;

  private static Method $method_getIdentifier_52;

  private static Method $method_getIdentities_53;

  private static Method $method_getImplementors_54;

  private static Method $method_getItem_55;

  private static Method $method_getItemByClass_56;

  private static Method $method_getItemByType_57;

  private static Method $method_getItemSublist_58;

  /**
   * Field for getItemSublist with a third String argument. Field 58 above is the two-int form, and
   * each is paired with its own hash in its method.
   */
  private static Method $method_getItemSublist_59;

  private static Method $method_getItems_60;

  private static Method $method_getItemsByClass_61;

  private static Method $method_getItemsByType_62;

  private static Method $method_getKeywords_63;

  private static Method $method_getLockedBy_64;

  private static Method $method_getModifyDate_65;

  private static Method $method_getName_66;

  private static Method $method_getObjectProperties_67;

  private static Method $method_getObjectURI_68;

  private static Method $method_getParent_69;

  private static Method $method_getParentPath_70;

  private static Method $method_getParents_71;

  private static Method $method_getPath_72;

  /**
   * Field for getPath with a String argument, looked up on MetadataInterface. Field 72 above is
   * the no-argument form, looked up on FolderInterface.
   */
  private static Method $method_getPath_73;

  private static Method $method_getPathUrl_74;

  private static Method $method_getPathUrl_75;

  private static Method $method_getPaths_76;

  private static Method $method_getPermission_77;

  private static Method $method_getPermissions_78;

  /**
   * Field for the getPermissions overload that also takes a String array. The field above is the
   * one-argument form that takes only an identity.
   */
  private static Method $method_getPermissions_79;

  private static Method $method_getPreviousVersionNames_80;

  private static Method $method_getPrimaryPropertyGroup_81;

  private static Method $method_getProcessorInterface_82;

  private static Method $method_getPrompt_83;

  private static Method $method_getPrompts_84;

  private static Method $method_getPropertyBag_85;

  private static Method $method_getPropertySets_86;

  private static Method $method_getRemarksList_87;

  private static Method $method_getReposId_88;

  private static Method $method_getReposKey_89;

  private static Method $method_getRepository_90;

  private static Method $method_getRepositoryEntity_91;

  private static Method $method_getRepositoryName_92;

  private static Method $method_getResponsibleParties_93;

  private static Method $method_getState_94;

  private static Method $method_getSubfolder_95;

  private static Method $method_getSubfolders_96;

  private static Method $method_getTotalNumberOfItems_97;

  private static Method $method_getTrackingId_98;

  private static Method $method_getType_99;

  private static Method $method_getTypeDescriptor_100;

  private static Method $method_getUsageVersion_101;

  private static Method $method_getUsedByPrototypes_102;

  private static Method $method_getUsingPrototype_103;

  private static Method $method_getVersion_104;

  private static Method $method_hasDuplicate_105;

  private static Method $method_hasDuplicateSubfolder_106;

  private static Method $method_isAuthorized_107;

  private static Method $method_isCompatible_108;

  private static Method $method_isDeleted_109;

  private static Method $method_isDestroyed_110;

  private static Method $method_isEmpty_111;

  private static Method $method_isItemNameUnique_112;

  private static Method $method_isLoggingEnabled_113;

  private static Method $method_isObjectAlive_114;

  private static Method $method_isReadCompatible_115;

  private static Method $method_logMessage_116;

  private static Method $method_makeSubfolder_117;

  /**
   * Field for the two-String makeSubfolder overload. The field above is the one-String form, and
   * each method below passes the field that matches its own parameter list.
   */
  private static Method $method_makeSubfolder_118;

  private static Method $method_mapNameToFilesystem_119;

  private static Method $method_mapUrlToFilesystem_120;

  private static Method $method_moveMembersOnOverflow_121;

  private static Method $method_moveTo_122;

  private static Method $method_newChild_123;

  private static Method $method_newServiceObject_124;

  private static Method $method_refresh_125;

  private static Method $method_removeAccessControl_126;

  private static Method $method_removeChild_127;

  private static Method $method_removeDocument_128;

  private static Method $method_removeExtension_129;

  private static Method $method_removeGroup_130;

  private static Method $method_removeImplementor_131;

  private static Method $method_removeItem_132;

  private static Method $method_removeKeyword_133;

  private static Method $method_removeObjectProperty_134;

  private static Method $method_removePermissions_135;

  private static Method $method_removePrompt_136;

  private static Method $method_removePropertySet_137;

  private static Method $method_removeResponsibleParty_138;

  private static Method $method_removeSubfolder_139;

  private static Method $method_removeUsedByPrototype_140;

  private static Method $method_rollback_141;

  private static Method $method_setAttribute_142;

  private static Method $method_setAttributes_143;

  private static Method $method_setContentCreateDate_144;

  private static Method $method_setContentModifyDate_145;

  private static Method $method_setDeleted_146;

  private static Method $method_setDescription_147;

  private static Method $method_setDocuments_148;

  private static Method $method_setExtensions_149;

  private static Method $method_setFolderType_150;

  private static Method $method_setGUID_151;

  private static Method $method_setGroups_152;

  private static Method $method_setKeywords_153;

  private static Method $method_setName_154;

  private static Method $method_setObjectProperties_155;

  private static Method $method_setPermission_156;

  private static Method $method_setPrimaryPropertyGroup_157;

  private static Method $method_setPrompt_158;

  private static Method $method_setPrompts_159;

  private static Method $method_setRemarksList_160;

  private static Method $method_setRepository_161;

  private static Method $method_setUsingPrototype_162;

  private static Method $method_startTransaction_163;

  private static Method $method_toByteArray_164;

  private static Method $method_transactionEvent_165;

  private static Method $method_uncheckout_166;

  private static Method $method_update_167;

  private static Method $method_updateFromBag_168;

  private static Method $method_version_169;

  /**
   * Class objects cached lazily. Each starts null and is filled by class$ the first time the
   * static initializer needs that type. Every later lookup naming the same type reuses it, so each
   * type name is resolved once per class load.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;

  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;

  static Class class$java$lang$String;

  static Class class$java$util$Map;

  static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;

  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;

  static Class class$com$sas$services$information$metadata$DocumentInterface;

  static Class class$com$sas$services$information$metadata$GroupInterface;

  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;

  static Class class$com$sas$services$information$metadata$FolderInterface;

  static Class class$com$sas$services$information$metadata$PropertyInterface;

  static Class class$java$util$List;

  static Class class$com$sas$services$information$publicobject$ProcessorInterface;

  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;

  static Class class$com$sas$services$information$metadata$PropertySetInterface;

  static Class class$com$sas$services$information$metadata$RemarksInterface;

  static Class class$com$sas$services$information$publicobject$Responsibility;

  /**
   * Class for java.lang.Class. getItemByClass and getItemsByClass need it as a parameter type when
   * their Methods are looked up.
   */
  static Class class$java$lang$Class;

  static Class class$com$sas$services$information$metadata$IdentityInterface;

  static Class class$com$sas$services$security$PermissionInterface;

  /**
   * Class for String[], loaded through class$ by its array binary name. The getPermissions
   * overload that takes an array of names needs it.
   */
  static Class array$Ljava$lang$String;

  /**
   * Class for Throwable, the fourth parameter type of logMessage.
   */
  static Class class$java$lang$Throwable;

  /**
   * Class for Date, the parameter type shared by setContentCreateDate and setContentModifyDate.
   */
  static Class class$java$util$Date;

  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;

  static Class class$com$sas$services$information$RepositoryInterface;

  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * Binds the stub to one remote object. Every method below calls invoke on the RemoteRef passed
     * in here, so every call made through this stub goes to the object that reference points to.
     */
    public MyDocuments_Stub(RemoteRef ref) {
	// RemoteStub keeps the reference in its inherited ref field, and no other instance state is
	// set. The static Method fields are already filled here, because class initialization finishes
	// before any instance can be built.
	super(ref);
    }

    /**
     * Calls add on the server with no arguments and returns nothing. The stub does no work itself,
     * so the effect of add is decided entirely by the remote object.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // A null argument array means the call has no parameters. The long literal is the hash
            // that names this method to the RMI runtime. It must stay matched to $method_add_0; if
            // the two drift apart, the server cannot match the call and it fails.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        }  catch (RuntimeException e) {
            // Runtime exceptions are caught first and rethrown untouched. This covers unchecked
            // exceptions the server raised and ones raised locally during the call, and it keeps
            // the final catch from wrapping them.
            throw e;
        }  catch (RemoteException e) {
            // RemoteException signals communication and marshalling failures and is rethrown as
            // is. It has to come before the Exception catch, or it would be wrapped a second time.
            throw e;
        }  catch (ServiceException e) {
            // ServiceException is in the throws clause of add, so a ServiceException raised by the
            // server reaches the caller with its own type.
            throw e;
        }  catch (Exception e) {
            // Anything left here is a checked exception that add cannot declare. Wrapping it in
            // UnexpectedException, a RemoteException subclass, keeps the signature valid and keeps
            // the original as the cause. Errors are not caught by any clause and propagate
            // unchanged.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one access control entry to the remote addAccessControl. The stub checks nothing,
     * so a null entry is sent as a null element, and any objection comes back from the server
     * through the catches below.
     */
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            // The entry is the only element of the argument array, in the position of the single
            // AccessControlEntryInterface parameter looked up for $method_addAccessControl_1.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -8847387435231327470L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and a value to the remote addAttribute and returns nothing. Neither string is
     * checked locally, so an empty or null name reaches the server as given.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            // The array order carries the parameter order. Both parameters are String, so swapping
            // name and value here would still compile and marshal, but the value would be stored
            // under the wrong name on the server.
            ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes the whole Map to the remote addAttributes in one call, so many attributes cost one
     * round trip instead of one addAttribute call per entry.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            // The map goes through RMI marshalling. If it holds entries that RMI cannot marshal,
            // the call fails before it reaches the server, and the failure surfaces as a
            // RemoteException from the second catch.
            ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addChild. The static initializer takes its Method from
     * PublicObjectContainerInterface rather than MetadataInterface. Moving that lookup to an
     * interface that has no addChild would make the initializer throw NoSuchMethodError.
     */
    public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            // The child is the single argument. addItem, by contrast, goes through
            // FolderInterface; the two are separate remote methods with separate hashes, even
            // though both add something to this object.
            ref.invoke(this, $method_addChild_4, new Object[] {child}, -6170913082888018538L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addDocument with one DocumentInterface argument. The method is resolved on
     * MetadataInterface and returns nothing to the caller.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            // The signature declares ServiceException, so any ServiceException the server raises
            // about the document comes back through the third catch with its own type.
            ref.invoke(this, $method_addDocument_5, new Object[] {document}, 4822487155378549369L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three positional strings to the remote addExtension. Only the order the server expects
     * gives them meaning, so callers must keep first, second and third in that order.
     */
    public void addExtension(String first, String second, String third) throws ServiceException, RemoteException {
        try {
            // The array holds the three values in declaration order, matching the three String
            // parameter types looked up for $method_addExtension_6.
            ref.invoke(this, $method_addExtension_6, new Object[] {first, second, third}, -8576251689251054743L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addGroup with one group argument. removeGroup is the inverse and has its own Method
     * and hash; nothing in the stub links the two calls.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            // The group is sent as the only element. Whatever the server does with a duplicate
            // group is decided remotely, because the stub keeps no list of groups.
            ref.invoke(this, $method_addGroup_7, new Object[] {group}, 3774210227220219229L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addImplementor, sending the software component as the one argument and returning
     * nothing.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            // The call pairs $method_addImplementor_8 with its own hash. removeImplementor uses
            // field 131 and a different hash for the opposite operation.
            ref.invoke(this, $method_addImplementor_8, new Object[] {component}, 1741872414616178972L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addItem, resolved on FolderInterface, with any MetadataInterface as the item. This
     * stub is itself a MetadataInterface, so a stub for another remote object can be passed as the
     * item.
     */
    public void addItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            // The item is the only array element. The server decides whether the item name has to
            // be unique; isItemNameUnique asks that question as a separate call.
            ref.invoke(this, $method_addItem_9, new Object[] {item}, 5183777714473323102L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one keyword to the remote addKeyword. This call declares ServiceException, while
     * removeKeyword and getKeywords declare only RemoteException, so a server ServiceException
     * reaches the caller unwrapped here but wrapped in those two.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            // The keyword goes as the single array element, with no trimming or null check on the
            // client side.
            ref.invoke(this, $method_addKeyword_10, new Object[] {keyword}, 4441610229541387665L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the remote folder to create and add an item from two strings, and returns what the
     * server sends back as a MetadataInterface.
     */
    public MetadataInterface addNewItem(String first, String second) throws ServiceException, RemoteException {
        try {
            // The two strings are sent in parameter order. The returned Object is whatever the
            // server's addNewItem produced, marshalled back to this side.
            Object $result = ref.invoke(this, $method_addNewItem_11, new Object[] {first, second}, -8352361767422525906L);
            // A null result passes through the cast as null. A result of any other type throws
            // ClassCastException, which the first catch rethrows without wrapping.
            return ((MetadataInterface) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload that forwards one PropertyInterface. It uses field 12 and its own hash, kept
     * separate from the four-String form below.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            // The property object is the only array element. This matches the single
            // PropertyInterface parameter type that the initializer looked up for field 12.
            ref.invoke(this, $method_addObjectProperty_12, new Object[] {property}, 3147741962029631144L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload that forwards four strings. All four are String, so only their positions tell the
     * server which value is which.
     */
    public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
        try {
            // The four values fill the array in declaration order, matching the four String
            // parameter types looked up in the initializer for field 13.
            ref.invoke(this, $method_addObjectProperty_13, new Object[] {first, second, third, fourth}, -623876053988348648L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two lists to the remote addPermissions in one call. The stub does not look inside
     * them, so element types, and any pairing between the two lists, are checked only on the
     * server, if at all.
     */
    public void addPermissions(List first, List second) throws ServiceException, RemoteException {
        try {
            // The first list goes in slot 0 and the second in slot 1. Swapping them would still
            // marshal, because both parameters are raw List.
            ref.invoke(this, $method_addPermissions_14, new Object[] {first, second}, 4266949707165814556L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers a processor under a name on the remote object. The Method comes from
     * PublicObjectInterface, and name and processor are sent in that order.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            // The name is in slot 0 and the processor in slot 1, matching the String then
            // ProcessorInterface parameter list the initializer used.
            ref.invoke(this, $method_addProcessorInterface_15, new Object[] {name, processor}, -8419658830691266743L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addPrompt with one BaseOMRPromptInterface argument. The stub keeps no prompt list
     * of its own, so getPrompts must be called to see the effect.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[] {prompt}, -5621238586262955824L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addPropertySet with one property set argument. removePropertySet and
     * getPropertySets are the related remote calls.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_17, new Object[] {propertySet}, 5613244649059673661L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addRemark with one remark argument. getRemarksList reads the whole list and
     * setRemarksList replaces it, each through its own call.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_18, new Object[] {remark}, -2623873714300352524L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one Responsibility to the remote addResponsibleParty. removeResponsibleParty is its
     * separate inverse call, with its own hash.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_19, new Object[] {responsibility}, -2543694365363642190L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addSubfolder, resolved on FolderInterface with a FolderInterface parameter, so this
     * stub's own type is accepted as the argument.
     */
    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            // The folder is the only element. The server decides whether a name clash is an error;
            // hasDuplicateSubfolder asks about a name as a separate call.
            ref.invoke(this, $method_addSubfolder_20, new Object[] {folder}, -8476805081930525602L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers a listener on the remote object. This signature declares only RemoteException, so
     * no ServiceException catch appears below.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            // The listener is typed MetadataInterface, the same type this stub implements. The
            // argument array therefore holds a metadata object, not a dedicated listener type.
            ref.invoke(this, $method_addTransactionListener_21, new Object[] {listener}, 886476503012509840L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            // ServiceException is not in the throws clause, so any checked exception from the
            // server that is not a RemoteException, a ServiceException included, arrives wrapped
            // in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards addUsedByPrototype with the prototype object as the one argument.
     * getUsedByPrototypes reads the resulting list through a separate call.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[] {prototype}, -7334246136105475606L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards checkin with no arguments. The stub keeps no lock state, so any required order
     * between checkout and checkin is enforced on the server.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            // The null argument array and the hash select the no-parameter checkin; nothing here
            // records that the object was checked in.
            ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards checkout with no arguments. getLockedBy and uncheckout are the related remote
     * calls, and nothing here records whether a checkout happened.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer's lazy Class cache. Class.forName with one
     * argument uses the class loader that defined this stub, so every interface named in the
     * initializer must be visible to that loader.
     */
    static Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // ClassNotFoundException is turned into NoClassDefFoundError, which is an Error, so the
	    // initializer's NoSuchMethodException handler does not catch it. Class initialization then
	    // fails with that error, and later attempts to use the stub class fail too.
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards commit with no arguments. startTransaction and rollback are the other transaction
     * calls, and the stub tracks no transaction itself.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            // The hash pairs with $method_commit_25. A null argument array is correct only because
            // commit takes no parameters.
            ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the target folder and a new name to the remote copyTo and returns its result cast to
     * MetadataInterface. A null folder or name is sent as null without any local check.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            // The folder is in slot 0 and the name in slot 1, matching the FolderInterface then
            // String parameter list looked up for field 26.
            Object $result = ref.invoke(this, $method_copyTo_26, new Object[] {folder, name}, 6772617554510660057L);
            return ((MetadataInterface) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's count for the named association as an int. The association string is
     * sent unchanged, and its meaning is up to the server.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_27, new Object[] {association}, -8632884651968850056L);
            // The int comes back boxed as an Integer and is unboxed here. A null result would
            // throw NullPointerException, which leaves through the first catch. A server count of
            // 3 reaches the caller as 3.
            return ((Integer) $result).intValue();
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards delete with no arguments. setDeleted, isDeleted and destroy are separate calls, and
     * the stub keeps no deleted flag of its own.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            // After this returns, the stub still holds the same reference, so later calls still go
            // to the same remote object; what they do then is up to the server.
            ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards deleteAttribute for one attribute name. deleteAttributes removes several names in a
     * single round trip.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_29, new Object[] {name}, -7430859456983296692L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List of names to the remote deleteAttributes in one call. Its elements must be
     * marshallable, or the call fails with a RemoteException.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_30, new Object[] {names}, 5911159917882062437L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards deleteItem, resolved on FolderInterface. removeItem is also on FolderInterface and
     * takes the same argument type, but it is a different remote method with its own hash.
     */
    public void deleteItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteItem_31, new Object[] {item}, -4945229699911740847L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards deleteSubfolder by name. removeSubfolder also takes one String but is a separate
     * remote method, so callers must choose the one whose server behaviour they need.
     */
    public void deleteSubfolder(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteSubfolder_32, new Object[] {name}, 6688590737044009946L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards destroy with no arguments. Only RemoteException is declared, so checked exceptions
     * from the server other than RemoteException come back as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            // A RemoteException, from transport or from the server, reaches the caller as itself.
            // Only other checked exceptions are wrapped by the catch below.
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the access control list the server sends, as a raw List. Element types are not
     * checked here, so a wrong element type shows up only when the caller casts an element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            // The null argument array sends no parameters. The returned Object is cast to List,
            // and null passes through unchanged.
            Object $result = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
            return ((List) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the named attribute's value as a String. If the server returns null, the caller gets
     * null, since casting null succeeds.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            // The name is the single array element. The lookup happens entirely on the server; the
            // stub keeps no attribute cache.
            Object $result = ref.invoke(this, $method_getAttribute_35, new Object[] {name}, 2963675235010960570L);
            return ((String) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's attribute map as a raw Map, without checking key or value types.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
            return ((Map) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns all children from the remote container as a List. The Method is resolved on
     * PublicObjectContainerInterface.
     */
    public List getChildren() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChildren_37, null, -959599642688700452L);
            return ((List) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload that sends a String filter to the server. The stub does no filtering itself, so the
     * result list is exactly what the server returns.
     */
    public List getChildren(String filter) throws ServiceException, RemoteException {
        try {
            // The filter is the only element, and the hash selects the one-String overload rather
            // than the no-argument getChildren above.
            Object $result = ref.invoke(this, $method_getChildren_38, new Object[] {filter}, -7516628806672210400L);
            return ((List) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote object's container, cast to PublicObjectContainerInterface. The Method is
     * resolved on PublicObjectInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContainer_39, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the content creation date the server sends. It is resolved on FolderInterface,
     * unlike getCreateDate, which comes from MetadataInterface.
     */
    public Date getContentCreateDate() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_40, null, -6786159478504750201L);
            return ((Date) $result);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (ServiceException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's ContentInfo for this folder, resolved on FolderInterface. A null result
     * passes through the cast as null.
     */
    public ContentInfo getContentInfo()
        throws ServiceException, RemoteException
    {
        try
        {
            // No arguments are sent. The hash pairs with $method_getContentInfo_41, looked up
            // without parameters.
            Object result = ref.invoke(this, $method_getContentInfo_41, null, 5315328307505373182L);
            return ((ContentInfo) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the content modification date from the server. getModifyDate is a separate call,
     * resolved on MetadataInterface.
     */
    public Date getContentModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getContentModifyDate_42, null, -2539239537873965391L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the object's creation date from the server, resolved on MetadataInterface.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getCreateDate_43, null, 8951706297049082161L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the description string. This signature declares only RemoteException.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            // A checked ServiceException from the server cannot pass this signature, so it arrives
            // wrapped in UnexpectedException together with any other undeclared checked exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the documents list from the server as a raw List. addDocument, removeDocument and
     * setDocuments change it through their own calls.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the entity key string. IllegalStateException in the throws clause is unchecked, so
     * it needs no catch of its own and passes through the RuntimeException catch.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the entity URL as a String, formatted exactly as the server produced it.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the list of extensions. Each entry's shape is whatever the server built, because the
     * stub does not inspect it.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the folder type string, resolved on FolderInterface. setFolderType changes it
     * through a separate call.
     */
    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getFolderType_49, null, 82485119353721794L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the GUID string. Only RemoteException is declared, so a checked service failure
     * arrives as UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGUID_50, null, 3260985488095191836L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the group list from the server. addGroup, removeGroup and setGroups change it
     * through their own calls.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getGroups_51, null, -563451600141922064L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the identifier string, resolved on PublicObjectInterface rather than
     * MetadataInterface.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentifier_52, null, -8978735495292764410L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the identities list from the server as a raw List.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentities_53, null, 3284329200960785564L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the implementors list from the server. addImplementor and removeImplementor change
     * it through their own calls.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getImplementors_54, null, -1342738320897971246L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up one item by name in the remote folder and returns it as a MetadataInterface. If the
     * server returns null for the name, the caller gets null.
     */
    public MetadataInterface getItem(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name is wrapped as the only argument. The array literal spans lines, but it is
            // still a single-element array.
            Object result = ref.invoke(this, $method_getItem_55, new Object[] {
                name
            }, -2574409928205136519L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up an item by name and by Java class on the server. The Class argument is marshalled
     * by name, so the receiving side must be able to resolve that class, or the call fails.
     */
    public MetadataInterface getItemByClass(String name, Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name is in slot 0 and the Class in slot 1, matching the String then Class
            // parameter list looked up for field 56.
            Object result = ref.invoke(this, $method_getItemByClass_56, new Object[] {
                name, itemClass
            }, -2826762190339585372L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up an item by name and a type string. Both are String, so only their order in the
     * array tells them apart.
     */
    public MetadataInterface getItemByType(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // The name comes first and the type second. Swapping them would still marshal cleanly
            // but would look up a different item.
            Object result = ref.invoke(this, $method_getItemByType_57, new Object[] {
                name, type
            }, -3961417785460631707L);
            return ((MetadataInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Requests a slice of the folder's items between start and end. Whether each bound is
     * inclusive, and how out-of-range bounds are treated, is decided by the server.
     */
    public List getItemSublist(int start, int end)
        throws ServiceException, RemoteException
    {
        try
        {
            // invoke accepts only objects, so each int is boxed into an Integer. For
            // getItemSublist(0, 10), the array is {Integer 0, Integer 10}, matching the two int
            // parameter types the initializer looked up.
            Object result = ref.invoke(this, $method_getItemSublist_58, new Object[] {
                new Integer(start), new Integer(end)
            }, -7077934152128504106L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Slice request with a type string. The array carries start, end and type in that order, with
     * both ints boxed as in the two-argument form.
     */
    public List getItemSublist(int start, int end, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // For getItemSublist(5, 15, t), the array is {Integer 5, Integer 15, t}, and the hash
            // selects the three-parameter overload.
            Object result = ref.invoke(this, $method_getItemSublist_59, new Object[] {
                new Integer(start), new Integer(end), type
            }, 2883209696978963991L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the folder's whole item list in one call. getItemSublist fetches only a range, and
     * getTotalNumberOfItems returns only the count.
     */
    public List getItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItems_60, null, -5479756850677035350L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the items that the server selects for itemClass. The class travels by name, as in
     * getItemByClass.
     */
    public List getItemsByClass(Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemsByClass_61, new Object[] {
                itemClass
            }, -8715157264329806954L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the items that match a type string, as selected by the server.
     */
    public List getItemsByType(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemsByType_62, new Object[] {
                type
            }, 6864106479745156699L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the keyword list. Only RemoteException is declared here, unlike setKeywords and
     * addKeyword.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getKeywords_63, null, -232382517811083357L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the lock holder string the server reports. It reflects the server's state at the
     * time of the call, not any checkout made earlier through this stub.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLockedBy_64, null, 5286113507560349541L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the object's modification date, resolved on MetadataInterface.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
            return ((Date) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the object's name, resolved on PublicObjectInterface, with only RemoteException
     * declared.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the list of object properties. addObjectProperty, removeObjectProperty and
     * setObjectProperties change it through their own calls.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectProperties_67, null, 3790727268128200946L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the object's URI, resolved on PublicObjectInterface. The cast expects java.net.URI,
     * and any other type fails with ClassCastException.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
            return ((URI) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the parent folder. The Method is resolved on MetadataInterface, and the result is
     * cast to FolderInterface; null passes the cast unchanged.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParent_69, null, -5999348778138833175L);
            return ((FolderInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one string to the remote getParentPath and returns the path string the server
     * produces.
     */
    public String getParentPath(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParentPath_70, new Object[] {
                value
            }, 7561765735949755548L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns all parents as a list, in the order the server provides them.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getPath, resolved on FolderInterface and declaring only RemoteException. The
     * one-argument overload below is resolved on MetadataInterface and also declares
     * ServiceException.
     */
    public String getPath()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_72, null, -5251162632552855607L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument getPath. The string goes to the server, which shapes the returned path; the
     * stub only passes the result through.
     */
    public String getPath(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_73, new Object[] {
                value
            }, -7796083542636641799L);
            return ((String) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the path as a PathUrl. PathUrl is not imported, so it is a type in this same
     * package. IllegalStateException passes out through the first catch.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPathUrl_74, null, -8990921028060625775L);
            return ((PathUrl) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PathUrl overload that takes a string argument, resolved with its own Method and hash.
     */
    public PathUrl getPathUrl(String value)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPathUrl_75, new Object[] {
                value
            }, 8182582069456259985L);
            return ((PathUrl) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns every path the server reports for the given string, as a list.
     */
    public List getPaths(String value)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPaths_76, new Object[] {
                value
            }, 4691299650759510396L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server what permission an identity holds for the given permission and returns the
     * server's PermissionInterface answer.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            // The identity is in slot 0 and the permission in slot 1, matching the
            // IdentityInterface then PermissionInterface types looked up for field 77.
            Object result = ref.invoke(this, $method_getPermission_77, new Object[] {
                identity, permission
            }, -8612590569786759687L);
            return ((PermissionInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns all permissions the server reports for one identity.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermissions_78, new Object[] {
                identity
            }, 9174372858524116805L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload that limits the query to named permissions. The String array is sent as one
     * argument, so its elements are not spread into the argument array.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try
        {
            // Wrapping permissionNames inside new Object[] keeps it a single parameter. The
            // matching Method was looked up with String[] as its second type.
            Object result = ref.invoke(this, $method_getPermissions_79, new Object[] {
                identity, permissionNames
            }, 1467122482621036163L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the list of previous version names. getVersion fetches one of them by name.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
            return ((List) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the primary property group. setPrimaryPropertyGroup replaces it through a separate
     * call.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, -8221239679697376077L);
            return ((PropertyGroupInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up a processor by name on the remote object and returns it. It pairs with
     * addProcessorInterface; both are resolved on PublicObjectInterface.
     */
    public ProcessorInterface getProcessorInterface(String processorName)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] {
                processorName
            }, 803625468217054639L);
            return ((ProcessorInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the single prompt. getPrompts returns the list form.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPrompt_83, null, -254650822067647184L);
            return ((BaseOMRPromptInterface) (result));
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
   
/**
 * Returns all prompts as a raw List. setPrompts replaces the list, and addPrompt and removePrompt
 * change one entry at a time.
 */
public List getPrompts() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getPrompts_84,null,-1197915598759181214L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the object's property bag. updateFromBag sends a bag back to the server.
 */
public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getPropertyBag_85,null,-8895282352666817743L);
         return ((PropertyBagInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the property sets list from the server.
 */
public List getPropertySets() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getPropertySets_86,null,-8924469251878218100L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the remarks list from the server.
 */
public List getRemarksList() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRemarksList_87,null,-2226885436011130726L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the repository id string. Only RemoteException is declared.
 */
public String getReposId() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getReposId_88,null,-6821354962582609225L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the repository key string. Unlike getReposId, this call declares ServiceException.
 */
public String getReposKey() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getReposKey_89,null,-129831054376263649L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the repository that the remote object reports, cast to RepositoryInterface. Only
 * RemoteException is declared.
 */
public RepositoryInterface getRepository() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepository_90,null,-7853536929140648424L);
         return ((RepositoryInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the raw repository entity without any cast, so the caller has to know its type. Only
 * RemoteException is declared.
 */
public Object getRepositoryEntity() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepositoryEntity_91,null,7600504658432399519L);
         // The result is returned as Object because the declared return type is Object, so no
         // ClassCastException can arise in this method.
         return ($result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the repository name string.
 */
public String getRepositoryName() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepositoryName_92,null,-3871187540895422399L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the responsible parties list. addResponsibleParty and removeResponsibleParty change it.
 */
public List getResponsibleParties() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getResponsibleParties_93,null,-2103850685834747036L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the object's state code as an int. The Integer result is unboxed, so a null from the
 * server would throw NullPointerException.
 */
public int getState() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getState_94,null,905183520575560769L);
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Looks up one subfolder by name and returns it as a FolderInterface.
 */
public FolderInterface getSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getSubfolder_95,new Object[] {$param_String_1},7425976512976729363L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns all subfolders as a list.
 */
public List getSubfolders() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getSubfolders_96,null,-137746283044323391L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the folder's item count as an int, unboxed from the Integer the server sends. getItems
 * would fetch the items themselves.
 */
public int getTotalNumberOfItems() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTotalNumberOfItems_97,null,-7302201203350212350L);
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the tracking id as an int, unboxed from the returned Integer.
 */
public int getTrackingId() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTrackingId_98,null,-525969323502907592L);
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the object's type string.
 */
public String getType() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getType_99,null,6339767745089472097L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the type descriptor, resolved on PublicObjectInterface.
 */
public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTypeDescriptor_100,null,5399179324629519242L);
         return ((TypeDescriptorInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns a UsageVersion value from the server. Only RemoteException is declared.
 */
public UsageVersion getUsageVersion() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsageVersion_101,null,-3157196169784891574L);
         return ((UsageVersion)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the prototypes that use this object, as the server lists them.
 */
public List getUsedByPrototypes() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsedByPrototypes_102,null,-871703469105856936L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the prototype this object uses, which setUsingPrototype sets.
 */
public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsingPrototype_103,null,386345585017377701L);
         return ((MetadataInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Fetches a named version of the object as a MetadataInterface.
 */
public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getVersion_104,new Object[] {$param_String_1},-3946630260179826853L);
         return ((MetadataInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks the remote folder whether a duplicate exists for two strings. The boolean result is unboxed
 * from the Boolean that comes back.
 */
public boolean hasDuplicate(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_hasDuplicate_105,new Object[] {$param_String_1,$param_String_2},-2389882877093995115L);
         // A null Boolean would throw NullPointerException here; the first catch rethrows it
         // unwrapped.
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks whether a subfolder with this name already exists. The stub makes no link between this
 * check and a later makeSubfolder call.
 */
public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_hasDuplicateSubfolder_106,new Object[] {$param_String_1},-5634004295841982079L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks the server whether access is authorized for the given string. The decision is made entirely
 * on the remote side.
 */
public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isAuthorized_107,new Object[] {$param_String_1},-7458754144697034750L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the server's compatibility flag, unboxed from Boolean.
 */
public boolean isCompatible() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isCompatible_108,null,4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns whether the remote object is marked deleted.
 */
public boolean isDeleted() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isDeleted_109,null,8099807911319441201L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns whether the remote object is destroyed.
 */
public boolean isDestroyed() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isDestroyed_110,null,-1148092397092838689L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns whether the remote folder is empty, resolved on FolderInterface.
 */
public boolean isEmpty() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isEmpty_111,null,9136275027625107786L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks whether the item's name is unique in the remote folder.
 */
public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isItemNameUnique_112,new Object[] {$param_MetadataInterface_1},7445647601380543464L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks whether logging is enabled for an int level and a string. The int is boxed for the argument
 * array.
 */
public boolean isLoggingEnabled(int $param_int_1,String $param_String_2) throws RemoteException {
      
   try {
   
         // For isLoggingEnabled(2, s) the array is {Integer 2, s}. The Method was looked up with
         // Integer.TYPE first, so the remote method receives an int.
         Object $result = ref.invoke(this,$method_isLoggingEnabled_113,new Object[] {new Integer($param_int_1),$param_String_2},2969419144513885340L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isObjectAlive() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isObjectAlive_114,null,8154455009868232890L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isReadCompatible() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isReadCompatible_115,null,-5239268838906397000L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Sends a log record to the remote object: an int, two strings and a Throwable, in that order.
 */
public void logMessage(int $param_int_1,String $param_String_2,String $param_String_3,Throwable $param_Throwable_4) throws RemoteException {
      
   try {
   
         // The Throwable travels as an argument, so it and its cause chain must be marshallable.
         // Otherwise the call fails with a RemoteException before the message reaches the server.
         ref.invoke(this,$method_logMessage_116,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3,$param_Throwable_4},906756488655417102L);
      // The explicit return does the same as falling off the end of the try block.
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks the server to create one subfolder named by the string and returns it.
 */
public FolderInterface makeSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_makeSubfolder_117,new Object[] {$param_String_1},129479421446078930L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Two-String overload of makeSubfolder. The role of the second string is defined by the server.
 */
public FolderInterface makeSubfolder(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_makeSubfolder_118,new Object[] {$param_String_1,$param_String_2},5537893692965229582L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Maps a name to a filesystem string on the server. It declares IllegalArgumentException, which is
 * unchecked, and no ServiceException.
 */
public String mapNameToFilesystem(int $param_int_1,String $param_String_2,String $param_String_3) throws IllegalArgumentException, RemoteException {
      
   try {
   
         // The int is boxed as the first element, followed by the two strings in order.
         Object $result = ref.invoke(this,$method_mapNameToFilesystem_119,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3},-2603739859729675193L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Maps a URL to a filesystem string on the server. Unlike mapNameToFilesystem, it also declares
 * ServiceException.
 */
public String mapUrlToFilesystem(int $param_int_1,String $param_String_2,String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_mapUrlToFilesystem_120,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3},6144668774629123352L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns the server's flag for moving members on overflow, unboxed from Boolean.
 */
public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_moveMembersOnOverflow_121,null,-3017997695512880933L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Moves the remote object into the given folder and returns nothing. copyTo, by contrast, returns
 * a result object.
 */
public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         ref.invoke(this,$method_moveTo_122,new Object[] {$param_FolderInterface_1},-2034902831626191285L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Asks the remote container to create a child from two strings and returns it as a
 * PublicObjectInterface. Like addChild and removeChild, it is resolved on
 * PublicObjectContainerInterface.
 */
public PublicObjectInterface newChild(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_newChild_123,new Object[] {$param_String_1,$param_String_2},-3696326007031627645L);
         return ((PublicObjectInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Returns a new service object from the server without casting, so the caller must know its type.
 */
public Object newServiceObject() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_newServiceObject_124,null,-1437652691020425890L);
         return ($result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Forwards refresh with no arguments. The stub caches nothing, so every getter already asks the
 * server anew.
 */
public void refresh() throws ServiceException, RemoteException {
      
   try {
   
         ref.invoke(this,$method_refresh_125,null,-1839555486148286050L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
/**
 * Removes one access control entry on the server; this is the inverse of addAccessControl.
 */
public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         ref.invoke(this,$method_removeAccessControl_126,new Object[] {$param_AccessControlEntryInterface_1},-1527077961722529729L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }

  /**
   * Removes one child through the container contract, resolved on PublicObjectContainerInterface.
   */
  public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeChild_127, new Object[]{child}, -1840772696487831432L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one document from the remote object.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeDocument_128, new Object[]{document}, -8852048399202075089L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes an extension identified by a single string, whereas addExtension takes three.
   */
  public void removeExtension(String extension) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeExtension_129, new Object[]{extension}, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one group from the remote object.
   */
  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeGroup_130, new Object[]{group}, -3912787000550096482L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one implementor from the remote object.
   */
  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeImplementor_131, new Object[]{implementor}, -1666983456099424359L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one item from the remote folder, resolved on FolderInterface.
   */
  public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeItem_132, new Object[]{item}, 4722294790840837836L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one keyword. Only RemoteException is declared.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      this.ref.invoke(this, $method_removeKeyword_133, new Object[]{keyword}, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one object property.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeObjectProperty_134, new Object[]{property}, -2621398246677781241L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes permissions for a list of identities and a list of permissions in one call; the two
   * lists go in that order.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePermissions_135, new Object[]{identities, permissions}, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one prompt from the remote object.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePrompt_136, new Object[]{prompt}, 531244550902390795L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one property set from the remote object.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePropertySet_137, new Object[]{propertySet}, 6915855289119908557L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one responsible party from the remote object.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[]{responsibility}, -1354786829323652222L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a subfolder by name. It is distinct from deleteSubfolder, which also takes one string.
   */
  public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeSubfolder_139, new Object[]{subfolder}, -740700155480035133L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one prototype from the relation that addUsedByPrototype adds to.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeUsedByPrototype_140, new Object[]{prototype}, 2762497933218791917L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards rollback with no arguments.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_rollback_141, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets one attribute by name and value, sent in that order.
   */
  public void setAttribute(String name, String value) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttribute_142, new Object[]{name, value}, -2458388572954640062L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a whole map to the remote setAttributes in one call. addAttributes is a separate remote
   * method with its own hash.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttributes_143, new Object[]{attributes}, 8200640145628384533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the content creation date, resolved on FolderInterface with a Date parameter.
   */
  public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setContentCreateDate_144, new Object[]{date}, -3026614709938785542L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the content modification date.
   */
  public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setContentModifyDate_145, new Object[]{date}, -5147168707197780719L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Marks the object deleted on the server. It takes no arguments and declares only
   * RemoteException.
   */
  public void setDeleted() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeleted_146, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the description. Only RemoteException is declared.
   */
  public void setDescription(String description) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_147, new Object[]{description}, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the document list on the server.
   */
  public void setDocuments(List documents) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDocuments_148, new Object[]{documents}, 4887713659993296414L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the extension list on the server.
   */
  public void setExtensions(List extensions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_149, new Object[]{extensions}, -8569115626697169622L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the folder type string.
   */
  public void setFolderType(String folderType) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setFolderType_150, new Object[]{folderType}, -7787676360753664499L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the GUID. IllegalStateException passes through the RuntimeException catch.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_151, new Object[]{guid}, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the group list on the server.
   */
  public void setGroups(List groups) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_152, new Object[]{groups}, -9212897321217132214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the keyword list on the server.
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_153, new Object[]{keywords}, -1309350114524522354L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the name. Only RemoteException is declared.
   */
  public void setName(String name) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_154, new Object[]{name}, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the object properties list on the server.
   */
  public void setObjectProperties(List properties) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_155, new Object[]{properties}, 1537039905971296981L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets one permission for one identity, sent in that order.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPermission_156, new Object[]{identity, permission}, -2638986286967711250L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the primary property group.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 5357499094413990366L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the single prompt.
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -7486118938728724040L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the prompt list on the server.
   */
  public void setPrompts(List prompts) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the remarks list on the server.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the repository. IllegalStateException passes through as a runtime exception.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_161, new Object[]{repository}, 120275404863820594L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the prototype this object uses.
   */
  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_162, new Object[]{prototype}, 8836526354904243383L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Starts a transaction on the server and returns the result as a MetadataInterface.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_startTransaction_163, null, 5812944659680767189L);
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
   * Returns the byte array the server builds for the object.
   */
  public byte[] toByteArray() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_toByteArray_164, null, 8118768722891900725L);
      // A null result passes the cast as null; any result that is not a byte array throws
      // ClassCastException.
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
   * Delivers a transaction event to the remote object. Only RemoteException is declared.
   */
  public void transactionEvent(MetadataInterface transaction) throws RemoteException {
    try {
      this.ref.invoke(this, $method_transactionEvent_165, new Object[]{transaction}, -76357989635253374L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards uncheckout with no arguments.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_166, null, -5716341387863267811L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards update with no arguments.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_167, null, 1280084423979775606L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a property bag back to the server.
   */
  public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_updateFromBag_168, new Object[]{bag}, 7833742152936447566L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards version with no arguments. getVersion and getPreviousVersionNames read versions
   * through their own calls.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_version_169, null, 8832550225779068552L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    // Looks up every remote interface method once, when the stub class is loaded.
    static {
        // Every lookup below runs inside this one try, so a single missing method stops the whole
        // initializer and none of the later fields are set.
        try {
            // Pattern used throughout: read the cached Class field, and if it is still null, load
            // the class through class$ and store it in the same expression. getMethod then finds
            // the public method with exactly the listed parameter types, here none.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // The second reference to the MetadataInterface cache finds it already filled by the
            // line above, so no further load happens; the parameter type is resolved in the same
            // lazy way.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addAccessControl",
                    (new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))}));
            // Both String parameter slots use the same cached String class; the second slot finds
            // it already filled by the first.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Map is the raw interface type, matching the raw Map parameter of addAttributes.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes",
                    (new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))}));
            // Looked up on the container interface; this is the first entry that does not use
            // MetadataInterface.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("addChild",
                    (new Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface
                            != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))}));
            // The DocumentInterface parameter class is loaded here for the first time and reused
            // later by removeDocument.
            $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                    (new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                            ? class$com$sas$services$information$metadata$DocumentInterface
                            : (class$com$sas$services$information$metadata$DocumentInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))}));
            // Three String slots, in order, select the three-parameter addExtension.
            $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // GroupInterface is cached here and reused by the removeGroup lookup.
            $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup",
                    (new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface"))}));
            // SoftwareComponentInterface is cached here for addImplementor and reused by
            // removeImplementor.
            $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addImplementor",
                    (new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface
                            != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))}));
            // addItem is resolved on FolderInterface; its parameter type is MetadataInterface,
            // loaded lazily like the declaring type.
            $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // A single String slot selects addKeyword.
            $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // addNewItem is resolved on FolderInterface with two String slots.
            $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("addNewItem",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // A single PropertyInterface slot selects the one-argument addObjectProperty overload.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                            ? class$com$sas$services$information$metadata$PropertyInterface
                            : (class$com$sas$services$information$metadata$PropertyInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))}));
            // Four String slots, in order, select the four-String overload; the
            // single-PropertyInterface list above selects the other.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addObjectProperty",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Two raw List slots select addPermissions.
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addPermissions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // Mixed parameter list: a String then a ProcessorInterface, matching the order in
            // which addProcessorInterface sends them.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
                    "addProcessorInterface",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$com$sas$services$information$publicobject$ProcessorInterface != null
                            ? class$com$sas$services$information$publicobject$ProcessorInterface
                            : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                    "com.ralnoro.services.information.publicobject.ProcessorInterface"))}));
            // The prompt interface from the prompt subpackage is cached here and reused by
            // removePrompt and setPrompt.
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addPrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            // PropertySetInterface is cached here and reused by removePropertySet.
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                    (new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                            ? class$com$sas$services$information$metadata$PropertySetInterface
                            : (class$com$sas$services$information$metadata$PropertySetInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))}));
            // RemarksInterface is loaded for addRemark.
            $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark",
                    (new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                            ? class$com$sas$services$information$metadata$RemarksInterface
                            : (class$com$sas$services$information$metadata$RemarksInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.RemarksInterface"))}));
            // Responsibility is cached here and reused by removeResponsibleParty.
            $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addResponsibleParty",
                    (new Class[]{class$com$sas$services$information$publicobject$Responsibility
                            != null ? class$com$sas$services$information$publicobject$Responsibility
                            : (class$com$sas$services$information$publicobject$Responsibility =
                                    class$("com.ralnoro.services.information.publicobject.Responsibility"))}));
            // FolderInterface is both the declaring type and the parameter type of addSubfolder.
            $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "addSubfolder",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface"))}));
            // The listener parameter type is MetadataInterface itself.
            $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addTransactionListener",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // The prototype parameter is typed MetadataInterface.
            $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "addUsedByPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // Methods with no parameters are found by name alone, since the parameter list given
            // to getMethod is empty.
            $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            // checkout, like checkin, is found by name with no parameter types.
            $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            // commit is found by name with no parameter types.
            $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            // FolderInterface then String, the argument order copyTo sends.
            $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "copyTo",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // One String slot selects countAssociatedObjects.
            $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "countAssociatedObjects",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // delete takes no parameters.
            $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            // One String slot selects deleteAttribute.
            $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "deleteAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // One List slot selects deleteAttributes.
            $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // deleteItem is resolved on FolderInterface with a MetadataInterface parameter.
            $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("deleteItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // One String slot selects deleteSubfolder on FolderInterface.
            $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "deleteSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // destroy takes no parameters.
            $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            // getAccessControls takes no parameters.
            $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            $method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            // getChildren with no parameters; the next entry selects the one-String overload by
            // its parameter list.
            $method_getChildren_37 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren");
            // The one-String getChildren overload, matched by its single String parameter.
            $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("getChildren",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // getContainer is resolved on PublicObjectInterface.
            $method_getContainer_39 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            // getContentCreateDate is resolved on FolderInterface, with no parameters.
            $method_getContentCreateDate_40 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentCreateDate");
            // getContentInfo is resolved on FolderInterface.
            $method_getContentInfo_41 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentInfo");
            $method_getContentModifyDate_42 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getContentModifyDate");
            $method_getCreateDate_43 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            $method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            $method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            // getFolderType is resolved on FolderInterface.
            $method_getFolderType_49 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getFolderType");
            $method_getGUID_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            $method_getGroups_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            // getIdentifier is resolved on PublicObjectInterface.
            $method_getIdentifier_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            $method_getIdentities_53 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            $method_getImplementors_54 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            // getItem is resolved on FolderInterface with one String parameter.
            $method_getItem_55 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItem",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Class itself is a parameter type here, so the cache field for java.lang.Class is
            // filled the first time this entry runs.
            $method_getItemByClass_56 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getItemByClass",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$Class != null ? class$java$lang$Class
                            : (class$java$lang$Class =
                                    class$("java.lang.Class"))}));
            // Two String slots select getItemByType.
            $method_getItemByType_57 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getItemByType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Primitive int parameters are named by Integer.TYPE, not Integer.class; using the
            // wrapper class here would make getMethod fail.
            $method_getItemSublist_58 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                    (new Class[]{Integer.TYPE, Integer.TYPE}));
            // Two int slots and a String select the three-parameter getItemSublist.
            $method_getItemSublist_59 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemSublist",
                    (new Class[]{Integer.TYPE, Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // getItems takes no parameters.
            $method_getItems_60 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItems");
            // One Class slot selects getItemsByClass, reusing the cached Class class.
            $method_getItemsByClass_61 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByClass",
                    (new Class[]{class$java$lang$Class != null ? class$java$lang$Class
                            : (class$java$lang$Class =
                                    class$("java.lang.Class"))}));
            // One String slot selects getItemsByType.
            $method_getItemsByType_62 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getItemsByType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getKeywords_63 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            $method_getLockedBy_64 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            $method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            // getName is resolved on PublicObjectInterface.
            $method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            $method_getObjectProperties_67 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            // getObjectURI is resolved on PublicObjectInterface.
            $method_getObjectURI_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            // getParent is resolved on MetadataInterface, even though its return type is
            // FolderInterface.
            $method_getParent_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            $method_getParentPath_70 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getParents_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            // getPath without parameters is resolved on FolderInterface, while the one-String
            // getPath just below is resolved on MetadataInterface.
            $method_getPath_72 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getPath");
            // The one-String getPath overload.
            $method_getPath_73 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // getPathUrl without parameters.
            $method_getPathUrl_74 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPathUrl");
            // The one-String getPathUrl overload.
            $method_getPathUrl_75 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPathUrl",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // One String slot selects getPaths.
            $method_getPaths_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPaths",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // IdentityInterface and PermissionInterface are cached here and reused by
            // setPermission.
            $method_getPermission_77 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermission",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null
                            ? class$com$sas$services$security$PermissionInterface
                            : (class$com$sas$services$security$PermissionInterface = class$(
                                    "com.ralnoro.services.security.PermissionInterface"))}));
            // One IdentityInterface slot selects the one-argument getPermissions.
            $method_getPermissions_78 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermissions",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface"))}));
            // The array class is loaded through class$ by its binary name, the form Class.forName
            // needs for arrays.
            $method_getPermissions_79 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPermissions",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            array$Ljava$lang$String != null ? array$Ljava$lang$String
                            : (array$Ljava$lang$String =
                                    class$("[Ljava.lang.String;"))}));
            $method_getPreviousVersionNames_80 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_81 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getPrimaryPropertyGroup");
            // getProcessorInterface is resolved on PublicObjectInterface with one String
            // parameter.
            $method_getProcessorInterface_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod(
                    "getProcessorInterface",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getPrompt_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            $method_getPrompts_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            $method_getPropertyBag_85 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            $method_getPropertySets_86 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            $method_getRemarksList_87 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            $method_getReposId_88 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            $method_getReposKey_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            $method_getRepository_90 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            $method_getRepositoryEntity_91 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            $method_getRepositoryName_92 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            $method_getResponsibleParties_93 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "getResponsibleParties");
            $method_getState_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            // One String slot selects getSubfolder on FolderInterface.
            $method_getSubfolder_95 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_getSubfolders_96 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("getSubfolders");
            // getTotalNumberOfItems is resolved on FolderInterface.
            $method_getTotalNumberOfItems_97 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "getTotalNumberOfItems");
            $method_getTrackingId_98 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            $method_getType_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            // getTypeDescriptor is resolved on PublicObjectInterface.
            $method_getTypeDescriptor_100 = (class$com$sas$services$information$publicobject$PublicObjectInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            $method_getUsageVersion_101 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            $method_getUsedByPrototypes_102 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_103 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            $method_getVersion_104 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Two String slots select hasDuplicate on FolderInterface.
            $method_hasDuplicate_105 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("hasDuplicate",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // One String slot selects hasDuplicateSubfolder.
            $method_hasDuplicateSubfolder_106 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "hasDuplicateSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isAuthorized_107 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            $method_isDeleted_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            $method_isDestroyed_110 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            // isEmpty is resolved on FolderInterface.
            $method_isEmpty_111 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isEmpty");
            // isItemNameUnique takes a MetadataInterface.
            $method_isItemNameUnique_112 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("isItemNameUnique",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                            ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))}));
            // An int followed by a String, matching the boxed Integer and the string that
            // isLoggingEnabled sends.
            $method_isLoggingEnabled_113 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_isObjectAlive_114 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            $method_isReadCompatible_115 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // int, String, String, Throwable: the exact order in which logMessage places its
            // arguments.
            $method_logMessage_116 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$Throwable != null ? class$java$lang$Throwable
                            : (class$java$lang$Throwable =
                                    class$("java.lang.Throwable"))}));
            // One String slot selects the one-argument makeSubfolder.
            $method_makeSubfolder_117 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("makeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Two String slots select the two-argument makeSubfolder.
            $method_makeSubfolder_118 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "makeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // Declared on MetadataInterface with an int and two Strings; mapUrlToFilesystem below
            // has the same parameter list but a different name.
            $method_mapNameToFilesystem_119 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "mapNameToFilesystem",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // int, String, String select mapUrlToFilesystem.
            $method_mapUrlToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "mapUrlToFilesystem",
                    (new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // moveMembersOnOverflow is resolved on FolderInterface with no parameters.
            $method_moveMembersOnOverflow_121 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "moveMembersOnOverflow");
            // One FolderInterface slot selects moveTo.
            $method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "moveTo",
                    (new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.FolderInterface"))}));
            // newChild comes from the container interface, with two String slots.
            $method_newChild_123 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                    "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("newChild",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_newServiceObject_124 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            $method_refresh_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            // One AccessControlEntryInterface slot selects removeAccessControl.
            $method_removeAccessControl_126 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeAccessControl",
                    (new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface
                            != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface =
                                    class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))}));
            // removeChild is resolved on the container interface.
            $method_removeChild_127 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    != null
                    ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectContainerInterface")))
                    .getMethod("removeChild",
                    (new Class[]{class$com$sas$services$information$publicobject$PublicObjectInterface
                            != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                            : (class$com$sas$services$information$publicobject$PublicObjectInterface =
                                    class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))}));
            $method_removeDocument_128 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                    (new Class[]{class$com$sas$services$information$metadata$DocumentInterface
                            != null ? class$com$sas$services$information$metadata$DocumentInterface
                            : (class$com$sas$services$information$metadata$DocumentInterface =
                                    class$("com.ralnoro.services.information.metadata.DocumentInterface"))}));
            $method_removeExtension_129 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeExtension",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeGroup",
                    (new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface =
                                    class$(
                                            "com.ralnoro.services.information.metadata.GroupInterface"))}));
            $method_removeImplementor_131 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeImplementor",
                    (new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface
                            != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                            : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
                                    class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))}));
            // removeItem is resolved on FolderInterface.
            $method_removeItem_132 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface")))
                    .getMethod("removeItem",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_removeKeyword_133 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeObjectProperty_134 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeObjectProperty",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyInterface
                            != null ? class$com$sas$services$information$metadata$PropertyInterface
                            : (class$com$sas$services$information$metadata$PropertyInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertyInterface"))}));
            // Two List slots select removePermissions.
            $method_removePermissions_135 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePermissions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List")),
                            class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_removePrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            $method_removePropertySet_137 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removePropertySet",
                    (new Class[]{class$com$sas$services$information$metadata$PropertySetInterface
                            != null ? class$com$sas$services$information$metadata$PropertySetInterface
                            : (class$com$sas$services$information$metadata$PropertySetInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertySetInterface"))}));
            $method_removeResponsibleParty_138 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeResponsibleParty",
                    (new Class[]{class$com$sas$services$information$publicobject$Responsibility
                            != null ? class$com$sas$services$information$publicobject$Responsibility
                            : (class$com$sas$services$information$publicobject$Responsibility =
                                    class$("com.ralnoro.services.information.publicobject.Responsibility"))}));
            // One String slot selects removeSubfolder on FolderInterface.
            $method_removeSubfolder_139 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "removeSubfolder",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_removeUsedByPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "removeUsedByPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_rollback_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            // Two String slots select setAttribute.
            $method_setAttribute_142 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setAttributes_143 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes",
                    (new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))}));
            // The Date class is cached here and reused by the next entry.
            $method_setContentCreateDate_144 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setContentCreateDate",
                    (new Class[]{class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date =
                                    class$("java.util.Date"))}));
            // One Date slot selects setContentModifyDate.
            $method_setContentModifyDate_145 = (class$com$sas$services$information$metadata$FolderInterface
                    != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setContentModifyDate",
                    (new Class[]{class$java$util$Date != null ? class$java$util$Date
                            : (class$java$util$Date =
                                    class$("java.util.Date"))}));
            $method_setDeleted_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            $method_setDescription_147 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setDocuments_148 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setExtensions_149 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setFolderType_150 = (class$com$sas$services$information$metadata$FolderInterface != null
                    ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$(
                            "com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
                    "setFolderType",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            // One String slot selects setGUID.
            $method_setGUID_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setGUID",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setGroups_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setKeywords_153 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setName_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setName",
                    (new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String =
                                    class$("java.lang.String"))}));
            $method_setObjectProperties_155 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setObjectProperties",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // The identity and permission classes were already cached by the getPermission entry.
            $method_setPermission_156 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPermission",
                    (new Class[]{class$com$sas$services$information$metadata$IdentityInterface
                            != null ? class$com$sas$services$information$metadata$IdentityInterface
                            : (class$com$sas$services$information$metadata$IdentityInterface =
                                    class$("com.ralnoro.services.information.metadata.IdentityInterface")),
                            class$com$sas$services$security$PermissionInterface != null
                            ? class$com$sas$services$security$PermissionInterface
                            : (class$com$sas$services$security$PermissionInterface = class$(
                                    "com.ralnoro.services.security.PermissionInterface"))}));
            $method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                    "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrimaryPropertyGroup",
                    (new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface
                            != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
                            : (class$com$sas$services$information$metadata$PropertyGroupInterface =
                                    class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))}));
            $method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrompt",
                    (new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                            : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
                                    class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))}));
            $method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setPrompts",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            $method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setRemarksList",
                    (new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List =
                                    class$("java.util.List"))}));
            // RepositoryInterface is in com.ralnoro.services.information itself, one package above
            // metadata.
            $method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setRepository",
                    (new Class[]{class$com$sas$services$information$RepositoryInterface != null
                            ? class$com$sas$services$information$RepositoryInterface
                            : (class$com$sas$services$information$RepositoryInterface =
                                    class$(
                                            "com.ralnoro.services.information.RepositoryInterface"))}));
            $method_setUsingPrototype_162 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "setUsingPrototype",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_startTransaction_163 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            $method_toByteArray_164 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            // One MetadataInterface slot selects transactionEvent.
            $method_transactionEvent_165 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "transactionEvent",
                    (new Class[]{class$com$sas$services$information$metadata$MetadataInterface
                            != null ? class$com$sas$services$information$metadata$MetadataInterface
                            : (class$com$sas$services$information$metadata$MetadataInterface =
                                    class$("com.ralnoro.services.information.metadata.MetadataInterface"))}));
            $method_uncheckout_166 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            $method_update_167 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // The property bag interface from the propertybag subpackage selects updateFromBag.
            $method_updateFromBag_168 = (class$com$sas$services$information$metadata$MetadataInterface
                    != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
                    "updateFromBag",
                    (new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
                                    class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))}));
            // The last lookup; once it returns, every $method_ field is set and calls can proceed.
            $method_version_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
        } catch (NoSuchMethodException e) {
            // NoSuchMethodException means a listed interface lacks a method with that exact name
            // and parameter types. It is turned into NoSuchMethodError so that class
            // initialization fails at once, rather than leaving a later call to invoke with a null
            // Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

}
