/*
 * Acts as the client-side proxy for a remote object that answers metadata, folder, server and
 * FTP-server calls. Each public method other than the constructor passes a cached reflective
 * Method, its arguments as an Object array (null when there are none, primitives boxed) and a
 * fixed long hash to the RemoteRef held by RemoteStub, then casts or unboxes the Object that comes
 * back. The static initializer fills every Method field once, and any failed lookup aborts class
 * initialization, so the class becomes unusable. Unchecked exceptions, RemoteException and, where
 * declared, ServiceException pass through unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * The class is final and keeps no per-instance state beyond the inherited reference, so its
 * behaviour is fixed by that reference and the static Method table. The interface list decides
 * which types a caller may cast a received proxy to, and every method those interfaces require
 * must appear below with a matching Method field.
 */
public final class LdapFtpServer_Stub extends RemoteStub implements FtpServerInterface, FolderInterface, MetadataInterface, Remote
{
  /**
   * A proxy is serialized when it travels between processes, because RemoteObject writes its held
   * reference. This value must therefore match on both ends of a stream; a reader whose class
   * declares a different value rejects the stream with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Each field in this first group holds the reflective Method for one remote operation. It is
   * written only by the static initializer and is read by the matching proxy method below, which
   * hands it to RemoteRef.invoke together with that method's fixed hash.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addExtension_2;
  private static Method $method_addItem_3;
  private static Method $method_addKeyword_4;
  private static Method $method_addNewItem_5;
  /**
   * Holds getEntityURL. getMethod compares names case-sensitively, so what must match the
   * interface is the spelling in the lookup, not the spelling of this field.
   */
  private static Method $method_addPermissions_6;
  private static Method $method_addProperty_7;
  private static Method $method_addRemark_8;
  /**
   * Holds getGUID; as with getEntityURL, the lookup string's upper-case spelling is what getMethod
   * matches.
   */
  private static Method $method_addServed_9;
  private static Method $method_addServer_10;
  private static Method $method_addSubfolder_11;
  private static Method $method_addTransactionListener_12;
  private static Method $method_commit_13;
  private static Method $method_copyTo_14;
  private static Method $method_delete_15;
  private static Method $method_deleteItem_16;
  private static Method $method_deleteSubfolder_17;
  private static Method $method_getAccessControls_18;
  private static Method $method_getApplicationProtocol_19;
  private static Method $method_getClassIdentifier_20;
  private static Method $method_getConnectionProperties_21;
  private static Method $method_getCreateDate_22;
  private static Method $method_getDataPackages_23;
  /**
   * Holds the no-argument getPath, resolved on FolderInterface; the overload that takes a
   * separator lives in the next field and carries a different hash.
   */
  private static Method $method_getDescription_24;
  /**
   * Holds getPath(String), resolved on MetadataInterface with one String parameter; the
   * getPath(String separator) proxy reads it, not the field above.
   */
  private static Method $method_getDomains_25;
  /**
   * Holds the no-argument getPathUrl; the overload with a separator has its own field and hash.
   */
  private static Method $method_getEntityKey_26;
  /**
   * Holds getPathUrl(String), the separator overload; getPathUrl(String separator) below is its
   * only reader.
   */
  private static Method $method_getEntityUrl_27;
  private static Method $method_getExtensions_28;
  private static Method $method_getFolderType_29;
  /**
   * Holds getPermissions(IdentityInterface), the one-argument overload.
   */
  private static Method $method_getGuid_30;
  /**
   * Holds getPermissions(IdentityInterface, String[]); it is told apart from the field above
   * purely by the extra array parameter in its lookup.
   */
  private static Method $method_getHost_31;
  /**
   * Holds the no-argument getProperties on ServerInterface.
   */
  private static Method $method_getIdentities_32;
  /**
   * Holds getProperties(String), looked up on ServerInterface with a single String parameter.
   */
  private static Method $method_getItem_33;
  private static Method $method_getItemByClass_34;
  private static Method $method_getItemByType_35;
  private static Method $method_getItems_36;
  private static Method $method_getItemsByClass_37;
  private static Method $method_getItemsByType_38;
  private static Method $method_getKeywords_39;
  private static Method $method_getModifyDate_40;
  private static Method $method_getName_41;
  private static Method $method_getParent_42;
  private static Method $method_getParentPath_43;
  private static Method $method_getParents_44;
  private static Method $method_getPath_45;
  private static Method $method_getPathByName_46;
  private static Method $method_getPathUrl_47;
  /**
   * Resolved on FtpServerInterface; every other lookup in this first group uses MetadataInterface,
   * FolderInterface or ServerInterface.
   */
  private static Method $method_getPathUrlByName_48;
  private static Method $method_getPaths_49;
  private static Method $method_getPermission_50;
  private static Method $method_getPermissions_51;
  /**
   * Holds the one-String makeSubfolder; the two-String overload is kept in a later field with its
   * own hash.
   */
  private static Method $method_getPermissionsForNames_52;
  private static Method $method_getProperties_53;
  private static Method $method_getPropertiesByName_54;
  private static Method $method_getProperty_55;
  private static Method $method_getRemarksList_56;
  private static Method $method_getReposId_57;
  private static Method $method_getReposKey_58;
  private static Method $method_getRepository_59;
  private static Method $method_getRepositoryEntity_60;
  private static Method $method_getServed_61;
  private static Method $method_getServers_62;
  private static Method $method_getServiceTypes_63;
  private static Method $method_getSubfolder_64;
  private static Method $method_getSubfolders_65;
  private static Method $method_getTcpPort_66;
  private static Method $method_getTrackingId_67;
  private static Method $method_getType_68;
  private static Method $method_getUrl_69;
  private static Method $method_isAuthorized_70;
  private static Method $method_isLoggingEnabled_71;
  private static Method $method_logMessage_72;
  private static Method $method_makeSubfolder_73;
  private static Method $method_mapNameToFilesystem_74;
  private static Method $method_mapUrlToFilesystem_75;
  private static Method $method_moveTo_76;
  private static Method $method_newServiceObject_77;
  private static Method $method_refresh_78;
  private static Method $method_removeAccessControl_79;
  private static Method $method_removeExtension_80;
  private static Method $method_removeItem_81;
  private static Method $method_removeKeyword_82;
  private static Method $method_removePermissions_83;
  private static Method $method_removeProperty_84;
  private static Method $method_removeServed_85;
  private static Method $method_removeServer_86;
  private static Method $method_removeSubfolder_87;
  private static Method $method_rollback_88;
  private static Method $method_setApplicationProtocol_89;
  private static Method $method_setDescription_90;
  private static Method $method_setFolderType_91;
  private static Method $method_setGuid_92;
  private static Method $method_setHost_93;
  private static Method $method_setKeywords_94;
  private static Method $method_setName_95;
  private static Method $method_setPermission_96;
  private static Method $method_setRemarksList_97;
  private static Method $method_setRepository_98;
  private static Method $method_setTcpPort_99;
  private static Method $method_startTransaction_100;
  private static Method $method_transactionEvent_101;
  private static Method $method_update_102;

  // Lazily resolved classes used to look up the remote methods
  static Class $class$com$sas$services$information$metadata$MetadataInterface;
  /**
   * Like the other fields in this group, it starts null and is set the first time a lookup in the
   * static initializer needs this class; later lookups reuse it instead of calling Class.forName
   * again.
   */
  static Class $class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * Shared by every String parameter slot in the first group of lookups, so String is loaded once
   * even though dozens of signatures use it.
   */
  static Class $class$java$lang$String;
  static Class $class$com$sas$services$information$metadata$FolderInterface;
  static Class $class$java$util$List;
  static Class $class$com$sas$services$information$metadata$ServerInterface;
  static Class $class$com$sas$services$information$metadata$PropertyInterface;
  static Class $class$com$sas$services$information$metadata$RemarksInterface;
  /**
   * Needed because getItemByClass and getItemsByClass take a java.lang.Class parameter, and
   * getMethod must be given that parameter type to find them.
   */
  static Class $class$java$lang$Class;
  static Class $class$com$sas$services$information$metadata$IdentityInterface;
  static Class $class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the Class for String[], loaded through the JVM array name form that Class.forName
   * accepts; it lets the getPermissions overload with a name array be matched.
   */
  static Class $array$Ljava$lang$String;
  static Class $class$com$sas$services$information$metadata$FtpServerInterface;
  /**
   * Used only for the last parameter of logMessage, which takes a Throwable.
   */
  static Class $class$java$lang$Throwable;
  static Class $class$com$sas$services$information$RepositoryInterface;

  // Class objects cached by the method lookups of the static initializer.
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$FtpServerInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  static Class class$java$lang$Class;
  static Class class$java$lang$String;
  static Class class$java$lang$Throwable;
  static Class class$java$util$List;
  /**
   * This second group of Method fields is filled by class-literal lookups at the end of the static
   * initializer; the proxy methods that follow update read them in the same way as the first
   * group.
   */
  private static java.lang.reflect.Method $method_addAttribute_103;
  private static java.lang.reflect.Method $method_addAttributes_104;
  private static java.lang.reflect.Method $method_addChild_105;
  private static java.lang.reflect.Method $method_addComputeTask_106;
  private static java.lang.reflect.Method $method_addDataPackage_107;
  private static java.lang.reflect.Method $method_addDeployedComponent_108;
  private static java.lang.reflect.Method $method_addDocument_109;
  private static java.lang.reflect.Method $method_addGroup_110;
  private static java.lang.reflect.Method $method_addImplementor_111;
  /**
   * Holds addObjectProperty taking one PropertyInterface.
   */
  private static java.lang.reflect.Method $method_addObjectProperty_112;
  /**
   * Holds addObjectProperty taking four Strings; the two overloads differ only by parameter list,
   * so each needs its own Method and hash.
   */
  private static java.lang.reflect.Method $method_addObjectProperty_113;
  private static java.lang.reflect.Method $method_addProcessorInterface_114;
  private static java.lang.reflect.Method $method_addPrompt_115;
  private static java.lang.reflect.Method $method_addPropertyGroup_116;
  private static java.lang.reflect.Method $method_addPropertySet_117;
  private static java.lang.reflect.Method $method_addResponsibleParty_118;
  private static java.lang.reflect.Method $method_addServiceType_119;
  private static java.lang.reflect.Method $method_addSoftwareGroup_120;
  private static java.lang.reflect.Method $method_addSoftwareTree_121;
  private static java.lang.reflect.Method $method_addSourceConnection_122;
  private static java.lang.reflect.Method $method_addUsedByPrototype_123;
  private static java.lang.reflect.Method $method_checkin_124;
  private static java.lang.reflect.Method $method_checkout_125;
  private static java.lang.reflect.Method $method_countAssociatedObjects_126;
  private static java.lang.reflect.Method $method_deleteAttribute_127;
  private static java.lang.reflect.Method $method_deleteAttributes_128;
  private static java.lang.reflect.Method $method_destroy_129;
  private static java.lang.reflect.Method $method_getAttribute_130;
  private static java.lang.reflect.Method $method_getAttributes_131;
  /**
   * Holds the no-argument getChildren from PublicObjectContainerInterface.
   */
  private static java.lang.reflect.Method $method_getChildren_132;
  /**
   * Holds getChildren(String), the overload with one String parameter.
   */
  private static java.lang.reflect.Method $method_getChildren_133;
  private static java.lang.reflect.Method $method_getComputeTasks_134;
  private static java.lang.reflect.Method $method_getContainer_135;
  private static java.lang.reflect.Method $method_getContentCreateDate_136;
  private static java.lang.reflect.Method $method_getContentInfo_137;
  private static java.lang.reflect.Method $method_getContentModifyDate_138;
  private static java.lang.reflect.Method $method_getDependentComponents_139;
  private static java.lang.reflect.Method $method_getDependsOnComponents_140;
  private static java.lang.reflect.Method $method_getDeployedComponents_141;
  private static java.lang.reflect.Method $method_getDescriptiveComponent_142;
  private static java.lang.reflect.Method $method_getDocuments_143;
  private static java.lang.reflect.Method $method_getGroups_144;
  private static java.lang.reflect.Method $method_getIdentifier_145;
  private static java.lang.reflect.Method $method_getImplementors_146;
  private static java.lang.reflect.Method $method_getInstallationLocation_147;
  private static java.lang.reflect.Method $method_getIsLicensed_148;
  /**
   * Holds getItemSublist with two int parameters.
   */
  private static java.lang.reflect.Method $method_getItemSublist_149;
  /**
   * Holds getItemSublist with two ints and a String; the lookup uses int.class for the first two
   * slots, so boxed Integer types would not match.
   */
  private static java.lang.reflect.Method $method_getItemSublist_150;
  private static java.lang.reflect.Method $method_getLockedBy_151;
  private static java.lang.reflect.Method $method_getMachine_152;
  private static java.lang.reflect.Method $method_getMajor_153;
  private static java.lang.reflect.Method $method_getMinor_154;
  private static java.lang.reflect.Method $method_getObjectProperties_155;
  private static java.lang.reflect.Method $method_getObjectURI_156;
  private static java.lang.reflect.Method $method_getPlatform_157;
  private static java.lang.reflect.Method $method_getPreviousVersionNames_158;
  private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_159;
  private static java.lang.reflect.Method $method_getProcessorInterface_160;
  private static java.lang.reflect.Method $method_getProductIdentifier_161;
  private static java.lang.reflect.Method $method_getProductName_162;
  private static java.lang.reflect.Method $method_getPrompt_163;
  private static java.lang.reflect.Method $method_getPrompts_164;
  private static java.lang.reflect.Method $method_getPropertyBag_165;
  private static java.lang.reflect.Method $method_getPropertyGroups_166;
  private static java.lang.reflect.Method $method_getPropertySets_167;
  private static java.lang.reflect.Method $method_getRepositoryName_168;
  private static java.lang.reflect.Method $method_getResponsibleParties_169;
  private static java.lang.reflect.Method $method_getServiceTypeObjects_170;
  private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_171;
  private static java.lang.reflect.Method $method_getSoftwareGroups_172;
  private static java.lang.reflect.Method $method_getSoftwareTrees_173;
  private static java.lang.reflect.Method $method_getSoftwareVersion_174;
  private static java.lang.reflect.Method $method_getSourceConnections_175;
  private static java.lang.reflect.Method $method_getSpecVendor_176;
  private static java.lang.reflect.Method $method_getSpecVersion_177;
  private static java.lang.reflect.Method $method_getState_178;
  private static java.lang.reflect.Method $method_getTotalNumberOfItems_179;
  private static java.lang.reflect.Method $method_getTypeDescriptor_180;
  private static java.lang.reflect.Method $method_getUsageVersion_181;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_182;
  private static java.lang.reflect.Method $method_getUsingPrototype_183;
  private static java.lang.reflect.Method $method_getVendor_184;
  private static java.lang.reflect.Method $method_getVendorIdentifier_185;
  private static java.lang.reflect.Method $method_getVersion_186;
  private static java.lang.reflect.Method $method_hasDuplicate_187;
  private static java.lang.reflect.Method $method_hasDuplicateSubfolder_188;
  private static java.lang.reflect.Method $method_isCompatible_189;
  private static java.lang.reflect.Method $method_isDeleted_190;
  private static java.lang.reflect.Method $method_isDestroyed_191;
  private static java.lang.reflect.Method $method_isEmpty_192;
  private static java.lang.reflect.Method $method_isItemNameUnique_193;
  private static java.lang.reflect.Method $method_isObjectAlive_194;
  private static java.lang.reflect.Method $method_isReadCompatible_195;
  /**
   * Holds makeSubfolder(String, String), the two-argument overload next to the one-String version
   * in the first group.
   */
  private static java.lang.reflect.Method $method_makeSubfolder_196;
  private static java.lang.reflect.Method $method_moveMembersOnOverflow_197;
  private static java.lang.reflect.Method $method_newChild_198;
  private static java.lang.reflect.Method $method_removeChild_199;
  private static java.lang.reflect.Method $method_removeComputeTask_200;
  private static java.lang.reflect.Method $method_removeDataPackage_201;
  private static java.lang.reflect.Method $method_removeDeployedComponent_202;
  private static java.lang.reflect.Method $method_removeDocument_203;
  private static java.lang.reflect.Method $method_removeGroup_204;
  private static java.lang.reflect.Method $method_removeImplementor_205;
  private static java.lang.reflect.Method $method_removeObjectProperty_206;
  private static java.lang.reflect.Method $method_removePrompt_207;
  private static java.lang.reflect.Method $method_removePropertyGroup_208;
  private static java.lang.reflect.Method $method_removePropertySet_209;
  private static java.lang.reflect.Method $method_removeResponsibleParty_210;
  private static java.lang.reflect.Method $method_removeServiceType_211;
  private static java.lang.reflect.Method $method_removeSoftwareGroup_212;
  private static java.lang.reflect.Method $method_removeSoftwareTree_213;
  private static java.lang.reflect.Method $method_removeSourceConnection_214;
  private static java.lang.reflect.Method $method_removeUsedByPrototype_215;
  private static java.lang.reflect.Method $method_setAttribute_216;
  private static java.lang.reflect.Method $method_setAttributes_217;
  private static java.lang.reflect.Method $method_setClassIdentifier_218;
  private static java.lang.reflect.Method $method_setContentCreateDate_219;
  private static java.lang.reflect.Method $method_setContentModifyDate_220;
  private static java.lang.reflect.Method $method_setDeleted_221;
  private static java.lang.reflect.Method $method_setDeployedComponents_222;
  private static java.lang.reflect.Method $method_setDocuments_223;
  private static java.lang.reflect.Method $method_setExtensions_224;
  private static java.lang.reflect.Method $method_setGroups_225;
  private static java.lang.reflect.Method $method_setInstallationLocation_226;
  private static java.lang.reflect.Method $method_setIsLicensed_227;
  private static java.lang.reflect.Method $method_setMachine_228;
  private static java.lang.reflect.Method $method_setMajor_229;
  private static java.lang.reflect.Method $method_setMinor_230;
  private static java.lang.reflect.Method $method_setObjectProperties_231;
  private static java.lang.reflect.Method $method_setPlatform_232;
  private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_233;
  private static java.lang.reflect.Method $method_setProductIdentifier_234;
  private static java.lang.reflect.Method $method_setProductName_235;
  private static java.lang.reflect.Method $method_setPrompt_236;
  private static java.lang.reflect.Method $method_setPrompts_237;
  private static java.lang.reflect.Method $method_setPropertyGroups_238;
  private static java.lang.reflect.Method $method_setSoftwareComponentAttributes_239;
  private static java.lang.reflect.Method $method_setSoftwareGroups_240;
  private static java.lang.reflect.Method $method_setSoftwareTrees_241;
  private static java.lang.reflect.Method $method_setSoftwareVersion_242;
  private static java.lang.reflect.Method $method_setSpecVendor_243;
  private static java.lang.reflect.Method $method_setSpecVersion_244;
  private static java.lang.reflect.Method $method_setUsingPrototype_245;
  private static java.lang.reflect.Method $method_setVendor_246;
  private static java.lang.reflect.Method $method_setVendorIdentifier_247;
  private static java.lang.reflect.Method $method_toByteArray_248;
  private static java.lang.reflect.Method $method_uncheckout_249;
  private static java.lang.reflect.Method $method_updateFromBag_250;
  private static java.lang.reflect.Method $method_version_251;

  /**
   * The RemoteRef given here is stored by RemoteStub in the protected ref field, and every proxy
   * method sends its call through it. A null ref is accepted by this constructor, but then each
   * call would fail with NullPointerException, which the first catch clause rethrows.
   */
  public LdapFtpServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Calls the remote add operation. Having no parameters, it passes null instead of an empty
   * array, and since the operation is void, the Object that invoke returns is discarded.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long names this operation to the remote side alongside the Method. It belongs to the
      // add() signature, so the hash, the Method field and the signature must change together.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    }
    catch (RuntimeException e) {
      // Unchecked exceptions, whether raised remotely or inside this proxy, are rethrown
      // untouched; this clause comes first so that the final Exception clause cannot wrap them.
      throw e;
    } catch (RemoteException e) {
      // Connection failures and RemoteExceptions raised remotely reach the caller as the declared
      // RemoteException.
      throw e;
    } catch (ServiceException e) {
      // add declares ServiceException, so a service-level failure from the remote side keeps its
      // own type instead of being wrapped.
      throw e;
    } catch (Exception e) {
      // Only checked exceptions outside the throws clause get this far. UnexpectedException
      // extends RemoteException, so callers see them through the handler they already have, with
      // the original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one access-control entry as a one-element argument array; the position of each element
   * must follow the parameter order of the resolved Method.
   */
  public void addAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // If entry is a remote object, the remote side receives a reference to it; any other
      // serializable entry is sent as a copy, so later local changes are not seen remotely.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Passes name, value and type in that order. The Method was resolved with three String
   * parameters, so swapping two arguments here would pass both compilation and lookup unnoticed.
   */
  public void addExtension(String name, String value, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // Null strings travel as null array elements; whether they are accepted is decided remotely,
      // not by this proxy.
      this.ref.invoke(this, $method_addExtension_2, new Object[] { name, value, type }, -8576251689251054743L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds an existing item to this folder through the Method taken from FolderInterface, whose
   * single parameter is a MetadataInterface.
   */
  public void addItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      // A ServiceException from the folder keeps its type through the catch chain, because addItem
      // declares it.
      this.ref.invoke(this, $method_addItem_3, new Object[] { item }, 5183777714473323102L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one keyword through MetadataInterface.addKeyword. Unlike removeKeyword, which declares
   * only RemoteException, this method rethrows a ServiceException as is, so the same remote
   * failure surfaces differently in the two calls.
   */
  public void addKeyword(String keyword)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_4, new Object[] { keyword }, 4441610229541387665L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote side to create an item from a name and a type, and returns the result cast to
   * MetadataInterface. A null result passes through as null; a result of another type fails the
   * cast with ClassCastException, which the first catch rethrows.
   */
  public MetadataInterface addNewItem(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_addNewItem_5, new Object[] { name, type }, -8352361767422525906L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two lists in one call, identities first and permissions second; this proxy does not
   * check their sizes or how they pair up.
   */
  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both lists are serialized along with their elements, so the remote side works on copies of
      // any elements that are not remote objects.
      this.ref.invoke(this, $method_addPermissions_6, new Object[] { identities, permissions }, 4266949707165814556L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds a property through the Method looked up on ServerInterface; getMethod finds it there
   * whether that interface declares the method or inherits it.
   */
  public void addProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProperty_7, new Object[] { property }, -8832540209329515795L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one remark object. The remark list as a whole is read and written through getRemarksList
   * and setRemarksList, which carry it as a List.
   */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_8, new Object[] { remark }, -2623873714300352524L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a ServerInterface argument to the addServed operation of ServerInterface. A remote
   * argument travels as a reference and any other serializable one as a copy.
   */
  public void addServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addServed_9, new Object[] { server }, 7895869496564286881L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Has the same parameter type as addServed but uses a different Method and hash, so the two
   * operations stay distinct on the wire even though their arguments look alike.
   */
  public void addServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addServer_10, new Object[] { server }, 6213863142919658227L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds a subfolder given as a FolderInterface. The Method comes from FolderInterface, and
   * passing another proxy sends that proxy's remote reference.
   */
  public void addSubfolder(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addSubfolder_11, new Object[] { folder }, -8476805081930525602L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Registers a listener object remotely. This method declares only RemoteException, so the catch
   * chain below has no ServiceException clause.
   */
  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_12, new Object[] { listener }, 886476503012509840L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // With RemoteException as the only checked exception in the throws clause, any other checked
      // exception from the remote side is wrapped here.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Loads a class by binary name for the static initializer, using the loader that defined this
   * class. A static block may not throw checked exceptions, so ClassNotFoundException is turned
   * into NoClassDefFoundError, which can escape it.
   */
  static Class $class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message of the original exception, which carries the missing class name, is
      // copied into the error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Commits pending remote changes with no arguments; a failure the remote side reports as
   * ServiceException comes back with that type.
   */
  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_13, null, 8461082169793485964L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Copies this object into the given folder under the given name and returns the
   * MetadataInterface the remote side sends back. Arguments go in folder, name order, matching the
   * lookup's FolderInterface, String signature.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_copyTo_14, new Object[] { folder, name }, 6772617554510660057L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs the remote delete with a null argument array; the void result is ignored.
   */
  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_15, null, 5524676105212060426L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Deletes the given item from this folder. It uses a different Method and hash from removeItem,
   * which has the same parameter type.
   */
  public void deleteItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteItem_16, new Object[] { item }, -4945229699911740847L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Deletes a subfolder by name. removeSubfolder has an identical signature, so only the Method
   * and hash tell the two operations apart.
   */
  public void deleteSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteSubfolder_17, new Object[] { name }, 6688590737044009946L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote access-control list cast to a raw List. The element types are whatever the
   * remote side put in, and this proxy does not check them.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getAccessControls_18, null, 2025869076689622458L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the application protocol through ServerInterface; it declares only RemoteException, so
   * any other checked failure is wrapped.
   */
  public String getApplicationProtocol()
    throws RemoteException
  {
    try
    {
      // A null result casts cleanly to String and is returned as null.
      return (String)this.ref.invoke(this, $method_getApplicationProtocol_19, null, 8372902118535073942L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the class identifier through ServerInterface. This getter declares only RemoteException,
   * while setClassIdentifier also declares ServiceException, so failures surface differently in
   * the two.
   */
  public String getClassIdentifier()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getClassIdentifier_20, null, 2381119033144444742L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the server's connection properties as a raw List received by value over the
   * connection.
   */
  public List getConnectionProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getConnectionProperties_21, null, -6510651601379910345L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the creation date. The Date is deserialized on arrival, so changing it affects only
   * the local copy.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getCreateDate_22, null, 8951706297049082161L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the data packages that ServerInterface exposes; individual packages are added and
   * removed by addDataPackage and removeDataPackage.
   */
  public List getDataPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDataPackages_23, null, -292246285989016981L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the description; like getName, it declares only RemoteException.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getDescription_24, null, 6422245352532609268L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the domain list from ServerInterface with only RemoteException declared; a null result
   * passes through the List cast as null.
   */
  public List getDomains()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDomains_25, null, -3793055898269698344L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares IllegalStateException besides the checked exceptions. Because it is a
   * RuntimeException, it goes through the first catch unchanged, so the throws entry only informs
   * callers.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityKey_26, null, -4451258846044427579L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Backed by the field named getEntityUrl, which resolves the upper-case getEntityURL on
   * MetadataInterface.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityUrl_27, null, -7922427105319074282L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the extensions list. Single extensions are added by addExtension and removed by name
   * through removeExtension, and setExtensions sends a whole list.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getExtensions_28, null, -6484744825045916060L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the folder type through FolderInterface; setFolderType writes it and declares the same
   * exceptions.
   */
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getFolderType_29, null, 82485119353721794L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the GUID through the field named getGuid, which resolves getGUID. Only RemoteException
   * is declared, unlike setGUID, which also lists IllegalStateException.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getGuid_30, null, 3260985488095191836L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the host name stored on the server object; setHost writes it with the same exception
   * set.
   */
  public String getHost()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getHost_31, null, 6303500972804249791L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the identities list, whose elements can be passed to getPermission, getPermissions and
   * setPermission.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getIdentities_32, null, 3284329200960785564L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up one item in this folder by name and returns it cast to MetadataInterface, or null if
   * the remote side returns null.
   */
  public MetadataInterface getItem(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItem_33, new Object[] { name }, -2574409928205136519L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Passes a name and a Class. The Class object is serialized, so the remote side must be able to
   * resolve that class for the call to arrive.
   */
  public MetadataInterface getItemByClass(String name, Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItemByClass_34, new Object[] { name, itemClass }, -2826762190339585372L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up one item by name and type string. The lookup uses two String parameters, so the order
   * name, type must not be swapped.
   */
  public MetadataInterface getItemByType(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItemByType_35, new Object[] { name, type }, -3961417785460631707L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the whole item list in one call; getItemSublist fetches a range instead.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItems_36, null, -5479756850677035350L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Filters items by Class; as with getItemByClass, the remote side must be able to resolve the
   * class it receives.
   */
  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItemsByClass_37, new Object[] { itemClass }, -8715157264329806954L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Filters items by a type string and returns the matching list.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItemsByType_38, new Object[] { type }, 6864106479745156699L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the keyword list. It declares only RemoteException, although setKeywords declares
   * ServiceException as well.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getKeywords_39, null, -232382517811083357L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the modification date as a local copy, like getCreateDate.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getModifyDate_40, null, -6340275859991883193L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the name. The getter declares only RemoteException, as does setName.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getName_41, null, 6317137956467216454L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the parent folder cast to FolderInterface; a null result passes through unchanged.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getParent_42, null, -5999348778138833175L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Builds the parent path remotely using the caller's separator string; the proxy does not check
   * the separator.
   */
  public String getParentPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getParentPath_43, new Object[] { separator }, 7561765735949755548L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the list of parents computed remotely.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getParents_44, null, -571488120429575443L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getPath, looked up on FolderInterface. It declares only RemoteException, while
   * the separator overload below also declares ServiceException.
   */
  public String getPath()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPath_45, null, -5251162632552855607L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The separator overload of getPath; it reads the field named getPathByName, not the no-argument
   * getPath field.
   */
  public String getPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPathByName_46, new Object[] { separator }, -7796083542636641799L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a PathUrl object, which must be deserializable on this side. IllegalStateException in
   * the throws clause passes through as a RuntimeException.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_47, null, -8990921028060625775L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The separator overload of getPathUrl, backed by the field named getPathUrlByName.
   */
  public PathUrl getPathUrl(String separator)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrlByName_48, new Object[] { separator }, 8182582069456259985L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns every path of the object joined with the given separator, as a raw List.
   */
  public List getPaths(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPaths_49, new Object[] { separator }, 4691299650759510396L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks for one permission of an identity. The lookup pairs IdentityInterface with the security
   * package's PermissionInterface, so arguments of those exact declared types must be passed in
   * this order.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      return (PermissionInterface)this.ref.invoke(this, $method_getPermission_50, new Object[] { identity, permission }, -8612590569786759687L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns all permissions of one identity as a raw List.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPermissions_51, new Object[] { identity }, 9174372858524116805L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Limits the permissions to the given names. The whole String array is sent as one argument, and
   * the lookup matches it through the String[] Class.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPermissionsForNames_52, new Object[] { identity, permissionNames }, 1467122482621036163L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns every property through ServerInterface's no-argument getProperties.
   */
  public List getProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getProperties_53, null, 5989949758965917628L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The name-filtered overload of getProperties, backed by its own Method and hash.
   */
  public List getProperties(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPropertiesByName_54, new Object[] { name }, 149520881598568722L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the single property for a name, cast to PropertyInterface.
   */
  public PropertyInterface getProperty(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyInterface)this.ref.invoke(this, $method_getProperty_55, new Object[] { name }, -6898680782228369312L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remark list; addRemark adds one remark at a time.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getRemarksList_56, null, -2226885436011130726L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the repository id; only RemoteException is declared, while getReposKey also declares
   * ServiceException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposId_57, null, -6821354962582609225L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the repository key with ServiceException declared.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposKey_58, null, -129831054376263649L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the repository as RepositoryInterface. It declares only RemoteException, while
   * setRepository also lists IllegalStateException.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      return (RepositoryInterface)this.ref.invoke(this, $method_getRepository_59, null, -7853536929140648424L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the entity exactly as received, with no cast, so callers must check its type
   * themselves.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_getRepositoryEntity_60, null, 7600504658432399519L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the list of servers this one serves, the counterpart of addServed and removeServed.
   */
  public List getServed()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServed_61, null, -6100787057031018463L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the server list managed by addServer and removeServer.
   */
  public List getServers()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServers_62, null, -6785247519345950146L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns service types as a raw List; getServiceTypeObjects is a separate remote operation with
   * its own hash.
   */
  public List getServiceTypes()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServiceTypes_63, null, 83538205287763037L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up a subfolder by name and returns it cast to FolderInterface.
   */
  public FolderInterface getSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getSubfolder_64, new Object[] { name }, 7425976512976729363L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns all subfolders in one List.
   */
  public List getSubfolders()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getSubfolders_65, null, -137746283044323391L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The remote side returns the port boxed as an Integer, which is unboxed here; if it returned
   * null, intValue would throw NullPointerException, and the first catch rethrows it.
   */
  public int getTcpPort()
    throws RemoteException
  {
    try
    {
      // For example, a returned Integer 2121 becomes the int 2121; any non-Integer result fails
      // the cast instead.
      return ((Integer)this.ref.invoke(this, $method_getTcpPort_66, null, 2051635364590544168L)).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the tracking id in the same way as getTcpPort; only RemoteException is declared.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      return ((Integer)this.ref.invoke(this, $method_getTrackingId_67, null, -525969323502907592L)).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the type string; only RemoteException is declared.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getType_68, null, 6339767745089472097L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the URL through FtpServerInterface, the one method in the first group whose Method comes
   * from that interface.
   */
  public String getUrl()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getUrl_69, null, -3916922505016776705L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns whether the named permission is granted. The Boolean result is unboxed, so a null
   * result would raise NullPointerException rather than return false.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isAuthorized_70, new Object[] { permission }, -7458754144697034750L)).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int level is boxed into an Integer for the argument array, while the Method was resolved
   * with the primitive int type. For example, level 3 and category "x" are sent as {Integer 3,
   * "x"}.
   */
  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      return ((Boolean)this.ref.invoke(this, $method_isLoggingEnabled_71, new Object[] { new Integer(level), category }, 2969419144513885340L)).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends level, category, message and throwable in that order. The throwable is serialized along
   * with its cause chain, so everything it refers to must be serializable for the call to succeed.
   */
  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_72, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Creates a subfolder from one name; the two-String overload in the second group has its own
   * Method and hash.
   */
  public FolderInterface makeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_makeSubfolder_73, new Object[] { name }, 129479421446078930L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The mode int is boxed before sending. IllegalArgumentException is listed in the throws clause,
   * but as a RuntimeException it passes through the first catch, and this method declares no
   * ServiceException.
   */
  public String mapNameToFilesystem(int mode, String name, String replacement)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapNameToFilesystem_74, new Object[] { new Integer(mode), name, replacement }, -2603739859729675193L);
    }
    catch (RuntimeException e) {
      // An IllegalArgumentException is not touched here either, because the RuntimeException
      // clause has already rethrown it.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like mapNameToFilesystem, but it also declares ServiceException and passes a URL as its second
   * argument.
   */
  public String mapUrlToFilesystem(int mode, String url, String replacement)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapUrlToFilesystem_75, new Object[] { new Integer(mode), url, replacement }, 6144668774629123352L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Moves this object into the given folder; the argument travels as a reference when it is a
   * remote object.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_76, new Object[] { folder }, -2034902831626191285L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns whatever object the remote side creates, uncast, because the declared return type is
   * Object.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_newServiceObject_77, null, -1437652691020425890L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs the remote refresh with no arguments; the void result is dropped.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_78, null, -1839555486148286050L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one access-control entry, the counterpart of addAccessControl with the same parameter
   * type.
   */
  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_79, new Object[] { entry }, -1527077961722529729L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes an extension by name only, unlike addExtension, which takes name, value and type.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_80, new Object[] { name }, -2243322018182452874L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes an item from this folder; deleteItem has the same parameter type but a different
   * Method and hash.
   */
  public void removeItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeItem_81, new Object[] { item }, 4722294790840837836L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a keyword while declaring only RemoteException, so a ServiceException from this call
   * would be wrapped in UnexpectedException.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_82, new Object[] { keyword }, -2945422562335956220L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes permissions given as two lists, mirroring addPermissions with the same argument order.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_83, new Object[] { identities, permissions }, -1430451686368349931L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a property through ServerInterface, the counterpart of addProperty.
   */
  public void removeProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_84, new Object[] { property }, -8966024457466234538L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a served server, the counterpart of addServed.
   */
  public void removeServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_85, new Object[] { server }, 7075815512517284729L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a server, the counterpart of addServer.
   */
  public void removeServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_86, new Object[] { server }, -1395408128369655625L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes a subfolder by name; deleteSubfolder has an identical signature but a separate hash.
   */
  public void removeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSubfolder_87, new Object[] { name }, -740700155480035133L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Rolls back remote changes with no arguments; a ServiceException keeps its type.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_88, null, -2202008398766919932L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the application protocol through ServerInterface, declaring only RemoteException.
   */
  public void setApplicationProtocol(String protocol)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_89, new Object[] { protocol }, -3048648692106049794L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the description; only RemoteException is declared.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_90, new Object[] { description }, 1187524813690193809L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the folder type through FolderInterface; ServiceException is declared.
   */
  public void setFolderType(String folderType)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setFolderType_91, new Object[] { folderType }, -7787676360753664499L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the GUID. IllegalStateException is listed but, being unchecked, needs no catch clause of
   * its own.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGuid_92, new Object[] { guid }, -8022097097633271269L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the host string through ServerInterface.
   */
  public void setHost(String host)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setHost_93, new Object[] { host }, 1781876760433506767L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a whole keyword list, which is serialized as a copy; addKeyword and removeKeyword change
   * one keyword at a time.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_94, new Object[] { keywords }, -1309350114524522354L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the name, declaring only RemoteException.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_95, new Object[] { name }, 1344297395548290975L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets one permission for an identity, with arguments in the same order as getPermission.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_96, new Object[] { identity, permission }, -2638986286967711250L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole remark list as one argument.
   */
  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_97, new Object[] { remarks }, 3751382643998809091L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sets the repository through MetadataInterface, declaring IllegalStateException and
   * RemoteException only.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_98, new Object[] { repository }, 120275404863820594L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int port is boxed with new Integer, and the lookup used the primitive int type for this
   * parameter.
   */
  public void setTcpPort(int port)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTcpPort_99, new Object[] { new Integer(port) }, 5098080845297973960L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Starts a remote transaction and returns the MetadataInterface sent back, or null.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_startTransaction_100, null, 5812944659680767189L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a transaction event naming its source object, declaring only RemoteException.
   */
  public void transactionEvent(MetadataInterface source)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_101, new Object[] { source }, -76357989635253374L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs the remote update with no arguments, the last operation in the first group of Method
   * fields.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_102, null, 1280084423979775606L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Resolves every remote interface method once, when the class is loaded
  static
  {
    // All lookups share one try block, so the first missing method stops the rest; fields not yet
    // assigned stay null, but the class cannot be used anyway once initialization fails.
    try
    {
      // Reads the cached MetadataInterface Class, or loads it through $class$ and stores it first.
      // Because getMethod is called with no parameter types, it finds only the public no-argument
      // add.
      $method_add_0 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "add");

      // Parameter types are resolved the same way as the owning interface, and the Class array
      // must list them in declaration order for getMethod to match.
      $method_addAccessControl_1 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addAccessControl", new Class[] { $class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class$com$sas$services$information$metadata$AccessControlEntryInterface : (
        $class$com$sas$services$information$metadata$AccessControlEntryInterface = $class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      // The String Class is loaded by the first slot and then reused for the other two slots of
      // this three-parameter lookup.
      $method_addExtension_2 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addExtension", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // addItem is resolved on FolderInterface, with MetadataInterface as its parameter type.
      $method_addItem_3 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_addKeyword_4 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addKeyword", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_addNewItem_5 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addNewItem", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_addPermissions_6 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addPermissions", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")), $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      // The first lookup on ServerInterface; that Class is cached here and reused by every later
      // ServerInterface lookup.
      $method_addProperty_7 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addProperty", new Class[] { $class$com$sas$services$information$metadata$PropertyInterface != null ? $class$com$sas$services$information$metadata$PropertyInterface : (
        $class$com$sas$services$information$metadata$PropertyInterface = $class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      $method_addRemark_8 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addRemark", new Class[] { $class$com$sas$services$information$metadata$RemarksInterface != null ? $class$com$sas$services$information$metadata$RemarksInterface : (
        $class$com$sas$services$information$metadata$RemarksInterface = $class$("com.ralnoro.services.information.metadata.RemarksInterface")) });

      $method_addServed_9 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addServed", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_addServer_10 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addServer", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_addSubfolder_11 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addSubfolder", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")) });

      // The listener parameter has the same type as the owning interface, so the same cached Class
      // serves both roles.
      $method_addTransactionListener_12 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addTransactionListener", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_commit_13 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "commit");

      $method_copyTo_14 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "copyTo", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_delete_15 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "delete");

      $method_deleteItem_16 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "deleteItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_deleteSubfolder_17 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "deleteSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getAccessControls_18 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getAccessControls");

      $method_getApplicationProtocol_19 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getApplicationProtocol");

      $method_getClassIdentifier_20 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getClassIdentifier");

      $method_getConnectionProperties_21 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getConnectionProperties");

      $method_getCreateDate_22 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getCreateDate");

      $method_getDataPackages_23 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getDataPackages");

      $method_getDescription_24 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getDescription");

      $method_getDomains_25 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getDomains");

      $method_getEntityKey_26 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getEntityKey");

      $method_getEntityUrl_27 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getEntityURL");

      $method_getExtensions_28 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getExtensions");

      $method_getFolderType_29 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getFolderType");

      $method_getGuid_30 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getGUID");

      $method_getHost_31 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getHost");

      $method_getIdentities_32 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getIdentities");

      $method_getItem_33 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItem", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // The java.lang.Class parameter type comes through its own cache field, because these
      // lookups name every class by string.
      $method_getItemByClass_34 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemByClass", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$Class != null ? $class$java$lang$Class : (
        $class$java$lang$Class = $class$("java.lang.Class")) });

      $method_getItemByType_35 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemByType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getItems_36 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItems");

      $method_getItemsByClass_37 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemsByClass", new Class[] { $class$java$lang$Class != null ? $class$java$lang$Class : (
        $class$java$lang$Class = $class$("java.lang.Class")) });

      $method_getItemsByType_38 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemsByType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getKeywords_39 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getKeywords");

      $method_getModifyDate_40 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getModifyDate");

      $method_getName_41 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getName");

      $method_getParent_42 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getParent");

      $method_getParentPath_43 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getParentPath", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getParents_44 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getParents");

      // The no-argument getPath is taken from FolderInterface, while the String overload just
      // below is taken from MetadataInterface.
      $method_getPath_45 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getPath");

      // Stores getPath(String) in the field named getPathByName, the name the separator overload
      // of the proxy uses.
      $method_getPathByName_46 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPath", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPathUrl_47 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPathUrl");

      $method_getPathUrlByName_48 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPathUrl", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPaths_49 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPaths", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPermission_50 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermission", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $class$com$sas$services$security$PermissionInterface != null ? $class$com$sas$services$security$PermissionInterface : (
        $class$com$sas$services$security$PermissionInterface = $class$("com.ralnoro.services.security.PermissionInterface")) });

      $method_getPermissions_51 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermissions", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // The second parameter uses the String[] Class loaded by its JVM array name, which is the
      // only difference from the one-argument getPermissions lookup above.
      $method_getPermissionsForNames_52 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermissions", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $array$Ljava$lang$String != null ? $array$Ljava$lang$String : (
        $array$Ljava$lang$String = $class$("[Ljava.lang.String;")) });

      $method_getProperties_53 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperties");

      $method_getPropertiesByName_54 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperties", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getProperty_55 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperty", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getRemarksList_56 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRemarksList");

      $method_getReposId_57 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getReposId");

      $method_getReposKey_58 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getReposKey");

      $method_getRepository_59 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRepository");

      $method_getRepositoryEntity_60 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRepositoryEntity");

      $method_getServed_61 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServed");

      $method_getServers_62 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServers");

      $method_getServiceTypes_63 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServiceTypes");

      $method_getSubfolder_64 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getSubfolders_65 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getSubfolders");

      $method_getTcpPort_66 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getTcpPort");

      $method_getTrackingId_67 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getTrackingId");

      $method_getType_68 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getType");

      // The only lookup in this first group on FtpServerInterface; its Class is loaded here and
      // nowhere else.
      $method_getUrl_69 = ($class$com$sas$services$information$metadata$FtpServerInterface != null ? $class$com$sas$services$information$metadata$FtpServerInterface : (
        $class$com$sas$services$information$metadata$FtpServerInterface = $class$("com.ralnoro.services.information.metadata.FtpServerInterface"))).getMethod(
        "getUrl");

      $method_isAuthorized_70 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "isAuthorized", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // Integer.TYPE is the Class for the primitive int; passing the Integer wrapper Class instead
      // would make getMethod throw NoSuchMethodException.
      $method_isLoggingEnabled_71 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "isLoggingEnabled", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // Four parameter types, ending with Throwable, must match logMessage exactly for the lookup
      // to succeed.
      $method_logMessage_72 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "logMessage", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$Throwable != null ? $class$java$lang$Throwable : (
        $class$java$lang$Throwable = $class$("java.lang.Throwable")) });

      $method_makeSubfolder_73 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "makeSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // Uses the primitive int Class for mode, so a boxed Integer parameter in the interface would
      // not match.
      $method_mapNameToFilesystem_74 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "mapNameToFilesystem", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_mapUrlToFilesystem_75 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "mapUrlToFilesystem", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_moveTo_76 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "moveTo", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")) });

      $method_newServiceObject_77 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "newServiceObject");

      $method_refresh_78 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "refresh");

      $method_removeAccessControl_79 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeAccessControl", new Class[] { $class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class$com$sas$services$information$metadata$AccessControlEntryInterface : (
        $class$com$sas$services$information$metadata$AccessControlEntryInterface = $class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      $method_removeExtension_80 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeExtension", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_removeItem_81 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "removeItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_removeKeyword_82 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeKeyword", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_removePermissions_83 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removePermissions", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")), $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_removeProperty_84 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeProperty", new Class[] { $class$com$sas$services$information$metadata$PropertyInterface != null ? $class$com$sas$services$information$metadata$PropertyInterface : (
        $class$com$sas$services$information$metadata$PropertyInterface = $class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      $method_removeServed_85 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeServed", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_removeServer_86 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeServer", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_removeSubfolder_87 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "removeSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_rollback_88 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "rollback");

      $method_setApplicationProtocol_89 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setApplicationProtocol", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setDescription_90 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setDescription", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setFolderType_91 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "setFolderType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setGuid_92 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setGUID", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setHost_93 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setHost", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setKeywords_94 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setKeywords", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_setName_95 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setName", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setPermission_96 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setPermission", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $class$com$sas$services$security$PermissionInterface != null ? $class$com$sas$services$security$PermissionInterface : (
        $class$com$sas$services$security$PermissionInterface = $class$("com.ralnoro.services.security.PermissionInterface")) });

      $method_setRemarksList_97 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setRemarksList", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_setRepository_98 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setRepository", new Class[] { $class$com$sas$services$information$RepositoryInterface != null ? $class$com$sas$services$information$RepositoryInterface : (
        $class$com$sas$services$information$RepositoryInterface = $class$("com.ralnoro.services.information.RepositoryInterface")) });

      // The single parameter is the primitive int, which setTcpPort's proxy boxes before sending.
      $method_setTcpPort_99 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setTcpPort", new Class[] { Integer.TYPE });

      $method_startTransaction_100 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "startTransaction");

      $method_transactionEvent_101 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "transactionEvent", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      // The last lookup that goes through the cached Class fields; those that follow use class
      // literals instead.
      $method_update_102 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "update");
      // Class literals need no cache field. If a class named here cannot be loaded, the resulting
      // NoClassDefFoundError is an Error, so it escapes the NoSuchMethodException catch and still
      // stops initialization.
      $method_addAttribute_103 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_addAttributes_104 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[] {java.util.Map.class});
      // Resolved on PublicObjectContainerInterface, one of several interfaces this stub does not
      // list in its own declaration; getMethod only needs the named interface to expose a public
      // addChild with this parameter.
      $method_addChild_105 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
      $method_addComputeTask_106 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_addDataPackage_107 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
      $method_addDeployedComponent_108 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
      $method_addDocument_109 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_addGroup_110 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_addImplementor_111 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_addObjectProperty_112 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      // The four-String overload of addObjectProperty; the line above resolved the
      // PropertyInterface one.
      $method_addObjectProperty_113 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
      $method_addProcessorInterface_114 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
      $method_addPrompt_115 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_addPropertyGroup_116 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
      $method_addPropertySet_117 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_addResponsibleParty_118 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      $method_addServiceType_119 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
      $method_addSoftwareGroup_120 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_addSoftwareTree_121 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("addSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
      $method_addSourceConnection_122 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("addSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
      $method_addUsedByPrototype_123 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      // An empty Class array means the same as no parameter types: only a no-argument checkin
      // matches.
      $method_checkin_124 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[] {});
      $method_checkout_125 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[] {});
      $method_countAssociatedObjects_126 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
      $method_deleteAttribute_127 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[] {java.lang.String.class});
      $method_deleteAttributes_128 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[] {java.util.List.class});
      $method_destroy_129 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
      $method_getAttribute_130 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[] {java.lang.String.class});
      $method_getAttributes_131 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[] {});
      $method_getChildren_132 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {});
      $method_getChildren_133 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[] {java.lang.String.class});
      // boolean.class matches the primitive boolean parameter, which the getComputeTasks proxy
      // boxes with Boolean.valueOf.
      $method_getComputeTasks_134 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getComputeTasks", new Class[] {boolean.class});
      $method_getContainer_135 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
      $method_getContentCreateDate_136 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[] {});
      $method_getContentInfo_137 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[] {});
      $method_getContentModifyDate_138 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[] {});
      $method_getDependentComponents_139 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependentComponents", new Class[] {});
      $method_getDependsOnComponents_140 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDependsOnComponents", new Class[] {});
      $method_getDeployedComponents_141 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getDeployedComponents", new Class[] {});
      $method_getDescriptiveComponent_142 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getDescriptiveComponent", new Class[] {});
      $method_getDocuments_143 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
      $method_getGroups_144 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
      $method_getIdentifier_145 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
      $method_getImplementors_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
      $method_getInstallationLocation_147 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getInstallationLocation", new Class[] {});
      $method_getIsLicensed_148 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getIsLicensed", new Class[] {});
      // Both parameter slots are the primitive int, matching the two boxed Integers the
      // getItemSublist proxy sends.
      $method_getItemSublist_149 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class});
      // Adds a trailing String to the two ints, which is enough for getMethod to tell this
      // overload from the one above.
      $method_getItemSublist_150 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new Class[] {int.class, int.class, java.lang.String.class});
      $method_getLockedBy_151 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
      $method_getMachine_152 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getMachine", new Class[] {});
      $method_getMajor_153 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMajor", new Class[] {});
      $method_getMinor_154 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getMinor", new Class[] {});
      $method_getObjectProperties_155 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
      $method_getObjectURI_156 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
      $method_getPlatform_157 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getPlatform", new Class[] {});
      $method_getPreviousVersionNames_158 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[] {});
      $method_getPrimaryPropertyGroup_159 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
      $method_getProcessorInterface_160 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
      $method_getProductIdentifier_161 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductIdentifier", new Class[] {});
      $method_getProductName_162 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getProductName", new Class[] {});
      $method_getPrompt_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
      $method_getPrompts_164 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
      $method_getPropertyBag_165 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
      $method_getPropertyGroups_166 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getPropertyGroups", new Class[] {});
      $method_getPropertySets_167 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
      $method_getRepositoryName_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
      $method_getResponsibleParties_169 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
      $method_getServiceTypeObjects_170 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getServiceTypeObjects", new Class[] {});
      $method_getSoftwareComponentAttributes_171 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareComponentAttributes", new Class[] {});
      $method_getSoftwareGroups_172 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareGroups", new Class[] {});
      $method_getSoftwareTrees_173 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareTrees", new Class[] {});
      $method_getSoftwareVersion_174 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSoftwareVersion", new Class[] {});
      $method_getSourceConnections_175 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("getSourceConnections", new Class[] {});
      $method_getSpecVendor_176 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVendor", new Class[] {});
      $method_getSpecVersion_177 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getSpecVersion", new Class[] {});
      $method_getState_178 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
      $method_getTotalNumberOfItems_179 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new Class[] {});
      $method_getTypeDescriptor_180 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
      $method_getUsageVersion_181 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
      $method_getUsedByPrototypes_182 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
      $method_getUsingPrototype_183 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
      $method_getVendor_184 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendor", new Class[] {});
      $method_getVendorIdentifier_185 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("getVendorIdentifier", new Class[] {});
      $method_getVersion_186 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[] {java.lang.String.class});
      $method_hasDuplicate_187 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_hasDuplicateSubfolder_188 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[] {java.lang.String.class});
      $method_isCompatible_189 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
      $method_isDeleted_190 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
      $method_isDestroyed_191 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
      $method_isEmpty_192 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[] {});
      $method_isItemNameUnique_193 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_isObjectAlive_194 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
      $method_isReadCompatible_195 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
      // The two-String makeSubfolder overload, taken from FolderInterface like the one-String
      // version.
      $method_makeSubfolder_196 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_moveMembersOnOverflow_197 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[] {});
      $method_newChild_198 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_removeChild_199 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
      $method_removeComputeTask_200 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeComputeTask", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_removeDataPackage_201 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeDataPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
      $method_removeDeployedComponent_202 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeDeployedComponent", new Class[] {com.ralnoro.services.information.metadata.ServerInterface.class});
      $method_removeDocument_203 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_removeGroup_204 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_removeImplementor_205 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_removeObjectProperty_206 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      $method_removePrompt_207 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_removePropertyGroup_208 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removePropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
      $method_removePropertySet_209 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_removeResponsibleParty_210 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      $method_removeServiceType_211 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeServiceType", new Class[] {com.ralnoro.services.information.metadata.ServiceTypeInterface.class});
      $method_removeSoftwareGroup_212 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_removeSoftwareTree_213 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("removeSoftwareTree", new Class[] {com.ralnoro.services.information.metadata.FolderInterface.class});
      $method_removeSourceConnection_214 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("removeSourceConnection", new Class[] {com.ralnoro.services.information.metadata.ConnectionInterface.class});
      $method_removeUsedByPrototype_215 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_setAttribute_216 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[] {java.lang.String.class, java.lang.String.class});
      $method_setAttributes_217 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[] {java.util.Map.class});
      $method_setClassIdentifier_218 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setClassIdentifier", new Class[] {java.lang.String.class});
      $method_setContentCreateDate_219 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[] {java.util.Date.class});
      $method_setContentModifyDate_220 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[] {java.util.Date.class});
      $method_setDeleted_221 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
      $method_setDeployedComponents_222 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setDeployedComponents", new Class[] {java.util.List.class});
      $method_setDocuments_223 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
      $method_setExtensions_224 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
      $method_setGroups_225 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
      $method_setInstallationLocation_226 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setInstallationLocation", new Class[] {java.lang.String.class});
      // The primitive boolean parameter matches setIsLicensed, whose proxy boxes its argument
      // before the call.
      $method_setIsLicensed_227 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setIsLicensed", new Class[] {boolean.class});
      $method_setMachine_228 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setMachine", new Class[] {java.lang.String.class});
      // setMajor and setMinor take int.class, and their proxies box with Integer.valueOf.
      $method_setMajor_229 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMajor", new Class[] {int.class});
      $method_setMinor_230 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setMinor", new Class[] {int.class});
      $method_setObjectProperties_231 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
      $method_setPlatform_232 = com.ralnoro.services.information.metadata.ServerInterface.class.getMethod("setPlatform", new Class[] {java.lang.String.class});
      $method_setPrimaryPropertyGroup_233 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
      $method_setProductIdentifier_234 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductIdentifier", new Class[] {java.lang.String.class});
      $method_setProductName_235 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setProductName", new Class[] {java.lang.String.class});
      $method_setPrompt_236 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_setPrompts_237 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
      $method_setPropertyGroups_238 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setPropertyGroups", new Class[] {java.util.List.class});
      $method_setSoftwareComponentAttributes_239 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareComponentAttributes", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentAttributes.class});
      $method_setSoftwareGroups_240 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareGroups", new Class[] {java.util.List.class});
      $method_setSoftwareTrees_241 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareTrees", new Class[] {java.util.List.class});
      $method_setSoftwareVersion_242 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSoftwareVersion", new Class[] {java.lang.String.class});
      $method_setSpecVendor_243 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVendor", new Class[] {java.lang.String.class});
      $method_setSpecVersion_244 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setSpecVersion", new Class[] {java.lang.String.class});
      $method_setUsingPrototype_245 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_setVendor_246 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendor", new Class[] {java.lang.String.class});
      $method_setVendorIdentifier_247 = com.ralnoro.services.information.metadata.SoftwareComponentInterface.class.getMethod("setVendorIdentifier", new Class[] {java.lang.String.class});
      $method_toByteArray_248 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
      $method_uncheckout_249 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[] {});
      $method_updateFromBag_250 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
      // The final lookup; if it succeeds, every Method field in both groups is non-null once
      // initialization completes.
      $method_version_251 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[] {});
    }
    catch (NoSuchMethodException e)
    {
      // Rethrows a missing method as NoSuchMethodError. Being an Error, it leaves the static block
      // unwrapped, and any later use of the class fails with NoClassDefFoundError. The message is
      // the same for every lookup.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Sends an attribute name and value, both as String, in the order the lookup declared. The
   * Method comes from MetadataInterface.
   */
  public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      // Calls in this second group use the same hash-and-Method protocol as the first, reaching
      // the reference through the inherited field without a this qualifier.
      ref.invoke(this, $method_addAttribute_103, new Object[] {$param_0, $param_1}, 761079132610767109L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // Here too, only checked exceptions other than RemoteException and ServiceException are
      // wrapped, with the original as the cause.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a whole Map of attributes as one serialized argument, so its entries are copied to the
   * remote side.
   */
  public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addAttributes_104, new Object[] {$param_0}, 7593328259419364732L);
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
   * Adds a child through PublicObjectContainerInterface. The argument type is
   * PublicObjectInterface, so any object implementing it can be passed, and remote ones travel by
   * reference.
   */
  public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addChild_105, new Object[] {$param_0}, -6170913082888018538L);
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
   * Adds a compute task, given as a MetadataInterface, through ServerInterface.
   */
  public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addComputeTask_106, new Object[] {$param_0}, 912892178111104845L);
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
   * Adds a DeployedDataPackageInterface through ServerInterface; getDataPackages reads the
   * resulting list.
   */
  public void addDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addDataPackage_107, new Object[] {$param_0}, -7862639322210404060L);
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
   * Although resolved on SoftwareComponentInterface, the parameter is a ServerInterface.
   */
  public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addDeployedComponent_108, new Object[] {$param_0}, -1395290933373894239L);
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
   * Adds a document object, the counterpart of removeDocument and setDocuments.
   */
  public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addDocument_109, new Object[] {$param_0}, 4822487155378549369L);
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
   * Adds a group through MetadataInterface; addSoftwareGroup takes the same GroupInterface type
   * but is a separate operation.
   */
  public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addGroup_110, new Object[] {$param_0}, 3774210227220219229L);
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
   * Adds an implementor given as a SoftwareComponentInterface.
   */
  public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addImplementor_111, new Object[] {$param_0}, 1741872414616178972L);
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
   * The single-object overload of addObjectProperty; its Method and hash differ from those of the
   * four-String version below.
   */
  public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_112, new Object[] {$param_0}, 3147741962029631144L);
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
   * Sends four Strings positionally. Their meaning is fixed by the remote implementation, so the
   * argument order must follow the interface declaration.
   */
  public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_113, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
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
   * Registers a processor under a String key through PublicObjectInterface; getProcessorInterface
   * reads it back by the same key.
   */
  public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addProcessorInterface_114, new Object[] {$param_0, $param_1}, -8419658830691266743L);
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
   * Adds a prompt of the prompt package's base type; setPrompt and setPrompts write prompts in
   * other ways.
   */
  public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPrompt_115, new Object[] {$param_0}, -5621238586262955824L);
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
   * Adds a property group through SoftwareComponentInterface.
   */
  public void addPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPropertyGroup_116, new Object[] {$param_0}, 5960178162318001850L);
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
   * Adds a property set through MetadataInterface.
   */
  public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPropertySet_117, new Object[] {$param_0}, 5613244649059673661L);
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
   * Sends a Responsibility object, which is serialized unless it is itself a remote object.
   */
  public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addResponsibleParty_118, new Object[] {$param_0}, -2543694365363642190L);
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
   * Adds a service type object through ServerInterface.
   */
  public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addServiceType_119, new Object[] {$param_0}, -5238038941156306191L);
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
   * Uses the same GroupInterface parameter as addGroup but resolves on SoftwareComponentInterface
   * with its own hash.
   */
  public void addSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addSoftwareGroup_120, new Object[] {$param_0}, -8095297253093402903L);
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
   * Adds a software tree given as a FolderInterface.
   */
  public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addSoftwareTree_121, new Object[] {$param_0}, -2751758834650069255L);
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
   * Adds a source connection through ServerInterface.
   */
  public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addSourceConnection_122, new Object[] {$param_0}, 5474683682965670009L);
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
   * Adds a prototype user given as a MetadataInterface.
   */
  public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addUsedByPrototype_123, new Object[] {$param_0}, -7334246136105475606L);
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
   * Runs the remote checkin with no arguments; checkout and uncheckout are the related operations.
   */
  public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_checkin_124, null, -8833240841754761330L);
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
   * Runs the remote checkout with no arguments.
   */
  public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_checkout_125, null, 6153307880765361497L);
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
   * Counts associated objects for a String key. The result arrives as an Integer and is unboxed,
   * so a null result raises NullPointerException.
   */
  public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_countAssociatedObjects_126, new Object[] {$param_0}, -8632884651968850056L);
      // For example, a returned Integer 4 is given back as the int 4; a result of any other type
      // fails the cast.
      return ((Integer) $result).intValue();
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
   * Deletes one attribute by name; deleteAttributes takes a List of names in one call.
   */
  public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_deleteAttribute_127, new Object[] {$param_0}, -7430859456983296692L);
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
   * Sends a List as one argument to delete several attributes remotely.
   */
  public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_deleteAttributes_128, new Object[] {$param_0}, 5911159917882062437L);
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
   * Destroys the remote object. It declares only RemoteException, so its catch chain has no
   * ServiceException clause.
   */
  public void destroy() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_destroy_129, null, 6818594404755407126L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // Any checked exception the remote side raises here is wrapped, because destroy declares
      // nothing but RemoteException.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads one attribute value by name; the result is held as an Object before the String cast.
   */
  public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAttribute_130, new Object[] {$param_0}, 2963675235010960570L);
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
   * Returns all attributes as a raw Map copied from the remote side.
   */
  public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getAttributes_131, null, 763275660637133954L);
      return (java.util.Map) $result;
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
   * The no-argument getChildren from PublicObjectContainerInterface.
   */
  public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getChildren_132, null, -959599642688700452L);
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
   * The String-argument overload of getChildren, backed by its own Method field and hash.
   */
  public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getChildren_133, new Object[] {$param_0}, -7516628806672210400L);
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
   * The boolean argument is boxed with Boolean.valueOf, which reuses its two shared instances; the
   * Method was resolved with the primitive boolean type.
   */
  public java.util.List getComputeTasks(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getComputeTasks_134, new Object[] {Boolean.valueOf($param_0)}, 510499314758410585L);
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
   * Returns the container as a PublicObjectContainerInterface, or null if the remote side sends
   * null.
   */
  public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContainer_135, null, -8081904522636727050L);
      return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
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
   * Returns the content creation date as a local Date copy.
   */
  public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentCreateDate_136, null, -6786159478504750201L);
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
   * Returns a ContentInfo object, which must be loadable on this side to be deserialized.
   */
  public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentInfo_137, null, 5315328307505373182L);
      return (com.ralnoro.services.information.ContentInfo) $result;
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
   * Returns the content modification date; setContentModifyDate writes it.
   */
  public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContentModifyDate_138, null, -2539239537873965391L);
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
   * Returns the dependent components list through SoftwareComponentInterface.
   */
  public java.util.List getDependentComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDependentComponents_139, null, 7391413370171725106L);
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
   * Returns the components this one depends on, the reverse direction of getDependentComponents.
   */
  public java.util.List getDependsOnComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDependsOnComponents_140, null, -1770242910670577985L);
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
   * Returns the deployed components; setDeployedComponents sends a whole list back.
   */
  public java.util.List getDeployedComponents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDeployedComponents_141, null, 6904141106751051626L);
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
   * Returns a SoftwareComponentInterface taken from ServerInterface's getDescriptiveComponent.
   */
  public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDescriptiveComponent_142, null, -7093975024679574640L);
      return (com.ralnoro.services.information.metadata.SoftwareComponentInterface) $result;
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
   * Returns the document list.
   */
  public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_143, null, 9220837545405194418L);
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
   * Returns the group list; setGroups replaces it from a List argument.
   */
  public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGroups_144, null, -563451600141922064L);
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
   * Reads the identifier defined by PublicObjectInterface, which is separate from getGUID and
   * getEntityKey.
   */
  public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_145, null, -8978735495292764410L);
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
   * Returns the implementor list maintained by addImplementor and removeImplementor.
   */
  public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_146, null, -1342738320897971246L);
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
   * Reads the installation location through ServerInterface.
   */
  public java.lang.String getInstallationLocation() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getInstallationLocation_147, null, -8781752607000207982L);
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
   * Unboxes a Boolean result; a null result raises NullPointerException instead of returning
   * false.
   */
  public boolean getIsLicensed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIsLicensed_148, null, 1626756035594292770L);
      return ((Boolean) $result).booleanValue();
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
   * The two ints are boxed with Integer.valueOf, so small values may share cached instances; this
   * makes no difference to what is sent.
   */
  public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getItemSublist_149, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -7077934152128504106L);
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
   * Adds a String to the range arguments; the three values go in the order int, int, String.
   */
  public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getItemSublist_150, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1), $param_2}, 2883209696978963991L);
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
   * Returns who holds the lock as a String, or null.
   */
  public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_151, null, 5286113507560349541L);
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
   * Reads the machine name through ServerInterface.
   */
  public java.lang.String getMachine() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMachine_152, null, 5722526886200555575L);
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
   * Unboxes the major number; null or non-Integer results raise NullPointerException or
   * ClassCastException, and both are rethrown.
   */
  public int getMajor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMajor_153, null, 8553219498523394870L);
      return ((Integer) $result).intValue();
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
   * Unboxes the minor number in the same way as getMajor.
   */
  public int getMinor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMinor_154, null, 4501617262235881727L);
      return ((Integer) $result).intValue();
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
   * Returns the object-property list.
   */
  public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_155, null, 3790727268128200946L);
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
   * Returns a java.net.URI received by value.
   */
  public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_156, null, -3389451203774971578L);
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
   * Reads the platform string through ServerInterface.
   */
  public java.lang.String getPlatform() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPlatform_157, null, 3450916216261410965L);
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
   * Returns the previous version names as a raw List.
   */
  public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_158, null, 7204703858847556635L);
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
   * Returns the primary property group, or null.
   */
  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_159, null, -8221239679697376077L);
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
   * Looks up a processor by the String key used in addProcessorInterface.
   */
  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_160, new Object[] {$param_0}, 803625468217054639L);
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
   * Reads the product identifier through SoftwareComponentInterface.
   */
  public java.lang.String getProductIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProductIdentifier_161, null, -1655088405974265158L);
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
   * Reads the product name through SoftwareComponentInterface.
   */
  public java.lang.String getProductName() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProductName_162, null, -9043466181679416747L);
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
   * Returns a single prompt cast to the base prompt interface.
   */
  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_163, null, -254650822067647184L);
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

  /**
   * Returns all prompts as a List.
   */
  public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_164, null, -1197915598759181214L);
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
   * Returns a property bag; updateFromBag sends one back in the other direction.
   */
  public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_165, null, -8895282352666817743L);
      return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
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
   * Returns the property groups through SoftwareComponentInterface.
   */
  public java.util.List getPropertyGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyGroups_166, null, 1465415836212588516L);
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
   * Returns the property sets through MetadataInterface.
   */
  public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_167, null, -8924469251878218100L);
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
   * Reads the repository name, declaring only RemoteException, unlike most getters in this group.
   */
  public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryName_168, null, -3871187540895422399L);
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
   * Returns the responsible-party list maintained by addResponsibleParty and
   * removeResponsibleParty.
   */
  public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getResponsibleParties_169, null, -2103850685834747036L);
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
   * A separate operation from getServiceTypes, with its own Method and hash.
   */
  public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getServiceTypeObjects_170, null, 2338461463221292911L);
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
   * Returns a SoftwareComponentAttributes object, which must be deserializable here.
   */
  public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_171, null, -4723722464577446035L);
      return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) $result;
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
   * Returns the software groups list.
   */
  public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareGroups_172, null, 4022484909451056703L);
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
   * Returns the software trees list.
   */
  public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareTrees_173, null, 8072251482892463458L);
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
   * Reads the software version string.
   */
  public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSoftwareVersion_174, null, 1848225382581923327L);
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
   * Returns the source connections list.
   */
  public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSourceConnections_175, null, 5891358329469034702L);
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
   * Reads the specification vendor string.
   */
  public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSpecVendor_176, null, 6682697005254161190L);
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
   * Reads the specification version string.
   */
  public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getSpecVersion_177, null, 6813626066657527771L);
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
   * Unboxes an int state, declaring only RemoteException; a null result raises
   * NullPointerException, which passes through unchanged.
   */
  public int getState() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getState_178, null, 905183520575560769L);
      return ((Integer) $result).intValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the item count; the throws clause lists RemoteException first, which does not affect
   * the catch order.
   */
  public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
    try {
      Object $result = ref.invoke(this, $method_getTotalNumberOfItems_179, null, -7302201203350212350L);
      return ((Integer) $result).intValue();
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
   * Returns a TypeDescriptorInterface through PublicObjectInterface.
   */
  public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescriptor_180, null, 5399179324629519242L);
      return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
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
   * Returns a UsageVersion value, declaring only RemoteException.
   */
  public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsageVersion_181, null, -3157196169784891574L);
      return (com.ralnoro.util.UsageVersion) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the used-by prototypes list.
   */
  public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_182, null, -871703469105856936L);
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
   * Returns the prototype in use, or null; setUsingPrototype writes it.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsingPrototype_183, null, 386345585017377701L);
      return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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
   * Reads the vendor string.
   */
  public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVendor_184, null, 177711091525857702L);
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
   * Reads the vendor identifier string.
   */
  public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVendorIdentifier_185, null, -2706685519252445353L);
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
   * Fetches a version by String and returns it cast to MetadataInterface.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVersion_186, new Object[] {$param_0}, -3946630260179826853L);
      return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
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
   * Checks two Strings for a duplicate. The Boolean result is unboxed, so a null result would
   * throw rather than return false.
   */
  public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_hasDuplicate_187, new Object[] {$param_0, $param_1}, -2389882877093995115L);
      return ((Boolean) $result).booleanValue();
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
   * Checks one subfolder name for a duplicate and unboxes the Boolean result.
   */
  public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_188, new Object[] {$param_0}, -5634004295841982079L);
      return ((Boolean) $result).booleanValue();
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
   * Unboxes a Boolean, declaring only RemoteException.
   */
  public boolean isCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_189, null, 4396838762240044315L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the deleted flag; setDeleted sets it with no arguments.
   */
  public boolean isDeleted() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_190, null, 8099807911319441201L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the destroyed flag that destroy affects, with only RemoteException declared.
   */
  public boolean isDestroyed() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_191, null, -1148092397092838689L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reads the emptiness flag through FolderInterface; ServiceException is declared.
   */
  public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isEmpty_192, null, 9136275027625107786L);
      return ((Boolean) $result).booleanValue();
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
   * Checks an item's name for uniqueness and unboxes the result.
   */
  public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isItemNameUnique_193, new Object[] {$param_0}, 7445647601380543464L);
      return ((Boolean) $result).booleanValue();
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
   * Returns whether the object is alive; ServiceException is declared, unlike isDeleted and
   * isDestroyed.
   */
  public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_194, null, 8154455009868232890L);
      return ((Boolean) $result).booleanValue();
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
   * Reads the read-compatibility flag, declaring only RemoteException.
   */
  public boolean isReadCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_195, null, -5239268838906397000L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two-String overload of makeSubfolder, returning the new folder cast to FolderInterface.
   */
  public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_makeSubfolder_196, new Object[] {$param_0, $param_1}, 5537893692965229582L);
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
   * Despite the name, this call takes no arguments and returns a boolean unboxed from the remote
   * Boolean.
   */
  public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_moveMembersOnOverflow_197, null, -3017997695512880933L);
      return ((Boolean) $result).booleanValue();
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
   * Creates a child from two Strings and returns it cast to PublicObjectInterface.
   */
  public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newChild_198, new Object[] {$param_0, $param_1}, -3696326007031627645L);
      return (com.ralnoro.services.information.publicobject.PublicObjectInterface) $result;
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
   * Removes a child, the counterpart of addChild.
   */
  public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeChild_199, new Object[] {$param_0}, -1840772696487831432L);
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
   * Removes a compute task, the counterpart of addComputeTask.
   */
  public void removeComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeComputeTask_200, new Object[] {$param_0}, 142671852304382771L);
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
   * Removes a data package through ServerInterface.
   */
  public void removeDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDataPackage_201, new Object[] {$param_0}, 3497434960245098997L);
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
   * Removes a deployed component given as a ServerInterface.
   */
  public void removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDeployedComponent_202, new Object[] {$param_0}, -2449906784578000738L);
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
   * Removes a document, the counterpart of addDocument.
   */
  public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_203, new Object[] {$param_0}, -8852048399202075089L);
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
   * Removes a group; removeSoftwareGroup is a separate operation with the same parameter type.
   */
  public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_204, new Object[] {$param_0}, -3912787000550096482L);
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
   * Removes an implementor.
   */
  public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_205, new Object[] {$param_0}, -1666983456099424359L);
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
   * Removes an object property; there is no four-String removal overload.
   */
  public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_206, new Object[] {$param_0}, -2621398246677781241L);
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
   * Removes a prompt.
   */
  public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_207, new Object[] {$param_0}, 531244550902390795L);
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
   * Removes a property group through SoftwareComponentInterface.
   */
  public void removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertyGroup_208, new Object[] {$param_0}, -3074583882813036369L);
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
   * Removes a property set through MetadataInterface.
   */
  public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_209, new Object[] {$param_0}, 6915855289119908557L);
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
   * Removes a responsible party.
   */
  public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_210, new Object[] {$param_0}, -1354786829323652222L);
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
   * Removes a service type through ServerInterface.
   */
  public void removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeServiceType_211, new Object[] {$param_0}, 3490856673604466716L);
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
   * Removes a software group through SoftwareComponentInterface.
   */
  public void removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareGroup_212, new Object[] {$param_0}, -2122044617385084529L);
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
   * Removes a software tree given as a FolderInterface.
   */
  public void removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSoftwareTree_213, new Object[] {$param_0}, -6906969212366656503L);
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
   * Removes a source connection through ServerInterface.
   */
  public void removeSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeSourceConnection_214, new Object[] {$param_0}, 1925129729705345439L);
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
   * Removes a prototype user.
   */
  public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_215, new Object[] {$param_0}, 2762497933218791917L);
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
   * Sets one attribute from a name and a value; addAttribute has the same signature but its own
   * Method and hash.
   */
  public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_216, new Object[] {$param_0, $param_1}, -2458388572954640062L);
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
   * Sends a Map of attributes in one call, like addAttributes but as a separate operation.
   */
  public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_217, new Object[] {$param_0}, 8200640145628384533L);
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
   * Sets the class identifier, declaring ServiceException, unlike getClassIdentifier.
   */
  public void setClassIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setClassIdentifier_218, new Object[] {$param_0}, 3480987751651303767L);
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
   * Sends a Date, which is copied to the remote side.
   */
  public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setContentCreateDate_219, new Object[] {$param_0}, -3026614709938785542L);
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
   * Sends the content modification Date.
   */
  public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setContentModifyDate_220, new Object[] {$param_0}, -5147168707197780719L);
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
   * Marks the object deleted with no arguments, declaring only RemoteException.
   */
  public void setDeleted() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeleted_221, null, -5004225688189518098L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a whole List of deployed components.
   */
  public void setDeployedComponents(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeployedComponents_222, new Object[] {$param_0}, -2617392652768684636L);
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
   * Sends a whole List of documents.
   */
  public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDocuments_223, new Object[] {$param_0}, 4887713659993296414L);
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
   * Sends a whole List of extensions.
   */
  public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setExtensions_224, new Object[] {$param_0}, -8569115626697169622L);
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
   * Sends a whole List of groups.
   */
  public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGroups_225, new Object[] {$param_0}, -9212897321217132214L);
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
   * Sets the installation location string.
   */
  public void setInstallationLocation(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setInstallationLocation_226, new Object[] {$param_0}, -1901562840629854559L);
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
   * Boxes the flag with Boolean.valueOf before sending.
   */
  public void setIsLicensed(boolean $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setIsLicensed_227, new Object[] {Boolean.valueOf($param_0)}, -1501071406357699610L);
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
   * Sets the machine string.
   */
  public void setMachine(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMachine_228, new Object[] {$param_0}, -4921422223324776489L);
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
   * Boxes the major number with Integer.valueOf.
   */
  public void setMajor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMajor_229, new Object[] {Integer.valueOf($param_0)}, 4816833316495380879L);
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
   * Boxes the minor number with Integer.valueOf.
   */
  public void setMinor(int $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMinor_230, new Object[] {Integer.valueOf($param_0)}, -3386170880881113365L);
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
   * Sends a whole List of object properties.
   */
  public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setObjectProperties_231, new Object[] {$param_0}, 1537039905971296981L);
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
   * Sets the platform string.
   */
  public void setPlatform(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPlatform_232, new Object[] {$param_0}, -3952458278750586447L);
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
   * Sets the primary property group.
   */
  public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_233, new Object[] {$param_0}, 5357499094413990366L);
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
   * Sets the product identifier.
   */
  public void setProductIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProductIdentifier_234, new Object[] {$param_0}, 3047783868450726596L);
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
   * Sets the product name.
   */
  public void setProductName(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProductName_235, new Object[] {$param_0}, 4088912834509118011L);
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
   * Sets a single prompt.
   */
  public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompt_236, new Object[] {$param_0}, -7486118938728724040L);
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
   * Sends a whole List of prompts.
   */
  public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompts_237, new Object[] {$param_0}, -2684518266735598211L);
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
   * Sends a whole List of property groups.
   */
  public void setPropertyGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPropertyGroups_238, new Object[] {$param_0}, -8503351223730023617L);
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
   * Sends a SoftwareComponentAttributes object, copied unless it is remote.
   */
  public void setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareComponentAttributes_239, new Object[] {$param_0}, 8477289364102778254L);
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
   * Sends a whole List of software groups.
   */
  public void setSoftwareGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareGroups_240, new Object[] {$param_0}, 8580603311949959556L);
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
   * Sends a whole List of software trees.
   */
  public void setSoftwareTrees(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareTrees_241, new Object[] {$param_0}, 5419735940334321692L);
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
   * Sets the software version string.
   */
  public void setSoftwareVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareVersion_242, new Object[] {$param_0}, -2724920034447344507L);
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
   * Sets the specification vendor.
   */
  public void setSpecVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecVendor_243, new Object[] {$param_0}, 4598953579820331515L);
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
   * Sets the specification version.
   */
  public void setSpecVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setSpecVersion_244, new Object[] {$param_0}, 2527072118540657337L);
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
   * Sets the prototype in use.
   */
  public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototype_245, new Object[] {$param_0}, 8836526354904243383L);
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
   * Sets the vendor string.
   */
  public void setVendor(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVendor_246, new Object[] {$param_0}, -4488352857792215201L);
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
   * Sets the vendor identifier.
   */
  public void setVendorIdentifier(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setVendorIdentifier_247, new Object[] {$param_0}, -4670410304580908188L);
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
   * Casts the result to byte[], declaring only RemoteException; a result that is not a byte array
   * fails the cast with ClassCastException.
   */
  public byte[] toByteArray() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_toByteArray_248, null, 8118768722891900725L);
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
   * Undoes a checkout with no arguments.
   */
  public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_uncheckout_249, null, -5716341387863267811L);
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
   * Sends a property bag to update the remote object, the reverse of getPropertyBag.
   */
  public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateFromBag_250, new Object[] {$param_0}, 7833742152936447566L);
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
   * Runs the remote version operation with no arguments, unlike getVersion, which takes a String.
   */
  public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_version_251, null, 8832550225779068552L);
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
