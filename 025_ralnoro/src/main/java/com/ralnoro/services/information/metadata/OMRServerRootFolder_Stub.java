/*
 * Forwards calls on a remote root-folder object through Java RMI. Each remote method puts its
 * arguments into an Object array and passes it, with a cached reflective Method and a fixed long
 * method hash, to the RemoteRef held by RemoteStub, then casts or unboxes the returned Object. The
 * static block at the end resolves the 214 Method handles once, when the class loads, each looked
 * up on the interface named in its statement. Every method filters exceptions the same way:
 * RuntimeException and RemoteException are rethrown, ServiceException is rethrown where it is
 * declared, and any other checked exception is wrapped in UnexpectedException. Beyond the
 * reference given to the constructor, the stub keeps no per-instance state and checks no arguments
 * locally.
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

/*
 * RMI stub for the OMR server root folder. Holds the cached reflective Method handles
 * for the remote operations.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface,
        SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each of the 214 fields, suffixed 0 through 213, holds the Method that RemoteRef.invoke uses
     * to describe one remote operation. All of them are null until the static block at the end of
     * the class assigns them, and nothing else in the class writes them. The numeric suffix keeps
     * overloads apart, so addObjectProperty_13 and _14 are two different signatures that share one
     * name.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDeployedComponent_5;
    private static Method $method_addDocument_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addItem_10;
    private static Method $method_addKeyword_11;
    private static Method $method_addNewItem_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addSoftwareGroup_22;
    private static Method $method_addSoftwareTree_23;
    private static Method $method_addSubfolder_24;
    private static Method $method_addTransactionListener_25;
    private static Method $method_addUsedByPrototype_26;
    private static Method $method_checkin_27;
    private static Method $method_checkout_28;
    private static Method $method_commit_29;
    private static Method $method_copyTo_30;
    private static Method $method_countAssociatedObjects_31;
    private static Method $method_delete_32;
    private static Method $method_deleteAttribute_33;
    private static Method $method_deleteAttributes_34;
    private static Method $method_deleteItem_35;
    private static Method $method_deleteSubfolder_36;
    private static Method $method_destroy_37;
    private static Method $method_getAccessControls_38;
    private static Method $method_getAttribute_39;
    private static Method $method_getAttributes_40;
    private static Method $method_getChildren_41;
    private static Method $method_getChildren_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getContainer_44;
    private static Method $method_getContentCreateDate_45;
    private static Method $method_getContentInfo_46;
    private static Method $method_getContentModifyDate_47;
    private static Method $method_getCreateDate_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDocuments_53;
    private static Method $method_getEntityKey_54;
    private static Method $method_getEntityURL_55;
    private static Method $method_getExtensions_56;
    private static Method $method_getFolderType_57;
    private static Method $method_getGUID_58;
    private static Method $method_getGroups_59;
    private static Method $method_getIdentifier_60;
    private static Method $method_getIdentities_61;
    private static Method $method_getImplementors_62;
    private static Method $method_getItem_63;
    private static Method $method_getItemByClass_64;
    private static Method $method_getItemByType_65;
    private static Method $method_getItemSublist_66;
    private static Method $method_getItemSublist_67;
    private static Method $method_getItems_68;
    private static Method $method_getItemsByClass_69;
    private static Method $method_getItemsByType_70;
    private static Method $method_getKeywords_71;
    private static Method $method_getLockedBy_72;
    private static Method $method_getMajor_73;
    private static Method $method_getMinor_74;
    private static Method $method_getModifyDate_75;
    private static Method $method_getName_76;
    private static Method $method_getObjectProperties_77;
    private static Method $method_getObjectURI_78;
    private static Method $method_getParent_79;
    private static Method $method_getParentPath_80;
    private static Method $method_getParents_81;
    /**
     * The two getPath handles come from different interfaces. _82 is the no-argument form looked
     * up on FolderInterface and _83 is the String form looked up on MetadataInterface, so each
     * must stay paired with its own stub method and hash.
     */
    private static Method $method_getPath_82;
    private static Method $method_getPath_83;
    private static Method $method_getPathUrl_84;
    private static Method $method_getPathUrl_85;
    private static Method $method_getPaths_86;
    /**
     * getPermission_87 takes an identity and a PermissionInterface. getPermissions_88 and _89
     * differ only by an extra String[] of names, which the static block resolves through its array
     * class name.
     */
    private static Method $method_getPermission_87;
    private static Method $method_getPermissions_88;
    private static Method $method_getPermissions_89;
    private static Method $method_getPlatform_90;
    private static Method $method_getPreviousVersionNames_91;
    private static Method $method_getPrimaryPropertyGroup_92;
    private static Method $method_getProcessorInterface_93;
    private static Method $method_getProductIdentifier_94;
    private static Method $method_getProductName_95;
    private static Method $method_getPrompt_96;
    private static Method $method_getPrompts_97;
    private static Method $method_getPropertyBag_98;
    private static Method $method_getPropertyGroups_99;
    private static Method $method_getPropertySets_100;
    private static Method $method_getRemarksList_101;
    private static Method $method_getReposId_102;
    private static Method $method_getReposKey_103;
    private static Method $method_getRepository_104;
    private static Method $method_getRepositoryEntity_105;
    private static Method $method_getRepositoryName_106;
    private static Method $method_getResponsibleParties_107;
    /**
     * Only this pair of handles is looked up on RootFolderInterface. _108 takes no argument and
     * _109 takes a RepositoryInterface.
     */
    private static Method $method_getSASFolders_108;
    private static Method $method_getSASFolders_109;
    private static Method $method_getSoftwareComponentAttributes_110;
    private static Method $method_getSoftwareGroups_111;
    private static Method $method_getSoftwareTrees_112;
    private static Method $method_getSoftwareVersion_113;
    private static Method $method_getSpecVendor_114;
    private static Method $method_getSpecVersion_115;
    private static Method $method_getState_116;
    private static Method $method_getSubfolder_117;
    private static Method $method_getSubfolders_118;
    private static Method $method_getTotalNumberOfItems_119;
    private static Method $method_getTrackingId_120;
    private static Method $method_getType_121;
    private static Method $method_getTypeDescriptor_122;
    private static Method $method_getUsageVersion_123;
    private static Method $method_getUsedByPrototypes_124;
    private static Method $method_getUsingPrototype_125;
    private static Method $method_getVendor_126;
    private static Method $method_getVendorIdentifier_127;
    private static Method $method_getVersion_128;
    private static Method $method_hasDuplicate_129;
    private static Method $method_hasDuplicateSubfolder_130;
    private static Method $method_isAuthorized_131;
    private static Method $method_isCompatible_132;
    private static Method $method_isDeleted_133;
    private static Method $method_isDestroyed_134;
    private static Method $method_isEmpty_135;
    private static Method $method_isItemNameUnique_136;
    private static Method $method_isLoggingEnabled_137;
    private static Method $method_isObjectAlive_138;
    private static Method $method_isReadCompatible_139;
    private static Method $method_logMessage_140;
    private static Method $method_makeSubfolder_141;
    private static Method $method_makeSubfolder_142;
    private static Method $method_mapNameToFilesystem_143;
    private static Method $method_mapUrlToFilesystem_144;
    private static Method $method_moveMembersOnOverflow_145;
    private static Method $method_moveTo_146;
    private static Method $method_newChild_147;
    private static Method $method_newServiceObject_148;
    private static Method $method_refresh_149;
    private static Method $method_removeAccessControl_150;
    private static Method $method_removeChild_151;
    private static Method $method_removeDeployedComponent_152;
    private static Method $method_removeDocument_153;
    private static Method $method_removeExtension_154;
    private static Method $method_removeGroup_155;
    private static Method $method_removeImplementor_156;
    private static Method $method_removeItem_157;
    private static Method $method_removeKeyword_158;
    private static Method $method_removeObjectProperty_159;
    private static Method $method_removePermissions_160;
    private static Method $method_removePrompt_161;
    private static Method $method_removePropertyGroup_162;
    private static Method $method_removePropertySet_163;
    private static Method $method_removeResponsibleParty_164;
    private static Method $method_removeSoftwareGroup_165;
    private static Method $method_removeSoftwareTree_166;
    private static Method $method_removeSubfolder_167;
    private static Method $method_removeUsedByPrototype_168;
    private static Method $method_rollback_169;
    private static Method $method_setAttribute_170;
    private static Method $method_setAttributes_171;
    private static Method $method_setClassIdentifier_172;
    private static Method $method_setContentCreateDate_173;
    private static Method $method_setContentModifyDate_174;
    private static Method $method_setDeleted_175;
    private static Method $method_setDeployedComponents_176;
    private static Method $method_setDescription_177;
    private static Method $method_setDocuments_178;
    private static Method $method_setExtensions_179;
    private static Method $method_setFolderType_180;
    private static Method $method_setGUID_181;
    private static Method $method_setGroups_182;
    private static Method $method_setKeywords_183;
    private static Method $method_setMajor_184;
    private static Method $method_setMinor_185;
    private static Method $method_setName_186;
    private static Method $method_setObjectProperties_187;
    private static Method $method_setPermission_188;
    private static Method $method_setPlatform_189;
    private static Method $method_setPrimaryPropertyGroup_190;
    private static Method $method_setProductIdentifier_191;
    private static Method $method_setProductName_192;
    private static Method $method_setPrompt_193;
    private static Method $method_setPrompts_194;
    private static Method $method_setPropertyGroups_195;
    private static Method $method_setRemarksList_196;
    private static Method $method_setRepository_197;
    private static Method $method_setSoftwareComponentAttributes_198;
    private static Method $method_setSoftwareGroups_199;
    private static Method $method_setSoftwareTrees_200;
    private static Method $method_setSoftwareVersion_201;
    private static Method $method_setSpecVendor_202;
    private static Method $method_setSpecVersion_203;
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
     * This is the serialization version of the stub. Changing it makes stubs serialized with the
     * old value fail to deserialize against this class.
     */
    private static final long serialVersionUID = 2L;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$RootFolderInterface;
    static Class class$com$sas$services$information$metadata$ServerInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentAttributes;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * The Class object for java.lang.Class itself. It is the parameter type matched for
     * getItemByClass and getItemsByClass.
     */
    static Class class$java$lang$Class;
    static Class class$java$lang$String;
    /**
     * Used only as the fourth parameter type of the logMessage lookup.
     */
    static Class class$java$lang$Throwable;
    static Class class$java$util$Date;
    static Class class$java$util$List;
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;

    /**
     * Hands the reference to RemoteStub, which exposes it as ref. Every remote call below goes
     * through that one reference, and this class stores nothing else per instance.
     */
    public OMRServerRootFolder_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Calls the no-argument add looked up on MetadataInterface. A null argument array stands for
     * an empty parameter list. The method is void, so the Object that invoke returns is ignored.
     */
    public void add()
            throws ServiceException, RemoteException {
        try {
            // RemoteRef.invoke marshals the call, waits for the reply, and either returns the
            // result or throws what the remote side reported. The long literal is the method hash
            // that names this operation on the wire, and it must stay matched to $method_add_0;
            // pairing it with another handle would send the call to a different operation or have
            // it rejected.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first, so unchecked failures pass through unchanged
            // instead of falling into the final Exception clause and being wrapped. This includes
            // those raised remotely and any cast failure inside the try.
            throw e;
        } catch (RemoteException e) {
            // RemoteException, which covers transport failures as well as remote errors, is
            // rethrown as it is. This clause has to stay ahead of the catch-all, or it would be
            // wrapped a second time.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so it is passed through. The compiler accepts this
            // clause after RemoteException only because ServiceException is neither a
            // RemoteException nor a RuntimeException.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot be declared by this signature, so it is wrapped
            // in UnexpectedException. That class is itself a RemoteException, so callers still see
            // only the declared types. Errors are not caught and propagate directly.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends the access control entry as the only element of the argument array to addAccessControl
     * on MetadataInterface. A null entry is sent as a null element because the stub checks
     * nothing. removeAccessControl is the counterpart and takes the same type.
     */
    public void addAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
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
     * Packs name and value into a two-element array in that order for the addAttribute(String,
     * String) handle. For example, addAttribute("a", "b") sends {"a", "b"}. Both parameters are
     * Strings, so swapped arguments compile and are sent as given.
     */
    public void addAttribute(String name, String value)
            throws ServiceException, RemoteException {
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
     * Forwards the whole Map as one argument to addAttributes(Map). The stub does not iterate over
     * or validate the entries, so an empty or null map is sent just as any other value would be.
     */
    public void addAttributes(Map attributes)
            throws ServiceException, RemoteException {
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
     * Forwards the child to addChild, which the static block looks up on
     * PublicObjectContainerInterface rather than MetadataInterface. The handle's parameter type is
     * PublicObjectInterface, so any implementation of that interface can be passed.
     */
    public void addChild(PublicObjectInterface child)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[]{child}, -6170913082888018538L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a ServerInterface to the addDeployedComponent handle taken from
     * SoftwareComponentInterface. removeDeployedComponent uses the same parameter type, while
     * setDeployedComponents takes a List instead.
     */
    public void addDeployedComponent(ServerInterface server)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDeployedComponent_5, new Object[]{server}, -1395290933373894239L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends one DocumentInterface to addDocument on MetadataInterface. removeDocument takes the
     * same type and setDocuments takes a whole List. The method is void, so invoke's return value
     * is discarded.
     */
    public void addDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_6, new Object[]{document}, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends name, value and type as a three-element array, in that order, to addExtension(String,
     * String, String). All three are Strings, so an argument put in the wrong place compiles and
     * is sent unchanged; callers must keep the order themselves.
     */
    public void addExtension(String name, String value, String type)
            throws ServiceException, RemoteException {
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
     * Sends a GroupInterface to addGroup on MetadataInterface. addSoftwareGroup takes the same
     * parameter type but is a separate remote operation with its own Method and hash.
     */
    public void addGroup(GroupInterface group)
            throws ServiceException, RemoteException {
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
     * Sends a SoftwareComponentInterface to addImplementor. This handle is looked up on
     * MetadataInterface, not SoftwareComponentInterface, even though its parameter is a software
     * component. removeImplementor is the matching call.
     */
    public void addImplementor(SoftwareComponentInterface implementor)
            throws ServiceException, RemoteException {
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
     * Sends an existing MetadataInterface to the addItem handle from FolderInterface. Compare
     * addNewItem, which sends a name and a type instead and returns an object.
     */
    public void addItem(MetadataInterface item)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addItem_10, new Object[]{item}, 5183777714473323102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a single keyword String to addKeyword. This method declares ServiceException, so it
     * passes one through; removeKeyword declares only RemoteException and would wrap it.
     */
    public void addKeyword(String keyword)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends name and type to addNewItem from FolderInterface and casts the returned Object to
     * MetadataInterface. A null reply is returned as null. A reply of another type raises
     * ClassCastException inside the try, and the RuntimeException clause rethrows it.
     */
    public MetadataInterface addNewItem(String name, String type)
            throws ServiceException, RemoteException {
        try {
            // The result is held as Object because RemoteRef.invoke is untyped. The cast on the
            // return line is the only type check the stub performs on it.
            Object result = this.ref.invoke(this, $method_addNewItem_12, new Object[]{name, type}, -8352361767422525906L);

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
     * This is one of two addObjectProperty overloads: it sends a ready PropertyInterface through
     * handle _13, while the four-String form uses _14. Each overload needs its own Method and
     * hash, so the two must not be swapped.
     */
    public void addObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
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
     * Sends name, value, type and description, in that order, as four Strings through handle _14.
     * For example, addObjectProperty("n", "v", "t", "d") sends {"n", "v", "t", "d"}. Every slot
     * has the same type, so nothing here catches an argument in the wrong position.
     */
    public void addObjectProperty(String name, String value, String type, String description)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, type, description}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends two Lists, identities first and permissions second, to addPermissions(List, List).
     * Both are raw Lists, so element types are not checked before sending. removePermissions takes
     * the same two-List shape.
     */
    public void addPermissions(List identities, List permissions)
            throws ServiceException, RemoteException {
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
     * Sends a name and a ProcessorInterface, in that order, to addProcessorInterface, which is
     * looked up on PublicObjectInterface. getProcessorInterface takes a single String of the same
     * kind and returns a ProcessorInterface.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{name, processor}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a BaseOMRPromptInterface to addPrompt on MetadataInterface. removePrompt and setPrompt
     * take the same prompt type, and setPrompts takes a List.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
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
     * Sends a PropertyGroupInterface to addPropertyGroup, which is looked up on
     * SoftwareComponentInterface. setPrimaryPropertyGroup takes the same type but is looked up on
     * MetadataInterface.
     */
    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroup}, 5960178162318001850L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a PropertySetInterface to addPropertySet on MetadataInterface. removePropertySet takes
     * the same type, and getPropertySets returns a raw List.
     */
    public void addPropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends one RemarksInterface to addRemark. Lists of remarks go through setRemarksList and come
     * back from getRemarksList, each with its own handle.
     */
    public void addRemark(RemarksInterface remark)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a Responsibility, a type from the publicobject package, to addResponsibleParty on
     * MetadataInterface. removeResponsibleParty takes the same type.
     */
    public void addResponsibleParty(Responsibility responsibility)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a GroupInterface to addSoftwareGroup from SoftwareComponentInterface. It shares its
     * parameter type with addGroup, but a separate Method and hash dispatch it.
     */
    public void addSoftwareGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareGroup_22, new Object[]{group}, -8095297253093402903L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a FolderInterface to addSoftwareTree on SoftwareComponentInterface. It takes the same
     * parameter type as addSubfolder, but the two reach different remote operations.
     */
    public void addSoftwareTree(FolderInterface tree)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareTree_23, new Object[]{tree}, -2751758834650069255L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends an existing FolderInterface to addSubfolder from FolderInterface. By contrast,
     * makeSubfolder sends a name and returns a FolderInterface.
     */
    public void addSubfolder(FolderInterface folder)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubfolder_24, new Object[]{folder}, -8476805081930525602L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a MetadataInterface to addTransactionListener. Only RemoteException is declared and
     * there is no ServiceException clause, so a ServiceException thrown remotely reaches the
     * caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
            throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_25, new Object[]{listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a MetadataInterface to addUsedByPrototype. removeUsedByPrototype takes the same type,
     * getUsedByPrototypes returns a List, and setUsingPrototype sends a single MetadataInterface
     * through a different handle.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_26, new Object[]{prototype}, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Invokes the no-argument checkin with a null argument array. checkout, uncheckout and commit
     * have the same shape, and nothing in the stub tracks the order in which any of them are
     * called.
     */
    public void checkin()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_27, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Invokes the no-argument checkout. getLockedBy is a separate call that returns a String, and
     * uncheckout also takes no arguments.
     */
    public void checkout()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_28, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Loads a class by name for the static block's lazy Class lookups, using this class's loader
     * as Class.forName does. The checked ClassNotFoundException is turned into
     * NoClassDefFoundError with the same message, so the helper can be used inside expressions.
     * During class initialization that error stops the stub from loading.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Invokes the no-argument commit. rollback, startTransaction and update are separate calls of
     * the same style, and the stub holds no transaction state between them.
     */
    public void commit()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_29, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends a target folder and a name, in that order, to copyTo and casts the reply to
     * MetadataInterface. For example, copyTo(f, "copy") sends {f, "copy"} and returns whatever
     * object comes back, or null.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_30, new Object[]{folder, name}, 6772617554510660057L);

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
     * Sends the association name and converts the reply to an int.
     */
    public int countAssociatedObjects(String association)
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_31, new Object[]{association}, -8632884651968850056L);

            // The reply must be a non-null Integer. intValue() on a null reply throws
            // NullPointerException and any other type throws ClassCastException, and the
            // RuntimeException clause rethrows both. A reply of Integer 7 returns 7.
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
     * Invokes the no-argument delete, which declares ServiceException. setDeleted and destroy
     * declare only RemoteException and would wrap one.
     */
    public void delete()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_32, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Sends one attribute name to deleteAttribute(String). deleteAttributes takes a List instead
     * and uses its own Method and hash.
     */
    public void deleteAttribute(String name)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_33, new Object[]{name}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
   * Sends the List as one argument to deleteAttributes(List). The stub does not check the element
   * types.
   */
  public void deleteAttributes(List attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttributes_34, new Object[] { attributes }, 5911159917882062437L);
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
   * Sends a MetadataInterface to deleteItem from FolderInterface. removeItem takes the same
   * parameter but is a different operation with its own hash.
   */
  public void deleteItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteItem_35, new Object[] { item }, -4945229699911740847L);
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
   * Sends a subfolder name to deleteSubfolder from FolderInterface. removeSubfolder also takes a
   * String, so only their Method and hash tell the two apart.
   */
  public void deleteSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteSubfolder_36, new Object[] { name }, 6688590737044009946L);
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
   * Invokes the no-argument destroy, which declares only RemoteException. A ServiceException
   * reported remotely is therefore wrapped in UnexpectedException. isDestroyed is a separate
   * boolean query.
   */
  public void destroy()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_destroy_37, null, 6818594404755407126L);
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
   * Invokes getAccessControls with no arguments and casts the reply to a raw List. Element types
   * are not checked here, so a wrong element type shows up only when the caller casts an element.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
      return (List)result;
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
   * Sends the attribute name and casts the reply to String. A null reply is returned as null, so
   * from the stub alone a caller cannot tell a missing name from a null value.
   */
  public String getAttribute(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttribute_39, new Object[] { name }, 2963675235010960570L);
      return (String)result;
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
   * Invokes getAttributes with no arguments and casts the reply to a raw Map. setAttributes sends
   * a raw Map the other way.
   */
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttributes_40, null, 763275660637133954L);
      return (Map)result;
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
   * Calls the no-argument getChildren, looked up on PublicObjectContainerInterface, through handle
   * _41 and casts the reply to a raw List.
   */
  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildren_41, null, -959599642688700452L);
      return (List)result;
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
   * Sends the filter String through the separate getChildren(String) handle _42. A null filter
   * still uses this overload, because the caller's choice of Java overload fixes which Method and
   * hash are sent.
   */
  public List getChildren(String filter)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getChildren_42, new Object[] { filter }, -7516628806672210400L);
      return (List)result;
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
   * Casts the getClassIdentifier reply, looked up on SoftwareComponentInterface, to String.
   * setClassIdentifier sends a String the other way.
   */
  public String getClassIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
      return (String)result;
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
   * Casts the getContainer reply, looked up on PublicObjectInterface, to
   * PublicObjectContainerInterface. That is the interface the addChild, getChildren, newChild and
   * removeChild handles come from.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_44, null, -8081904522636727050L);
      return (PublicObjectContainerInterface)result;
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
   * Casts the getContentCreateDate reply, looked up on FolderInterface, to Date, and returns a
   * null reply as null. setContentCreateDate sends a Date back.
   */
  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentCreateDate_45, null, -6786159478504750201L);
      return (Date)result;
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
   * Casts the getContentInfo reply, from FolderInterface, to ContentInfo, which is imported from
   * the parent information package.
   */
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentInfo_46, null, 5315328307505373182L);
      return (ContentInfo)result;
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
   * Casts the FolderInterface getContentModifyDate reply to Date. It is distinct from
   * getModifyDate, which is looked up on MetadataInterface and has its own hash.
   */
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentModifyDate_47, null, -2539239537873965391L);
      return (Date)result;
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
   * Casts the MetadataInterface getCreateDate reply to Date. getContentCreateDate is a different
   * call, looked up on FolderInterface.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
      return (Date)result;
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
   * Returns the raw List from getDependentComponents on SoftwareComponentInterface.
   * getDependsOnComponents is a separate query with its own hash.
   */
  public List getDependentComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
      return (List)result;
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
   * Returns the raw List from getDependsOnComponents on SoftwareComponentInterface. The elements
   * are not checked.
   */
  public List getDependsOnComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
      return (List)result;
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
   * Returns the raw List from getDeployedComponents. addDeployedComponent and
   * removeDeployedComponent each take a single ServerInterface, and setDeployedComponents takes a
   * List.
   */
  public List getDeployedComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
      return (List)result;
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
   * Casts the getDescription reply to String. Only RemoteException is declared, so a remote
   * ServiceException surfaces here as UnexpectedException with the original as its cause.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
      return (String)result;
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
   * Returns the raw List from getDocuments on MetadataInterface. Single documents go through
   * addDocument and removeDocument.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_53, null, 9220837545405194418L);
      return (List)result;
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
   * Casts the getEntityKey reply to String. IllegalStateException appears in the throws clause,
   * but it is unchecked, so the RuntimeException clause handles it like any other unchecked
   * exception.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_54, null, -4451258846044427579L);
      return (String)result;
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
   * Casts the getEntityURL reply to String. getObjectURI and getPathUrl return typed URI and
   * PathUrl values instead.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_55, null, -7922427105319074282L);
      return (String)result;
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
   * Returns the raw List from getExtensions. Single entries go through addExtension and
   * removeExtension, and whole lists through setExtensions.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_56, null, -6484744825045916060L);
      return (List)result;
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
   * Casts the getFolderType reply, looked up on FolderInterface, to String. setFolderType sends a
   * String back.
   */
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFolderType_57, null, 82485119353721794L);
      return (String)result;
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
   * Casts the getGUID reply to String. Only RemoteException is declared, so a remote
   * ServiceException is wrapped. setGUID sends a String the other way.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_58, null, 3260985488095191836L);
      return (String)result;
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
   * Returns the raw List from getGroups on MetadataInterface. Single groups go through addGroup
   * and removeGroup.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_59, null, -563451600141922064L);
      return (List)result;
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
   * Casts the getIdentifier reply, looked up on PublicObjectInterface, to String.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_60, null, -8978735495292764410L);
      return (String)result;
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
   * Returns the raw List from getIdentities on MetadataInterface.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_61, null, 3284329200960785564L);
      return (List)result;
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
   * Returns the raw List from getImplementors, the read-side call for addImplementor and
   * removeImplementor.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_62, null, -1342738320897971246L);
      return (List)result;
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
   * Sends a name to getItem from FolderInterface and casts the reply to MetadataInterface.
   * getItemByClass and getItemByType send a second argument with the name.
   */
  public MetadataInterface getItem(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItem_63, new Object[] { name }, -2574409928205136519L);
      return (MetadataInterface)result;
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
   * Sends a name and a Class object, in that order, to getItemByClass and casts the reply to
   * MetadataInterface. The static block matches the second parameter through
   * class$java$lang$Class.
   */
  public MetadataInterface getItemByClass(String name, Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemByClass_64, new Object[] { name, itemClass }, -2826762190339585372L);
      return (MetadataInterface)result;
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
   * Sends name and type, in that order, to getItemByType and casts the reply to MetadataInterface.
   * Both are Strings, so the order is not checked.
   */
  public MetadataInterface getItemByType(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemByType_65, new Object[] { name, type }, -3961417785460631707L);
      return (MetadataInterface)result;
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
   * Boxes start and count into Integer objects, because the argument array holds only Objects. For
   * example, getItemSublist(20, 10) sends {Integer 20, Integer 10}. The int parameter types in
   * handle _66 let the reference write them as primitives.
   */
  public List getItemSublist(int start, int count)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemSublist_66, new Object[] { new Integer(start), new Integer(count) }, -7077934152128504106L);
      return (List)result;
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
   * Works like the two-int form but adds a type String in the third position and uses handle _67.
   * For example, getItemSublist(0, 5, "t") sends {Integer 0, Integer 5, "t"}.
   */
  public List getItemSublist(int start, int count, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemSublist_67, new Object[] { new Integer(start), new Integer(count), type }, 2883209696978963991L);
      return (List)result;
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
   * Returns the raw List from getItems on FolderInterface. getTotalNumberOfItems returns an int
   * count from a separate call, and nothing here ties the two results together.
   */
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItems_68, null, -5479756850677035350L);
      return (List)result;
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
   * Sends a Class object as the only argument to getItemsByClass and returns the raw List.
   */
  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByClass_69, new Object[] { itemClass }, -8715157264329806954L);
      return (List)result;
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
   * Sends a type String to getItemsByType and returns the raw List. getItemByType adds a name and
   * returns a single item.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByType_70, new Object[] { type }, 6864106479745156699L);
      return (List)result;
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
   * Returns the raw List from getKeywords. Only RemoteException is declared and there is no
   * ServiceException clause, so any other checked exception is wrapped.
   */
  public List getKeywords() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getKeywords_71, (Object[])null, -232382517811083357L);
   return (List)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  /**
   * Casts the getLockedBy reply to String and returns a null reply as null.
   */
  public String getLockedBy() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getLockedBy_72, (Object[])null, 5286113507560349541L);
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
   * Calls getMajor, looked up on SoftwareComponentInterface, and returns the reply as an int.
   */
  public int getMajor() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getMajor_73, (Object[])null, 8553219498523394870L);
   // The cast to Integer is followed by auto-unboxing. A null reply throws NullPointerException
   // and a non-Integer throws ClassCastException, and both are rethrown unchanged. A reply of
   // Integer 9 returns 9.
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
   * Returns an int through the same unboxing as getMajor, using handle _74 from
   * SoftwareComponentInterface. setMinor sends a boxed int the other way.
   */
  public int getMinor() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getMinor_74, (Object[])null, 4501617262235881727L);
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
   * Casts the getModifyDate reply, from MetadataInterface, to Date.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getModifyDate_75, (Object[])null, -6340275859991883193L);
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
   * Casts the getName reply, looked up on PublicObjectInterface, to String. Only RemoteException
   * is declared. setName is looked up on MetadataInterface and likewise declares only
   * RemoteException.
   */
  public String getName() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getName_76, (Object[])null, 6317137956467216454L);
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
   * Returns the raw List from getObjectProperties. setObjectProperties sends a List, and the two
   * addObjectProperty overloads each send one entry.
   */
  public List getObjectProperties() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getObjectProperties_77, (Object[])null, 3790727268128200946L);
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
   * Casts the getObjectURI reply, from PublicObjectInterface, to java.net.URI.
   */
  public URI getObjectURI() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getObjectURI_78, (Object[])null, -3389451203774971578L);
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
   * Casts the getParent reply to FolderInterface. getParents returns a List and getParentPath
   * returns a String.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getParent_79, (Object[])null, -5999348778138833175L);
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
   * Sends one String to getParentPath and casts the reply to String. A null argument is sent as a
   * null element.
   */
  public String getParentPath(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getParentPath_80, new Object[]{value}, 7561765735949755548L);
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
   * Returns the raw List from getParents on MetadataInterface.
   */
  public List getParents() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getParents_81, (Object[])null, -571488120429575443L);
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
   * Calls the no-argument getPath, which the static block looks up on FolderInterface, and casts
   * the reply to String. Unlike getPath(String), it declares only RemoteException.
   */
  public String getPath() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPath_82, (Object[])null, -5251162632552855607L);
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
   * Sends one String through handle _83, looked up on MetadataInterface rather than
   * FolderInterface. ServiceException passes through here, whereas the no-argument getPath would
   * wrap it.
   */
  public String getPath(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPath_83, new Object[]{value}, -7796083542636641799L);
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
   * Casts the no-argument getPathUrl reply to PathUrl. PathUrl is used here without an import, so
   * it resolves within this package.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPathUrl_84, (Object[])null, -8990921028060625775L);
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
   * Sends one String through handle _85 and casts the reply to PathUrl. The declared
   * IllegalStateException is unchecked and goes through the RuntimeException clause.
   */
  public PathUrl getPathUrl(String value) throws ServiceException, IllegalStateException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPathUrl_85, new Object[]{value}, 8182582069456259985L);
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
   * Sends one String to getPaths and returns a raw List, where getPath(String) returns a single
   * String.
   */
  public List getPaths(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPaths_86, new Object[]{value}, 4691299650759510396L);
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
   * Sends an identity and a PermissionInterface, in that order, and casts the reply to
   * PermissionInterface. setPermission sends the same pair and returns nothing.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPermission_87, new Object[]{identity, permission}, -8612590569786759687L);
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
   * Sends only the identity through handle _88 and returns a raw List.
   */
  public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{identity}, 9174372858524116805L);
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
   * Sends the identity and a String array through handle _89. The array travels as a single
   * element, so getPermissions(id, new String[]{"a", "b"}) builds a two-element array {id, ["a",
   * "b"]}, not three elements.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPermissions_89, new Object[]{identity, permissionNames}, 1467122482621036163L);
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
   * Casts the getPlatform reply, from SoftwareComponentInterface, to String. setPlatform sends a
   * String back.
   */
  public String getPlatform() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPlatform_90, (Object[])null, 3450916216261410965L);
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
   * Returns the raw List from getPreviousVersionNames. getVersion(String) and version() are
   * separate calls, each with its own hash.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPreviousVersionNames_91, (Object[])null, 7204703858847556635L);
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
   * Casts the getPrimaryPropertyGroup reply to PropertyGroupInterface. setPrimaryPropertyGroup
   * sends one of the same type.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_92, (Object[])null, -8221239679697376077L);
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
   * Sends a name and casts the reply to ProcessorInterface. addProcessorInterface sends a name of
   * the same kind together with a processor.
   */
  public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProcessorInterface_93, new Object[]{value}, 803625468217054639L);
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
   * Casts the getProductIdentifier reply, from SoftwareComponentInterface, to String.
   * setProductIdentifier sends one back.
   */
  public String getProductIdentifier() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProductIdentifier_94, (Object[])null, -1655088405974265158L);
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
   * Casts the getProductName reply, from SoftwareComponentInterface, to String. setProductName
   * sends one back.
   */
  public String getProductName() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProductName_95, (Object[])null, -9043466181679416747L);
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
   * Casts the getPrompt reply to BaseOMRPromptInterface, imported from the prompt subpackage.
   * setPrompt sends one back.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrompt_96, (Object[])null, -254650822067647184L);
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
   * Returns the raw List from getPrompts. setPrompts sends a List, and addPrompt and removePrompt
   * each take a single prompt.
   */
  public List getPrompts() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrompts_97, (Object[])null, -1197915598759181214L);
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
   * Casts the getPropertyBag reply to PropertyBagInterface. updateFromBag sends a bag of the same
   * type.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertyBag_98, (Object[])null, -8895282352666817743L);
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
   * Returns the raw List from getPropertyGroups, which is looked up on SoftwareComponentInterface.
   * setPropertyGroups sends a List back.
   */
  public List getPropertyGroups() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertyGroups_99, (Object[])null, 1465415836212588516L);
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
   * Returns the raw List from getPropertySets on MetadataInterface.
   */
  public List getPropertySets() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertySets_100, (Object[])null, -8924469251878218100L);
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
   * Returns the raw List from getRemarksList. setRemarksList sends a List and addRemark sends a
   * single RemarksInterface.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRemarksList_101, (Object[])null, -2226885436011130726L);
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
   * Casts the getReposId reply to String. Only RemoteException is declared, so a remote
   * ServiceException is wrapped.
   */
  public String getReposId() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getReposId_102, (Object[])null, -6821354962582609225L);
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
   * Casts the getReposKey reply to String. Unlike getReposId, it declares ServiceException and
   * passes it through.
   */
  public String getReposKey() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getReposKey_103, (Object[])null, -129831054376263649L);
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
   * Casts the getRepository reply to RepositoryInterface. Only RemoteException is declared, and
   * setRepository sends the same type.
   */
  public RepositoryInterface getRepository() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepository_104, (Object[])null, -7853536929140648424L);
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
   * Returns the reply uncast as Object, so no ClassCastException can arise here; any type, or
   * null, goes straight to the caller.
   */
  public Object getRepositoryEntity() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepositoryEntity_105, (Object[])null, 7600504658432399519L);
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
   * Casts the getRepositoryName reply to String. Only RemoteException is declared.
   */
  public String getRepositoryName() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepositoryName_106, (Object[])null, -3871187540895422399L);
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
   * Returns the raw List from getResponsibleParties, the read-side call for addResponsibleParty
   * and removeResponsibleParty.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getResponsibleParties_107, (Object[])null, -2103850685834747036L);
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
   * Invokes the no-argument getSASFolders through handle _108 and returns a raw List.
   */
  public List getSASFolders()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSASFolders_108, null, -4533368669054738518L);
      return (List)result;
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
   * Sends a RepositoryInterface through handle _109. A null repository is sent as a null element
   * and still selects this overload.
   */
  public List getSASFolders(RepositoryInterface repository)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSASFolders_109, new Object[] { repository }, 6193949162915869855L);

      return (List)result;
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
   * Casts the reply to SoftwareComponentAttributes. setSoftwareComponentAttributes sends the same
   * type back.
   */
  public SoftwareComponentAttributes getSoftwareComponentAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareComponentAttributes_110, null, -4723722464577446035L);

      return (SoftwareComponentAttributes)result;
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
   * Returns the raw List from getSoftwareGroups. addSoftwareGroup, removeSoftwareGroup and
   * setSoftwareGroups are the write-side calls.
   */
  public List getSoftwareGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareGroups_111, null, 4022484909451056703L);

      return (List)result;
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
   * Returns the raw List from getSoftwareTrees. addSoftwareTree and removeSoftwareTree each take
   * one FolderInterface.
   */
  public List getSoftwareTrees()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareTrees_112, null, 8072251482892463458L);

      return (List)result;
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
   * Casts the getSoftwareVersion reply, from SoftwareComponentInterface, to String.
   */
  public String getSoftwareVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSoftwareVersion_113, null, 1848225382581923327L);

      return (String)result;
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
   * Casts the getSpecVendor reply to String. setSpecVendor sends one back.
   */
  public String getSpecVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVendor_114, null, 6682697005254161190L);

      return (String)result;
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
   * Casts the getSpecVersion reply to String. setSpecVersion sends one back.
   */
  public String getSpecVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSpecVersion_115, null, 6813626066657527771L);

      return (String)result;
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
   * Returns getState as an int. Only RemoteException is declared, so a remote ServiceException is
   * wrapped.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_116, null, 905183520575560769L);

      // intValue() on the cast reply: a reply of Integer 2 returns 2, and a null reply throws
      // NullPointerException, which the RuntimeException clause rethrows.
      return ((Integer)result).intValue();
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
   * Sends a name to getSubfolder and casts the reply to FolderInterface. A null reply is returned
   * as null.
   */
  public FolderInterface getSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSubfolder_117, new Object[] { name }, 7425976512976729363L);

      return (FolderInterface)result;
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
   * Returns the raw List from getSubfolders on FolderInterface.
   */
  public List getSubfolders()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getSubfolders_118, null, -137746283044323391L);

      return (List)result;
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
   * Unboxes the getTotalNumberOfItems reply with intValue(). A reply of Integer 12 returns 12, and
   * null throws NullPointerException.
   */
  public int getTotalNumberOfItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTotalNumberOfItems_119, null, -7302201203350212350L);

      return ((Integer)result).intValue();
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
   * Returns getTrackingId as an int through intValue(). Only RemoteException is declared.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);

      return ((Integer)result).intValue();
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
   * Casts the getType reply, from MetadataInterface, to String. Only RemoteException is declared.
   * getFolderType is a separate call.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_121, null, 6339767745089472097L);

      return (String)result;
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
   * Casts the getTypeDescriptor reply, from PublicObjectInterface, to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_122, null, 5399179324629519242L);

      return (TypeDescriptorInterface)result;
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
   * Casts the getUsageVersion reply to UsageVersion from the util package. Only RemoteException is
   * declared.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_123, null, -3157196169784891574L);

      return (UsageVersion)result;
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
   * Returns the raw List from getUsedByPrototypes.
   */
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_124, null, -871703469105856936L);

      return (List)result;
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
   * Casts the getUsingPrototype reply to MetadataInterface. setUsingPrototype sends one back.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_125, null, 386345585017377701L);

      return (MetadataInterface)result;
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
   * Casts the getVendor reply, from SoftwareComponentInterface, to String.
   */
  public String getVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendor_126, null, 177711091525857702L);

      return (String)result;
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
   * Casts the getVendorIdentifier reply to String. setVendorIdentifier sends one back.
   */
  public String getVendorIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVendorIdentifier_127, null, -2706685519252445353L);

      return (String)result;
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
   * Sends a version String and casts the reply to MetadataInterface. The no-argument version() is
   * a separate void call.
   */
  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_128, new Object[] { version }, -3946630260179826853L);

      return (MetadataInterface)result;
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
   * Sends name and type, in that order, and returns the reply as a boolean.
   */
  public boolean hasDuplicate(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hasDuplicate_129, new Object[] { name, type }, -2389882877093995115L);

      // booleanValue() needs a non-null Boolean reply. A null reply throws NullPointerException,
      // and both it and a wrong reply type are rethrown by the RuntimeException clause.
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

  /**
   * Sends a subfolder name and returns the reply as a boolean through the same Boolean unboxing as
   * hasDuplicate.
   */
  public boolean hasDuplicateSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_hasDuplicateSubfolder_130, new Object[] { name }, -5634004295841982079L);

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

  /**
   * Sends a permission name to isAuthorized and unboxes the Boolean reply. ServiceException passes
   * through.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_131, new Object[] { permission }, -7458754144697034750L);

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

  /**
   * Unboxes the isCompatible reply. Only RemoteException is declared, so a remote ServiceException
   * is wrapped.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_132, null, 4396838762240044315L);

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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the isDeleted reply. Only RemoteException is declared. setDeleted is the separate void
   * call.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_133, null, 8099807911319441201L);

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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the isDestroyed reply. Only RemoteException is declared, as with destroy.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_134, null, -1148092397092838689L);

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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the isEmpty reply from FolderInterface. ServiceException is declared and passes
   * through.
   */
  public boolean isEmpty()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isEmpty_135, null, 9136275027625107786L);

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

  /**
   * Sends a MetadataInterface to isItemNameUnique from FolderInterface and unboxes the Boolean
   * reply.
   */
  public boolean isItemNameUnique(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isItemNameUnique_136, new Object[] { item }, 7445647601380543464L);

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

  /**
   * Sends a level and a category to isLoggingEnabled and unboxes the Boolean reply. Only
   * RemoteException is declared.
   */
  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // The int level is boxed for the Object array and matched to Integer.TYPE in the handle. For
      // example, isLoggingEnabled(3, "c") sends {Integer 3, "c"}.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_137, new Object[] { new Integer(level), category }, 2969419144513885340L);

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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the isObjectAlive reply. Unlike most of the boolean queries here, it declares
   * ServiceException.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_138, null, 8154455009868232890L);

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

  /**
   * Unboxes the isReadCompatible reply. Only RemoteException is declared.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_139, null, -5239268838906397000L);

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
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a log message to logMessage as a four-element array. Only RemoteException is declared,
   * so any other checked exception is wrapped.
   */
  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // The order is the boxed level, category, message and throwable. A null throwable is sent as
      // a null element, and the fourth parameter type comes from class$java$lang$Throwable.
      this.ref.invoke(this, $method_logMessage_140, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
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
   * Sends a name to makeSubfolder(String), handle _141, and casts the reply to FolderInterface.
   */
  public FolderInterface makeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_makeSubfolder_141, new Object[] { name }, 129479421446078930L);

      return (FolderInterface)result;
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
   * Sends a name and a description, in that order, through handle _142 and casts the reply to
   * FolderInterface. Both are Strings, so the order is not checked.
   */
  public FolderInterface makeSubfolder(String name, String description)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_makeSubfolder_142, new Object[] { name, description }, 5537893692965229582L);

      return (FolderInterface)result;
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
   * Sends a boxed type with a name and an extension, and casts the reply to String. For example,
   * mapNameToFilesystem(1, "n", "e") sends {Integer 1, "n", "e"}. ServiceException is not declared
   * here, so it would be wrapped.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_143, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);

      return (String)result;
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
     * Sends a boxed urlType, the url and a root path, in that order, and casts the reply to
     * String. Unlike mapNameToFilesystem, it declares ServiceException and passes it through.
     */
    public String mapUrlToFilesystem(int urlType, String url, String filesysRootPath)
        throws ServiceException, RemoteException, IllegalArgumentException
    {
        try
        {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_144,
                    new Object[]{ new Integer(urlType), url, filesysRootPath }, 6144668774629123352L);
            return (java.lang.String)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the moveMembersOnOverflow reply, from FolderInterface, as a boolean.
     */
    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_moveMembersOnOverflow_145, null, -3017997695512880933L);
            // The cast to Boolean is followed by auto-unboxing, so a null reply throws
            // NullPointerException, which is rethrown unchanged.
            return (java.lang.Boolean)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the new parent folder as the only argument to moveTo on MetadataInterface. It returns
     * nothing, unlike copyTo.
     */
    public void moveTo(FolderInterface newParent)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_146,
                    new Object[]{ newParent }, -2034902831626191285L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and a class identifier, in that order, to newChild on
     * PublicObjectContainerInterface.
     */
    public PublicObjectInterface newChild(String name, String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newChild_147,
                    new Object[]{ name, classIdentifier }, -3696326007031627645L);
            // Casts the reply to PublicObjectInterface. A null reply is returned as null, and any
            // other type throws ClassCastException.
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the newServiceObject reply uncast as Object, so the caller decides its type.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newServiceObject_148, null, -1437652691020425890L);
            return result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Invokes the no-argument refresh. It declares ServiceException and passes it through.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_refresh_149, null, -1839555486148286050L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the entry to removeAccessControl, the counterpart of addAccessControl.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_150,
                    new Object[]{ accessControlEntry }, -1527077961722529729L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the object to removeChild, looked up on PublicObjectContainerInterface.
     */
    public void removeChild(PublicObjectInterface object)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeChild_151,
                    new Object[]{ object }, -1840772696487831432L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a ServerInterface to removeDeployedComponent on SoftwareComponentInterface.
     */
    public void removeDeployedComponent(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeDeployedComponent_152,
                    new Object[]{ server }, -2449906784578000738L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a DocumentInterface to removeDocument on MetadataInterface.
     */
    public void removeDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeDocument_153,
                    new Object[]{ document }, -8852048399202075089L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an extension String to removeExtension. addExtension takes three Strings, but this
     * call takes only one.
     */
    public void removeExtension(String extension)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeExtension_154,
                    new Object[]{ extension }, -2243322018182452874L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a GroupInterface to removeGroup. removeSoftwareGroup is a separate operation that
     * takes the same type.
     */
    public void removeGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeGroup_155,
                    new Object[]{ group }, -3912787000550096482L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a SoftwareComponentInterface to removeImplementor, looked up on MetadataInterface like
     * addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeImplementor_156,
                    new Object[]{ implementor }, -1666983456099424359L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the object to removeItem from FolderInterface. deleteItem takes the same type through
     * a different hash.
     */
    public void removeItem(MetadataInterface obj)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeItem_157,
                    new Object[]{ obj }, 4722294790840837836L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a keyword to removeKeyword. Only RemoteException is declared, so unlike addKeyword it
     * wraps a remote ServiceException.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_158,
                    new Object[]{ keyword }, -2945422562335956220L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyInterface to removeObjectProperty. There is no String-based overload.
     */
    public void removeObjectProperty(PropertyInterface prop)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeObjectProperty_159,
                    new Object[]{ prop }, -2621398246677781241L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Lists, usersOrGroups first and roles second, to removePermissions, mirroring
     * addPermissions.
     */
    public void removePermissions(List usersOrGroups, List roles)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_160,
                    new Object[]{ usersOrGroups, roles }, -1430451686368349931L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a BaseOMRPromptInterface to removePrompt.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_161,
                    new Object[]{ prompt }, 531244550902390795L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyGroupInterface to removePropertyGroup on SoftwareComponentInterface.
     */
    public void removePropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertyGroup_162,
                    new Object[]{ propertyGroup }, -3074583882813036369L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertySetInterface to removePropertySet on MetadataInterface.
     */
    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_163,
                    new Object[]{ propertySet }, 6915855289119908557L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Responsibility to removeResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_164,
                    new Object[]{ responsibility }, -1354786829323652222L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a GroupInterface to removeSoftwareGroup on SoftwareComponentInterface.
     */
    public void removeSoftwareGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSoftwareGroup_165,
                    new Object[]{ group }, -2122044617385084529L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a FolderInterface to removeSoftwareTree on SoftwareComponentInterface.
     */
    public void removeSoftwareTree(FolderInterface tree)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSoftwareTree_166,
                    new Object[]{ tree }, -6906969212366656503L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a subfolder name to removeSubfolder. Only its Method and hash tell it apart from
     * deleteSubfolder.
     */
    public void removeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_167,
                    new Object[]{ name }, -740700155480035133L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to removeUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface object)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_168,
                    new Object[]{ object }, 2762497933218791917L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Invokes the no-argument rollback. commit is the separate no-argument call beside it, and no
     * transaction state is kept in the stub.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_169, null, -2202008398766919932L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends name and value, in that order, to setAttribute(String, String). This is a separate
     * operation from addAttribute, which takes the same two Strings.
     */
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_170,
                    new Object[]{ name, value }, -2458388572954640062L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a raw Map to setAttributes. addAttributes takes the same type through a different
     * hash.
     */
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_171,
                    new Object[]{ attributes }, 8200640145628384533L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a class identifier String to setClassIdentifier on SoftwareComponentInterface.
     */
    public void setClassIdentifier(String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setClassIdentifier_172,
                    new Object[]{ classIdentifier }, 3480987751651303767L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date to setContentCreateDate on FolderInterface. A null date is sent as a null
     * element.
     */
    public void setContentCreateDate(Date contentCreateDate)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentCreateDate_173,
                    new Object[]{ contentCreateDate }, -3026614709938785542L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Date to setContentModifyDate on FolderInterface.
     */
    public void setContentModifyDate(Date contentModifyDate)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentModifyDate_174,
                    new Object[]{ contentModifyDate }, -5147168707197780719L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Invokes the no-argument setDeleted. Only RemoteException is declared, so a remote
     * ServiceException is wrapped.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_175, null, -5004225688189518098L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setDeployedComponents.
     */
    public void setDeployedComponents(List components)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeployedComponents_176,
                    new Object[]{ components }, -2617392652768684636L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a description String to setDescription. Only RemoteException is declared.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_177,
                    new Object[]{ description }, 1187524813690193809L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setDocuments.
     */
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_178,
                    new Object[]{ documents }, 4887713659993296414L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

	/**
	 * Sends a List to setExtensions on MetadataInterface.
	 */
	public void setExtensions(List extensions)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_179, new Object[] {extensions}, -8569115626697169622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setFolderType on FolderInterface.
	 */
	public void setFolderType(String folderType)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setFolderType_180, new Object[] {folderType}, -7787676360753664499L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a GUID String to setGUID. IllegalStateException is unchecked, and ServiceException is
	 * not declared, so it would be wrapped.
	 */
	public void setGUID(String guid)
	throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_181, new Object[] {guid}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setGroups.
	 */
	public void setGroups(List groups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_182, new Object[] {groups}, -9212897321217132214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setKeywords. Unlike addKeyword and removeKeyword, it takes the whole list in
	 * one call.
	 */
	public void setKeywords(List keywords)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_183, new Object[] {keywords}, -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends major as a boxed int to setMajor on SoftwareComponentInterface.
	 */
	public void setMajor(int major)
	throws ServiceException, RemoteException {
		try {
			// The boxing is needed for the Object array, and the handle's Integer.TYPE parameter
			// sends it as an int. For example, setMajor(4) sends {Integer 4}.
			ref.invoke(this, $method_setMajor_184, new Object[] {new Integer(major)}, 4816833316495380879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends minor as a boxed int, for example setMinor(2) as {Integer 2}, through handle _185.
	 */
	public void setMinor(int minor)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setMinor_185, new Object[] {new Integer(minor)}, -3386170880881113365L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a name String to setName. Only RemoteException is declared.
	 */
	public void setName(String name)
	throws RemoteException {
		try {
			ref.invoke(this, $method_setName_186, new Object[] {name}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setObjectProperties.
	 */
	public void setObjectProperties(List objectProperties)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_187, new Object[] {objectProperties}, 1537039905971296981L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an identity and a PermissionInterface, in that order, to setPermission.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_188, new Object[] {identity, permission}, -2638986286967711250L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a platform String to setPlatform.
	 */
	public void setPlatform(String platform)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPlatform_189, new Object[] {platform}, -3952458278750586447L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a PropertyGroupInterface to setPrimaryPropertyGroup on MetadataInterface.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_190, new Object[] {primaryPropertyGroup}, 5357499094413990366L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setProductIdentifier.
	 */
	public void setProductIdentifier(String productIdentifier)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProductIdentifier_191, new Object[] {productIdentifier}, 3047783868450726596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setProductName.
	 */
	public void setProductName(String productName)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProductName_192, new Object[] {productName}, 4088912834509118011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a single BaseOMRPromptInterface to setPrompt.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_193, new Object[] {prompt}, -7486118938728724040L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setPrompts.
	 */
	public void setPrompts(List prompts)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_194, new Object[] {prompts}, -2684518266735598211L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setPropertyGroups on SoftwareComponentInterface.
	 */
	public void setPropertyGroups(List propertyGroups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPropertyGroups_195, new Object[] {propertyGroups}, -8503351223730023617L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setRemarksList.
	 */
	public void setRemarksList(List remarksList)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_196, new Object[] {remarksList}, 3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a RepositoryInterface to setRepository. ServiceException is not declared, so it would
	 * be wrapped, and IllegalStateException passes as a RuntimeException.
	 */
	public void setRepository(RepositoryInterface repository)
	throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_197, new Object[] {repository}, 120275404863820594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a SoftwareComponentAttributes value to setSoftwareComponentAttributes.
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareComponentAttributes_198, new Object[] {softwareComponentAttributes}, 8477289364102778254L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setSoftwareGroups.
	 */
	public void setSoftwareGroups(List softwareGroups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareGroups_199, new Object[] {softwareGroups}, 8580603311949959556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List to setSoftwareTrees.
	 */
	public void setSoftwareTrees(List softwareTrees)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareTrees_200, new Object[] {softwareTrees}, 5419735940334321692L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setSoftwareVersion.
	 */
	public void setSoftwareVersion(String softwareVersion)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareVersion_201, new Object[] {softwareVersion}, -2724920034447344507L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setSpecVendor.
	 */
	public void setSpecVendor(String specVendor)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSpecVendor_202, new Object[] {specVendor}, 4598953579820331515L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setSpecVersion.
	 */
	public void setSpecVersion(String specVersion)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSpecVersion_203, new Object[] {specVersion}, 2527072118540657337L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface to setUsingPrototype.
	 */
	public void setUsingPrototype(MetadataInterface usingPrototype)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_204, new Object[] {usingPrototype}, 8836526354904243383L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setVendor.
	 */
	public void setVendor(String vendor)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setVendor_205, new Object[] {vendor}, -4488352857792215201L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String to setVendorIdentifier.
	 */
	public void setVendorIdentifier(String vendorIdentifier)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setVendorIdentifier_206, new Object[] {vendorIdentifier}, -4670410304580908188L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes startTransaction with no arguments and casts the reply to MetadataInterface. A null
	 * reply is returned as null.
	 */
	public MetadataInterface startTransaction()
	throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_startTransaction_207, null, 5812944659680767189L);
			return ((MetadataInterface)result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the toByteArray reply to byte[] and returns a null reply as null. Only RemoteException
	 * is declared.
	 */
	public byte[] toByteArray()
	throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_toByteArray_208, null, 8118768722891900725L);
			return ((byte[])result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface to transactionEvent. Only RemoteException is declared, so a remote
	 * ServiceException is wrapped.
	 */
	public void transactionEvent(MetadataInterface transactionResults)
	throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_209, new Object[] {transactionResults}, -76357989635253374L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the no-argument uncheckout.
	 */
	public void uncheckout()
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_210, null, -5716341387863267811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the no-argument update.
	 */
	public void update()
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_211, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a PropertyBagInterface to updateFromBag. getPropertyBag returns the same type.
	 */
	public void updateFromBag(PropertyBagInterface bag)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_212, new Object[] {bag}, 7833742152936447566L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the no-argument version(). It is separate from getVersion(String), which returns a
	 * MetadataInterface.
	 */
	public void version()
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_213, null, 8832550225779068552L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

  // Resolves the remote interface methods once, when the stub class is loaded.
  static {
    // Each handle is found with Class.getMethod on the interface named in its statement, so the
    // name and parameter types must match a public method of that interface or one it extends.
    // Each class$ field is filled on first use by the conditional and reused by later statements,
    // so each class name is resolved at most once here.
    try {
      // For no-argument lookups, getMethod is called with only the name. Because getMethod takes
      // varargs, that is the same as passing an empty Class array.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // addChild is looked up on PublicObjectContainerInterface rather than MetadataInterface.
      // getMethod searches superinterfaces too, so the lookup succeeds as long as that interface
      // or one it extends declares the method.
      $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", new Class[] { class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
      // This is the first lookup made on SoftwareComponentInterface.
      $method_addDeployedComponent_5 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addDeployedComponent", new Class[] { class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
      $method_addDocument_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addExtension_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      // addItem is looked up on FolderInterface, as are the other item and subfolder operations.
      $method_addItem_10 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addKeyword_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addNewItem_12 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // The second parameter type comes from the publicobject package, so both ProcessorInterface
      // and PublicObjectInterface are loaded from that package by name.
      $method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertyGroup_18 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_addPropertySet_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_addSoftwareGroup_22 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addSoftwareTree_23 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("addSoftwareTree", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_addSubfolder_24 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_addTransactionListener_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_checkin_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
      $method_checkout_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
      $method_commit_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
      $method_copyTo_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
      $method_deleteAttribute_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_deleteItem_35 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_deleteSubfolder_36 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_destroy_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
      $method_getAccessControls_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
      $method_getAttribute_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
      $method_getChildren_41 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren");
      $method_getChildren_42 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getClassIdentifier_43 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getClassIdentifier");
      $method_getContainer_44 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
      $method_getContentCreateDate_45 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate");
      $method_getContentInfo_46 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo");
      $method_getContentModifyDate_47 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate");
      $method_getCreateDate_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
      $method_getDependentComponents_49 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependentComponents");
      $method_getDependsOnComponents_50 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDependsOnComponents");
      $method_getDeployedComponents_51 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getDeployedComponents");
      $method_getDescription_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
      $method_getDocuments_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
      $method_getEntityKey_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
      $method_getEntityURL_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
      $method_getExtensions_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
      $method_getFolderType_57 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
      $method_getGUID_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
      $method_getGroups_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
      $method_getIdentifier_60 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
      $method_getIdentities_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
      $method_getImplementors_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
      $method_getItem_63 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The second parameter type is java.lang.Class, which is cached in class$java$lang$Class.
      $method_getItemByClass_64 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
      $method_getItemByType_65 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Primitive int parameters are matched with Integer.TYPE, not with the Integer class. The
      // stub methods still box their int arguments.
      $method_getItemSublist_66 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] { Integer.TYPE, Integer.TYPE });
      $method_getItemSublist_67 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", new Class[] { Integer.TYPE, Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getItems_68 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
      $method_getItemsByClass_69 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] { class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")) });
      $method_getItemsByType_70 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getKeywords_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
      $method_getLockedBy_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
      $method_getMajor_73 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMajor");
      $method_getMinor_74 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getMinor");
      $method_getModifyDate_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
      $method_getName_76 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
      $method_getObjectProperties_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
      $method_getObjectURI_78 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
      $method_getParent_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
      $method_getParentPath_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
      // This is the no-argument getPath, which is looked up on FolderInterface. The String
      // overload on the next line comes from MetadataInterface.
      $method_getPath_82 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
      $method_getPath_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPathUrl_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
      $method_getPathUrl_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPaths_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // PermissionInterface comes from com.ralnoro.services.security, outside the information
      // packages. getPermission and setPermission_188 both use the same (IdentityInterface,
      // PermissionInterface) pair.
      $method_getPermission_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter is resolved by its binary name "[Ljava.lang.String;", which
      // Class.forName accepts for array types, and is cached in array$Ljava$lang$String.
      $method_getPermissions_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPlatform_90 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPlatform");
      $method_getPreviousVersionNames_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
      $method_getPrimaryPropertyGroup_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
      $method_getProcessorInterface_93 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getProductIdentifier_94 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductIdentifier");
      $method_getProductName_95 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getProductName");
      $method_getPrompt_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
      $method_getPrompts_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
      $method_getPropertyBag_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
      $method_getPropertyGroups_99 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getPropertyGroups");
      $method_getPropertySets_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
      $method_getRemarksList_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
      $method_getReposId_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
      $method_getReposKey_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
      $method_getRepository_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
      $method_getRepositoryEntity_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
      $method_getRepositoryName_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
      $method_getResponsibleParties_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
      $method_getSASFolders_108 = (class$com$sas$services$information$metadata$RootFolderInterface != null ? class$com$sas$services$information$metadata$RootFolderInterface : (class$com$sas$services$information$metadata$RootFolderInterface = class$("com.ralnoro.services.information.metadata.RootFolderInterface"))).getMethod("getSASFolders");
      // RepositoryInterface lives in com.ralnoro.services.information, one package above metadata;
      // setRepository_197 uses the same type.
      $method_getSASFolders_109 = (class$com$sas$services$information$metadata$RootFolderInterface != null ? class$com$sas$services$information$metadata$RootFolderInterface : (class$com$sas$services$information$metadata$RootFolderInterface = class$("com.ralnoro.services.information.metadata.RootFolderInterface"))).getMethod("getSASFolders", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_getSoftwareComponentAttributes_110 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareComponentAttributes");
      $method_getSoftwareGroups_111 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareGroups");
      $method_getSoftwareTrees_112 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareTrees");
      $method_getSoftwareVersion_113 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSoftwareVersion");
      $method_getSpecVendor_114 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVendor");
      $method_getSpecVersion_115 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getSpecVersion");
      $method_getState_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
      $method_getSubfolder_117 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getSubfolders_118 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
      $method_getTotalNumberOfItems_119 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems");
      $method_getTrackingId_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
      $method_getType_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
      $method_getTypeDescriptor_122 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
      $method_getUsageVersion_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
      $method_getUsedByPrototypes_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
      $method_getUsingPrototype_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
      $method_getVendor_126 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendor");
      $method_getVendorIdentifier_127 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("getVendorIdentifier");
      $method_getVersion_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_hasDuplicate_129 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_hasDuplicateSubfolder_130 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
      $method_isDeleted_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
      $method_isDestroyed_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
      $method_isEmpty_135 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty");
      $method_isItemNameUnique_136 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      // isLoggingEnabled mixes a primitive and an object parameter: Integer.TYPE followed by
      // String.
      $method_isLoggingEnabled_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
      $method_isReadCompatible_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
      // logMessage has four parameters, and this is the only lookup that uses the Throwable class.
      $method_logMessage_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_makeSubfolder_141 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_makeSubfolder_142 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapNameToFilesystem_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // mapUrlToFilesystem has the same int, String, String shape as mapNameToFilesystem. The two
      // are told apart only by name and hash.
      $method_mapUrlToFilesystem_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveMembersOnOverflow_145 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow");
      $method_moveTo_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newChild_147 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_newServiceObject_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
      $method_refresh_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
      $method_removeAccessControl_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeChild_151 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", new Class[] { class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")) });
      $method_removeDeployedComponent_152 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeDeployedComponent", new Class[] { class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
      $method_removeDocument_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeItem_157 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_removeKeyword_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertyGroup_162 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removePropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_removePropertySet_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeSoftwareGroup_165 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeSoftwareTree_166 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("removeSoftwareTree", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_removeSubfolder_167 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeUsedByPrototype_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_rollback_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
      $method_setAttribute_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setClassIdentifier_172 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setClassIdentifier", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setContentCreateDate_173 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
      $method_setContentModifyDate_174 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", new Class[] { class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")) });
      $method_setDeleted_175 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
      $method_setDeployedComponents_176 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setDeployedComponents", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setDescription_177 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_178 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_179 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setFolderType_180 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGUID_181 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_182 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_183 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // setMajor and setMinor each take one primitive int.
      $method_setMajor_184 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMajor", new Class[] { Integer.TYPE });
      $method_setMinor_185 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setMinor", new Class[] { Integer.TYPE });
      $method_setName_186 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_187 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPermission_188 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPlatform_189 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPlatform", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setPrimaryPropertyGroup_190 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setProductIdentifier_191 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductIdentifier", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setProductName_192 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setProductName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setPrompt_193 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_194 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPropertyGroups_195 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setPropertyGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_196 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_197 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setSoftwareComponentAttributes_198 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareComponentAttributes", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentAttributes != null ? class$com$sas$services$information$metadata$SoftwareComponentAttributes : (class$com$sas$services$information$metadata$SoftwareComponentAttributes = class$("com.ralnoro.services.information.metadata.SoftwareComponentAttributes")) });
      $method_setSoftwareGroups_199 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setSoftwareTrees_200 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareTrees", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setSoftwareVersion_201 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSoftwareVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setSpecVendor_202 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVendor", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setSpecVersion_203 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setSpecVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setUsingPrototype_204 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_setVendor_205 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendor", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setVendorIdentifier_206 = (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))).getMethod("setVendorIdentifier", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_startTransaction_207 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
      $method_toByteArray_208 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
      $method_transactionEvent_209 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_210 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
      $method_update_211 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
      $method_updateFromBag_212 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      // This is the last of the 214 assignments. If any lookup before it fails, the catch clause
      // below stops initialization, so no handle is left unset while the class still loads.
      $method_version_213 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
    } catch (NoSuchMethodException e) {
      // A missing method means the interfaces no longer match this stub. NoSuchMethodError is an
      // Error, so it makes class initialization fail directly, and any later use of the class
      // fails with NoClassDefFoundError instead of running with null handles.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
