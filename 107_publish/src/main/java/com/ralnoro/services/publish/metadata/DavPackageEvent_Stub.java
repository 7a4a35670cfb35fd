package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.EventInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Final proxy type that stands in for the remote object on the client and can be held as any of
 * the five listed interfaces. RemoteStub supplies the protected ref field that every forwarding
 * method below calls through.
 */
public final class DavPackageEvent_Stub extends RemoteStub implements PackageEventInterface, EventInterface, ContentInterface, MetadataInterface, Remote {
    /**
     * Fixed stream version for this class. The proxy is itself serialised whenever a remote
     * reference travels as an RMI argument or result, and both ends must agree on this value to
     * read it back.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflective handles for the remote operations of the first group; they are assigned once by
     * the first static initializer and afterwards only read. The numeric suffix just keeps the
     * names unique, which matters where one method name has two overloads, as with the getPathUrl
     * and getPermissions pairs.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addExtension_2;
    private static Method $method_addKeyword_3;
    private static Method $method_addPermissions_4;
    private static Method $method_addRemark_5;
    private static Method $method_addTransactionListener_6;
    private static Method $method_commit_7;
    private static Method $method_copyTo_8;
    private static Method $method_delete_9;
    private static Method $method_getAccessControls_10;
    private static Method $method_getContentAsBytes_11;
    private static Method $method_getContentAsStream_12;
    private static Method $method_getContentAsString_13;
    private static Method $method_getContentType_14;
    private static Method $method_getCreateDate_15;
    private static Method $method_getDescription_16;
    private static Method $method_getEntityKey_17;
    private static Method $method_getEntityURL_18;
    private static Method $method_getEventDocument_19;
    private static Method $method_getEventDocumentAsString_20;
    private static Method $method_getExtensions_21;
    private static Method $method_getGUID_22;
    private static Method $method_getIdentities_23;
    private static Method $method_getKeywords_24;
    private static Method $method_getModifyDate_25;
    private static Method $method_getName_26;
    private static Method $method_getParentPath_27;
    private static Method $method_getParents_28;
    private static Method $method_getPath_29;
    /**
     * Handle for getPathUrl with no parameters. Its neighbour holds the String overload, and
     * handing the wrong one to invoke would describe a different signature from the one its hash
     * names.
     */
    private static Method $method_getPathUrl_30;
    private static Method $method_getPathUrl_31;
    private static Method $method_getPaths_32;
    private static Method $method_getPermission_33;
    /**
     * Handle for getPermissions taking only an identity; the next field is the overload that also
     * takes a String array.
     */
    private static Method $method_getPermissions_34;
    private static Method $method_getPermissions_35;
    private static Method $method_getRemarksList_36;
    private static Method $method_getReposId_37;
    private static Method $method_getReposKey_38;
    private static Method $method_getRepository_39;
    private static Method $method_getRepositoryEntity_40;
    /**
     * Resolved through PackageEventInterface rather than MetadataInterface; it is the only handle
     * in this group taken from that type.
     */
    private static Method $method_getResultsPackage_41;
    private static Method $method_getTrackingId_42;
    private static Method $method_getType_43;
    private static Method $method_isAuthorized_44;
    private static Method $method_isLoggingEnabled_45;
    private static Method $method_logMessage_46;
    private static Method $method_mapNameToFilesystem_47;
    private static Method $method_mapUrlToFilesystem_48;
    private static Method $method_moveTo_49;
    private static Method $method_newServiceObject_50;
    private static Method $method_refresh_51;
    private static Method $method_removeAccessControl_52;
    private static Method $method_removeExtension_53;
    private static Method $method_removeKeyword_54;
    private static Method $method_removePermissions_55;
    private static Method $method_rollback_56;
    private static Method $method_setContent_57;
    private static Method $method_setContentFromBytes_58;
    private static Method $method_setContentFromStream_59;
    private static Method $method_setContentType_60;
    private static Method $method_setDescription_61;
    private static Method $method_setEventDocument_62;
    private static Method $method_setEventDocumentFromString_63;
    private static Method $method_setGUID_64;
    private static Method $method_setKeywords_65;
    private static Method $method_setName_66;
    private static Method $method_setPermission_67;
    private static Method $method_setRemarksList_68;
    private static Method $method_setRepository_69;
    private static Method $method_startTransaction_70;
    private static Method $method_transactionEvent_71;
    private static Method $method_update_72;
    // Lazily loaded class references used to resolve the remote methods
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    /**
     * Shared by every String-typed parameter. The first lookup that needs it loads it, and later
     * lookups find it already non-null.
     */
    static Class stringClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class contentInterfaceClass;
    static Class eventInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the String[] class. Class.forName needs the JVM binary name of an array type, which is
     * why the lookup below passes a bracketed descriptor instead of a plain class name.
     */
    static Class stringArrayClass;
    static Class packageEventInterfaceClass;
    /**
     * Parameter type for the Throwable argument of logMessage; no other lookup uses it.
     */
    static Class throwableClass;
    /**
     * Holds the byte[] class, loaded from its array descriptor for the setContentFromBytes lookup.
     */
    static Class byteArrayClass;
    static Class inputStreamClass;
    /**
     * DOM Document type, needed so that setEventDocument resolves with its org.w3c.dom parameter.
     */
    static Class documentClass;
    static Class repositoryInterfaceClass;

    static {
        // Each expression below reads a cached Class field and calls loadClass only while that
        // field is still null. A type is therefore loaded once even though many lines name it, and
        // the block itself runs once, during class initialisation.
        try {
            // First lookup: metadataInterfaceClass is still null here, so this line triggers
            // loadClass. Because add takes no arguments, getMethod receives only the name.
            $method_add_0 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // getMethod matches the exact parameter list, so the loaded
            // AccessControlEntryInterface must be the declared parameter type itself, not a
            // subtype or supertype of it.
            $method_addAccessControl_1 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            // Three String parameters: the first operand loads stringClass if needed, and the
            // second and third find it already set.
            $method_addExtension_2 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_addKeyword_3 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // Both List parameters reuse the same cached Class. Generic type arguments play no
            // part in the match, so only the raw List type counts.
            $method_addPermissions_4 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            $method_addRemark_5 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")));
            // MetadataInterface is both the declaring type and the parameter type here; both
            // operands find the field already set by the first lookup.
            $method_addTransactionListener_6 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            $method_commit_7 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // copyTo is matched on a FolderInterface followed by a String. If the interface
            // declared the parameters in another order, this lookup would throw
            // NoSuchMethodException.
            $method_copyTo_8 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_delete_9 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_getAccessControls_10 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            // The content getters are resolved through ContentInterface instead of
            // MetadataInterface, loading that interface on the first of these four lines.
            $method_getContentAsBytes_11 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsBytes");
            $method_getContentAsStream_12 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsStream");
            $method_getContentAsString_13 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentAsString");
            $method_getContentType_14 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("getContentType");
            $method_getCreateDate_15 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            $method_getDescription_16 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getEntityKey_17 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_18 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            // The event document getters are resolved through EventInterface, which is loaded here
            // on first use.
            $method_getEventDocument_19 = (eventInterfaceClass != null ? eventInterfaceClass : (eventInterfaceClass = loadClass("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("getEventDocument");
            $method_getEventDocumentAsString_20 = (eventInterfaceClass != null ? eventInterfaceClass : (eventInterfaceClass = loadClass("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("getEventDocumentAsString");
            $method_getExtensions_21 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getGUID_22 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getIdentities_23 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getKeywords_24 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            $method_getModifyDate_25 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            $method_getName_26 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
            $method_getParentPath_27 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_getParents_28 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            $method_getPath_29 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // The no-argument getPathUrl. Passing no parameter types selects only this overload.
            $method_getPathUrl_30 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
            // The String overload of getPathUrl. The parameter list alone distinguishes it from
            // the line above, since both share the name.
            $method_getPathUrl_31 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_getPaths_32 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // PermissionInterface comes from the security package. Both parameter types must load
            // before getMethod can run at all.
            $method_getPermission_33 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            $method_getPermissions_34 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")));
            // Second getPermissions overload: the identity type followed by String[], the latter
            // loaded through its array descriptor on first use.
            $method_getPermissions_35 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
            $method_getRemarksList_36 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            $method_getReposId_37 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_38 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_39 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_40 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            // The one lookup on PackageEventInterface. Loading that type here also requires it to
            // be visible to the loader that defined this class.
            $method_getResultsPackage_41 = (packageEventInterfaceClass != null ? packageEventInterfaceClass : (packageEventInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageEventInterface"))).getMethod("getResultsPackage");
            $method_getTrackingId_42 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_43 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            $method_isAuthorized_44 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // The int parameter is given as Integer.TYPE, the primitive class; Integer.class would
            // not match an int parameter, and the lookup would throw. This line alone in the block
            // wraps the types in an explicit Class array, which the varargs calls on the other
            // lines build implicitly.
            $method_isLoggingEnabled_45 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // logMessage takes an int, two Strings and a Throwable, in that order, and the handle
            // keeps that order for the argument array built later.
            $method_logMessage_46 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")));
            // mapNameToFilesystem and mapUrlToFilesystem share the same int, String, String shape,
            // so only their names tell the two lookups apart.
            $method_mapNameToFilesystem_47 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_mapUrlToFilesystem_48 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_moveTo_49 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")));
            $method_newServiceObject_50 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_51 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_52 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
            $method_removeExtension_53 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_removeKeyword_54 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // removePermissions mirrors addPermissions with the same pair of List parameters.
            $method_removePermissions_55 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            $method_rollback_56 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            // The content setters are again resolved through ContentInterface, reusing the Class
            // cached by the getter lookups above.
            $method_setContent_57 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContent", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // byte[] is matched through the class loaded from its array descriptor.
            $method_setContentFromBytes_58 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentFromBytes", byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
            $method_setContentFromStream_59 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentFromStream", inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream")));
            $method_setContentType_60 = (contentInterfaceClass != null ? contentInterfaceClass : (contentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ContentInterface"))).getMethod("setContentType", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_setDescription_61 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // setEventDocument takes a DOM Document, while the next line resolves the String form
            // of the same setter.
            $method_setEventDocument_62 = (eventInterfaceClass != null ? eventInterfaceClass : (eventInterfaceClass = loadClass("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("setEventDocument", documentClass != null ? documentClass : (documentClass = loadClass("org.w3c.dom.Document")));
            $method_setEventDocumentFromString_63 = (eventInterfaceClass != null ? eventInterfaceClass : (eventInterfaceClass = loadClass("com.ralnoro.services.information.metadata.EventInterface"))).getMethod("setEventDocumentFromString", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_setGUID_64 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            $method_setKeywords_65 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            $method_setName_66 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            // setPermission uses the same identity and permission parameter pair as getPermission,
            // so both Class fields are already cached here.
            $method_setPermission_67 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")));
            $method_setRemarksList_68 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", listClass != null ? listClass : (listClass = loadClass("java.util.List")));
            // RepositoryInterface lives in the information package rather than in metadata, so it
            // has its own cached Class field.
            $method_setRepository_69 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")));
            $method_startTransaction_70 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            // transactionEvent, like addTransactionListener, takes another MetadataInterface as
            // its only parameter.
            $method_transactionEvent_71 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")));
            // Last lookup of this block. A failure on any earlier line skips all later
            // assignments, and the class then fails to initialise.
            $method_update_72 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
        } catch (NoSuchMethodException nsme) {
            // NoSuchMethodException is checked, and a static initializer may not throw checked
            // exceptions, so it becomes NoSuchMethodError. The class then fails initialisation,
            // and later attempts to use it raise NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Every call on the new instance goes through the supplied RemoteRef. A null reference would
     * make each call fail with NullPointerException, which the RuntimeException branch of every
     * method passes on unchanged.
     */
    public DavPackageEvent_Stub(RemoteRef remoteRef) {
        // RemoteStub keeps the reference in its protected ref field, which each forwarding method
        // reads.
        super(remoteRef);
    }

    /**
     * Zero-argument call, so params is null rather than an empty array. The result of invoke is
     * discarded because add returns nothing.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // invoke sends the handle, arguments and hash to the remote host, waits for the reply,
            // and either returns the result or throws what the remote method threw.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            // Anything that reaches this branch is a checked exception the signature does not
            // allow. UnexpectedException is itself a RemoteException, so callers still see only
            // declared types and can read the original as the cause.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the entry as the single element of the argument array. A null entry is sent as a null
     * element, and this side performs no check on it.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The three Strings travel in declaration order, matching the three String types in the
     * handle. Reordering the array would swap values silently, since all three have the same type.
     */
    public void addExtension(String str, String str2, String str3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_2, new Object[]{str, str2, str3}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards one keyword as a one-element argument array; a ServiceException from the remote
     * call reaches the caller unchanged.
     */
    public void addKeyword(String str) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_3, new Object[]{str}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The two lists go as the two array elements in the order given. Which list plays which role
     * is decided by the remote method, not here.
     */
    public void addPermissions(List list, List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_4, new Object[]{list, list2}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one remark object as the only argument and discards the reply, since the method
     * returns nothing.
     */
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_5, new Object[]{remarksInterface}, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so it has no ServiceException branch. Any checked exception
     * other than RemoteException that the remote side throws comes back wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_6, new Object[]{metadataInterface}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Resolves a type by name with Class.forName, which uses the loader that defined this class.
     * The checked ClassNotFoundException becomes NoClassDefFoundError so that the helper can be
     * called inside the lookup expressions of the first static initializer, whose catch handles
     * only NoSuchMethodException.
     */
    static Class loadClass(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No arguments, so params is null. The caller learns the outcome only from whether an
     * exception is thrown.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_7, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the reply cast to MetadataInterface. A null reply passes the cast, while a reply of
     * another type raises ClassCastException inside the try, which the first catch rethrows.
     */
    public MetadataInterface copyTo(FolderInterface folderInterface, String str) throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, $method_copyTo_8, new Object[]{folderInterface, str}, 6772617554510660057L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No arguments and no result. A failure surfaces as ServiceException, RemoteException or an
     * unchecked exception.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_9, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The reply comes back as a raw List whose element types are not checked here. A mismatch
     * would surface only when a caller casts an element.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getAccessControls_10, null, 2025869076689622458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the byte array carried in the reply. Only RemoteException is declared, so other
     * checked failures arrive as UnexpectedException.
     */
    public byte[] getContentAsBytes() throws RemoteException {
        try {
            return (byte[]) this.ref.invoke(this, $method_getContentAsBytes_11, null, -5109635362669759327L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Casts the reply to InputStream. Like the other content getters in this group, it declares no
     * ServiceException and has no branch for it.
     */
    public InputStream getContentAsStream() throws RemoteException {
        try {
            return (InputStream) this.ref.invoke(this, $method_getContentAsStream_12, null, 4214229074834317814L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the reply cast to String; a null reply is returned as null.
     */
    public String getContentAsString() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getContentAsString_13, null, 7704550107002857725L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the content type string from the reply. As with the other content getters, only
     * RemoteException is declared.
     */
    public String getContentType() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getContentType_14, null, -4278757478371230217L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The Date in the reply is an ordinary serialisable value, so the caller receives its own
     * copy. Changing that copy does not change the value held on the remote side.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getCreateDate_15, null, 8951706297049082161L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the description as a String. No ServiceException is declared, so any other checked
     * failure comes back wrapped.
     */
    public String getDescription() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getDescription_16, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * IllegalStateException is unchecked, so if the remote method throws it the RuntimeException
     * branch rethrows it. Listing it in the throws clause has no effect at compile time.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEntityKey_17, null, -4451258846044427579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the entity URL as a String. ServiceException is declared and rethrown unchanged.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEntityURL_18, null, -7922427105319074282L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to a DOM Document. The EventInterface handle and the hash together identify
     * this call to the remote side.
     */
    public Document getEventDocument() throws RemoteException {
        try {
            return (Document) this.ref.invoke(this, $method_getEventDocument_19, null, -3102146726295096648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the event document as a String. It shares the EventInterface lookup with the
     * Document form above but uses its own hash.
     */
    public String getEventDocumentAsString() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getEventDocumentAsString_20, null, 4334671670020329664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the reply as a raw List, and ServiceException is declared. Nothing on this side
     * checks the element types.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getExtensions_21, null, -6484744825045916060L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the GUID as a String. Only RemoteException is declared, so there is no
     * ServiceException branch.
     */
    public String getGUID() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getGUID_22, null, 3260985488095191836L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a raw List from the reply and declares ServiceException.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getIdentities_23, null, 3284329200960785564L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the keyword list. Only RemoteException is declared, unlike setKeywords, which also
     * declares ServiceException.
     */
    public List getKeywords() throws RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getKeywords_24, null, -232382517811083357L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a Date copy from the reply, as getCreateDate does; a null reply is returned as null.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getModifyDate_25, null, -6340275859991883193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the name as a String; only RemoteException is declared.
     */
    public String getName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getName_26, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the String argument as the only array element and casts the reply back to String.
     */
    public String getParentPath(String str) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getParentPath_27, new Object[]{str}, 7561765735949755548L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns a raw List from the reply; no arguments are sent, so params is null.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getParents_28, null, -571488120429575443L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * One String argument out, one String back. ServiceException is declared and rethrown
     * unchanged.
     */
    public String getPath(String str) throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getPath_29, new Object[]{str}, -7796083542636641799L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Uses the no-parameter handle with null params. The overload below differs only in handle,
     * argument array and hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, $method_getPathUrl_30, null, -8990921028060625775L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Uses the String handle and sends the argument as a one-element array. For example, calling
     * it with "a" sends {"a"}, and the remote side picks this overload by its hash.
     */
    public PathUrl getPathUrl(String str) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl) this.ref.invoke(this, $method_getPathUrl_31, new Object[]{str}, 8182582069456259985L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String and returns the reply as a raw List.
     */
    public List getPaths(String str) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPaths_32, new Object[]{str}, 4691299650759510396L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends an identity and a permission, in that order, and returns the reply cast to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface) this.ref.invoke(this, $method_getPermission_33, new Object[]{identityInterface, permissionInterface}, -8612590569786759687L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends only the identity and uses the one-parameter handle and its own hash.
     */
    public List getPermissions(IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPermissions_34, new Object[]{identityInterface}, 9174372858524116805L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The String array travels as one element of the argument array, not spread over several. For
     * example, {"r","w"} becomes params {identity, {"r","w"}}, and a null array is sent as a null
     * element.
     */
    public List getPermissions(IdentityInterface identityInterface, String[] strArr) throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getPermissions_35, new Object[]{identityInterface, strArr}, 1467122482621036163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns a raw List from the reply and declares ServiceException.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List) this.ref.invoke(this, $method_getRemarksList_36, null, -2226885436011130726L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns a String. Only RemoteException is declared, unlike getReposKey below.
     */
    public String getReposId() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getReposId_37, null, -6821354962582609225L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a String and declares ServiceException, which is rethrown unchanged.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getReposKey_38, null, -129831054376263649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the reply cast to RepositoryInterface. Only RemoteException is declared.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface) this.ref.invoke(this, $method_getRepository_39, null, -7853536929140648424L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the reply without any cast, so its type is whatever the remote side sent, including
     * null.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, $method_getRepositoryEntity_40, null, 7600504658432399519L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The only call in this file routed through the PackageEventInterface handle; the reply is
     * cast to PackageInterface.
     */
    public PackageInterface getResultsPackage() throws RemoteException {
        try {
            return (PackageInterface) this.ref.invoke(this, $method_getResultsPackage_41, null, -7612382588779753803L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The int arrives boxed as an Integer and is unboxed here, so a reply of 42 returns 42. A null
     * reply would throw NullPointerException, which the RuntimeException branch passes on.
     */
    public int getTrackingId() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getTrackingId_42, null, -525969323502907592L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the type as a String. Only RemoteException is declared.
     */
    public String getType() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getType_43, null, 6339767745089472097L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The boolean comes back boxed as a Boolean and is unboxed. As with getTrackingId, a null
     * reply would surface as NullPointerException.
     */
    public boolean isAuthorized(String str) throws ServiceException, RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isAuthorized_44, new Object[]{str}, -7458754144697034750L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The int argument is wrapped in an Integer because the argument array holds objects. For
     * example, (3, "x") is sent as {Integer 3, "x"}, while the handle records the parameter as a
     * primitive int.
     */
    public boolean isLoggingEnabled(int i, String str) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isLoggingEnabled_45, new Object[]{new Integer(i), str}, 2969419144513885340L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends four arguments in declaration order, with the int wrapped in an Integer. The Throwable
     * is sent like any other argument value, and a null one is sent as a null element.
     */
    public void logMessage(int i, String str, String str2, Throwable th) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_46, new Object[]{new Integer(i), str, str2, th}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * IllegalArgumentException is unchecked and comes through the RuntimeException branch. Since
     * ServiceException is not declared, this method has no branch for it.
     */
    public String mapNameToFilesystem(int i, String str, String str2) throws IllegalArgumentException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_mapNameToFilesystem_47, new Object[]{new Integer(i), str, str2}, -2603739859729675193L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Has the same argument shape as mapNameToFilesystem but also declares ServiceException, so it
     * keeps that branch.
     */
    public String mapUrlToFilesystem(int i, String str, String str2) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_mapUrlToFilesystem_48, new Object[]{new Integer(i), str, str2}, 6144668774629123352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the target folder as the only argument. The method returns nothing, so the reply is
     * discarded.
     */
    public void moveTo(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_49, new Object[]{folderInterface}, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the reply uncast, as getRepositoryEntity does, but also declares ServiceException.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, $method_newServiceObject_50, null, -1437652691020425890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No arguments and no result. ServiceException is declared and rethrown unchanged.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_51, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the entry as the only argument, mirroring addAccessControl but with its own handle and
     * hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_52, new Object[]{accessControlEntryInterface}, -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String and discards the reply. ServiceException is declared.
     */
    public void removeExtension(String str) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_53, new Object[]{str}, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Unlike addKeyword, this has no ServiceException branch. Any checked exception other than
     * RemoteException comes back wrapped.
     */
    public void removeKeyword(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_54, new Object[]{str}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the two lists in order, like addPermissions, through its own handle and hash.
     */
    public void removePermissions(List list, List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_55, new Object[]{list, list2}, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * No arguments, so params is null. ServiceException is rethrown unchanged.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_56, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the String content as the only argument. Only RemoteException is declared.
     */
    public void setContent(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setContent_57, new Object[]{str}, 206487748009261270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the byte array as one element of the argument array, so a null array is sent as a null
     * element.
     */
    public void setContentFromBytes(byte[] bArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setContentFromBytes_58, new Object[]{bArr}, -5425971559275350455L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the stream as the only argument value. Only RemoteException is declared.
     */
    public void setContentFromStream(InputStream inputStream) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setContentFromStream_59, new Object[]{inputStream}, -4570995995477583735L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends one String. No ServiceException is declared, so other checked failures come back
     * wrapped.
     */
    public void setContentType(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setContentType_60, new Object[]{str}, -5984811037633017372L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends one String and discards the reply. Only RemoteException is declared.
     */
    public void setDescription(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescription_61, new Object[]{str}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the DOM Document as the only argument, paired with the EventInterface handle for
     * setEventDocument.
     */
    public void setEventDocument(Document document) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setEventDocument_62, new Object[]{document}, 4902715173256363838L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the String form of the event document through its own handle and hash.
     */
    public void setEventDocumentFromString(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setEventDocumentFromString_63, new Object[]{str}, 4701788161064539630L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException branch. Only
     * RemoteException is declared as checked.
     */
    public void setGUID(String str) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGUID_64, new Object[]{str}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the list as a one-element argument array. Unlike getKeywords, it declares
     * ServiceException.
     */
    public void setKeywords(List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_65, new Object[]{list}, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one String. Only RemoteException is declared.
     */
    public void setName(String str) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_66, new Object[]{str}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends an identity and a permission in the same order as getPermission, but returns nothing.
     */
    public void setPermission(IdentityInterface identityInterface, PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_67, new Object[]{identityInterface, permissionInterface}, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the list as the only argument and declares ServiceException.
     */
    public void setRemarksList(List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRemarksList_68, new Object[]{list}, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the repository as the only argument. IllegalStateException is unchecked and passes
     * through the RuntimeException branch.
     */
    public void setRepository(RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_69, new Object[]{repositoryInterface}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the reply cast to MetadataInterface. A null reply is returned as null, and a reply
     * of another type raises ClassCastException.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface) this.ref.invoke(this, $method_startTransaction_70, null, 5812944659680767189L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends another MetadataInterface as the only argument. Only RemoteException is declared.
     */
    public void transactionEvent(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_71, new Object[]{metadataInterface}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Last method of the first group: no arguments, no result, and ServiceException is declared.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_72, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * Set once by the following static initializer and then only read. These are numbered from
     * 1000, apart from the first group's 0 to 72, so names never collide.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addDocument_1002;
    private static java.lang.reflect.Method $method_addGroup_1003;
    private static java.lang.reflect.Method $method_addImplementor_1004;
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    /**
     * Second addObjectProperty handle; it differs from the one above only in parameter list.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    private static java.lang.reflect.Method $method_addPrompt_1008;
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1011;
    private static java.lang.reflect.Method $method_checkin_1012;
    private static java.lang.reflect.Method $method_checkout_1013;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1014;
    private static java.lang.reflect.Method $method_deleteAttribute_1015;
    private static java.lang.reflect.Method $method_deleteAttributes_1016;
    private static java.lang.reflect.Method $method_destroy_1017;
    private static java.lang.reflect.Method $method_getAttribute_1018;
    private static java.lang.reflect.Method $method_getAttributes_1019;
    private static java.lang.reflect.Method $method_getContainer_1020;
    private static java.lang.reflect.Method $method_getDocuments_1021;
    private static java.lang.reflect.Method $method_getGroups_1022;
    private static java.lang.reflect.Method $method_getIdentifier_1023;
    private static java.lang.reflect.Method $method_getImplementors_1024;
    private static java.lang.reflect.Method $method_getLockedBy_1025;
    private static java.lang.reflect.Method $method_getObjectProperties_1026;
    private static java.lang.reflect.Method $method_getObjectURI_1027;
    private static java.lang.reflect.Method $method_getParent_1028;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1029;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1030;
    private static java.lang.reflect.Method $method_getProcessorInterface_1031;
    private static java.lang.reflect.Method $method_getPrompt_1032;
    private static java.lang.reflect.Method $method_getPrompts_1033;
    private static java.lang.reflect.Method $method_getPropertyBag_1034;
    private static java.lang.reflect.Method $method_getPropertySets_1035;
    private static java.lang.reflect.Method $method_getProperty_1036;
    private static java.lang.reflect.Method $method_getRepositoryName_1037;
    private static java.lang.reflect.Method $method_getResponsibleParties_1038;
    private static java.lang.reflect.Method $method_getState_1039;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1040;
    private static java.lang.reflect.Method $method_getUsageVersion_1041;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1042;
    private static java.lang.reflect.Method $method_getUsingPrototype_1043;
    private static java.lang.reflect.Method $method_getVersion_1044;
    private static java.lang.reflect.Method $method_isCompatible_1045;
    private static java.lang.reflect.Method $method_isDeleted_1046;
    private static java.lang.reflect.Method $method_isDestroyed_1047;
    private static java.lang.reflect.Method $method_isObjectAlive_1048;
    private static java.lang.reflect.Method $method_isReadCompatible_1049;
    private static java.lang.reflect.Method $method_removeDocument_1050;
    private static java.lang.reflect.Method $method_removeGroup_1051;
    private static java.lang.reflect.Method $method_removeImplementor_1052;
    private static java.lang.reflect.Method $method_removeObjectProperty_1053;
    private static java.lang.reflect.Method $method_removePrompt_1054;
    private static java.lang.reflect.Method $method_removePropertySet_1055;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1056;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1057;
    private static java.lang.reflect.Method $method_setAttribute_1058;
    private static java.lang.reflect.Method $method_setAttributes_1059;
    private static java.lang.reflect.Method $method_setDeleted_1060;
    private static java.lang.reflect.Method $method_setDocuments_1061;
    private static java.lang.reflect.Method $method_setExtensions_1062;
    private static java.lang.reflect.Method $method_setGroups_1063;
    private static java.lang.reflect.Method $method_setObjectProperties_1064;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1065;
    private static java.lang.reflect.Method $method_setPrompt_1066;
    private static java.lang.reflect.Method $method_setPrompts_1067;
    private static java.lang.reflect.Method $method_setProperty_1068;
    private static java.lang.reflect.Method $method_setUsingPrototype_1069;
    private static java.lang.reflect.Method $method_toByteArray_1070;
    private static java.lang.reflect.Method $method_uncheckout_1071;
    private static java.lang.reflect.Method $method_updateFromBag_1072;
    private static java.lang.reflect.Method $method_version_1073;

    static {
        // Resolves the second group with class literals instead of loadClass. A type missing at
        // run time therefore raises NoClassDefFoundError directly rather than going through the
        // helper.
        try {
            // Most lookups in this block go through MetadataInterface. The few taken through
            // PublicObjectInterface or ContentInterface are noted where they occur.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Four-String overload of addObjectProperty; the next line resolves the
            // PropertyInterface form.
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Resolved through PublicObjectInterface, as are getContainer, getIdentifier,
            // getObjectURI, getProcessorInterface and getTypeDescriptor below.
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array selects the no-argument method, the same as passing no types at
            // all.
            $method_checkin_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getContainer_1020 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getDocuments_1021 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1022 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            $method_getLockedBy_1025 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1026 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1027 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getParent_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1029 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1031 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1032 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1035 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            // getProperty and setProperty are the two handles in this block resolved through
            // ContentInterface.
            $method_getProperty_1036 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("getProperty", new java.lang.Class[] {java.lang.String.class});
            $method_getRepositoryName_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1038 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1039 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getTypeDescriptor_1040 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            $method_getVersion_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_isCompatible_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1046 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1047 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isObjectAlive_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_removeDocument_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1052 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1053 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1058 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setDeleted_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1063 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1064 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setProperty_1068 = com.ralnoro.services.information.metadata.ContentInterface.class.getMethod("setProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setUsingPrototype_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            // updateFromBag takes a PropertyBagInterface from the propertybag subpackage, the only
            // lookup here that names that package.
            $method_updateFromBag_1072 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1073 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Same conversion as in the first block: a missing method here also fails class
            // initialisation, even after the first block has completed.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Sends the two Strings in declaration order. ServiceException and RemoteException are each
     * rethrown unchanged, and any other checked exception is wrapped.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Reads the same inherited ref that the first group reads with this.ref; only the
            // handle and hash differ between calls.
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the map as one element of the argument array; its entries are not inspected on this
     * side.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document object and discards the reply. ServiceException is declared.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1002, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one group object as the only argument and returns nothing.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1003, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one software-component object as the only argument.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1004, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four Strings in declaration order, matching the four-String handle. For example,
     * ("a","b","c","d") is sent as exactly that array, and swapped values would not be detected
     * here.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1005, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PropertyInterface overload: it uses the other addObjectProperty handle and its own hash,
     * with a one-element array.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String and a processor object in that order, using the handle resolved through
     * PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1007, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object. ServiceException is declared and rethrown unchanged.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1008, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one property-set object as the only argument.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1009, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility object and discards the reply.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1010, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface as the only argument. ServiceException is declared.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1011, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so params is null; only an exception reports failure.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1012, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result. It uses its own handle and hash, separate from checkin.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1013, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count arrives boxed as an Integer and is unboxed, so a reply of 5 returns 5. A null
     * reply would surface as NullPointerException through the RuntimeException branch.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1014, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String name and returns nothing. ServiceException is declared.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1015, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list as one element of the argument array.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1016, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException branch. Other checked
     * failures come back wrapped in UnexpectedException.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1017, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply back to String; a null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1018, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to a raw Map. Key and value types are not checked here.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1019, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the PublicObjectInterface handle and casts the reply to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1020, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply, with no arguments sent.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1021, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List. ServiceException is declared and rethrown unchanged.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1022, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the PublicObjectInterface handle and returns the reply cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1023, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply; no arguments are sent.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1024, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String from the reply; a null reply is returned as null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1025, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply. ServiceException is declared.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1026, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the PublicObjectInterface handle. The URI in the reply is an ordinary serialisable
     * value, so the caller receives its own copy.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1027, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to FolderInterface. A reply of another type raises ClassCastException
     * inside the try.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_getParent_1028, null, -5999348778138833175L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply with no arguments sent.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1029, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to PropertyGroupInterface; a null reply is returned as null.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1030, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through the PublicObjectInterface handle and casts the reply to
     * ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1031, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to BaseOMRPromptInterface. No arguments are sent.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1032, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply. ServiceException is declared.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1033, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to PropertyBagInterface, the type that updateFromBag takes as its
     * argument.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1034, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply; params is null.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1035, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the ContentInterface handle. Only RemoteException is declared, so other checked
     * failures come back wrapped.
     */
    public java.lang.String getProperty(java.lang.String $param_0) throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getProperty_1036, new java.lang.Object[] {$param_0}, 77249282285080913L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String. Only RemoteException is declared, so there is no ServiceException branch.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1037, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply. ServiceException is declared.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1038, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int arrives boxed as an Integer and is unboxed. A null reply would throw
     * NullPointerException, passed on by the RuntimeException branch.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1039, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the PublicObjectInterface handle and casts the reply to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1040, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to UsageVersion. Only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1041, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from the reply with no arguments sent.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1042, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to MetadataInterface; a null reply is returned as null.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1043, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and returns the reply cast to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1044, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean comes back boxed and is unboxed, so a null reply would surface as
     * NullPointerException. Only RemoteException is declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1045, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply. Only RemoteException is declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1046, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply, like isDeleted, through its own handle and hash.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1047, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply. Unlike the other boolean getters in this group, it declares
     * ServiceException and keeps that branch.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1048, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply. Only RemoteException is declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1049, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document object, mirroring addDocument through its own handle and hash.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1050, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one group object as the only argument and returns nothing.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1051, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one software-component object, mirroring addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1052, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyInterface. There is no four-String removal form, so only this single
     * handle exists.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1053, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object. ServiceException is declared.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1054, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one property-set object, mirroring addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1055, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility object and discards the reply.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1056, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1057, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings in order, with the same argument shape as addAttribute but its own handle
     * and hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1058, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the map as one element of the argument array; ServiceException is declared.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1059, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared, so there is no ServiceException branch.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1060, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole list as one argument element. ServiceException is declared.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1061, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List as the only argument and discards the reply.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1062, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List. ServiceException is rethrown unchanged.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1063, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List as a one-element argument array.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1064, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface, the type that getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1065, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object as the only argument.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1066, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one List. ServiceException is declared.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1067, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings through the ContentInterface handle. Only RemoteException is declared.
     */
    public void setProperty(java.lang.String $param_0, java.lang.String $param_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProperty_1068, new java.lang.Object[] {$param_0, $param_1}, 3451428662662065661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface, the type that getUsingPrototype returns.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1069, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the byte array carried in the reply. Only RemoteException is declared.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1070, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so params is null. ServiceException is declared and rethrown unchanged.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1071, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface as the only argument and discards the reply.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1072, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last method: no arguments and no result, with ServiceException and RemoteException each
     * rethrown unchanged.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1073, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
