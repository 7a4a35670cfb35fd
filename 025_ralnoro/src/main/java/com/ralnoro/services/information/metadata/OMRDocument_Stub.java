/*
 * Client-side RMI proxy for a remote document object. Each interface call is packed into an
 * argument array and forwarded through the RemoteRef held by the RemoteStub base class, which
 * sends it to the remote object and hands back the reply. The static initializer resolves, once, a
 * java.lang.reflect.Method for every forwarded operation from the interface that declares it, and
 * caches the interface Class objects it loads along the way. At each call, that Method and the
 * long passed to RemoteRef.invoke together tell the remote side which operation to run. Results
 * arrive as Object and are cast or unboxed to the declared return type. Runtime, remote and
 * declared service exceptions reach the caller unchanged, and any other checked exception arrives
 * wrapped in UnexpectedException.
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
 * Extends RemoteStub, so every instance carries the inherited ref field that each forwarding
 * method calls through. Implementing Remote plus the three interfaces lets one object stand
 * wherever a DocumentInterface, PublicObjectInterface or MetadataInterface is expected, while the
 * actual work runs on the remote object. Being final, its forwarding behaviour cannot be altered
 * by a subclass.
 */
public final class OMRDocument_Stub
        extends RemoteStub
        implements DocumentInterface, PublicObjectInterface, MetadataInterface, Remote {
    
    /**
     * Pins the serialized form's version. A stub sent from one JVM deserializes on another only
     * when both load a class with this same value, so changing it breaks exchange with peers that
     * still carry 2L.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Method handles for the forwarded operations. The static initializer assigns them once and
     * nothing in this class reassigns them afterwards. Each forwarding method passes the field of
     * matching name to RemoteRef.invoke. The numeric suffix keeps overloads with the same name
     * apart, such as the two addObjectProperty, getPathUrl and getPermissions forms.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addObject_9;
    /**
     * PropertyInterface overload of addObjectProperty, kept apart from the four-String overload on
     * the next line only by its suffix and its parameter types.
     */
    private static Method $method_addObjectProperty_10;
    /**
     * Four-String overload of addObjectProperty. Using the wrong one of these two fields in a
     * forwarding method would make the remote side run the other overload or reject the call.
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
    private static Method $method_getDocumentType_35;
    private static Method $method_getDocuments_36;
    private static Method $method_getEntityKey_37;
    private static Method $method_getEntityURL_38;
    private static Method $method_getExtensions_39;
    private static Method $method_getGUID_40;
    private static Method $method_getGroups_41;
    private static Method $method_getIdentifier_42;
    private static Method $method_getIdentities_43;
    private static Method $method_getImplementors_44;
    private static Method $method_getKeywords_45;
    private static Method $method_getLockedBy_46;
    private static Method $method_getModifyDate_47;
    private static Method $method_getName_48;
    private static Method $method_getObjectProperties_49;
    private static Method $method_getObjectURI_50;
    private static Method $method_getObjects_51;
    private static Method $method_getParent_52;
    private static Method $method_getParentPath_53;
    private static Method $method_getParents_54;
    private static Method $method_getPath_55;
    /**
     * No-argument form of getPathUrl. The form taking a prefix String sits on the next line.
     */
    private static Method $method_getPathUrl_56;
    /**
     * Prefix-taking form of getPathUrl, resolved with a single String parameter.
     */
    private static Method $method_getPathUrl_57;
    private static Method $method_getPaths_58;
    private static Method $method_getPermission_59;
    /**
     * getPermissions overload taking only an identity.
     */
    private static Method $method_getPermissions_60;
    /**
     * getPermissions overload that adds a String array of permission names; it is resolved with
     * the String[] class cached below.
     */
    private static Method $method_getPermissions_61;
    private static Method $method_getPreviousVersionNames_62;
    private static Method $method_getPrimaryPropertyGroup_63;
    private static Method $method_getProcessorInterface_64;
    private static Method $method_getPrompt_65;
    private static Method $method_getPrompts_66;
    private static Method $method_getPropertyBag_67;
    private static Method $method_getPropertySets_68;
    private static Method $method_getRemarksList_69;
    private static Method $method_getReposId_70;
    private static Method $method_getReposKey_71;
    private static Method $method_getRepository_72;
    private static Method $method_getRepositoryEntity_73;
    private static Method $method_getRepositoryName_74;
    private static Method $method_getResponsibleParties_75;
    private static Method $method_getState_76;
    private static Method $method_getTextRole_77;
    private static Method $method_getTextType_78;
    private static Method $method_getTrackingId_79;
    private static Method $method_getType_80;
    private static Method $method_getTypeDescriptor_81;
    private static Method $method_getURI_82;
    private static Method $method_getUsageVersion_83;
    private static Method $method_getUsedByPrototypes_84;
    private static Method $method_getUsingPrototype_85;
    private static Method $method_getVersion_86;
    private static Method $method_isAuthorized_87;
    private static Method $method_isCompatible_88;
    private static Method $method_isDeleted_89;
    private static Method $method_isDestroyed_90;
    private static Method $method_isLoggingEnabled_91;
    private static Method $method_isObjectAlive_92;
    private static Method $method_isReadCompatible_93;
    private static Method $method_logMessage_94;
    private static Method $method_mapNameToFilesystem_95;
    private static Method $method_mapUrlToFilesystem_96;
    private static Method $method_moveTo_97;
    private static Method $method_newServiceObject_98;
    private static Method $method_refresh_99;
    private static Method $method_removeAccessControl_100;
    private static Method $method_removeDocument_101;
    private static Method $method_removeExtension_102;
    private static Method $method_removeGroup_103;
    private static Method $method_removeImplementor_104;
    private static Method $method_removeKeyword_105;
    private static Method $method_removeObject_106;
    private static Method $method_removeObjectProperty_107;
    private static Method $method_removePermissions_108;
    private static Method $method_removePrompt_109;
    private static Method $method_removePropertySet_110;
    private static Method $method_removeResponsibleParty_111;
    private static Method $method_removeUsedByPrototype_112;
    private static Method $method_rollback_113;
    private static Method $method_setAttribute_114;
    private static Method $method_setAttributes_115;
    private static Method $method_setDeleted_116;
    private static Method $method_setDescription_117;
    private static Method $method_setDocuments_118;
    private static Method $method_setExtensions_119;
    private static Method $method_setGUID_120;
    private static Method $method_setGroups_121;
    private static Method $method_setKeywords_122;
    private static Method $method_setName_123;
    private static Method $method_setObjectProperties_124;
    private static Method $method_setObjects_125;
    private static Method $method_setPermission_126;
    private static Method $method_setPrimaryPropertyGroup_127;
    private static Method $method_setPrompt_128;
    private static Method $method_setPrompts_129;
    private static Method $method_setRemarksList_130;
    private static Method $method_setRepository_131;
    private static Method $method_setTextRole_132;
    private static Method $method_setTextType_133;
    private static Method $method_setURI_134;
    private static Method $method_setUsingPrototype_135;
    private static Method $method_startTransaction_136;
    private static Method $method_toByteArray_137;
    private static Method $method_transactionEvent_138;
    private static Method $method_uncheckout_139;
    private static Method $method_update_140;
    private static Method $method_updateFromBag_141;
    private static Method $method_version_142;
    /**
     * Lazily filled caches of the Class objects used as lookup receivers and parameter types in
     * the static initializer. Each use tests the field for null and, only when it is still empty,
     * loads the class by name through class$ and stores the result, so a class named many times is
     * loaded once. They are package-private statics that start out null.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. It is loaded by the array's binary name, because Class.forName
     * accepts that form for arrays, and it is needed to select the two-argument getPermissions
     * overload.
     */
    static Class array$Ljava$lang$String;
    /**
     * Class of Throwable, used as the fourth parameter type of logMessage.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    /**
     * Parameter type for the setRepository lookup. It is the one cached class drawn from the
     * RepositoryInterface import rather than from the metadata packages.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    /**
     * Parameter type for the updateFromBag lookup, pairing with the PropertyBagInterface that
     * getPropertyBag returns.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    
    static {
        // A single try covers every lookup, so the first missing method stops the rest and leaves
        // the remaining fields unassigned. The catch then turns the checked NoSuchMethodException
        // into an Error, since a static initializer may not throw checked exceptions.
        try {
            // Every lookup has this shape: take the cached interface Class, or load and cache it
            // through class$, then ask getMethod for the public method with that name and those
            // exact parameter types. A null parameter-type array is treated by getMethod as an
            // empty one, which selects the no-argument add.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class[])null);
            // The single AccessControlEntryInterface parameter picks the addAccessControl
            // signature. getMethod matches declared types exactly and does no widening or
            // conversion.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            // Passing the String class twice selects the two-String addAttribute. Both the count
            // and the order must equal the declared parameters, or the lookup fails and takes the
            // whole class down with it.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // The parameter is java.util.Map itself, not an implementation class, because the
            // declared parameter type is what getMethod compares against.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            // DocumentInterface is loaded here as a parameter type. Later lookups also use it as a
            // receiver, and the cached field lets both uses share one load.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            // Three String parameters select addExtension. Its forwarding method sends name, value
            // and type in this same order.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Resolved with GroupInterface; the same parameter class serves the matching
            // removeGroup lookup further down.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            // SoftwareComponentInterface is first loaded here and is reused by the
            // removeImplementor lookup.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // addObject is looked up on DocumentInterface rather than MetadataInterface. The same
            // holds for getDocumentType, getObjects, getTextRole, getTextType, getURI,
            // removeObject, setObjects, setTextRole, setTextType and setURI below. Moving any of
            // them to a receiver lacking that method would raise NoSuchMethodException and make
            // the class unusable.
            $method_addObject_9 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("addObject", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // The PropertyInterface form of addObjectProperty. The four-String form on the next
            // line has the same name, and only the parameter array tells them apart.
            $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // Four String classes select the second addObjectProperty overload, stored in the
            // field with suffix 11.
            $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Two java.util.List parameters. removePermissions further down is resolved with the
            // same pair of types.
            $method_addPermissions_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // addProcessorInterface comes from PublicObjectInterface. That interface is also the
            // receiver for getContainer, getIdentifier, getName, getObjectURI,
            // getProcessorInterface and getTypeDescriptor below.
            $method_addProcessorInterface_13 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))) });
            // The prompt parameter type lives in the prompt subpackage. The cached class is reused
            // for removePrompt and setPrompt.
            $method_addPrompt_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            // Resolved with PropertySetInterface, which removePropertySet reuses.
            $method_addPropertySet_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            // Resolved with RemarksInterface, the element added by addRemark.
            $method_addRemark_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            // Responsibility comes from the publicobject package and also types
            // removeResponsibleParty.
            $method_addResponsibleParty_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            // addTransactionListener takes a MetadataInterface, so the same cached Class acts as
            // both the receiver and the only parameter type of this lookup.
            $method_addTransactionListener_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_addUsedByPrototype_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            // The null parameter array selects the no-argument checkin. checkout, commit, delete,
            // destroy and the other parameterless operations are resolved the same way.
            $method_checkin_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", (Class[])null);
            $method_checkout_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", (Class[])null);
            $method_commit_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class[])null);
            // copyTo is selected by a FolderInterface followed by a String. This is the first use
            // of the FolderInterface cache, which moveTo also relies on.
            $method_copyTo_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // A single String parameter selects countAssociatedObjects. Its int result comes back
            // boxed and is unboxed in the forwarding method.
            $method_countAssociatedObjects_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class[])null);
            $method_deleteAttribute_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // deleteAttributes takes a List, unlike deleteAttribute on the line above, which takes
            // one String name.
            $method_deleteAttributes_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_destroy_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", (Class[])null);
            $method_getAccessControls_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class[])null);
            $method_getAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", (Class[])null);
            // getContainer is resolved on PublicObjectInterface, whose cached Class was filled by
            // the addProcessorInterface lookup.
            $method_getContainer_32 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", (Class[])null);
            $method_getCreateDate_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class[])null);
            $method_getDescription_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class[])null);
            // A DocumentInterface-only getter, resolved there with no parameters.
            $method_getDocumentType_35 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getDocumentType", (Class[])null);
            $method_getDocuments_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", (Class[])null);
            $method_getEntityKey_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class[])null);
            $method_getEntityURL_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class[])null);
            $method_getExtensions_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class[])null);
            $method_getGUID_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class[])null);
            $method_getGroups_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", (Class[])null);
            // getIdentifier is resolved on PublicObjectInterface rather than the metadata
            // interface.
            $method_getIdentifier_42 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", (Class[])null);
            $method_getIdentities_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class[])null);
            $method_getImplementors_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", (Class[])null);
            $method_getKeywords_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class[])null);
            $method_getLockedBy_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", (Class[])null);
            $method_getModifyDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class[])null);
            // getName comes from PublicObjectInterface, while its setter setName is resolved on
            // MetadataInterface further down.
            $method_getName_48 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", (Class[])null);
            $method_getObjectProperties_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", (Class[])null);
            // getObjectURI, from PublicObjectInterface, is distinct from the DocumentInterface
            // getURI resolved below.
            $method_getObjectURI_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", (Class[])null);
            // getObjects belongs to DocumentInterface and pairs with the addObject, removeObject
            // and setObjects lookups on the same interface.
            $method_getObjects_51 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getObjects", (Class[])null);
            $method_getParent_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", (Class[])null);
            // getParentPath takes a prefix String. The no-argument getParent and getParents are
            // looked up separately.
            $method_getParentPath_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class[])null);
            $method_getPath_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // No-argument getPathUrl, stored with suffix 56.
            $method_getPathUrl_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (Class[])null);
            // getPathUrl with one String parameter, stored with suffix 57. Swapping the two fields
            // would send each call to the other overload.
            $method_getPathUrl_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPaths_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // getPermission takes an IdentityInterface and a PermissionInterface. This is the
            // first load of both classes; PermissionInterface comes from the security package.
            $method_getPermission_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            // Single-identity getPermissions overload.
            $method_getPermissions_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // The second getPermissions overload needs the Class of String[], loaded through the
            // name form Class.forName accepts for arrays. Primitive and array types cannot be
            // written as plain class names.
            $method_getPermissions_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))) });
            $method_getPreviousVersionNames_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", (Class[])null);
            $method_getPrimaryPropertyGroup_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", (Class[])null);
            // getProcessorInterface takes the same String key type that addProcessorInterface uses
            // on the same PublicObjectInterface.
            $method_getProcessorInterface_64 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPrompt_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class[])null);
            $method_getPrompts_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", (Class[])null);
            $method_getPropertyBag_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", (Class[])null);
            $method_getPropertySets_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", (Class[])null);
            $method_getRemarksList_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class[])null);
            // getReposId and getReposKey, on the next line, are separate no-argument methods with
            // different exception signatures in their forwarding methods.
            $method_getReposId_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class[])null);
            $method_getReposKey_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class[])null);
            $method_getRepository_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class[])null);
            $method_getRepositoryEntity_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class[])null);
            $method_getRepositoryName_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", (Class[])null);
            $method_getResponsibleParties_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", (Class[])null);
            $method_getState_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", (Class[])null);
            // getTextRole and getTextType, on the next line, are DocumentInterface getters
            // matching the setTextRole and setTextType setters looked up there.
            $method_getTextRole_77 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getTextRole", (Class[])null);
            $method_getTextType_78 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getTextType", (Class[])null);
            $method_getTrackingId_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class[])null);
            $method_getType_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class[])null);
            // getTypeDescriptor is resolved on PublicObjectInterface.
            $method_getTypeDescriptor_81 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", (Class[])null);
            // getURI is a DocumentInterface method returning a String. It is separate from
            // getObjectURI above.
            $method_getURI_82 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("getURI", (Class[])null);
            $method_getUsageVersion_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", (Class[])null);
            $method_getUsedByPrototypes_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", (Class[])null);
            $method_getUsingPrototype_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", (Class[])null);
            // getVersion takes a version name String, and its result is cast to MetadataInterface
            // in the forwarding method.
            $method_getVersion_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isAuthorized_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isCompatible_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", (Class[])null);
            $method_isDeleted_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", (Class[])null);
            $method_isDestroyed_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", (Class[])null);
            // Integer.TYPE stands for the primitive int parameter. Primitive classes cannot be
            // loaded by name, so this uses the constant instead of the class$ cache.
            $method_isLoggingEnabled_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_isObjectAlive_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", (Class[])null);
            $method_isReadCompatible_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", (Class[])null);
            // logMessage is matched by an int, two Strings and a Throwable, in exactly that order.
            $method_logMessage_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            // mapNameToFilesystem and mapUrlToFilesystem, on the next line, share the parameter
            // shape int, String, String and differ only by name.
            $method_mapNameToFilesystem_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // moveTo takes only a FolderInterface, unlike copyTo, which also takes a name String.
            $method_moveTo_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class[])null);
            $method_refresh_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class[])null);
            // removeAccessControl mirrors the addAccessControl lookup with the same single
            // parameter type.
            $method_removeAccessControl_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeDocument_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))) });
            $method_removeExtension_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeGroup_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { (class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))) });
            $method_removeImplementor_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { (class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))) });
            $method_removeKeyword_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // removeObject, like addObject, must be found on DocumentInterface.
            $method_removeObject_106 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("removeObject", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_removeObjectProperty_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { (class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))) });
            // removePermissions uses the same two-List shape as addPermissions.
            $method_removePermissions_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_removePrompt_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_removePropertySet_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { (class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))) });
            $method_removeResponsibleParty_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { (class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))) });
            $method_removeUsedByPrototype_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_rollback_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class[])null);
            $method_setAttribute_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setAttributes_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { (class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))) });
            // setDeleted takes no parameters, so the null array selects the no-argument form.
            $method_setDeleted_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", (Class[])null);
            $method_setDescription_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setDocuments_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setExtensions_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // setGUID takes a String. Its forwarding method declares IllegalStateException and
            // RemoteException only.
            $method_setGUID_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGroups_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setKeywords_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setObjectProperties_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // setObjects is resolved on DocumentInterface with a List parameter.
            $method_setObjects_125 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setObjects", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // setPermission reuses the IdentityInterface and PermissionInterface classes cached by
            // the getPermission lookup.
            $method_setPermission_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), (class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            // PropertyGroupInterface is loaded only here, for setPrimaryPropertyGroup.
            $method_setPrimaryPropertyGroup_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { (class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))) });
            $method_setPrompt_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))) });
            $method_setPrompts_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setRemarksList_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // setRepository takes a RepositoryInterface, cached from the information package.
            $method_setRepository_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_setTextRole_132 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setTextRole", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setTextType_133 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setTextType", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // setURI is a DocumentInterface method taking the URI as a String.
            $method_setURI_134 = (class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))).getMethod("setURI", new Class[] { (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setUsingPrototype_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_startTransaction_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class[])null);
            $method_toByteArray_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", (Class[])null);
            // transactionEvent takes a MetadataInterface source, the same type
            // addTransactionListener registers.
            $method_transactionEvent_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))) });
            $method_uncheckout_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", (Class[])null);
            $method_update_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class[])null);
            // updateFromBag takes the property-bag interface from the propertybag subpackage.
            $method_updateFromBag_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))) });
            // Last lookup. Once it succeeds, all Method fields are assigned and stubs can be
            // constructed.
            $method_version_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", (Class[])null);
        } catch (NoSuchMethodException nosuchmethodexception) {
            // Thrown as an Error, so class initialization fails with it directly. After that the
            // JVM marks the class as erroneous, and later attempts to use it in this class loader
            // fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Receives the remote reference that every forwarding method later invokes on. RemoteStub
     * keeps it in the protected ref field, so the stub has no other state of its own.
     */
    public OMRDocument_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Forwards a no-argument, no-result call. The argument array is null, the cached $method_add_0
     * names the operation, and the long is the method-hash argument of RemoteRef.invoke, which
     * identifies it to the remote side. The returned Object is ignored because the method is void.
     */
    public void add() throws RemoteException, ServiceException {
        // Declared as Object and cast at the call so that null is handed over as the argument
        // array. The same idiom recurs in each parameterless forwarding method below.
        Object object = null;
        try {
            // Blocks until the remote side replies or the call fails. The long must stay paired
            // with this Method, since the two together select the remote operation.
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_add_0, (Object[])object, 7442693827464960371L);
        } catch (RuntimeException runtimeexception) {
            // Unchecked exceptions, whether raised locally or sent back from the remote object,
            // pass through unwrapped. This clause has to come before the general Exception clause,
            // which would otherwise wrap them.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            // Connection and marshalling failures, and RemoteExceptions thrown remotely, reach the
            // caller as RemoteException without further wrapping.
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            // add declares ServiceException, so it is rethrown as is. Methods whose signature
            // omits it have no such clause.
            throw serviceexception;
        } catch (Exception exception) {
            // Catch-all for checked exceptions the signature does not declare. UnexpectedException
            // is itself a RemoteException, so callers that already handle RemoteException also
            // receive these.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Wraps the single access-control entry in a one-element array, so the runtime sends it as the
     * only parameter of the MetadataInterface operation. No null check happens here, and nothing
     * is read back.
     */
    public void addAccessControl(AccessControlEntryInterface accessControl) throws RemoteException, ServiceException {
        Object[] objects = {accessControl};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addAccessControl_1, objects, -8847387435231327470L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends name and value in that order, matching the two-String signature resolved at class
     * load. Swapping the array elements would not fail locally but would swap their meaning
     * remotely.
     */
    public void addAttribute(String name, String value) throws RemoteException, ServiceException {
        Object[] objects = {name, value};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addAttribute_2, objects, 761079132610767109L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The whole Map travels as one argument, so its contents must be marshallable. A marshalling
     * failure surfaces through the RemoteException clause rather than as a ServiceException.
     */
    public void addAttributes(Map attributes) throws RemoteException, ServiceException {
        Object[] objects = {attributes};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addAttributes_3, objects, 7593328259419364732L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Passes a DocumentInterface, which may itself be a stub of this class, as the only argument.
     * The void result means success shows only as a normal return.
     */
    public void addDocument(DocumentInterface document) throws RemoteException, ServiceException {
        Object[] objects = {document};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addDocument_4, objects, 4822487155378549369L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Three Strings go in declared order name, value, type. Array position is the only thing
     * binding each value to its parameter on the remote side.
     */
    public void addExtension(String name, String value, String type) throws RemoteException, ServiceException {
        Object[] objects = {name, value, type};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addExtension_5, objects, -8576251689251054743L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-element array holding the group. It mirrors removeGroup further down, which sends the
     * same type to a different operation.
     */
    public void addGroup(GroupInterface group) throws RemoteException, ServiceException {
        Object[] objects = {group};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addGroup_6, objects, 3774210227220219229L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the software component to addImplementor. getImplementors and removeImplementor,
     * further down, read and undo this through separate calls.
     */
    public void addImplementor(SoftwareComponentInterface component) throws RemoteException, ServiceException {
        Object[] objects = {component};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addImplementor_7, objects, 1741872414616178972L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards one keyword String. This method declares ServiceException, which removeKeyword and
     * getKeywords do not, so only this one of the three has a clause passing it through unwrapped.
     */
    public void addKeyword(String keyword) throws RemoteException, ServiceException {
        Object[] objects = {keyword};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addKeyword_8, objects, 4441610229541387665L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Document-specific operation whose Method comes from DocumentInterface. It sends a
     * MetadataInterface to be added and pairs with removeObject and setObjects on the same
     * interface.
     */
    public void addObject(MetadataInterface metadata) throws RemoteException, ServiceException {
        Object[] objects = {metadata};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addObject_9, objects, -3292774678769974710L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Uses $method_addObjectProperty_10, the PropertyInterface overload. Java picks this method by
     * the static argument type, and the separate Method field and hash make the remote side run
     * the matching overload too.
     */
    public void addObjectProperty(PropertyInterface property) throws RemoteException, ServiceException {
        Object[] objects = {property};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addObjectProperty_10, objects, 3147741962029631144L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Four-String overload using $method_addObjectProperty_11. Elements go in the order name,
     * value, type, role, and a misplaced element would be read remotely as the wrong field.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws RemoteException, ServiceException {
        Object[] objects = {name, value, type, role};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addObjectProperty_11, objects, -623876053988348648L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the identities list and the permissions list as two separate arguments, in that order.
     * How their entries correspond is left to the remote implementation, since nothing here checks
     * sizes or contents.
     */
    public void addPermissions(List identities, List permissions) throws RemoteException, ServiceException {
        Object[] objects = {identities, permissions};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addPermissions_12, objects, 4266949707165814556L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Operation declared on PublicObjectInterface. It sends a String key and the processor to
     * register. getProcessorInterface looks the processor up again by the same kind of key.
     */
    public void addProcessorInterface(String key, ProcessorInterface processor) throws RemoteException, ServiceException {
        Object[] objects = {key, processor};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addProcessorInterface_13, objects, -8419658830691266743L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards one prompt. The Method was resolved with the prompt-subpackage interface type,
     * shared with removePrompt and setPrompt.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
        Object[] objects = {prompt};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addPrompt_14, objects, -5621238586262955824L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Adds a property set remotely. getPropertySets later returns the collection as a raw List.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws RemoteException, ServiceException {
        Object[] objects = {propertySet};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addPropertySet_15, objects, 5613244649059673661L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One remark object in a one-element array. getRemarksList and setRemarksList handle the whole
     * list in separate round trips.
     */
    public void addRemark(RemarksInterface remark) throws RemoteException, ServiceException {
        Object[] objects = {remark};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addRemark_16, objects, -2623873714300352524L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a Responsibility from the publicobject package. removeResponsibleParty undoes it with
     * the same argument type.
     */
    public void addResponsibleParty(Responsibility responsibility) throws RemoteException, ServiceException {
        Object[] objects = {responsibility};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addResponsibleParty_17, objects, -2543694365363642190L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Registers a MetadataInterface listener. It declares only RemoteException, so there is no
     * ServiceException clause and any checked exception other than RemoteException comes back
     * wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        Object[] objects = {listener};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addTransactionListener_18, objects, 886476503012509840L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards a prototype reference. getUsedByPrototypes returns the resulting list, and
     * removeUsedByPrototype takes the same type.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws RemoteException, ServiceException {
        Object[] objects = {prototype};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_addUsedByPrototype_19, objects, -7334246136105475606L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void call with the same shape as add. Success shows only as a normal return,
     * since no status value comes back.
     */
    public void checkin() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_checkin_20, (Object[])object, -8833240841754761330L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same empty-argument forwarding as checkin, but with its own Method and hash, so the remote
     * side runs checkout rather than checkin.
     */
    public void checkout() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_checkout_21, (Object[])object, 6153307880765361497L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Loads a class by binary name through Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError with the same message. It can then be used inside the static
     * initializer's expressions without a checked exception. It is reached only when a cache field
     * is still null.
     */
    static Class class$(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Parameterless void commit. rollback further down has the identical form with a different
     * Method and hash.
     */
    public void commit() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_commit_22, (Object[])object, 8461082169793485964L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the target folder and new name, and returns the copy the remote side produces. The
     * reply is cast to MetadataInterface, and a null reply passes the cast and is returned as
     * null.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws RemoteException, ServiceException {
        Object[] objects = {folder, name};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_copyTo_23, objects, 6772617554510660057L);
            // A reply of another type raises ClassCastException here. Because it is a
            // RuntimeException, the first clause rethrows it unwrapped.
            return ((MetadataInterface)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the association name and unboxes the reply. If the reply were null, intValue would
     * throw NullPointerException, which the RuntimeException clause passes through.
     */
    public int countAssociatedObjects(String association) throws RemoteException, ServiceException {
        Object[] objects = {association};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_countAssociatedObjects_24, objects, -8632884651968850056L);
            // The primitive int result travels boxed, so it is read back as an Integer before
            // conversion.
            return ((Integer)object).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void call forwarded with $method_delete_25. It is separate from destroy and
     * setDeleted, which have their own Methods and narrower exception lists.
     */
    public void delete() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_delete_25, (Object[])object, 5524676105212060426L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Deletes one attribute by name. deleteAttributes below sends a whole List of names in a
     * single call instead.
     */
    public void deleteAttribute(String name) throws RemoteException, ServiceException {
        Object[] objects = {name};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_deleteAttribute_26, objects, -7430859456983296692L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards a List of attribute names in one round trip, compared with one call per name
     * through deleteAttribute.
     */
    public void deleteAttributes(List names) throws RemoteException, ServiceException {
        Object[] objects = {names};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_deleteAttributes_27, objects, 5911159917882062437L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. Without a ServiceException clause, any checked exception
     * other than RemoteException arrives as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_destroy_28, (Object[])object, 6818594404755407126L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads back a raw List. Element types are not checked here, so a wrong element type can only
     * fail later, when the caller casts an element.
     */
    public List getAccessControls() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getAccessControls_29, (Object[])object, 2025869076689622458L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the attribute name and casts the reply to String. A non-String reply would raise
     * ClassCastException, which passes through the RuntimeException clause.
     */
    public String getAttribute(String name) throws RemoteException, ServiceException {
        Object[] objects = {name};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getAttribute_30, objects, 2963675235010960570L);
            return ((String)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the attribute Map from the remote side as a raw Map. Entries are not checked here.
     */
    public Map getAttributes() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getAttributes_31, (Object[])object, 763275660637133954L);
            return ((Map)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Operation declared on PublicObjectInterface. The reply is cast to
     * PublicObjectContainerInterface, and a null reply stays null.
     */
    public PublicObjectContainerInterface getContainer() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getContainer_32, (Object[])object, -8081904522636727050L);
            return ((PublicObjectContainerInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to java.util.Date. getModifyDate further down has the same shape with a
     * different Method and hash.
     */
    public Date getCreateDate() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getCreateDate_33, (Object[])object, 8951706297049082161L);
            return ((Date)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException, so its catch list has no ServiceException clause.
     * setDescription has the same narrow signature.
     */
    public String getDescription() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getDescription_34, (Object[])object, 6422245352532609268L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Document-specific getter resolved on DocumentInterface. It returns the remote String after a
     * cast.
     */
    public String getDocumentType() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getDocumentType_35, (Object[])object, -7997100746504557942L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the raw List from getDocuments, resolved on MetadataInterface. It is distinct from
     * getObjects, which comes from DocumentInterface.
     */
    public List getDocuments() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getDocuments_36, (Object[])object, 9220837545405194418L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares IllegalStateException as well. Being unchecked, it is rethrown unchanged by the
     * RuntimeException clause rather than wrapped.
     */
    public String getEntityKey() throws IllegalStateException, RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getEntityKey_37, (Object[])object, -4451258846044427579L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * No arguments; the String reply is cast and returned. A ServiceException from the call is
     * rethrown by its own clause.
     */
    public String getEntityURL() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getEntityURL_38, (Object[])object, -7922427105319074282L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the extension entries as a raw List. setExtensions replaces them by sending a whole
     * List back.
     */
    public List getExtensions() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getExtensions_39, (Object[])object, -6484744825045916060L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. setGUID also omits ServiceException but adds
     * IllegalStateException.
     */
    public String getGUID() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getGUID_40, (Object[])object, 3260985488095191836L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the group list. addGroup, removeGroup and setGroups change it through separate round
     * trips.
     */
    public List getGroups() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getGroups_41, (Object[])object, -563451600141922064L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declared on PublicObjectInterface. The reply is cast to String.
     */
    public String getIdentifier() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getIdentifier_42, (Object[])object, -8978735495292764410L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless raw-List getter forwarded with $method_getIdentities_43.
     */
    public List getIdentities() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getIdentities_43, (Object[])object, 3284329200960785564L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the implementor list that addImplementor and removeImplementor change.
     */
    public List getImplementors() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getImplementors_44, (Object[])object, -1342738320897971246L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword and setKeywords. A checked exception other
     * than RemoteException therefore comes back as UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getKeywords_45, (Object[])object, -232382517811083357L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns a String as reported remotely. A null reply is returned unchanged after the cast.
     */
    public String getLockedBy() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getLockedBy_46, (Object[])object, 5286113507560349541L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same shape as getCreateDate, but forwarded through $method_getModifyDate_47 and its own
     * hash.
     */
    public Date getModifyDate() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getModifyDate_47, (Object[])object, -6340275859991883193L);
            return ((Date)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on PublicObjectInterface and declares only RemoteException. The reply is cast to
     * String.
     */
    public String getName() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getName_48, (Object[])object, 6317137956467216454L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the object properties as a raw List. These are the properties added singly by either
     * addObjectProperty overload or replaced through setObjectProperties.
     */
    public List getObjectProperties() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getObjectProperties_49, (Object[])object, 3790727268128200946L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declared on PublicObjectInterface. It returns a java.net.URI, whereas the document-level
     * getURI returns a String.
     */
    public URI getObjectURI() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getObjectURI_50, (Object[])object, -3389451203774971578L);
            return ((URI)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface getter for the list that addObject, removeObject and setObjects change.
     */
    public List getObjects() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getObjects_51, (Object[])object, 1349116120192943956L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to FolderInterface. getParents below returns a raw List instead of a
     * single folder.
     */
    public FolderInterface getParent() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getParent_52, (Object[])object, -5999348778138833175L);
            return ((FolderInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the prefix String as the only argument. The path the remote side builds comes back as
     * a String.
     */
    public String getParentPath(String prefix) throws RemoteException, ServiceException {
        Object[] objects = {prefix};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getParentPath_53, objects, 7561765735949755548L);
            return ((String)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * No arguments, raw List reply. The same type of reply comes from getPaths, which needs a
     * prefix.
     */
    public List getParents() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getParents_54, (Object[])object, -571488120429575443L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a prefix and returns one String path. getPaths further down sends the same argument
     * but returns a List.
     */
    public String getPath(String prefix) throws RemoteException, ServiceException {
        Object[] objects = {prefix};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPath_55, objects, -7796083542636641799L);
            return ((String)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * No-argument getPathUrl using $method_getPathUrl_56 and a null argument array.
     * IllegalStateException, being unchecked, passes through unchanged.
     */
    public PathUrl getPathUrl() throws IllegalStateException, RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPathUrl_56, (Object[])object, -8990921028060625775L);
            return ((PathUrl)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Prefix-taking getPathUrl using $method_getPathUrl_57. The distinct Method and hash keep the
     * remote side from running the no-argument overload.
     */
    public PathUrl getPathUrl(String prefix) throws IllegalStateException, RemoteException, ServiceException {
        Object[] objects = {prefix};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPathUrl_57, objects, 8182582069456259985L);
            return ((PathUrl)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a prefix and returns a raw List of paths. It is the list-valued counterpart of
     * getPath.
     */
    public List getPaths(String prefix) throws RemoteException, ServiceException {
        Object[] objects = {prefix};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPaths_58, objects, 4691299650759510396L);
            return ((List)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends an identity and a permission in that order, and casts the reply to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws RemoteException, ServiceException {
        Object[] objects = {identity, permission};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPermission_59, objects, -8612590569786759687L);
            return ((PermissionInterface)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * One-identity getPermissions overload with its own Method field, suffix 60.
     */
    public List getPermissions(IdentityInterface identity) throws RemoteException, ServiceException {
        Object[] objects = {identity};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPermissions_60, objects, 9174372858524116805L);
            return ((List)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The String array goes as a single element of the argument array. It is not spread into
     * separate arguments, so the remote side receives exactly two parameters.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws RemoteException, ServiceException {
        Object[] objects = {identity, permissionNames};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPermissions_61, objects, 1467122482621036163L);
            return ((List)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the previous version names as a raw List. getVersion can then fetch one of them by
     * name.
     */
    public List getPreviousVersionNames() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPreviousVersionNames_62, (Object[])object, 7204703858847556635L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to PropertyGroupInterface, the same type setPrimaryPropertyGroup sends.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPrimaryPropertyGroup_63, (Object[])object, -8221239679697376077L);
            return ((PropertyGroupInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declared on PublicObjectInterface. It sends a key and returns the processor registered
     * remotely under it, cast to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String key) throws RemoteException, ServiceException {
        Object[] objects = {key};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getProcessorInterface_64, objects, 803625468217054639L);
            return ((ProcessorInterface)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns a single prompt cast to the prompt-subpackage interface, whereas getPrompts below
     * returns a raw List.
     */
    public BaseOMRPromptInterface getPrompt() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPrompt_65, (Object[])object, -254650822067647184L);
            return ((BaseOMRPromptInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Raw List of prompts. setPrompts replaces the whole list, and addPrompt and removePrompt
     * change single entries.
     */
    public List getPrompts() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPrompts_66, (Object[])object, -1197915598759181214L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to PropertyBagInterface. updateFromBag sends a bag of that type back in a
     * separate call.
     */
    public PropertyBagInterface getPropertyBag() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPropertyBag_67, (Object[])object, -8895282352666817743L);
            return ((PropertyBagInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless raw-List getter for the property sets that addPropertySet and
     * removePropertySet change.
     */
    public List getPropertySets() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getPropertySets_68, (Object[])object, -8924469251878218100L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the remarks as a raw List. setRemarksList sends a whole List back.
     */
    public List getRemarksList() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getRemarksList_69, (Object[])object, -2226885436011130726L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException, while getReposKey, next, also declares ServiceException. Each
     * has its own catch list.
     */
    public String getReposId() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getReposId_70, (Object[])object, -6821354962582609225L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same parameterless String getter shape as getReposId, but with a ServiceException clause.
     */
    public String getReposKey() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getReposKey_71, (Object[])object, -129831054376263649L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. The reply is cast to RepositoryInterface, the type
     * setRepository accepts.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getRepository_72, (Object[])object, -7853536929140648424L);
            return ((RepositoryInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The result is declared as Object and returned without a cast, so no ClassCastException can
     * arise at this point.
     */
    public Object getRepositoryEntity() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getRepositoryEntity_73, (Object[])object, 7600504658432399519L);
            return (object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless String getter that declares only RemoteException.
     */
    public String getRepositoryName() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getRepositoryName_74, (Object[])object, -3871187540895422399L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the responsible parties as a raw List. addResponsibleParty and
     * removeResponsibleParty change it one Responsibility at a time.
     */
    public List getResponsibleParties() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getResponsibleParties_75, (Object[])object, -2103850685834747036L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The int reply travels as an Integer and is unboxed. A null reply would make intValue throw
     * NullPointerException, which the RuntimeException clause rethrows.
     */
    public int getState() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getState_76, (Object[])object, 905183520575560769L);
            return ((Integer)object0).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface getter for the text role. setTextRole sends a new value in a separate
     * call.
     */
    public String getTextRole() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getTextRole_77, (Object[])object, 6002285327210231772L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface getter for the text type, mirrored by setTextType.
     */
    public String getTextType() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getTextType_78, (Object[])object, 4217142188423948446L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. The boxed int reply is unboxed as in getState.
     */
    public int getTrackingId() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getTrackingId_79, (Object[])object, -525969323502907592L);
            return ((Integer)object0).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless getType returning a String. It declares only RemoteException.
     */
    public String getType() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getType_80, (Object[])object, 6339767745089472097L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declared on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getTypeDescriptor_81, (Object[])object, 5399179324629519242L);
            return ((TypeDescriptorInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface getter returning the URI as a String, in contrast to getObjectURI, which
     * returns java.net.URI.
     */
    public String getURI() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getURI_82, (Object[])object, -3978829511091163918L);
            return ((String)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to UsageVersion. This method declares only RemoteException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getUsageVersion_83, (Object[])object, -3157196169784891574L);
            return ((UsageVersion)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the prototypes recorded through addUsedByPrototype, as a raw List.
     */
    public List getUsedByPrototypes() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getUsedByPrototypes_84, (Object[])object, -871703469105856936L);
            return ((List)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns a single MetadataInterface, the type setUsingPrototype sends.
     */
    public MetadataInterface getUsingPrototype() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getUsingPrototype_85, (Object[])object, 386345585017377701L);
            return ((MetadataInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the version name and casts the reply to MetadataInterface. A null reply is returned as
     * null.
     */
    public MetadataInterface getVersion(String versionName) throws RemoteException, ServiceException {
        Object[] objects = {versionName};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_getVersion_86, objects, -3946630260179826853L);
            return ((MetadataInterface)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the permission name and unboxes a Boolean reply. A null reply would throw
     * NullPointerException through the RuntimeException clause.
     */
    public boolean isAuthorized(String permission) throws RemoteException, ServiceException {
        Object[] objects = {permission};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isAuthorized_87, objects, -7458754144697034750L);
            return ((Boolean)object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless boolean query. The Boolean reply is unboxed, and only RemoteException is
     * declared.
     */
    public boolean isCompatible() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isCompatible_88, (Object[])object, 4396838762240044315L);
            return ((Boolean)object0).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same shape as isCompatible, forwarded through $method_isDeleted_89.
     */
    public boolean isDeleted() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isDeleted_89, (Object[])object, 8099807911319441201L);
            return ((Boolean)object0).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless boolean query with its own Method and hash, separate from isDeleted.
     */
    public boolean isDestroyed() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isDestroyed_90, (Object[])object, -1148092397092838689L);
            return ((Boolean)object0).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The level is boxed into an Integer because the argument array holds Objects. The Method
     * resolved with Integer.TYPE marks that parameter as a primitive int.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        Object[] objects = {new Integer(level), category};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isLoggingEnabled_91, objects, 2969419144513885340L);
            return ((Boolean)object).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Unlike the other is-queries here, this one declares ServiceException and has a clause for
     * it.
     */
    public boolean isObjectAlive() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isObjectAlive_92, (Object[])object, 8154455009868232890L);
            return ((Boolean)object0).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless boolean query declaring only RemoteException.
     */
    public boolean isReadCompatible() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_isReadCompatible_93, (Object[])object, -5239268838906397000L);
            return ((Boolean)object0).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Packs the boxed level, category, message and throwable in signature order. The throwable is
     * sent as a plain argument, not thrown.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        Object[] objects = {new Integer(level), category, message, throwable};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_logMessage_94, objects, 906756488655417102L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Boxes the flags and sends name and substitute. IllegalArgumentException is unchecked, so it
     * passes through the RuntimeException clause unchanged.
     */
    public String mapNameToFilesystem(int flags, String name, String substitute) throws IllegalArgumentException, RemoteException {
        Object[] objects = {new Integer(flags), name, substitute};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_mapNameToFilesystem_95, objects, -2603739859729675193L);
            return ((String)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same argument shape as mapNameToFilesystem, but also declares ServiceException, so it has
     * one more catch clause.
     */
    public String mapUrlToFilesystem(int flags, String url, String substitute) throws IllegalArgumentException, RemoteException, ServiceException {
        Object[] objects = {new Integer(flags), url, substitute};
        try {
            Object object = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_mapUrlToFilesystem_96, objects, 6144668774629123352L);
            return ((String)object);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends only the target folder. No result comes back, unlike copyTo, which returns the copy.
     */
    public void moveTo(FolderInterface folder) throws RemoteException, ServiceException {
        Object[] objects = {folder};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_moveTo_97, objects, -2034902831626191285L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the reply as a plain Object without a cast, like getRepositoryEntity.
     */
    public Object newServiceObject() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_newServiceObject_98, (Object[])object, -1437652691020425890L);
            return (object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void call forwarded with $method_refresh_99. Success shows only as a normal
     * return.
     */
    public void refresh() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_refresh_99, (Object[])object, -1839555486148286050L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the entry to remove, using the same parameter type as addAccessControl.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControl) throws RemoteException, ServiceException {
        Object[] objects = {accessControl};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeAccessControl_100, objects, -1527077961722529729L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the document to detach. It takes the same DocumentInterface parameter as addDocument.
     */
    public void removeDocument(DocumentInterface document) throws RemoteException, ServiceException {
        Object[] objects = {document};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeDocument_101, objects, -8852048399202075089L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Removes an extension by name only. addExtension needed name, value and type.
     */
    public void removeExtension(String name) throws RemoteException, ServiceException {
        Object[] objects = {name};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeExtension_102, objects, -2243322018182452874L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the group to remove, the reverse of addGroup.
     */
    public void removeGroup(GroupInterface group) throws RemoteException, ServiceException {
        Object[] objects = {group};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeGroup_103, objects, -3912787000550096482L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the component to remove, the reverse of addImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws RemoteException, ServiceException {
        Object[] objects = {component};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeImplementor_104, objects, -1666983456099424359L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword. Any checked exception other than
     * RemoteException comes back as UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        Object[] objects = {keyword};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeKeyword_105, objects, -2945422562335956220L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface operation that sends the MetadataInterface to remove, the reverse of
     * addObject.
     */
    public void removeObject(MetadataInterface metadata) throws RemoteException, ServiceException {
        Object[] objects = {metadata};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeObject_106, objects, -223985778972034409L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Removes by PropertyInterface. It has a single form, while addObjectProperty has two
     * overloads.
     */
    public void removeObjectProperty(PropertyInterface property) throws RemoteException, ServiceException {
        Object[] objects = {property};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeObjectProperty_107, objects, -2621398246677781241L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the identities list and the permissions list in the same order addPermissions uses.
     */
    public void removePermissions(List identities, List permissions) throws RemoteException, ServiceException {
        Object[] objects = {identities, permissions};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removePermissions_108, objects, -1430451686368349931L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the prompt to remove, the same type addPrompt sends.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
        Object[] objects = {prompt};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removePrompt_109, objects, 531244550902390795L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the property set to remove, the reverse of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws RemoteException, ServiceException {
        Object[] objects = {propertySet};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removePropertySet_110, objects, 6915855289119908557L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the Responsibility to remove, the reverse of addResponsibleParty.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws RemoteException, ServiceException {
        Object[] objects = {responsibility};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeResponsibleParty_111, objects, -1354786829323652222L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the prototype reference to remove, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws RemoteException, ServiceException {
        Object[] objects = {prototype};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_removeUsedByPrototype_112, objects, 2762497933218791917L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void rollback, the counterpart of commit with its own Method and hash.
     */
    public void rollback() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_rollback_113, (Object[])object, -2202008398766919932L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same two-String packing as addAttribute, but forwarded through $method_setAttribute_114.
     * Name and value must stay in that order.
     */
    public void setAttribute(String name, String value) throws RemoteException, ServiceException {
        Object[] objects = {name, value};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setAttribute_114, objects, -2458388572954640062L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a whole attribute Map. It differs from addAttributes only in the Method and hash used.
     */
    public void setAttributes(Map attributes) throws RemoteException, ServiceException {
        Object[] objects = {attributes};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setAttributes_115, objects, 8200640145628384533L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. It is a parameterless void call separate from delete.
     */
    public void setDeleted() throws RemoteException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setDeleted_116, (Object[])object, -5004225688189518098L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the description and declares only RemoteException, like getDescription.
     */
    public void setDescription(String description) throws RemoteException {
        Object[] objects = {description};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setDescription_117, objects, 1187524813690193809L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a whole List of documents as one argument. addDocument and removeDocument change
     * single entries.
     */
    public void setDocuments(List documents) throws RemoteException, ServiceException {
        Object[] objects = {documents};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setDocuments_118, objects, 4887713659993296414L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Replaces the extension list with the List sent.
     */
    public void setExtensions(List extensions) throws RemoteException, ServiceException {
        Object[] objects = {extensions};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setExtensions_119, objects, -8569115626697169622L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the GUID String. The declared IllegalStateException is unchecked and passes through
     * unchanged.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        Object[] objects = {guid};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setGUID_120, objects, -8022097097633271269L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a whole List of groups as one argument.
     */
    public void setGroups(List groups) throws RemoteException, ServiceException {
        Object[] objects = {groups};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setGroups_121, objects, -9212897321217132214L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a whole keyword List and declares ServiceException, unlike removeKeyword.
     */
    public void setKeywords(List keywords) throws RemoteException, ServiceException {
        Object[] objects = {keywords};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setKeywords_122, objects, -1309350114524522354L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Declares only RemoteException. The Method comes from MetadataInterface, while getName's
     * comes from PublicObjectInterface.
     */
    public void setName(String name) throws RemoteException {
        Object[] objects = {name};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setName_123, objects, 1344297395548290975L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a whole List of object properties to replace those held remotely.
     */
    public void setObjectProperties(List properties) throws RemoteException, ServiceException {
        Object[] objects = {properties};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setObjectProperties_124, objects, 1537039905971296981L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface operation that sends a List of metadata objects as one argument.
     */
    public void setObjects(List metadataObjects) throws RemoteException, ServiceException {
        Object[] objects = {metadataObjects};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setObjects_125, objects, 2860854395342866891L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends identity and permission in the same order getPermission uses, with no reply read back.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws RemoteException, ServiceException {
        Object[] objects = {identity, permission};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setPermission_126, objects, -2638986286967711250L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the property group that getPrimaryPropertyGroup later returns.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws RemoteException, ServiceException {
        Object[] objects = {propertyGroup};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setPrimaryPropertyGroup_127, objects, 5357499094413990366L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a single prompt, whereas setPrompts sends a whole List.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
        Object[] objects = {prompt};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setPrompt_128, objects, -7486118938728724040L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the full prompt List in one argument.
     */
    public void setPrompts(List prompts) throws RemoteException, ServiceException {
        Object[] objects = {prompts};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setPrompts_129, objects, -2684518266735598211L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the full remarks List that getRemarksList later returns.
     */
    public void setRemarksList(List remarks) throws RemoteException, ServiceException {
        Object[] objects = {remarks};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setRemarksList_130, objects, 3751382643998809091L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a RepositoryInterface. It declares only RemoteException plus the unchecked
     * IllegalStateException.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        Object[] objects = {repository};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setRepository_131, objects, 120275404863820594L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface setter for the text role String.
     */
    public void setTextRole(String textRole) throws RemoteException, ServiceException {
        Object[] objects = {textRole};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setTextRole_132, objects, 1121541043230016926L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface setter for the text type String.
     */
    public void setTextType(String textType) throws RemoteException, ServiceException {
        Object[] objects = {textType};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setTextType_133, objects, 2181163506166532352L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * DocumentInterface setter that sends the URI as a String, not as java.net.URI.
     */
    public void setURI(String uri) throws RemoteException, ServiceException {
        Object[] objects = {uri};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setURI_134, objects, 5684231051276507294L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the prototype that getUsingPrototype later returns.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws RemoteException, ServiceException {
        Object[] objects = {prototype};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_setUsingPrototype_135, objects, 8836526354904243383L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless call whose reply is cast to MetadataInterface. A null reply stays null.
     */
    public MetadataInterface startTransaction() throws RemoteException, ServiceException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_startTransaction_136, (Object[])object, 5812944659680767189L);
            return ((MetadataInterface)object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Casts the reply to byte[]. Any other type raises ClassCastException, rethrown by the
     * RuntimeException clause.
     */
    public byte[] toByteArray() throws RemoteException {
        Object object = null;
        try {
            Object object0 = this.ref.invoke(this, (Method)OMRDocument_Stub.$method_toByteArray_137, (Object[])object, 8118768722891900725L);
            return ((byte[]) object0);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a MetadataInterface source and declares only RemoteException, like
     * addTransactionListener.
     */
    public void transactionEvent(MetadataInterface source) throws RemoteException {
        Object[] objects = {source};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_transactionEvent_138, objects, -76357989635253374L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void call with the same shape as checkout but its own Method and hash.
     */
    public void uncheckout() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_uncheckout_139, (Object[])object, -5716341387863267811L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void update forwarded with $method_update_140.
     */
    public void update() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_update_140, (Object[])object, 1280084423979775606L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends a property bag, the type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface bag) throws RemoteException, ServiceException {
        Object[] objects = {bag};
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_updateFromBag_141, objects, 7833742152936447566L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Parameterless void call through the last Method field, $method_version_142.
     */
    public void version() throws RemoteException, ServiceException {
        Object object = null;
        try {
            this.ref.invoke(this, (Method)OMRDocument_Stub.$method_version_142, (Object[])object, 8832550225779068552L);
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
