package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for one remote object that is seen through the server, folder,
 * public-object and metadata interfaces at once. It extends RemoteStub, so it carries a remote
 * reference rather than the object's state, and every call on it must go over the wire.
 */
public final class LdapServer_Stub
    extends RemoteStub
    implements ServerInterface, FolderInterface,
               PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field holds the reflective Method for one remote operation. It is filled once in the
     * static initializer and only read afterwards. The numeric suffix keeps each field unique,
     * including when an interface overloads a name.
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
     * This and the next field both resolve addObjectProperty. This one takes a single
     * PropertyInterface; the next takes four Strings. Swapping the two fields would route a call
     * to the wrong overload.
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
     * getChildren is overloaded: this field is the no-argument form, and the next one takes a
     * String.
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
    /**
     * Both getItemSublist forms take two ints. The second adds a trailing String, so the parameter
     * count alone tells them apart.
     */
    private static Method $method_getItemSublist_82;
    private static Method $method_getItemSublist_83;
    private static Method $method_getItems_84;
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
    /**
     * getPath is resolved on two different interfaces. The no-argument form comes from
     * FolderInterface, and the String form comes from MetadataInterface.
     */
    private static Method $method_getPath_99;
    private static Method $method_getPath_100;
    /**
     * getPathUrl is overloaded: this field is the no-argument form, and the next one takes a
     * String.
     */
    private static Method $method_getPathUrl_101;
    private static Method $method_getPathUrl_102;
    private static Method $method_getPaths_103;
    private static Method $method_getPermission_104;
    /**
     * getPermissions is overloaded: this field takes one IdentityInterface, and the next also
     * takes a String array.
     */
    private static Method $method_getPermissions_105;
    private static Method $method_getPermissions_106;
    private static Method $method_getPlatform_107;
    private static Method $method_getPreviousVersionNames_108;
    private static Method $method_getPrimaryPropertyGroup_109;
    private static Method $method_getProcessorInterface_110;
    private static Method $method_getProductIdentifier_111;
    private static Method $method_getProductName_112;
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
