/*
 * Client-side RMI stub for a logical server object. Each interface method puts its arguments into
 * an Object array, boxing int and boolean values, and passes that array to RemoteRef.invoke on the
 * inherited ref field, together with a cached reflective Method handle and a long method hash. The
 * reply is cast back to the declared return type and unboxed for primitives. The static
 * initializer must fill every handle before any stub is built; it finds each one with getMethod on
 * MetadataInterface, ServerInterface, SoftwareComponentInterface or PublicObjectInterface, and
 * loads those types once through class$ into static Class fields. Declared and unchecked
 * exceptions are rethrown as they are; any other checked exception is wrapped in
 * UnexpectedException.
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
 * RMI stub for the logical server. Holds the reflective Method handles
 * for the remote operations.
 */
public final class OMRLogicalServer_Stub extends RemoteStub implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * RemoteStub is serializable, so stubs can travel between JVMs. A fixed value lets a stub
	 * serialized on one side be read on another that holds this class with the same number,
	 * instead of relying on a default that the runtime computes from the class's members.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Each $method_ field holds the reflective handle that the stub method of the same name passes
	 * to RemoteRef.invoke. All are null until the static initializer assigns them, each exactly
	 * once. The trailing number only keeps overloaded names apart.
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
	 * addObjectProperty has two overloads: this handle is for the PropertyInterface form and the
	 * next is for the four-String form, and each stub overload must pass its own handle with its
	 * own hash.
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
	 * Two handles for getPathUrl: this one for the no-argument form, the next for the form taking
	 * a String context.
	 */
	private static Method $method_getPathUrl_80;
	private static Method $method_getPathUrl_81;
	private static Method $method_getPaths_82;
	private static Method $method_getPermission_83;
	/**
	 * getPermissions overloads: this handle takes only an IdentityInterface, the next also takes a
	 * String array, which the initializer finds through the array's class name.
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
	 * getProperties with no arguments here and with a String name on the next line; the
	 * initializer finds both on ServerInterface.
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
	private static Method $method_getUsageVersion_123;
	private static Method $method_getUsedByPrototypes_124;
	private static Method $method_getUsingPrototype_125;
	private static Method $method_getVendor_126;
	private static Method $method_getVendorIdentifier_127;
	private static Method $method_getVersion_128;
	private static Method $method_isAuthorized_129;
	private static Method $method_isCompatible_130;
	private static Method $method_isDeleted_131;
	private static Method $method_isDestroyed_132;
	private static Method $method_isLoggingEnabled_133;
	private static Method $method_isObjectAlive_134;
	private static Method $method_isReadCompatible_135;
	private static Method $method_logMessage_136;
	private static Method $method_mapNameToFilesystem_137;
	private static Method $method_mapUrlToFilesystem_138;
	private static Method $method_moveTo_139;
	private static Method $method_newServiceObject_140;
	private static Method $method_refresh_141;
	private static Method $method_removeAccessControl_142;
	private static Method $method_removeComputeTask_143;
	private static Method $method_removeDataPackage_144;
	private static Method $method_removeDeployedComponent_145;
	private static Method $method_removeDocument_146;
	private static Method $method_removeExtension_147;
	private static Method $method_removeGroup_148;
	private static Method $method_removeImplementor_149;
	private static Method $method_removeKeyword_150;
	private static Method $method_removeObjectProperty_151;
	private static Method $method_removePermissions_152;
	private static Method $method_removePrompt_153;
	private static Method $method_removeProperty_154;
	private static Method $method_removePropertyGroup_155;
	private static Method $method_removePropertySet_156;
	private static Method $method_removeResponsibleParty_157;
	private static Method $method_removeServed_158;
	private static Method $method_removeServer_159;
	private static Method $method_removeServiceType_160;
	private static Method $method_removeSoftwareGroup_161;
	private static Method $method_removeSoftwareTree_162;
	private static Method $method_removeSourceConnection_163;
	private static Method $method_removeUsedByPrototype_164;
	private static Method $method_rollback_165;
	private static Method $method_setApplicationProtocol_166;
	private static Method $method_setAttribute_167;
	private static Method $method_setAttributes_168;
	private static Method $method_setClassIdentifier_169;
	private static Method $method_setDeleted_170;
	private static Method $method_setDeployedComponents_171;
	private static Method $method_setDescription_172;
	private static Method $method_setDocuments_173;
	private static Method $method_setExtensions_174;
	private static Method $method_setGUID_175;
	private static Method $method_setGroups_176;
	private static Method $method_setHost_177;
	private static Method $method_setInstallationLocation_178;
	private static Method $method_setIsLicensed_179;
	private static Method $method_setKeywords_180;
	private static Method $method_setMachine_181;
	private static Method $method_setMajor_182;
	private static Method $method_setMinor_183;
	private static Method $method_setName_184;
	private static Method $method_setObjectProperties_185;
	private static Method $method_setPermission_186;
	private static Method $method_setPlatform_187;
	private static Method $method_setPrimaryPropertyGroup_188;
	private static Method $method_setProductIdentifier_189;
	private static Method $method_setProductName_190;
	private static Method $method_setPrompt_191;
	private static Method $method_setPrompts_192;
	private static Method $method_setPropertyGroups_193;
	private static Method $method_setRemarksList_194;
	private static Method $method_setRepository_195;
	private static Method $method_setSoftwareComponentAttributes_196;
	private static Method $method_setSoftwareGroups_197;
	private static Method $method_setSoftwareTrees_198;
	private static Method $method_setSoftwareVersion_199;
	private static Method $method_setSpecVendor_200;
	private static Method $method_setSpecVersion_201;
	private static Method $method_setTcpPort_202;
	private static Method $method_setUsingPrototype_203;
	private static Method $method_setVendor_204;
	private static Method $method_setVendorIdentifier_205;
	private static Method $method_startTransaction_206;
	private static Method $method_toByteArray_207;
	private static Method $method_transactionEvent_208;
	private static Method $method_uncheckout_209;
	private static Method $method_update_210;
	private static Method $method_updateFromBag_211;
	private static Method $method_version_212;

	// Class objects cached by the method lookups of the static initializer.
	static Class class$com$sas$services$information$RepositoryInterface;
	/**
	 * Each of these starts null and is filled the first time the static initializer needs that
	 * type, either as the interface to search or as a parameter type. After that, every lookup
	 * reuses the stored Class instead of calling class$ again.
	 */
	static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
	static Class class$com$sas$services$information$metadata$ConnectionInterface;
	static Class class$com$sas$services$information$metadata$DeployedDataPackageInterface;
	static Class class$com$sas$services$information$metadata$DocumentInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$information$metadata$GroupInterface;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$metadata$PropertyInterface;
	static Class class$com$sas$services$information$metadata$PropertySetInterface;
	static Class class$com$sas$services$information$metadata$RemarksInterface;
	static Class class$com$sas$services$information$metadata$ServerInterface;
	static Class class$com$sas$services$information$metadata$ServiceTypeInterface;
	static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
	static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
	static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	static Class class$com$sas$services$information$publicobject$ProcessorInterface;
	static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
	static Class class$com$sas$services$information$publicobject$Responsibility;
	static Class class$com$sas$services$security$PermissionInterface;
	static Class class$java$lang$String;
	static Class class$java$lang$Throwable;
	static Class class$java$util$List;
	static Class class$java$util$Map;

	// Class objects cached by the method lookups of the static initializer.
	static Class array$Ljava$lang$String;
    
    /**
     * The RMI runtime creates stub instances reflectively through a public constructor that takes
     * a RemoteRef, so this signature has to stay as it is.
     */
    public OMRLogicalServer_Stub(RemoteRef ref) {
        // The reference is kept in the inherited ref field, which every remote method below uses.
        // The method handles are already set by then, because class initialization finishes before
        // any constructor runs.
        super(ref);
    }
    
    public void add() throws ServiceException, RemoteException {
        try {
            // add takes no arguments, so the params array is null. The long is the method hash
            // that RemoteRef.invoke uses to name the operation on the server, so it has to stay
            // paired with $method_add_0. The void reply is discarded.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } 
        catch (RuntimeException e) { 
            // Unchecked exceptions pass through unchanged. This catch comes first so that the
            // final Exception catch never wraps them.
            throw e; 
        } 
        catch (RemoteException e) { 
            // A RemoteException reports a communication or remote invocation failure; it is
            // already declared, so it is rethrown as it is.
            throw e; 
        } 
        catch (ServiceException e) { 
            // ServiceException is declared by add, so a ServiceException raised on the server
            // reaches the caller unwrapped. The language accepts this catch after the two above
            // only because ServiceException is a checked type that extends neither
            // RuntimeException nor RemoteException.
            throw e; 
        } 
        catch (Exception e) {
            // Any other checked exception is missing from the signature, so it is wrapped.
            // UnexpectedException extends RemoteException, so callers still catch it through the
            // declared RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            // The access control entry is the only element of the argument array. The handle was
            // looked up on MetadataInterface with AccessControlEntryInterface as its parameter
            // type, and the hash must stay matched to that handle.
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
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
    
    public void addAttribute(String string, String string0) throws ServiceException, RemoteException {
        try {
            // Both strings go in parameter order, matching the (String, String) lookup of
            // $method_addAttribute_2; swapping them here would swap them on the server.
            ref.invoke(this, $method_addAttribute_2, new Object[]{string, string0}, 761079132610767109L);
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
    
    public void addAttributes(Map map) throws ServiceException, RemoteException {
        try {
            // The whole map goes as one argument. The stub does no checking of it, null included,
            // so any validation can only happen on the remote side.
            ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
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
    
    public void addComputeTask(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            // This handle is looked up on ServerInterface, with MetadataInterface as the parameter
            // type; the stub implements both interfaces, and only the handle and hash choose the
            // operation.
            ref.invoke(this, $method_addComputeTask_4, new Object[]{metadataInterface}, 912892178111104845L);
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
    
    public void addDataPackage(DeployedDataPackageInterface deployedDataPackageInterface) throws ServiceException, RemoteException {
        try {
            // The deployed data package is the only argument. The handle comes from
            // ServerInterface, where it was looked up with DeployedDataPackageInterface as its
            // parameter type.
            ref.invoke(this, $method_addDataPackage_5, new Object[]{deployedDataPackageInterface}, -7862639322210404060L);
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
    
    public void addDeployedComponent(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            // The argument is a ServerInterface, but the handle was looked up on
            // SoftwareComponentInterface; RemoteRef.invoke only needs the handle and hash to
            // agree.
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{serverInterface}, -1395290933373894239L);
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
    
    public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            // The document goes into a one-element array for MetadataInterface.addDocument. A null
            // document is sent as a null element without any check here.
            ref.invoke(this, $method_addDocument_7, new Object[]{documentInterface}, 4822487155378549369L);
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
    
    public void addExtension(String string, String string0, String string1) throws ServiceException, RemoteException {
        try {
            // Three strings go in declaration order as a three-element array, matching the three
            // String parameter types of $method_addExtension_8; the stub gives none of them any
            // meaning.
            ref.invoke(this, $method_addExtension_8, new Object[]{string, string0, string1}, -8576251689251054743L);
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
    
    public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            // This addGroup handle comes from MetadataInterface. addSoftwareGroup, further on,
            // goes through SoftwareComponentInterface with the same GroupInterface parameter type,
            // so the two are separate operations.
            ref.invoke(this, $method_addGroup_9, new Object[]{groupInterface}, 3774210227220219229L);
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
    
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            // The software component argument is passed unchanged under the MetadataInterface
            // handle; removeImplementor uses its own handle and hash.
            ref.invoke(this, $method_addImplementor_10, new Object[]{softwareComponentInterface}, 1741872414616178972L);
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
    
    public void addKeyword(String string) throws ServiceException, RemoteException {
        try {
            // One keyword string is sent. Unlike removeKeyword, which declares only
            // RemoteException, this call lets a ServiceException from the server through
            // unwrapped.
            ref.invoke(this, $method_addKeyword_11, new Object[]{string}, 4441610229541387665L);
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
    
    public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            // This overload sends a PropertyInterface under handle _12; the four-String overload
            // below uses _13 with its own hash, so the two pairs must not be swapped.
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{propertyInterface}, 3147741962029631144L);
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
    
    public void addObjectProperty(String string, String string0, String string1, String string2) throws ServiceException, RemoteException {
        try {
            // The four strings go as one array in parameter order. Java picks the overload at
            // compile time, and the _13 handle with its hash makes the server run the same
            // overload.
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{string, string0, string1, string2}, -623876053988348648L);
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
    
    public void addPermissions(List list, List list0) throws ServiceException, RemoteException {
        try {
            // The two lists are sent as separate elements in the order of the (List, List) lookup,
            // so swapping the arguments here would swap their roles on the server.
            ref.invoke(this, $method_addPermissions_14, new Object[]{list, list0}, 4266949707165814556L);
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
    
    public void addProcessorInterface(String string, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            // A name and a ProcessorInterface are sent. This handle is looked up on
            // PublicObjectInterface, and getProcessorInterface reads by name through a handle from
            // the same interface.
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{string, processorInterface}, -8419658830691266743L);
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
    
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            // The prompt goes under the MetadataInterface handle, whose parameter type is
            // BaseOMRPromptInterface from the prompt subpackage imported above.
            ref.invoke(this, $method_addPrompt_16, new Object[]{baseOMRPromptInterface}, -5621238586262955824L);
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
    
    public void addProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            // This call uses the ServerInterface handle. addObjectProperty(PropertyInterface)
            // takes the same argument type but goes through MetadataInterface with a different
            // hash, so the two are separate remote operations.
            ref.invoke(this, $method_addProperty_17, new Object[]{propertyInterface}, -8832540209329515795L);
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
    
    public void addPropertyGroup(PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            // This handle comes from SoftwareComponentInterface. setPrimaryPropertyGroup also
            // takes a PropertyGroupInterface but is looked up on MetadataInterface.
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroupInterface}, 5960178162318001850L);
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
    
    public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            // A single property set is sent. The stub adds no duplicate check, so every repeated
            // call reaches the server.
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySetInterface}, 5613244649059673661L);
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
    
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            // The RemarksInterface argument is sent. setRemarksList and getRemarksList handle the
            // list form through their own handles.
            ref.invoke(this, $method_addRemark_20, new Object[]{remarksInterface}, -2623873714300352524L);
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
    
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            // Responsibility comes from the publicobject package, and class$ loads it by that
            // qualified name during static initialization.
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -2543694365363642190L);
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
    
    public void addServed(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            // ServerInterface is both the owner of this handle and its parameter type; the
            // initializer uses the one cached Class for both roles.
            ref.invoke(this, $method_addServed_22, new Object[]{serverInterface}, 7895869496564286881L);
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
    
    public void addServer(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            // Same owner and parameter type as addServed, but a separate handle and hash; passing
            // the wrong pair would run the other operation.
            ref.invoke(this, $method_addServer_23, new Object[]{serverInterface}, 6213863142919658227L);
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
    
    public void addServiceType(ServiceTypeInterface serviceTypeInterface) throws ServiceException, RemoteException {
        try {
            // A ServiceTypeInterface is sent under the ServerInterface handle; getServiceTypes and
            // getServiceTypeObjects are separate reads with their own hashes.
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceTypeInterface}, -5238038941156306191L);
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
    
    public void addSoftwareGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            // This uses the SoftwareComponentInterface handle that takes a GroupInterface. It is
            // separate from addGroup on MetadataInterface even though the argument type is the
            // same.
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{groupInterface}, -8095297253093402903L);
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
    
    public void addSoftwareTree(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            // A folder is the only argument. The handle was looked up on
            // SoftwareComponentInterface with FolderInterface as its parameter type.
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folderInterface}, -2751758834650069255L);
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
    
    public void addSourceConnection(ConnectionInterface connectionInterface) throws ServiceException, RemoteException {
        try {
            // The connection is sent under the ServerInterface handle; removeSourceConnection has
            // its own handle and hash.
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connectionInterface}, 5474683682965670009L);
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
    
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            // A metadata object is sent as the listener argument. The signature declares only
            // RemoteException, so the catch chain below has no ServiceException branch.
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{metadataInterface}, 886476503012509840L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (Exception e) {
            // With no ServiceException catch, a checked ServiceException from the server lands
            // here and reaches the caller wrapped in UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            // The metadata object is sent unchanged. setUsingPrototype and getUsedByPrototypes go
            // through handles of their own.
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{metadataInterface}, -7334246136105475606L);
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
    
    public void checkin() throws ServiceException, RemoteException {
        try {
            // No arguments, so params is null. The stub itself tracks no state, so calling checkin
            // without an earlier checkout can only be caught by the remote object.
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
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
    
    public void checkout() throws ServiceException, RemoteException {
        try {
            // Another zero-argument call with a null params array. The stub only forwards, so
            // checkout and checkin are not paired locally.
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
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
    
    public void commit() throws ServiceException, RemoteException {
        try {
            // commit is sent with no arguments. Locally, the stub does not tie it to
            // startTransaction, which returns a MetadataInterface of its own.
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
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
    
    public MetadataInterface copyTo(FolderInterface folderInterface, String string) throws ServiceException, RemoteException {
        try {
            // The target folder and the string are sent in that order, and the result is whatever
            // MetadataInterface the server returns, not this stub.
            Object $result = ref.invoke(this, $method_copyTo_33, new Object[]{folderInterface, string}, 6772617554510660057L);
            // The cast sits inside the try, so a reply of another type throws ClassCastException,
            // which the RuntimeException catch rethrows unwrapped.
            return ((MetadataInterface) $result);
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
    
    public int countAssociatedObjects(String string) throws ServiceException, RemoteException {
        try {
            // The count comes back boxed because invoke returns Object.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{string}, -8632884651968850056L);
            // Unboxes the Integer reply. A reply that is not an Integer fails the cast with
            // ClassCastException, which passes through the first catch.
            return ((Integer) $result).intValue();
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
    
    public void delete() throws ServiceException, RemoteException {
        try {
            // A zero-argument call. delete, destroy and setDeleted are three separate remote
            // operations, each with its own handle and hash.
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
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
    
    public void deleteAttribute(String string) throws ServiceException, RemoteException {
        try {
            // One attribute name goes to the server; deleteAttributes does the same for a list
            // through a different handle.
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{string}, -7430859456983296692L);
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
    
    public void deleteAttributes(List list) throws ServiceException, RemoteException {
        try {
            // The whole list is sent as one argument rather than looping over deleteAttribute, so
            // it costs a single round trip.
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{list}, 5911159917882062437L);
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
    
    public void destroy() throws RemoteException {
        try {
            // destroy declares only RemoteException, so a checked ServiceException from the server
            // would arrive wrapped in UnexpectedException.
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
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
    
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            // The reply is cast to a raw List; the element types are not checked here.
            Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            return ((List) $result);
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

  public String getApplicationProtocol()
    throws ServiceException, RemoteException
  {
    try
    {
      // this.ref is the same inherited field used as ref elsewhere. The reply is cast to String,
      // and a null reply passes the cast and is returned as null.
      Object result = this.ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getAttribute(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // The attribute name is the only argument. The String reply is cast and returned, and the
      // cast accepts null.
      Object result = this.ref.invoke(this, $method_getAttribute_41, new Object[] { name }, 2963675235010960570L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      // The whole attribute map comes back in one call, cast to a raw Map.
      Object result = this.ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
      return ((Map)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getClassIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      // This handle is looked up on SoftwareComponentInterface; setClassIdentifier sends the value
      // the other way through its own handle.
      Object result = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getComputeTasks(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean is boxed with new Boolean because the params array holds objects. The handle
      // was looked up with Boolean.TYPE, so the primitive-boolean signature is the one called.
      Object result = this.ref.invoke(this, $method_getComputeTasks_44, new Object[] { new Boolean(flag) }, 510499314758410585L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getConnectionProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      // A List comes back from the ServerInterface operation; the cast does not check the element
      // type.
      Object result = this.ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      // This handle is looked up on PublicObjectInterface, and the reply is cast to
      // PublicObjectContainerInterface.
      Object result = this.ref.invoke(this, $method_getContainer_46, null, -8081904522636727050L);
      return ((PublicObjectContainerInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      // The Date sent by the server is returned as it is, with no conversion here.
      Object result = this.ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
      return ((Date)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDataPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      // The list of deployed data packages that addDataPackage and removeDataPackage change
      // through their own handles.
      Object result = this.ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDependentComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      // A SoftwareComponentInterface read. getDependsOnComponents, next, is a different operation
      // with its own hash.
      Object result = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDependsOnComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      // Works like getDependentComponents but with a separate handle; mixing up the two handles
      // would return the other list.
      Object result = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDeployedComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      // Reads the list that addDeployedComponent, removeDeployedComponent and
      // setDeployedComponents act on.
      Object result = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDescription()
    throws RemoteException
  {
    try
    {
      // This getter declares only RemoteException, so there is no ServiceException catch below.
      Object result = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public SoftwareComponentInterface getDescriptiveComponent()
    throws ServiceException, RemoteException
  {
    try
    {
      // This handle is looked up on ServerInterface, and the reply is cast to
      // SoftwareComponentInterface.
      Object result = this.ref.invoke(this, $method_getDescriptiveComponent_53, null, -7093975024679574640L);
      return ((SoftwareComponentInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns the documents list; setDocuments, addDocument and removeDocument are the related
      // writes, each with its own handle.
      Object result = this.ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDomains()
    throws ServiceException, RemoteException
  {
    try
    {
      // A ServerInterface read that returns a raw List.
      Object result = this.ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException in the signature is unchecked, so the RuntimeException catch covers
      // it and it reaches the caller unchanged.
      Object result = this.ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      // The URL is returned as a String and not parsed; getObjectURI returns a java.net.URI
      // through a separate operation.
      Object result = this.ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      // Reads the extensions list that addExtension, removeExtension and setExtensions act on.
      Object result = this.ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID()
    throws RemoteException
  {
    try
    {
      // Declares only RemoteException; setGUID, its counterpart, also declares
      // IllegalStateException.
      Object result = this.ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      // A MetadataInterface read. The software groups returned by getSoftwareGroups come from a
      // different operation.
      Object result = this.ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getHost()
    throws ServiceException, RemoteException
  {
    try
    {
      // A ServerInterface read of a String; setHost is the matching write.
      Object result = this.ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      // This handle is looked up on PublicObjectInterface, unlike getGUID on MetadataInterface;
      // the two are separate remote operations.
      Object result = this.ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns the identities list as a raw List.
      Object result = this.ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns the list that addImplementor and removeImplementor change.
      Object result = this.ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getInstallationLocation()
    throws ServiceException, RemoteException
  {
    try
    {
      // A String read from the ServerInterface operation; setInstallationLocation is the write.
      Object result = this.ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean getIsLicensed()
    throws ServiceException, RemoteException
  {
    try
    {
      // The boolean reply arrives as a Boolean and is unboxed. A reply of another type fails the
      // cast and passes through the RuntimeException catch.
      Object result = this.ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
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

  public List getKeywords()
    throws RemoteException
  {
    try
    {
      // Only RemoteException is declared, so a checked ServiceException from the server reaches
      // the caller inside UnexpectedException.
      Object result = this.ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns the String reply as it is; null passes the cast.
      Object result = this.ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMachine()
    throws ServiceException, RemoteException
  {
    try
    {
      // A ServerInterface read; setMachine is the write.
      Object result = this.ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMajor()
    throws ServiceException, RemoteException
  {
    try
    {
      // The int comes back boxed as an Integer and is unboxed on the next line.
      Object result = this.ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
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

  public int getMinor()
    throws ServiceException, RemoteException
  {
    try
    {
      // Same boxing path as getMajor, with its own handle and hash.
      Object result = this.ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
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

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns the Date the server sends; it mirrors getCreateDate through a different operation.
      Object result = this.ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
      return ((Date)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      // This handle is looked up on PublicObjectInterface and the method declares only
      // RemoteException; setName is looked up on MetadataInterface instead.
      Object result = this.ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      // Reads the list that the two addObjectProperty overloads, removeObjectProperty and
      // setObjectProperties act on.
      Object result = this.ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      // A PublicObjectInterface read cast to java.net.URI.
      Object result = this.ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
      return ((URI)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns a single folder; getParents, below, returns a list through another operation.
      Object result = this.ref.invoke(this, $method_getParent_76, null, -5999348778138833175L);
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getParentPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      // The context string is the only argument, and the path comes back as a String.
      Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[] { context }, 7561765735949755548L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      // The list form of getParent, with its own handle.
      Object result = this.ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      // Same argument shape as getParentPath but a different handle and hash, so the two must not
      // be swapped.
      Object result = this.ref.invoke(this, $method_getPath_79, new Object[] { context }, -7796083542636641799L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // The no-argument overload uses handle _80, while the String overload below uses _81.
      Object result = this.ref.invoke(this, $method_getPathUrl_80, null, -8990921028060625775L);
      return ((PathUrl)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PathUrl getPathUrl(String context)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // This overload takes a context. Its handle was looked up with a String parameter, which
      // keeps it apart from the no-argument form.
      Object result = this.ref.invoke(this, $method_getPathUrl_81, new Object[] { context }, 8182582069456259985L);
      return ((PathUrl)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      // Returns a raw List of paths for the given context.
      Object result = this.ref.invoke(this, $method_getPaths_82, new Object[] { context }, 4691299650759510396L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // The identity and the permission go as two elements in that order, and the reply is cast to
      // PermissionInterface.
      Object result = this.ref.invoke(this, $method_getPermission_83, new Object[] { identity, permission }, -8612590569786759687L);
      return ((PermissionInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      // The one-argument overload, which uses handle _84.
      Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[] { identity }, 9174372858524116805L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public List getPermissions(IdentityInterface id0, String[] permissions) throws ServiceException, RemoteException {
    try {
      // The String array is a single element of the argument array, not spread out. Handle _85 was
      // found with the array class, so the two-parameter overload is the one called.
      Object $result = ref.invoke(this, $method_getPermissions_85, new java.lang.Object[] {id0, permissions}, 1467122482621036163L);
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

  @Override
  public String getPlatform() throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface read; setPlatform is the write.
      Object $result = ref.invoke(this, $method_getPlatform_86, null, 3450916216261410965L);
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

  @Override
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      // Returns a raw List from the MetadataInterface operation.
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_87, null, 7204703858847556635L);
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

  @Override
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      // The reply is cast to PropertyGroupInterface; setPrimaryPropertyGroup is the write.
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_88, null, -8221239679697376077L);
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

  @Override
  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
    try {
      // Looks up a processor by name through the PublicObjectInterface handle;
      // addProcessorInterface registers one under a name.
      Object $result = ref.invoke(this, $method_getProcessorInterface_89, new java.lang.Object[] {name}, 803625468217054639L);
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

  @Override
  public String getProductIdentifier() throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface read of a String; setProductIdentifier is the write.
      Object $result = ref.invoke(this, $method_getProductIdentifier_90, null, -1655088405974265158L);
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

  @Override
  public String getProductName() throws ServiceException, RemoteException {
    try {
      // Reads the product name; setProductName is the write, with its own handle.
      Object $result = ref.invoke(this, $method_getProductName_91, null, -9043466181679416747L);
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

  @Override
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      // Returns a single prompt cast to BaseOMRPromptInterface; getPrompts returns a list.
      Object $result = ref.invoke(this, $method_getPrompt_92, null, -254650822067647184L);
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

  @Override
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      // The list form of getPrompt, matching the setPrompts write.
      Object $result = ref.invoke(this, $method_getPrompts_93, null, -1197915598759181214L);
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

  @Override
  public List getProperties() throws ServiceException, RemoteException {
    try {
      // The no-argument getProperties, with handle _94.
      Object $result = ref.invoke(this, $method_getProperties_94, null, 5989949758965917628L);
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

  @Override
  public List getProperties(String name) throws ServiceException, RemoteException {
    try {
      // The name is sent as the only argument under handle _95; both overloads come from
      // ServerInterface.
      Object $result = ref.invoke(this, $method_getProperties_95, new java.lang.Object[] {name}, 149520881598568722L);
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

  @Override
  public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
    try {
      // Returns one property cast to PropertyInterface rather than a list.
      Object $result = ref.invoke(this, $method_getProperty_96, new java.lang.Object[] {name}, -6898680782228369312L);
      return ((PropertyInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      // The reply is cast to PropertyBagInterface; updateFromBag sends such a bag back.
      Object $result = ref.invoke(this, $method_getPropertyBag_97, null, -8895282352666817743L);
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

  @Override
  public List getPropertyGroups() throws ServiceException, RemoteException {
    try {
      // Reads the list that addPropertyGroup, removePropertyGroup and setPropertyGroups act on.
      Object $result = ref.invoke(this, $method_getPropertyGroups_98, null, 1465415836212588516L);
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

  @Override
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      // Returns the property sets as a raw List.
      Object $result = ref.invoke(this, $method_getPropertySets_99, null, -8924469251878218100L);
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

  @Override
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      // Reads the list that setRemarksList writes and addRemark extends.
      Object $result = ref.invoke(this, $method_getRemarksList_100, null, -2226885436011130726L);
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

  @Override
  public String getReposId() throws RemoteException {
    try {
      // Declares only RemoteException, unlike getReposKey below, which also declares
      // ServiceException.
      Object $result = ref.invoke(this, $method_getReposId_101, null, -6821354962582609225L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      // Declares ServiceException as well, so a ServiceException from the server arrives
      // unwrapped.
      Object $result = ref.invoke(this, $method_getReposKey_102, null, -129831054376263649L);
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

  @Override
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      // The reply is cast to RepositoryInterface from the parent package.
      Object $result = ref.invoke(this, $method_getRepository_103, null, -7853536929140648424L);
      return ((RepositoryInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public Object getRepositoryEntity() throws RemoteException {
    try {
      // The cast to Object changes nothing, so the reply is returned as the server sent it.
      Object $result = ref.invoke(this, $method_getRepositoryEntity_104, null, 7600504658432399519L);
      return ((Object)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public String getRepositoryName() throws RemoteException {
    try {
      // Declares only RemoteException, and the name comes back as a String.
      Object $result = ref.invoke(this, $method_getRepositoryName_105, null, -3871187540895422399L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      // Reads the list that addResponsibleParty and removeResponsibleParty change.
      Object $result = ref.invoke(this, $method_getResponsibleParties_106, null, -2103850685834747036L);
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

  @Override
  public List getServed() throws ServiceException, RemoteException {
    try {
      // Reads the list that addServed and removeServed act on.
      Object $result = ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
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

  @Override
  public List getServers() throws ServiceException, RemoteException {
    try {
      // Reads the list that addServer and removeServer act on.
      Object $result = ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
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

  @Override
  public List getServiceTypeObjects() throws ServiceException, RemoteException {
    try {
      // Returns the service type objects, separate from getServiceTypes below.
      Object $result = ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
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

  @Override
  public List getServiceTypes() throws ServiceException, RemoteException {
    try {
      // A separate operation from getServiceTypeObjects, with its own hash.
      Object $result = ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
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

  @Override
  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
    try {
      // The reply is cast to SoftwareComponentAttributes.
      Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -4723722464577446035L);
      return ((SoftwareComponentAttributes)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public List getSoftwareGroups() throws ServiceException, RemoteException {
    try {
      // Reads the list that addSoftwareGroup, removeSoftwareGroup and setSoftwareGroups act on.
      Object $result = ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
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

  @Override
  public List getSoftwareTrees() throws ServiceException, RemoteException {
    try {
      // Reads the list that addSoftwareTree, removeSoftwareTree and setSoftwareTrees act on.
      Object $result = ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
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

  @Override
  public String getSoftwareVersion() throws ServiceException, RemoteException {
    try {
      // A String read; setSoftwareVersion is the write.
      Object $result = ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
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

  @Override
  public List getSourceConnections() throws ServiceException, RemoteException {
    try {
      // Reads the list that addSourceConnection and removeSourceConnection change.
      Object $result = ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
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

  @Override
  public String getSpecVendor() throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface read; setSpecVendor is the write.
      Object $result = ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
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

  @Override
  public String getSpecVersion() throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface read; setSpecVersion is the write.
      Object $result = ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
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

  @Override
  public int getState() throws RemoteException {
    try {
      // The int state comes back as an Integer and is unboxed. Only RemoteException is declared.
      Object $result = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public int getTcpPort() throws ServiceException, RemoteException {
    try {
      // The port comes back boxed and is unboxed; setTcpPort sends it the other way as a boxed
      // Integer.
      Object $result = ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public int getTrackingId() throws RemoteException {
    try {
      // Declares only RemoteException; the Integer reply is unboxed.
      Object $result = ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public String getType() throws RemoteException {
    try {
      // Declares only RemoteException; the type comes back as a String.
      Object $result = ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      // This handle is looked up on PublicObjectInterface, and the reply is cast to
      // TypeDescriptorInterface.
      Object $result = ref.invoke(this, $method_getTypeDescriptor_122, null, 5399179324629519242L);
      return ((TypeDescriptorInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      // Declares only RemoteException, and the reply is cast to UsageVersion.
      Object $result = ref.invoke(this, $method_getUsageVersion_123, null, -3157196169784891574L);
      return ((UsageVersion)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      // Reads the list that addUsedByPrototype and removeUsedByPrototype change.
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);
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

  @Override
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      // Returns a single MetadataInterface; setUsingPrototype is the write.
      Object $result = ref.invoke(this, $method_getUsingPrototype_125, null, 386345585017377701L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  @Override
  public String getVendor() throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface read; setVendor is the write.
      Object $result = ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);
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

  @Override
  public String getVendorIdentifier() throws ServiceException, RemoteException {
    try {
      // Reads the vendor identifier; setVendorIdentifier is the write.
      Object $result = ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);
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

  @Override
  public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
    try {
      // The name is sent, and a MetadataInterface comes back from the server.
      Object $result = ref.invoke(this, $method_getVersion_128, new java.lang.Object[] {name}, -3946630260179826853L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
	/**
	 * method isAuthorized()
	 * @param String par1
	 * @return boolean
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public boolean isAuthorized(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The string is sent and the Boolean reply is unboxed. ServiceException is declared
			// here, so it passes unwrapped.
			Object retVal = ref.invoke(this, $method_isAuthorized_129, new Object[] {par1}, -7458754144697034750L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isCompatible()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isCompatible()
		throws java.rmi.RemoteException
	{
		try
		{
			// The (Object[]) cast only gives the null a type; it works the same as the plain null
			// used elsewhere.
			Object retVal = ref.invoke(this, $method_isCompatible_130, (Object[])null, 4396838762240044315L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isDeleted()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isDeleted()
		throws java.rmi.RemoteException
	{
		try
		{
			// The Boolean reply is unboxed. Only RemoteException is declared, so there is no
			// ServiceException branch.
			Object retVal = ref.invoke(this, $method_isDeleted_131, (Object[])null, 8099807911319441201L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isDestroyed()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isDestroyed()
		throws java.rmi.RemoteException
	{
		try
		{
			// Same shape as isDeleted, but with a different handle and hash.
			Object retVal = ref.invoke(this, $method_isDestroyed_132, (Object[])null, -1148092397092838689L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isLoggingEnabled()
	 * @param int par1
	 * @param String par2
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isLoggingEnabled(int par1, String par2)
		throws java.rmi.RemoteException
	{
		try
		{
            // The int is boxed with new Integer, because the handle was looked up with
            // Integer.TYPE. The two values go in parameter order.
            Object retVal = ref.invoke(this, $method_isLoggingEnabled_133, new Object[] {
                    new Integer(par1), par2
                }
                , 2969419144513885340L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isObjectAlive()
	 * @return boolean
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public boolean isObjectAlive()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// This call declares ServiceException, unlike the other is-methods nearby except
			// isAuthorized.
			Object retVal = ref.invoke(this, $method_isObjectAlive_134, (Object[])null, 8154455009868232890L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isReadCompatible()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isReadCompatible()
		throws java.rmi.RemoteException
	{
		try
		{
			// Same shape as isCompatible, but a separate remote operation.
			Object retVal = ref.invoke(this, $method_isReadCompatible_135, (Object[])null, -5239268838906397000L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method logMessage()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @param Throwable par4
	 * @return void
	 * @throws java.rmi.RemoteException
	 */
	public void logMessage(int par1, String par2, String par3, Throwable par4)
		throws java.rmi.RemoteException
	{
		try
		{
            // The level is boxed as an Integer, and all four values go in parameter order, the
            // Throwable last. The void reply is discarded.
            ref.invoke(this, $method_logMessage_136, new Object[] {
                    new Integer(par1), par2, par3, par4
                }
                , 906756488655417102L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method mapNameToFilesystem()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @return String
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.rmi.RemoteException
	 */
	public String mapNameToFilesystem(int par1, String par2, String par3)
		throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
            // IllegalArgumentException is unchecked, so the RuntimeException catch covers it.
            // There is no ServiceException branch here.
            Object retVal = ref.invoke(this, $method_mapNameToFilesystem_137, new Object[] {
                    new Integer(par1), par2, par3
                }
                , -2603739859729675193L);
			return ((String) retVal);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method mapUrlToFilesystem()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @return String
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.rmi.RemoteException
	 */
	public String mapUrlToFilesystem(int par1, String par2, String par3)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
            // Same argument shape as mapNameToFilesystem but a different handle, and this one also
            // declares ServiceException.
            Object retVal = ref.invoke(this, $method_mapUrlToFilesystem_138, new Object[] {
                    new Integer(par1), par2, par3
                }
                , 6144668774629123352L);
			return ((String) retVal);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse2)
		{
			throw cse2;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method moveTo()
	 * @param com.ralnoro.services.information.metadata.FolderInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void moveTo(FolderInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The target folder is the only argument; copyTo, by contrast, returns a new object,
			// while this call returns nothing.
			ref.invoke(this, $method_moveTo_139, new Object[] {par1}, -2034902831626191285L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method newServiceObject()
	 * @return Object
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public Object newServiceObject()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The reply is returned without a cast, since the declared return type is Object.
			Object retVal = ref.invoke(this, $method_newServiceObject_140, (Object[])null, -1437652691020425890L);
			return retVal;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method refresh()
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void refresh()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A zero-argument call with a null params array; the stub holds no cached data that it
			// would need to reload.
			ref.invoke(this, $method_refresh_141, (Object[])null, -1839555486148286050L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeAccessControl()
	 * @param com.ralnoro.services.information.metadata.AccessControlEntryInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeAccessControl(AccessControlEntryInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The entry is sent under the MetadataInterface handle that mirrors addAccessControl.
			ref.invoke(this, $method_removeAccessControl_142, new Object[] {par1}, -1527077961722529729L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeComputeTask()
	 * @param com.ralnoro.services.information.metadata.MetadataInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeComputeTask(MetadataInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// This handle is looked up on ServerInterface, like addComputeTask.
			ref.invoke(this, $method_removeComputeTask_143, new Object[] {par1}, 142671852304382771L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDataPackage()
	 * @param com.ralnoro.services.information.metadata.DeployedDataPackageInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDataPackage(DeployedDataPackageInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A ServerInterface operation that mirrors addDataPackage.
			ref.invoke(this, $method_removeDataPackage_144, new Object[] {par1}, 3497434960245098997L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDeployedComponent()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDeployedComponent(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Looked up on SoftwareComponentInterface with a ServerInterface parameter, the same
			// as addDeployedComponent.
			ref.invoke(this, $method_removeDeployedComponent_145, new Object[] {par1}, -2449906784578000738L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDocument()
	 * @param com.ralnoro.services.information.metadata.DocumentInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDocument(DocumentInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addDocument with its own handle and hash.
			ref.invoke(this, $method_removeDocument_146, new Object[] {par1}, -8852048399202075089L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeExtension()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeExtension(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Takes only one String, while addExtension takes three.
			ref.invoke(this, $method_removeExtension_147, new Object[] {par1}, -2243322018182452874L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeGroup()
	 * @param com.ralnoro.services.information.metadata.GroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeGroup(GroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The MetadataInterface counterpart of addGroup; removeSoftwareGroup is a separate
			// operation.
			ref.invoke(this, $method_removeGroup_148, new Object[] {par1}, -3912787000550096482L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeImplementor()
	 * @param com.ralnoro.services.information.metadata.SoftwareComponentInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeImplementor(SoftwareComponentInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addImplementor under the MetadataInterface handle.
			ref.invoke(this, $method_removeImplementor_149, new Object[] {par1}, -1666983456099424359L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeKeyword()
	 * @param String par1
	 * @return void
	 * @throws java.rmi.RemoteException
	 */
	public void removeKeyword(String par1)
		throws java.rmi.RemoteException
	{
		try
		{
			// Declares only RemoteException, unlike addKeyword, so a checked ServiceException from
			// the server arrives wrapped.
			ref.invoke(this, $method_removeKeyword_150, new Object[] {par1}, -2945422562335956220L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeObjectProperty()
	 * @param com.ralnoro.services.information.metadata.PropertyInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeObjectProperty(PropertyInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Removes by PropertyInterface; there is no String-based removal overload.
			ref.invoke(this, $method_removeObjectProperty_151, new Object[] {par1}, -2621398246677781241L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePermissions()
	 * @param java.util.List par1
	 * @param java.util.List par2
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePermissions(List par1, List par2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
            // The two lists go in the same order as for addPermissions.
            ref.invoke(this, $method_removePermissions_152, new Object[] {
                    par1, par2
                }
                , -1430451686368349931L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePrompt()
	 * @param com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePrompt(BaseOMRPromptInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The prompt is sent under the MetadataInterface handle with BaseOMRPromptInterface as
			// its parameter type.
			ref.invoke(this, $method_removePrompt_153, new Object[] {par1}, 531244550902390795L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeProperty()
	 * @param com.ralnoro.services.information.metadata.PropertyInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeProperty(PropertyInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The ServerInterface counterpart of addProperty, separate from removeObjectProperty.
			ref.invoke(this, $method_removeProperty_154, new Object[] {par1}, -8966024457466234538L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePropertyGroup()
	 * @param com.ralnoro.services.information.metadata.PropertyGroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePropertyGroup(PropertyGroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The SoftwareComponentInterface counterpart of addPropertyGroup.
			ref.invoke(this, $method_removePropertyGroup_155, new Object[] {par1}, -3074583882813036369L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePropertySet()
	 * @param com.ralnoro.services.information.metadata.PropertySetInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePropertySet(PropertySetInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addPropertySet with its own hash.
			ref.invoke(this, $method_removePropertySet_156, new Object[] {par1}, 6915855289119908557L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeResponsibleParty()
	 * @param com.ralnoro.services.information.publicobject.Responsibility par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeResponsibleParty(Responsibility par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The Responsibility argument is sent as the only element.
			ref.invoke(this, $method_removeResponsibleParty_157, new Object[] {par1}, -1354786829323652222L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServed()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServed(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A ServerInterface handle taking a ServerInterface, mirroring addServed.
			ref.invoke(this, $method_removeServed_158, new Object[] {par1}, 7075815512517284729L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServer()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServer(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same owner and parameter type as removeServed but a distinct handle, so it must not
			// be swapped with it.
			ref.invoke(this, $method_removeServer_159, new Object[] {par1}, -1395408128369655625L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServiceType()
	 * @param com.ralnoro.services.information.metadata.ServiceTypeInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServiceType(ServiceTypeInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addServiceType on ServerInterface.
			ref.invoke(this, $method_removeServiceType_160, new Object[] {par1}, 3490856673604466716L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSoftwareGroup()
	 * @param com.ralnoro.services.information.metadata.GroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSoftwareGroup(GroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The SoftwareComponentInterface counterpart of addSoftwareGroup.
			ref.invoke(this, $method_removeSoftwareGroup_161, new Object[] {par1}, -2122044617385084529L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSoftwareTree()
	 * @param com.ralnoro.services.information.metadata.FolderInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSoftwareTree(FolderInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addSoftwareTree with FolderInterface as its parameter type.
			ref.invoke(this, $method_removeSoftwareTree_162, new Object[] {par1}, -6906969212366656503L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSourceConnection()
	 * @param com.ralnoro.services.information.metadata.ConnectionInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSourceConnection(ConnectionInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addSourceConnection on ServerInterface.
			ref.invoke(this, $method_removeSourceConnection_163, new Object[] {par1}, 1925129729705345439L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeUsedByPrototype()
	 * @param com.ralnoro.services.information.metadata.MetadataInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeUsedByPrototype(MetadataInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addUsedByPrototype on MetadataInterface.
			ref.invoke(this, $method_removeUsedByPrototype_164, new Object[] {par1}, 2762497933218791917L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method rollback()
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void rollback()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A zero-argument call; rollback is not tied locally to commit or startTransaction.
			ref.invoke(this, $method_rollback_165, (Object[])null, -2202008398766919932L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setApplicationProtocol()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setApplicationProtocol(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A ServerInterface write; getApplicationProtocol is the read.
			ref.invoke(this, $method_setApplicationProtocol_166, new Object[] {par1}, -3048648692106049794L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setAttribute()
	 * @param String par1
	 * @param String par2
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setAttribute(String par1, String par2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
            // The name and value go in parameter order, the same shape as addAttribute but with a
            // different hash.
            ref.invoke(this, $method_setAttribute_167, new Object[] {
                    par1, par2
                }
                , -2458388572954640062L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setAttributes()
	 * @param java.util.Map par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setAttributes(Map par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The whole map is sent in one call; addAttributes has the same shape but is a
			// separate operation.
			ref.invoke(this, $method_setAttributes_168, new Object[] {par1}, 8200640145628384533L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setClassIdentifier()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setClassIdentifier(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The SoftwareComponentInterface write that pairs with getClassIdentifier.
			ref.invoke(this, $method_setClassIdentifier_169, new Object[] {par1}, 3480987751651303767L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}
  
  public void setDeleted() throws RemoteException {
    try {
      // No arguments and only RemoteException declared; it is separate from delete and destroy.
      ref.invoke(this, $method_setDeleted_170, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDeployedComponents(List components) throws ServiceException, RemoteException {
    try {
      // The list is sent as a single argument.
      ref.invoke(this, $method_setDeployedComponents_171, new Object[]{components}, -2617392652768684636L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description) throws RemoteException {
    try {
      // Declares only RemoteException, matching getDescription.
      ref.invoke(this, $method_setDescription_172, new Object[]{description}, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDocuments(List documents) throws ServiceException, RemoteException {
    try {
      // The whole list is sent as one argument.
      ref.invoke(this, $method_setDocuments_173, new Object[]{documents}, 4887713659993296414L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setExtensions(List extensions) throws ServiceException, RemoteException {
    try {
      // The list is sent in one call.
      ref.invoke(this, $method_setExtensions_174, new Object[]{extensions}, -8569115626697169622L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      // IllegalStateException is unchecked, so the RuntimeException catch covers it; no
      // ServiceException is declared.
      ref.invoke(this, $method_setGUID_175, new Object[]{guid}, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGroups(List groups) throws ServiceException, RemoteException {
    try {
      // The MetadataInterface write, separate from setSoftwareGroups.
      ref.invoke(this, $method_setGroups_176, new Object[]{groups}, -9212897321217132214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setHost(String host) throws ServiceException, RemoteException {
    try {
      // A ServerInterface write of one String.
      ref.invoke(this, $method_setHost_177, new Object[]{host}, 1781876760433506767L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setInstallationLocation(String location) throws ServiceException, RemoteException {
    try {
      // A ServerInterface write paired with getInstallationLocation.
      ref.invoke(this, $method_setInstallationLocation_178, new Object[]{location}, -1901562840629854559L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setIsLicensed(boolean licensed) throws ServiceException, RemoteException {
    try {
      // The boolean is boxed with new Boolean, because the handle was looked up with Boolean.TYPE.
      ref.invoke(this, $method_setIsLicensed_179, new Object[]{new Boolean(licensed)}, -1501071406357699610L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      // The list is sent in one call, unlike addKeyword, which sends one string.
      ref.invoke(this, $method_setKeywords_180, new Object[]{keywords}, -1309350114524522354L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMachine(String machine) throws ServiceException, RemoteException {
    try {
      // A ServerInterface write of one String.
      ref.invoke(this, $method_setMachine_181, new Object[]{machine}, -4921422223324776489L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMajor(int major) throws ServiceException, RemoteException {
    try {
      // The int is boxed, because the handle was looked up with Integer.TYPE.
      ref.invoke(this, $method_setMajor_182, new Object[]{new Integer(major)}, 4816833316495380879L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMinor(int minor) throws ServiceException, RemoteException {
    try {
      // Same boxing as setMajor, with its own handle and hash.
      ref.invoke(this, $method_setMinor_183, new Object[]{new Integer(minor)}, -3386170880881113365L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setName(String name) throws RemoteException {
    try {
      // Declares only RemoteException, so a checked ServiceException from the server would arrive
      // wrapped in UnexpectedException.
      ref.invoke(this, $method_setName_184, new Object[]{name}, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setObjectProperties(List properties) throws ServiceException, RemoteException {
    try {
      // The list is sent in one call.
      ref.invoke(this, $method_setObjectProperties_185, new Object[]{properties}, 1537039905971296981L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      // The identity and permission go in the same order as for getPermission.
      ref.invoke(this, $method_setPermission_186, new Object[]{identity, permission}, -2638986286967711250L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPlatform(String platform) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setPlatform_187, new Object[]{platform}, -3952458278750586447L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
    try {
      // The MetadataInterface write paired with getPrimaryPropertyGroup.
      ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[]{group}, 5357499094413990366L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setProductIdentifier(String identifier) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setProductIdentifier_189, new Object[]{identifier}, 3047783868450726596L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setProductName(String productName) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setProductName_190, new Object[]{productName}, 4088912834509118011L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      // Sets a single prompt; setPrompts, below, sends a list.
      ref.invoke(this, $method_setPrompt_191, new Object[]{prompt}, -7486118938728724040L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompts(List prompts) throws ServiceException, RemoteException {
    try {
      // Sends the list form.
      ref.invoke(this, $method_setPrompts_192, new Object[]{prompts}, -2684518266735598211L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPropertyGroups(List groups) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of the list.
      ref.invoke(this, $method_setPropertyGroups_193, new Object[]{groups}, -8503351223730023617L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      // The list is sent in one call.
      ref.invoke(this, $method_setRemarksList_194, new Object[]{remarks}, 3751382643998809091L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      // IllegalStateException is unchecked and passes through the RuntimeException catch.
      ref.invoke(this, $method_setRepository_195, new Object[]{repository}, 120275404863820594L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws ServiceException, RemoteException {
    try {
      // The SoftwareComponentAttributes object is sent as the only argument.
      ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[]{attributes}, 8477289364102778254L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSoftwareGroups(List groups) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of the list.
      ref.invoke(this, $method_setSoftwareGroups_197, new Object[]{groups}, 8580603311949959556L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSoftwareTrees(List trees) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of the list.
      ref.invoke(this, $method_setSoftwareTrees_198, new Object[]{trees}, 5419735940334321692L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSoftwareVersion(String version) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setSoftwareVersion_199, new Object[]{version}, -2724920034447344507L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setSpecVendor_200, new Object[]{specVendor}, 4598953579820331515L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setSpecVersion_201, new Object[]{specVersion}, 2527072118540657337L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setTcpPort(int port) throws ServiceException, RemoteException {
    try {
      // The port is boxed as an Integer to match the Integer.TYPE lookup; the stub does not check
      // its range.
      ref.invoke(this, $method_setTcpPort_202, new Object[]{new Integer(port)}, 5098080845297973960L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      // The MetadataInterface write paired with getUsingPrototype.
      ref.invoke(this, $method_setUsingPrototype_203, new Object[]{prototype}, 8836526354904243383L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setVendor(String vendor) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setVendor_204, new Object[]{vendor}, -4488352857792215201L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
    try {
      // A SoftwareComponentInterface write of one String.
      ref.invoke(this, $method_setVendorIdentifier_205, new Object[]{vendorIdentifier}, -4670410304580908188L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // A zero-argument call; the MetadataInterface that comes back is whatever the server
      // returns.
      Object $result = ref.invoke(this, $method_startTransaction_206, null, 5812944659680767189L);
      return ((MetadataInterface) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public byte[] toByteArray() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
      // Declares only RemoteException; the reply is cast to byte[].
      return ((byte[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void transactionEvent(MetadataInterface metadata) throws RemoteException {
    try {
      // Declares only RemoteException; the metadata object is the only argument.
      ref.invoke(this, $method_transactionEvent_208, new Object[]{metadata}, -76357989635253374L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void uncheckout() throws ServiceException, RemoteException {
    try {
      // A zero-argument MetadataInterface call with a null params array.
      ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void update() throws ServiceException, RemoteException {
    try {
      // A zero-argument call; the stub holds nothing that it sends along with it.
      ref.invoke(this, $method_update_210, null, 1280084423979775606L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      // Sends the bag as the only argument; getPropertyBag returns one.
      ref.invoke(this, $method_updateFromBag_211, new Object[]{bag}, 7833742152936447566L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void version() throws ServiceException, RemoteException {
    try {
      // A zero-argument call; getVersion and getPreviousVersionNames are separate reads.
      ref.invoke(this, $method_version_212, null, 8832550225779068552L);
    } catch (RuntimeException e) {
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

        // All handles are looked up here, during class initialization, which ends before any stub
        // exists. The single catch below covers a lookup whose name and parameter types match no
        // method on the interface searched.
        try {

            // The first lookup, so it loads MetadataInterface through class$ and caches it; later
            // lookups on that interface reuse the stored Class.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");

            // The first use of the AccessControlEntryInterface parameter type, so it is loaded and
            // cached here.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));

            // Arguments are evaluated left to right, so the first String test loads and caches the
            // class and the second finds it already set.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // The first lookup that uses Map as a parameter type.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", class$java$util$Map != null ? class$java$util$Map
                    : (class$java$util$Map = class$("java.util.Map")));

            // The first lookup on ServerInterface, so that Class is loaded here, while its
            // MetadataInterface parameter is already cached.
            $method_addComputeTask_4 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addComputeTask", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // The first use of DeployedDataPackageInterface, which is loaded and cached here.
            $method_addDataPackage_5 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addDataPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface
                    : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));

            // The first lookup on SoftwareComponentInterface, with the ServerInterface parameter
            // taken from the cache.
            $method_addDeployedComponent_6 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // DocumentInterface is loaded here as the parameter type of addDocument.
            $method_addDocument_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));

            // Three String parameter types; all three reuse the one cached String class.
            $method_addExtension_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // GroupInterface is loaded here as the parameter type.
            $method_addGroup_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));

            // Searches MetadataInterface for the form that takes a SoftwareComponentInterface.
            $method_addImplementor_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));

            // A single String parameter, taken from the cache.
            $method_addKeyword_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // PropertyInterface is loaded here; this selects the first addObjectProperty overload.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));

            // Four String parameter types select the second addObjectProperty overload.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // The first List parameter type; both parameters share the one cached Class.
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // The first lookup on PublicObjectInterface, which also loads ProcessorInterface as
            // its second parameter type.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface
                    : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));

            // Loads BaseOMRPromptInterface from the prompt subpackage.
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));

            // The ServerInterface lookup for addProperty, with the cached PropertyInterface
            // parameter.
            $method_addProperty_17 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));

            // Loads PropertyGroupInterface and searches SoftwareComponentInterface.
            $method_addPropertyGroup_18 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));

            // Loads PropertySetInterface as the parameter type.
            $method_addPropertySet_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));

            // Loads RemarksInterface as the parameter type.
            $method_addRemark_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
                    : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")));

            // Loads Responsibility from the publicobject package.
            $method_addResponsibleParty_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));

            // ServerInterface is both the searched type and the parameter type.
            $method_addServed_22 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServed", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // Same types as addServed, but a different method name.
            $method_addServer_23 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServer", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // Loads ServiceTypeInterface as the parameter type.
            $method_addServiceType_24 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addServiceType", class$com$sas$services$information$metadata$ServiceTypeInterface != null ? class$com$sas$services$information$metadata$ServiceTypeInterface
                    : (class$com$sas$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")));

            // Searches SoftwareComponentInterface with the cached GroupInterface.
            $method_addSoftwareGroup_25 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));

            // Loads FolderInterface as the parameter type.
            $method_addSoftwareTree_26 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));

            // Loads ConnectionInterface as the parameter type.
            $method_addSourceConnection_27 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("addSourceConnection", class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")));

            // MetadataInterface is both the searched type and the parameter type.
            $method_addTransactionListener_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // Same types as addTransactionListener, but a different method name.
            $method_addUsedByPrototype_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // A no-argument lookup, so getMethod receives only the name.
            $method_checkin_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");

            // A no-argument lookup.
            $method_checkout_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");

            // A no-argument lookup.
            $method_commit_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");

            // FolderInterface and String are both taken from the cache.
            $method_copyTo_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single String parameter, taken from the cache.
            $method_countAssociatedObjects_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_delete_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");

            // A single String parameter.
            $method_deleteAttribute_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single List parameter.
            $method_deleteAttributes_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A no-argument lookup on MetadataInterface.
            $method_destroy_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");

            // A no-argument lookup.
            $method_getAccessControls_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");

            // A no-argument lookup on ServerInterface.
            $method_getApplicationProtocol_40 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getApplicationProtocol");

            // A single String parameter.
            $method_getAttribute_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_getAttributes_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getClassIdentifier_43 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier");

            // Boolean.TYPE is the primitive boolean class and needs no loading, which is why it
            // does not go through class$.
            $method_getComputeTasks_44 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getComputeTasks", Boolean.TYPE);

            // A no-argument lookup on ServerInterface.
            $method_getConnectionProperties_45 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getConnectionProperties");

            // A no-argument lookup on PublicObjectInterface.
            $method_getContainer_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");

            // A no-argument lookup.
            $method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");

            // A no-argument lookup on ServerInterface.
            $method_getDataPackages_48 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDataPackages");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getDependentComponents_49 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getDependsOnComponents_50 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getDeployedComponents_51 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents");

            // A no-argument lookup on MetadataInterface.
            $method_getDescription_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");

            // A no-argument lookup on ServerInterface.
            $method_getDescriptiveComponent_53 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDescriptiveComponent");

            // A no-argument lookup.
            $method_getDocuments_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");

            // A no-argument lookup on ServerInterface.
            $method_getDomains_55 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getDomains");

            // A no-argument lookup.
            $method_getEntityKey_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");

            // A no-argument lookup.
            $method_getEntityURL_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");

            // A no-argument lookup.
            $method_getExtensions_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");

            // A no-argument lookup.
            $method_getGUID_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");

            // A no-argument lookup.
            $method_getGroups_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");

            // A no-argument lookup on ServerInterface.
            $method_getHost_61 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getHost");

            // A no-argument lookup on PublicObjectInterface.
            $method_getIdentifier_62 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");

            // A no-argument lookup.
            $method_getIdentities_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");

            // A no-argument lookup.
            $method_getImplementors_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");

            // A no-argument lookup on ServerInterface.
            $method_getInstallationLocation_65 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getInstallationLocation");

            // A no-argument lookup on ServerInterface.
            $method_getIsLicensed_66 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getIsLicensed");

            // A no-argument lookup.
            $method_getKeywords_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");

            // A no-argument lookup.
            $method_getLockedBy_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");

            // A no-argument lookup on ServerInterface.
            $method_getMachine_69 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getMachine");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getMajor_70 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getMinor_71 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor");

            // A no-argument lookup.
            $method_getModifyDate_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");

            // A no-argument lookup on PublicObjectInterface.
            $method_getName_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");

            // A no-argument lookup.
            $method_getObjectProperties_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");

            // A no-argument lookup on PublicObjectInterface.
            $method_getObjectURI_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");

            // A no-argument lookup.
            $method_getParent_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");

            // A single String parameter.
            $method_getParentPath_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_getParents_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");

            // A single String parameter.
            $method_getPath_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // The no-argument getPathUrl, for handle _80.
            $method_getPathUrl_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");

            // The String getPathUrl, for handle _81.
            $method_getPathUrl_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single String parameter.
            $method_getPaths_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // Loads IdentityInterface and PermissionInterface, the latter from the security
            // package.
            $method_getPermission_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));

            // The one-parameter getPermissions overload.
            $method_getPermissions_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")));

            // The array class is loaded by its JVM name through Class.forName, which selects the
            // String-array overload.
            $method_getPermissions_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String
                    : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getPlatform_86 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform");

            // A no-argument lookup.
            $method_getPreviousVersionNames_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");

            // A no-argument lookup.
            $method_getPrimaryPropertyGroup_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");

            // A single String parameter on PublicObjectInterface.
            $method_getProcessorInterface_89 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getProductIdentifier_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getProductName_91 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName");

            // A no-argument lookup.
            $method_getPrompt_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");

            // A no-argument lookup.
            $method_getPrompts_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");

            // The no-argument getProperties on ServerInterface.
            $method_getProperties_94 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties");

            // The String getProperties on ServerInterface.
            $method_getProperties_95 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperties", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single String parameter on ServerInterface.
            $method_getProperty_96 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getProperty", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_getPropertyBag_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getPropertyGroups_98 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups");

            // A no-argument lookup.
            $method_getPropertySets_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");

            // A no-argument lookup.
            $method_getRemarksList_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");

            // A no-argument lookup.
            $method_getReposId_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");

            // A no-argument lookup.
            $method_getReposKey_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");

            // A no-argument lookup.
            $method_getRepository_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");

            // A no-argument lookup.
            $method_getRepositoryEntity_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");

            // A no-argument lookup.
            $method_getRepositoryName_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");

            // A no-argument lookup.
            $method_getResponsibleParties_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");

            // A no-argument lookup on ServerInterface.
            $method_getServed_107 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServed");

            // A no-argument lookup on ServerInterface.
            $method_getServers_108 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServers");

            // A no-argument lookup on ServerInterface.
            $method_getServiceTypeObjects_109 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypeObjects");

            // A no-argument lookup on ServerInterface.
            $method_getServiceTypes_110 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getServiceTypes");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSoftwareComponentAttributes_111 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSoftwareGroups_112 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSoftwareTrees_113 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSoftwareVersion_114 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion");

            // A no-argument lookup on ServerInterface.
            $method_getSourceConnections_115 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getSourceConnections");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSpecVendor_116 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getSpecVersion_117 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion");

            // A no-argument lookup.
            $method_getState_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");

            // A no-argument lookup on ServerInterface.
            $method_getTcpPort_119 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("getTcpPort");

            // A no-argument lookup.
            $method_getTrackingId_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");

            // A no-argument lookup.
            $method_getType_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");

            // A no-argument lookup on PublicObjectInterface.
            $method_getTypeDescriptor_122 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");

            // A no-argument lookup.
            $method_getUsageVersion_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");

            // A no-argument lookup.
            $method_getUsedByPrototypes_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");

            // A no-argument lookup.
            $method_getUsingPrototype_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getVendor_126 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor");

            // A no-argument lookup on SoftwareComponentInterface.
            $method_getVendorIdentifier_127 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier");

            // A single String parameter.
            $method_getVersion_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single String parameter.
            $method_isAuthorized_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_isCompatible_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");

            // A no-argument lookup.
            $method_isDeleted_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");

            // A no-argument lookup.
            $method_isDestroyed_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");

            // Integer.TYPE matches the primitive int parameter, which the stub method boxes before
            // sending.
            $method_isLoggingEnabled_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_isObjectAlive_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");

            // A no-argument lookup.
            $method_isReadCompatible_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");

            // Loads Throwable as the last of four parameter types, after int and two Strings.
            $method_logMessage_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable
                    : (class$java$lang$Throwable = class$("java.lang.Throwable")));

            // Parameter types are int, String, String.
            $method_mapNameToFilesystem_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // The same parameter types as mapNameToFilesystem.
            $method_mapUrlToFilesystem_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single FolderInterface parameter.
            $method_moveTo_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));

            // A no-argument lookup.
            $method_newServiceObject_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");

            // A no-argument lookup.
            $method_refresh_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");

            // A single AccessControlEntryInterface parameter.
            $method_removeAccessControl_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));

            // ServerInterface, taking a MetadataInterface.
            $method_removeComputeTask_143 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeComputeTask", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // ServerInterface, taking a DeployedDataPackageInterface.
            $method_removeDataPackage_144 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeDataPackage", class$com$sas$services$information$metadata$DeployedDataPackageInterface != null ? class$com$sas$services$information$metadata$DeployedDataPackageInterface
                    : (class$com$sas$services$information$metadata$DeployedDataPackageInterface = class$("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")));

            // SoftwareComponentInterface, taking a ServerInterface.
            $method_removeDeployedComponent_145 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // A single DocumentInterface parameter.
            $method_removeDocument_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
                    : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));

            // A single String parameter.
            $method_removeExtension_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single GroupInterface parameter.
            $method_removeGroup_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));

            // A single SoftwareComponentInterface parameter.
            $method_removeImplementor_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));

            // A single String parameter.
            $method_removeKeyword_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single PropertyInterface parameter.
            $method_removeObjectProperty_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));

            // Two List parameters.
            $method_removePermissions_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A single BaseOMRPromptInterface parameter.
            $method_removePrompt_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));

            // ServerInterface, taking a PropertyInterface.
            $method_removeProperty_154 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
                    : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));

            // SoftwareComponentInterface, taking a PropertyGroupInterface.
            $method_removePropertyGroup_155 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));

            // A single PropertySetInterface parameter.
            $method_removePropertySet_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));

            // A single Responsibility parameter.
            $method_removeResponsibleParty_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
                    : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));

            // ServerInterface, taking a ServerInterface.
            $method_removeServed_158 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServed", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // ServerInterface, taking a ServerInterface.
            $method_removeServer_159 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServer", class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")));

            // ServerInterface, taking a ServiceTypeInterface.
            $method_removeServiceType_160 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeServiceType", class$com$sas$services$information$metadata$ServiceTypeInterface != null ? class$com$sas$services$information$metadata$ServiceTypeInterface
                    : (class$com$sas$services$information$metadata$ServiceTypeInterface = class$("com.ralnoro.services.information.metadata.ServiceTypeInterface")));

            // SoftwareComponentInterface, taking a GroupInterface.
            $method_removeSoftwareGroup_161 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
                    : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));

            // SoftwareComponentInterface, taking a FolderInterface.
            $method_removeSoftwareTree_162 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
                    : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));

            // ServerInterface, taking a ConnectionInterface.
            $method_removeSourceConnection_163 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("removeSourceConnection", class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface
                    : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface")));

            // MetadataInterface, taking a MetadataInterface.
            $method_removeUsedByPrototype_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // A no-argument lookup.
            $method_rollback_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");

            // ServerInterface, taking a String.
            $method_setApplicationProtocol_166 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setApplicationProtocol", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // Two String parameters.
            $method_setAttribute_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single Map parameter.
            $method_setAttributes_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", class$java$util$Map != null ? class$java$util$Map
                    : (class$java$util$Map = class$("java.util.Map")));

            // SoftwareComponentInterface, taking a String.
            $method_setClassIdentifier_169 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_setDeleted_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");

            // SoftwareComponentInterface, taking a List.
            $method_setDeployedComponents_171 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A single String parameter.
            $method_setDescription_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single List parameter.
            $method_setDocuments_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A single List parameter.
            $method_setExtensions_174 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A single String parameter.
            $method_setGUID_175 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single List parameter.
            $method_setGroups_176 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // ServerInterface, taking a String.
            $method_setHost_177 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setHost", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // ServerInterface, taking a String.
            $method_setInstallationLocation_178 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setInstallationLocation", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // ServerInterface, taking a primitive boolean given as Boolean.TYPE.
            $method_setIsLicensed_179 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setIsLicensed", Boolean.TYPE);

            // A single List parameter.
            $method_setKeywords_180 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // ServerInterface, taking a String.
            $method_setMachine_181 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setMachine", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // SoftwareComponentInterface, taking a primitive int.
            $method_setMajor_182 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", Integer.TYPE);

            // SoftwareComponentInterface, taking a primitive int.
            $method_setMinor_183 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", Integer.TYPE);

            // MetadataInterface, taking a String, while getName is found on PublicObjectInterface.
            $method_setName_184 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single List parameter.
            $method_setObjectProperties_185 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // IdentityInterface and PermissionInterface, both already cached.
            $method_setPermission_186 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
                    : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
                    : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));

            // SoftwareComponentInterface, taking a String.
            $method_setPlatform_187 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single PropertyGroupInterface parameter.
            $method_setPrimaryPropertyGroup_188 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));

            // SoftwareComponentInterface, taking a String.
            $method_setProductIdentifier_189 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // SoftwareComponentInterface, taking a String.
            $method_setProductName_190 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A single BaseOMRPromptInterface parameter.
            $method_setPrompt_191 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));

            // A single List parameter.
            $method_setPrompts_192 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // SoftwareComponentInterface, taking a List.
            $method_setPropertyGroups_193 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // A single List parameter.
            $method_setRemarksList_194 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // RepositoryInterface is in com.ralnoro.services.information, one package above the
            // metadata interfaces. The qualified name passed to class$ must follow the package the
            // type is actually in.
            $method_setRepository_195 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
                    : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")));

            // Loads SoftwareComponentAttributes as the parameter type.
            $method_setSoftwareComponentAttributes_196 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", class$com$sas$services$information$metadata$SoftwareComponentAttributes != null ? class$com$sas$services$information$metadata$SoftwareComponentAttributes
                    : (class$com$sas$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")));

            // SoftwareComponentInterface, taking a List.
            $method_setSoftwareGroups_197 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // SoftwareComponentInterface, taking a List.
            $method_setSoftwareTrees_198 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", class$java$util$List != null ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));

            // SoftwareComponentInterface, taking a String.
            $method_setSoftwareVersion_199 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // SoftwareComponentInterface, taking a String.
            $method_setSpecVendor_200 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // SoftwareComponentInterface, taking a String.
            $method_setSpecVersion_201 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // ServerInterface, taking a primitive int.
            $method_setTcpPort_202 = (class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface
                    : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod("setTcpPort", Integer.TYPE);

            // MetadataInterface, taking a MetadataInterface.
            $method_setUsingPrototype_203 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // SoftwareComponentInterface, taking a String.
            $method_setVendor_204 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // SoftwareComponentInterface, taking a String.
            $method_setVendorIdentifier_205 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", class$java$lang$String != null ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));

            // A no-argument lookup.
            $method_startTransaction_206 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");

            // A no-argument lookup.
            $method_toByteArray_207 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");

            // MetadataInterface, taking a MetadataInterface.
            $method_transactionEvent_208 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));

            // A no-argument lookup.
            $method_uncheckout_209 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");

            // A no-argument lookup.
            $method_update_210 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");

            // Loads PropertyBagInterface from the propertybag subpackage.
            $method_updateFromBag_211 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                    : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));

            // The last lookup; once it succeeds, every handle field is set.
            $method_version_212 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");

        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so class initialization fails with it as thrown, and
            // later uses of the class get NoClassDefFoundError; no stub can then exist with
            // missing handles.
            throw new NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String className) {
		// Called only by the static initializer, and each time only for a type whose cache field
		// is still null.
		try {
			// Class.forName with one argument uses the class loader that defined this stub, so
			// each named type must be visible to that loader.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so it escapes the initializer's
			// NoSuchMethodException catch and fails class initialization, carrying the missing
			// class name as its message.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	
}
