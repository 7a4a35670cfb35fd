/*
 * Forwards calls on a content metadata object to a remote server through Java RMI. Each remote
 * method wraps its arguments in an Object array and passes them, with a cached
 * java.lang.reflect.Method and a fixed 64-bit method hash, to the RemoteRef handed to the
 * constructor, then casts or unboxes the reply. The static initializer must finish before any call
 * can work, because it fills every Method field by looking it up on MetadataInterface,
 * PublicObjectInterface or ContentInterface, with Class objects cached lazily through the class$
 * helper. Shared state is limited to those static fields, assigned in the static block and read by
 * the call methods, plus the per-instance ref inherited from RemoteStub. Unchecked exceptions,
 * RemoteException and any declared ServiceException pass through, while any other checked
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
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Declared final and extending RemoteStub, so an instance is Serializable and carries its
 * RemoteRef in the inherited ref field. Implementing the three metadata interfaces plus Remote
 * lets a client hold the proxy wherever any of those types is expected, with every call crossing
 * the network.
 */
public final class Content_Stub
extends RemoteStub
implements ContentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Stubs travel between JVMs by serialization, so this value must match on both ends. Changing
	 * it makes a peer that still holds the old value reject a deserialized stub with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2l;
	
    // Remote methods invoked through this stub.
    private static Method $method_add_0;
    /**
     * These static Method handles are assigned once in the static block and read by the wrappers
     * below. The numeric suffix only keeps overloads apart as field names: the two
     * addObjectProperty fields and the two getPermissions fields point to different signatures and
     * are sent with different hashes.
     */
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    /**
     * Overload taking a PropertyInterface, resolved with that single parameter type in the static
     * block; the four-String overload on the next line is a separate Method with its own hash.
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
    private static Method $method_getContainer_34;
    private static Method $method_getContentAsBytes_35;
    private static Method $method_getContentAsStream_36;
    private static Method $method_getContentAsString_37;
    private static Method $method_getContentType_38;
    private static Method $method_getCreateDate_39;
    private static Method $method_getDescription_41;
    private static Method $method_getDocuments_42;
    private static Method $method_getEntityKey_43;
    private static Method $method_getEntityURL_44;
    private static Method $method_getExtensions_45;
    private static Method $method_getGUID_46;
    private static Method $method_getGroups_47;
    private static Method $method_getIdentifier_48;
    private static Method $method_getIdentities_49;
    private static Method $method_getImplementors_50;
    private static Method $method_getKeywords_51;
    private static Method $method_getLockedBy_52;
    private static Method $method_getModifyDate_54;
    private static Method $method_getName_55;
    private static Method $method_getObjectProperties_59;
    private static Method $method_getObjectURI_60;
    private static Method $method_getParent_61;
    private static Method $method_getParentPath_62;
    private static Method $method_getParents_63;
    private static Method $method_getPath_64;
    private static Method $method_getPaths_66;
    private static Method $method_getPermission_67;
    /**
     * Two getPermissions overloads: one takes only an IdentityInterface, the other adds a String
     * array. Both are looked up in the static block but are not called by any wrapper shown here;
     * the wrappers use the later _180 and _181 fields.
     */
    private static Method $method_getPermissions_68;
    private static Method $method_getPermissions_69;
    private static Method $method_getPreviousVersionNames_70;
    private static Method $method_getPrimaryPropertyGroup_71;
    private static Method $method_getProcessorInterface_72;
    private static Method $method_getPrompt_73;
    private static Method $method_getPrompts_74;
    private static Method $method_getProperty_75;
    private static Method $method_getPropertyBag_76;
    private static Method $method_getPropertySets_77;
    private static Method $method_getRemarksList_78;
    private static Method $method_getReposId_79;
    private static Method $method_getReposKey_80;
    private static Method $method_getRepository_81;
    private static Method $method_getRepositoryEntity_82;
    private static Method $method_getRepositoryName_83;
    private static Method $method_getResponsibleParties_84;
    private static Method $method_getState_85;
    private static Method $method_getTrackingId_86;
    private static Method $method_getType_87;
    private static Method $method_getTypeDescriptor_88;
    private static Method $method_getUsageVersion_89;
    private static Method $method_getUsedByPrototypes_90;
    private static Method $method_getUsingPrototype_91;
    private static Method $method_getVersion_92;
    private static Method $method_isAuthorized_93;
    private static Method $method_isCompatible_94;
    private static Method $method_isDeleted_95;
    private static Method $method_isDestroyed_96;
    private static Method $method_isLoggingEnabled_97;
    private static Method $method_isObjectAlive_98;
    private static Method $method_isReadCompatible_99;
    private static Method $method_logMessage_100;
    private static Method $method_mapNameToFilesystem_101;
    private static Method $method_mapUrlToFilesystem_102;
    private static Method $method_moveTo_103;
    private static Method $method_newServiceObject_104;
    private static Method $method_refresh_105;
    private static Method $method_removeAccessControl_106;
    private static Method $method_removeDocument_107;
    private static Method $method_removeExtension_108;
    private static Method $method_removeGroup_109;
    private static Method $method_removeImplementor_110;
    private static Method $method_removeKeyword_111;
    private static Method $method_removeObjectProperty_113;
    private static Method $method_removePermissions_114;
    private static Method $method_removePrompt_115;
    private static Method $method_removePropertySet_116;
    private static Method $method_removeResponsibleParty_117;
    private static Method $method_removeUsedByPrototype_118;
    private static Method $method_rollback_119;
    private static Method $method_setAttribute_120;
    private static Method $method_setAttributes_121;
    private static Method $method_setContent_122;
    private static Method $method_setContentFromBytes_123;
    private static Method $method_setContentFromStream_124;
    private static Method $method_setContentType_125;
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
    private static Method $method_setProperty_140;
    private static Method $method_setRemarksList_141;
    private static Method $method_setRepository_142;
    private static Method $method_setUsingPrototype_143;
    private static Method $method_startTransaction_144;
    private static Method $method_toByteArray_145;
    private static Method $method_transactionEvent_146;
    private static Method $method_uncheckout_147;
    private static Method $method_update_148;
    private static Method $method_updateFromBag_149;
    private static Method $method_version_150;
    

    /**
     * Lazily filled Class cache used by the static block: each ternary there returns the cached
     * Class if non-null, or loads it with class$ and stores it. The field names serve only as
     * cache slots; the string passed to class$ decides which class is actually loaded.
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
    static Class class$com$sas$services$information$metadata$ContentInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[], loaded from its JVM descriptor because a plain class name
     * cannot name an array type in Class.forName.
     */
    static Class array$Ljava$lang$String;
    static Class class$java$lang$Throwable;
    /**
     * Holds the Class for byte[], loaded from the "[B" descriptor and used to look up
     * setContentFromBytes.
     */
    static Class array$B;
    static Class class$java$io$InputStream;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	/**
	 * A second set of Method handles, resolved in the static block with class literals instead of
	 * the class$ cache. The content getters and the later getter wrappers invoke these fields, so
	 * each must be resolved against the exact signature its wrapper declares.
	 */
	private static java.lang.reflect.Method $method_getContentAsBytes_151;
	private static java.lang.reflect.Method $method_getContentAsStream_152;
	private static java.lang.reflect.Method $method_getContentAsString_153;
	private static java.lang.reflect.Method $method_getContentType_154;
	private static java.lang.reflect.Method $method_getCreateDate_155;
	private static java.lang.reflect.Method $method_getDescription_156;
	private static java.lang.reflect.Method $method_getDocuments_157;
	private static java.lang.reflect.Method $method_getEntityKey_158;
	private static java.lang.reflect.Method $method_getEntityURL_159;
	private static java.lang.reflect.Method $method_getExtensions_160;
	private static java.lang.reflect.Method $method_getGUID_161;
	private static java.lang.reflect.Method $method_getGroups_162;
	private static java.lang.reflect.Method $method_getIdentifier_163;
	private static java.lang.reflect.Method $method_getIdentities_164;
	private static java.lang.reflect.Method $method_getImplementors_165;
	private static java.lang.reflect.Method $method_getKeywords_166;
	private static java.lang.reflect.Method $method_getLockedBy_167;
	private static java.lang.reflect.Method $method_getModifyDate_168;
	private static java.lang.reflect.Method $method_getName_169;
	private static java.lang.reflect.Method $method_getObjectProperties_170;
	private static java.lang.reflect.Method $method_getObjectURI_171;
	private static java.lang.reflect.Method $method_getParent_172;
	private static java.lang.reflect.Method $method_getParentPath_173;
	private static java.lang.reflect.Method $method_getParents_174;
	private static java.lang.reflect.Method $method_getPath_175;
	/**
	 * Two getPathUrl overloads, one with no parameters and one taking a String, each resolved by
	 * its parameter list and called with its own hash.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_176;
	private static java.lang.reflect.Method $method_getPathUrl_177;
	private static java.lang.reflect.Method $method_getPaths_178;
	private static java.lang.reflect.Method $method_getPermission_179;
	private static java.lang.reflect.Method $method_getPermissions_180;
	private static java.lang.reflect.Method $method_getPermissions_181;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_182;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_183;
	private static java.lang.reflect.Method $method_getProcessorInterface_184;
	private static java.lang.reflect.Method $method_getPrompt_185;

   /**
    * Built by the RMI runtime when a remote reference is unmarshalled or exported; the RemoteRef
    * it receives is what every call method later uses to reach the server.
    */
   public Content_Stub(RemoteRef ref) {
      // Stores the reference in the inherited protected ref field, which is the only per-instance
      // state the call methods read.
      super(ref);
   }

   /**
    * Sends a call with no arguments and no return value. The (Object[])null argument stands for an
    * empty parameter list, and the call blocks until the server replies or the transport fails.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long is the method hash: the server matches it against the hash of its own method
         // signature to pick the target, so it has to stay in step with the signature of
         // $method_add_0 or the server rejects the call.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // Caught first because RuntimeException is also an Exception; without this clause
         // unchecked errors from the server or the reference would fall into the last clause and
         // be wrapped.
         throw e;
      } catch (RemoteException e) {
         // A RemoteException covers transport and marshalling failures on this side, as well as
         // server-side remote failures that RMI delivers wrapped, and is rethrown unchanged.
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared by the interface method, so a server-side service error
         // reaches the caller as itself rather than being wrapped.
         throw e;
      } catch (Exception e) {
         // Any other checked exception cannot leave this method because the signature does not
         // declare it. UnexpectedException is a RemoteException subclass, so the caller still gets
         // a declared type, and the original exception is kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one access control entry. Arguments are serialized by value unless they are exported
    * remote objects, in which case their stub travels instead, so the server works on its own copy
    * of a plain serializable entry.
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
    * Sends name and value in that order. The array's positions must follow the parameter order of
    * the Method resolved with two String types; swapping the elements would deliver them reversed
    * with no error on either side.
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
    * Sends the whole Map as one serialized argument. Changes the server makes to its deserialized
    * copy are not seen in the caller's map, and every key and value must be serializable or
    * marshalling fails with a RemoteException before the call reaches the server.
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
    * Sends a single DocumentInterface argument to the method looked up with the DocumentInterface
    * parameter type; the hash and that lookup must describe the same signature.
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
    * Three String arguments travel as name, value, type in that order, matching the three String
    * parameter types used when the Method was resolved.
    */
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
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
    * Sends a GroupInterface argument; a null group is sent as null, and any check on it happens on
    * the server.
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
    * Sends a SoftwareComponentInterface argument through the Method resolved with that interface
    * as its parameter type.
    */
   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_7, new Object[]{component}, 1741872414616178972L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one keyword String. A ServiceException raised by the server is rethrown unchanged,
    * unlike removeKeyword, which does not declare it.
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
    * Object form of the overload: it is told apart from the four-String form by
    * $method_addObjectProperty_11 and its own hash, so picking the wrong field would send the call
    * to the other overload on the server.
    */
   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{property}, 3147741962029631144L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * String form of the overload, sending name, value, type and description in that order through
    * $method_addObjectProperty_12.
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
    * Sends two independent lists. The stub does not check that their sizes match or what their
    * elements are; any pairing rule between identities and permissions is left to the server.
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
    * Its Method is taken from PublicObjectInterface rather than MetadataInterface. The name and
    * processor are sent in that order, and a processor that is an exported remote object travels
    * as its stub.
    */
   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_14, new Object[]{name, processor}, -8419658830691266743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a BaseOMRPromptInterface argument through the Method resolved with that interface from
    * the prompt package.
    */
   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_15, new Object[]{prompt}, -5621238586262955824L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one property set as a single argument; the reply carries no value, so success is shown
    * only by the absence of an exception.
    */
   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_16, new Object[]{propertySet}, 5613244649059673661L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a RemarksInterface argument through the Method resolved with that parameter type.
    */
   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_17, new Object[]{remark}, -2623873714300352524L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a Responsibility argument, whose class comes from the publicobject package rather than
    * metadata.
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
    * Declares only RemoteException, so there is no ServiceException clause: any checked exception
    * the server raises other than a RemoteException reaches the caller wrapped in
    * UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_19, new Object[]{listener}, 886476503012509840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends a MetadataInterface argument; if that argument is itself a stub like this one, the
    * server receives a remote reference to the same object, not a copy.
    */
   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[]{prototype}, -7334246136105475606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument call with no reply value; any state change happens only on the server.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_21, (Object[])null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like checkin, it sends no arguments and has no local effect, so the stub keeps no record of
    * whether the object is checked out.
    */
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_22, (Object[])null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name for the static block's Class cache. It is static and package-private so
    * the initializer expressions can call it before any instance exists.
    */
   static Class class$(String className) {
      try {
         // Class.forName with one argument uses the class loader that defined this class and
         // initializes the loaded class.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A checked ClassNotFoundException cannot be thrown from the ternary expressions in the
         // static block, so it becomes an Error. Thrown during class initialization, it fails the
         // stub's initialization and later uses of the class get NoClassDefFoundError.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends a no-argument commit call. The stub itself has no transaction state; startTransaction,
    * commit and rollback are plain forwards, and any ordering rule among them is enforced on the
    * server.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_23, (Object[])null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends folder then name and returns the server's reply as a MetadataInterface. If the reply is
    * of another type, the ClassCastException happens inside the try and is rethrown by the
    * RuntimeException clause.
    */
   public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
      try {
         // The reply comes back as an Object because invoke has one return type for every method;
         // the reference uses the Method's return type to read the reply.
         Object object = this.ref.invoke(this, $method_copyTo_24, new Object[]{folder, name}, 6772617554510660057L);
         return (MetadataInterface)object;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the count the server sends back. The reply arrives boxed as an Integer, so a null
    * reply would throw a NullPointerException here, which passes through unchanged as a
    * RuntimeException.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object object = this.ref.invoke(this, $method_countAssociatedObjects_25, new Object[]{association}, -8632884651968850056L);
         // Unboxes the reply: for example, a reply of Integer 3 yields 3.
         return ((Integer)object).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No-argument delete call. The stub keeps no local flag, so isDeleted must ask the server again
    * to see the result.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_26, (Object[])null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one attribute name as a String.
    */
   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_27, new Object[]{name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the list of attribute names as a single serialized argument, so the server receives a
    * copy of the list.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_28, new Object[]{names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; any other checked exception from the server is wrapped in
    * UnexpectedException by the last clause.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_29, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the list as the server sent it. The cast checks only that it is a List; element types
    * are not checked here and surface only when the caller reads them.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object object = this.ref.invoke(this, $method_getAccessControls_30, (Object[])null, 2025869076689622458L);
         return (List)object;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one name and casts the reply to String. A null reply passes through the cast and is
    * returned as null.
    */
   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object object = this.ref.invoke(this, $method_getAttribute_31, new Object[]{name}, 2963675235010960570L);
         return (String)object;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a Map deserialized from the reply; the caller gets a local copy, and changing it does
    * not change the attributes on the server.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object object = this.ref.invoke(this, $method_getAttributes_32, (Object[])null, 763275660637133954L);
         return (Map)object;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Its Method comes from PublicObjectInterface. The reply is cast to
    * PublicObjectContainerInterface and may itself be a stub for another remote object.
    */
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object object = this.ref.invoke(this, $method_getContainer_34, (Object[])null, -8081904522636727050L);
         return (PublicObjectContainerInterface)object;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
    
    /**
     * Calls through $method_getPrompts_74, which the static block resolves on MetadataInterface,
     * and returns the reply as a raw List.
     */
    public java.util.List getPrompts()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    // A plain null, with no cast, is passed as the argument array: invoke takes an Object[],
	    // not varargs, so it has the same meaning as the (Object[])null used in the other
	    // wrappers.
	    Object $result = ref.invoke(this, $method_getPrompts_74, null, -1197915598759181214L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved on ContentInterface, not MetadataInterface, and declares only RemoteException. It
     * sends one String key and returns the String reply.
     */
    public java.lang.String getProperty(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getProperty_75, new java.lang.Object[] {$param_String_1}, 77249282285080913L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the server's property bag cast to PropertyBagInterface; updateFromBag sends such a
     * bag back the other way.
     */
    public PropertyBagInterface getPropertyBag()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropertyBag_76, null, -8895282352666817743L);
	    return ((PropertyBagInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the property sets as a raw List cast from the reply.
     */
    public java.util.List getPropertySets()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the remarks list; setRemarksList sends a list the other way.
     */
    public java.util.List getRemarksList()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException, so a checked ServiceException (if that is its kind) raised by
     * the server arrives wrapped in UnexpectedException rather than as itself.
     */
    public java.lang.String getReposId()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unlike getReposId, this one declares ServiceException and rethrows it unchanged.
     */
    public java.lang.String getReposKey()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the repository reference from the server cast to RepositoryInterface; setRepository
     * sends one the other way.
     */
    public com.ralnoro.services.information.RepositoryInterface getRepository()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepository_81, null, -7853536929140648424L);
	    return ((com.ralnoro.services.information.RepositoryInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the reply with no cast, so the caller receives whatever type the server sends and
     * must check it.
     */
    public java.lang.Object getRepositoryEntity()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the String reply.
     */
    public java.lang.String getRepositoryName()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the responsible parties as a raw List; its elements are not checked here.
     */
    public java.util.List getResponsibleParties()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The int result travels boxed as an Integer and is unboxed here; a null reply would raise a
     * NullPointerException that the first clause rethrows.
     */
    public int getState()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
	    return ((java.lang.Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes an Integer reply the same way as getState.
     */
    public int getTrackingId()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTrackingId_86, null, -525969323502907592L);
	    return ((java.lang.Integer) $result).intValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException and returns the String reply.
     */
    public java.lang.String getType()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getType_87, null, 6339767745089472097L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTypeDescriptor_88, null, 5399179324629519242L);
	    return ((TypeDescriptorInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The reply is cast to UsageVersion, whose class must be resolvable on the client when the
     * reply is unmarshalled, or the call fails with a RemoteException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsageVersion_89, null, -3157196169784891574L);
	    return ((com.ralnoro.util.UsageVersion) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the used-by prototypes as a raw List, the read side of addUsedByPrototype and
     * removeUsedByPrototype.
     */
    public java.util.List getUsedByPrototypes()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsedByPrototypes_90, null, -871703469105856936L);
	    return ((java.util.List) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the prototype as a MetadataInterface; setUsingPrototype sends one the other way.
     */
    public MetadataInterface getUsingPrototype()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUsingPrototype_91, null, 386345585017377701L);
	    return ((MetadataInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends one String, presumably a version name, and returns the server's MetadataInterface
     * reply, which may be null.
     */
    public MetadataInterface getVersion(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getVersion_92, new java.lang.Object[] {$param_String_1}, -3946630260179826853L);
	    return ((MetadataInterface) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends one String and unboxes the Boolean reply; a null reply would throw a
     * NullPointerException.
     */
    public boolean isAuthorized(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isAuthorized_93, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes a Boolean reply; no arguments are sent.
     */
    public boolean isCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Asks the server each time, since the stub keeps no deleted flag after delete or setDeleted.
     */
    public boolean isDeleted()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes the server's Boolean reply; destroy sends the matching request.
     */
    public boolean isDestroyed()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends an int and a String. The int is boxed to fit the Object array and written back as an
     * int because the Method was resolved with int.class as its first parameter.
     */
    public boolean isLoggingEnabled(int $param_int_1, java.lang.String $param_String_2)
	throws java.rmi.RemoteException
    {
	try {
	    // The Integer box must hold the int value unchanged; the Method's int.class parameter type
	    // tells the reference to write it as a primitive.
	    Object $result = ref.invoke(this, $method_isLoggingEnabled_97, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2}, 2969419144513885340L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unlike most of the is* wrappers, this one declares ServiceException and rethrows it
     * unchanged.
     */
    public boolean isObjectAlive()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isObjectAlive_98, null, 8154455009868232890L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes a Boolean reply; declares only RemoteException.
     */
    public boolean isReadCompatible()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isReadCompatible_99, null, -5239268838906397000L);
	    return ((java.lang.Boolean) $result).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends an int, two Strings and a Throwable in that order. The Throwable is serialized with
     * its cause chain, so every class in that chain must be serializable or the call fails while
     * marshalling.
     */
    public void logMessage(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.Throwable $param_Throwable_4)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_logMessage_100, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
	    // The explicit return makes no difference; the call has no reply value.
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares IllegalArgumentException, which is unchecked and so reaches the caller through the
     * RuntimeException clause. The int is boxed as in isLoggingEnabled.
     */
    public java.lang.String mapNameToFilesystem(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    // The three arguments go as int, String, String, matching the parameter types the static
	    // block used to look up this Method.
	    Object $result = ref.invoke(this, $method_mapNameToFilesystem_101, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same arguments as mapNameToFilesystem, but it also declares ServiceException and rethrows it
     * unchanged.
     */
    public java.lang.String mapUrlToFilesystem(int $param_int_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_mapUrlToFilesystem_102, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
	    return ((java.lang.String) $result);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the target folder; if the folder is a remote object, its stub travels and the server
     * works on the live folder.
     */
    public void moveTo(FolderInterface $param_FolderInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_moveTo_103, new java.lang.Object[] {$param_FolderInterface_1}, -2034902831626191285L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the reply as a plain Object with no cast; the caller must check its type.
     */
    public java.lang.Object newServiceObject()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_newServiceObject_104, null, -1437652691020425890L);
	    return $result;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call. The stub keeps no cached data, so there is nothing local to reload; every
     * getter already asks the server.
     */
    public void refresh()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_refresh_105, null, -1839555486148286050L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the entry to remove. With a plain serializable entry the server receives a copy, so
     * any matching against existing entries happens on the server.
     */
    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeAccessControl_106, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1527077961722529729L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the DocumentInterface to remove, the reverse of addDocument.
     */
    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeDocument_107, new java.lang.Object[] {$param_DocumentInterface_1}, -8852048399202075089L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes only one String, where addExtension takes three, so the server must find the extension
     * from that single value.
     */
    public void removeExtension(java.lang.String $param_String_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeExtension_108, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the GroupInterface to remove, the reverse of addGroup.
     */
    public void removeGroup(GroupInterface $param_GroupInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeGroup_109, new java.lang.Object[] {$param_GroupInterface_1}, -3912787000550096482L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the SoftwareComponentInterface to remove, the reverse of addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeImplementor_110, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -1666983456099424359L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword, so a checked ServiceException (if that is
     * its kind) from the server would arrive wrapped in UnexpectedException.
     */
    public void removeKeyword(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_removeKeyword_111, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
	    return;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (java.rmi.RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
	/**
	 * Object form of property removal, sent through $method_removeObjectProperty_113 with one
	 * PropertyInterface argument.
	 */
	public void removeObjectProperty ( PropertyInterface property ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeObjectProperty_113, new Object [] { property }, -2621398246677781241L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends two independent lists, as addPermissions does; the stub does not check that their
	 * sizes match.
	 */
	public void removePermissions ( List identities, List permissions ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePermissions_114, new Object [] { identities, permissions }, -1430451686368349931L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the prompt to remove, the reverse of addPrompt.
	 */
	public void removePrompt ( BaseOMRPromptInterface prompt ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePrompt_115, new Object [] { prompt }, 531244550902390795L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the property set to remove, the reverse of addPropertySet.
	 */
	public void removePropertySet ( PropertySetInterface propertySet ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removePropertySet_116, new Object [] { propertySet }, 6915855289119908557L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the Responsibility to remove, the reverse of addResponsibleParty.
	 */
	public void removeResponsibleParty ( Responsibility responsibility ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeResponsibleParty_117, new Object [] { responsibility }, -1354786829323652222L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the prototype to remove from the used-by list.
	 */
	public void removeUsedByPrototype ( MetadataInterface prototype ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_removeUsedByPrototype_118, new Object [] { prototype }, 2762497933218791917L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * No-argument call that passes null as the argument array; the stub holds no transaction state
	 * to discard.
	 */
	public void rollback () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_rollback_119, null, -2202008398766919932L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends name and value in that order; addAttribute is a separate remote method with its own
	 * hash even though it has the same parameter types.
	 */
	public void setAttribute ( String name, String value ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setAttribute_120, new Object [] { name, value }, -2458388572954640062L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the whole Map as one serialized argument, as addAttributes does, but through its own
	 * Method and hash.
	 */
	public void setAttributes ( Map attributes ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setAttributes_121, new Object [] { attributes }, 8200640145628384533L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Resolved on ContentInterface. It sends the content as one String, and declares only
	 * RemoteException.
	 */
	public void setContent ( String content ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContent_122, new Object [] { content }, 206487748009261270L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the byte array through the Method resolved with the "[B" class. The bytes are copied
	 * during marshalling, so changing the array after the call returns does not affect the server.
	 */
	public void setContentFromBytes ( byte [] bytes ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentFromBytes_123, new Object [] { bytes }, -5425971559275350455L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the InputStream as an ordinary argument, which requires the stream object to be
	 * serializable; marshalling an object that is not serializable fails with a RemoteException
	 * before the call reaches the server.
	 */
	public void setContentFromStream ( InputStream stream ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentFromStream_124, new Object [] { stream }, -4570995995477583735L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the content type as a String; the getContentType wrapper near the end reads it back.
	 */
	public void setContentType ( String contentType ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setContentType_125, new Object [] { contentType }, -5984811037633017372L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * No-argument call; declares only RemoteException, unlike delete, which also declares
	 * ServiceException.
	 */
	public void setDeleted () throws RemoteException {
		try {
			this.ref.invoke( this, $method_setDeleted_126, null, -5004225688189518098L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends one String; declares only RemoteException.
	 */
	public void setDescription ( String description ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setDescription_127, new Object [] { description }, 1187524813690193809L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Replaces the documents with the given list, sent by value as a single argument.
	 */
	public void setDocuments ( List documents ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setDocuments_128, new Object [] { documents }, 4887713659993296414L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the extension list as one serialized argument.
	 */
	public void setExtensions ( List extensions ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setExtensions_129, new Object [] { extensions }, -8569115626697169622L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Declares IllegalStateException, which is unchecked and so passes through the
	 * RuntimeException clause unchanged.
	 */
	public void setGUID ( String guid ) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke( this, $method_setGUID_130, new Object [] { guid }, -8022097097633271269L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the group list as one serialized argument.
	 */
	public void setGroups ( List groups ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setGroups_131, new Object [] { groups }, -9212897321217132214L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the keyword list; getKeywords reads it back.
	 */
	public void setKeywords ( List keywords ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setKeywords_132, new Object [] { keywords }, -1309350114524522354L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the new name as a String; declares only RemoteException.
	 */
	public void setName ( String name ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setName_133, new Object [] { name }, 1344297395548290975L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the property list by value; the server receives a copy of the list.
	 */
	public void setObjectProperties ( List properties ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setObjectProperties_135, new Object [] { properties }, 1537039905971296981L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends identity and permission in that order, matching the IdentityInterface,
	 * PermissionInterface parameter order used in the lookup.
	 */
	public void setPermission ( IdentityInterface identity, PermissionInterface permission ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPermission_136, new Object [] { identity, permission }, -2638986286967711250L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends a PropertyGroupInterface; getPrimaryPropertyGroup reads it back.
	 */
	public void setPrimaryPropertyGroup ( PropertyGroupInterface group ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrimaryPropertyGroup_137, new Object [] { group }, 5357499094413990366L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends a single prompt, through a different remote method from addPrompt.
	 */
	public void setPrompt ( BaseOMRPromptInterface prompt ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrompt_138, new Object [] { prompt }, -7486118938728724040L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the prompt list as one argument; getPrompts reads it back.
	 */
	public void setPrompts ( List prompts ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setPrompts_139, new Object [] { prompts }, -2684518266735598211L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Resolved on ContentInterface and separate from setAttribute. It sends name and value, and
	 * declares only RemoteException.
	 */
	public void setProperty ( String name, String value ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_setProperty_140, new Object [] { name, value }, 3451428662662065661L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the remarks list as one serialized argument.
	 */
	public void setRemarksList ( List remarks ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setRemarksList_141, new Object [] { remarks }, 3751382643998809091L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Declares IllegalStateException, which reaches the caller unchanged through the
	 * RuntimeException clause.
	 */
	public void setRepository ( RepositoryInterface repository ) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke( this, $method_setRepository_142, new Object [] { repository }, 120275404863820594L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends a MetadataInterface prototype; a stub argument lets the server reach the live remote
	 * object.
	 */
	public void setUsingPrototype ( MetadataInterface prototype ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_setUsingPrototype_143, new Object [] { prototype }, 8836526354904243383L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Returns the server's reply cast to MetadataInterface; commit and rollback are the other two
	 * calls in the transaction sequence.
	 */
	public MetadataInterface startTransaction () throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke( this, $method_startTransaction_144, null, 5812944659680767189L );
			return (MetadataInterface) result;
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Returns the byte array from the reply, which is a fresh local copy.
	 */
	public byte [] toByteArray () throws RemoteException {
		try {
			Object result = this.ref.invoke( this, $method_toByteArray_145, null, 8118768722891900725L );
			return (byte [] ) result;
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Declares only RemoteException and sends one MetadataInterface argument.
	 */
	public void transactionEvent ( MetadataInterface metadata ) throws RemoteException {
		try {
			this.ref.invoke( this, $method_transactionEvent_146, new Object [] { metadata }, -76357989635253374L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * No-argument call, the counterpart of checkout on the server.
	 */
	public void uncheckout () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_uncheckout_147, null, -5716341387863267811L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * No-argument call with no reply; a server-side failure surfaces as ServiceException or
	 * RemoteException.
	 */
	public void update () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_update_148, null, 1280084423979775606L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Sends the property bag as one argument; getPropertyBag reads one from the server.
	 */
	public void updateFromBag ( PropertyBagInterface bag ) throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_updateFromBag_149, new Object [] { bag }, 7833742152936447566L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * No-argument call named like the getVersion reader but with no reply value.
	 */
	public void version () throws ServiceException, RemoteException {
		try {
			this.ref.invoke( this, $method_version_150, null, 8832550225779068552L );
		} catch ( RuntimeException e ) {
			throw e;
		} catch ( RemoteException e ) {
			throw e;
		} catch ( ServiceException e ) {
			throw e;
		} catch ( Exception e ) {
			throw new UnexpectedException( "undeclared checked exception", e );
		}
	}

	/**
	 * Runs once when the class is initialized and must finish before any instance can make a call,
	 * because every wrapper reads the Method fields it fills. A failed lookup aborts
	 * initialization, so the stub class becomes unusable in that JVM.
	 */
	static 
	{
		try
		{
			// Resolves add with no parameter types. This is the first read of the
			// MetadataInterface cache, so class$ loads the class here and the later ternaries
			// reuse the stored value.
			$method_add_0 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("add");
			// The parameter Class array must list the exact declared types; getMethod does not
			// match by subtype, so any difference raises NoSuchMethodException.
			$method_addAccessControl_1 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addAccessControl", new Class[]	{ class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			// Two String parameter types; the cached String Class is loaded here and reused by
			// every later lookup that takes a String.
			$method_addAttribute_2 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addAttribute", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addAttributes_3 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addAttributes", new Class[]	{ class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			$method_addDocument_4 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addDocument", new Class[]	{ class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			$method_addExtension_5 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addExtension", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addGroup_6 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addGroup", new Class[]	{ class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			$method_addImplementor_7 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addImplementor", new Class[]	{ class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_addKeyword_8 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addKeyword", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Picks the PropertyInterface overload of addObjectProperty; the next line picks the
			// four-String overload with the same name.
			$method_addObjectProperty_11 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addObjectProperty", new Class[]	{ class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			$method_addObjectProperty_12 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addObjectProperty", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addPermissions_13 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addPermissions", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// Looked up on PublicObjectInterface, so the Method's declaring interface differs from
			// most others in this block.
			$method_addProcessorInterface_14 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("addProcessorInterface", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
			$method_addPrompt_15 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addPrompt", new Class[]	{ class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_addPropertySet_16 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addPropertySet", new Class[]	{ class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			$method_addRemark_17 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addRemark", new Class[]	{ class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
			$method_addResponsibleParty_18 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addResponsibleParty", new Class[]	{ class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			$method_addTransactionListener_19 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addTransactionListener", new Class[]	{ class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_addUsedByPrototype_20 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("addUsedByPrototype", new Class[]	{ class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_checkin_21 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("checkin");
			$method_checkout_22 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("checkout");
			$method_commit_23 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("commit");
			$method_copyTo_24 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("copyTo", new Class[]	{ class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_countAssociatedObjects_25 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("countAssociatedObjects", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_delete_26 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("delete");
			$method_deleteAttribute_27 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("deleteAttribute", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_deleteAttributes_28 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("deleteAttributes", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_destroy_29 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("destroy");
			$method_getAccessControls_30 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getAccessControls");
			$method_getAttribute_31 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getAttribute", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_32 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getAttributes");
			$method_getContainer_34 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getContainer");
			// First lookup on ContentInterface; this Method is separate from
			// $method_getContentAsBytes_151, which the getContentAsBytes wrapper calls.
			$method_getContentAsBytes_35 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("getContentAsBytes");
			$method_getContentAsStream_36 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("getContentAsStream");
			$method_getContentAsString_37 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("getContentAsString");
			$method_getContentType_38 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("getContentType");
			$method_getCreateDate_39 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getCreateDate");
			$method_getDescription_41 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getDescription");
			$method_getDocuments_42 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getDocuments");
			$method_getEntityKey_43 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getEntityKey");
			$method_getEntityURL_44 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getEntityURL");
			$method_getExtensions_45 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getExtensions");
			$method_getGUID_46 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getGUID");
			$method_getGroups_47 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getGroups");
			$method_getIdentifier_48 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getIdentifier");
			$method_getIdentities_49 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getIdentities");
			$method_getImplementors_50 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getImplementors");
			$method_getKeywords_51 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getKeywords");
			$method_getLockedBy_52 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getLockedBy");
			$method_getModifyDate_54 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getModifyDate");
			$method_getName_55 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getName");
			$method_getObjectProperties_59 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getObjectProperties");
			$method_getObjectURI_60 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getObjectURI");
			$method_getParent_61 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getParent");
			$method_getParentPath_62 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getParentPath", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getParents_63 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getParents");
			$method_getPath_64 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPath", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPaths_66 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPaths", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPermission_67 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPermission", new Class[]	{ class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),  class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			$method_getPermissions_68 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPermissions", new Class[]	{ class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// The String[] parameter is loaded from its descriptor and cached in
			// array$Ljava$lang$String.
			$method_getPermissions_69 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPermissions", new Class[]	{ class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),  array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
			$method_getPreviousVersionNames_70 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPreviousVersionNames");
			$method_getPrimaryPropertyGroup_71 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPrimaryPropertyGroup");
			$method_getProcessorInterface_72 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getProcessorInterface", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPrompt_73 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPrompt");
			$method_getPrompts_74 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPrompts");
			$method_getProperty_75 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("getProperty", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPropertyBag_76 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPropertyBag");
			$method_getPropertySets_77 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getPropertySets");
			$method_getRemarksList_78 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getRemarksList");
			$method_getReposId_79 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getReposId");
			$method_getReposKey_80 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getReposKey");
			$method_getRepository_81 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getRepository");
			$method_getRepositoryEntity_82 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getRepositoryEntity");
			$method_getRepositoryName_83 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getRepositoryName");
			$method_getResponsibleParties_84 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getResponsibleParties");
			$method_getState_85 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getState");
			$method_getTrackingId_86 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getTrackingId");
			$method_getType_87 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getType");
			$method_getTypeDescriptor_88 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) ).getMethod("getTypeDescriptor");
			$method_getUsageVersion_89 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getUsageVersion");
			$method_getUsedByPrototypes_90 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getUsedByPrototypes");
			$method_getUsingPrototype_91 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getUsingPrototype");
			$method_getVersion_92 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("getVersion", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isAuthorized_93 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isAuthorized", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isCompatible_94 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isCompatible");
			$method_isDeleted_95 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isDeleted");
			$method_isDestroyed_96 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isDestroyed");
			// Primitive parameters use int.class directly, since class$ cannot load a primitive
			// type by name.
			$method_isLoggingEnabled_97 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isLoggingEnabled", new Class[]	{ int.class,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_98 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isObjectAlive");
			$method_isReadCompatible_99 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("isReadCompatible");
			// Four parameter types: int, String, String and Throwable, with the Throwable Class
			// cached for this lookup.
			$method_logMessage_100 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("logMessage", new Class[]	{ int.class,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			$method_mapNameToFilesystem_101 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("mapNameToFilesystem", new Class[]	{ int.class,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_mapUrlToFilesystem_102 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("mapUrlToFilesystem", new Class[]	{ int.class,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_moveTo_103 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("moveTo", new Class[]	{ class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
			$method_newServiceObject_104 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("newServiceObject");
			$method_refresh_105 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("refresh");
			$method_removeAccessControl_106 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeAccessControl", new Class[]	{ class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
			$method_removeDocument_107 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeDocument", new Class[]	{ class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
			$method_removeExtension_108 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeExtension", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeGroup_109 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeGroup", new Class[]	{ class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
			$method_removeImplementor_110 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeImplementor", new Class[]	{ class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
			$method_removeKeyword_111 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeKeyword", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeObjectProperty_113 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeObjectProperty", new Class[]	{ class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
			$method_removePermissions_114 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removePermissions", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),  class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_removePrompt_115 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removePrompt", new Class[]	{ class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_removePropertySet_116 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removePropertySet", new Class[]	{ class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
			$method_removeResponsibleParty_117 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeResponsibleParty", new Class[]	{ class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
			$method_removeUsedByPrototype_118 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("removeUsedByPrototype", new Class[]	{ class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_rollback_119 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("rollback");
			$method_setAttribute_120 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setAttribute", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setAttributes_121 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setAttributes", new Class[]	{ class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			$method_setContent_122 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("setContent", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// The byte[] parameter comes from the "[B" descriptor through class$, and is cached in
			// array$B.
			$method_setContentFromBytes_123 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("setContentFromBytes", new Class[]	{ array$B != null ? array$B : (array$B = class$("[B")) });
			$method_setContentFromStream_124 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("setContentFromStream", new Class[]	{ class$java$io$InputStream != null ? class$java$io$InputStream : (class$java$io$InputStream = class$("java.io.InputStream")) });
			$method_setContentType_125 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("setContentType", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDeleted_126 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setDeleted");
			$method_setDescription_127 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setDescription", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDocuments_128 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setDocuments", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setExtensions_129 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setExtensions", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setGUID_130 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setGUID", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setGroups_131 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setGroups", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setKeywords_132 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setKeywords", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setName_133 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setName", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setObjectProperties_135 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setObjectProperties", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPermission_136 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setPermission", new Class[]	{ class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),  class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
			$method_setPrimaryPropertyGroup_137 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setPrimaryPropertyGroup", new Class[]	{ class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
			$method_setPrompt_138 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setPrompt", new Class[]	{ class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
			$method_setPrompts_139 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setPrompts", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setProperty_140 = ( class$com$sas$services$information$metadata$ContentInterface != null ? class$com$sas$services$information$metadata$ContentInterface : (class$com$sas$services$information$metadata$ContentInterface = class$("com.ralnoro.services.information.metadata.ContentInterface")) ).getMethod("setProperty", new Class[]	{ class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setRemarksList_141 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setRemarksList", new Class[]	{ class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRepository_142 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setRepository", new Class[]	{ class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
			$method_setUsingPrototype_143 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("setUsingPrototype", new Class[]	{ class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_startTransaction_144 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("startTransaction");
			$method_toByteArray_145 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("toByteArray");
			$method_transactionEvent_146 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("transactionEvent", new Class[]	{ class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
			$method_uncheckout_147 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("uncheckout");
			$method_update_148 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("update");
			$method_updateFromBag_149 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("updateFromBag", new Class[]	{ class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
			$method_version_150 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) ).getMethod("version");
			// Class-literal lookups start here. They need no cache field because the literal
			// refers to the class directly, and the empty Class array selects the no-argument
			// overload.
			$method_getContentAsBytes_151 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getContentAsBytes", new Class[] {});
			$method_getContentAsStream_152 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getContentAsStream", new Class[] {});
			$method_getContentAsString_153 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getContentAsString", new Class[] {});
			$method_getContentType_154 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getContentType", new Class[] {});
			$method_getCreateDate_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getCreateDate", new Class[] {});
			$method_getDescription_156 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDescription", new Class[] {});
			$method_getDocuments_157 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
			$method_getEntityKey_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getEntityKey", new Class[] {});
			$method_getEntityURL_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getEntityURL", new Class[] {});
			$method_getExtensions_160 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getExtensions", new Class[] {});
			$method_getGUID_161 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGUID", new Class[] {});
			$method_getGroups_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
			$method_getIdentifier_163 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
			$method_getIdentities_164 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getIdentities", new Class[] {});
			$method_getImplementors_165 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
			$method_getKeywords_166 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getKeywords", new Class[] {});
			$method_getLockedBy_167 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
			$method_getModifyDate_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getModifyDate", new Class[] {});
			$method_getName_169 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getName", new Class[] {});
			$method_getObjectProperties_170 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
			$method_getObjectURI_171 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
			$method_getParent_172 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
			$method_getParentPath_173 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParentPath", new Class[] {java.lang.String.class});
			$method_getParents_174 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParents", new Class[] {});
			$method_getPath_175 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPath", new Class[] {java.lang.String.class});
			// A bare getPathUrl and the String overload on the next line are two Methods told
			// apart only by their parameter lists.
			$method_getPathUrl_176 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {});
			$method_getPathUrl_177 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
			$method_getPaths_178 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPaths", new Class[] {java.lang.String.class});
			$method_getPermission_179 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermission", new Class[] {com.ralnoro.services.information.metadata.IdentityInterface.class, com.ralnoro.services.security.PermissionInterface.class});
			$method_getPermissions_180 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermissions", new Class[] {com.ralnoro.services.information.metadata.IdentityInterface.class});
			// The String[] parameter is written as a class literal here, rather than loaded from a
			// descriptor as in the earlier lookup of the same overload.
			$method_getPermissions_181 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPermissions", new Class[] {com.ralnoro.services.information.metadata.IdentityInterface.class, java.lang.String[].class});
			$method_getPreviousVersionNames_182 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
			$method_getPrimaryPropertyGroup_183 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
			$method_getProcessorInterface_184 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
			$method_getPrompt_185 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
		}
		catch (NoSuchMethodException nsme)
		{
			// Turns the checked lookup failure into an Error so it can leave the static block; it
			// fails class initialization and carries no detail about which lookup failed.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * Calls through $method_getContentAsBytes_151 and returns the byte array reply; declares only
	 * RemoteException.
	 */
	public byte[] getContentAsBytes() throws java.rmi.RemoteException {
		try {
			// The reply array is a local copy made during unmarshalling, so the caller may change
			// it without affecting the server.
			Object $result = ref.invoke(this, $method_getContentAsBytes_151, null, -5109635362669759327L);
			return (byte[]) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to InputStream, which works only if the server sends a serializable
	 * stream object.
	 */
	public java.io.InputStream getContentAsStream() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentAsStream_152, null, 4214229074834317814L);
			return (java.io.InputStream) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the content as a String reply; setContent sends one the other way.
	 */
	public java.lang.String getContentAsString() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentAsString_153, null, 7704550107002857725L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String set by setContentType, read back through the _154 handle.
	 */
	public java.lang.String getContentType() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentType_154, null, -4278757478371230217L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a Date deserialized from the reply; it is a local copy, so changing it has no effect
	 * on the server.
	 */
	public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreateDate_155, null, 8951706297049082161L);
			return (java.util.Date) $result;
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

	/**
	 * Declares only RemoteException and returns the String reply.
	 */
	public java.lang.String getDescription() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescription_156, null, 6422245352532609268L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the documents as a raw List, the read side of addDocument, removeDocument and
	 * setDocuments.
	 */
	public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_157, null, 9220837545405194418L);
			return (java.util.List) $result;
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

	/**
	 * Also declares IllegalStateException, which passes through the RuntimeException clause
	 * unchanged.
	 */
	public java.lang.String getEntityKey() throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityKey_158, null, -4451258846044427579L);
			return (java.lang.String) $result;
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

	/**
	 * Returns the entity URL as a String, declaring ServiceException as well.
	 */
	public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityURL_159, null, -7922427105319074282L);
			return (java.lang.String) $result;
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

	/**
	 * Returns the extensions as a raw List.
	 */
	public java.util.List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getExtensions_160, null, -6484744825045916060L);
			return (java.util.List) $result;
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

	/**
	 * Declares only RemoteException; setGUID writes the same value.
	 */
	public java.lang.String getGUID() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGUID_161, null, 3260985488095191836L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the groups as a raw List.
	 */
	public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_162, null, -563451600141922064L);
			return (java.util.List) $result;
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

	/**
	 * Resolved on PublicObjectInterface and returns the String reply.
	 */
	public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_163, null, -8978735495292764410L);
			return (java.lang.String) $result;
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

	/**
	 * Returns the identities as a raw List.
	 */
	public java.util.List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentities_164, null, 3284329200960785564L);
			return (java.util.List) $result;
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

	/**
	 * Returns the implementors as a raw List.
	 */
	public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getImplementors_165, null, -1342738320897971246L);
			return (java.util.List) $result;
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

	/**
	 * Declares only RemoteException, like removeKeyword.
	 */
	public java.util.List getKeywords() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getKeywords_166, null, -232382517811083357L);
			return (java.util.List) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply, or null if the server sends none.
	 */
	public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLockedBy_167, null, 5286113507560349541L);
			return (java.lang.String) $result;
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

	/**
	 * Returns a Date copy, like getCreateDate.
	 */
	public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getModifyDate_168, null, -6340275859991883193L);
			return (java.util.Date) $result;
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

	/**
	 * Resolved on PublicObjectInterface and declares only RemoteException.
	 */
	public java.lang.String getName() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getName_169, null, 6317137956467216454L);
			return (java.lang.String) $result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the object properties as a raw List.
	 */
	public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectProperties_170, null, 3790727268128200946L);
			return (java.util.List) $result;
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

	/**
	 * Returns the reply cast to java.net.URI.
	 */
	public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getObjectURI_171, null, -3389451203774971578L);
			return (java.net.URI) $result;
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

	/**
	 * Returns the parent folder cast to FolderInterface.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getParent_172, null, -5999348778138833175L);
			return (com.ralnoro.services.information.metadata.FolderInterface) $result;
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

	/**
	 * Sends one String and returns the String reply.
	 */
	public java.lang.String getParentPath(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getParentPath_173, new Object[] {$param_0}, 7561765735949755548L);
			return (java.lang.String) $result;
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

	/**
	 * Returns the parents as a raw List.
	 */
	public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getParents_174, null, -571488120429575443L);
			return (java.util.List) $result;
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

	/**
	 * Sends one String and returns a String path.
	 */
	public java.lang.String getPath(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPath_175, new Object[] {$param_0}, -7796083542636641799L);
			return (java.lang.String) $result;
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

	/**
	 * No-argument overload; also declares IllegalStateException, which passes through unchanged.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPathUrl_176, null, -8990921028060625775L);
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

	/**
	 * String overload, sent through the _177 handle with its own hash.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPathUrl_177, new Object[] {$param_0}, 8182582069456259985L);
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

	/**
	 * Sends one String and returns the paths as a raw List.
	 */
	public java.util.List getPaths(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPaths_178, new Object[] {$param_0}, 4691299650759510396L);
			return (java.util.List) $result;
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

	/**
	 * Sends identity and permission in that order and returns a PermissionInterface.
	 */
	public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface $param_0, com.ralnoro.services.security.PermissionInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPermission_179, new Object[] {$param_0, $param_1}, -8612590569786759687L);
			return (com.ralnoro.services.security.PermissionInterface) $result;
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

	/**
	 * One-argument overload, sent through the _180 handle.
	 */
	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPermissions_180, new Object[] {$param_0}, 9174372858524116805L);
			return (java.util.List) $result;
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

	/**
	 * Two-argument overload with a String array; the array is sent by value.
	 */
	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface $param_0, java.lang.String[] $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPermissions_181, new Object[] {$param_0, $param_1}, 1467122482621036163L);
			return (java.util.List) $result;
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

	/**
	 * Returns the version names as a raw List.
	 */
	public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPreviousVersionNames_182, null, 7204703858847556635L);
			return (java.util.List) $result;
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

	/**
	 * Returns the reply cast to PropertyGroupInterface; setPrimaryPropertyGroup sends one the
	 * other way.
	 */
	public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_183, null, -8221239679697376077L);
			return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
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

	/**
	 * Resolved on PublicObjectInterface; it sends one String and returns a ProcessorInterface.
	 */
	public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getProcessorInterface_184, new Object[] {$param_0}, 803625468217054639L);
			return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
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

	/**
	 * Returns a single prompt through the _185 handle; a null reply passes the cast and is
	 * returned as null.
	 */
	public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPrompt_185, null, -254650822067647184L);
			return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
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
