/*
 * Client-side proxy for a remote org-chart document: each remote method packs its arguments into
 * an Object array, or passes null when there are none, and hands them to the RemoteRef held by the
 * RemoteStub base class together with a cached reflective Method and a fixed long method hash,
 * then casts or unboxes what comes back. The static initializer resolves every Method handle once,
 * at class load, from MetadataInterface, OrgChartDocumentInterface or PublicObjectInterface, so a
 * signature that no longer exists fails class initialization rather than a later call. Every
 * method sorts failures the same way: unchecked and remote exceptions pass through unchanged,
 * ServiceException passes through where the method declares it, and any other checked exception is
 * wrapped in UnexpectedException. The only state shared between calls is the inherited reference
 * and the static Method and Class caches, which are written only during class initialization.
 */
package com.ralnoro.solutions.services.information.metadata;

import java.lang.reflect.Method;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Vector;

// RMI client stub: every call is forwarded to the remote object through the remote reference.

public final class OrgChartDocument_Stub
    extends RemoteStub
    implements com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote
{
    /**
     * Fixed serial version for the stub's serialized form; RemoteStub is serializable, so a stub
     * handed from one JVM to another deserializes against this class only while both sides carry
     * the same number here.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the interface methods forwarded in the first group below, all
     * assigned in the first block of the static initializer; the numeric suffix only keeps
     * overloads such as getPathUrl and getPermissions apart, and each handle is passed to
     * ref.invoke by exactly one stub method.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addExtension_2;
    private static java.lang.reflect.Method $method_addKeyword_3;
    private static java.lang.reflect.Method $method_addPermissions_4;
    private static java.lang.reflect.Method $method_addRemark_5;
    private static java.lang.reflect.Method $method_commit_6;
    private static java.lang.reflect.Method $method_copyTo_7;
    private static java.lang.reflect.Method $method_delete_8;
    private static java.lang.reflect.Method $method_getAccessControls_9;
    /**
     * This handle and the other column, grouping, hierarchy, root, statistics, stored process and
     * summary table handles are resolved on OrgChartDocumentInterface rather than
     * MetadataInterface, because those methods belong to the document's own interface.
     */
    private static java.lang.reflect.Method $method_getAnalysisColumnsDesc_10;
    private static java.lang.reflect.Method $method_getAnalysisColumns_11;
    private static java.lang.reflect.Method $method_getColumnAttributes_12;
    private static java.lang.reflect.Method $method_getCreateDate_13;
    private static java.lang.reflect.Method $method_getDescription_14;
    private static java.lang.reflect.Method $method_getEntityKey_15;
    private static java.lang.reflect.Method $method_getEntityURL_16;
    private static java.lang.reflect.Method $method_getExtensions_17;
    private static java.lang.reflect.Method $method_getGUID_18;
    private static java.lang.reflect.Method $method_getGroupingColumnsDesc_19;
    private static java.lang.reflect.Method $method_getGroupingColumns_20;
    private static java.lang.reflect.Method $method_getGroupings_21;
    private static java.lang.reflect.Method $method_getHierarchyColumnDesc_22;
    private static java.lang.reflect.Method $method_getHierarchyColumn_23;
    private static java.lang.reflect.Method $method_getIdentities_24;
    private static java.lang.reflect.Method $method_getKeywords_25;
    private static java.lang.reflect.Method $method_getModifyDate_26;
    private static java.lang.reflect.Method $method_getName_27;
    private static java.lang.reflect.Method $method_getParentPath_28;
    private static java.lang.reflect.Method $method_getParents_29;
    private static java.lang.reflect.Method $method_getPath_30;
    /**
     * Handle for the no-argument getPathUrl; the next field holds the String overload, and each
     * overload's stub method must pass its own handle and hash or the call would be described with
     * the wrong parameter types.
     */
    private static java.lang.reflect.Method $method_getPathUrl0_31;
    private static java.lang.reflect.Method $method_getPathUrl1_32;
    private static java.lang.reflect.Method $method_getPaths_33;
    private static java.lang.reflect.Method $method_getPermission_34;
    /**
     * Handle for the one-argument getPermissions taking an IdentityInterface; the next field
     * covers the overload that adds a String array, and Java overload resolution at the call site
     * decides which stub method, and so which handle, is used.
     */
    private static java.lang.reflect.Method $method_getPermissions_35;
    private static java.lang.reflect.Method $method_getPermissions_36;
    private static java.lang.reflect.Method $method_getRemarksList_37;
    private static java.lang.reflect.Method $method_getReposId_38;
    private static java.lang.reflect.Method $method_getReposKey_39;
    private static java.lang.reflect.Method $method_getRepositoryEntity_40;
    private static java.lang.reflect.Method $method_getRepository_41;
    private static java.lang.reflect.Method $method_getRoot_42;
    private static java.lang.reflect.Method $method_getSelectedAnalysisColumnsDesc_43;
    private static java.lang.reflect.Method $method_getSelectedAnalysisColumns_44;
    private static java.lang.reflect.Method $method_getSelectedGroupingColumnsDesc_45;
    private static java.lang.reflect.Method $method_getSelectedGroupingColumns_46;
    private static java.lang.reflect.Method $method_getStatistics_47;
    private static java.lang.reflect.Method $method_getStoredProcessInterface_48;
    private static java.lang.reflect.Method $method_getSummaryTable_49;
    private static java.lang.reflect.Method $method_getTrackingId_50;
    private static java.lang.reflect.Method $method_getType_51;
    private static java.lang.reflect.Method $method_isAuthorized_52;
    private static java.lang.reflect.Method $method_isLoggingEnabled_53;
    private static java.lang.reflect.Method $method_logMessage_54;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_55;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_56;
    private static java.lang.reflect.Method $method_moveTo_57;
    private static java.lang.reflect.Method $method_newServiceObject_58;
    private static java.lang.reflect.Method $method_refresh_59;
    private static java.lang.reflect.Method $method_removeAccessControl_60;
    private static java.lang.reflect.Method $method_removeExtension_61;
    private static java.lang.reflect.Method $method_removeKeyword_62;
    private static java.lang.reflect.Method $method_removePermissions_63;
    private static java.lang.reflect.Method $method_rollback_64;
    private static java.lang.reflect.Method $method_setDescription_65;
    private static java.lang.reflect.Method $method_setGUID_66;
    private static java.lang.reflect.Method $method_setKeywords_67;
    private static java.lang.reflect.Method $method_setName_68;
    private static java.lang.reflect.Method $method_setPermission_69;
    private static java.lang.reflect.Method $method_setRemarksList_70;
    private static java.lang.reflect.Method $method_setRepository_71;
    private static java.lang.reflect.Method $method_startTransaction_72;
    private static java.lang.reflect.Method $method_update_73;
    /**
     * Second set of handles, assigned after the first in the static initializer through plain
     * class literals; each one is used by exactly one of the stub methods that follow update near
     * the end of the class.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * Separate handle for the four-String overload of addObjectProperty, kept apart from the
     * PropertyInterface overload held in the field just above so each overload sends its own
     * Method and hash.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
    /**
     * Resolved on PublicObjectInterface, as are the container, identifier, object URI, processor
     * interface and type descriptor handles; getMethod finds it only if that interface declares or
     * inherits a public method with exactly these parameter types.
     */
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCountAssociatedObjects;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodRemoveDocument;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGroups;
    private static Method methodSetObjectProperties;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetUsingPrototype;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdateFromBag;
    private static Method methodVersion;
    
    /**
     * Lazily filled Class caches for the first initializer block: each stays null until class$
     * loads it the first time it is needed, after which every later lookup in the block reuses the
     * cached Class instead of calling Class.forName again.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$List;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    /**
     * Cache for the org-chart document interface, the lookup target for the analysis, grouping,
     * hierarchy, root, statistics, stored process and summary table handles.
     */
    static Class class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface;
    static Class class$java$util$Vector;
    /**
     * Holds the String array class, loaded through its JVM binary name because an array type has
     * no ordinary class name; it is a parameter type for getColumnAttributes and for the
     * two-argument getPermissions.
     */
    static Class class$java$lang$String$2D;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * Needed only as the last parameter type of logMessage.
     */
    static Class class$java$lang$Throwable;
    /**
     * Needed only as the parameter type of setRepository; it lives in a different package from the
     * metadata interfaces but is loaded and cached the same way.
     */
    static Class class$com$sas$services$information$RepositoryInterface;
    
    static {
        // A lookup in this block that finds no matching public method jumps straight to the single
        // catch below, so class initialization stops at that statement and the class never becomes
        // usable.
        try {
            // For a method with no parameters the lookup passes an empty Class array; getMethod
            // matches on name and exact parameter types, so this finds only the zero-argument add.
            $method_add_0 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // The parameter type is taken from its own cache field; the ternary loads
            // AccessControlEntryInterface on first use here and the same Class is reused later for
            // removeAccessControl.
            $method_addAccessControl_1 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            // The ternary caching means String is loaded once, on its first use in this block, and
            // the same Class object fills all three parameter slots and every later String lookup.
            $method_addExtension_2 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_addKeyword_3 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Both parameters resolve to List through the same cache, and the identical pair is
            // used again for removePermissions further down.
            $method_addPermissions_4 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_addRemark_5 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { ((class$com$sas$services$information$metadata$RemarksInterface != null) ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))) });
            $method_commit_6 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            $method_copyTo_7 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_delete_8 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            $method_getAccessControls_9 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            // From here on some lookups switch to OrgChartDocumentInterface for the
            // document-specific methods; a method missing there raises NoSuchMethodException even
            // if another interface declares it.
            $method_getAnalysisColumnsDesc_10 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getAnalysisColumnsDesc", new Class[0]);
            $method_getAnalysisColumns_11 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getAnalysisColumns", new Class[0]);
            // Parameter order matters: the Vector comes first and the String array second,
            // matching the order the stub later puts the arguments in its Object array.
            $method_getColumnAttributes_12 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getColumnAttributes", new Class[] { ((class$java$util$Vector != null) ? class$java$util$Vector : (class$java$util$Vector = class$("java.util.Vector"))), ((class$java$lang$String$2D != null) ? class$java$lang$String$2D : (class$java$lang$String$2D = class$("[Ljava.lang.String;"))) });
            $method_getCreateDate_13 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            $method_getDescription_14 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            $method_getEntityKey_15 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_16 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            $method_getExtensions_17 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            $method_getGUID_18 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            $method_getGroupingColumnsDesc_19 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getGroupingColumnsDesc", new Class[0]);
            $method_getGroupingColumns_20 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getGroupingColumns", new Class[0]);
            $method_getGroupings_21 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getGroupings", new Class[0]);
            $method_getHierarchyColumnDesc_22 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getHierarchyColumnDesc", new Class[0]);
            $method_getHierarchyColumn_23 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getHierarchyColumn", new Class[0]);
            $method_getIdentities_24 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            $method_getKeywords_25 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            $method_getModifyDate_26 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            $method_getName_27 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
            // getParentPath, getPath and getPaths each take one String, so they are told apart
            // here only by their names.
            $method_getParentPath_28 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getParents_29 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            $method_getPath_30 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // getPathUrl is resolved twice, once with no parameters and once with a String,
            // because each overload needs its own Method object.
            $method_getPathUrl0_31 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            $method_getPathUrl1_32 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_getPaths_33 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // getPermission takes an identity and a permission, two types loaded lazily into
            // separate caches on their first use here.
            $method_getPermission_34 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_getPermissions_35 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))) });
            // Same name as the previous lookup; the extra String array parameter is what makes
            // getMethod return the second getPermissions overload.
            $method_getPermissions_36 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$java$lang$String$2D != null) ? class$java$lang$String$2D : (class$java$lang$String$2D = class$("[Ljava.lang.String;"))) });
            $method_getRemarksList_37 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            $method_getReposId_38 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            $method_getReposKey_39 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            $method_getRepositoryEntity_40 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            $method_getRepository_41 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            $method_getRoot_42 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getRoot", new Class[0]);
            $method_getSelectedAnalysisColumnsDesc_43 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getSelectedAnalysisColumnsDesc", new Class[0]);
            $method_getSelectedAnalysisColumns_44 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getSelectedAnalysisColumns", new Class[0]);
            $method_getSelectedGroupingColumnsDesc_45 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getSelectedGroupingColumnsDesc", new Class[0]);
            $method_getSelectedGroupingColumns_46 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getSelectedGroupingColumns", new Class[0]);
            $method_getStatistics_47 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getStatistics", new Class[0]);
            $method_getStoredProcessInterface_48 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getStoredProcessInterface", new Class[0]);
            $method_getSummaryTable_49 = ((class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface != null) ? class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface : (class$com$sas$solutions$services$information$metadata$OrgChartDocumentInterface = class$("com.ralnoro.solutions.services.information.metadata.OrgChartDocumentInterface"))).getMethod("getSummaryTable", new Class[0]);
            $method_getTrackingId_50 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            $method_getType_51 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            $method_isAuthorized_52 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // Integer.TYPE is the primitive int class; getMethod needs it to match an int
            // parameter, and Integer.class would not match, so the lookup would fail.
            $method_isLoggingEnabled_53 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // The Throwable parameter comes through the same lazy cache; this is the only lookup
            // that needs it.
            $method_logMessage_54 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$Throwable != null) ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))) });
            $method_mapNameToFilesystem_55 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_mapUrlToFilesystem_56 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            // moveTo reuses the FolderInterface cache first filled for copyTo, but takes only the
            // folder, without copyTo's String.
            $method_moveTo_57 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { ((class$com$sas$services$information$metadata$FolderInterface != null) ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))) });
            $method_newServiceObject_58 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            $method_refresh_59 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            $method_removeAccessControl_60 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { ((class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))) });
            $method_removeExtension_61 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removeKeyword_62 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_removePermissions_63 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))), ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_rollback_64 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            $method_setDescription_65 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setGUID_66 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setKeywords_67 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            $method_setName_68 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) });
            $method_setPermission_69 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { ((class$com$sas$services$information$metadata$IdentityInterface != null) ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))), ((class$com$sas$services$security$PermissionInterface != null) ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))) });
            $method_setRemarksList_70 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))) });
            // The RepositoryInterface cache is filled here on its only use in the block.
            $method_setRepository_71 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { ((class$com$sas$services$information$RepositoryInterface != null) ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))) });
            $method_startTransaction_72 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            $method_update_73 = ((class$com$sas$services$information$metadata$MetadataInterface != null) ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is; the class
            // is then marked as failed and any later attempt to use it fails with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
        // The second group gives every lookup its own try block, so each failure is tied to one
        // statement, though all of them throw the same NoSuchMethodError message.
        try {
            // Class literals are resolved by the language without a string lookup, so these
            // statements need neither class$ nor the Class cache fields used above.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The four String parameters select the String overload of addObjectProperty; the
            // PropertyInterface overload is resolved separately just above.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Looked up on PublicObjectInterface, which must declare or inherit a public
            // addProcessorInterface taking a String and a ProcessorInterface in that order.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addTransactionListener takes a MetadataInterface; the same parameter type is used
            // for addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and
            // transactionEvent.
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckin = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCountAssociatedObjects = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDestroy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getContainer is another lookup on PublicObjectInterface rather than
            // MetadataInterface, like getIdentifier, getObjectURI, getProcessorInterface and
            // getTypeDescriptor below.
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetImplementors = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetLockedBy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectURI = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPreviousVersionNames = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertyBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertySets = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryName = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetResponsibleParties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetState = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTypeDescriptor = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsageVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsedByPrototypes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes a String, unlike the no-argument version resolved at the end of
            // this block; they are different names, not overloads.
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // setPrimaryPropertyGroup takes a PropertyGroupInterface, the same type
            // getPrimaryPropertyGroup later casts its result to.
            methodSetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[]{com.ralnoro.services.information.metadata.PropertyGroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodToByteArray = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // updateFromBag takes a property bag interface from a subpackage, the same type
            // getPropertyBag later casts its result to.
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Last lookup; once it succeeds every Method field used by the stub methods below
            // holds a value.
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
    }
    
    /**
     * Binds the stub to a remote reference; RemoteStub keeps it in the inherited ref field through
     * which every method below invokes, so a null reference makes each call fail with a
     * NullPointerException that the catches pass through unchanged.
     */
    public OrgChartDocument_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Forwards add with no arguments, so the argument array is null rather than empty; the result
     * of invoke is dropped and only exceptions reach the caller.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // Each call passes the stub itself, the cached Method, the arguments and the method
            // hash; the hash has to stay paired with this Method, since the server side uses it to
            // select the method to run.
            this.ref.invoke(this, OrgChartDocument_Stub.$method_add_0, null, 7442693827464960371L);
        }
        catch (RuntimeException ex) {
            // Unchecked exceptions, including those the reference rethrows from the server, go out
            // unchanged; this catch has to come before the Exception catch below, which would
            // otherwise wrap them.
            throw ex;
        }
        catch (RemoteException ex2) {
            // Transport and marshalling failures already arrive as RemoteException, which every
            // method declares, so they pass through untouched.
            throw ex2;
        }
        catch (ServiceException ex3) {
            // ServiceException is declared here and rethrown as is; this catch order compiles only
            // because ServiceException is neither a RuntimeException nor a RemoteException
            // subtype.
            throw ex3;
        }
        catch (Exception ex4) {
            // Any other checked exception would break the throws clause, so it is wrapped in
            // UnexpectedException, which extends RemoteException and therefore stays within what
            // the method declares.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends one access control entry to addAccessControl in a one-element array whose position
     * matches the single parameter type resolved for this handle; failures are sorted exactly as
     * in add.
     */
    public void addAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_addAccessControl_1, new Object[] { accessControlEntryInterface }, -8847387435231327470L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards the three Strings to addExtension in the order given; the server receives them in
     * the same positions, so reordering the array here would silently reorder them remotely.
     */
    public void addExtension(final String s, final String s2, final String s3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_addExtension_2, new Object[] { s, s2, s3 }, -8576251689251054743L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Adds one keyword remotely; a null String is placed in the array as is, and whatever the
     * server does with it comes back either as a return or through the same catches as add.
     */
    public void addKeyword(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_addKeyword_3, new Object[] { s }, 4441610229541387665L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Passes both lists to addPermissions in order, and their elements are marshalled along with
     * them; an element that cannot be marshalled makes the call fail with a RemoteException before
     * the server runs anything.
     */
    public void addPermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_addPermissions_4, new Object[] { list, list2 }, 4266949707165814556L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards one remark object to addRemark; as with every void method in this class, the value
     * invoke returns is ignored.
     */
    public void addRemark(final RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_addRemark_5, new Object[] { remarksInterface }, -2623873714300352524L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Loads a class by its name for the lazy Class caches in the first initializer block and
     * returns it for the caller to store.
     */
    static Class class$(final String s) {
        try {
            // Class.forName with one argument uses the defining class loader of this stub class to
            // find the named type.
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // ClassNotFoundException is checked and cannot escape a static initializer, so it is
            // turned into NoClassDefFoundError carrying the same message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Forwards commit with no arguments; whatever the server throws is sorted by the same four
     * catches as add, with ServiceException declared and passed through.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_commit_6, null, 8461082169793485964L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends the target folder and a String to copyTo and casts the result to MetadataInterface; a
     * null result casts to null, while a result of another type throws ClassCastException inside
     * the try, which the RuntimeException catch passes on.
     */
    public MetadataInterface copyTo(final FolderInterface folderInterface, final String s) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OrgChartDocument_Stub.$method_copyTo_7, new Object[] { folderInterface, s }, 6772617554510660057L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards delete with a null argument array; it declares ServiceException, so that exception
     * reaches the caller unwrapped.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_delete_8, null, 5524676105212060426L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the remote access control list cast to List; the cast checks only the outer type,
     * not the element types inside it.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getAccessControls_9, null, 2025869076689622458L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Uses the handle numbered 11 even though it sits before the Desc variant; it declares only
     * RemoteException, so there is no ServiceException catch and any other checked exception from
     * the reference arrives as UnexpectedException.
     */
    public Vector getAnalysisColumns() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getAnalysisColumns_11, null, -6958868345047708493L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Paired with the handle numbered 10; the plain and Desc variants each pass their own handle
     * and hash, and mixing them up would send the call under the wrong method.
     */
    public Vector getAnalysisColumnsDesc() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getAnalysisColumnsDesc_10, null, 5074995712128739922L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends a Vector and a String array to getColumnAttributes in the order the lookup resolved
     * them and casts the result to Vector; a null result casts to null.
     */
    public Vector getColumnAttributes(final Vector vector, final String[] array) throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getColumnAttributes_12, new Object[] { vector, array }, -3869983524030140479L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the remote creation date cast to Date; ServiceException is declared, so it passes
     * through its own catch rather than being wrapped.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OrgChartDocument_Stub.$method_getCreateDate_13, null, 8951706297049082161L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Declares only RemoteException, so unlike getCreateDate there is no ServiceException catch
     * and any checked exception other than RemoteException comes back as UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getDescription_14, null, 6422245352532609268L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own and
     * reaches the caller through the RuntimeException catch like any other unchecked exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getEntityKey_15, null, -4451258846044427579L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the remote entity URL as a String; a non-String result surfaces as
     * ClassCastException through the RuntimeException catch.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getEntityURL_16, null, -7922427105319074282L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the remote extension list cast to List, with ServiceException declared and rethrown
     * unchanged.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getExtensions_17, null, -6484744825045916060L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the GUID String; only RemoteException is declared, so no other checked exception
     * leaves this method unwrapped.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getGUID_18, null, 3260985488095191836L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 20, the plain grouping columns method, and casts the result to
     * Vector.
     */
    public Vector getGroupingColumns() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getGroupingColumns_20, null, -7136963279625392449L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 19 for the Desc variant; like the other column methods it declares
     * only RemoteException.
     */
    public Vector getGroupingColumnsDesc() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getGroupingColumnsDesc_19, null, 6106783516380584349L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Unlike the column methods, getGroupings returns a String, so the result is cast to String
     * rather than Vector.
     */
    public String getGroupings() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getGroupings_21, null, -4420801585668445152L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 23 and returns a single String, not a Vector, for the hierarchy
     * column.
     */
    public String getHierarchyColumn() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getHierarchyColumn_23, null, 4134336183815007044L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 22 for the Desc variant of the hierarchy column, also returned as a
     * String.
     */
    public String getHierarchyColumnDesc() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getHierarchyColumnDesc_22, null, -8414595295337941922L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the remote identities list cast to List; ServiceException is declared and passed
     * through.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getIdentities_24, null, 3284329200960785564L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Declares only RemoteException, so a checked exception from getKeywords other than
     * RemoteException reaches the caller wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getKeywords_25, null, -232382517811083357L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the modification date cast to Date; a null result casts to null without error.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OrgChartDocument_Stub.$method_getModifyDate_26, null, -6340275859991883193L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the name String; no ServiceException catch exists here because the method does not
     * declare it.
     */
    public String getName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getName_27, null, 6317137956467216454L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends one String to getParentPath and returns the String result.
     */
    public String getParentPath(final String s) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getParentPath_28, new Object[] { s }, 7561765735949755548L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the parents as a List; unlike getParent in the second group, which returns one
     * folder, this returns a collection.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getParents_29, null, -571488120429575443L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends one String to getPath and returns the String result; ServiceException is declared.
     */
    public String getPath(final String s) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPath_30, new Object[] { s }, -7796083542636641799L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * The no-argument getPathUrl overload, which passes null arguments and the handle numbered 0;
     * IllegalStateException in its throws clause is unchecked and needs no catch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPathUrl0_31, null, -8990921028060625775L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * The String overload of getPathUrl, which wraps its argument in a one-element array and uses
     * the handle numbered 1 with its own hash.
     */
    public PathUrl getPathUrl(final String s) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPathUrl1_32, new Object[] { s }, 8182582069456259985L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends one String to getPaths and returns the result cast to List.
     */
    public List getPaths(final String s) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPaths_33, new Object[] { s }, 4691299650759510396L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends an identity and a permission to getPermission, in that order, and casts the result to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPermission_34, new Object[] { identityInterface, permissionInterface }, -8612590569786759687L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * One-argument getPermissions overload using the handle numbered 35; the result is cast to
     * List.
     */
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPermissions_35, new Object[] { identityInterface }, 9174372858524116805L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Two-argument getPermissions overload; the identity and String array go into the argument
     * array in declared order with the handle numbered 36.
     */
    public List getPermissions(final IdentityInterface identityInterface, final String[] array) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getPermissions_36, new Object[] { identityInterface, array }, 1467122482621036163L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the remote remarks as a List; setRemarksList below sends a List back the other way.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OrgChartDocument_Stub.$method_getRemarksList_37, null, -2226885436011130726L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the repository id String and declares only RemoteException.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getReposId_38, null, -6821354962582609225L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the repository key String; unlike getReposId it declares ServiceException and so has
     * a catch for it.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getReposKey_39, null, -129831054376263649L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the repository cast to RepositoryInterface, the same type setRepository sends.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface)this.ref.invoke(this, OrgChartDocument_Stub.$method_getRepository_41, null, -7853536929140648424L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the result of invoke with no cast, so whatever the reference returns reaches the
     * caller as a plain Object and no ClassCastException can arise in this method.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, OrgChartDocument_Stub.$method_getRepositoryEntity_40, null, 7600504658432399519L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the root as a String from the document interface.
     */
    public String getRoot() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getRoot_42, null, 4122516464372817493L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 44 and returns the selected analysis columns as a Vector.
     */
    public Vector getSelectedAnalysisColumns() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getSelectedAnalysisColumns_44, null, 8046957446957761407L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 43 for the Desc variant of the selected analysis columns.
     */
    public Vector getSelectedAnalysisColumnsDesc() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getSelectedAnalysisColumnsDesc_43, null, 6366685006601509034L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 46 for the selected grouping columns.
     */
    public Vector getSelectedGroupingColumns() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getSelectedGroupingColumns_46, null, -7186626647572515841L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Uses the handle numbered 45 for the Desc variant of the selected grouping columns.
     */
    public Vector getSelectedGroupingColumnsDesc() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getSelectedGroupingColumnsDesc_45, null, -3434277089258903121L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the statistics cast to Vector; it declares only RemoteException.
     */
    public Vector getStatistics() throws RemoteException {
        try {
            return (Vector)this.ref.invoke(this, OrgChartDocument_Stub.$method_getStatistics_47, null, -5787065171118380994L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the result cast to StoredProcessInterface, the only method in this class that uses
     * that type.
     */
    public StoredProcessInterface getStoredProcessInterface() throws RemoteException {
        try {
            return (StoredProcessInterface)this.ref.invoke(this, OrgChartDocument_Stub.$method_getStoredProcessInterface_48, null, 4065585122321751307L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Returns the summary table as a String.
     */
    public String getSummaryTable() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getSummaryTable_49, null, -5834003562789511645L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * The result comes back as an object and must be converted to a primitive int.
     */
    public int getTrackingId() throws RemoteException {
        try {
            // Casting the Object result to int first casts to Integer and then unboxes, so a null
            // result raises NullPointerException and a non-Integer one ClassCastException, both
            // passed through by the RuntimeException catch.
            return (int)this.ref.invoke(this, OrgChartDocument_Stub.$method_getTrackingId_50, null, -525969323502907592L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    public String getType() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_getType_51, null, 6339767745089472097L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends one String to isAuthorized; the primitive boolean return is produced the same way as
     * in getTrackingId.
     */
    public boolean isAuthorized(final String s) throws ServiceException, RemoteException {
        try {
            // Casting the Object result to boolean casts to Boolean and unboxes, so a null result
            // raises NullPointerException, which the first catch passes on unchanged.
            return (boolean)this.ref.invoke(this, OrgChartDocument_Stub.$method_isAuthorized_52, new Object[] { s }, -7458754144697034750L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Takes a primitive int and a String and returns a primitive boolean, so the argument is boxed
     * on the way out and the result unboxed on the way back.
     */
    public boolean isLoggingEnabled(final int i, final String s) throws RemoteException {
        try {
            // new Integer boxes the int because the argument array holds objects; the Method
            // resolved with Integer.TYPE declares a primitive int, which tells the reference how
            // to send it.
            return (boolean)this.ref.invoke(this, OrgChartDocument_Stub.$method_isLoggingEnabled_53, new Object[] { new Integer(i), s }, 2969419144513885340L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Boxes the int and sends it with two Strings and a Throwable, in that order, to the remote
     * logMessage; the Throwable is marshalled like any other argument.
     */
    public void logMessage(final int i, final String s, final String s2, final Throwable t) throws RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_logMessage_54, new Object[] { new Integer(i), s, s2, t }, 906756488655417102L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Boxes the int and sends it with two Strings; IllegalArgumentException in the throws clause
     * is unchecked and reaches the caller through the RuntimeException catch.
     */
    public String mapNameToFilesystem(final int i, final String s, final String s2) throws IllegalArgumentException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_mapNameToFilesystem_55, new Object[] { new Integer(i), s, s2 }, -2603739859729675193L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Same argument shape as mapNameToFilesystem, but this method also declares ServiceException
     * and so has an extra catch that passes it through.
     */
    public String mapUrlToFilesystem(final int i, final String s, final String s2) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OrgChartDocument_Stub.$method_mapUrlToFilesystem_56, new Object[] { new Integer(i), s, s2 }, 6144668774629123352L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends the destination folder to moveTo; unlike copyTo it takes no String and returns
     * nothing.
     */
    public void moveTo(final FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_moveTo_57, new Object[] { folderInterface }, -2034902831626191285L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Returns the result of invoke with no cast, so the caller receives whatever object the
     * reference produces.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, OrgChartDocument_Stub.$method_newServiceObject_58, null, -1437652691020425890L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards refresh with no arguments; ServiceException is declared and passed through.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_refresh_59, null, -1839555486148286050L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Removes one access control entry remotely, the counterpart to addAccessControl with the same
     * parameter type.
     */
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_removeAccessControl_60, new Object[] { accessControlEntryInterface }, -1527077961722529729L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Takes a single String, while addExtension takes three; the one-element array matches the
     * single parameter resolved for this handle.
     */
    public void removeExtension(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_removeExtension_61, new Object[] { s }, -2243322018182452874L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword, so a checked exception other than
     * RemoteException from this call arrives wrapped in UnexpectedException.
     */
    public void removeKeyword(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_removeKeyword_62, new Object[] { s }, -2945422562335956220L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends both lists in order, mirroring addPermissions with the same two List parameter types.
     */
    public void removePermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_removePermissions_63, new Object[] { list, list2 }, -1430451686368349931L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards rollback with no arguments; exceptions are sorted as for commit.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_rollback_64, null, -2202008398766919932L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends the description String; only RemoteException is declared, so there is no
     * ServiceException catch.
     */
    public void setDescription(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setDescription_65, new Object[] { s }, 1187524813690193809L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked and needs no catch; only
     * RemoteException is checked here.
     */
    public void setGUID(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setGUID_66, new Object[] { s }, -8022097097633271269L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends a List of keywords; unlike setDescription this method declares ServiceException.
     */
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setKeywords_67, new Object[] { list }, -1309350114524522354L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends the name String and declares only RemoteException.
     */
    public void setName(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setName_68, new Object[] { s }, 1344297395548290975L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Sends an identity and a permission in that order, the same parameter pair getPermission
     * uses.
     */
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setPermission_69, new Object[] { identityInterface, permissionInterface }, -2638986286967711250L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a List of remarks; the counterpart of getRemarksList.
     */
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setRemarksList_70, new Object[] { list }, 3751382643998809091L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a RepositoryInterface; IllegalStateException is unchecked, so the only checked
     * exception declared is RemoteException.
     */
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_setRepository_71, new Object[] { repositoryInterface }, 120275404863820594L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Forwards startTransaction with no arguments and casts the result to MetadataInterface; a
     * null result casts to null.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OrgChartDocument_Stub.$method_startTransaction_72, null, 5812944659680767189L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Forwards update with no arguments, the last method that uses the first group of handles.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OrgChartDocument_Stub.$method_update_73, null, 1280084423979775606L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (ServiceException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }

    /**
     * First method of the second group, which uses the handles without a dollar prefix and the
     * same catch order as above; the two Strings go into the array in the order given.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The unqualified ref is the same inherited field written as this.ref in the methods
            // above.
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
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
     * Sends one Map of attributes; its keys and values are marshalled with it, so entries that
     * cannot be marshalled fail the call with a RemoteException.
     */
    public void addAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttributes, new Object[] { value0 }, 7593328259419364732L);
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
     * Sends one document to addDocument; removeDocument and setDocuments below take the same
     * document type or a List.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddDocument, new Object[] { value0 }, 4822487155378549369L);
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
     * Sends one group to addGroup; the counterpart of removeGroup.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddGroup, new Object[] { value0 }, 3774210227220219229L);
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
     * Sends one software component to addImplementor; the counterpart of removeImplementor.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddImplementor, new Object[] { value0 }, 1741872414616178972L);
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
     * The PropertyInterface overload of addObjectProperty, using its own handle and hash, distinct
     * from the String overload below.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectProperty, new Object[] { value0 }, 3147741962029631144L);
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
     * The four-String overload; its handle and hash differ from the PropertyInterface overload,
     * and the Strings are sent in the order given.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectPropertyStringStringStringString, new Object[] { value0, value1, value2, value3 }, -623876053988348648L);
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
     * Forwards to the method resolved on PublicObjectInterface with a String and a
     * ProcessorInterface; ServiceException is declared and passed through.
     */
    public void addProcessorInterface(java.lang.String value0, com.ralnoro.services.information.publicobject.ProcessorInterface value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddProcessorInterface, new Object[] { value0, value1 }, -8419658830691266743L);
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
     * Sends one prompt to addPrompt; setPrompt and removePrompt use the same prompt type.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPrompt, new Object[] { value0 }, -5621238586262955824L);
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
     * Sends one property set to addPropertySet; the counterpart of removePropertySet.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPropertySet, new Object[] { value0 }, 5613244649059673661L);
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
     * Sends one Responsibility to addResponsibleParty; removeResponsibleParty takes the same type.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddResponsibleParty, new Object[] { value0 }, -2543694365363642190L);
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
     * Declares only RemoteException, so a checked exception other than RemoteException from this
     * call reaches the caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddTransactionListener, new Object[] { value0 }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface to addUsedByPrototype; removeUsedByPrototype takes the same
     * type.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddUsedByPrototype, new Object[] { value0 }, -7334246136105475606L);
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
     * Forwards checkin with a null argument array; ServiceException is declared.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckin, null, -8833240841754761330L);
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
     * Forwards checkout with a null argument array; uncheckout below is the separate no-argument
     * call.
     */
    public void checkout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckout, null, 6153307880765361497L);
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
     * Sends one String and converts the object result to a primitive int.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            // The explicit Integer cast and intValue give the same outcome as the int cast in
            // getTrackingId: null raises NullPointerException, another type ClassCastException,
            // and both pass through the first catch.
            return ((Integer) result).intValue();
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
     * Sends one attribute name String to deleteAttribute.
     */
    public void deleteAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttribute, new Object[] { value0 }, -7430859456983296692L);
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
     * Sends a List to deleteAttributes; the list is marshalled with its elements.
     */
    public void deleteAttributes(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttributes, new Object[] { value0 }, 5911159917882062437L);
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
     * Declares only RemoteException; destroy takes no arguments and returns nothing.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the result to String; a null result casts to null.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttribute, new Object[] { value0 }, 2963675235010960570L);
            return ((java.lang.String) result);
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
     * Returns the attributes cast to Map; the cast checks only that the result is a Map.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
            return ((java.util.Map) result);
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
     * Calls the method resolved on PublicObjectInterface and casts the result to
     * PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContainer, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) result);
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
     * Returns the documents cast to List.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDocuments, null, 9220837545405194418L);
            return ((java.util.List) result);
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
     * Returns the groups cast to List.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetGroups, null, -563451600141922064L);
            return ((java.util.List) result);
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
     * Calls the method resolved on PublicObjectInterface and returns the identifier as a String.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentifier, null, -8978735495292764410L);
            return ((java.lang.String) result);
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
     * Returns the implementors cast to List.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetImplementors, null, -1342738320897971246L);
            return ((java.util.List) result);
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
     * Returns a String from getLockedBy; a null result casts to null.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetLockedBy, null, 5286113507560349541L);
            return ((java.lang.String) result);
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
     * Returns the object properties cast to List.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectProperties, null, 3790727268128200946L);
            return ((java.util.List) result);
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
     * Calls the method resolved on PublicObjectInterface and casts the result to java.net.URI.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectURI, null, -3389451203774971578L);
            return ((java.net.URI) result);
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
     * Returns a single FolderInterface, unlike getParents above, which returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) result);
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
     * Returns the previous version names cast to List.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
            return ((java.util.List) result);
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
     * Returns the result cast to PropertyGroupInterface, the type setPrimaryPropertyGroup sends.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrimaryPropertyGroup, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) result);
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
     * Sends one String to the method resolved on PublicObjectInterface and casts the result to
     * ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetProcessorInterface, new Object[] { value0 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) result);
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
     * Returns a single prompt cast to the prompt interface type.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompt, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result);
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
     * Returns the prompts cast to List; setPrompts sends a List back.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompts, null, -1197915598759181214L);
            return ((java.util.List) result);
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
     * Returns the result cast to the property bag interface, the type updateFromBag sends.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertyBag, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result);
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
     * Returns the property sets cast to List.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertySets, null, -8924469251878218100L);
            return ((java.util.List) result);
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
     * Declares only RemoteException and returns the repository name as a String.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepositoryName, null, -3871187540895422399L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the responsible parties cast to List.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetResponsibleParties, null, -2103850685834747036L);
            return ((java.util.List) result);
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
     * Returns a primitive int, so the object result has to be unboxed.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
            // The Integer cast and intValue raise NullPointerException on a null result and
            // ClassCastException on any other type; both pass through the first catch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls the method resolved on PublicObjectInterface and casts the result to
     * TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTypeDescriptor, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) result);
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
     * Declares only RemoteException and casts the result to UsageVersion.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsageVersion, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the prototypes that use this object, cast to List.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsedByPrototypes, null, -871703469105856936L);
            return ((java.util.List) result);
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
     * Returns a single MetadataInterface from getUsingPrototype; setUsingPrototype sends the same
     * type.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsingPrototype, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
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
     * Sends one String and casts the result to MetadataInterface; version at the end of the class
     * is a different, void method.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetVersion, new Object[] { value0 }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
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
     * Returns a primitive boolean, so the object result is cast to Boolean and unboxed.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
            // A null result raises NullPointerException from the unboxing and a non-Boolean one
            // ClassCastException, both passed through by the first catch; the same holds for the
            // other boolean checks below.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and unboxes the Boolean result of isDeleted.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDeleted, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and unboxes the Boolean result of isDestroyed.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDestroyed, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other boolean checks here, isObjectAlive declares ServiceException and has a
     * catch for it.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsObjectAlive, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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
     * Declares only RemoteException and unboxes the Boolean result of isReadCompatible.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsReadCompatible, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document to removeDocument; the counterpart of addDocument.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveDocument, new Object[] { value0 }, -8852048399202075089L);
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
     * Sends one group to removeGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveGroup, new Object[] { value0 }, -3912787000550096482L);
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
     * Sends one software component to removeImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveImplementor, new Object[] { value0 }, -1666983456099424359L);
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
     * There is only the PropertyInterface form of removeObjectProperty; no String overload is
     * forwarded for removal.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveObjectProperty, new Object[] { value0 }, -2621398246677781241L);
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
     * Sends one prompt to removePrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePrompt, new Object[] { value0 }, 531244550902390795L);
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
     * Sends one property set to removePropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePropertySet, new Object[] { value0 }, 6915855289119908557L);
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
     * Sends one Responsibility to removeResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveResponsibleParty, new Object[] { value0 }, -1354786829323652222L);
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
     * Sends one MetadataInterface to removeUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveUsedByPrototype, new Object[] { value0 }, 2762497933218791917L);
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
     * Sends two Strings in order; the same parameter shape as addAttribute but with its own handle
     * and hash.
     */
    public void setAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttribute, new Object[] { value0, value1 }, -2458388572954640062L);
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
     * Sends one Map; the same parameter type as addAttributes but a separate remote method.
     */
    public void setAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributes, new Object[] { value0 }, 8200640145628384533L);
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
     * Declares only RemoteException and forwards setDeleted with a null argument array.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List of documents to setDocuments.
     */
    public void setDocuments(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDocuments, new Object[] { value0 }, 4887713659993296414L);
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
     * Sends a List to setExtensions; addExtension and removeExtension work one entry at a time
     * instead.
     */
    public void setExtensions(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetExtensions, new Object[] { value0 }, -8569115626697169622L);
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
     * Sends a List of groups to setGroups.
     */
    public void setGroups(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetGroups, new Object[] { value0 }, -9212897321217132214L);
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
     * Sends a List to setObjectProperties.
     */
    public void setObjectProperties(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetObjectProperties, new Object[] { value0 }, 1537039905971296981L);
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
     * Sends one PropertyGroupInterface to setPrimaryPropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrimaryPropertyGroup, new Object[] { value0 }, 5357499094413990366L);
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
     * Sends one prompt to setPrompt; setPrompts below takes a List.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompt, new Object[] { value0 }, -7486118938728724040L);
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
     * Sends a List of prompts to setPrompts.
     */
    public void setPrompts(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompts, new Object[] { value0 }, -2684518266735598211L);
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
     * Sends one MetadataInterface to setUsingPrototype.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetUsingPrototype, new Object[] { value0 }, 8836526354904243383L);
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
     * Declares only RemoteException and casts the result to a byte array; a null result casts to
     * null.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface to transactionEvent.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodTransactionEvent, new Object[] { value0 }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards uncheckout with no arguments; ServiceException is declared.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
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
     * Sends one property bag to updateFromBag.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateFromBag, new Object[] { value0 }, 7833742152936447566L);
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
     * The last forwarded method: no arguments, no result, and ServiceException passed through like
     * the others that declare it.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodVersion, null, 8832550225779068552L);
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

}
