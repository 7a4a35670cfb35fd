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

/**
 * Client-side proxy for a remote LDAP server object. RemoteStub makes it serializable, so it can
 * be sent across the wire and stand in for the server-side object in another JVM. Because it
 * implements ServerInterface, FolderInterface, PublicObjectInterface and MetadataInterface, a
 * caller can cast a looked-up reference to any of those types. Every method of those interfaces
 * has to be reachable through this class, which is why one reflective handle is kept per remote
 * method. The class is final so no subclass can change how calls are forwarded.
 */
public final class LdapServer_Stub
    extends RemoteStub
    implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Fixed serialization version. Both ends of an RMI connection deserialize the stub, so they must
   * agree on this value. Changing it makes a stub serialized by one side fail to deserialize on
   * the other with InvalidClassException. Keep it in step whenever the set of remote methods
   * changes.
   */
  private static final long serialVersionUID = 2;

  /**
   * One Method handle per remote operation, numbered 0 to 250 in alphabetical order of method
   * name. The number is part of the name so that overloads, which share a method name, still get
   * distinct fields. The fields are neither final nor initialized here, so each stays null until
   * assigned. Any use before assignment would dereference null.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addComputeTask_5;
  private static Method $method_addDataPackage_6;
  private static Method $method_addDeployedComponent_7;
  private static Method $method_addDocument_8;
  private static Method $method_addExtension_9;
  private static Method $method_addGroup_10;
  private static Method $method_addImplementor_11;
  private static Method $method_addItem_12;
  private static Method $method_addKeyword_13;
  private static Method $method_addNewItem_14;
  /**
   * Two overloads of addObjectProperty. Suffixes 15 and 16 tell them apart, so each must stay
   * paired with the parameter list it was resolved from. Swapping them would dispatch calls to the
   * wrong remote signature.
   */
  private static Method $method_addObjectProperty_15;
  private static Method $method_addObjectProperty_16;
  private static Method $method_addPermissions_17;
  private static Method $method_addProcessorInterface_18;
  private static Method $method_addPrompt_19;
  private static Method $method_addProperty_20;
  private static Method $method_addPropertyGroup_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addServed_25;
  private static Method $method_addServer_26;
  private static Method $method_addServiceType_27;
  private static Method $method_addSoftwareGroup_28;
  private static Method $method_addSoftwareTree_29;
  private static Method $method_addSourceConnection_30;
  private static Method $method_addSubfolder_31;
  private static Method $method_addTransactionListener_32;
  private static Method $method_addUsedByPrototype_33;
  private static Method $method_checkin_34;
  private static Method $method_checkout_35;
  private static Method $method_commit_36;
  private static Method $method_copyTo_37;
  private static Method $method_countAssociatedObjects_38;
  private static Method $method_delete_39;
  private static Method $method_deleteAttribute_40;
  private static Method $method_deleteAttributes_41;
  private static Method $method_deleteItem_42;
  private static Method $method_deleteSubfolder_43;
  private static Method $method_destroy_44;
  private static Method $method_getAccessControls_45;
  private static Method $method_getApplicationProtocol_46;
  private static Method $method_getAttribute_47;
  private static Method $method_getAttributes_48;
  /**
   * getChildren is overloaded as well (49 and 50). The same rule holds for every repeated name
   * below: getItemSublist, getPath, getPathUrl, getPermissions, getProperties and makeSubfolder.
   */
  private static Method $method_getChildren_49;
  private static Method $method_getChildren_50;
  private static Method $method_getClassIdentifier_51;
  private static Method $method_getComputeTasks_52;
  private static Method $method_getConnectionProperties_53;
  private static Method $method_getContainer_54;
  private static Method $method_getContentCreateDate_55;
  private static Method $method_getContentInfo_56;
  private static Method $method_getContentModifyDate_57;
  private static Method $method_getCreateDate_58;
  private static Method $method_getDataPackages_59;
  private static Method $method_getDependentComponents_60;
  private static Method $method_getDependsOnComponents_61;
  private static Method $method_getDeployedComponents_62;
  private static Method $method_getDescription_63;
  private static Method $method_getDescriptiveComponent_64;
  private static Method $method_getDocuments_65;
  private static Method $method_getDomains_66;
  private static Method $method_getEntityKey_67;
  private static Method $method_getEntityURL_68;
  private static Method $method_getExtensions_69;
  private static Method $method_getFolderType_70;
  private static Method $method_getGUID_71;
  private static Method $method_getGroups_72;
  private static Method $method_getHost_73;
  private static Method $method_getIdentifier_74;
  private static Method $method_getIdentities_75;
  private static Method $method_getImplementors_76;
  private static Method $method_getInstallationLocation_77;
  private static Method $method_getIsLicensed_78;
  private static Method $method_getItem_79;
  private static Method $method_getItemByClass_80;
  private static Method $method_getItemByType_81;
  private static Method $method_getItemSublist_82;
  private static Method $method_getItemSublist_83;
  private static Method $method_getItems_84;
  /**
   * getPath and getPathUrl each have two variants, 99/100 and 101/102. Inserting a new method
   * anywhere in the list shifts every later suffix. Renumber consistently, or the handles no
   * longer line up with the signatures they were resolved from.
   */
  private static Method $method_getItemsByClass_85;
  private static Method $method_getItemsByType_86;
  private static Method $method_getKeywords_87;
  private static Method $method_getLockedBy_88;
  private static Method $method_getMachine_89;
  private static Method $method_getMajor_90;
  private static Method $method_getMinor_91;
  private static Method $method_getModifyDate_92;
  private static Method $method_getName_93;
  private static Method $method_getObjectProperties_94;
  private static Method $method_getObjectURI_95;
  private static Method $method_getParent_96;
  private static Method $method_getParentPath_97;
  private static Method $method_getParents_98;
  private static Method $method_getPath_99;
  private static Method $method_getPath_100;
  private static Method $method_getPathUrl_101;
  private static Method $method_getPathUrl_102;
  private static Method $method_getPaths_103;
  private static Method $method_getPermission_104;
  private static Method $method_getPermissions_105;
  private static Method $method_getPermissions_106;
  private static Method $method_getPlatform_107;
  private static Method $method_getPreviousVersionNames_108;
  private static Method $method_getPrimaryPropertyGroup_109;
  private static Method $method_getProcessorInterface_110;
  private static Method $method_getProductIdentifier_111;
  private static Method $method_getProductName_112;
  private static Method $method_getPrompt_113;
  private static Method $method_getPrompts_114;
  private static Method $method_getProperties_115;
  private static Method $method_getProperties_116;
  private static Method $method_getProperty_117;
  private static Method $method_getPropertyBag_118;
  private static Method $method_getPropertyGroups_119;
  private static Method $method_getPropertySets_120;
  private static Method $method_getRemarksList_121;
  private static Method $method_getReposId_122;
  private static Method $method_getReposKey_123;
  private static Method $method_getRepository_124;
  private static Method $method_getRepositoryEntity_125;
  private static Method $method_getRepositoryName_126;
  private static Method $method_getResponsibleParties_127;
  private static Method $method_getServed_128;
  private static Method $method_getServers_129;
  private static Method $method_getServiceTypeObjects_130;
  private static Method $method_getServiceTypes_131;
  private static Method $method_getSoftwareComponentAttributes_132;
  private static Method $method_getSoftwareGroups_133;
  private static Method $method_getSoftwareTrees_134;
  private static Method $method_getSoftwareVersion_135;
  private static Method $method_getSourceConnections_136;
  private static Method $method_getSpecVendor_137;
  private static Method $method_getSpecVersion_138;
  private static Method $method_getState_139;
  private static Method $method_getSubfolder_140;
  private static Method $method_getSubfolders_141;
  private static Method $method_getTcpPort_142;
  private static Method $method_getTotalNumberOfItems_143;
  private static Method $method_getTrackingId_144;
  private static Method $method_getType_145;
  private static Method $method_getTypeDescriptor_146;
  private static Method $method_getUsageVersion_147;
  private static Method $method_getUsedByPrototypes_148;
  private static Method $method_getUsingPrototype_149;
  private static Method $method_getVendor_150;
  private static Method $method_getVendorIdentifier_151;
  private static Method $method_getVersion_152;
  private static Method $method_hasDuplicate_153;
  private static Method $method_hasDuplicateSubfolder_154;
  private static Method $method_isAuthorized_155;
  private static Method $method_isCompatible_156;
  private static Method $method_isDeleted_157;
  private static Method $method_isDestroyed_158;
  private static Method $method_isEmpty_159;
  private static Method $method_isItemNameUnique_160;
  private static Method $method_isLoggingEnabled_161;
  private static Method $method_isObjectAlive_162;
  private static Method $method_isReadCompatible_163;
  private static Method $method_logMessage_164;
  private static Method $method_makeSubfolder_165;
  private static Method $method_makeSubfolder_166;
  private static Method $method_mapNameToFilesystem_167;
  private static Method $method_mapUrlToFilesystem_168;
  private static Method $method_moveMembersOnOverflow_169;
  private static Method $method_moveTo_170;
  private static Method $method_newChild_171;
  private static Method $method_newServiceObject_172;
  private static Method $method_refresh_173;
  private static Method $method_removeAccessControl_174;
  private static Method $method_removeChild_175;
  private static Method $method_removeComputeTask_176;
  private static Method $method_removeDataPackage_177;
  private static Method $method_removeDeployedComponent_178;
  private static Method $method_removeDocument_179;
  private static Method $method_removeExtension_180;
  private static Method $method_removeGroup_181;
  private static Method $method_removeImplementor_182;
  private static Method $method_removeItem_183;
  private static Method $method_removeKeyword_184;
  private static Method $method_removeObjectProperty_185;
  private static Method $method_removePermissions_186;
  private static Method $method_removePrompt_187;
  private static Method $method_removeProperty_188;
  private static Method $method_removePropertyGroup_189;
  private static Method $method_removePropertySet_190;
  private static Method $method_removeResponsibleParty_191;
  private static Method $method_removeServed_192;
  private static Method $method_removeServer_193;
  private static Method $method_removeServiceType_194;
  private static Method $method_removeSoftwareGroup_195;
  private static Method $method_removeSoftwareTree_196;
  private static Method $method_removeSourceConnection_197;
  private static Method $method_removeSubfolder_198;
  private static Method $method_removeUsedByPrototype_199;
  /**
   * Transaction-related handles (rollback here, with commit, startTransaction and transactionEvent
   * elsewhere in the list) follow the same alphabetical numbering. Their order says nothing about
   * the order in which the calls must be made.
   */
  private static Method $method_rollback_200;
  private static Method $method_setApplicationProtocol_201;
  private static Method $method_setAttribute_202;
  private static Method $method_setAttributes_203;
  private static Method $method_setClassIdentifier_204;
  private static Method $method_setContentCreateDate_205;
  private static Method $method_setContentModifyDate_206;
  private static Method $method_setDeleted_207;
  private static Method $method_setDeployedComponents_208;
  private static Method $method_setDescription_209;
  private static Method $method_setDocuments_210;
  private static Method $method_setExtensions_211;
  private static Method $method_setFolderType_212;
  private static Method $method_setGUID_213;
  private static Method $method_setGroups_214;
  private static Method $method_setHost_215;
  private static Method $method_setInstallationLocation_216;
  private static Method $method_setIsLicensed_217;
  private static Method $method_setKeywords_218;
  private static Method $method_setMachine_219;
  private static Method $method_setMajor_220;
  private static Method $method_setMinor_221;
  private static Method $method_setName_222;
  private static Method $method_setObjectProperties_223;
  private static Method $method_setPermission_224;
  private static Method $method_setPlatform_225;
  private static Method $method_setPrimaryPropertyGroup_226;
  private static Method $method_setProductIdentifier_227;
  private static Method $method_setProductName_228;
  private static Method $method_setPrompt_229;
  private static Method $method_setPrompts_230;
  private static Method $method_setPropertyGroups_231;
  private static Method $method_setRemarksList_232;
  private static Method $method_setRepository_233;
  private static Method $method_setSoftwareComponentAttributes_234;
  private static Method $method_setSoftwareGroups_235;
  private static Method $method_setSoftwareTrees_236;
  private static Method $method_setSoftwareVersion_237;
  private static Method $method_setSpecVendor_238;
  private static Method $method_setSpecVersion_239;
  private static Method $method_setTcpPort_240;
  private static Method $method_setUsingPrototype_241;
  private static Method $method_setVendor_242;
  private static Method $method_setVendorIdentifier_243;
  private static Method $method_startTransaction_244;
  /**
   * toByteArray and version are remote calls like the rest. Whatever they return crosses the wire,
   * so the result must be serializable.
   */
  private static Method $method_toByteArray_245;
  private static Method $method_transactionEvent_246;
  private static Method $method_uncheckout_247;
  private static Method $method_update_248;
  private static Method $method_updateFromBag_249;
  private static Method $method_version_250;
  /**
   * Cached Class objects, one per interface or library type used in a remote method signature.
   * They are used when looking up the Method handles above by parameter type. They are
   * package-private, static and start out null, so each must be filled in before the lookup that
   * needs it. The name spells out the fully qualified class with dots replaced by '$'.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * String and Map are among the most common parameter types in the remote signatures. Many
   * lookups depend on this cache entry and the Map entry on the next line.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  /**
   * java.util.List appears alongside the metadata interfaces because several setters and getters
   * pass lists, not single objects. Both the interface and the list type must be resolvable on the
   * client.
   */
  static Class class$java$util$List;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$information$metadata$ServiceTypeInterface;
  static Class class$com$sas$services$information$metadata$ConnectionInterface;
  /**
   * Class itself is a parameter type for the by-class lookups, getItemByClass and getItemsByClass.
   * This is why java.lang.Class has its own entry.
   */
  static Class class$java$lang$Class;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Cache for the String[] array type. The name follows the JVM descriptor form
   * "[Ljava.lang.String;", with the leading bracket written as "array$" and dots as '$'. It must
   * resolve to the array class, not String, or overload resolution will pick the wrong method.
   */
  static Class array$Ljava$lang$String;
  /**
   * Throwable is the parameter type of logMessage, so it must be resolvable on the client like any
   * other argument type.
   */
  static Class class$java$lang$Throwable;
  static Class class$java$util$Date;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
  /**
   * Last cached type, used by updateFromBag and getPropertyBag. Every type named in these caches
   * must be on the classpath of whichever JVM loads the stub, or resolving the handles fails.
   */
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * The remote reference handed in here carries every call this stub makes. The stub keeps no
     * other state per instance.
     */
    public LdapServer_Stub(RemoteRef ref)
    {
        super(ref);
    }

    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // A no-argument remote method passes null rather than an empty array as its parameter
            // list. The hash must match the one the server computes for the same method signature,
            // so changing this method's name or parameter types without regenerating the hash
            // breaks dispatch.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
            return;
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions from the call, whether raised locally or carried back from the
            // server, pass through unchanged. This clause must stay first because the last clause
            // catches Exception, and Java rejects a subclass catch placed after its superclass.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException signals a transport or remote-side failure and is declared by every
            // method here, so it is rethrown as is.
            throw e;
        }
        catch(ServiceException e)
        {
            // ServiceException is the one application-level checked exception this method
            // declares, so callers see the server's own exception type and not a wrapper.
            throw e;
        }
        catch(Exception e)
        {
            // Only checked exceptions outside the declared throws list reach this clause. Wrapping
            // them keeps the method's signature honest, and the original stays available as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            // Arguments go into the array in declaration order, and the server unpacks them by
            // position. Each argument travels by RMI rules, so non-remote objects must be
            // serializable.
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -8847387435231327470L);
            return;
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

    public void addAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // The order of name and value in the array must match the parameter order of the
            // remote method.
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
            return;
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

    public void addAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
            return;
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

    public void addChild(PublicObjectInterface child)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addChild_4, new Object[]{child}, -6170913082888018538L);
            return;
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

    public void addComputeTask(MetadataInterface task)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addComputeTask_5, new Object[]{task}, 912892178111104845L);
            return;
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

    public void addDataPackage(DeployedDataPackageInterface dataPackage)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDataPackage_6, new Object[]{dataPackage}, -7862639322210404060L);
            return;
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

    public void addDeployedComponent(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDeployedComponent_7, new Object[]{server}, -1395290933373894239L);
            return;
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

    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDocument_8, new Object[]{document}, 4822487155378549369L);
            return;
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

    public void addExtension(String name, String value, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addExtension_9, new Object[]{name, value, type}, -8576251689251054743L);
            return;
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

    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addGroup_10, new Object[]{group}, 3774210227220219229L);
            return;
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

    public void addImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addImplementor_11, new Object[]{implementor}, 1741872414616178972L);
            return;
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

    public void addItem(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addItem_12, new Object[]{item}, 5183777714473323102L);
            return;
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

    public void addKeyword(String keyword)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addKeyword_13, new Object[]{keyword}, 4441610229541387665L);
            return;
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

    public MetadataInterface addNewItem(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // The server's return value comes back as a plain Object and must be cast to the
            // declared return type.
            Object result = ref.invoke(this, $method_addNewItem_14, new Object[]{name, type}, -8352361767422525906L);
            // A result that is not a MetadataInterface raises ClassCastException, which the
            // RuntimeException clause below rethrows unchanged.
            return (MetadataInterface) result;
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

    public void addObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, 3147741962029631144L);
            return;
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
     * This overload shares its name with the single-property version above. The two are told apart
     * only by their separate Method handles and hashes.
     */
    public void addObjectProperty(String first, String second, String third, String fourth)
        throws ServiceException, RemoteException
    {
        try
        {
            // All four strings are sent positionally, and a null in any slot is passed through to
            // the server as null.
            ref.invoke(this, $method_addObjectProperty_16, new Object[]{first, second, third, fourth},
                    -623876053988348648L);
            return;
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

    public void addPermissions(List firstList, List secondList)
        throws ServiceException, RemoteException
    {
        try
        {
            // Both lists are sent as they are, with no check here on their element types or sizes.
            ref.invoke(this, $method_addPermissions_17, new Object[]{firstList, secondList}, 4266949707165814556L);
            return;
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

    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addProcessorInterface_18, new Object[]{name, processor}, -8419658830691266743L);
            return;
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

    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPrompt_19, new Object[]{prompt}, -5621238586262955824L);
            return;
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

    public void addProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addProperty_20, new Object[]{property}, -8832540209329515795L);
            return;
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

    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPropertyGroup_21, new Object[]{propertyGroup}, 5960178162318001850L);
            return;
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

    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPropertySet_22, new Object[]{propertySet}, 5613244649059673661L);
            return;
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

    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addRemark_23, new Object[]{remark}, -2623873714300352524L);
            return;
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

    public void addResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addResponsibleParty_24, new Object[]{responsibility}, -2543694365363642190L);
            return;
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

    public void addServed(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServed_25, new Object[]{server}, 7895869496564286881L);
            return;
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

    public void addServer(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServer_26, new Object[]{server}, 6213863142919658227L);
            return;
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

    public void addServiceType(ServiceTypeInterface serviceType)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServiceType_27, new Object[]{serviceType}, -5238038941156306191L);
            return;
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

    public void addSoftwareGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSoftwareGroup_28, new Object[]{group}, -8095297253093402903L);
            return;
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

    public void addSoftwareTree(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSoftwareTree_29, new Object[]{folder}, -2751758834650069255L);
            return;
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

    public void addSourceConnection(ConnectionInterface connection)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSourceConnection_30, new Object[]{connection}, 5474683682965670009L);
            return;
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

    public void addSubfolder(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSubfolder_31, new Object[]{folder}, -8476805081930525602L);
            return;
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
     * This method declares only RemoteException, so a ServiceException from the server does not
     * pass through. It falls into the generic clause and reaches the caller as an
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException
    {
        try
        {
            // There is no ServiceException clause below, which differs from the other methods in
            // this stub.
            ref.invoke(this, $method_addTransactionListener_32, new Object[]{listener}, 886476503012509840L);
            return;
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

    public void addUsedByPrototype(MetadataInterface prototypeUser)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addUsedByPrototype_33, new Object[]{prototypeUser}, -7334246136105475606L);
            return;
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

    public void checkin()
        throws ServiceException, RemoteException
    {
        try
        {
            // Like add and commit, this call sends no arguments, so any state it acts on lives on
            // the server side of the reference.
            ref.invoke(this, $method_checkin_34, null, -8833240841754761330L);
            return;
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

    public void checkout()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_checkout_35, null, 6153307880765361497L);
            return;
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

    // Loads a class by name, reporting a missing class as an error.
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException notFound)
        {
            // Only the message of the ClassNotFoundException is carried over, not the exception
            // itself as a cause.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_commit_36, null, 8461082169793485964L);
            return;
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

    public MetadataInterface copyTo(FolderInterface folder, String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The folder and name are sent together, and the copy the server creates is returned
            // as a MetadataInterface.
            Object result = ref.invoke(this, $method_copyTo_37, new Object[]{folder, name}, 6772617554510660057L);
            return (MetadataInterface) result;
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

    public int countAssociatedObjects(String association)
        throws ServiceException, RemoteException
    {
        try
        {
            // The association name is the only argument. The count is computed on the server.
            Object result = ref.invoke(this, $method_countAssociatedObjects_38, new Object[]{association},
                    -8632884651968850056L);
            // The remote call returns a boxed Integer, which is unboxed here to match the int
            // return type. A null result would therefore fail with NullPointerException, and that
            // is rethrown as a runtime exception.
            return (Integer) result;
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
     * Remote delete of the underlying object. A null argument array is passed because the method
     * takes no parameters.
     */
    public void delete()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The long is the method hash the server uses to pick the operation. It must stay
            // paired with this Method and signature, or the server cannot match the call.
            ref.invoke(this, $method_delete_39, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The String is sent as a one-element argument array. A null parameter travels as a
            // null element, and the remote side decides how to handle it.
            ref.invoke(this, $method_deleteAttribute_40, new java.lang.Object[] {$param_String_1}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttributes(List $param_List_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The whole List is marshalled to the server. Its elements must therefore be
            // serializable or remote, or the call fails with a RemoteException during marshalling.
            ref.invoke(this, $method_deleteAttributes_41, new java.lang.Object[] {$param_List_2}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteItem(MetadataInterface $param_MetadataInterface_3)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The MetadataInterface argument is marshalled as-is. If it is itself a remote object,
            // the server receives a reference to it rather than a copy.
            ref.invoke(this, $method_deleteItem_42, new java.lang.Object[] {$param_MetadataInterface_3}, -4945229699911740847L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteSubfolder(String $param_String_4)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteSubfolder_43, new java.lang.Object[] {$param_String_4}, 6688590737044009946L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most methods here, destroy declares only RemoteException. A ServiceException thrown
     * remotely would therefore reach the final handler and arrive wrapped in UnexpectedException.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_44, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_45, null, 2025869076689622458L);
            // The unchecked cast trusts the server's return type. A mismatch raises
            // ClassCastException, which the first catch rethrows unchanged. A null result passes
            // through as null.
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getApplicationProtocol()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_46, null, 8372902118535073942L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_47, new java.lang.Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_48, null, 763275660637133954L);
            return (Map) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getChildren()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_49, null, -959599642688700452L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a String argument. It uses a different Method field and hash from the
     * no-argument getChildren, so the two must not be swapped.
     */
    public List getChildren(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_50, new java.lang.Object[] {$param_String_1}, -7516628806672210400L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getClassIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_51, null, 2381119033144444742L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean parameter is sent to the server as a Boolean wrapper.
     */
    public List getComputeTasks(boolean $param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Primitives are boxed because ref.invoke accepts only an Object array. The server
            // unboxes the value back to the primitive parameter.
            Object $result = ref.invoke(this, $method_getComputeTasks_52, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 510499314758410585L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getConnectionProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_53, null, -6510651601379910345L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_54, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getContentCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_55, null, -6786159478504750201L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public ContentInfo getContentInfo()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_56, null, 5315328307505373182L);
            return (ContentInfo) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getContentModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_57, null, -2539239537873965391L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_58, null, 8951706297049082161L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDataPackages()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_59, null, -292246285989016981L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependentComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_60, null, 7391413370171725106L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependsOnComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_61, null, -1770242910670577985L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDeployedComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_62, null, 6904141106751051626L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Any remote ServiceException would therefore surface as
     * UnexpectedException through the last catch.
     */
    public String getDescription()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_63, null, 6422245352532609268L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_64, null, -7093975024679574640L);
            return (SoftwareComponentInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_65, null, 9220837545405194418L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDomains()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_66, null, -3793055898269698344L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked. If raised remotely, it reaches the caller through the
     * RuntimeException catch, not through the wrapping handler.
     */
    public String getEntityKey()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_67, null, -4451258846044427579L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_68, null, -7922427105319074282L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_69, null, -6484744825045916060L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getFolderType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolderType_70, null, 82485119353721794L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getDescription, this declares only RemoteException. Checked service errors would arrive
     * wrapped.
     */
    public String getGUID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_71, null, 3260985488095191836L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_72, null, -563451600141922064L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getHost()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_73, null, 6303500972804249791L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_74, null, -8978735495292764410L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_75, null, 3284329200960785564L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_76, null, -1342738320897971246L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getInstallationLocation()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_77, null, -8781752607000207982L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive, so the remote Boolean result has to be unboxed.
     */
    public boolean getIsLicensed()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_78, null, 1626756035594292770L);
            // A null result would make booleanValue throw NullPointerException. That propagates
            // unchanged through the RuntimeException catch rather than returning false.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getItem(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItem_79, new java.lang.Object[] {$param_String_1}, -2574409928205136519L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both the String and the Class are sent to the server. The Class is marshalled by name, so
     * the receiving side must be able to resolve that class.
     */
    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByClass_80, new java.lang.Object[] {$param_String_1, $param_Class_2}, -2826762190339585372L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both String arguments are sent in declaration order. Reordering the array would send them to
     * the wrong parameters on the server.
     */
    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByType_81, new java.lang.Object[] {$param_String_1, $param_String_2}, -3961417785460631707L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two ints are boxed into Integer objects and keep their order in the argument array. Any
     * range checking on them happens on the remote side, not here.
     */
    public List getItemSublist(int $param_int_1, int $param_int_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Argument order in this array must match the remote parameter order, because the
            // values are matched by position.
            Object $result = ref.invoke(this, $method_getItemSublist_82, new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)}, -7077934152128504106L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Both indices are boxed and sent together with the type. The range is not checked here, so any
   * check, and any error for a bad range, comes from the server.
   */
  public List getItemSublist(int fromIndex, int toIndex, String type)
    throws ServiceException, RemoteException
  {
    try {
      // The 64-bit constant is the method hash the server side uses to pick the target method, and
      // it must stay paired with this method handle. Primitive int arguments are boxed into
      // Integer because invoke takes an Object array.
      Object result = this.ref.invoke(this, $method_getItemSublist_83, new Object[] { new Integer(fromIndex), new Integer(toIndex), type }, 2883209696978963991L);
      // The catch order matters: RuntimeException and RemoteException are rethrown untouched
      // before the broad Exception catch, which would otherwise wrap them.
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      // Any checked exception not named in the throws clause could not legally pass through this
      // signature, so it is wrapped in UnexpectedException, which is itself a RemoteException. The
      // original exception is kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getItems()
    throws ServiceException, RemoteException
  {
    try {
      // A null argument array is passed for methods that take no parameters, rather than an empty
      // array.
      Object result = this.ref.invoke(this, $method_getItems_84, null, -5479756850677035350L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Class argument is sent as a call parameter, so the server must be able to resolve the same
   * class.
   */
  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByClass_85, new Object[] { itemClass }, -8715157264329806954L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A null type is passed on as is, so its meaning depends on the server.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByType_86, new Object[] { type }, 6864106479745156699L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException catch here, and any other
   * checked exception from the call ends up wrapped.
   */
  public List getKeywords()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getKeywords_87, null, -232382517811083357L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      // Without a ServiceException catch, a ServiceException arriving from the server would be
      // wrapped here rather than rethrown as itself.
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_88, null, 5286113507560349541L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMachine()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMachine_89, null, 5722526886200555575L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The remote result comes back boxed. A null result would throw NullPointerException on
   * unboxing, and that escapes as a RuntimeException through the first catch.
   */
  public int getMajor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMajor_90, null, 8553219498523394870L);
      // The unboxing sits inside the try block, so a ClassCastException from a result that is not
      // an Integer also passes out unwrapped as a RuntimeException.
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMinor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMinor_91, null, 4501617262235881727L);
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_92, null, -6340275859991883193L);
      return (Date)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so only runtime and remote failures pass through unchanged.
   */
  public String getName()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getName_93, null, 6317137956467216454L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_94, null, 3790727268128200946L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_95, null, -3389451203774971578L);
      return (URI)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_96, null, -5999348778138833175L);
      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The path string is sent unchanged, and any rules on what it may contain are applied only on
   * the remote side.
   */
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_97, new Object[] { path }, 7561765735949755548L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_98, null, -571488120429575443L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two getPath overloads exist, and each has its own method handle and hash, so the no-argument
   * and String forms must not share one.
   */
  public String getPath()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getPath_99, null, -5251162632552855607L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload may also fail with ServiceException, unlike the no-argument form.
   */
  public String getPath(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_100, new Object[] { type }, -7796083542636641799L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is declared but unchecked, so it comes through the RuntimeException
   * catch like any other runtime failure.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_101, null, -8990921028060625775L);
      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same behavior as getPathUrl(), with a type argument added to the call.
   */
  public PathUrl getPathUrl(String type)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_102, new Object[] { type }, 8182582069456259985L);
      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_103, new Object[] { type }, 4691299650759510396L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Both arguments are passed to the server in the order given. The returned permission is the
   * object produced by the remote call.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_104, new Object[] { identity, permission }, -8612590569786759687L);
      return (PermissionInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Overload with identity only. It has its own handle and hash, separate from the two-argument
   * form.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_105, new Object[] { identity }, 9174372858524116805L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The array is sent as one element of the argument array, not spread out into separate
   * arguments.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_106, new Object[] { identity, permissionNames }, 1467122482621036163L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPlatform_107, null, 3450916216261410965L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_108, null, 7204703858847556635L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_109, null, -8221239679697376077L);
      return (PropertyGroupInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The result is cast to ProcessorInterface, so a different type from the server fails with a
   * ClassCastException that escapes as a runtime failure.
   */
  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_110, new Object[] { type }, 803625468217054639L);
      return (ProcessorInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_111, null, -1655088405974265158L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getProductName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductName_112, null, -9043466181679416747L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_113, null, -254650822067647184L);
      return (BaseOMRPromptInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_114, null, -1197915598759181214L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_115, null, 5989949758965917628L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Overload of getProperties with a type filter. It must keep its own handle and hash, apart from
   * the no-argument form.
   */
  public List getProperties(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_116, new Object[] { type }, 149520881598568722L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A null result is allowed through the cast and is returned as null.
   */
  public PropertyInterface getProperty(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperty_117, new Object[] { name }, -6898680782228369312L);
      return (PropertyInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_118, null, -8895282352666817743L);
      return (PropertyBagInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_119, null, 1465415836212588516L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_120, null, -8924469251878218100L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_121, null, -2226885436011130726L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, like getName and getPath().
   */
  public String getReposId()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getReposId_122, null, -6821354962582609225L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_123, null, -129831054376263649L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No ServiceException is declared, so this method has no catch for it.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_124, null, -7853536929140648424L);
      return (RepositoryInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw result with no cast, so whatever type the server sends back reaches the caller
   * unchanged.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_125, null, 7600504658432399519L);
      return result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

    /**
     * Forwards getRepositoryName to the remote object. Only RemoteException and unchecked
     * exceptions are declared, so any other checked exception from the server reaches the caller
     * wrapped in UnexpectedException.
     */
    public String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            // A null argument array means the remote method takes no parameters. The long value is
            // the method hash that identifies this operation on the server, so it must stay paired
            // with $method_getRepositoryName_126.
            Object $result = ref.invoke(this, $method_getRepositoryName_126, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // This is reached only by checked exceptions that this method does not declare.
            // Wrapping them keeps the throws clause honest without losing the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getResponsibleParties. ServiceException is declared here, so it passes through to
     * the caller as is rather than being wrapped.
     */
    public List getResponsibleParties()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_127, null, -2103850685834747036L);
            // The cast trusts the server to return a List or null. Any other type fails here with
            // ClassCastException, which the RuntimeException clause rethrows unchanged.
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same forwarding pattern as getResponsibleParties, with its own Method handle and hash.
     */
    public List getServed()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServed_128, null, -6100787057031018463L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same forwarding pattern as getResponsibleParties. The returned List is whatever the server
     * sent, and it may be null.
     */
    public List getServers()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServers_129, null, -6785247519345950146L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getServiceTypeObjects()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_130, null, 2338461463221292911L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getServiceTypes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypes_131, null, 83538205287763037L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote SoftwareComponentAttributes. A result of another type fails at the cast
     * with ClassCastException.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_132, null, -4723722464577446035L);
            return ((SoftwareComponentAttributes) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSoftwareGroups()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareGroups_133, null, 4022484909451056703L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSoftwareTrees()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareTrees_134, null, 8072251482892463458L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSoftwareVersion()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareVersion_135, null, 1848225382581923327L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSourceConnections()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceConnections_136, null, 5891358329469034702L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSpecVendor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecVendor_137, null, 6682697005254161190L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSpecVersion()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecVersion_138, null, 6813626066657527771L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getState declares only RemoteException, so a ServiceException from the server would arrive
     * wrapped in UnexpectedException.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_139, null, 905183520575560769L);
            // The primitive result travels as an Integer and is unboxed here. A null result would
            // throw NullPointerException instead of returning a value.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String argument is packed into a one-element Object array in declared order. The
     * server matches arguments to parameters by position.
     */
    public FolderInterface getSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_140, new java.lang.Object[] {$param_String_1}, 7425976512976729363L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_141, null, -137746283044323391L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same as getState, except that ServiceException is declared and passed through unchanged.
     */
    public int getTcpPort()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTcpPort_142, null, 2051635364590544168L);
            // Unboxing fails with NullPointerException if the server returns null, so a port is
            // always present when this returns normally.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_143, null, -7302201203350212350L);
            // A null result here also fails on unboxing rather than producing zero.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A null result fails on unboxing.
     */
    public int getTrackingId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_144, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getType_145, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_146, null, 5399179324629519242L);
            return ((TypeDescriptorInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the UsageVersion object the server sends, without any change. Only RemoteException
     * and unchecked exceptions propagate directly.
     */
    public UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_147, null, -3157196169784891574L);
            return ((UsageVersion) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_148, null, -871703469105856936L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getUsingPrototype()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_149, null, 386345585017377701L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getVendor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVendor_150, null, 177711091525857702L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getVendorIdentifier()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVendorIdentifier_151, null, -2706685519252445353L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument selects which version to return. The server interprets it, and this stub
     * passes it unchecked, including null.
     */
    public MetadataInterface getVersion(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVersion_152, new java.lang.Object[] {$param_String_1}, -3946630260179826853L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The arguments are sent in the order (first, second). Swapping them in the array would
     * silently change the meaning on the server side.
     */
    public boolean hasDuplicate(String $param_String_1, String $param_String_2)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_153, new java.lang.Object[] {$param_String_1, $param_String_2}, -2389882877093995115L);
            // The boolean comes back as a Boolean and is unboxed. A null result throws
            // NullPointerException.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_154, new java.lang.Object[] {$param_String_1}, -5634004295841982079L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument is forwarded unchanged. Whether the check passes is decided entirely on the
     * server.
     */
    public boolean isAuthorized(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_155, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, unlike isEmpty and isObjectAlive, which also declare
     * ServiceException.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_156, null, 4396838762240044315L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_157, null, 8099807911319441201L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_158, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_159, null, 9136275027625107786L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The MetadataInterface argument is sent through the remote reference, and the server receives
     * whatever the RMI runtime delivers for it.
     */
    public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_160, new java.lang.Object[] {$param_MetadataInterface_1}, 7445647601380543464L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int parameter must be boxed to Integer, because the argument array holds only objects.
     * The server unboxes it by position.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws java.rmi.RemoteException
    {
        try {
            // Order in the array is (level, name), matching the declared parameter order. The hash
            // ties this call to the two-parameter form.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_161, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_162, null, 8154455009868232890L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_163, null, -5239268838906397000L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing, so the result of ref.invoke is ignored. Failures still surface through the
     * same exception clauses.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws java.rmi.RemoteException
    {
        try {
            // The Throwable argument is sent along with the other arguments. If it cannot be
            // marshalled, the call fails with a RemoteException.
            ref.invoke(this, $method_logMessage_164, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overloaded with the two-argument makeSubfolder. Each overload has its own Method handle and
     * hash, so they must not be exchanged.
     */
    public FolderInterface makeSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_165, new java.lang.Object[] {$param_String_1}, 129479421446078930L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload. Its hash differs from the one-argument form, and the server uses the
     * hash to tell the two apart.
     */
    public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_166, new java.lang.Object[] {$param_String_1, $param_String_2}, 5537893692965229582L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is listed in the throws clause but is unchecked. It arrives through
     * the RuntimeException clause, not as a wrapped exception.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            // The int is boxed first, and the two Strings follow in declared order.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_167, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like mapNameToFilesystem, but also declares ServiceException, which passes through unchanged
     * instead of being wrapped.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_168, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // Kept ahead of the catch of Exception so that a declared ServiceException is not
            // wrapped in UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Checked exceptions the signature does not declare are wrapped in UnexpectedException.
   * Exceptions the caller is already forced to handle are rethrown unchanged.
   */
  public boolean moveMembersOnOverflow()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the hash that selects this operation on the receiving side. It must
      // stay paired with $method_moveMembersOnOverflow_169 and with the server's view of the same
      // signature, or the call is rejected or dispatched elsewhere. A method with no parameters
      // passes null rather than an empty array.
      Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_169, null, -3017997695512880933L);

      // A primitive result travels boxed. A null result would throw NullPointerException on
      // unboxing, and a non-Boolean result would throw ClassCastException. Both are
      // RuntimeExceptions, so the first catch rethrows them unchanged.
      return ((Boolean)result).booleanValue();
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

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      // The argument array order must match the remote method's parameter order. The folder is
      // marshalled by the reference, not by this stub.
      this.ref.invoke(this, $method_moveTo_170, new Object[] { folder }, -2034902831626191285L);

      return;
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

  public PublicObjectInterface newChild(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // name and type are sent in declaration order. Swapping them in the array would not fail
      // locally but would reach the server swapped.
      Object result = this.ref.invoke(this, $method_newChild_171, new Object[] { name, type }, -3696326007031627645L);

      // The cast is inside the try, so a result of another type surfaces as ClassCastException
      // through the RuntimeException clause, not as UnexpectedException.
      return (PublicObjectInterface)result;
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

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is returned uncast, so callers must check its type themselves. A null result is
      // passed back as null.
      Object result = this.ref.invoke(this, $method_newServiceObject_172, null, -1437652691020425890L);

      return result;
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

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      // Only the remote object is refreshed; this stub keeps nothing that could go stale.
      this.ref.invoke(this, $method_refresh_173, null, -1839555486148286050L);

      return;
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

  public void removeAccessControl(AccessControlEntryInterface accessControl)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_174, new Object[] { accessControl }, -1527077961722529729L);

      return;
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

  public void removeChild(PublicObjectInterface child)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeChild_175, new Object[] { child }, -1840772696487831432L);

      return;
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

  public void removeComputeTask(MetadataInterface computeTask)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeComputeTask_176, new Object[] { computeTask }, 142671852304382771L);

      return;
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

  public void removeDataPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDataPackage_177, new Object[] { dataPackage }, 3497434960245098997L);

      return;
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

  public void removeDeployedComponent(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDeployedComponent_178, new Object[] { server }, -2449906784578000738L);

      return;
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

  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_179, new Object[] { document }, -8852048399202075089L);

      return;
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

  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_180, new Object[] { name }, -2243322018182452874L);

      return;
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

  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_181, new Object[] { group }, -3912787000550096482L);

      return;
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

  public void removeImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_182, new Object[] { implementor }, -1666983456099424359L);

      return;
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

  public void removeItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeItem_183, new Object[] { item }, 4722294790840837836L);

      return;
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
   * Unlike most methods here, removeKeyword declares only RemoteException. A ServiceException
   * thrown remotely therefore reaches the caller wrapped in UnexpectedException, with the original
   * as its cause.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_184, new Object[] { keyword }, -2945422562335956220L);

      return;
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

  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_185, new Object[] { property }, -2621398246677781241L);

      return;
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
   * Both lists are sent as two separate arguments in this order. Their contents are marshalled by
   * the reference, so every element must be serializable or remote.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null list is sent as a null argument. The stub does not check it.
      this.ref.invoke(this, $method_removePermissions_186, new Object[] { identities, permissions }, -1430451686368349931L);

      return;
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

  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_187, new Object[] { prompt }, 531244550902390795L);

      return;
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

  public void removeProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_188, new Object[] { property }, -8966024457466234538L);

      return;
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

  public void removePropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertyGroup_189, new Object[] { propertyGroup }, -3074583882813036369L);

      return;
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

  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_190, new Object[] { propertySet }, 6915855289119908557L);

      return;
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

  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_191, new Object[] { responsibility }, -1354786829323652222L);

      return;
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

  public void removeServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_192, new Object[] { server }, 7075815512517284729L);

      return;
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

  public void removeServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_193, new Object[] { server }, -1395408128369655625L);

      return;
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

  public void removeServiceType(ServiceTypeInterface serviceType)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServiceType_194, new Object[] { serviceType }, 3490856673604466716L);

      return;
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

  public void removeSoftwareGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareGroup_195, new Object[] { group }, -2122044617385084529L);

      return;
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

  public void removeSoftwareTree(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareTree_196, new Object[] { folder }, -6906969212366656503L);

      return;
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

  public void removeSourceConnection(ConnectionInterface connection)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSourceConnection_197, new Object[] { connection }, 1925129729705345439L);

      return;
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

  public void removeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSubfolder_198, new Object[] { name }, -740700155480035133L);

      return;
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

  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_199, new Object[] { prototype }, 2762497933218791917L);

      return;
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

  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      // rollback carries no arguments. What it undoes is decided entirely on the remote side.
      this.ref.invoke(this, $method_rollback_200, null, -2202008398766919932L);

      return;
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

  public void setApplicationProtocol(String protocol)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_201, new Object[] { protocol }, -3048648692106049794L);

      return;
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

  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      // name and value travel as two positional arguments, so their order here must match the
      // remote signature.
      this.ref.invoke(this, $method_setAttribute_202, new Object[] { name, value }, -2458388572954640062L);

      return;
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

  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      // The map is marshalled as one argument. Its keys and values must be serializable for the
      // call to succeed.
      this.ref.invoke(this, $method_setAttributes_203, new Object[] { attributes }, 8200640145628384533L);

      return;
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

  public void setClassIdentifier(String classIdentifier)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setClassIdentifier_204, new Object[] { classIdentifier }, 3480987751651303767L);

      return;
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

  public void setContentCreateDate(Date createDate)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Date is sent by value, so changing the caller's Date after the call does not affect
      // the remote copy.
      this.ref.invoke(this, $method_setContentCreateDate_205, new Object[] { createDate }, -3026614709938785542L);

      return;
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

  public void setContentModifyDate(Date modifyDate)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setContentModifyDate_206, new Object[] { modifyDate }, -5147168707197780719L);

      return;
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
   * Like removeKeyword, setDeleted declares only RemoteException. Any ServiceException from the
   * remote side arrives wrapped in UnexpectedException.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      // No arguments are sent, so null stands in for the argument array.
      this.ref.invoke(this, $method_setDeleted_207, null, -5004225688189518098L);

      return;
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

  public void setDeployedComponents(List components)
    throws ServiceException, RemoteException
  {
    try
    {
      // The list of components is sent as one argument. Its element types are not checked by the
      // stub.
      this.ref.invoke(this, $method_setDeployedComponents_208, new Object[] { components }, -2617392652768684636L);

      return;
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
     * Sends the new description to the server object. Nothing is changed locally. With no
     * ServiceException declared, a checked server error arrives wrapped in UnexpectedException.
     */
    public void setDescription(String param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // The long literal is the method hash that identifies this operation to the server. It
            // must stay matched to the server's skeleton, or the call is rejected or dispatched
            // wrongly.
            ref.invoke(this, $method_setDescription_209, new Object[] {param_String_1},
                       1187524813690193809L);
        } catch (RuntimeException e) {
            // RuntimeExceptions are rethrown unchanged so server-side unchecked errors reach the
            // caller as they were thrown. This clause must stay before the catch of Exception.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is declared by the method, so it passes through unwrapped and the
            // caller sees the original transport or server failure.
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception. Any checked type the method does not
            // declare is wrapped here, so the method keeps its throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list to the server as the single argument. No copy or check is made here, so an
     * empty or null list is passed as given.
     */
    public void setDocuments(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_210, new Object[] {param_List_1},
                       4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_211, new Object[] {param_List_1},
                       -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFolderType(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFolderType_212, new Object[] {param_String_1},
                       -7787676360753664499L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so the RuntimeException clause already rethrows it. Only
     * RemoteException and undeclared checked types need the other clauses.
     */
    public void setGUID(String param_String_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            // The GUID string is sent without validation. Any rejection of its value comes back
            // from the server.
            ref.invoke(this, $method_setGUID_213, new Object[] {param_String_1},
                       -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_214, new Object[] {param_List_1},
                       -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setHost(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setHost_215, new Object[] {param_String_1},
                       1781876760433506767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setInstallationLocation(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setInstallationLocation_216, new Object[] {param_String_1},
                       -1901562840629854559L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsLicensed(boolean param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Primitive arguments must be boxed because invoke takes an Object array. The hash
            // identifies the boolean signature on the server side.
            ref.invoke(this, $method_setIsLicensed_217, new Object[] {new Boolean(param_boolean_1)},
                       -1501071406357699610L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_218, new Object[] {param_List_1},
                       -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMachine(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMachine_219, new Object[] {param_String_1},
                       -4921422223324776489L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMajor(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The int is boxed to an Integer for transport. The server receives the same value,
            // for example 9 stays 9.
            ref.invoke(this, $method_setMajor_220, new Object[] {new Integer(param_int_1)},
                       4816833316495380879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMinor(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMinor_221, new Object[] {new Integer(param_int_1)},
                       -3386170880881113365L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(String param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_222, new Object[] {param_String_1},
                       1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectProperties_223, new Object[] {param_List_1},
                       1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermission(IdentityInterface param_IdentityInterface_1,
        PermissionInterface param_PermissionInterface_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Both arguments travel in one array, in the declared parameter order. Swapping them
            // would break the call against the server's signature.
            ref.invoke(this, $method_setPermission_224,
                       new Object[] {param_IdentityInterface_1, param_PermissionInterface_2},
                       -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPlatform(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPlatform_225, new Object[] {param_String_1},
                       -3952458278750586447L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property group is sent without a null check. A null therefore reaches the server as the
     * argument.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface param_PropertyGroupInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_226, new Object[] {param_PropertyGroupInterface_1},
                       5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductIdentifier(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProductIdentifier_227, new Object[] {param_String_1},
                       3047783868450726596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductName(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProductName_228, new Object[] {param_String_1},
                       4088912834509118011L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prompt object is forwarded as given. Any failure to transfer it surfaces as a
     * RemoteException.
     */
    public void setPrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompt_229, new Object[] {param_BaseOMRPromptInterface_1},
                       -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_230, new Object[] {param_List_1},
                       -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertyGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertyGroups_231, new Object[] {param_List_1},
                       -8503351223730023617L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_232, new Object[] {param_List_1},
                       3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like setGUID, this declares only the unchecked IllegalStateException. Any checked server
     * failure is wrapped in UnexpectedException.
     */
    public void setRepository(RepositoryInterface param_RepositoryInterface_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_233, new Object[] {param_RepositoryInterface_1},
                       120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The attributes object is sent as the single argument, so its type must be transferable by
     * RMI for the call to succeed.
     */
    public void setSoftwareComponentAttributes(SoftwareComponentAttributes param_SoftwareComponentAttributes_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareComponentAttributes_234,
                       new Object[] {param_SoftwareComponentAttributes_1}, 8477289364102778254L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareGroups_235, new Object[] {param_List_1},
                       8580603311949959556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareTrees(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareTrees_236, new Object[] {param_List_1},
                       5419735940334321692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareVersion(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareVersion_237, new Object[] {param_String_1},
                       -2724920034447344507L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVendor(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecVendor_238, new Object[] {param_String_1},
                       4598953579820331515L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVersion(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecVersion_239, new Object[] {param_String_1},
                       2527072118540657337L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTcpPort(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The port number is boxed and sent as is, with no range check in the stub. For
            // example, 0 or 70000 reaches the server unchanged.
            ref.invoke(this, $method_setTcpPort_240, new Object[] {new Integer(param_int_1)},
                       5098080845297973960L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prototype object is passed through as the argument. How it is transferred, by stub or by
     * copy, depends on its own remote status.
     */
    public void setUsingPrototype(MetadataInterface param_MetadataInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_241, new Object[] {param_MetadataInterface_1},
                       8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendor(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVendor_242, new Object[] {param_String_1},
                       -4488352857792215201L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendorIdentifier(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVendorIdentifier_243, new Object[] {param_String_1},
                       -4670410304580908188L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are passed, so invoke gets null rather than an empty array. The result is cast
     * to MetadataInterface, and a wrong type from the server throws ClassCastException to the
     * caller.
     */
    public MetadataInterface startTransaction()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The return value is the object the server sends back for the new transaction.
            // Whether it is a further stub or a serialized copy depends on the server.
            Object $result = ref.invoke(this, $method_startTransaction_244, null, 5812944659680767189L);
            return (MetadataInterface)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte array comes back from the server as the call's result. The cast fails with
     * ClassCastException if the server returns another type.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_245, null, 8118768722891900725L);
            return (byte[])$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the given object as the event argument. This method declares only RemoteException,
     * so server ServiceExceptions arrive wrapped.
     */
    public void transactionEvent(MetadataInterface param_MetadataInterface_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_246, new Object[] {param_MetadataInterface_1},
                       -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent, so a null argument array is passed to invoke. Server-side state
     * changes happen only on the remote object.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_uncheckout_247, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent. Any ServiceException raised by the server is passed through to the
     * caller unchanged.
     */
    public void update()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_update_248, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is passed as the sole argument and is not read locally, so the values applied are
     * whatever arrives at the server.
     */
    public void updateFromBag(PropertyBagInterface param_PropertyBagInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateFromBag_249, new Object[] {param_PropertyBagInterface_1},
                       7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent, and the method returns nothing. Only exceptions show how the server
     * call ended.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_version_250, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    // Resolves every remote interface method once, when the stub class is loaded.
    static {
        try {
            // Each lookup names the interface that declares the method, along with the exact
            // parameter types in declaration order. getMethod matches parameter types exactly, so
            // a reordered or retyped parameter in an interface makes the lookup fail here. An
            // empty Class array selects the no-argument overload.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] {
                
            });
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
            });
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {
                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))
            });
            // addChild, getChildren, newChild and removeChild are resolved on
            // PublicObjectContainerInterface rather than on one of the interfaces in this class's
            // implements list. The lookup can only succeed while that interface is public and
            // declares a public method with this exact signature.
            $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", new Class[] {
                (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
            });
            $method_addComputeTask_5 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_addDataPackage_6 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", new Class[] {
                (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")))
            });
            $method_addDeployedComponent_7 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_addDocument_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {
                (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))
            });
            $method_addExtension_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_addGroup_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))
            });
            $method_addImplementor_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {
                (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
            });
            $method_addItem_12 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_addKeyword_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_addNewItem_14 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_addObjectProperty_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))
            });
            // Four String parameters, in this order. The number and order must match the interface
            // declaration exactly, or the lookup throws and the stub cannot load.
            $method_addObjectProperty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // Both parameters are java.util.List. Element types are not part of the reflective
            // signature, so only the raw List type is given.
            $method_addPermissions_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            // This mixes a String with a ProcessorInterface. Argument order in the array must
            // follow the declared parameter order.
            $method_addProcessorInterface_18 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")))
            });
            $method_addPrompt_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
            });
            $method_addProperty_20 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", new Class[] {
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))
            });
            $method_addPropertyGroup_21 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", new Class[] {
                (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))
            });
            $method_addPropertySet_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {
                (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
            });
            $method_addRemark_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")))
            });
            $method_addResponsibleParty_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {
                (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))
            });
            $method_addServed_25 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_addServer_26 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_addServiceType_27 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", new Class[] {
                (class$com$sas$services$information$metadata$ServiceTypeInterface != null ? class$com$sas$services$information$metadata$ServiceTypeInterface : (class$com$sas$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
            });
            $method_addSoftwareGroup_28 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", new Class[] {
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))
            });
            $method_addSoftwareTree_29 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", new Class[] {
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
            });
            $method_addSourceConnection_30 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", new Class[] {
                (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
            });
            $method_addSubfolder_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] {
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
            });
            $method_addTransactionListener_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_addUsedByPrototype_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_checkin_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] {
                
            });
            $method_checkout_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] {
                
            });
            $method_commit_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] {
                
            });
            $method_copyTo_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_countAssociatedObjects_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_delete_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] {
                
            });
            $method_deleteAttribute_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_deleteAttributes_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_deleteItem_42 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_deleteSubfolder_43 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_destroy_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] {
                
            });
            $method_getAccessControls_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] {
                
            });
            $method_getApplicationProtocol_46 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol", new Class[] {
                
            });
            $method_getAttribute_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getAttributes_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] {
                
            });
            $method_getChildren_49 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] {
                
            });
            $method_getChildren_50 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getClassIdentifier_51 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier", new Class[] {
                
            });
            // Boolean.TYPE is the primitive boolean class. The interface declares a primitive
            // here, so passing the Boolean wrapper class would not match and the lookup would
            // fail.
            $method_getComputeTasks_52 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", new Class[] {
                Boolean.TYPE
            });
            $method_getConnectionProperties_53 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties", new Class[] {
                
            });
            $method_getContainer_54 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] {
                
            });
            $method_getContentCreateDate_55 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate", new Class[] {
                
            });
            $method_getContentInfo_56 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo", new Class[] {
                
            });
            $method_getContentModifyDate_57 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate", new Class[] {
                
            });
            $method_getCreateDate_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] {
                
            });
            $method_getDataPackages_59 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages", new Class[] {
                
            });
            $method_getDependentComponents_60 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents", new Class[] {
                
            });
            $method_getDependsOnComponents_61 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents", new Class[] {
                
            });
            $method_getDeployedComponents_62 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents", new Class[] {
                
            });
            $method_getDescription_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] {
                
            });
            $method_getDescriptiveComponent_64 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent", new Class[] {
                
            });
            $method_getDocuments_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] {
                
            });
            $method_getDomains_66 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains", new Class[] {
                
            });
            $method_getEntityKey_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] {
                
            });
            $method_getEntityURL_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] {
                
            });
            $method_getExtensions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] {
                
            });
            $method_getFolderType_70 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", new Class[] {
                
            });
            $method_getGUID_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] {
                
            });
            $method_getGroups_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] {
                
            });
            $method_getHost_73 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost", new Class[] {
                
            });
            $method_getIdentifier_74 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] {
                
            });
            $method_getIdentities_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] {
                
            });
            $method_getImplementors_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] {
                
            });
            $method_getInstallationLocation_77 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation", new Class[] {
                
            });
            $method_getIsLicensed_78 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed", new Class[] {
                
            });
            $method_getItem_79 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // java.lang.Class is itself a parameter type here. The lookup resolves it by name
            // through the same cache as the other types.
            $method_getItemByClass_80 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")))
            });
            $method_getItemByType_81 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // Integer.TYPE stands for primitive int parameters. The Integer wrapper would not
            // match a method declared with int.
            $method_getItemSublist_82 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] {
                Integer.TYPE, Integer.TYPE
            });
            $method_getItemSublist_83 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] {
                Integer.TYPE, Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getItems_84 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", new Class[] {
                
            });
            $method_getItemsByClass_85 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] {
                (class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")))
            });
            $method_getItemsByType_86 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getKeywords_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] {
                
            });
            $method_getLockedBy_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] {
                
            });
            $method_getMachine_89 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine", new Class[] {
                
            });
            $method_getMajor_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor", new Class[] {
                
            });
            $method_getMinor_91 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor", new Class[] {
                
            });
            $method_getModifyDate_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] {
                
            });
            $method_getName_93 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] {
                
            });
            $method_getObjectProperties_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] {
                
            });
            $method_getObjectURI_95 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] {
                
            });
            $method_getParent_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] {
                
            });
            $method_getParentPath_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getParents_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] {
                
            });
            $method_getPath_99 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new Class[] {
                
            });
            $method_getPath_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getPathUrl_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                
            });
            $method_getPathUrl_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getPaths_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // The second parameter type lives in the security package, outside the metadata
            // packages used by most signatures here. It must be loadable when this stub class
            // initializes, or initialization fails.
            $method_getPermission_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))
            });
            $method_getPermissions_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")))
            });
            // "[Ljava.lang.String;" is the JVM binary name of String[]. It is cached in its own
            // field, separate from the plain String class.
            $method_getPermissions_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")))
            });
            $method_getPlatform_107 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform", new Class[] {
                
            });
            $method_getPreviousVersionNames_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] {
                
            });
            $method_getPrimaryPropertyGroup_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] {
                
            });
            $method_getProcessorInterface_110 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getProductIdentifier_111 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier", new Class[] {
                
            });
            $method_getProductName_112 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName", new Class[] {
                
            });
            $method_getPrompt_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] {
                
            });
            $method_getPrompts_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] {
                
            });
            $method_getProperties_115 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] {
                
            });
            $method_getProperties_116 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getProperty_117 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getPropertyBag_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] {
                
            });
            $method_getPropertyGroups_119 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups", new Class[] {
                
            });
            $method_getPropertySets_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] {
                
            });
            $method_getRemarksList_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] {
                
            });
            $method_getReposId_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] {
                
            });
            $method_getReposKey_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] {
                
            });
            $method_getRepository_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] {
                
            });
            $method_getRepositoryEntity_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {
                
            });
            $method_getRepositoryName_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] {
                
            });
            $method_getResponsibleParties_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] {
                
            });
            $method_getServed_128 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed", new Class[] {
                
            });
            $method_getServers_129 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers", new Class[] {
                
            });
            $method_getServiceTypeObjects_130 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects", new Class[] {
                
            });
            $method_getServiceTypes_131 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes", new Class[] {
                
            });
            $method_getSoftwareComponentAttributes_132 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes", new Class[] {
                
            });
            $method_getSoftwareGroups_133 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups", new Class[] {
                
            });
            $method_getSoftwareTrees_134 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees", new Class[] {
                
            });
            $method_getSoftwareVersion_135 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion", new Class[] {
                
            });
            $method_getSourceConnections_136 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections", new Class[] {
                
            });
            $method_getSpecVendor_137 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor", new Class[] {
                
            });
            $method_getSpecVersion_138 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion", new Class[] {
                
            });
            $method_getState_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] {
                
            });
            $method_getSubfolder_140 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_getSubfolders_141 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", new Class[] {
                
            });
            $method_getTcpPort_142 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort", new Class[] {
                
            });
            $method_getTotalNumberOfItems_143 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems", new Class[] {
                
            });
            $method_getTrackingId_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] {
                
            });
            $method_getType_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] {
                
            });
            $method_getTypeDescriptor_146 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] {
                
            });
            $method_getUsageVersion_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] {
                
            });
            $method_getUsedByPrototypes_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] {
                
            });
            $method_getUsingPrototype_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] {
                
            });
            $method_getVendor_150 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor", new Class[] {
                
            });
            $method_getVendorIdentifier_151 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier", new Class[] {
                
            });
            $method_getVersion_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_hasDuplicate_153 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_hasDuplicateSubfolder_154 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_isAuthorized_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_isCompatible_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] {
                
            });
            $method_isDeleted_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] {
                
            });
            $method_isDestroyed_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] {
                
            });
            $method_isEmpty_159 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty", new Class[] {
                
            });
            $method_isItemNameUnique_160 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            // The parameters are a primitive int followed by a String. Primitives use the TYPE
            // constant and reference types use the name-resolved cache.
            $method_isLoggingEnabled_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_isObjectAlive_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] {
                
            });
            $method_isReadCompatible_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] {
                
            });
            // The signature ends in a Throwable, so the array holds four entries: int, String,
            // String, Throwable.
            $method_logMessage_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")))
            });
            // makeSubfolder is overloaded with one and with two String parameters. This is the
            // one-argument form; the next field is the two-argument form.
            $method_makeSubfolder_165 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_makeSubfolder_166 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // This and mapUrlToFilesystem share the same int, String, String signature shape. Only
            // the method name distinguishes them.
            $method_mapNameToFilesystem_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_mapUrlToFilesystem_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_moveMembersOnOverflow_169 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow", new Class[] {
                
            });
            $method_moveTo_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
            });
            $method_newChild_171 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_newServiceObject_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] {
                
            });
            $method_refresh_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] {
                
            });
            $method_removeAccessControl_174 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))
            });
            $method_removeChild_175 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", new Class[] {
                (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
            });
            $method_removeComputeTask_176 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_removeDataPackage_177 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", new Class[] {
                (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")))
            });
            $method_removeDeployedComponent_178 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_removeDocument_179 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {
                (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")))
            });
            $method_removeExtension_180 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_removeGroup_181 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))
            });
            $method_removeImplementor_182 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {
                (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))
            });
            $method_removeItem_183 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_removeKeyword_184 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_removeObjectProperty_185 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))
            });
            $method_removePermissions_186 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_removePrompt_187 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
            });
            $method_removeProperty_188 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", new Class[] {
                (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")))
            });
            $method_removePropertyGroup_189 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", new Class[] {
                (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))
            });
            $method_removePropertySet_190 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {
                (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")))
            });
            $method_removeResponsibleParty_191 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
                (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")))
            });
            $method_removeServed_192 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_removeServer_193 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", new Class[] {
                (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")))
            });
            $method_removeServiceType_194 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", new Class[] {
                (class$com$sas$services$information$metadata$ServiceTypeInterface != null ? class$com$sas$services$information$metadata$ServiceTypeInterface : (class$com$sas$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")))
            });
            $method_removeSoftwareGroup_195 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", new Class[] {
                (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")))
            });
            $method_removeSoftwareTree_196 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", new Class[] {
                (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")))
            });
            $method_removeSourceConnection_197 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", new Class[] {
                (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")))
            });
            $method_removeSubfolder_198 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_removeUsedByPrototype_199 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_rollback_200 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] {
                
            });
            $method_setApplicationProtocol_201 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setAttribute_202 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setAttributes_203 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {
                (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))
            });
            $method_setClassIdentifier_204 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // java.util.Date is resolved by name like the other reference parameter types. This
            // setter and the next each take exactly one Date.
            $method_setContentCreateDate_205 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", new Class[] {
                (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))
            });
            $method_setContentModifyDate_206 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", new Class[] {
                (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))
            });
            $method_setDeleted_207 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] {
                
            });
            $method_setDeployedComponents_208 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setDescription_209 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setDocuments_210 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setExtensions_211 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setFolderType_212 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setGUID_213 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setGroups_214 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setHost_215 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setInstallationLocation_216 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // Primitive boolean setter, paired with getIsLicensed. The wrapper Boolean would not
            // match here.
            $method_setIsLicensed_217 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", new Class[] {
                Boolean.TYPE
            });
            $method_setKeywords_218 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setMachine_219 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setMajor_220 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", new Class[] {
                Integer.TYPE
            });
            $method_setMinor_221 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", new Class[] {
                Integer.TYPE
            });
            $method_setName_222 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setObjectProperties_223 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setPermission_224 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")))
            });
            $method_setPlatform_225 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setPrimaryPropertyGroup_226 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")))
            });
            $method_setProductIdentifier_227 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setProductName_228 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setPrompt_229 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {
                (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
            });
            $method_setPrompts_230 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setPropertyGroups_231 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setRemarksList_232 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            // RepositoryInterface sits in the parent information package, not in the metadata
            // package. It too must be present for initialization to succeed.
            $method_setRepository_233 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")))
            });
            $method_setSoftwareComponentAttributes_234 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", new Class[] {
                (class$com$sas$services$information$metadata$SoftwareComponentAttributes != null ? class$com$sas$services$information$metadata$SoftwareComponentAttributes : (class$com$sas$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")))
            });
            $method_setSoftwareGroups_235 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setSoftwareTrees_236 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", new Class[] {
                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")))
            });
            $method_setSoftwareVersion_237 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setSpecVendor_238 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setSpecVersion_239 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            // Primitive int port parameter. It must stay int in the interface for this lookup to
            // keep matching.
            $method_setTcpPort_240 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", new Class[] {
                Integer.TYPE
            });
            $method_setUsingPrototype_241 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_setVendor_242 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_setVendorIdentifier_243 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", new Class[] {
                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
            });
            $method_startTransaction_244 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] {
                
            });
            $method_toByteArray_245 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] {
                
            });
            $method_transactionEvent_246 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
            });
            $method_uncheckout_247 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] {
                
            });
            $method_update_248 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] {
                
            });
            $method_updateFromBag_249 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {
                (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))
            });
            $method_version_250 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] {
                
            });
        } catch(NoSuchMethodException e) {
            // A missing or changed remote method becomes an Error at class initialization rather
            // than a checked exception. The stub class then cannot be initialized at all, so no
            // LdapServer_Stub can be created or used in this JVM. Every signature above must
            // therefore stay in step with the interfaces.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
