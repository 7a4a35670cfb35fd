/*
 * Acts as the client-side proxy for a remote login object. Each public method forwards one
 * operation of LoginInterface, PublicObjectInterface or MetadataInterface through the RemoteRef
 * inherited from RemoteStub, which carries the call to the server and hands back its result or its
 * exception. The static initializer resolves one java.lang.reflect.Method per operation, looking
 * each one up on the interface that declares it, and caches the Class objects it needs in static
 * fields. Every forwarding method passes its Method, its arguments packed into an Object array,
 * and a fixed long method hash to RemoteRef.invoke, then casts the Object result to the declared
 * return type. Exceptions are sorted the same way everywhere: unchecked ones, RemoteException and,
 * where declared, ServiceException pass through unchanged, and any other checked exception is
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
 * Final, so no subclass can change how calls are forwarded; equality, hashing and serialization
 * are inherited from RemoteStub and its RemoteObject parent, which base them on the wrapped
 * reference rather than on any field declared here.
 */
public final class LdapLogin_Stub
    extends RemoteStub
    implements LoginInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Kept fixed so a stub serialized by one side deserializes on the other; if the two sides
     * disagree on this value, deserializing the stub fails with an InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One cached Method per remote operation, set once by the static initializer and read by the
     * matching forwarding method on every call. The trailing number only keeps the field names
     * unique, which is what lets overloads such as the two addObjectProperty entries sit side by
     * side.
     */
    private static java.lang.reflect.Method add1;
    private static java.lang.reflect.Method addAccessControl2;
    private static java.lang.reflect.Method addAttribute3;
    private static java.lang.reflect.Method addAttributes4;
    private static java.lang.reflect.Method addDocument5;
    private static java.lang.reflect.Method addExtension6;
    private static java.lang.reflect.Method addGroup7;
    private static java.lang.reflect.Method addImplementor8;
    private static java.lang.reflect.Method addKeyword9;
    /**
     * The single-PropertyInterface overload of addObjectProperty; the next field holds the
     * four-String form, and each forwarding overload must use its own field or the server would be
     * asked for the wrong signature.
     */
    private static java.lang.reflect.Method addObjectProperty10;
    /**
     * The four-String overload of addObjectProperty, resolved with four java.lang.String parameter
     * types.
     */
    private static java.lang.reflect.Method addObjectProperty11;
    private static java.lang.reflect.Method addPermissions12;
    private static java.lang.reflect.Method addProcessorInterface13;
    private static java.lang.reflect.Method addPrompt14;
    private static java.lang.reflect.Method addPropertySet15;
    private static java.lang.reflect.Method addRemark16;
    private static java.lang.reflect.Method addResponsibleParty17;
    private static java.lang.reflect.Method addTransactionListener18;
    private static java.lang.reflect.Method addUsedByPrototype19;
    private static java.lang.reflect.Method addUser20;
    private static java.lang.reflect.Method checkin21;
    private static java.lang.reflect.Method checkout22;
    private static java.lang.reflect.Method commit23;
    private static java.lang.reflect.Method copyTo24;
    private static java.lang.reflect.Method countAssociatedObjects25;
    private static java.lang.reflect.Method delete26;
    private static java.lang.reflect.Method deleteAttribute27;
    private static java.lang.reflect.Method deleteAttributes28;
    private static java.lang.reflect.Method destroy29;
    private static java.lang.reflect.Method getAccessControls30;
    private static java.lang.reflect.Method getAttribute31;
    private static java.lang.reflect.Method getAttributes32;
    private static java.lang.reflect.Method getContainer33;
    private static java.lang.reflect.Method getCreateDate34;
    private static java.lang.reflect.Method getDescription35;
    private static java.lang.reflect.Method getDocuments36;
    private static java.lang.reflect.Method getDomain37;
    private static java.lang.reflect.Method getEntityKey38;
    private static java.lang.reflect.Method getEntityURL39;
    private static java.lang.reflect.Method getExtensions40;
    private static java.lang.reflect.Method getGUID41;
    private static java.lang.reflect.Method getGroups42;
    private static java.lang.reflect.Method getIdentifier43;
    private static java.lang.reflect.Method getIdentities44;
    private static java.lang.reflect.Method getImplementors45;
    private static java.lang.reflect.Method getKeywords46;
    private static java.lang.reflect.Method getLockedBy47;
    private static java.lang.reflect.Method getMinAvail48;
    private static java.lang.reflect.Method getMinSize49;
    private static java.lang.reflect.Method getModifyDate50;
    private static java.lang.reflect.Method getName51;
    private static java.lang.reflect.Method getObjectProperties52;
    private static java.lang.reflect.Method getObjectURI53;
    private static java.lang.reflect.Method getParent54;
    private static java.lang.reflect.Method getParentPath55;
    private static java.lang.reflect.Method getParents56;
    private static java.lang.reflect.Method getPassword57;
    private static java.lang.reflect.Method getPath58;
    /**
     * No-argument form of getPathUrl, resolved with an empty parameter type array.
     */
    private static java.lang.reflect.Method getPathUrl59;
    /**
     * One-String form of getPathUrl, kept apart from the no-argument getPathUrl59 so each overload
     * is invoked with its own Method.
     */
    private static java.lang.reflect.Method getPathUrl60;
    private static java.lang.reflect.Method getPaths61;
    private static java.lang.reflect.Method getPermission62;
    /**
     * getPermissions taking only an identity; the next field holds the overload that also takes a
     * String array.
     */
    private static java.lang.reflect.Method getPermissions63;
    /**
     * getPermissions taking an identity plus a String array, the only lookup that needs the cached
     * String[] class.
     */
    private static java.lang.reflect.Method getPermissions64;
    private static java.lang.reflect.Method getPreviousVersionNames65;
    private static java.lang.reflect.Method getPrimaryPropertyGroup66;
    private static java.lang.reflect.Method getProcessorInterface67;
    private static java.lang.reflect.Method getPrompt68;
    private static java.lang.reflect.Method getPrompts69;
    private static java.lang.reflect.Method getPropertyBag70;
    private static java.lang.reflect.Method getPropertySets71;
    private static java.lang.reflect.Method getRemarksList72;
    private static java.lang.reflect.Method getReposId73;
    private static java.lang.reflect.Method getReposKey74;
    private static java.lang.reflect.Method getRepository75;
    private static java.lang.reflect.Method getRepositoryEntity76;
    private static java.lang.reflect.Method getRepositoryName77;
    private static java.lang.reflect.Method getResponsibleParties78;
    private static java.lang.reflect.Method getState79;
    private static java.lang.reflect.Method getTrackingId80;
    private static java.lang.reflect.Method getType81;
    private static java.lang.reflect.Method getTypeDescriptor82;
    private static java.lang.reflect.Method getUsageVersion83;
    private static java.lang.reflect.Method getUsedByPrototypes84;
    private static java.lang.reflect.Method getUserId85;
    private static java.lang.reflect.Method getUsers86;
    private static java.lang.reflect.Method getUsingPrototype87;
    private static java.lang.reflect.Method getVersion88;
    private static java.lang.reflect.Method isAuthorized89;
    private static java.lang.reflect.Method isCompatible90;
    private static java.lang.reflect.Method isDeleted91;
    private static java.lang.reflect.Method isDestroyed92;
    private static java.lang.reflect.Method isLoggingEnabled93;
    private static java.lang.reflect.Method isObjectAlive94;
    private static java.lang.reflect.Method isReadCompatible95;
    private static java.lang.reflect.Method logMessage96;
    private static java.lang.reflect.Method mapNameToFilesystem97;
    private static java.lang.reflect.Method mapUrlToFilesystem98;
    private static java.lang.reflect.Method moveTo99;
    private static java.lang.reflect.Method newServiceObject100;
    private static java.lang.reflect.Method refresh101;
    private static java.lang.reflect.Method removeAccessControl102;
    private static java.lang.reflect.Method removeDocument103;
    private static java.lang.reflect.Method removeExtension104;
    private static java.lang.reflect.Method removeGroup105;
    private static java.lang.reflect.Method removeImplementor106;
    private static java.lang.reflect.Method removeKeyword107;
    private static java.lang.reflect.Method removeObjectProperty108;
    private static java.lang.reflect.Method removePermissions109;
    private static java.lang.reflect.Method removePrompt110;
    private static java.lang.reflect.Method removePropertySet111;
    private static java.lang.reflect.Method removeResponsibleParty112;
    private static java.lang.reflect.Method removeUsedByPrototype113;
    private static java.lang.reflect.Method removeUser114;
    private static java.lang.reflect.Method rollback115;
    private static java.lang.reflect.Method setAttribute116;
    private static java.lang.reflect.Method setAttributes117;
    private static java.lang.reflect.Method setDeleted118;
    private static java.lang.reflect.Method setDescription119;
    private static java.lang.reflect.Method setDocuments120;
    private static java.lang.reflect.Method setDomain121;
    private static java.lang.reflect.Method setExtensions122;
    private static java.lang.reflect.Method setGUID123;
    private static java.lang.reflect.Method setGroups124;
    private static java.lang.reflect.Method setKeywords125;
    private static java.lang.reflect.Method setMinAvail126;
    private static java.lang.reflect.Method setMinSize127;
    private static java.lang.reflect.Method setName128;
    private static java.lang.reflect.Method setObjectProperties129;
    private static java.lang.reflect.Method setPassword130;
    private static java.lang.reflect.Method setPermission131;
    private static java.lang.reflect.Method setPrimaryPropertyGroup132;
    private static java.lang.reflect.Method setPrompt133;
    private static java.lang.reflect.Method setPrompts134;
    private static java.lang.reflect.Method setRemarksList135;
    private static java.lang.reflect.Method setRepository136;
    private static java.lang.reflect.Method setUserId137;
    private static java.lang.reflect.Method setUsingPrototype138;
    private static java.lang.reflect.Method startTransaction139;
    private static java.lang.reflect.Method toByteArray140;
    private static java.lang.reflect.Method transactionEvent141;
    private static java.lang.reflect.Method uncheckout142;
    private static java.lang.reflect.Method update143;
    private static java.lang.reflect.Method updateFromBag144;
    /**
     * Last of the cached Method fields; the static block assigns all of them before any forwarding
     * method can run, because class initialization finishes before the first instance is built.
     */
    private static java.lang.reflect.Method version145;
    
    // Lazily resolved Class objects used to look up the remote methods
    static Class metadataInterfaceClass;
    /**
     * Like the other caches in this block, this starts null and is filled the first time the
     * static initializer needs the type, so a type named in many parameter lists is loaded through
     * classForName only once.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * Used for most parameter lists; the null check in each initializer expression means
     * java.lang.String is loaded on its first appearance and reused by every later lookup.
     */
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    /**
     * Shared by every operation that takes a raw java.util.List, such as the permission, document,
     * group and keyword setters.
     */
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    /**
     * Declaring type for the login-specific operations (users, domain, password, user id and the
     * two size settings), which are looked up on it rather than on MetadataInterface.
     */
    static Class loginInterfaceClass;
    static Class personInterfaceClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the String[] class, which Class.forName can only load by its JVM binary name
     * "[Ljava.lang.String;", not by a source-style name such as java.lang.String[].
     */
    static Class stringArrayClass;
    /**
     * Needed only for the last parameter of logMessage.
     */
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    /**
     * Needed only for the parameter of updateFromBag.
     */
    static Class propertyBagInterfaceClass;
    
    /**
     * Runs once when the class is initialized; if any lookup fails the class cannot be used at
     * all, so a mismatch between this stub and the interfaces on the classpath shows up on first
     * use rather than on first call.
     */
    static
    {
        try
        {
            // Each statement repeats one pattern: take the cached declaring interface or load and
            // cache it, then call getMethod with the exact parameter types. add has no parameters,
            // so its type array is empty.
            add1 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add",new Class[] {});
            addAccessControl2 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",new Class[] {((LdapLogin_Stub.accessControlEntryInterfaceClass != null) ? LdapLogin_Stub.accessControlEntryInterfaceClass : (LdapLogin_Stub.accessControlEntryInterfaceClass=classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            // Passing the same cached String class twice yields the (String, String) signature;
            // getMethod matches parameter types exactly, so the order and count here must mirror
            // the interface declaration.
            addAttribute3 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            addAttributes4 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",new Class[] {((LdapLogin_Stub.mapClass != null) ? LdapLogin_Stub.mapClass : (LdapLogin_Stub.mapClass=classForName("java.util.Map")))});
            addDocument5 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument",new Class[] {((LdapLogin_Stub.documentInterfaceClass != null) ? LdapLogin_Stub.documentInterfaceClass : (LdapLogin_Stub.documentInterfaceClass=classForName("com.ralnoro.services.information.metadata.DocumentInterface")))});
            addExtension6 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            addGroup7 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",new Class[] {((LdapLogin_Stub.groupInterfaceClass != null) ? LdapLogin_Stub.groupInterfaceClass : (LdapLogin_Stub.groupInterfaceClass=classForName("com.ralnoro.services.information.metadata.GroupInterface")))});
            addImplementor8 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor",new Class[] {((LdapLogin_Stub.softwareComponentInterfaceClass != null) ? LdapLogin_Stub.softwareComponentInterfaceClass : (LdapLogin_Stub.softwareComponentInterfaceClass=classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            addKeyword9 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            addObjectProperty10 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",new Class[] {((LdapLogin_Stub.propertyInterfaceClass != null) ? LdapLogin_Stub.propertyInterfaceClass : (LdapLogin_Stub.propertyInterfaceClass=classForName("com.ralnoro.services.information.metadata.PropertyInterface")))});
            addObjectProperty11 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            addPermissions12 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List"))),((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            // Looked up on PublicObjectInterface, not MetadataInterface, since getMethod on an
            // interface only finds methods it declares or inherits; getContainer, getIdentifier,
            // getName, getObjectURI, getProcessorInterface and getTypeDescriptor follow the same
            // rule.
            addProcessorInterface13 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.processorInterfaceClass != null) ? LdapLogin_Stub.processorInterfaceClass : (LdapLogin_Stub.processorInterfaceClass=classForName("com.ralnoro.services.information.publicobject.ProcessorInterface")))});
            addPrompt14 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",new Class[] {((LdapLogin_Stub.baseOMRPromptInterfaceClass != null) ? LdapLogin_Stub.baseOMRPromptInterfaceClass : (LdapLogin_Stub.baseOMRPromptInterfaceClass=classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            addPropertySet15 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet",new Class[] {((LdapLogin_Stub.propertySetInterfaceClass != null) ? LdapLogin_Stub.propertySetInterfaceClass : (LdapLogin_Stub.propertySetInterfaceClass=classForName("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            addRemark16 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",new Class[] {((LdapLogin_Stub.remarksInterfaceClass != null) ? LdapLogin_Stub.remarksInterfaceClass : (LdapLogin_Stub.remarksInterfaceClass=classForName("com.ralnoro.services.information.metadata.RemarksInterface")))});
            addResponsibleParty17 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty",new Class[] {((LdapLogin_Stub.responsibilityClass != null) ? LdapLogin_Stub.responsibilityClass : (LdapLogin_Stub.responsibilityClass=classForName("com.ralnoro.services.information.publicobject.Responsibility")))});
            // The parameter type is MetadataInterface itself, so the same cached Class serves as
            // both the declaring type and the argument type.
            addTransactionListener18 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",new Class[] {((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
            addUsedByPrototype19 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype",new Class[] {((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
            // The first of the LoginInterface lookups; the person type is loaded here and reused
            // later by removeUser.
            addUser20 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("addUser",new Class[] {((LdapLogin_Stub.personInterfaceClass != null) ? LdapLogin_Stub.personInterfaceClass : (LdapLogin_Stub.personInterfaceClass=classForName("com.ralnoro.services.information.metadata.PersonInterface")))});
            checkin21 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin",new Class[] {});
            checkout22 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout",new Class[] {});
            commit23 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",new Class[] {});
            copyTo24 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",new Class[] {((LdapLogin_Stub.folderInterfaceClass != null) ? LdapLogin_Stub.folderInterfaceClass : (LdapLogin_Stub.folderInterfaceClass=classForName("com.ralnoro.services.information.metadata.FolderInterface"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            countAssociatedObjects25 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            delete26 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",new Class[] {});
            deleteAttribute27 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            deleteAttributes28 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            destroy29 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy",new Class[] {});
            getAccessControls30 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",new Class[] {});
            getAttribute31 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getAttributes32 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",new Class[] {});
            getContainer33 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer",new Class[] {});
            getCreateDate34 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",new Class[] {});
            getDescription35 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",new Class[] {});
            getDocuments36 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments",new Class[] {});
            getDomain37 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getDomain",new Class[] {});
            getEntityKey38 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",new Class[] {});
            getEntityURL39 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",new Class[] {});
            getExtensions40 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",new Class[] {});
            getGUID41 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID",new Class[] {});
            getGroups42 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups",new Class[] {});
            getIdentifier43 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier",new Class[] {});
            getIdentities44 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",new Class[] {});
            getImplementors45 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors",new Class[] {});
            getKeywords46 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",new Class[] {});
            getLockedBy47 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy",new Class[] {});
            getMinAvail48 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getMinAvail",new Class[] {});
            getMinSize49 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getMinSize",new Class[] {});
            getModifyDate50 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",new Class[] {});
            getName51 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",new Class[] {});
            getObjectProperties52 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties",new Class[] {});
            getObjectURI53 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI",new Class[] {});
            getParent54 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent",new Class[] {});
            getParentPath55 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getParents56 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents",new Class[] {});
            getPassword57 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getPassword",new Class[] {});
            getPath58 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getPathUrl59 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",new Class[] {});
            getPathUrl60 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getPaths61 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getPermission62 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",new Class[] {((LdapLogin_Stub.identityInterfaceClass != null) ? LdapLogin_Stub.identityInterfaceClass : (LdapLogin_Stub.identityInterfaceClass=classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),((LdapLogin_Stub.permissionInterfaceClass != null) ? LdapLogin_Stub.permissionInterfaceClass : (LdapLogin_Stub.permissionInterfaceClass=classForName("com.ralnoro.services.security.PermissionInterface")))});
            getPermissions63 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",new Class[] {((LdapLogin_Stub.identityInterfaceClass != null) ? LdapLogin_Stub.identityInterfaceClass : (LdapLogin_Stub.identityInterfaceClass=classForName("com.ralnoro.services.information.metadata.IdentityInterface")))});
            // The second parameter type comes from the String[] cache, giving the
            // (IdentityInterface, String[]) overload rather than the one-argument form resolved
            // just above.
            getPermissions64 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",new Class[] {((LdapLogin_Stub.identityInterfaceClass != null) ? LdapLogin_Stub.identityInterfaceClass : (LdapLogin_Stub.identityInterfaceClass=classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),((LdapLogin_Stub.stringArrayClass != null) ? LdapLogin_Stub.stringArrayClass : (LdapLogin_Stub.stringArrayClass=classForName("[Ljava.lang.String;")))});
            getPreviousVersionNames65 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames",new Class[] {});
            getPrimaryPropertyGroup66 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup",new Class[] {});
            getProcessorInterface67 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            getPrompt68 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt",new Class[] {});
            getPrompts69 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts",new Class[] {});
            getPropertyBag70 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag",new Class[] {});
            getPropertySets71 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets",new Class[] {});
            getRemarksList72 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",new Class[] {});
            getReposId73 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",new Class[] {});
            getReposKey74 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",new Class[] {});
            getRepository75 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",new Class[] {});
            getRepositoryEntity76 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",new Class[] {});
            getRepositoryName77 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName",new Class[] {});
            getResponsibleParties78 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties",new Class[] {});
            getState79 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState",new Class[] {});
            getTrackingId80 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",new Class[] {});
            getType81 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",new Class[] {});
            getTypeDescriptor82 = ((LdapLogin_Stub.publicObjectInterfaceClass != null) ? LdapLogin_Stub.publicObjectInterfaceClass : (LdapLogin_Stub.publicObjectInterfaceClass=classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor",new Class[] {});
            getUsageVersion83 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion",new Class[] {});
            getUsedByPrototypes84 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes",new Class[] {});
            getUserId85 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getUserId",new Class[] {});
            getUsers86 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("getUsers",new Class[] {});
            getUsingPrototype87 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype",new Class[] {});
            getVersion88 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            isAuthorized89 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            isCompatible90 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible",new Class[] {});
            isDeleted91 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted",new Class[] {});
            isDestroyed92 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",new Class[] {});
            // Integer.TYPE stands for the primitive int; the wrapper class Integer would not match
            // a method declared with an int parameter, and getMethod would throw
            // NoSuchMethodException.
            isLoggingEnabled93 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",new Class[] {Integer.TYPE,((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            isObjectAlive94 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive",new Class[] {});
            isReadCompatible95 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible",new Class[] {});
            // Four parameters in order: a primitive int, two Strings and a Throwable, the only
            // lookup that loads the Throwable class.
            logMessage96 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",new Class[] {Integer.TYPE,((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.throwableClass != null) ? LdapLogin_Stub.throwableClass : (LdapLogin_Stub.throwableClass=classForName("java.lang.Throwable")))});
            mapNameToFilesystem97 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",new Class[] {Integer.TYPE,((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            mapUrlToFilesystem98 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",new Class[] {Integer.TYPE,((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            moveTo99 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",new Class[] {((LdapLogin_Stub.folderInterfaceClass != null) ? LdapLogin_Stub.folderInterfaceClass : (LdapLogin_Stub.folderInterfaceClass=classForName("com.ralnoro.services.information.metadata.FolderInterface")))});
            newServiceObject100 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",new Class[] {});
            refresh101 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",new Class[] {});
            removeAccessControl102 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl",new Class[] {((LdapLogin_Stub.accessControlEntryInterfaceClass != null) ? LdapLogin_Stub.accessControlEntryInterfaceClass : (LdapLogin_Stub.accessControlEntryInterfaceClass=classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});
            removeDocument103 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument",new Class[] {((LdapLogin_Stub.documentInterfaceClass != null) ? LdapLogin_Stub.documentInterfaceClass : (LdapLogin_Stub.documentInterfaceClass=classForName("com.ralnoro.services.information.metadata.DocumentInterface")))});
            removeExtension104 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            removeGroup105 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",new Class[] {((LdapLogin_Stub.groupInterfaceClass != null) ? LdapLogin_Stub.groupInterfaceClass : (LdapLogin_Stub.groupInterfaceClass=classForName("com.ralnoro.services.information.metadata.GroupInterface")))});
            removeImplementor106 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor",new Class[] {((LdapLogin_Stub.softwareComponentInterfaceClass != null) ? LdapLogin_Stub.softwareComponentInterfaceClass : (LdapLogin_Stub.softwareComponentInterfaceClass=classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface")))});
            removeKeyword107 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            removeObjectProperty108 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty",new Class[] {((LdapLogin_Stub.propertyInterfaceClass != null) ? LdapLogin_Stub.propertyInterfaceClass : (LdapLogin_Stub.propertyInterfaceClass=classForName("com.ralnoro.services.information.metadata.PropertyInterface")))});
            removePermissions109 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List"))),((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            removePrompt110 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt",new Class[] {((LdapLogin_Stub.baseOMRPromptInterfaceClass != null) ? LdapLogin_Stub.baseOMRPromptInterfaceClass : (LdapLogin_Stub.baseOMRPromptInterfaceClass=classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            removePropertySet111 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet",new Class[] {((LdapLogin_Stub.propertySetInterfaceClass != null) ? LdapLogin_Stub.propertySetInterfaceClass : (LdapLogin_Stub.propertySetInterfaceClass=classForName("com.ralnoro.services.information.metadata.PropertySetInterface")))});
            removeResponsibleParty112 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty",new Class[] {((LdapLogin_Stub.responsibilityClass != null) ? LdapLogin_Stub.responsibilityClass : (LdapLogin_Stub.responsibilityClass=classForName("com.ralnoro.services.information.publicobject.Responsibility")))});
            removeUsedByPrototype113 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype",new Class[] {((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
            removeUser114 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("removeUser",new Class[] {((LdapLogin_Stub.personInterfaceClass != null) ? LdapLogin_Stub.personInterfaceClass : (LdapLogin_Stub.personInterfaceClass=classForName("com.ralnoro.services.information.metadata.PersonInterface")))});
            rollback115 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",new Class[] {});
            setAttribute116 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String"))),((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setAttributes117 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",new Class[] {((LdapLogin_Stub.mapClass != null) ? LdapLogin_Stub.mapClass : (LdapLogin_Stub.mapClass=classForName("java.util.Map")))});
            setDeleted118 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted",new Class[] {});
            setDescription119 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setDocuments120 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            setDomain121 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("setDomain",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setExtensions122 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            setGUID123 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setGroups124 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            setKeywords125 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            // Another primitive int lookup; setMinSize on the next line uses the same Integer.TYPE
            // form.
            setMinAvail126 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("setMinAvail",new Class[] {Integer.TYPE});
            setMinSize127 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("setMinSize",new Class[] {Integer.TYPE});
            setName128 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setObjectProperties129 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            setPassword130 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("setPassword",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setPermission131 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission",new Class[] {((LdapLogin_Stub.identityInterfaceClass != null) ? LdapLogin_Stub.identityInterfaceClass : (LdapLogin_Stub.identityInterfaceClass=classForName("com.ralnoro.services.information.metadata.IdentityInterface"))),((LdapLogin_Stub.permissionInterfaceClass != null) ? LdapLogin_Stub.permissionInterfaceClass : (LdapLogin_Stub.permissionInterfaceClass=classForName("com.ralnoro.services.security.PermissionInterface")))});
            setPrimaryPropertyGroup132 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup",new Class[] {((LdapLogin_Stub.propertyGroupInterfaceClass != null) ? LdapLogin_Stub.propertyGroupInterfaceClass : (LdapLogin_Stub.propertyGroupInterfaceClass=classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface")))});
            setPrompt133 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",new Class[] {((LdapLogin_Stub.baseOMRPromptInterfaceClass != null) ? LdapLogin_Stub.baseOMRPromptInterfaceClass : (LdapLogin_Stub.baseOMRPromptInterfaceClass=classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))});
            setPrompts134 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            setRemarksList135 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",new Class[] {((LdapLogin_Stub.listClass != null) ? LdapLogin_Stub.listClass : (LdapLogin_Stub.listClass=classForName("java.util.List")))});
            // The repository type is loaded from the services.information package, not the
            // metadata package, matching the import at the top of the file.
            setRepository136 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",new Class[] {((LdapLogin_Stub.repositoryInterfaceClass != null) ? LdapLogin_Stub.repositoryInterfaceClass : (LdapLogin_Stub.repositoryInterfaceClass=classForName("com.ralnoro.services.information.RepositoryInterface")))});
            setUserId137 = ((LdapLogin_Stub.loginInterfaceClass != null) ? LdapLogin_Stub.loginInterfaceClass : (LdapLogin_Stub.loginInterfaceClass=classForName("com.ralnoro.services.information.metadata.LoginInterface"))).getMethod("setUserId",new Class[] {((LdapLogin_Stub.stringClass != null) ? LdapLogin_Stub.stringClass : (LdapLogin_Stub.stringClass=classForName("java.lang.String")))});
            setUsingPrototype138 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype",new Class[] {((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
            startTransaction139 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",new Class[] {});
            toByteArray140 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray",new Class[] {});
            transactionEvent141 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",new Class[] {((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface")))});
            uncheckout142 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout",new Class[] {});
            update143 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",new Class[] {});
            updateFromBag144 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",new Class[] {((LdapLogin_Stub.propertyBagInterfaceClass != null) ? LdapLogin_Stub.propertyBagInterfaceClass : (LdapLogin_Stub.propertyBagInterfaceClass=classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")))});
            // Final lookup; once this line completes every Method field holds a non-null value.
            version145 = ((LdapLogin_Stub.metadataInterfaceClass != null) ? LdapLogin_Stub.metadataInterfaceClass : (LdapLogin_Stub.metadataInterfaceClass=classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version",new Class[] {});
        }
        catch (NoSuchMethodException e)
        {
            // An Error thrown from a static initializer propagates unwrapped, so the first use of
            // the class fails with this NoSuchMethodError and later uses fail with
            // NoClassDefFoundError. A class that cannot be loaded never reaches this catch,
            // because classForName already turns that case into NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Takes the reference that carries calls to the remote object; every forwarding method reads
     * it through the inherited ref field, so it must be set before any call is made.
     */
    public LdapLogin_Stub(final RemoteRef ref)
    {
        super(ref);
    }
    
    /**
     * Void operations ignore what invoke returns. A no-argument call passes null as the argument
     * list instead of an empty array.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash sent with the call to name this operation on
            // the server; it belongs to the add Method fetched in the static block and the two
            // must stay paired.
            this.ref.invoke(this, LdapLogin_Stub.add1, null, 7442693827464960371L);
        }
        catch (RuntimeException ex) {
            // Rethrowing RuntimeException before the generic catch keeps unchecked failures,
            // whether raised by the server method or on the local call path, from being wrapped as
            // unexpected.
            throw ex;
        }
        catch (RemoteException ex2) {
            // Connection, marshalling and other transport failures arrive as RemoteException and
            // go to the caller unchanged, as the throws clause declares.
            throw ex2;
        }
        catch (ServiceException ex3) {
            // The server method's own declared failure passes through as is. This catch has to
            // come before the catch for Exception, or ServiceException would be wrapped.
            throw ex3;
        }
        catch (Exception ex4) {
            // Any other checked exception is not allowed by the declared contract, so it is
            // wrapped with the original kept as cause; the message text is the only thing the
            // caller can match on.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends one access control entry as the only element of the argument array; an argument that
     * cannot be marshalled surfaces as a RemoteException subtype through the second catch.
     */
    public void addAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addAccessControl2, new Object[] { accessControlEntryInterface }, -8847387435231327470L);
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
     * Both Strings travel positionally in declaration order, matching the (String, String)
     * signature resolved for addAttribute3; swapping them here would swap them on the server.
     */
    public void addAttribute(final String s, final String s2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addAttribute3, new Object[] { s, s2 }, 761079132610767109L);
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
     * The Map is sent as a single argument, not expanded into separate entries; a ServiceException
     * from the server comes back unchanged, any other checked exception becomes
     * UnexpectedException.
     */
    public void addAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addAttributes4, new Object[] { map }, 7593328259419364732L);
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
     * Forwards one document object; returns only after the server call finishes, since invoke
     * blocks until a result or an exception arrives.
     */
    public void addDocument(final DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addDocument5, new Object[] { documentInterface }, 4822487155378549369L);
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
     * Three Strings are packed in order into the argument array, matching the three-String
     * signature looked up for addExtension6.
     */
    public void addExtension(final String s, final String s2, final String s3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addExtension6, new Object[] { s, s2, s3 }, -8576251689251054743L);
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
     * Forwards a group to the addGroup operation of MetadataInterface; the result of invoke is
     * discarded because the method is void.
     */
    public void addGroup(final GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addGroup7, new Object[] { groupInterface }, 3774210227220219229L);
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
     * Forwards a software component to addImplementor; failures follow the same four-way split as
     * every other ServiceException-declaring method here.
     */
    public void addImplementor(final SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addImplementor8, new Object[] { softwareComponentInterface }, 1741872414616178972L);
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
     * A single String argument; a null keyword is still placed in the array and sent, since the
     * stub does no checking of its own.
     */
    public void addKeyword(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addKeyword9, new Object[] { s }, 4441610229541387665L);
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
     * Java picks this overload at compile time from the caller's argument type, and the stub then
     * sends the matching Method, so the server sees the PropertyInterface form, not the
     * four-String form.
     */
    public void addObjectProperty(final PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addObjectProperty10, new Object[] { propertyInterface }, 3147741962029631144L);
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
     * The four-String overload; the Strings keep their order s, s2, s3, s4 in the array, and the
     * distinct method hash lets the server tell this overload from the other.
     */
    public void addObjectProperty(final String s, final String s2, final String s3, final String s4) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addObjectProperty11, new Object[] { s, s2, s3, s4 }, -623876053988348648L);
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
     * Two lists are sent as two separate parameters; their roles are fixed by position, so the
     * order of list and list2 must not change.
     */
    public void addPermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addPermissions12, new Object[] { list, list2 }, 4266949707165814556L);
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
     * Declared on PublicObjectInterface, so its Method was resolved on that interface; the String
     * and the processor are sent in that order.
     */
    public void addProcessorInterface(final String s, final ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addProcessorInterface13, new Object[] { s, processorInterface }, -8419658830691266743L);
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
     * Forwards one prompt object to addPrompt; the arguments array is built fresh on every call,
     * so concurrent callers never share it.
     */
    public void addPrompt(final BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addPrompt14, new Object[] { baseOMRPromptInterface }, -5621238586262955824L);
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
     * Forwards one property set to addPropertySet with the usual exception sorting.
     */
    public void addPropertySet(final PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addPropertySet15, new Object[] { propertySetInterface }, 5613244649059673661L);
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
     * Forwards one remarks object to addRemark; nothing is returned to the caller.
     */
    public void addRemark(final RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addRemark16, new Object[] { remarksInterface }, -2623873714300352524L);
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
     * Forwards a Responsibility value, whose type comes from the publicobject package, to
     * addResponsibleParty.
     */
    public void addResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addResponsibleParty17, new Object[] { responsibility }, -2543694365363642190L);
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
     * Declares only RemoteException, so if the server method raised a ServiceException it would
     * reach the caller wrapped in UnexpectedException, not as a ServiceException.
     */
    public void addTransactionListener(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addTransactionListener18, new Object[] { metadataInterface }, 886476503012509840L);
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
     * Unlike addTransactionListener, this one declares ServiceException, so that failure reaches
     * the caller unwrapped.
     */
    public void addUsedByPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addUsedByPrototype19, new Object[] { metadataInterface }, -7334246136105475606L);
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
     * Resolved on LoginInterface; the person object is the single argument.
     */
    public void addUser(final PersonInterface personInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.addUser20, new Object[] { personInterface }, 1848176648865111154L);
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
     * A no-argument state change on the remote object, sent with a null argument list.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.checkin21, null, -8833240841754761330L);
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
     * Another no-argument operation; only the Method and its hash differ from checkin, so
     * confusing the two fields would call the wrong server method.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.checkout22, null, 6153307880765361497L);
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
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping only the message, so it can
     * sit inside the static initializer's expressions with no try block. Class.forName here loads
     * through the class loader that defined this stub.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * No-argument forward to commit; a failure on the server surfaces as ServiceException or
     * RemoteException, so the caller can tell an application failure from a transport one.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.commit23, null, 8461082169793485964L);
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
     * Sends the folder and the String in that order and casts the returned object to
     * MetadataInterface; a null result passes the cast and is returned as null.
     */
    public MetadataInterface copyTo(final FolderInterface folderInterface, final String s) throws ServiceException, RemoteException {
        final MetadataInterface metadataInterface;
        try {
            // The result is assigned inside the try and returned after it, so the return is
            // reached only when both invoke and the cast succeed.
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.copyTo24, new Object[] { folderInterface, s }, 6772617554510660057L);
            // A result of some other type makes this cast throw ClassCastException, which the
            // first catch rethrows unchanged.
            metadataInterface = (MetadataInterface) invoke;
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
        return metadataInterface;
    }
    
    /**
     * The server's int result comes back boxed as an Object; for example a returned Integer 5
     * becomes the int 5 here.
     */
    public int countAssociatedObjects(final String s) throws ServiceException, RemoteException {
        final int intValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.countAssociatedObjects25, new Object[] { s }, -8632884651968850056L);
            // Casting Object to int unboxes through Integer, so a null result throws
            // NullPointerException and a non-Integer throws ClassCastException; both are unchecked
            // and leave through the first catch.
            intValue = (int)invoke;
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
        return intValue;
    }
    
    /**
     * No-argument forward to delete with ServiceException declared.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.delete26, null, 5524676105212060426L);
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
     * Sends one attribute name; as with every String argument here, it is passed as given, with no
     * trimming or null check.
     */
    public void deleteAttribute(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.deleteAttribute27, new Object[] { s }, -7430859456983296692L);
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
     * Sends the list of names as one parameter, the same single-List signature used by the list
     * setters below.
     */
    public void deleteAttributes(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.deleteAttributes28, new Object[] { list }, 5911159917882062437L);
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
     * Declares only RemoteException, so every checked failure other than a transport failure
     * reaches the caller as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.destroy29, null, 6818594404755407126L);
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
     * Returns the server's answer as a raw List; the element types are not checked here, so a
     * wrong element type only fails when the caller reads it.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getAccessControls30, null, 2025869076689622458L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Sends one name and casts the answer to String; a null answer is returned as null.
     */
    public String getAttribute(final String s) throws ServiceException, RemoteException {
        final String s2;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getAttribute31, new Object[] { s }, 2963675235010960570L);
            s2 = (String) invoke;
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
        return s2;
    }
    
    /**
     * Casts the reply to a raw Map; as with every reference result, a wrong type becomes a
     * ClassCastException rethrown unchanged.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        final Map map;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getAttributes32, null, 763275660637133954L);
            map = (Map) invoke;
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
        return map;
    }
    
    /**
     * Resolved on PublicObjectInterface; the reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        final PublicObjectContainerInterface publicObjectContainerInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getContainer33, null, -8081904522636727050L);
            publicObjectContainerInterface = (PublicObjectContainerInterface) invoke;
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
        return publicObjectContainerInterface;
    }
    
    /**
     * Returns the reply cast to java.util.Date, or null when the server sent null.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        final Date date;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getCreateDate34, null, 8951706297049082161L);
            date = (Date) invoke;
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
        return date;
    }
    
    /**
     * Declares only RemoteException, so the catch list has no ServiceException branch and a
     * checked application failure would be wrapped.
     */
    public String getDescription() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getDescription35, null, 6422245352532609268L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * No-argument call whose List reply is passed back to the caller after the cast.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getDocuments36, null, 9220837545405194418L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Resolved on LoginInterface; returns the String reply.
     */
    public String getDomain() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getDomain37, null, 5469232271833949244L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own and
     * leaves through the RuntimeException branch like any other unchecked failure.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getEntityKey38, null, -4451258846044427579L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * No-argument call returning a String; ServiceException passes through.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getEntityURL39, null, -7922427105319074282L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Returns the List reply with ServiceException and RemoteException passed through.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getExtensions40, null, -6484744825045916060L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Only RemoteException is declared; the String reply is returned as is.
     */
    public String getGUID() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getGUID41, null, 3260985488095191836L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Returns the raw List reply from getGroups.
     */
    public List getGroups() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getGroups42, null, -563451600141922064L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Resolved on PublicObjectInterface; returns the String reply.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getIdentifier43, null, -8978735495292764410L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Returns the raw List reply from getIdentities.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getIdentities44, null, 3284329200960785564L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Returns the raw List reply from getImplementors.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getImplementors45, null, -1342738320897971246L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Only RemoteException is declared, so this getter has no ServiceException branch, unlike most
     * list getters here.
     */
    public List getKeywords() throws RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getKeywords46, null, -232382517811083357L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Returns the String reply; null passes through the cast unchanged.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getLockedBy47, null, 5286113507560349541L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Resolved on LoginInterface; the boxed reply is unboxed to int, so a null reply throws
     * NullPointerException instead of returning 0.
     */
    public int getMinAvail() throws RemoteException {
        final int intValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getMinAvail48, null, -3447152416183429841L);
            // Same unboxing cast as countAssociatedObjects: an Integer 10 from the server yields
            // 10 here.
            intValue = (int)invoke;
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
        return intValue;
    }
    
    /**
     * Like getMinAvail: an int result, only RemoteException declared, null or non-Integer replies
     * fail as unchecked exceptions.
     */
    public int getMinSize() throws RemoteException {
        final int intValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getMinSize49, null, 361689627897067465L);
            intValue = (int)invoke;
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
        return intValue;
    }
    
    /**
     * Returns the Date reply from getModifyDate.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        final Date date;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getModifyDate50, null, -6340275859991883193L);
            date = (Date) invoke;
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
        return date;
    }
    
    /**
     * Resolved on PublicObjectInterface; only RemoteException is declared.
     */
    public String getName() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getName51, null, 6317137956467216454L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Returns the raw List reply from getObjectProperties.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getObjectProperties52, null, 3790727268128200946L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Casts the reply to java.net.URI.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        final URI uri;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getObjectURI53, null, -3389451203774971578L);
            uri = (URI) invoke;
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
        return uri;
    }
    
    /**
     * Casts the reply to FolderInterface; a null reply is returned as null.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        final FolderInterface folderInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getParent54, null, -5999348778138833175L);
            folderInterface = (FolderInterface) invoke;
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
        return folderInterface;
    }
    
    /**
     * Sends one String and returns the String reply.
     */
    public String getParentPath(final String s) throws ServiceException, RemoteException {
        final String s2;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getParentPath55, new Object[] { s }, 7561765735949755548L);
            s2 = (String) invoke;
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
        return s2;
    }
    
    /**
     * Returns the raw List reply from getParents.
     */
    public List getParents() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getParents56, null, -571488120429575443L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Resolved on LoginInterface; the String reply is returned exactly as received.
     */
    public String getPassword() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPassword57, null, -5861010686874767637L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Sends one String and returns the String reply from getPath.
     */
    public String getPath(final String s) throws ServiceException, RemoteException {
        final String s2;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPath58, new Object[] { s }, -7796083542636641799L);
            s2 = (String) invoke;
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
        return s2;
    }
    
    /**
     * Uses the no-argument getPathUrl59 and sends null as the argument list; IllegalStateException
     * arrives unwrapped through the RuntimeException branch.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        final PathUrl pathUrl;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPathUrl59, null, -8990921028060625775L);
            pathUrl = (PathUrl) invoke;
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
        return pathUrl;
    }
    
    /**
     * Uses getPathUrl60, the one-String overload, with its own hash; the reply is cast to PathUrl.
     */
    public PathUrl getPathUrl(final String s) throws ServiceException, IllegalStateException, RemoteException {
        final PathUrl pathUrl;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPathUrl60, new Object[] { s }, 8182582069456259985L);
            pathUrl = (PathUrl) invoke;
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
        return pathUrl;
    }
    
    /**
     * Sends one String and returns the List reply.
     */
    public List getPaths(final String s) throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPaths61, new Object[] { s }, 4691299650759510396L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Sends the identity and the permission in that order and casts the reply to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        final PermissionInterface permissionInterface2;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPermission62, new Object[] { identityInterface, permissionInterface }, -8612590569786759687L);
            permissionInterface2 = (PermissionInterface) invoke;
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
        return permissionInterface2;
    }
    
    /**
     * The one-argument overload, sent with getPermissions63 and its own hash.
     */
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPermissions63, new Object[] { identityInterface }, 9174372858524116805L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * The two-argument overload, sent with getPermissions64 and its own hash.
     */
    public List getPermissions(final IdentityInterface identityInterface, final String[] array) throws ServiceException, RemoteException {
        final List list;
        try {
            // The array stays one element of the Object array, so the server receives two
            // parameters; it is not spread into separate arguments.
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPermissions64, new Object[] { identityInterface, array }, 1467122482621036163L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Returns the raw List reply from getPreviousVersionNames.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPreviousVersionNames65, null, 7204703858847556635L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Casts the reply to PropertyGroupInterface.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        final PropertyGroupInterface propertyGroupInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPrimaryPropertyGroup66, null, -8221239679697376077L);
            propertyGroupInterface = (PropertyGroupInterface) invoke;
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
        return propertyGroupInterface;
    }
    
    /**
     * Resolved on PublicObjectInterface; sends the String key and casts the reply to
     * ProcessorInterface, returning null when the server sends null.
     */
    public ProcessorInterface getProcessorInterface(final String s) throws ServiceException, RemoteException {
        final ProcessorInterface processorInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getProcessorInterface67, new Object[] { s }, 803625468217054639L);
            processorInterface = (ProcessorInterface) invoke;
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
        return processorInterface;
    }
    
    /**
     * Casts the reply to BaseOMRPromptInterface from the prompt subpackage.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        final BaseOMRPromptInterface baseOMRPromptInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPrompt68, null, -254650822067647184L);
            baseOMRPromptInterface = (BaseOMRPromptInterface) invoke;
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
        return baseOMRPromptInterface;
    }
    
    /**
     * Returns the raw List reply from getPrompts.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPrompts69, null, -1197915598759181214L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Casts the reply to PropertyBagInterface; the same type is the parameter of updateFromBag.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        final PropertyBagInterface propertyBagInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPropertyBag70, null, -8895282352666817743L);
            propertyBagInterface = (PropertyBagInterface) invoke;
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
        return propertyBagInterface;
    }
    
    /**
     * Returns the raw List reply from getPropertySets.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getPropertySets71, null, -8924469251878218100L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Returns the raw List reply from getRemarksList.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getRemarksList72, null, -2226885436011130726L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Declares only RemoteException and returns the String reply.
     */
    public String getReposId() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getReposId73, null, -6821354962582609225L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Declares ServiceException as well, unlike getReposId.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getReposKey74, null, -129831054376263649L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Declares only RemoteException; the reply is cast to RepositoryInterface.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        final RepositoryInterface repositoryInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getRepository75, null, -7853536929140648424L);
            repositoryInterface = (RepositoryInterface) invoke;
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
        return repositoryInterface;
    }
    
    /**
     * Returns the reply as a plain Object with no cast, so no ClassCastException can arise here;
     * the caller must check the type itself.
     */
    public Object getRepositoryEntity() throws RemoteException {
        final Object o;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getRepositoryEntity76, null, 7600504658432399519L);
            o = invoke;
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
        return o;
    }
    
    /**
     * Declares only RemoteException and returns the String reply.
     */
    public String getRepositoryName() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getRepositoryName77, null, -3871187540895422399L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Returns the raw List reply from getResponsibleParties.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getResponsibleParties78, null, -2103850685834747036L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Unboxes the reply to int; a null reply throws NullPointerException rather than returning a
     * default.
     */
    public int getState() throws RemoteException {
        final int intValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getState79, null, 905183520575560769L);
            intValue = (int)invoke;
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
        return intValue;
    }
    
    /**
     * Same int unboxing as getState, with only RemoteException declared.
     */
    public int getTrackingId() throws RemoteException {
        final int intValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getTrackingId80, null, -525969323502907592L);
            intValue = (int)invoke;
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
        return intValue;
    }
    
    /**
     * Declares only RemoteException and returns the String reply.
     */
    public String getType() throws RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getType81, null, 6339767745089472097L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        final TypeDescriptorInterface typeDescriptorInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getTypeDescriptor82, null, 5399179324629519242L);
            typeDescriptorInterface = (TypeDescriptorInterface) invoke;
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
        return typeDescriptorInterface;
    }
    
    /**
     * Casts the reply to UsageVersion; only RemoteException is declared.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        final UsageVersion usageVersion;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getUsageVersion83, null, -3157196169784891574L);
            usageVersion = (UsageVersion) invoke;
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
        return usageVersion;
    }
    
    /**
     * Returns the raw List reply from getUsedByPrototypes.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getUsedByPrototypes84, null, -871703469105856936L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Resolved on LoginInterface; returns the String reply.
     */
    public String getUserId() throws ServiceException, RemoteException {
        final String s;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getUserId85, null, 7380468583311437461L);
            s = (String) invoke;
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
        return s;
    }
    
    /**
     * Resolved on LoginInterface; returns the raw List reply.
     */
    public List getUsers() throws ServiceException, RemoteException {
        final List list;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getUsers86, null, -7301766180107393284L);
            list = (List) invoke;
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
        return list;
    }
    
    /**
     * Casts the reply to MetadataInterface.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        final MetadataInterface metadataInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getUsingPrototype87, null, 386345585017377701L);
            metadataInterface = (MetadataInterface) invoke;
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
        return metadataInterface;
    }
    
    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(final String s) throws ServiceException, RemoteException {
        final MetadataInterface metadataInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.getVersion88, new Object[] { s }, -3946630260179826853L);
            metadataInterface = (MetadataInterface) invoke;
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
        return metadataInterface;
    }
    
    /**
     * The boxed reply is unboxed to boolean; for example a Boolean.TRUE reply returns true, while
     * a null reply throws NullPointerException.
     */
    public boolean isAuthorized(final String s) throws ServiceException, RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isAuthorized89, new Object[] { s }, -7458754144697034750L);
            // Casting Object to boolean unboxes through Boolean; a reply of another type throws
            // ClassCastException, which the first catch rethrows.
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Unboxes the reply to boolean; only RemoteException is declared.
     */
    public boolean isCompatible() throws RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isCompatible90, null, 4396838762240044315L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Unboxes the reply to boolean; only RemoteException is declared.
     */
    public boolean isDeleted() throws RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isDeleted91, null, 8099807911319441201L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Unboxes the reply to boolean; only RemoteException is declared.
     */
    public boolean isDestroyed() throws RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isDestroyed92, null, -1148092397092838689L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * The int must be boxed to fit the Object array; calling with (3, "x") sends Integer 3 and
     * "x", and the server matches them to the (int, String) signature.
     */
    public boolean isLoggingEnabled(final int n, final String s) throws RemoteException {
        final boolean booleanValue;
        try {
            // Creates a fresh Integer on each call; the wrapper is only a carrier for the
            // primitive across the call.
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isLoggingEnabled93, new Object[] { new Integer(n), s }, 2969419144513885340L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Unboxes the reply to boolean and, unlike the other is- methods, also passes ServiceException
     * through.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isObjectAlive94, null, 8154455009868232890L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Unboxes the reply to boolean; only RemoteException is declared.
     */
    public boolean isReadCompatible() throws RemoteException {
        final boolean booleanValue;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.isReadCompatible95, null, -5239268838906397000L);
            booleanValue = (boolean)invoke;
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
        return booleanValue;
    }
    
    /**
     * Sends four parameters in order, boxing the int; the Throwable is sent as an argument like
     * any other, so it must be serializable for the call to succeed.
     */
    public void logMessage(final int n, final String s, final String s2, final Throwable t) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.logMessage96, new Object[] { new Integer(n), s, s2, t }, 906756488655417102L);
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
     * Declares IllegalArgumentException, which is unchecked and so leaves through the
     * RuntimeException branch; the int is boxed before the two Strings.
     */
    public String mapNameToFilesystem(final int n, final String s, final String s2) throws IllegalArgumentException, RemoteException {
        final String s3;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.mapNameToFilesystem97, new Object[] { new Integer(n), s, s2 }, -2603739859729675193L);
            s3 = (String) invoke;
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
        return s3;
    }
    
    /**
     * Same argument layout as mapNameToFilesystem but with its own Method and hash, and with
     * ServiceException passed through as well.
     */
    public String mapUrlToFilesystem(final int n, final String s, final String s2) throws ServiceException, IllegalArgumentException, RemoteException {
        final String s3;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.mapUrlToFilesystem98, new Object[] { new Integer(n), s, s2 }, 6144668774629123352L);
            s3 = (String) invoke;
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
        return s3;
    }
    
    /**
     * Sends the folder as the only argument; nothing is returned.
     */
    public void moveTo(final FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.moveTo99, new Object[] { folderInterface }, -2034902831626191285L);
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
     * Returns the reply as a plain Object with no cast.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        final Object o;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.newServiceObject100, null, -1437652691020425890L);
            o = invoke;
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
        return o;
    }
    
    /**
     * No-argument call with ServiceException passed through.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.refresh101, null, -1839555486148286050L);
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
     * Mirrors addAccessControl with the removeAccessControl102 Method and hash.
     */
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeAccessControl102, new Object[] { accessControlEntryInterface }, -1527077961722529729L);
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
     * Mirrors addDocument with the removeDocument103 Method and hash.
     */
    public void removeDocument(final DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeDocument103, new Object[] { documentInterface }, -8852048399202075089L);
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
     * Sends one String; unlike addExtension it takes a single argument.
     */
    public void removeExtension(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeExtension104, new Object[] { s }, -2243322018182452874L);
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
     * Mirrors addGroup with the removeGroup105 Method and hash.
     */
    public void removeGroup(final GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeGroup105, new Object[] { groupInterface }, -3912787000550096482L);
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
     * Mirrors addImplementor with the removeImplementor106 Method and hash.
     */
    public void removeImplementor(final SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeImplementor106, new Object[] { softwareComponentInterface }, -1666983456099424359L);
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
     * Declares only RemoteException, unlike addKeyword, so a ServiceException from the server
     * would reach the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeKeyword107, new Object[] { s }, -2945422562335956220L);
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
     * Takes only the PropertyInterface form; there is no four-String removal overload.
     */
    public void removeObjectProperty(final PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeObjectProperty108, new Object[] { propertyInterface }, -2621398246677781241L);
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
     * Two lists sent positionally, in the same layout as addPermissions.
     */
    public void removePermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removePermissions109, new Object[] { list, list2 }, -1430451686368349931L);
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
     * Mirrors addPrompt with the removePrompt110 Method and hash.
     */
    public void removePrompt(final BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removePrompt110, new Object[] { baseOMRPromptInterface }, 531244550902390795L);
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
     * Mirrors addPropertySet with the removePropertySet111 Method and hash.
     */
    public void removePropertySet(final PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removePropertySet111, new Object[] { propertySetInterface }, 6915855289119908557L);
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
     * Mirrors addResponsibleParty with the removeResponsibleParty112 Method and hash.
     */
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeResponsibleParty112, new Object[] { responsibility }, -1354786829323652222L);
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
     * Mirrors addUsedByPrototype with the removeUsedByPrototype113 Method and hash.
     */
    public void removeUsedByPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeUsedByPrototype113, new Object[] { metadataInterface }, 2762497933218791917L);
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
     * Resolved on LoginInterface; sends the person object as the only argument.
     */
    public void removeUser(final PersonInterface personInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.removeUser114, new Object[] { personInterface }, 5655536790064846935L);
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
     * No-argument call with ServiceException passed through.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.rollback115, null, -2202008398766919932L);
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
     * Same (String, String) layout as addAttribute but with its own Method and hash, so the two
     * stay distinct operations on the server.
     */
    public void setAttribute(final String s, final String s2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setAttribute116, new Object[] { s, s2 }, -2458388572954640062L);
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
     * Sends the Map as one argument, like addAttributes.
     */
    public void setAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setAttributes117, new Object[] { map }, 8200640145628384533L);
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
     * No-argument call that declares only RemoteException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setDeleted118, null, -5004225688189518098L);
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
     * Sends one String; only RemoteException is declared.
     */
    public void setDescription(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setDescription119, new Object[] { s }, 1187524813690193809L);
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
     * Sends the whole list as one argument to setDocuments.
     */
    public void setDocuments(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setDocuments120, new Object[] { list }, 4887713659993296414L);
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
     * Resolved on LoginInterface; sends one String.
     */
    public void setDomain(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setDomain121, new Object[] { s }, 7787740405591979847L);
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
     * Sends the whole list as one argument to setExtensions.
     */
    public void setExtensions(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setExtensions122, new Object[] { list }, -8569115626697169622L);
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
     * IllegalStateException is unchecked and arrives through the first catch; no ServiceException
     * branch exists.
     */
    public void setGUID(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setGUID123, new Object[] { s }, -8022097097633271269L);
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
     * Sends the whole list as one argument to setGroups.
     */
    public void setGroups(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setGroups124, new Object[] { list }, -9212897321217132214L);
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
     * Sends the whole list as one argument to setKeywords.
     */
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setKeywords125, new Object[] { list }, -1309350114524522354L);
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
     * Boxes the int before sending, matching the Integer.TYPE lookup; setMinAvail(5) sends Integer
     * 5.
     */
    public void setMinAvail(final int n) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setMinAvail126, new Object[] { new Integer(n) }, 577923145719530758L);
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
     * Boxes the int before sending, like setMinAvail, but uses its own Method and hash.
     */
    public void setMinSize(final int n) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setMinSize127, new Object[] { new Integer(n) }, -3353951272542877024L);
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
     * Sends one String; only RemoteException is declared.
     */
    public void setName(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setName128, new Object[] { s }, 1344297395548290975L);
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
     * Sends the whole list as one argument to setObjectProperties.
     */
    public void setObjectProperties(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setObjectProperties129, new Object[] { list }, 1537039905971296981L);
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
     * Resolved on LoginInterface; the String is placed in the argument array and sent as given.
     */
    public void setPassword(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setPassword130, new Object[] { s }, -2859963922075875313L);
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
     * Sends the identity and the permission in the same order as getPermission.
     */
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setPermission131, new Object[] { identityInterface, permissionInterface }, -2638986286967711250L);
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
     * Sends one PropertyGroupInterface, the type getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setPrimaryPropertyGroup132, new Object[] { propertyGroupInterface }, 5357499094413990366L);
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
     * Sends one prompt object.
     */
    public void setPrompt(final BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setPrompt133, new Object[] { baseOMRPromptInterface }, -7486118938728724040L);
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
     * Sends the whole list as one argument to setPrompts.
     */
    public void setPrompts(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setPrompts134, new Object[] { list }, -2684518266735598211L);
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
     * Sends the whole list as one argument to setRemarksList.
     */
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setRemarksList135, new Object[] { list }, 3751382643998809091L);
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
     * Declares IllegalStateException and RemoteException only; the repository object is the single
     * argument.
     */
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setRepository136, new Object[] { repositoryInterface }, 120275404863820594L);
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
     * Resolved on LoginInterface; sends one String.
     */
    public void setUserId(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setUserId137, new Object[] { s }, 8225348800622722818L);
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
     * Sends one MetadataInterface, the type getUsingPrototype returns.
     */
    public void setUsingPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.setUsingPrototype138, new Object[] { metadataInterface }, 8836526354904243383L);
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
     * No-argument call whose reply is cast to MetadataInterface.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        final MetadataInterface metadataInterface;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.startTransaction139, null, 5812944659680767189L);
            metadataInterface = (MetadataInterface) invoke;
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
        return metadataInterface;
    }
    
    /**
     * The reply is cast to byte[]; a null reply is returned as null and a reply of another type
     * throws ClassCastException.
     */
    public byte[] toByteArray() throws RemoteException {
        final byte[] array;
        try {
            final Object invoke = this.ref.invoke(this, LdapLogin_Stub.toByteArray140, null, 8118768722891900725L);
            array = (byte[]) invoke;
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
        return array;
    }
    
    /**
     * Declares only RemoteException and sends one MetadataInterface.
     */
    public void transactionEvent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.transactionEvent141, new Object[] { metadataInterface }, -76357989635253374L);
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
     * No-argument call with ServiceException passed through.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.uncheckout142, null, -5716341387863267811L);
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
     * No-argument call with ServiceException passed through.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.update143, null, 1280084423979775606L);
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
     * Sends one property bag, the type getPropertyBag returns.
     */
    public void updateFromBag(final PropertyBagInterface propertyBagInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.updateFromBag144, new Object[] { propertyBagInterface }, 7833742152936447566L);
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
     * No-argument void call; its Method was resolved on MetadataInterface, and ServiceException
     * passes through unchanged.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, LdapLogin_Stub.version145, null, 8832550225779068552L);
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
}
