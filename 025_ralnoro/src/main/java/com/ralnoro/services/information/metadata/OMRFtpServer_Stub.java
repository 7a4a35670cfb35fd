/*
 * Client-side RMI proxy that implements FtpServerInterface and the related metadata interfaces by
 * forwarding every call to a remote object through the inherited RemoteRef. Each public method
 * puts its arguments into an Object array, or passes null when there are none, and calls
 * ref.invoke. The call names its target with two values that the server must recognise: a
 * reflected Method, looked up once in the static initializer from the interface that declares it,
 * and a long method hash. Primitive arguments are boxed on the way out and primitive results
 * unboxed on the way back. Exceptions are sorted in a fixed order: unchecked ones, RemoteException
 * and, where declared, ServiceException pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException. Apart from the RemoteRef and the static Method table, nothing is
 * stored, so every getter costs a round trip.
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
 * Extends RemoteStub, so each instance holds its RemoteRef in the protected ref field that all
 * methods below use. Implementing the six interfaces lets one proxy stand in wherever any of those
 * types is expected. Every call still leaves the local JVM and can fail with RemoteException.
 */
public final class OMRFtpServer_Stub
        extends RemoteStub
        implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Fixes the serialized-form version of the stub. RemoteStub is Serializable, so a stub written
     * on one side and read on the other needs the same value there, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflected handles, one for each remote operation, assigned only in the static initializer at
     * the end of the class. Each stub method must pass its own field to invoke. If a method passes
     * a neighbour's field, the call reaches a different operation on the server even though the
     * Java signature here looks correct.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addComputeTask_4;
    private static Method $method_addDataPackage_5;
    private static Method $method_addDeployedComponent_6;
    private static Method $method_addDocument_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addKeyword_11;
    /**
     * First of two fields for the addObjectProperty overloads. This one is bound to the single
     * PropertyInterface parameter and _13 to the four-String form, and each is paired with its own
     * hash in the matching stub method.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addProperty_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addServed_22;
    private static Method $method_addServer_23;
    private static Method $method_addServiceType_24;
    private static Method $method_addSoftwareGroup_25;
    private static Method $method_addSoftwareTree_26;
    private static Method $method_addSourceConnection_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUsedByPrototype_29;
    private static Method $method_checkin_30;
    private static Method $method_checkout_31;
    private static Method $method_commit_32;
    private static Method $method_copyTo_33;
    private static Method $method_countAssociatedObjects_34;
    private static Method $method_delete_35;
    private static Method $method_deleteAttribute_36;
    private static Method $method_deleteAttributes_37;
    private static Method $method_destroy_38;
    private static Method $method_getAccessControls_39;
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getComputeTasks_44;
    private static Method $method_getConnectionProperties_45;
    private static Method $method_getContainer_46;
    private static Method $method_getCreateDate_47;
    private static Method $method_getDataPackages_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDescriptiveComponent_53;
    private static Method $method_getDocuments_54;
    private static Method $method_getDomains_55;
    private static Method $method_getEntityKey_56;
    private static Method $method_getEntityURL_57;
    private static Method $method_getExtensions_58;
    private static Method $method_getGUID_59;
    private static Method $method_getGroups_60;
    private static Method $method_getHost_61;
    private static Method $method_getIdentifier_62;
    private static Method $method_getIdentities_63;
    private static Method $method_getImplementors_64;
    private static Method $method_getInstallationLocation_65;
    private static Method $method_getIsLicensed_66;
    private static Method $method_getKeywords_67;
    private static Method $method_getLockedBy_68;
    private static Method $method_getMachine_69;
    private static Method $method_getMajor_70;
    private static Method $method_getMinor_71;
    private static Method $method_getModifyDate_72;
    private static Method $method_getName_73;
    private static Method $method_getObjectProperties_74;
    private static Method $method_getObjectURI_75;
    private static Method $method_getParent_76;
    private static Method $method_getParentPath_77;
    private static Method $method_getParents_78;
    private static Method $method_getPath_79;
    /**
     * Overload pair for getPathUrl: _80 is the no-argument lookup and _81 takes one String. The
     * two stub methods choose between them only by these fields and their hashes.
     */
    private static Method $method_getPathUrl_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    /**
     * Overload pair for getPermissions. _84 takes just an IdentityInterface, and _85 adds a String
     * array, whose class is loaded through the array descriptor in the static block.
     */
    private static Method $method_getPermissions_84;
    private static Method $method_getPermissions_85;
    private static Method $method_getPlatform_86;
    private static Method $method_getPreviousVersionNames_87;
    private static Method $method_getPrimaryPropertyGroup_88;
    private static Method $method_getProcessorInterface_89;
    private static Method $method_getProductIdentifier_90;
    private static Method $method_getProductName_91;
    private static Method $method_getPrompt_92;
    private static Method $method_getPrompts_93;
    /**
     * Overload pair for getProperties: _94 has no parameters and _95 takes one String. Both are
     * resolved from ServerInterface.
     */
    private static Method $method_getProperties_94;
    private static Method $method_getProperties_95;
    private static Method $method_getProperty_96;
    private static Method $method_getPropertyBag_97;
    private static Method $method_getPropertyGroups_98;
    private static Method $method_getPropertySets_99;
    private static Method $method_getRemarksList_100;
    private static Method $method_getReposId_101;
    private static Method $method_getReposKey_102;
    private static Method $method_getRepository_103;
    private static Method $method_getRepositoryEntity_104;
    private static Method $method_getRepositoryName_105;
    private static Method $method_getResponsibleParties_106;
    private static Method $method_getServed_107;
    private static Method $method_getServers_108;
    private static Method $method_getServiceTypeObjects_109;
    private static Method $method_getServiceTypes_110;
    private static Method $method_getSoftwareComponentAttributes_111;
    private static Method $method_getSoftwareGroups_112;
    private static Method $method_getSoftwareTrees_113;
    private static Method $method_getSoftwareVersion_114;
    private static Method $method_getSourceConnections_115;
    private static Method $method_getSpecVendor_116;
    private static Method $method_getSpecVersion_117;
    private static Method $method_getState_118;
    private static Method $method_getTcpPort_119;
    private static Method $method_getTrackingId_120;
    private static Method $method_getType_121;
    private static Method $method_getTypeDescriptor_122;
    private static Method $method_getUrl_123;
    private static Method $method_getUsageVersion_124;
    private static Method $method_getUsedByPrototypes_125;
    private static Method $method_getUsingPrototype_126;
    private static Method $method_getVendor_127;
    private static Method $method_getVendorIdentifier_128;
    private static Method $method_getVersion_129;
    private static Method $method_isAuthorized_130;
    private static Method $method_isCompatible_131;
    private static Method $method_isDeleted_132;
    private static Method $method_isDestroyed_133;
    private static Method $method_isLoggingEnabled_134;
    private static Method $method_isObjectAlive_135;
    private static Method $method_isReadCompatible_136;
    private static Method $method_logMessage_137;
    private static Method $method_mapNameToFilesystem_138;
    private static Method $method_mapUrlToFilesystem_139;
    private static Method $method_moveTo_140;
    private static Method $method_newServiceObject_141;
    private static Method $method_refresh_142;
    private static Method $method_removeAccessControl_143;
    private static Method $method_removeComputeTask_144;
    private static Method $method_removeDataPackage_145;
    private static Method $method_removeDeployedComponent_146;
    private static Method $method_removeDocument_147;
    private static Method $method_removeExtension_148;
    private static Method $method_removeGroup_149;
    private static Method $method_removeImplementor_150;
    private static Method $method_removeKeyword_151;
    private static Method $method_removeObjectProperty_152;
    private static Method $method_removePermissions_153;
    private static Method $method_removePrompt_154;
    private static Method $method_removeProperty_155;
    private static Method $method_removePropertyGroup_156;
    private static Method $method_removePropertySet_157;
    private static Method $method_removeResponsibleParty_158;
    private static Method $method_removeServed_159;
    private static Method $method_removeServer_160;
    private static Method $method_removeServiceType_161;
    private static Method $method_removeSoftwareGroup_162;
    private static Method $method_removeSoftwareTree_163;
    private static Method $method_removeSourceConnection_164;
    private static Method $method_removeUsedByPrototype_165;
    private static Method $method_rollback_166;
    private static Method $method_setApplicationProtocol_167;
    private static Method $method_setAttribute_168;
    private static Method $method_setAttributes_169;
    private static Method $method_setClassIdentifier_170;
    private static Method $method_setDeleted_171;
    private static Method $method_setDeployedComponents_172;
    private static Method $method_setDescription_173;
    private static Method $method_setDocuments_174;
    private static Method $method_setExtensions_175;
    private static Method $method_setGUID_176;
    private static Method $method_setGroups_177;
    private static Method $method_setHost_178;
    private static Method $method_setInstallationLocation_179;
    private static Method $method_setIsLicensed_180;
    private static Method $method_setKeywords_181;
    private static Method $method_setMachine_182;
    private static Method $method_setMajor_183;
    private static Method $method_setMinor_184;
    private static Method $method_setName_185;
    private static Method $method_setObjectProperties_186;
    private static Method $method_setPermission_187;
    private static Method $method_setPlatform_188;
    private static Method $method_setPrimaryPropertyGroup_189;
    private static Method $method_setProductIdentifier_190;
    private static Method $method_setProductName_191;
    private static Method $method_setPrompt_192;
    private static Method $method_setPrompts_193;
    private static Method $method_setPropertyGroups_194;
    private static Method $method_setRemarksList_195;
    private static Method $method_setRepository_196;
    private static Method $method_setSoftwareComponentAttributes_197;
    private static Method $method_setSoftwareGroups_198;
    private static Method $method_setSoftwareTrees_199;
    private static Method $method_setSoftwareVersion_200;
    private static Method $method_setSpecVendor_201;
    private static Method $method_setSpecVersion_202;
    private static Method $method_setTcpPort_203;
    private static Method $method_setUsingPrototype_204;
    private static Method $method_setVendor_205;
    private static Method $method_setVendorIdentifier_206;
    private static Method $method_startTransaction_207;
    private static Method $method_toByteArray_208;
    private static Method $method_transactionEvent_209;
    private static Method $method_uncheckout_210;
    private static Method $method_update_211;
    private static Method $method_updateFromBag_212;
    private static Method $method_version_213;
    /**
     * Class caches used while the static initializer resolves methods. Each starts null and is set
     * by class$ the first time its conditional expression finds it empty, so each named type is
     * loaded through Class.forName at most once during initialization.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$ServiceTypeInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$ConnectionInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the String array class, obtained by passing the JVM array descriptor to class$. It is
     * used only to describe the second parameter of the two-argument getPermissions overload.
     */
    static Class array$Ljava$lang$String;
    static Class class$com$sas$services$information$metadata$FtpServerInterface;
    /**
     * Class for java.lang.Throwable, needed because logMessage declares a Throwable as its fourth
     * parameter. It is cached like the other type fields.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

    /**
     * Takes the live reference to the server object and hands it to RemoteStub, which stores it in
     * ref. If the ref is null, the stub is still built, but the first forwarded call fails with
     * NullPointerException when ref.invoke is reached.
     */
    public OMRFtpServer_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards the no-argument add operation, looked up on MetadataInterface. null is passed in
     * place of an argument array, the form used throughout this class for parameterless
     * operations. A void result means success is signalled only by the absence of an exception.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sends the entry as the only element of the argument array to
     * MetadataInterface.addAccessControl. RMI must be able to marshal the entry. An argument that
     * is neither serializable nor a remote object makes invoke fail with a marshalling
     * RemoteException before the server sees the call.
     */
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -8847387435231327470L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Passes name then value, matching the two String parameters resolved in the static block.
     * Both arguments have the same type, so swapping them here would compile and silently exchange
     * the fields on the server. Nulls are passed through without any check.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Ships the whole Map as one argument to MetadataInterface.addAttributes. The map and its keys
     * and values are marshalled with the call, so every entry must be serializable or the call
     * fails before reaching the server.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Looked up on ServerInterface rather than MetadataInterface, although the parameter type is
     * MetadataInterface. The task is the single argument, and the void result gives no
     * acknowledgement beyond the absence of an exception.
     */
    public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_4, new Object[]{task}, 912892178111104845L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards to ServerInterface.addDataPackage with the package as its sole argument. The
     * matching removal uses a separate Method and hash, $method_removeDataPackage_145.
     */
    public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage}, -7862639322210404060L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Resolved from SoftwareComponentInterface, yet the parameter type is ServerInterface. The
     * pairing of Method field and hash must stay as it is, because the server identifies the
     * operation from them and not from the Java parameter name.
     */
    public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{server}, -1395290933373894239L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Adds a document reference by forwarding the DocumentInterface to
     * MetadataInterface.addDocument. removeDocument and setDocuments below use their own Method
     * fields and hashes for the same collection.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[]{document}, 4822487155378549369L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Three Strings are sent in name, value, type order, matching the three-String signature
     * resolved in the static block. Reordering them would go unnoticed at compile time because all
     * three share a type.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards a GroupInterface to MetadataInterface.addGroup. This is a different remote
     * operation from addSoftwareGroup, which also takes a GroupInterface but targets
     * SoftwareComponentInterface.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_9, new Object[]{group}, 3774210227220219229L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * MetadataInterface operation that takes a SoftwareComponentInterface. If the argument is
     * itself an exported remote object or a stub, RMI sends it as a remote reference, not as
     * serialized state.
     */
    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 1741872414616178972L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sends one keyword String. The stub does not check for duplicates or empty strings, so any
     * such rule, if it exists, is applied by the server.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Single-PropertyInterface overload, tied to $method_addObjectProperty_12. The four-String
     * overload below uses _13 and a different hash, and crossing them would send the arguments
     * under the wrong signature.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, 3147741962029631144L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Four Strings are sent in name, value, propertyName, type order. The resolved Method has four
     * String parameters, so the array must keep exactly four elements in this order.
     */
    public void addObjectProperty(String name, String value, String propertyName, String type) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{name, value, propertyName, type}, -623876053988348648L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Two raw Lists, identities then permissions. Nothing here checks that they are the same size
     * or hold the expected element types, so mismatches show up only as errors returned by the
     * server.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * One of the operations resolved from PublicObjectInterface. The name goes first and the
     * processor second, matching the String, ProcessorInterface order given to getMethod.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processor}, -8419658830691266743L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards a BaseOMRPromptInterface to MetadataInterface.addPrompt. setPrompt and setPrompts
     * below are separate operations with their own hashes.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, -5621238586262955824L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Resolved from ServerInterface, unlike addObjectProperty, which takes the same
     * PropertyInterface type but is looked up on MetadataInterface. The two calls are not
     * interchangeable on the server.
     */
    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProperty_17, new Object[]{property}, -8832540209329515795L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards a PropertyGroupInterface to SoftwareComponentInterface.addPropertyGroup. The result
     * is void, so a caller that needs to confirm the change must read it back with
     * getPropertyGroups, another round trip.
     */
    public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{group}, 5960178162318001850L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sends a PropertySetInterface to MetadataInterface.addPropertySet as the only argument.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, 5613244649059673661L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards one RemarksInterface to MetadataInterface.addRemark. The singular remark passed
     * here and the List given to setRemarksList go through different remote operations.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_20, new Object[]{remark}, -2623873714300352524L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Takes a Responsibility from the publicobject package and forwards it to
     * MetadataInterface.addResponsibleParty.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -2543694365363642190L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * addServed and addServer both take a ServerInterface and both resolve from ServerInterface.
     * They differ only in the Method field and hash passed, so edits to either must keep
     * $method_addServed_22 here.
     */
    public void addServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServed_22, new Object[]{server}, 7895869496564286881L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sibling of addServed that uses $method_addServer_23 and its own hash. Passing the wrong pair
     * would add the server to the other relationship.
     */
    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_23, new Object[]{server}, 6213863142919658227L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards a ServiceTypeInterface to ServerInterface.addServiceType. getServiceTypes and
     * getServiceTypeObjects below are separate reads.
     */
    public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceType}, -5238038941156306191L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Takes a GroupInterface, like addGroup, but targets
     * SoftwareComponentInterface.addSoftwareGroup. The two are distinct remote operations with
     * distinct hashes.
     */
    public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -8095297253093402903L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sends a FolderInterface to SoftwareComponentInterface.addSoftwareTree. A folder given as an
     * exported remote object travels as a reference.
     */
    public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folder}, -2751758834650069255L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards a ConnectionInterface to ServerInterface.addSourceConnection as the single
     * argument.
     */
    public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection}, 5474683682965670009L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Declares only RemoteException, so this method has no ServiceException clause. If the server
     * raised a ServiceException, it would fall through to the last catch and reach the caller
     * wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, 886476503012509840L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Sends a MetadataInterface to MetadataInterface.addUsedByPrototype. The opposite link,
     * setUsingPrototype, is a separate operation further down.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -7334246136105475606L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards checkin with no arguments. The stub keeps no record of whether the object is
     * checked out, so pairing checkin with an earlier checkout is left to the caller and the
     * server.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Forwards checkout with no arguments. Any lock this takes is held on the server; getLockedBy
     * and uncheckout are the related remote calls.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Loads a class by name for the static initializer. A ClassNotFoundException becomes
     * NoClassDefFoundError, an Error, so a missing interface aborts class initialization instead
     * of leaving Method fields null. Only the message is carried over, not the original exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Commits on the server side. Together with startTransaction, rollback and transactionEvent it
     * forms the transaction calls, and none of them keep state in this stub.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * The server's reply is cast to MetadataInterface. A reply of another type raises
     * ClassCastException, which the RuntimeException clause rethrows unchanged, and a null reply
     * is returned as null.
     */
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_copyTo_33, new Object[]{$param_FolderInterface_1, $param_String_2}, 6772617554510660057L);
            return ((MetadataInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is cast to Integer and then unboxed to int. A reply of Integer 3 becomes 3, while
     * a null reply makes the unboxing throw NullPointerException, which leaves through the
     * RuntimeException clause.
     */
    public int countAssociatedObjects(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{$param_String_1}, -8632884651968850056L);
            return ((Integer)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards the parameterless delete. setDeleted and destroy below are separate operations with
     * their own exception lists.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one attribute name to MetadataInterface.deleteAttribute. The plural form below takes a
     * List and uses a different hash.
     */
    public void deleteAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{$param_String_1}, -7430859456983296692L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a raw List of names as one argument. The stub does not inspect the list, so an empty
     * list still costs a full round trip.
     */
    public void deleteAttributes(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{$param_List_1}, 5911159917882062437L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. A server-side ServiceException would therefore come back
     * wrapped in UnexpectedException rather than rethrown as itself.
     */
    public void destroy()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the server's reply cast to a raw List. The element types are not checked here, so a
     * wrong element type fails only when the caller reads it.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter whose String reply is returned as is; setApplicationProtocol below
     * writes the same value remotely.
     */
    public String getApplicationProtocol()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the key as the only argument and casts the reply to String. A missing attribute yields
     * whatever the server returns, null included, since nothing here checks it.
     */
    public String getAttribute(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_41, new Object[]{$param_String_1}, 2963675235010960570L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the whole attribute map in one call, which avoids one round trip per key with
     * getAttribute.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return ((Map)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * SoftwareComponentInterface getter. The String reply is returned unchanged, and
     * setClassIdentifier writes it back.
     */
    public String getClassIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The boolean is boxed with new Boolean because the argument array holds objects. The Method
     * was resolved with Boolean.TYPE, so the declared parameter is the primitive boolean.
     */
    public List getComputeTasks(boolean $param_boolean_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getComputeTasks_44, new Object[]{new Boolean($param_boolean_1)}, 510499314758410585L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter returning a raw List. As with the other List getters, the stub does
     * not check the element types.
     */
    public List getConnectionProperties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved from PublicObjectInterface. The reply is cast to PublicObjectContainerInterface,
     * which is imported at the top of the file.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_46, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the server's Date for this object's creation. The object comes from the remote
     * reply, so changing it cannot change the stored value on the server without another call.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return ((Date)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter returning a raw List of data packages, the read side of
     * addDataPackage and removeDataPackage.
     */
    public List getDataPackages()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * SoftwareComponentInterface getter. getDependsOnComponents below is the separate call for the
     * opposite direction of the dependency.
     */
    public List getDependentComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sibling of getDependentComponents with its own Method field and hash. Both return raw Lists.
     */
    public List getDependsOnComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * SoftwareComponentInterface getter, paired with setDeployedComponents, addDeployedComponent
     * and removeDeployedComponent.
     */
    public List getDeployedComponents()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, like getName and getGUID. A ServiceException from the server
     * would come back as UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter whose reply is cast to SoftwareComponentInterface. A null reply
     * passes through as null.
     */
    public SoftwareComponentInterface getDescriptiveComponent()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_53, null, -7093975024679574640L);
            return ((SoftwareComponentInterface)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Raw List read of the documents managed by addDocument, removeDocument and setDocuments.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter returning a raw List; no method in this stub writes domains.
     */
    public List getDomains()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own.
     * If the server raises it, the RuntimeException clause rethrows it.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * MetadataInterface getter; the String reply is returned without a cast check beyond the cast
     * to String.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Raw List read of the extensions written by addExtension, removeExtension and setExtensions.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, unlike most getters here. setGUID below declares
     * IllegalStateException as well.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Raw List read of groups. The software groups kept by SoftwareComponentInterface are fetched
     * separately with getSoftwareGroups.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter for the host String. setHost below writes it, and each call is a
     * separate round trip.
     */
    public String getHost()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved from PublicObjectInterface, not MetadataInterface. The reply is cast to String.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * MetadataInterface getter returning a raw List of identities. Each element must be
     * deserializable on the client for the reply to unmarshal.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Raw List read of implementors, the counterpart of addImplementor and removeImplementor.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter for the installation location String.
     */
    public String getInstallationLocation()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The reply is cast to Boolean and unwrapped with booleanValue. A null reply throws
     * NullPointerException through the RuntimeException clause rather than defaulting to false.
     */
    public boolean getIsLicensed()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            return ((Boolean)$result).booleanValue();
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException from the server would be wrapped in
     * UnexpectedException by the final clause.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return ((List)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the String the server reports for the current lock holder, or null if it sends null.
     * The stub itself holds no lock state.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * ServerInterface getter for the machine String, written by setMachine.
     */
    public String getMachine()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return ((String)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Integer reply is cast and auto-unboxed to int. A null reply raises NullPointerException from
     * the unboxing, and setMajor below sends the value back as Integer.valueOf.
     */
    public int getMajor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            return ((Integer)$result);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (ServiceException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

   /**
    * Same unboxing path as getMajor. A null reply raises NullPointerException, which the
    * RuntimeException clause rethrows.
    */
   public int getMinor() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getMinor_71, (Object[])null, 4501617262235881727L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the server's modification Date. Two calls may return different values if the object
    * changes between them, since nothing is cached.
    */
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getModifyDate_72, (Object[])null, -6340275859991883193L);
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
    * Resolved from PublicObjectInterface and declares only RemoteException, so a ServiceException
    * from the server would come back wrapped.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_73, (Object[])null, 6317137956467216454L);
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
    * MetadataInterface getter returning a raw List, written by setObjectProperties and the
    * addObjectProperty overloads.
    */
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectProperties_74, (Object[])null, 3790727268128200946L);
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
    * Resolved from PublicObjectInterface. The reply is cast to java.net.URI, which is Serializable
    * and so can travel in the reply.
    */
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectURI_75, (Object[])null, -3389451203774971578L);
         return (URI)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to FolderInterface. moveTo and copyTo below change or use the parent folder
    * remotely.
    */
   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParent_76, (Object[])null, -5999348778138833175L);
         return (FolderInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one String and returns the server's String answer. The path is built on the server, not
    * here.
    */
   public String getParentPath(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[]{param}, 7561765735949755548L);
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
    * Raw List of parents. getParent returns a single FolderInterface through a different
    * operation.
    */
   public List getParents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParents_78, (Object[])null, -571488120429575443L);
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
    * One-String lookup on MetadataInterface whose String reply is returned unchanged.
    */
   public String getPath(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPath_79, new Object[]{param}, -7796083542636641799L);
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
    * No-argument overload tied to $method_getPathUrl_80. IllegalStateException is unchecked and
    * leaves through the first catch.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_80, (Object[])null, -8990921028060625775L);
         return (PathUrl)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One-String overload tied to $method_getPathUrl_81 and its own hash. Swapping the pair with
    * the overload above would send the wrong number of arguments.
    */
   public PathUrl getPathUrl(String param) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_81, new Object[]{param}, 8182582069456259985L);
         return (PathUrl)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends one String and casts the reply to a raw List of paths.
    */
   public List getPaths(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPaths_82, new Object[]{param}, 4691299650759510396L);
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
    * The argument array is built in a local variable first, which behaves the same as building it
    * inline: identity first, then permission. The reply is cast to PermissionInterface.
    */
   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[]{identity, permission};
         Object result = this.ref.invoke(this, $method_getPermission_83, args, -8612590569786759687L);
         return (PermissionInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Single-identity overload tied to $method_getPermissions_84. The overload below adds a String
    * array of names.
    */
   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[]{identity}, 9174372858524116805L);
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
    * Passes the identity and the String array as two elements. Because the array is an Object, it
    * stays one argument and is not spread into several, so the array length does not change the
    * argument count.
    */
   public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[]{identity, names};
         Object result = this.ref.invoke(this, $method_getPermissions_85, args, 1467122482621036163L);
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
    * SoftwareComponentInterface getter for the platform String, written by setPlatform.
    */
   public String getPlatform() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPlatform_86, (Object[])null, 3450916216261410965L);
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
    * MetadataInterface getter returning a raw List of names.
    */
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPreviousVersionNames_87, (Object[])null, 7204703858847556635L);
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
    * The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup is the matching write.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_88, (Object[])null, -8221239679697376077L);
         return (PropertyGroupInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved from PublicObjectInterface. It sends the name and returns the ProcessorInterface
    * stored under it with addProcessorInterface, or null if the server returns none.
    */
   public ProcessorInterface getProcessorInterface(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_89, new Object[]{param}, 803625468217054639L);
         return (ProcessorInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * SoftwareComponentInterface getter whose String reply is written back by setProductIdentifier.
    */
   public String getProductIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProductIdentifier_90, (Object[])null, -1655088405974265158L);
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
    * SoftwareComponentInterface getter for the product name, paired with setProductName.
    */
   public String getProductName() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProductName_91, (Object[])null, -9043466181679416747L);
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
    * Returns a single BaseOMRPromptInterface; getPrompts below fetches the list form through a
    * separate operation.
    */
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompt_92, (Object[])null, -254650822067647184L);
         return (BaseOMRPromptInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Raw List read of prompts, the counterpart of addPrompt, removePrompt and setPrompts.
    */
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompts_93, (Object[])null, -1197915598759181214L);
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
    * No-argument overload on ServerInterface tied to _94. It returns all properties as a raw List.
    */
   public List getProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_94, (Object[])null, 5989949758965917628L);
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
    * One-String overload tied to _95. The filtering meaning of the String is decided on the
    * server.
    */
   public List getProperties(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_95, new Object[]{param}, 149520881598568722L);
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
    * ServerInterface lookup by String; the reply is cast to PropertyInterface and may be null.
    */
   public PropertyInterface getProperty(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperty_96, new Object[]{param}, -6898680782228369312L);
         return (PropertyInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to PropertyBagInterface. updateFromBag below sends such a bag back to the
    * server.
    */
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyBag_97, (Object[])null, -8895282352666817743L);
         return (PropertyBagInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * SoftwareComponentInterface getter returning a raw List, written by setPropertyGroups.
    */
   public List getPropertyGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyGroups_98, (Object[])null, 1465415836212588516L);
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
    * MetadataInterface getter for property sets, the read side of addPropertySet and
    * removePropertySet.
    */
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertySets_99, (Object[])null, -8924469251878218100L);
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
    * Raw List read that setRemarksList writes and addRemark appends to.
    */
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRemarksList_100, (Object[])null, -2226885436011130726L);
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
    * Declares only RemoteException. The String reply is returned as is.
    */
   public String getReposId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposId_101, (Object[])null, -6821354962582609225L);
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
    * Unlike getReposId, this declares ServiceException, so a server-side ServiceException comes
    * back unwrapped.
    */
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposKey_102, (Object[])null, -129831054376263649L);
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
    * Declares only RemoteException. The reply is cast to RepositoryInterface and written back by
    * setRepository.
    */
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepository_103, (Object[])null, -7853536929140648424L);
         return (RepositoryInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply without any cast, so the caller must check the runtime type itself. A
    * mistaken cast made later by the caller is outside this method's catch clauses.
    */
   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryEntity_104, (Object[])null, 7600504658432399519L);
         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Declares only RemoteException; the reply is cast to String.
    */
   public String getRepositoryName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryName_105, (Object[])null, -3871187540895422399L);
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
    * Raw List read of responsible parties, the counterpart of addResponsibleParty and
    * removeResponsibleParty.
    */
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getResponsibleParties_106, (Object[])null, -2103850685834747036L);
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
     * Calls the getServed method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServed() throws ServiceException, RemoteException {

        // Resolved from ServerInterface. A reply that is not a List raises ClassCastException,
        // which the first catch rethrows unchanged.
        try {
            final Object obj = ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getServers method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServers() throws ServiceException, RemoteException {

        // Sibling of getServed with its own Method and hash. Both return raw Lists, so callers
        // cast the elements themselves.
        try {
            final Object obj = ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getServiceTypeObjects method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException {

        // ServerInterface getter that returns service type objects as a raw List. It is a separate
        // operation from getServiceTypes, with a different hash.
        try {
            final Object obj = ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getServiceTypes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServiceTypes() throws ServiceException, RemoteException {

        // Sibling of getServiceTypeObjects. Both are read on the server on each call, so their
        // contents can differ between calls if the object changes in between.
        try {
            final Object obj = ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSoftwareComponentAttributes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {

        // Resolved from SoftwareComponentInterface. The reply is cast to
        // SoftwareComponentAttributes and written back by setSoftwareComponentAttributes.
        try {
            final Object obj = ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -4723722464577446035L);
            return ((SoftwareComponentAttributes) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSoftwareGroups method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSoftwareGroups() throws ServiceException, RemoteException {

        // SoftwareComponentInterface read of software groups, distinct from the general getGroups.
        try {
            final Object obj = ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSoftwareTrees method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSoftwareTrees() throws ServiceException, RemoteException {

        // SoftwareComponentInterface read of software trees, the counterpart of addSoftwareTree
        // and setSoftwareTrees.
        try {
            final Object obj = ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSoftwareVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSoftwareVersion() throws ServiceException, RemoteException {

        // SoftwareComponentInterface getter whose String reply is written back by
        // setSoftwareVersion.
        try {
            final Object obj = ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSourceConnections method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSourceConnections() throws ServiceException, RemoteException {

        // ServerInterface read of source connections, added and removed by addSourceConnection and
        // removeSourceConnection.
        try {
            final Object obj = ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSpecVendor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSpecVendor() throws ServiceException, RemoteException {

        // SoftwareComponentInterface getter, paired with setSpecVendor.
        try {
            final Object obj = ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getSpecVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSpecVersion() throws ServiceException, RemoteException {

        // SoftwareComponentInterface getter, paired with setSpecVersion.
        try {
            final Object obj = ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getState method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public int getState() throws RemoteException {

        // The Integer reply is unwrapped with intValue. A null reply throws NullPointerException,
        // and because only RemoteException is declared, a server-side ServiceException would come
        // back wrapped.
        try {
            final Object obj = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getTcpPort method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public int getTcpPort() throws ServiceException, RemoteException {

        // ServerInterface getter. The reply is unwrapped to int, so a null reply raises
        // NullPointerException instead of returning a default port.
        try {
            final Object obj = ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getTrackingId method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public int getTrackingId() throws RemoteException {

        // Declares only RemoteException. The int comes from unwrapping an Integer reply, so null
        // from the server fails with NullPointerException.
        try {
            final Object obj = ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getType method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public String getType() throws RemoteException {

        // MetadataInterface getter declaring only RemoteException. The reply is cast to String.
        try {
            final Object obj = ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getTypeDescriptor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {

        // Resolved from PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
        try {
            final Object obj = ref.invoke(this, $method_getTypeDescriptor_122, null, 5399179324629519242L);
            return ((TypeDescriptorInterface) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getUrl method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getUrl() throws ServiceException, RemoteException {

        // The only operation in this stub resolved from FtpServerInterface itself. The String
        // reply is returned unchanged.
        try {
            final Object obj = ref.invoke(this, $method_getUrl_123, null, -3916922505016776705L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getUsageVersion method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public UsageVersion getUsageVersion() throws RemoteException {

        // Declares only RemoteException. The reply is cast to UsageVersion from the util package,
        // so that class must be present on the client to unmarshal it.
        try {
            final Object obj = ref.invoke(this, $method_getUsageVersion_124, null, -3157196169784891574L);
            return ((UsageVersion) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getUsedByPrototypes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {

        // Raw List read, the counterpart of addUsedByPrototype and removeUsedByPrototype.
        try {
            final Object obj = ref.invoke(this, $method_getUsedByPrototypes_125, null, -871703469105856936L);
            return ((List) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getUsingPrototype method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {

        // Returns a single MetadataInterface, written by setUsingPrototype. A null reply is passed
        // back as null.
        try {
            final Object obj = ref.invoke(this, $method_getUsingPrototype_126, null, 386345585017377701L);
            return ((MetadataInterface) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getVendor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getVendor() throws ServiceException, RemoteException {

        // SoftwareComponentInterface getter, paired with setVendor.
        try {
            final Object obj = ref.invoke(this, $method_getVendor_127, null, 177711091525857702L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getVendorIdentifier method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getVendorIdentifier() throws ServiceException, RemoteException {

        // SoftwareComponentInterface getter, paired with setVendorIdentifier.
        try {
            final Object obj = ref.invoke(this, $method_getVendorIdentifier_128, null, -2706685519252445353L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public MetadataInterface getVersion(final String version) throws ServiceException, RemoteException {

        // Sends the version String and casts the reply to MetadataInterface. The version() call
        // near the end of the class is a separate, parameterless operation.
        try {
            final Object obj = ref.invoke(this, $method_getVersion_129, new Object[] {version}, -3946630260179826853L);
            return ((MetadataInterface) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isAuthorized method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public boolean isAuthorized(final String permission) throws ServiceException, RemoteException {

        // Sends the permission name. The Boolean reply is unwrapped, so a null reply throws
        // NullPointerException rather than meaning not authorized.
        try {
            final Object obj = ref.invoke(this, $method_isAuthorized_130, new Object[] {permission}, -7458754144697034750L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isCompatible method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isCompatible() throws RemoteException {

        // Declares only RemoteException. The Boolean reply is unwrapped with booleanValue, so null
        // from the server is not read as false.
        try {
            final Object obj = ref.invoke(this, $method_isCompatible_131, null, 4396838762240044315L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isDeleted method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isDeleted() throws RemoteException {

        // Same unwrapping as isCompatible. setDeleted and delete are the separate writes that
        // relate to this state on the server.
        try {
            final Object obj = ref.invoke(this, $method_isDeleted_132, null, 8099807911319441201L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isDestroyed method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isDestroyed() throws RemoteException {

        // Declares only RemoteException. The answer comes from the server, so the stub can still
        // be called when it reports true.
        try {
            final Object obj = ref.invoke(this, $method_isDestroyed_133, null, -1148092397092838689L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isLoggingEnabled method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isLoggingEnabled(final int level, final String text) throws RemoteException {

        // The int level is boxed with new Integer to fit the Object array. The Method was resolved
        // with Integer.TYPE followed by String, so the order must stay level then text.
        try {
            final Object obj = ref.invoke(this, $method_isLoggingEnabled_134, new Object[] {new Integer(level), text}, 2969419144513885340L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isObjectAlive method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {

        // Declares ServiceException as well as RemoteException. A failed call surfaces as an
        // exception rather than a false result, so callers need to handle both.
        try {
            final Object obj = ref.invoke(this, $method_isObjectAlive_135, null, 8154455009868232890L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isReadCompatible method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isReadCompatible() throws RemoteException {

        // Declares only RemoteException. The Boolean reply is unwrapped, and null raises
        // NullPointerException.
        try {
            final Object obj = ref.invoke(this, $method_isReadCompatible_136, null, -5239268838906397000L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the logMessage method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public void logMessage(final int level, final String firstText, final String secondText, final Throwable throwable) throws RemoteException {

        // Boxes the level and sends both Strings and the Throwable, in the order of the
        // Integer.TYPE, String, String, Throwable signature. Throwable is Serializable, but a
        // Throwable holding non-serializable fields would fail to marshal.
        try {
            ref.invoke(this, $method_logMessage_137, new Object[] {new Integer(level), firstText, secondText, throwable}, 906756488655417102L);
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
     * Calls the mapNameToFilesystem method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     */
    public String mapNameToFilesystem(final int mode, final String firstText, final String secondText) throws IllegalArgumentException, RemoteException {

        // Declares IllegalArgumentException, which is unchecked and so leaves through the
        // RuntimeException clause. No ServiceException is declared, so one from the server would
        // come back wrapped.
        try {
            final Object obj = ref.invoke(this, $method_mapNameToFilesystem_138, new Object[] {new Integer(mode), firstText, secondText}, -2603739859729675193L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the mapUrlToFilesystem method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String mapUrlToFilesystem(final int mode, final String firstText, final String secondText) throws ServiceException, IllegalArgumentException, RemoteException {

        // Same argument layout as mapNameToFilesystem, with the int mode boxed first. This one
        // also declares ServiceException, so that exception passes through unwrapped.
        try {
            final Object obj = ref.invoke(this, $method_mapUrlToFilesystem_139, new Object[] {new Integer(mode), firstText, secondText}, 6144668774629123352L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the moveTo method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {

        // Sends the target FolderInterface to MetadataInterface.moveTo. Unlike copyTo, nothing is
        // returned.
        try {
            ref.invoke(this, $method_moveTo_140, new Object[] {folder}, -2034902831626191285L);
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
     * Calls the newServiceObject method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {

        // Returns the reply as a plain Object with no cast, so the caller chooses and checks the
        // type.
        try {
            final Object obj = ref.invoke(this, $method_newServiceObject_141, null, -1437652691020425890L);
            return (obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the refresh method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void refresh() throws ServiceException, RemoteException {

        // Asks the server to refresh with no arguments. The stub caches nothing, so there is no
        // local copy to invalidate.
        try {
            ref.invoke(this, $method_refresh_142, null, -1839555486148286050L);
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
     * Calls the removeAccessControl method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {

        // Removes an access control entry through its own Method and hash. The entry must be one
        // the server can match against, since matching happens remotely.
        try {
            ref.invoke(this, $method_removeAccessControl_143, new Object[] {accessControlEntry}, -1527077961722529729L);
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
     * Resolved from ServerInterface and takes a MetadataInterface, mirroring addComputeTask.
     */
    public void removeComputeTask(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeComputeTask_144, new Object []{object}, 142671852304382771L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * ServerInterface operation mirroring addDataPackage with the same
     * DeployedDataPackageInterface argument type.
     */
    public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDataPackage_145, new Object []{dataPackage}, 3497434960245098997L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Resolved from SoftwareComponentInterface with a ServerInterface argument, mirroring
     * addDeployedComponent.
     */
    public void removeDeployedComponent(ServerInterface deployedComponent) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDeployedComponent_146, new Object []{deployedComponent}, -2449906784578000738L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * MetadataInterface removal that mirrors addDocument.
     */
    public void removeDocument(DocumentInterface docRef) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_147, new Object []{docRef}, -8852048399202075089L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Removes an extension by name only, although addExtension takes name, value and type.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_148, new Object []{name}, -2243322018182452874L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * MetadataInterface removal of a group, separate from removeSoftwareGroup, which targets
     * SoftwareComponentInterface.
     */
    public void removeGroup(GroupInterface objRef) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_149, new Object []{objRef}, -3912787000550096482L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Mirrors addImplementor with the same SoftwareComponentInterface argument.
     */
    public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_150, new Object []{implementor}, -1666983456099424359L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Declares only RemoteException, unlike addKeyword, so a ServiceException raised by the server
     * here would come back wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_151, new Object []{keyword}, -2945422562335956220L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Removes a PropertyInterface through MetadataInterface, distinct from removeProperty, which
     * resolves from ServerInterface.
     */
    public void removeObjectProperty(PropertyInterface propertyRef) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_152, new Object []{propertyRef}, -2621398246677781241L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Two raw Lists, principals then rights, in the same order as addPermissions. No size or type
     * check is made before sending.
     */
    public void removePermissions(List principals, List rights) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_153, new Object []{principals, rights}, -1430451686368349931L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Mirrors addPrompt. The prompt is sent as the single argument.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_154, new Object []{prompt}, 531244550902390795L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Resolved from ServerInterface, mirroring addProperty.
     */
    public void removeProperty(PropertyInterface propertyRef) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeProperty_155, new Object []{propertyRef}, -8966024457466234538L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * SoftwareComponentInterface removal mirroring addPropertyGroup.
     */
    public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertyGroup_156, new Object []{group}, -3074583882813036369L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * MetadataInterface removal mirroring addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_157, new Object []{propertySet}, 6915855289119908557L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Mirrors addResponsibleParty with a Responsibility argument.
     */
    public void removeResponsibleParty(Responsibility responsibleParty) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_158, new Object []{responsibleParty}, -1354786829323652222L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Paired with removeServer below. Both take a ServerInterface and differ only in their Method
     * field and hash.
     */
    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServed_159, new Object []{server}, 7075815512517284729L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Sibling of removeServed that uses $method_removeServer_160.
     */
    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServer_160, new Object []{server}, -1395408128369655625L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Mirrors addServiceType on ServerInterface.
     */
    public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeServiceType_161, new Object []{serviceType}, 3490856673604466716L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * SoftwareComponentInterface removal mirroring addSoftwareGroup.
     */
    public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareGroup_162, new Object []{group}, -2122044617385084529L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * SoftwareComponentInterface removal mirroring addSoftwareTree.
     */
    public void removeSoftwareTree(FolderInterface folderRef) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSoftwareTree_163, new Object []{folderRef}, -6906969212366656503L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * ServerInterface removal mirroring addSourceConnection.
     */
    public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeSourceConnection_164, new Object []{connection}, 1925129729705345439L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Mirrors addUsedByPrototype with a MetadataInterface argument.
     */
    public void removeUsedByPrototype(MetadataInterface proto) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_165, new Object []{proto}, 2762497933218791917L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Forwards rollback with no arguments. Any pending state it discards lives on the server.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_rollback_166, null, -2202008398766919932L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * ServerInterface setter for the protocol String read by getApplicationProtocol.
     */
    public void setApplicationProtocol(String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setApplicationProtocol_167, new Object []{value}, -3048648692106049794L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Sends key then value as two Strings. Unlike addAttribute, it goes to setAttribute, which has
     * its own hash.
     */
    public void setAttribute(String key, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_168, new Object []{key, value}, -2458388572954640062L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Sends the whole Map to setAttributes. Every key and value must be marshallable.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_169, new Object []{attributes}, 8200640145628384533L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * SoftwareComponentInterface setter for the String read by getClassIdentifier.
     */
    public void setClassIdentifier(String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setClassIdentifier_170, new Object []{value}, 3480987751651303767L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Declares only RemoteException and takes no arguments; isDeleted reads the state back.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_171, null, -5004225688189518098L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    public void setDeployedComponents(List deployedComponents) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDeployedComponents_172, new Object []{deployedComponents}, -2617392652768684636L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Declares only RemoteException, matching getDescription, so a ServiceException from the
     * server would be wrapped.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescription_173, new Object []{description}, 1187524813690193809L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Replaces the document list with the given raw List, as opposed to adding or removing a
     * single document.
     */
    public void setDocuments(List references) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_174, new Object []{references}, 4887713659993296414L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Sends a raw List of extensions to setExtensions as one argument.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_175, new Object []{extensions}, -8569115626697169622L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Declares IllegalStateException, which is unchecked and leaves through the RuntimeException
     * clause; there is no ServiceException clause.
     */
    public void setGUID(String value) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setGUID_176, new Object []{value}, -8022097097633271269L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * Sends a raw List of groups to MetadataInterface.setGroups.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setGroups_177, new Object []{groups}, -9212897321217132214L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * ServerInterface setter for the host String.
     */
    public void setHost(String host) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setHost_178, new Object []{host}, 1781876760433506767L);
        } catch (RuntimeException granite) {
            throw granite;
        } catch (RemoteException granite) {
            throw granite;
        } catch (ServiceException granite) {
            throw granite;
        } catch (Exception granite) {
            throw new UnexpectedException("undeclared checked exception", granite);
        }
    }

    /**
     * The multi-catch below sends the three pass-through types through one clause. Java allows it
     * only because none of them is a subclass of another, and the narrow rethrow keeps the
     * declared throws clause satisfied.
     */
    public void setInstallationLocation(String location)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setInstallationLocation_179, new Object[] {location}, -1901562840629854559L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsLicensed(boolean licensed)
            throws ServiceException, RemoteException {
        try {
            // Boxes the flag with Boolean.valueOf, which reuses the two shared Boolean instances.
            // The Method was resolved with Boolean.TYPE, so the server receives a primitive
            // boolean parameter.
            ref.invoke(this, $method_setIsLicensed_180, new Object[] {Boolean.valueOf(licensed)}, -1501071406357699610L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List keywords)
            throws ServiceException, RemoteException {
        try {
            // Sends a raw List of keywords. Unlike addKeyword and removeKeyword, this replaces the
            // whole list in one call.
            ref.invoke(this, $method_setKeywords_181, new Object[] {keywords}, -1309350114524522354L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMachine(String machine)
            throws ServiceException, RemoteException {
        try {
            // ServerInterface setter for the machine String read by getMachine.
            ref.invoke(this, $method_setMachine_182, new Object[] {machine}, -4921422223324776489L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMajor(int major)
            throws ServiceException, RemoteException {
        try {
            // Boxes major with Integer.valueOf for the Object array. The Method uses Integer.TYPE,
            // so the value reaches the server as a primitive int.
            ref.invoke(this, $method_setMajor_183, new Object[] {Integer.valueOf(major)}, 4816833316495380879L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMinor(int minor)
            throws ServiceException, RemoteException {
        try {
            // Same boxing as setMajor, with its own Method and hash.
            ref.invoke(this, $method_setMinor_184, new Object[] {Integer.valueOf(minor)}, -3386170880881113365L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so its multi-catch lists just two types, and a
     * ServiceException from the server would be wrapped.
     */
    public void setName(String name)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setName_185, new Object[] {name}, 1344297395548290975L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List properties)
            throws ServiceException, RemoteException {
        try {
            // Replaces the object properties with the given raw List in one call.
            ref.invoke(this, $method_setObjectProperties_186, new Object[] {properties}, 1537039905971296981L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            // Sends identity then permission, in the order of the IdentityInterface,
            // PermissionInterface signature resolved in the static block.
            ref.invoke(this, $method_setPermission_187, new Object[] {identity, permission}, -2638986286967711250L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPlatform(String platform)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the platform String.
            ref.invoke(this, $method_setPlatform_188, new Object[] {platform}, -3952458278750586447L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface group)
            throws ServiceException, RemoteException {
        try {
            // MetadataInterface setter for the primary property group, read back by
            // getPrimaryPropertyGroup.
            ref.invoke(this, $method_setPrimaryPropertyGroup_189, new Object[] {group}, 5357499094413990366L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductIdentifier(String identifier)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the product identifier.
            ref.invoke(this, $method_setProductIdentifier_190, new Object[] {identifier}, 3047783868450726596L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductName(String productName)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the product name.
            ref.invoke(this, $method_setProductName_191, new Object[] {productName}, 4088912834509118011L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            // Sets a single prompt. setPrompts below replaces the list through a different
            // operation.
            ref.invoke(this, $method_setPrompt_192, new Object[] {prompt}, -7486118938728724040L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List prompts)
            throws ServiceException, RemoteException {
        try {
            // Sends a raw List of prompts as one argument.
            ref.invoke(this, $method_setPrompts_193, new Object[] {prompts}, -2684518266735598211L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertyGroups(List groups)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter that replaces property groups with the given raw
            // List.
            ref.invoke(this, $method_setPropertyGroups_194, new Object[] {groups}, -8503351223730023617L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarks)
            throws ServiceException, RemoteException {
        try {
            // Replaces the remarks with the given raw List; addRemark appends one at a time.
            ref.invoke(this, $method_setRemarksList_195, new Object[] {remarks}, 3751382643998809091L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares IllegalStateException and RemoteException but no ServiceException, so its
     * multi-catch covers only RuntimeException and RemoteException.
     */
    public void setRepository(RepositoryInterface repository)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_196, new Object[] {repository}, 120275404863820594L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter. The attributes object must be marshallable to
            // reach the server.
            ref.invoke(this, $method_setSoftwareComponentAttributes_197, new Object[] {attributes}, 8477289364102778254L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareGroups(List softwareGroups)
            throws ServiceException, RemoteException {
        try {
            // Replaces software groups with a raw List on SoftwareComponentInterface.
            ref.invoke(this, $method_setSoftwareGroups_198, new Object[] {softwareGroups}, 8580603311949959556L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareTrees(List trees)
            throws ServiceException, RemoteException {
        try {
            // Replaces software trees with a raw List on SoftwareComponentInterface.
            ref.invoke(this, $method_setSoftwareTrees_199, new Object[] {trees}, 5419735940334321692L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareVersion(String softwareVersion)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the version String.
            ref.invoke(this, $method_setSoftwareVersion_200, new Object[] {softwareVersion}, -2724920034447344507L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVendor(String specVendor)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the spec vendor.
            ref.invoke(this, $method_setSpecVendor_201, new Object[] {specVendor}, 4598953579820331515L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVersion(String specVersion)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the spec version.
            ref.invoke(this, $method_setSpecVersion_202, new Object[] {specVersion}, 2527072118540657337L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTcpPort(int port)
            throws ServiceException, RemoteException {
        try {
            // Boxes the port with Integer.valueOf. The int passes through as is; no range check is
            // made here, so any int, negative included, reaches the server.
            ref.invoke(this, $method_setTcpPort_203, new Object[] {Integer.valueOf(port)}, 5098080845297973960L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype)
            throws ServiceException, RemoteException {
        try {
            // Sends the prototype to setUsingPrototype; getUsingPrototype reads it back.
            ref.invoke(this, $method_setUsingPrototype_204, new Object[] {prototype}, 8836526354904243383L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendor(String vendor)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the vendor String.
            ref.invoke(this, $method_setVendor_205, new Object[] {vendor}, -4488352857792215201L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendorIdentifier(String vendorIdentifier)
            throws ServiceException, RemoteException {
        try {
            // SoftwareComponentInterface setter for the vendor identifier.
            ref.invoke(this, $method_setVendorIdentifier_206, new Object[] {vendorIdentifier}, -4670410304580908188L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction()
            throws ServiceException, RemoteException {
        try {
            // Returns the reply cast to MetadataInterface. The transaction state lives on the
            // server, and commit, rollback and transactionEvent are separate calls.
            Object result = ref.invoke(this, $method_startTransaction_207, null, 5812944659680767189L);
            return (MetadataInterface) result;
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray()
            throws RemoteException {
        try {
            // The reply is cast to byte[]. A reply of another type raises ClassCastException
            // through the first clause, and a null reply is returned as null.
            Object result = ref.invoke(this, $method_toByteArray_208, null, 8118768722891900725L);
            return (byte[]) result;
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void transactionEvent(MetadataInterface metadata)
            throws RemoteException {
        try {
            // Declares only RemoteException. The MetadataInterface argument is sent as is, and a
            // ServiceException raised remotely would come back wrapped.
            ref.invoke(this, $method_transactionEvent_209, new Object[] {metadata}, -76357989635253374L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout()
            throws ServiceException, RemoteException {
        try {
            // Forwards uncheckout with no arguments, the alternative to checkin after a checkout.
            ref.invoke(this, $method_uncheckout_210, null, -5716341387863267811L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void update()
            throws ServiceException, RemoteException {
        try {
            // Forwards the parameterless update. updateFromBag below sends a property bag instead.
            ref.invoke(this, $method_update_211, null, 1280084423979775606L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateFromBag(PropertyBagInterface bag)
            throws ServiceException, RemoteException {
        try {
            // Sends a PropertyBagInterface, such as one obtained from getPropertyBag, as the
            // single argument.
            ref.invoke(this, $method_updateFromBag_212, new Object[] {bag}, 7833742152936447566L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version()
            throws ServiceException, RemoteException {
        try {
            // Parameterless version operation, separate from getVersion, which takes a String and
            // returns a MetadataInterface.
            ref.invoke(this, $method_version_213, null, 8832550225779068552L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	// Static Initializer
	static {
		// Resolves every operation's Method once, when the class initializes, so no stub method
		// needs reflection at call time. A NoSuchMethodException from any lookup stops the block,
		// and a ClassNotFoundException inside class$ becomes NoClassDefFoundError; either way
		// initialization fails and the stub cannot be used.
		try {
			// Each lookup uses the same pattern: reuse the cached Class if set, otherwise load it
			// with class$ and store it, then call getMethod with the exact parameter types. A
			// parameterless operation gets an empty Class array.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
							  ? class$com$sas$services$information$metadata$MetadataInterface
							  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[] { });
			// The cached MetadataInterface class, set by the first lookup, is reused here. The
			// AccessControlEntryInterface class is loaded and cached on first use.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
												 ? class$com$sas$services$information$metadata$AccessControlEntryInterface
												 : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			// The parameter list repeats the String class twice, so this lookup matches only a
			// two-String addAttribute.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null
												 ? class$java$util$Map
												 : (class$java$util$Map = class$("java.util.Map"))) });
			// Resolved on ServerInterface, not MetadataInterface. getMethod fails with
			// NoSuchMethodException if that interface has no addComputeTask taking
			// MetadataInterface.
			$method_addComputeTask_4 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_addDataPackage_5 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null
												 ? class$com$sas$services$information$metadata$DeployedDataPackageInterface
												 : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))) });
			// Loads SoftwareComponentInterface for the first time in this block and caches it for
			// the later software component lookups.
			$method_addDeployedComponent_6 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_addDocument_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null
												 ? class$com$sas$services$information$metadata$DocumentInterface
												 : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			// Three String classes are given, so only the three-argument addExtension matches; the
			// stub method's array must also hold three elements.
			$method_addExtension_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			$method_addGroup_9 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_addImplementor_10 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			$method_addKeyword_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			// Binds _12 to the PropertyInterface form of addObjectProperty. The next statement
			// binds _13 to the four-String form, and getMethod tells them apart by parameter types
			// alone.
			$method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// Four String classes select the four-argument overload. A single PropertyInterface
			// class here would yield the same Method as _12.
			$method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			$method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List = class$("java.util.List"))),
										   (class$java$util$List != null
											? class$java$util$List
											: (class$java$util$List = class$("java.util.List"))) });
			// Loads PublicObjectInterface and ProcessorInterface. The parameter order, String then
			// ProcessorInterface, must match the stub method's argument array.
			$method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
												 ? class$com$sas$services$information$publicobject$PublicObjectInterface
												 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))),
										   (class$com$sas$services$information$publicobject$ProcessorInterface != null
											? class$com$sas$services$information$publicobject$ProcessorInterface
											: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
			$method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			$method_addProperty_17 = (class$com$sas$services$information$metadata$ServerInterface != null
									   ? class$com$sas$services$information$metadata$ServerInterface
									   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			// Resolved on SoftwareComponentInterface with a PropertyGroupInterface parameter,
			// matching the stub method that calls it.
			$method_addPropertyGroup_18 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												 ? class$com$sas$services$information$metadata$PropertyGroupInterface
												 : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			$method_addPropertySet_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null
												 ? class$com$sas$services$information$metadata$PropertySetInterface
												 : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			$method_addRemark_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null
												 ?
												  class$com$sas$services$information$metadata$RemarksInterface
												  :
												  (class$com$sas$services$information$metadata$RemarksInterface =
												   class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
			$method_addResponsibleParty_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null
												 ? class$com$sas$services$information$publicobject$Responsibility
												 : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			// addServed and the following addServer have the same parameter type and differ only
			// by name, so the name string is all that separates the two Methods.
			$method_addServed_22 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_addServer_23 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_addServiceType_24 = (class$com$sas$services$information$metadata$ServerInterface != null
										  ? class$com$sas$services$information$metadata$ServerInterface
										  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", new Class[] { (class$com$sas$services$information$metadata$ServiceTypeInterface != null
												 ?
												  class$com$sas$services$information$metadata$ServiceTypeInterface
												  :
												  (class$com$sas$services$information$metadata$ServiceTypeInterface =
												   class$("com.ralnoro.services.information.metadata.ServiceTypeInterface"))) });
			$method_addSoftwareGroup_25 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_addSoftwareTree_26 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			$method_addSourceConnection_27 = (class$com$sas$services$information$metadata$ServerInterface != null
											   ? class$com$sas$services$information$metadata$ServerInterface
											   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", new Class[] { (class$com$sas$services$information$metadata$ConnectionInterface != null
												 ? class$com$sas$services$information$metadata$ConnectionInterface
												 : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))) });
			// Parameter and declaring type are both MetadataInterface, and both use the same
			// cached field.
			$method_addTransactionListener_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
													   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_addUsedByPrototype_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
											  ? class$com$sas$services$information$metadata$MetadataInterface
											  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_checkin_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[] { });
			$method_checkout_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[] { });
			$method_commit_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[] { });
			// FolderInterface then String, the same order as the copyTo stub method's argument
			// array.
			$method_copyTo_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))),
										   (class$java$lang$String != null
											? class$java$lang$String
											: (class$java$lang$String = class$("java.lang.String"))) });
			$method_countAssociatedObjects_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			$method_delete_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[] { });
			$method_deleteAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_deleteAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_destroy_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[] { });
			$method_getAccessControls_39 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[] { });
			$method_getApplicationProtocol_40 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol", new Class[] { });
			$method_getAttribute_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getAttributes_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[] { });
			$method_getClassIdentifier_43 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier", new Class[] { });
			// Boolean.TYPE is the primitive boolean class. Using the Boolean wrapper class instead
			// would look for a different method and fail with NoSuchMethodException.
			$method_getComputeTasks_44 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", new Class[] {
												 Boolean.TYPE });
			$method_getConnectionProperties_45 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties", new Class[] { });
			// Resolved on PublicObjectInterface, as are getIdentifier, getName, getObjectURI,
			// getProcessorInterface and getTypeDescriptor below.
			$method_getContainer_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
										? class$com$sas$services$information$publicobject$PublicObjectInterface
										: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[] {
												 });
			$method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[] { });
			$method_getDataPackages_48 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages", new Class[] { });
			$method_getDependentComponents_49 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents", new Class[] {
												 });
			$method_getDependsOnComponents_50 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents", new Class[] {
												 });
			$method_getDeployedComponents_51 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents", new Class[] {
												 });
			$method_getDescription_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[] { });
			$method_getDescriptiveComponent_53 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent", new Class[] { });
			$method_getDocuments_54 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[] { });
			$method_getDomains_55 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains", new Class[] { });
			$method_getEntityKey_56 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[] { });
			$method_getEntityURL_57 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[] { });
			$method_getExtensions_58 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[] { });
			$method_getGUID_59 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[] { });
			$method_getGroups_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[] { });
			$method_getHost_61 = (class$com$sas$services$information$metadata$ServerInterface != null
								  ? class$com$sas$services$information$metadata$ServerInterface
								  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost", new Class[] { });
			$method_getIdentifier_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
										 ? class$com$sas$services$information$publicobject$PublicObjectInterface
										 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[] {
												 });
			$method_getIdentities_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[] { });
			$method_getImplementors_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[] { });
			$method_getInstallationLocation_65 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation", new Class[] { });
			$method_getIsLicensed_66 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed", new Class[] { });
			$method_getKeywords_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[] { });
			$method_getLockedBy_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[] { });
			$method_getMachine_69 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine", new Class[] { });
			$method_getMajor_70 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
								   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
								   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor", new Class[] { });
			$method_getMinor_71 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
								   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
								   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor", new Class[] { });
			$method_getModifyDate_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[] { });
			$method_getName_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
								  ? class$com$sas$services$information$publicobject$PublicObjectInterface
								  : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[] { });
			$method_getObjectProperties_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[] {
												 });
			$method_getObjectURI_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
									   ? class$com$sas$services$information$publicobject$PublicObjectInterface
									   : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[] { });
			$method_getParent_76 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[] { });
			$method_getParentPath_77 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getParents_78 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[] { });
			$method_getPath_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String = class$("java.lang.String"))) });
			// Binds _80 to the parameterless getPathUrl; _81, next, adds one String parameter.
			$method_getPathUrl_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { });
			$method_getPathUrl_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_getPaths_82 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			// Loads IdentityInterface and the PermissionInterface from the security package, in
			// identity-then-permission order.
			$method_getPermission_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ?
												  class$com$sas$services$information$metadata$IdentityInterface
												  :
												  (class$com$sas$services$information$metadata$IdentityInterface =
												   class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
											(class$com$sas$services$security$PermissionInterface != null
											 ? class$com$sas$services$security$PermissionInterface
											 : (class$com$sas$services$security$PermissionInterface =
												class$("com.ralnoro.services.security.PermissionInterface"))) });
			// Binds _84 to the one-parameter getPermissions. The next statement binds _85 to the
			// two-parameter form.
			$method_getPermissions_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ? class$com$sas$services$information$metadata$IdentityInterface
												 : (class$com$sas$services$information$metadata$IdentityInterface =
													class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
			// The second parameter type is the String array class, loaded from its array
			// descriptor through class$ and cached in array$Ljava$lang$String.
			$method_getPermissions_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ? class$com$sas$services$information$metadata$IdentityInterface
												 :
												 (class$com$sas$services$information$metadata$IdentityInterface =
												  class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
											array$Ljava$lang$String != null ? array$Ljava$lang$String
											:
											(array$Ljava$lang$String =
												class$("[Ljava.lang.String;")) });
			$method_getPlatform_86 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform", new Class[] { });
			$method_getPreviousVersionNames_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[] { });
			$method_getPrimaryPropertyGroup_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[] { });
			$method_getProcessorInterface_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
												 ? class$com$sas$services$information$publicobject$PublicObjectInterface
												 : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_getProductIdentifier_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												? class$com$sas$services$information$metadata$SoftwareComponentInterface
												: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier", new Class[] { });
			$method_getProductName_91 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName", new Class[] { });
			$method_getPrompt_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[] { });
			$method_getPrompts_93 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[] { });
			// Binds _94 to the parameterless getProperties on ServerInterface; _95 takes one
			// String.
			$method_getProperties_94 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] { });
			$method_getProperties_95 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_getProperty_96 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_getPropertyBag_97 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[] { });
			$method_getPropertyGroups_98 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups", new Class[] {
												 });
			$method_getPropertySets_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[] { });
			$method_getRemarksList_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[] { });
			$method_getReposId_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[] { });
			$method_getReposKey_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[] { });
			$method_getRepository_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[] { });
			$method_getRepositoryEntity_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[] {
												 });
			$method_getRepositoryName_105 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[] { });
			$method_getResponsibleParties_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[] { });
			$method_getServed_107 = (class$com$sas$services$information$metadata$ServerInterface != null
									 ? class$com$sas$services$information$metadata$ServerInterface
									 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed", new Class[] { });
			$method_getServers_108 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers", new Class[] { });
			$method_getServiceTypeObjects_109 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects", new Class[] { });
			$method_getServiceTypes_110 = (class$com$sas$services$information$metadata$ServerInterface != null
										   ? class$com$sas$services$information$metadata$ServerInterface
										   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes", new Class[] { });
			$method_getSoftwareComponentAttributes_111 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
														  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
														  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes", new Class[] {
												 });
			$method_getSoftwareGroups_112 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups", new Class[] {
												 });
			$method_getSoftwareTrees_113 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees", new Class[] { });
			$method_getSoftwareVersion_114 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion", new Class[] {
												 });
			$method_getSourceConnections_115 = (class$com$sas$services$information$metadata$ServerInterface != null
												? class$com$sas$services$information$metadata$ServerInterface
												: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections", new Class[] {
												 });
			$method_getSpecVendor_116 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor", new Class[] {
												 });
			$method_getSpecVersion_117 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion", new Class[] {
												 });
			$method_getState_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[] { });
			$method_getTcpPort_119 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort", new Class[] { });
			$method_getTrackingId_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[] { });
			$method_getType_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[] { });
			$method_getTypeDescriptor_122 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
											  ? class$com$sas$services$information$publicobject$PublicObjectInterface
											  : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[] { });
			// The only lookup on FtpServerInterface. The cached field for that type is loaded here
			// for the first time.
			$method_getUrl_123 = (class$com$sas$services$information$metadata$FtpServerInterface != null
								  ? class$com$sas$services$information$metadata$FtpServerInterface
								  : (class$com$sas$services$information$metadata$FtpServerInterface = class$("com.ralnoro.services.information.metadata.FtpServerInterface"))).getMethod("getUrl", new Class[] { });
			$method_getUsageVersion_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[] { });
			$method_getUsedByPrototypes_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[] {
												 });
			$method_getUsingPrototype_126 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[] { });
			$method_getVendor_127 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor", new Class[] { });
			$method_getVendorIdentifier_128 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier", new Class[] {
												 });
			$method_getVersion_129 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_isAuthorized_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_isCompatible_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[] { });
			$method_isDeleted_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[] { });
			$method_isDestroyed_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[] { });
			// Integer.TYPE is the primitive int class, so this matches isLoggingEnabled(int,
			// String). The stub method boxes the int to fill the argument array.
			$method_isLoggingEnabled_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_isObjectAlive_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[] { });
			$method_isReadCompatible_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[] { });
			// Four parameter types in order: primitive int, String, String, Throwable. The
			// Throwable class is cached in its own field.
			$method_logMessage_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE,
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$Throwable != null
												  ? class$java$lang$Throwable
												  :
												  (class$java$lang$Throwable =
												   class$("java.lang.Throwable"))) });
			// Primitive int followed by two Strings, the same shape as mapUrlToFilesystem in the
			// next statement; only the method name separates them.
			$method_mapNameToFilesystem_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ?
												   class$java$lang$String
												   :
												   (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_mapUrlToFilesystem_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
											  ? class$com$sas$services$information$metadata$MetadataInterface
											  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
												 Integer.TYPE,
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_moveTo_140 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null
												 ? class$com$sas$services$information$metadata$FolderInterface
												 : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			$method_newServiceObject_141 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[] { });
			$method_refresh_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[] { });
			$method_removeAccessControl_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
												 (class$com$sas$services$information$metadata$AccessControlEntryInterface != null
												  ?
												   class$com$sas$services$information$metadata$AccessControlEntryInterface
												   :
												   (class$com$sas$services$information$metadata$AccessControlEntryInterface =
													class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
			$method_removeComputeTask_144 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_removeDataPackage_145 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", new Class[] { (class$com$sas$services$information$metadata$DeployedDataPackageInterface != null
												 ?
												 class$com$sas$services$information$metadata$DeployedDataPackageInterface
												 :
												 (class$com$sas$services$information$metadata$DeployedDataPackageInterface =
												  class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))) });
			$method_removeDeployedComponent_146 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", new Class[] {
												 (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface =
													 class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeDocument_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null
												 ? class$com$sas$services$information$metadata$DocumentInterface
												 : (class$com$sas$services$information$metadata$DocumentInterface =
													class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
			$method_removeExtension_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
										   ? class$com$sas$services$information$metadata$MetadataInterface
										   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_removeGroup_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null
												 ? class$com$sas$services$information$metadata$GroupInterface
												 : (class$com$sas$services$information$metadata$GroupInterface =
													class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_removeImplementor_150 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface =
													class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
			$method_removeKeyword_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 :
												 (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_removeObjectProperty_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
												? class$com$sas$services$information$metadata$MetadataInterface
												: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ? class$com$sas$services$information$metadata$PropertyInterface
												 : (class$com$sas$services$information$metadata$PropertyInterface =
													class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			$method_removePermissions_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))),
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_removePrompt_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
													class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			$method_removeProperty_155 = (class$com$sas$services$information$metadata$ServerInterface != null
										  ? class$com$sas$services$information$metadata$ServerInterface
										  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null
												 ?
												  class$com$sas$services$information$metadata$PropertyInterface
												  :
												  (class$com$sas$services$information$metadata$PropertyInterface =
												   class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
			$method_removePropertyGroup_156 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", new Class[] {
												 (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												  ? class$com$sas$services$information$metadata$PropertyGroupInterface
												  : (class$com$sas$services$information$metadata$PropertyGroupInterface =
													 class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			$method_removePropertySet_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null
												 ? class$com$sas$services$information$metadata$PropertySetInterface
												 : (class$com$sas$services$information$metadata$PropertySetInterface =
													class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
			$method_removeResponsibleParty_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
												 (class$com$sas$services$information$publicobject$Responsibility != null
												  ? class$com$sas$services$information$publicobject$Responsibility
												  : (class$com$sas$services$information$publicobject$Responsibility =
													 class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
			$method_removeServed_159 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface =
													class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeServer_160 = (class$com$sas$services$information$metadata$ServerInterface != null
										? class$com$sas$services$information$metadata$ServerInterface
										: (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", new Class[] { (class$com$sas$services$information$metadata$ServerInterface != null
												 ? class$com$sas$services$information$metadata$ServerInterface
												 : (class$com$sas$services$information$metadata$ServerInterface =
													class$("com.ralnoro.services.information.metadata.ServerInterface"))) });
			$method_removeServiceType_161 = (class$com$sas$services$information$metadata$ServerInterface != null
											 ? class$com$sas$services$information$metadata$ServerInterface
											 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", new Class[] { (class$com$sas$services$information$metadata$ServiceTypeInterface != null
												 ? class$com$sas$services$information$metadata$ServiceTypeInterface
												 : (class$com$sas$services$information$metadata$ServiceTypeInterface =
													class$("com.ralnoro.services.information.metadata.ServiceTypeInterface"))) });
			$method_removeSoftwareGroup_162 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", new Class[] {
												 (class$com$sas$services$information$metadata$GroupInterface != null
												  ? class$com$sas$services$information$metadata$GroupInterface
												  : (class$com$sas$services$information$metadata$GroupInterface =
													 class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
			$method_removeSoftwareTree_163 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", new Class[] {
												 (class$com$sas$services$information$metadata$FolderInterface != null
												  ? class$com$sas$services$information$metadata$FolderInterface
												  : (class$com$sas$services$information$metadata$FolderInterface =
													 class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
			$method_removeSourceConnection_164 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", new Class[] {
												 (class$com$sas$services$information$metadata$ConnectionInterface != null
												  ? class$com$sas$services$information$metadata$ConnectionInterface
												  : (class$com$sas$services$information$metadata$ConnectionInterface =
													 class$("com.ralnoro.services.information.metadata.ConnectionInterface"))) });
			$method_removeUsedByPrototype_165 = (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
												 (class$com$sas$services$information$metadata$MetadataInterface != null
												  ? class$com$sas$services$information$metadata$MetadataInterface
												  : (class$com$sas$services$information$metadata$MetadataInterface =
													 class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_rollback_166 = (class$com$sas$services$information$metadata$MetadataInterface != null
									? class$com$sas$services$information$metadata$MetadataInterface
									: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[] { });
			$method_setApplicationProtocol_167 = (class$com$sas$services$information$metadata$ServerInterface != null
												  ? class$com$sas$services$information$metadata$ServerInterface
												  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setAttribute_168 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))),
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setAttributes_169 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null
												 ? class$java$util$Map
												 : (class$java$util$Map =
													class$("java.util.Map"))) });
			$method_setClassIdentifier_170 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setDeleted_171 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[] { });
			$method_setDeployedComponents_172 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
												 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setDescription_173 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setDocuments_174 = (class$com$sas$services$information$metadata$MetadataInterface != null
										? class$com$sas$services$information$metadata$MetadataInterface
										: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setExtensions_175 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setGUID_176 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_setGroups_177 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setHost_178 = (class$com$sas$services$information$metadata$ServerInterface != null
								   ? class$com$sas$services$information$metadata$ServerInterface
								   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_setInstallationLocation_179 = (class$com$sas$services$information$metadata$ServerInterface != null
												   ? class$com$sas$services$information$metadata$ServerInterface
												   : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			// Primitive boolean parameter, matching the Boolean.valueOf boxing in setIsLicensed.
			$method_setIsLicensed_180 = (class$com$sas$services$information$metadata$ServerInterface != null
										 ? class$com$sas$services$information$metadata$ServerInterface
										 : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", new Class[] {
												 Boolean.TYPE });
			$method_setKeywords_181 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setMachine_182 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", new Class[] { (class$java$lang$String != null
												 ?
												 class$java$lang$String
												 :
												 (class$java$lang$String =
													class$("java.lang.String"))) });
			// setMajor and setMinor both take Integer.TYPE, so the name string alone tells the two
			// lookups apart.
			$method_setMajor_183 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", new Class[] { Integer.TYPE });
			$method_setMinor_184 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", new Class[] { Integer.TYPE });
			$method_setName_185 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null
												 ? class$java$lang$String
												 : (class$java$lang$String =
													class$("java.lang.String"))) });
			$method_setObjectProperties_186 = (class$com$sas$services$information$metadata$MetadataInterface != null
											   ? class$com$sas$services$information$metadata$MetadataInterface
											   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setPermission_187 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null
												 ?
												  class$com$sas$services$information$metadata$IdentityInterface
												  :
												  (class$com$sas$services$information$metadata$IdentityInterface =
												   class$("com.ralnoro.services.information.metadata.IdentityInterface"))),
												 (class$com$sas$services$security$PermissionInterface != null
												  ? class$com$sas$services$security$PermissionInterface
												  : (class$com$sas$services$security$PermissionInterface =
													 class$("com.ralnoro.services.security.PermissionInterface"))) });
			$method_setPlatform_188 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setPrimaryPropertyGroup_189 = (class$com$sas$services$information$metadata$MetadataInterface != null
												   ? class$com$sas$services$information$metadata$MetadataInterface
												   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
												 (class$com$sas$services$information$metadata$PropertyGroupInterface != null
												  ? class$com$sas$services$information$metadata$PropertyGroupInterface
												  : (class$com$sas$services$information$metadata$PropertyGroupInterface =
													 class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
			$method_setProductIdentifier_190 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
												? class$com$sas$services$information$metadata$SoftwareComponentInterface
												: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_setProductName_191 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setPrompt_192 = (class$com$sas$services$information$metadata$MetadataInterface != null
									 ? class$com$sas$services$information$metadata$MetadataInterface
									 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
												 ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
												 : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface =
													class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
			$method_setPrompts_193 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			$method_setPropertyGroups_194 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setRemarksList_195 = (class$com$sas$services$information$metadata$MetadataInterface != null
										  ? class$com$sas$services$information$metadata$MetadataInterface
										  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null
												 ? class$java$util$List
												 : (class$java$util$List =
													class$("java.util.List"))) });
			// Loads RepositoryInterface from the information package, the parameter type of
			// setRepository.
			$method_setRepository_196 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null
												 ?
												 class$com$sas$services$information$RepositoryInterface
												 :
												 (class$com$sas$services$information$RepositoryInterface =
													class$("com.ralnoro.services.information.RepositoryInterface"))) });
			// Loads SoftwareComponentAttributes for the setter's parameter, the same type
			// getSoftwareComponentAttributes casts its reply to.
			$method_setSoftwareComponentAttributes_197 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
														  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
														  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", new Class[] {
												 (class$com$sas$services$information$metadata$SoftwareComponentAttributes != null
												  ?
												  class$com$sas$services$information$metadata$SoftwareComponentAttributes
												  :
												  (class$com$sas$services$information$metadata$SoftwareComponentAttributes =
													 class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes"))) });
			$method_setSoftwareGroups_198 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", new Class[] {
												 (class$java$util$List != null
												  ? class$java$util$List
												  : (class$java$util$List =
													 class$("java.util.List"))) });
			$method_setSoftwareTrees_199 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											? class$com$sas$services$information$metadata$SoftwareComponentInterface
											: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", new Class[] { (class$java$util$List != null
												 ?
												  class$java$util$List
												  :
												  (class$java$util$List =
												   class$("java.util.List"))) });
			$method_setSoftwareVersion_200 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setSpecVendor_201 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setSpecVersion_202 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
										  ? class$com$sas$services$information$metadata$SoftwareComponentInterface
										  : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			// Primitive int parameter on ServerInterface, matching the Integer.valueOf boxing in
			// setTcpPort.
			$method_setTcpPort_203 = (class$com$sas$services$information$metadata$ServerInterface != null
									  ? class$com$sas$services$information$metadata$ServerInterface
									  : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", new Class[] { Integer.TYPE });
			$method_setUsingPrototype_204 = (class$com$sas$services$information$metadata$MetadataInterface != null
											 ? class$com$sas$services$information$metadata$MetadataInterface
											 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ? class$com$sas$services$information$metadata$MetadataInterface
												 : (class$com$sas$services$information$metadata$MetadataInterface =
													class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_setVendor_205 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
									 ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									 : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", new Class[] { (class$java$lang$String != null
												 ?
												  class$java$lang$String
												  :
												  (class$java$lang$String =
												   class$("java.lang.String"))) });
			$method_setVendorIdentifier_206 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null
											   ? class$com$sas$services$information$metadata$SoftwareComponentInterface
											   : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", new Class[] {
												 (class$java$lang$String != null
												  ? class$java$lang$String
												  : (class$java$lang$String =
													 class$("java.lang.String"))) });
			$method_startTransaction_207 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[] { });
			$method_toByteArray_208 = (class$com$sas$services$information$metadata$MetadataInterface != null
									   ? class$com$sas$services$information$metadata$MetadataInterface
									   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[] { });
			$method_transactionEvent_209 = (class$com$sas$services$information$metadata$MetadataInterface != null
											? class$com$sas$services$information$metadata$MetadataInterface
											: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null
												 ?
												  class$com$sas$services$information$metadata$MetadataInterface
												  :
												  (class$com$sas$services$information$metadata$MetadataInterface =
												   class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
			$method_uncheckout_210 = (class$com$sas$services$information$metadata$MetadataInterface != null
									  ? class$com$sas$services$information$metadata$MetadataInterface
									  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[] { });
			$method_update_211 = (class$com$sas$services$information$metadata$MetadataInterface != null
								  ? class$com$sas$services$information$metadata$MetadataInterface
								  : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[] { });
			// Last lookup with a parameter, loading PropertyBagInterface from the propertybag
			// package.
			$method_updateFromBag_212 = (class$com$sas$services$information$metadata$MetadataInterface != null
										 ? class$com$sas$services$information$metadata$MetadataInterface
										 : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
												 ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
												 : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface =
													class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
			$method_version_213 = (class$com$sas$services$information$metadata$MetadataInterface != null
								   ? class$com$sas$services$information$metadata$MetadataInterface
								   : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[] { });
		} catch (java.lang.NoSuchMethodException e) {
			// Turns a missing method into NoSuchMethodError, an Error, so class initialization
			// fails. Later attempts to use the class then raise NoClassDefFoundError. The original
			// exception and its method name are not kept.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
}
