/*
 * Acts as the client-side proxy for the MdOMIUtil remote interface. Each interface method packs
 * its arguments into an Object array, boxing int and boolean values, and passes that array to the
 * inherited RemoteRef together with a cached reflective Method and a fixed long hash; the
 * RemoteRef carries the call to the remote object and returns its result. The static initializer
 * must resolve every Method before any call can run. The constructor must receive the RemoteRef
 * that all calls share. Results come back as Object and are cast to the declared type, or unboxed
 * for int returns, while void methods discard them.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdOMIUtilImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdOMIUtilImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdOMIUtil, java.rmi.Remote
{
    /**
     * Fixes the stream version of this serializable stub, so a stub written by one build reads
     * back in another only when both declare the same value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each field caches the Method for one MdOMIUtil signature. The static block fills them once
     * and every call reuses them, so no reflection happens per call. The numeric suffix only keeps
     * overloads apart and does not affect lookup.
     */
    private static Method $method_ApplyXML_0;
    private static Method $method_DoRequest_1;
    private static Method $method_DoRequest_2;
    private static Method $method_DoRequestNoReturn_3;
    private static Method $method_addMetadata_4;
    private static Method $method_cleanStringForXML_5;
    /**
     * copyMetadata has two overloads, so it has two fields. getMethod matches on exact parameter
     * classes, which means each overload needs its own Method.
     */
    private static Method $method_copyMetadata_6;
    private static Method $method_copyMetadata_7;
    private static Method $method_createGetXMLString_8;
    private static Method $method_createGetXMLString_9;
    private static Method $method_createObjectAttributeString_10;
    private static Method $method_createRefreshXML_11;
    private static Method $method_createUpdateXMLSimple_12;
    private static Method $method_createXMLSubString_13;
    /**
     * Four deleteMetadataObject fields follow, one per overload. The method each caller reaches is
     * fixed by which stub method Java chose at compile time.
     */
    private static Method $method_deleteMetadataObject_14;
    private static Method $method_deleteMetadataObject_15;
    private static Method $method_deleteMetadataObject_16;
    private static Method $method_deleteMetadataObject_17;
    private static Method $method_deleteMetadataObjects_18;
    private static Method $method_deleteMetadataObjects_19;
    private static Method $method_dispose_20;
    private static Method $method_doSimple_21;
    private static Method $method_doSimple_22;
    private static Method $method_doSimple_23;
    private static Method $method_doesObjectExist_24;
    private static Method $method_formatXML_25;
    private static Method $method_getAssociatedObject_26;
    private static Method $method_getAssociatedObject_27;
    private static Method $method_getAssociatedObjects_28;
    private static Method $method_getAssociatedObjects_29;
    private static Method $method_getAttribute_30;
    private static Method $method_getFoundationReposID_31;
    private static Method $method_getFoundationRepository_32;
    private static Method $method_getFullObject_33;
    private static Method $method_getFullObject_34;
    private static Method $method_getFullObjects_35;
    private static Method $method_getIdentity_36;
    private static Method $method_getMetadata_37;
    private static Method $method_getMetadata_38;
    private static Method $method_getMetadata_39;
    private static Method $method_getMetadata_40;
    private static Method $method_getMetadataAllDepths_41;
    private static Method $method_getMetadataAllDepths_42;
    private static Method $method_getMetadataAllDepths_43;
    private static Method $method_getMetadataAllDepths_44;
    private static Method $method_getMetadataNoCache_45;
    private static Method $method_getMetadataNoCache_46;
    private static Method $method_getMetadataObjects_47;
    private static Method $method_getMetadataObjects_48;
    private static Method $method_getMetadataObjects_49;
    private static Method $method_getMetadataObjects_50;
    private static Method $method_getMetadataObjects_51;
    private static Method $method_getMetadataObjectsNoCache_52;
    /**
     * Declared out of suffix order beside the NoCache field. It is resolved at the matching place
     * in the static block and used only by getFastMetadataObjects.
     */
    private static Method $method_getFastMetadataObjects_93;
    private static Method $method_getMetadataObjectsSubset_53;
    private static Method $method_getMetadataObjectsSubset_54;
    private static Method $method_getMetadataObjectsSubsetList_55;
    private static Method $method_getMetadataSimple_56;
    private static Method $method_getMetadataSimple_57;
    private static Method $method_getNamespace_58;
    private static Method $method_getOMIUtility_59;
    private static Method $method_getObjectPath_60;
    private static Method $method_getReposIdFromMetadataObject_61;
    private static Method $method_getRepositories_62;
    private static Method $method_getResponsibleParty_63;
    private static Method $method_getResponsibleParty_64;
    private static Method $method_getSubTypes_65;
    private static Method $method_getTypeProperties_66;
    private static Method $method_getTypes_67;
    private static Method $method_getUserHomeFolder_68;
    private static Method $method_getUserHomeFolder_69;
    private static Method $method_getUserHomeFolderName_70;
    private static Method $method_parseXML_71;
    private static Method $method_parseXML_72;
    private static Method $method_parseXML_73;
    private static Method $method_populateObject_74;
    private static Method $method_populateObject_75;
    private static Method $method_populateObject_76;
    private static Method $method_populateObjects_77;
    private static Method $method_populateObjectsLocal_78;
    private static Method $method_populateStoreFromInputStream_79;
    private static Method $method_populateStoreFromString_80;
    private static Method $method_populateStoreFromString_81;
    private static Method $method_processDeletedObjects_82;
    private static Method $method_setNamespace_83;
    private static Method $method_setObjectAssociations_84;
    private static Method $method_setObjectAssociations_85;
    private static Method $method_unlockMetadataObjects_86;
    private static Method $method_unlockMetadataObjects_87;
    private static Method $method_updateMetadata_88;
    private static Method $method_updateMetadata_89;
    private static Method $method_updateMetadataSimple_90;
    private static Method $method_updateMetadataSimple_91;
    private static Method $method_updateObjectId_92;

    static {
        // All lookups share one try block, so the first name or parameter list that MdOMIUtil
        // lacks aborts every lookup after it.
        try {
            // getMethod finds a public method of MdOMIUtil by name and exact parameter classes.
            // The returned Method is what invoke later receives to identify the call.
            $method_ApplyXML_0 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("ApplyXML", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_DoRequest_1 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("DoRequest", new Class[] {java.lang.String.class});
            $method_DoRequest_2 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("DoRequest", new Class[] {java.lang.String.class, boolean.class});
            $method_DoRequestNoReturn_3 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("DoRequestNoReturn", new Class[] {java.lang.String.class, boolean.class});
            // The StringHolder class must be listed exactly as it appears in the interface
            // signature, or getMethod throws NoSuchMethodException.
            $method_addMetadata_4 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("addMetadata", new Class[] {java.lang.String.class, java.lang.String.class, org.omg.CORBA.StringHolder.class, int.class});
            $method_cleanStringForXML_5 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("cleanStringForXML", new Class[] {java.lang.String.class});
            $method_copyMetadata_6 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("copyMetadata", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_copyMetadata_7 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("copyMetadata", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_createGetXMLString_8 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createGetXMLString", new Class[] {java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class});
            $method_createGetXMLString_9 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createGetXMLString", new Class[] {java.util.Map.class});
            $method_createObjectAttributeString_10 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createObjectAttributeString", new Class[] {java.util.Map.class});
            $method_createRefreshXML_11 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createRefreshXML", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class});
            $method_createUpdateXMLSimple_12 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createUpdateXMLSimple", new Class[] {java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class});
            $method_createXMLSubString_13 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("createXMLSubString", new Class[] {java.util.List.class, java.util.List.class});
            $method_deleteMetadataObject_14 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_deleteMetadataObject_15 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_deleteMetadataObject_16 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObject", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_deleteMetadataObject_17 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObject", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_deleteMetadataObjects_18 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObjects", new Class[] {java.util.List.class});
            $method_deleteMetadataObjects_19 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("deleteMetadataObjects", new Class[] {java.util.Map.class});
            // An empty Class array matches only a method that takes no parameters.
            $method_dispose_20 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("dispose", new Class[] {});
            $method_doSimple_21 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("doSimple", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class});
            $method_doSimple_22 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("doSimple", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, int.class});
            $method_doSimple_23 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("doSimple", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, int.class, boolean.class});
            $method_doesObjectExist_24 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("doesObjectExist", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_formatXML_25 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("formatXML", new Class[] {java.lang.String.class});
            $method_getAssociatedObject_26 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getAssociatedObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class, java.lang.String.class});
            $method_getAssociatedObject_27 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getAssociatedObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class, java.lang.String.class, boolean.class});
            $method_getAssociatedObjects_28 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getAssociatedObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class, java.lang.String.class});
            $method_getAssociatedObjects_29 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getAssociatedObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class, java.lang.String.class, boolean.class});
            $method_getAttribute_30 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getAttribute", new Class[] {java.lang.String.class, org.w3c.dom.NamedNodeMap.class});
            $method_getFoundationReposID_31 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFoundationReposID", new Class[] {});
            $method_getFoundationRepository_32 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFoundationRepository", new Class[] {});
            $method_getFullObject_33 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFullObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getFullObject_34 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFullObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class});
            $method_getFullObjects_35 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFullObjects", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.util.Map.class});
            $method_getIdentity_36 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getIdentity", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class});
            $method_getMetadata_37 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadata", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.util.Map.class, java.lang.String.class, int.class});
            $method_getMetadata_38 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadata", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.util.Map.class, java.lang.String.class, int.class, boolean.class, boolean.class});
            $method_getMetadata_39 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadata", new Class[] {java.lang.String.class, int.class});
            $method_getMetadata_40 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadata", new Class[] {java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataAllDepths_41 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class});
            $method_getMetadataAllDepths_42 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class, boolean.class});
            $method_getMetadataAllDepths_43 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class});
            $method_getMetadataAllDepths_44 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class, boolean.class});
            $method_getMetadataNoCache_45 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataNoCache", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataNoCache_46 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataNoCache", new Class[] {java.util.Map.class, java.lang.String.class, int.class});
            $method_getMetadataObjects_47 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjects", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataObjects_48 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjects", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, boolean.class});
            $method_getMetadataObjects_49 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_getMetadataObjects_50 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataObjects_51 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class});
            $method_getMetadataObjectsNoCache_52 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjectsNoCache", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            // Has the same four parameter classes as getMetadataObjectsNoCache on the line above.
            // Only the method name tells the two lookups apart.
            $method_getFastMetadataObjects_93 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getFastMetadataObjects", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataObjectsSubset_53 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjectsSubset", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class});
            $method_getMetadataObjectsSubset_54 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjectsSubset", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class, boolean.class});
            $method_getMetadataObjectsSubsetList_55 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataObjectsSubsetList", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class, boolean.class});
            $method_getMetadataSimple_56 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataSimple", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_getMetadataSimple_57 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getMetadataSimple", new Class[] {java.lang.String.class, java.lang.String.class, java.util.List.class});
            $method_getNamespace_58 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getNamespace", new Class[] {});
            $method_getOMIUtility_59 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getOMIUtility", new Class[] {});
            $method_getObjectPath_60 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getObjectPath", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.PrimaryType.class, boolean.class});
            $method_getReposIdFromMetadataObject_61 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getReposIdFromMetadataObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_getRepositories_62 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getRepositories", new Class[] {});
            $method_getResponsibleParty_63 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getResponsibleParty", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class});
            $method_getResponsibleParty_64 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getResponsibleParty", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getSubTypes_65 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getSubTypes", new Class[] {java.lang.String.class, boolean.class});
            $method_getTypeProperties_66 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getTypeProperties", new Class[] {java.lang.String.class, java.util.Map.class, java.util.Map.class});
            $method_getTypes_67 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getTypes", new Class[] {java.util.List.class, java.util.List.class});
            $method_getUserHomeFolder_68 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getUserHomeFolder", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getUserHomeFolder_69 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getUserHomeFolder", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class, boolean.class});
            $method_getUserHomeFolderName_70 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("getUserHomeFolderName", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_parseXML_71 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("parseXML", new Class[] {java.lang.String.class});
            $method_parseXML_72 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("parseXML", new Class[] {java.lang.String.class, boolean.class});
            $method_parseXML_73 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("parseXML", new Class[] {java.net.URL.class});
            $method_populateObject_74 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, org.w3c.dom.NodeList.class});
            $method_populateObject_75 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, org.w3c.dom.NodeList.class, boolean.class});
            $method_populateObject_76 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, org.w3c.dom.NodeList.class, boolean.class, boolean.class, int.class});
            $method_populateObjects_77 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, org.w3c.dom.NodeList.class, boolean.class, java.util.List.class});
            $method_populateObjectsLocal_78 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateObjectsLocal", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, org.w3c.dom.NamedNodeMap.class, org.w3c.dom.NodeList.class, boolean.class, int.class, boolean.class, java.util.List.class});
            $method_populateStoreFromInputStream_79 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateStoreFromInputStream", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.io.InputStream.class, int.class, boolean.class});
            $method_populateStoreFromString_80 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateStoreFromString", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, int.class, boolean.class});
            $method_populateStoreFromString_81 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("populateStoreFromString", new Class[] {com.ralnoro.metadata.remote.MdStore.class, org.w3c.dom.Document.class, int.class, boolean.class});
            $method_processDeletedObjects_82 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("processDeletedObjects", new Class[] {org.w3c.dom.Document.class});
            $method_setNamespace_83 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("setNamespace", new Class[] {java.lang.String.class});
            // List[].class matches an array-of-List parameter. List.class would find a different
            // signature or none.
            $method_setObjectAssociations_84 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("setObjectAssociations", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.util.List.class, java.util.List[].class, boolean.class});
            $method_setObjectAssociations_85 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("setObjectAssociations", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.util.List.class, java.util.List[].class, boolean.class, int.class});
            $method_unlockMetadataObjects_86 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("unlockMetadataObjects", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, java.util.List.class});
            $method_unlockMetadataObjects_87 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("unlockMetadataObjects", new Class[] {java.util.List.class});
            $method_updateMetadata_88 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("updateMetadata", new Class[] {java.lang.String.class});
            $method_updateMetadata_89 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("updateMetadata", new Class[] {java.lang.String.class, org.omg.CORBA.StringHolder.class, int.class});
            $method_updateMetadataSimple_90 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("updateMetadataSimple", new Class[] {java.lang.String.class});
            $method_updateMetadataSimple_91 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("updateMetadataSimple", new Class[] {java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class});
            $method_updateObjectId_92 = com.ralnoro.metadata.remote.MdOMIUtil.class.getMethod("updateObjectId", new Class[] {org.w3c.dom.Document.class, org.w3c.dom.Document.class});
        } catch (NoSuchMethodException e) {
            // A missing method becomes an Error thrown from class initialization. Being an Error,
            // it propagates as is, and the stub class cannot be used afterward.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Receives the RemoteRef stored in the inherited ref field. Every method below calls through
     * that one reference, so a stub with a null ref fails on its first call.
     */
    public MdOMIUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards both XML strings in parameter order. The remote side takes them by position, so
     * swapping the two array entries would swap their meaning without any compile error.
     */
    public org.w3c.dom.Document ApplyXML(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // The trailing long is this signature's method hash. It and the Method in
            // $method_ApplyXML_0 must describe the same signature, because the remote side
            // dispatches on the hash.
            Object $result = ref.invoke(this, $method_ApplyXML_0, new Object[] {$param_0, $param_1}, -6888286346228625115L);
            // A null result casts to null and reaches the caller as null. A result of another type
            // throws ClassCastException, which the RuntimeException catch below rethrows as is.
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-string overload of DoRequest. It has its own Method field and hash, so it reaches a
     * different remote method from the two-argument form below.
     */
    public org.w3c.dom.Document DoRequest(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // One-element array: the request string alone, passed as is.
            Object $result = ref.invoke(this, $method_DoRequest_1, new Object[] {$param_0}, -1242257342064291779L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is boxed with Boolean.valueOf because the argument array holds only objects. The
     * remote side unboxes it to match the boolean parameter recorded in $method_DoRequest_2.
     */
    public org.w3c.dom.Document DoRequest(java.lang.String $param_0, boolean $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_DoRequest_2, new Object[] {$param_0, Boolean.valueOf($param_1)}, 5891185948098834328L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declared void, so whatever invoke returns is ignored. The call still waits for invoke to
     * complete, and failures surface through the same catch chain as the methods that return
     * values.
     */
    public void DoRequestNoReturn(java.lang.String $param_0, boolean $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_DoRequestNoReturn_3, new Object[] {$param_0, Boolean.valueOf($param_1)}, -6153237485439803467L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int by unboxing the Integer result. A null result throws NullPointerException at
     * intValue instead of yielding zero, and the RuntimeException catch rethrows it.
     */
    public int addMetadata(java.lang.String $param_0, java.lang.String $param_1, org.omg.CORBA.StringHolder $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // The StringHolder is placed in the array as an ordinary third argument, followed by
            // the boxed int, in parameter order.
            Object $result = ref.invoke(this, $method_addMetadata_4, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, 2896306726868502661L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so unlike most methods here it has no MdException catch. Any
     * checked exception other than RemoteException reaches the last catch and arrives wrapped in
     * UnexpectedException.
     */
    public java.lang.String cleanStringForXML(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The stub adds no caching: each call goes through the RemoteRef, even for a string
            // helper like this one.
            Object $result = ref.invoke(this, $method_cleanStringForXML_5, new Object[] {$param_0}, -3344027682343637006L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Six-argument copyMetadata whose first argument is an IOMI. The trailing int is boxed last,
     * so the array order mirrors the signature that $method_copyMetadata_6 was resolved with.
     */
    public java.util.List copyMetadata(com.ralnoro.meta.SASOMI.IOMI $param_0, com.ralnoro.metadata.remote.MdObjectStore $param_1, java.lang.String $param_2, java.lang.String $param_3, java.lang.String $param_4, int $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_copyMetadata_6, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, Integer.valueOf($param_5)}, -8747653064190400491L);
            // The raw List cast accepts any List the remote side returns. Element types are not
            // checked here, so a wrong element type only surfaces when the caller reads the list.
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Five-argument form without the IOMI. It differs from the six-argument form only by that
     * first parameter, yet it needs its own Method and hash.
     */
    public java.util.List copyMetadata(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_copyMetadata_7, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4)}, -562645967555385337L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both Lists are passed whole, each as a single array element. The String result passes
     * through unchecked, so a null comes back as null.
     */
    public java.lang.String createGetXMLString(java.lang.String $param_0, java.lang.String $param_1, java.util.List $param_2, java.util.List $param_3)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createGetXMLString_8, new Object[] {$param_0, $param_1, $param_2, $param_3}, 1753489371749722219L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map overload of createGetXMLString. Java picks between the two overloads at compile time,
     * and each stub method then hard-wires its own field and hash.
     */
    public java.lang.String createGetXMLString(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createGetXMLString_9, new Object[] {$param_0}, 7013625827007614486L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes one Map and declares only RemoteException, so any other checked failure from the call
     * is wrapped before it reaches the caller.
     */
    public java.lang.String createObjectAttributeString(java.util.Map $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createObjectAttributeString_10, new Object[] {$param_0}, -554971558812641897L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both flags are boxed in the order given. The first boolean parameter lands in the second
     * array slot and the second boolean in the third.
     */
    public java.lang.String createRefreshXML(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createRefreshXML_11, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2)}, 6826298615317600727L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same parameter types as the four-argument createGetXMLString. Only the method name
     * separates them, so the lookup by name and a distinct hash keep the two calls apart.
     */
    public java.lang.String createUpdateXMLSimple(java.lang.String $param_0, java.lang.String $param_1, java.util.List $param_2, java.util.List $param_3)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createUpdateXMLSimple_12, new Object[] {$param_0, $param_1, $param_2, $param_3}, 5994693330725783071L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null List is sent as a null array element. The stub checks neither argument before the
     * call.
     */
    public java.lang.String createXMLSubString(java.util.List $param_0, java.util.List $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createXMLSubString_13, new Object[] {$param_0, $param_1}, -4434751571531496692L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * First of four deleteMetadataObject overloads. This one sends only the CMetadata and returns
     * the remote List through a raw cast.
     */
    public java.util.List deleteMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObject_14, new Object[] {$param_0}, -5223779585184100920L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a String after the CMetadata. The caller's compile-time overload choice decides which
     * of the four remote methods runs.
     */
    public java.util.List deleteMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObject_15, new Object[] {$param_0, $param_1}, 8690316832922027748L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-String form. Its arity distinguishes it from the three-String form below, and that arity
     * was encoded when $method_deleteMetadataObject_16 was resolved.
     */
    public java.util.List deleteMetadataObject(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObject_16, new Object[] {$param_0, $param_1}, 1958517378459436946L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-String form. Each String keeps its parameter position in the array, and a null result
     * passes back as null.
     */
    public java.util.List deleteMetadataObject(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObject_17, new Object[] {$param_0, $param_1, $param_2}, -2838405711032641631L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List overload of deleteMetadataObjects. The whole list is one argument rather than one
     * element per item.
     */
    public java.util.List deleteMetadataObjects(java.util.List $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObjects_18, new Object[] {$param_0}, 2248336680073745226L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map overload. It declares the same exceptions and return type as the List overload, so only
     * the argument's static type decides which one a caller reaches.
     */
    public java.util.List deleteMetadataObjects(java.util.Map $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteMetadataObjects_19, new Object[] {$param_0}, -1448715881150770336L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * dispose takes no parameters, so null is passed in place of an argument array. The void
     * return means any value invoke yields is dropped.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_20, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument doSimple. The cast hands back whatever CMetadata the remote side returned, or
     * null.
     */
    public com.ralnoro.metadata.remote.CMetadata doSimple(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_doSimple_21, new Object[] {$param_0, $param_1}, -4583137979567951390L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an int, boxed with Integer.valueOf so it fits the Object array. The Method in
     * $method_doSimple_22 still records the primitive int as that parameter's type.
     */
    public com.ralnoro.metadata.remote.CMetadata doSimple(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_doSimple_22, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, 8437098336960974677L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Widest doSimple overload. The int and the boolean are boxed after the two object arguments,
     * keeping the array order equal to the parameter order.
     */
    public com.ralnoro.metadata.remote.CMetadata doSimple(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_doSimple_23, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, -1651050202904733771L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int through unboxing, as addMetadata does. A null result raises
     * NullPointerException rather than returning a default.
     */
    public int doesObjectExist(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_doesObjectExist_24, new Object[] {$param_0, $param_1, $param_2}, -5926547517004000041L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String in, String out, with only RemoteException declared. Other checked failures come back
     * as UnexpectedException.
     */
    public java.lang.String formatXML(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_formatXML_25, new Object[] {$param_0}, -3185260586263723492L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument getAssociatedObject. The boolean overload below has a different hash, and
     * this stub supplies no default flag, so calls without the flag reach a separate remote
     * method.
     */
    public com.ralnoro.metadata.remote.CMetadata getAssociatedObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObject_26, new Object[] {$param_0, $param_1, $param_2}, -8816564592057740819L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean form. The flag is the fourth array element, after the CMetadata and the two Strings.
     */
    public com.ralnoro.metadata.remote.CMetadata getAssociatedObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1, java.lang.String $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObject_27, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3)}, 6989923709318223987L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to AssociationList rather than to a plain List. Any other type from the
     * remote side fails here with ClassCastException.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_28, new Object[] {$param_0, $param_1, $param_2}, 4064577626676613772L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Flag overload of getAssociatedObjects, with its own Method field and hash and four arguments
     * in parameter order.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1, java.lang.String $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_29, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3)}, 8170803974674696307L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String comes first in the array and the NamedNodeMap second. Only RemoteException is
     * declared, so other checked failures are wrapped.
     */
    public java.lang.String getAttribute(java.lang.String $param_0, org.w3c.dom.NamedNodeMap $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_30, new Object[] {$param_0, $param_1}, -4883480874728463043L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so null replaces the argument array. The result is cast to String, and
     * MdException passes through unchanged.
     */
    public java.lang.String getFoundationReposID()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFoundationReposID_31, null, 3792648194657559177L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another no-argument call, this one returning a CMetadata. It shares only the RemoteRef with
     * getFoundationReposID, so each is a separate call.
     */
    public com.ralnoro.metadata.remote.CMetadata getFoundationRepository()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFoundationRepository_32, null, 377288082273667148L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getFullObject by CMetadata. The store comes first in the array, matching the parameter order
     * resolved for $method_getFullObject_33.
     */
    public com.ralnoro.metadata.remote.CMetadata getFullObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.CMetadata $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObject_33, new Object[] {$param_0, $param_1}, 5029655951228913949L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getFullObject by two Strings after the store. Parameter count and types tell it apart from
     * the CMetadata overload.
     */
    public com.ralnoro.metadata.remote.CMetadata getFullObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObject_34, new Object[] {$param_0, $param_1, $param_2}, -3467020487080342027L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A Map follows the store. The remote List is returned as is, including null.
     */
    public java.util.List getFullObjects(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.util.Map $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObjects_35, new Object[] {$param_0, $param_1}, 6224429734362823615L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single store argument. The result is cast to Identity, and a null result comes back as
     * null.
     */
    public com.ralnoro.metadata.remote.Identity getIdentity(com.ralnoro.metadata.remote.MdObjectStore $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentity_36, new Object[] {$param_0}, -3888789716030648697L);
            return ((com.ralnoro.metadata.remote.Identity) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-argument getMetadata on an MdStore, returning a List. Three other overloads share its
     * name and differ in both parameters and return type.
     */
    public java.util.List getMetadata(com.ralnoro.metadata.remote.MdStore $param_0, java.util.Map $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadata_37, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, 9050876686990842637L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Six-argument getMetadata. The int and both booleans are boxed separately, so the array holds
     * six objects in parameter order.
     */
    public java.util.List getMetadata(com.ralnoro.metadata.remote.MdStore $param_0, java.util.Map $param_1, java.lang.String $param_2, int $param_3, boolean $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadata_38, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), Boolean.valueOf($param_4), Boolean.valueOf($param_5)}, -5188951297204991801L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String and an int, returning a DOM Document instead of a List. The cast follows each
     * overload's declared return type, not the shared name.
     */
    public org.w3c.dom.Document getMetadata(java.lang.String $param_0, int $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadata_39, new Object[] {$param_0, Integer.valueOf($param_1)}, -959711277456883391L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings and an int, also returning a Document. Its hash differs from the two-argument
     * form, so each reaches its own remote method.
     */
    public org.w3c.dom.Document getMetadata(java.lang.String $param_0, java.lang.String $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadata_40, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, -7059691409819590644L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getMetadataAllDepths starting from a CMetadata. The two Lists and the String go in as single
     * elements, followed by the boxed int.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.CMetadata $param_0, java.util.List $param_1, java.util.List $param_2, java.lang.String $param_3, int $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_41, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4)}, -4210053463485265969L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The five-argument form plus a trailing boolean, boxed last.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.CMetadata $param_0, java.util.List $param_1, java.util.List $param_2, java.lang.String $param_3, int $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_42, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), Boolean.valueOf($param_5)}, -6489946501482550258L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Store-based form: the MdStore and two Strings come before the two Lists, the String and the
     * int, seven elements in all.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.util.List $param_3, java.util.List $param_4, java.lang.String $param_5, int $param_6)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_43, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, $param_5, Integer.valueOf($param_6)}, 4905788600099468905L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Eight-argument store-based form. The boolean is the last element, after the boxed int.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.util.List $param_3, java.util.List $param_4, java.lang.String $param_5, int $param_6, boolean $param_7)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_44, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, $param_5, Integer.valueOf($param_6), Boolean.valueOf($param_7)}, -4303179516652588174L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Map, while the overload below returns a List. Each stub casts to its own declared
     * type.
     */
    public java.util.Map getMetadataNoCache(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataNoCache_45, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -8375460748050151451L);
            return ((java.util.Map) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Map-first overload of getMetadataNoCache. The int is boxed into the third slot.
     */
    public java.util.List getMetadataNoCache(java.util.Map $param_0, java.lang.String $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataNoCache_46, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, -7416264847651313730L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Store-based getMetadataObjects with four arguments and the int boxed last.
     */
    public java.util.List getMetadataObjects(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_47, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -4057822399440698250L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a boolean after the int. Both primitives are boxed in order.
     */
    public java.util.List getMetadataObjects(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3, boolean $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_48, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), Boolean.valueOf($param_4)}, -4471709944686900019L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-String form, the smallest of the five getMetadataObjects overloads.
     */
    public java.util.List getMetadataObjects(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_49, new Object[] {$param_0, $param_1}, -4761567342987051768L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings and a boxed int. It is distinct from the two-String form by its third parameter.
     */
    public java.util.List getMetadataObjects(java.lang.String $param_0, java.lang.String $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_50, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, 7968047531582502239L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boxed int sits between two Strings, so the array order is String, String, Integer,
     * String, matching the classes given to getMethod for $method_getMetadataObjects_51.
     */
    public java.util.List getMetadataObjects(java.lang.String $param_0, java.lang.String $param_1, int $param_2, java.lang.String $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_51, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), $param_3}, -2285533349610534314L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three Strings, then a boxed int. The result is a raw List.
     */
    public java.util.List getMetadataObjectsNoCache(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsNoCache_52, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -4718396231864760484L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the field with suffix 93. Its parameter types equal those of getMetadataObjectsNoCache,
     * so the name alone gave it a different Method, and its hash differs as well.
     */
    public java.util.List getFastMetadataObjects(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFastMetadataObjects_93, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -7171386956120881685L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Subset query on a store. A String follows the boxed int as the last argument.
     */
    public java.util.List getMetadataObjectsSubset(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3, java.lang.String $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsSubset_53, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), $param_4}, 1697549069008126273L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a boolean after the String, which gives this overload its own Method and hash.
     */
    public java.util.List getMetadataObjectsSubset(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3, java.lang.String $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsSubset_54, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), $param_4, Boolean.valueOf($param_5)}, -4581147138721750165L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameter list as the six-argument getMetadataObjectsSubset but a different name. It
     * therefore resolves to a separate Method and hash.
     */
    public java.util.List getMetadataObjectsSubsetList(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3, java.lang.String $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsSubsetList_55, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), $param_4, Boolean.valueOf($param_5)}, 189893125350616125L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three Strings, returning a single String.
     */
    public java.lang.String getMetadataSimple(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataSimple_56, new Object[] {$param_0, $param_1, $param_2}, 2379581422861188283L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Shares its name and first two parameters with the String form, but takes a List as the third
     * parameter and returns a List.
     */
    public java.util.List getMetadataSimple(java.lang.String $param_0, java.lang.String $param_1, java.util.List $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataSimple_57, new Object[] {$param_0, $param_1, $param_2}, -2903658507813654138L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument getter returning a String. Only RemoteException is declared.
     */
    public java.lang.String getNamespace()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNamespace_58, null, -6799047912055856378L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. The result is cast to MdOMIWrapper, and only RemoteException is declared, so
     * other checked failures arrive wrapped.
     */
    public com.ralnoro.metadata.remote.MdOMIWrapper getOMIUtility()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOMIUtility_59, null, -3499923398142689137L);
            return ((com.ralnoro.metadata.remote.MdOMIWrapper) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PrimaryType argument sits between the store and a boxed boolean.
     */
    public java.lang.String getObjectPath(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.PrimaryType $param_1, boolean $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectPath_60, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2)}, 878016518688073135L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes one CMetadata and returns a String. Checked exceptions other than RemoteException are
     * wrapped.
     */
    public java.lang.String getReposIdFromMetadataObject(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposIdFromMetadataObject_61, new Object[] {$param_0}, -9058552448147591728L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call that also declares MdException, so that exception passes through unchanged.
     */
    public java.util.List getRepositories()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositories_62, null, -4196921483274694748L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument getResponsibleParty. The result is cast to ResponsibleParty.
     */
    public com.ralnoro.metadata.remote.ResponsibleParty getResponsibleParty(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParty_63, new Object[] {$param_0, $param_1, $param_2}, 6779322523347837342L);
            return ((com.ralnoro.metadata.remote.ResponsibleParty) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Five-argument form that adds a third String and a boxed int after the first two Strings.
     */
    public com.ralnoro.metadata.remote.ResponsibleParty getResponsibleParty(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParty_64, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4)}, -3703335553895489196L);
            return ((com.ralnoro.metadata.remote.ResponsibleParty) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String and a boxed boolean. Returns a raw List.
     */
    public java.util.List getSubTypes(java.lang.String $param_0, boolean $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubTypes_65, new Object[] {$param_0, Boolean.valueOf($param_1)}, 3815573699430090220L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, so the invoke result is discarded and the caller gets no return value. The two Maps
     * are sent as ordinary arguments after the String.
     */
    public void getTypeProperties(java.lang.String $param_0, java.util.Map $param_1, java.util.Map $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_getTypeProperties_66, new Object[] {$param_0, $param_1, $param_2}, 6105701127335302199L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Also void. Two Lists are sent and no return value is read.
     */
    public void getTypes(java.util.List $param_0, java.util.List $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_getTypes_67, new Object[] {$param_0, $param_1}, -6168626203143622997L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Five arguments: the store, three Strings and a boxed int. The result is cast to Tree.
     */
    public com.ralnoro.metadata.remote.Tree getUserHomeFolder(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUserHomeFolder_68, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4)}, -4570580642365290996L);
            return ((com.ralnoro.metadata.remote.Tree) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a trailing boolean, boxed after the int.
     */
    public com.ralnoro.metadata.remote.Tree getUserHomeFolder(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUserHomeFolder_69, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), Boolean.valueOf($param_5)}, -3947069982424727589L);
            return ((com.ralnoro.metadata.remote.Tree) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings to a String, with only RemoteException declared.
     */
    public java.lang.String getUserHomeFolderName(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUserHomeFolderName_70, new Object[] {$param_0, $param_1}, 5891933617650601142L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * First of three parseXML overloads. Each parameter list has its own Method and hash.
     */
    public org.w3c.dom.Document parseXML(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_parseXML_71, new Object[] {$param_0}, 5764761416957765808L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String plus a boxed boolean.
     */
    public org.w3c.dom.Document parseXML(java.lang.String $param_0, boolean $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_parseXML_72, new Object[] {$param_0, Boolean.valueOf($param_1)}, -778634379943588944L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a URL instead of XML text. It differs from the one-String overload only by its
     * parameter type.
     */
    public org.w3c.dom.Document parseXML(java.net.URL $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_parseXML_73, new Object[] {$param_0}, 4663715772189863581L);
            return ((org.w3c.dom.Document) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three object arguments and no primitives to box.
     */
    public com.ralnoro.metadata.remote.CMetadata populateObject(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, org.w3c.dom.NodeList $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_populateObject_74, new Object[] {$param_0, $param_1, $param_2}, -4713153569753299625L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds one boolean, boxed into the fourth slot.
     */
    public com.ralnoro.metadata.remote.CMetadata populateObject(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, org.w3c.dom.NodeList $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_populateObject_75, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3)}, 8255610094608947526L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two booleans and an int follow the three object arguments, each boxed in order.
     */
    public com.ralnoro.metadata.remote.CMetadata populateObject(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, org.w3c.dom.NodeList $param_2, boolean $param_3, boolean $param_4, int $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_populateObject_76, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3), Boolean.valueOf($param_4), Integer.valueOf($param_5)}, -3311398495691810367L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four objects and a boxed boolean, with the List sent last. A List is returned.
     */
    public java.util.List populateObjects(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, org.w3c.dom.NodeList $param_2, boolean $param_3, java.util.List $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_populateObjects_77, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3), $param_4}, 6746683222622522807L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Seven arguments with three primitives boxed, in the order boolean, int, boolean, before the
     * final List. Returns a CMetadata, not a List as populateObjects does.
     */
    public com.ralnoro.metadata.remote.CMetadata populateObjectsLocal(com.ralnoro.metadata.remote.CMetadata $param_0, org.w3c.dom.NamedNodeMap $param_1, org.w3c.dom.NodeList $param_2, boolean $param_3, int $param_4, boolean $param_5, java.util.List $param_6)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_populateObjectsLocal_78, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3), Integer.valueOf($param_4), Boolean.valueOf($param_5), $param_6}, -4338465177181548484L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void. The store, the InputStream and two boxed primitives are sent in order.
     */
    public void populateStoreFromInputStream(com.ralnoro.metadata.remote.MdStore $param_0, java.io.InputStream $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_populateStoreFromInputStream_79, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, 6820640080887256754L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload. The store, int and boolean slots are the same as in the Document overload
     * below.
     */
    public void populateStoreFromString(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_populateStoreFromString_80, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, -7597485925991777858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Differs from the previous method only in its second parameter, a Document, so it resolves to
     * a separate Method and hash.
     */
    public void populateStoreFromString(com.ralnoro.metadata.remote.MdStore $param_0, org.w3c.dom.Document $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_populateStoreFromString_81, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, -6890418906132798152L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, with only RemoteException declared. A checked failure of any other type comes back
     * wrapped.
     */
    public void processDeletedObjects(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_processDeletedObjects_82, new Object[] {$param_0}, -4462405515241008661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void with one String. getNamespace is a separate remote call, and the stub keeps no value
     * between the two.
     */
    public void setNamespace(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setNamespace_83, new Object[] {$param_0}, 3518181568169904626L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List array travels as one element of the Object array and is not spread across it.
     */
    public void setObjectAssociations(com.ralnoro.metadata.remote.CMetadata $param_0, java.util.List $param_1, java.util.List[] $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectAssociations_84, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3)}, 3260448334907852616L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a boxed int after the boolean.
     */
    public void setObjectAssociations(com.ralnoro.metadata.remote.CMetadata $param_0, java.util.List $param_1, java.util.List[] $param_2, boolean $param_3, int $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectAssociations_85, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3), Integer.valueOf($param_4)}, 5868014383699681261L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The IOMI comes first, then the List. The result is a raw List.
     */
    public java.util.List unlockMetadataObjects(com.ralnoro.meta.SASOMI.IOMI $param_0, java.util.List $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_unlockMetadataObjects_86, new Object[] {$param_0, $param_1}, 1721243760835492289L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * List-only overload with its own hash.
     */
    public java.util.List unlockMetadataObjects(java.util.List $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_unlockMetadataObjects_87, new Object[] {$param_0}, -3047526631726307615L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void form of updateMetadata with one String.
     */
    public void updateMetadata(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadata_88, new Object[] {$param_0}, -1465153900976320636L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an int by unboxing, so a null result throws NullPointerException. The StringHolder
     * is the second argument, between the String and the boxed int.
     */
    public int updateMetadata(java.lang.String $param_0, org.omg.CORBA.StringHolder $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_updateMetadata_89, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, -6821734212290817288L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, one String.
     */
    public void updateMetadataSimple(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadataSimple_90, new Object[] {$param_0}, -8694609304251592028L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void four-argument form: two Strings, then two Lists.
     */
    public void updateMetadataSimple(java.lang.String $param_0, java.lang.String $param_1, java.util.List $param_2, java.util.List $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateMetadataSimple_91, new Object[] {$param_0, $param_1, $param_2, $param_3}, -5253314125863297093L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void. Both Documents are sent in order, and MdException passes through unchanged.
     */
    public void updateObjectId(org.w3c.dom.Document $param_0, org.w3c.dom.Document $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateObjectId_92, new Object[] {$param_0, $param_1}, -6239096734278334131L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
