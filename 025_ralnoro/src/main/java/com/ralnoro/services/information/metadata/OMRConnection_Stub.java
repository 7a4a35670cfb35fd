/*
 * Acts as the client-side proxy for a remote object that implements the connection, public-object
 * and metadata interfaces. Each public method puts its arguments into an Object array and passes
 * them to the inherited RemoteRef, together with a reflected interface Method and a long hash that
 * names the operation; the reference carries the call to the other JVM and returns the reply. The
 * only per-instance state is that RemoteRef, so the stub caches nothing and every call is one
 * round trip. The static initializer fills the shared Method fields once, resolving Class objects
 * lazily through class$, and must have finished before any method can run. Each method then casts
 * the reply to its return type and sorts failures: unchecked and remote exceptions pass through,
 * declared service exceptions are rethrown, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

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

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class OMRConnection_Stub extends RemoteStub implements ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Stubs are Serializable through RemoteObject and travel between JVMs by serialization. This
     * value must match on both ends, so a peer that holds a copy of this class with another value
     * cannot deserialize stubs sent from here.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each $method_ field holds the reflected interface method that invoke receives for the stub
     * method of the same name. All of them are null until the static initializer assigns them, and
     * they are assigned nowhere else. The numeric suffix only keeps the names unique: it is not
     * the order of calls, and it is not the hash sent on the wire.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDocument_4;
    private static java.lang.reflect.Method $method_addExtension_5;
    private static java.lang.reflect.Method $method_addGroup_6;
    private static java.lang.reflect.Method $method_addImplementor_7;
    private static java.lang.reflect.Method $method_addKeyword_8;
    /**
     * Two fields for the two addObjectProperty overloads: _9 takes a PropertyInterface and _10
     * takes four Strings. getMethod chose each one by its parameter types, so each stub overload
     * must pass its own field and its own hash.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_9;
    private static java.lang.reflect.Method $method_addObjectProperty_10;
    private static java.lang.reflect.Method $method_addPermissions_11;
    private static java.lang.reflect.Method $method_addProcessorInterface_12;
    private static java.lang.reflect.Method $method_addPrompt_13;
    private static java.lang.reflect.Method $method_addPropertySet_14;
    private static java.lang.reflect.Method $method_addProvider_15;
    private static java.lang.reflect.Method $method_addRemark_16;
    private static java.lang.reflect.Method $method_addResponsibleParty_17;
    private static java.lang.reflect.Method $method_addTransactionListener_18;
    private static java.lang.reflect.Method $method_addUsedByPrototype_19;
    private static java.lang.reflect.Method $method_checkin_20;
    private static java.lang.reflect.Method $method_checkout_21;
    private static java.lang.reflect.Method $method_commit_22;
    private static java.lang.reflect.Method $method_copyTo_23;
    private static java.lang.reflect.Method $method_countAssociatedObjects_24;
    private static java.lang.reflect.Method $method_delete_25;
    private static java.lang.reflect.Method $method_deleteAttribute_26;
    private static java.lang.reflect.Method $method_deleteAttributes_27;
    private static java.lang.reflect.Method $method_destroy_28;
    private static java.lang.reflect.Method $method_getAccessControls_29;
    private static java.lang.reflect.Method $method_getApplicationProtocol_30;
    private static java.lang.reflect.Method $method_getAttribute_31;
    private static java.lang.reflect.Method $method_getAttributes_32;
    private static java.lang.reflect.Method $method_getAuthenticationType_33;
    /**
     * The suffixes jump from _33 to _35. Only the field names are affected; the initializer and
     * the getter use this field consistently.
     */
    private static java.lang.reflect.Method $method_getCommunicationProtocol_35;
    private static java.lang.reflect.Method $method_getContainer_36;
    private static java.lang.reflect.Method $method_getCreateDate_37;
    private static java.lang.reflect.Method $method_getDescription_38;
    private static java.lang.reflect.Method $method_getDocuments_39;
    private static java.lang.reflect.Method $method_getDomain_40;
    private static java.lang.reflect.Method $method_getEntityKey_41;
    private static java.lang.reflect.Method $method_getEntityURL_42;
    private static java.lang.reflect.Method $method_getExtensions_43;
    private static java.lang.reflect.Method $method_getGUID_44;
    private static java.lang.reflect.Method $method_getGroups_45;
    private static java.lang.reflect.Method $method_getIdentifier_46;
    private static java.lang.reflect.Method $method_getIdentities_47;
    private static java.lang.reflect.Method $method_getImplementors_48;
    private static java.lang.reflect.Method $method_getKeywords_49;
    private static java.lang.reflect.Method $method_getLockedBy_50;
    private static java.lang.reflect.Method $method_getModifyDate_51;
    private static java.lang.reflect.Method $method_getName_52;
    private static java.lang.reflect.Method $method_getObjectProperties_53;
    private static java.lang.reflect.Method $method_getObjectURI_54;
    private static java.lang.reflect.Method $method_getParent_55;
    private static java.lang.reflect.Method $method_getParentPath_56;
    private static java.lang.reflect.Method $method_getParents_57;
    private static java.lang.reflect.Method $method_getPath_58;
    private static java.lang.reflect.Method $method_getPathUrl_59;
    private static java.lang.reflect.Method $method_getPaths_60;
    private static java.lang.reflect.Method $method_getPermission_61;
    /**
     * The two getPermissions overloads differ only in a trailing String[] parameter. Field _62 is
     * the one-argument form and _63 the two-argument form; mixing them up would send a call whose
     * Method does not match the arguments in the array.
     */
    private static java.lang.reflect.Method $method_getPermissions_62;
    private static java.lang.reflect.Method $method_getPermissions_63;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_64;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_65;
    private static java.lang.reflect.Method $method_getProcessorInterface_66;
    private static java.lang.reflect.Method $method_getPrompt_67;
    private static java.lang.reflect.Method $method_getPrompts_68;
    private static java.lang.reflect.Method $method_getPropertyBag_69;
    private static java.lang.reflect.Method $method_getPropertySets_70;
    /**
     * Declared out of numeric order and resolved from ConnectionInterface rather than
     * MetadataInterface, as the initializer shows.
     */
    private static java.lang.reflect.Method $method_getProperties_147;
    private static java.lang.reflect.Method $method_getProviders_71;
    private static java.lang.reflect.Method $method_getRemarksList_72;
    private static java.lang.reflect.Method $method_getReposId_73;
    private static java.lang.reflect.Method $method_getReposKey_74;
    private static java.lang.reflect.Method $method_getRepository_75;
    private static java.lang.reflect.Method $method_getRepositoryEntity_76;
    private static java.lang.reflect.Method $method_getRepositoryName_77;
    private static java.lang.reflect.Method $method_getResponsibleParties_78;
    private static java.lang.reflect.Method $method_getSource_79;
    private static java.lang.reflect.Method $method_getState_80;
    private static java.lang.reflect.Method $method_getTrackingId_81;
    private static java.lang.reflect.Method $method_getType_82;
    private static java.lang.reflect.Method $method_getTypeDescriptor_83;
    private static java.lang.reflect.Method $method_getUsageVersion_84;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_85;
    private static java.lang.reflect.Method $method_getUsingPrototype_86;
    private static java.lang.reflect.Method $method_getVersion_87;
    private static java.lang.reflect.Method $method_isAuthorized_88;
    private static java.lang.reflect.Method $method_isCompatible_89;
    private static java.lang.reflect.Method $method_isDeleted_90;
    private static java.lang.reflect.Method $method_isDestroyed_91;
    private static java.lang.reflect.Method $method_isLoggingEnabled_92;
    private static java.lang.reflect.Method $method_isObjectAlive_93;
    private static java.lang.reflect.Method $method_isReadCompatible_94;
    private static java.lang.reflect.Method $method_logMessage_95;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_96;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_97;
    private static java.lang.reflect.Method $method_moveTo_98;
    private static java.lang.reflect.Method $method_newServiceObject_99;
    private static java.lang.reflect.Method $method_refresh_100;
    private static java.lang.reflect.Method $method_removeAccessControl_101;
    private static java.lang.reflect.Method $method_removeDocument_102;
    private static java.lang.reflect.Method $method_removeExtension_103;
    private static java.lang.reflect.Method $method_removeGroup_104;
    private static java.lang.reflect.Method $method_removeImplementor_105;
    private static java.lang.reflect.Method $method_removeKeyword_106;
    private static java.lang.reflect.Method $method_removeObjectProperty_107;
    private static java.lang.reflect.Method $method_removePermissions_108;
    private static java.lang.reflect.Method $method_removePrompt_109;
    private static java.lang.reflect.Method $method_removePropertySet_110;
    private static java.lang.reflect.Method $method_removeProvider_111;
    private static java.lang.reflect.Method $method_removeResponsibleParty_112;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_113;
    private static java.lang.reflect.Method $method_rollback_114;
    private static java.lang.reflect.Method $method_setApplicationProtocol_115;
    private static java.lang.reflect.Method $method_setAttribute_116;
    private static java.lang.reflect.Method $method_setAttributes_117;
    private static java.lang.reflect.Method $method_setAuthenticationType_118;
    private static java.lang.reflect.Method $method_setCommunicationProtocol_119;
    private static java.lang.reflect.Method $method_setDeleted_120;
    private static java.lang.reflect.Method $method_setDescription_121;
    private static java.lang.reflect.Method $method_setDocuments_122;
    private static java.lang.reflect.Method $method_setDomain_123;
    private static java.lang.reflect.Method $method_setExtensions_124;
    private static java.lang.reflect.Method $method_setGUID_125;
    private static java.lang.reflect.Method $method_setGroups_126;
    private static java.lang.reflect.Method $method_setKeywords_127;
    private static java.lang.reflect.Method $method_setName_128;
    private static java.lang.reflect.Method $method_setObjectProperties_129;
    private static java.lang.reflect.Method $method_setPermission_130;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_131;
    private static java.lang.reflect.Method $method_setPrompt_132;
    private static java.lang.reflect.Method $method_setPrompts_133;
    private static java.lang.reflect.Method $method_setProviders_134;
    private static java.lang.reflect.Method $method_setRemarksList_135;
    private static java.lang.reflect.Method $method_setRepository_136;
    private static java.lang.reflect.Method $method_setSource_137;
    private static java.lang.reflect.Method $method_setUsingPrototype_138;
    private static java.lang.reflect.Method $method_startTransaction_139;
    private static java.lang.reflect.Method $method_toByteArray_140;
    private static java.lang.reflect.Method $method_transactionEvent_141;
    private static java.lang.reflect.Method $method_uncheckout_142;
    private static java.lang.reflect.Method $method_update_143;
    private static java.lang.reflect.Method $method_updateFromBag_144;
    private static java.lang.reflect.Method $method_version_145;
    /**
     * Cached Class objects, one per type that the initializer needs as a declaring interface or a
     * parameter type. Each starts as null and is filled the first time the initializer's ternary
     * finds it empty, so the name of each type is resolved only once per class load.
     */
    static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
    static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * The String class appears in more signatures than any other type. The cache means
     * Class.forName runs for it once, even though many getMethod calls list it, some of them
     * several times.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ConnectionInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ServerInterface;
    static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
    static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
    static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
    static java.lang.Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class for String[]. The trailing $ in the name keeps it apart from the plain
     * String cache above; it is filled from the JVM binary array name, which Class.forName
     * accepts.
     */
    static java.lang.Class class$java$lang$String$;
    /**
     * Needed only for the Throwable parameter of logMessage.
     */
    static java.lang.Class class$java$lang$Throwable;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static java.lang.Class class$com$sas$services$information$RepositoryInterface;
    static java.lang.Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Holds the one-argument getPathUrl(String) overload, as distinct from the no-argument
     * getPathUrl in _59. The last statement of the static initializer fills it using class
     * literals instead of the cached Class fields.
     */
    private static java.lang.reflect.Method $method_getPathUrl_146;
    
    /**
     * Calls the remote no-argument add operation. A null argument array stands for an empty
     * parameter list, and the reply from invoke is dropped because the method returns void. The
     * catch clauses below run in order, and Exception must stay last, because Java takes the first
     * clause that matches and would reject clauses placed after a broader one.
     */
    public void add() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        }
        catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first so that unchecked exceptions reach the caller
            // unchanged. This includes ones the remote method threw, which RMI rethrows on this
            // side. Without this clause they would fall into the Exception clause and come out
            // wrapped.
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            // Covers connection, marshalling and unmarshalling failures. Because RemoteException
            // is declared on every method, it passes through as is.
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            // ServiceException is a checked exception. The clause order would not compile if it
            // were a subclass of RemoteException or RuntimeException, so it needs its own rethrow
            // to escape unwrapped.
            throw e;
        }
        catch (java.lang.Exception e) {
            // Any remaining checked exception cannot pass through the declared signature.
            // UnexpectedException keeps the original as its detail, which getCause also returns,
            // so callers can still reach the real failure.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one access-control entry as the only element of the argument array. RMI passes it as a
     * serialized copy unless it is an exported remote object, in which case the other side
     * receives a stub. Changes the caller makes to the entry afterwards therefore do not follow
     * it. The stub performs no null check, so a null entry is sent as null.
     */
    public void addAccessControl(final AccessControlEntryInterface entry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The argument array keeps the order name, then value, matching the two String parameters
     * resolved for this method. Both arguments are Strings, so a swapped array would still compile
     * and would silently exchange them on the remote side.
     */
    public void addAttribute(final java.lang.String name, final java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The whole Map is serialized in one argument. Every key and value must be serializable, or
     * marshalling fails with a RemoteException before the call reaches the remote object. An empty
     * map still costs a full round trip.
     */
    public void addAttributes(final java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Each document added costs one remote round trip. setDocuments, further down, sends a whole
     * List in a single call. The document travels as a copy unless it is an exported remote
     * object.
     */
    public void addDocument(final DocumentInterface document) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addDocument_4, new Object[] { document }, 4822487155378549369L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three Strings go in the order name, value, type, matching the three String parameter classes
     * listed for addExtension in the initializer. Because all three share one type, only their
     * position in the array tells them apart.
     */
    public void addExtension(final java.lang.String name, final java.lang.String value, final java.lang.String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addExtension_5, new Object[] { name, value, type }, -8576251689251054743L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the group as the only argument. If the group is an exported remote object, the other
     * JVM receives a stub and its calls on it come back to this side; otherwise it works on a
     * copy.
     */
    public void addGroup(final GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addGroup_6, new Object[] { group }, 3774210227220219229L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with removeImplementor. Each has its own Method field and hash, so adding and removing
     * are separate remote operations that share no state inside the stub.
     */
    public void addImplementor(final SoftwareComponentInterface component) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addImplementor_7, new Object[] { component }, 1741872414616178972L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares ServiceException, so a service failure from the remote method arrives as is.
     * removeKeyword declares no ServiceException, so the same kind of failure from that call would
     * come back wrapped in UnexpectedException.
     */
    public void addKeyword(final java.lang.String keyword) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The PropertyInterface overload. Which remote overload runs is fixed by the Method field and
     * hash passed here, not by Java overload resolution at the call site. Giving this call the
     * four-String field would mismatch the one-element argument array.
     */
    public void addObjectProperty(final PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addObjectProperty_9, new Object[] { property }, 3147741962029631144L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Four Strings go in positional order: name, value, type, role. Since every slot is a String,
     * a misordered array compiles, still reaches the remote side and assigns the values to the
     * wrong roles.
     */
    public void addObjectProperty(final java.lang.String name, final java.lang.String value, final java.lang.String type, final java.lang.String role) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addObjectProperty_10, new Object[] { name, value, type, role }, -623876053988348648L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Two Lists go in the order identities, then permissions. Each is serialized whole, so their
     * elements must be serializable, and empty lists are still sent and cost a round trip.
     */
    public void addPermissions(final java.util.List identities, final java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addPermissions_11, new Object[] { identities, permissions }, 4266949707165814556L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface rather than MetadataInterface. The name goes first and
     * the processor second. A processor that is an exported remote object reaches the other side
     * as a stub, through which calls can come back into this JVM.
     */
    public void addProcessorInterface(final java.lang.String name, final ProcessorInterface processor) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addProcessorInterface_12, new Object[] { name, processor }, -8419658830691266743L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one prompt as the only argument. setPrompt and setPrompts use separate Method fields
     * and hashes, so this call does not go through them.
     */
    public void addPrompt(final BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addPrompt_13, new Object[] { prompt }, -5621238586262955824L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with removePropertySet. The property set is marshalled into the argument array exactly
     * as given, and the stub does no null or duplicate check.
     */
    public void addPropertySet(final PropertySetInterface propertySet) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addPropertySet_14, new Object[] { propertySet }, 5613244649059673661L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. The server argument travels as a copy or, if it is an
     * exported remote object, as a stub.
     */
    public void addProvider(final ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addProvider_15, new Object[] { server }, -1709330404236090854L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Adds a single remark. setRemarksList, further down, replaces the remarks with a whole List
     * in one call.
     */
    public void addRemark(final RemarksInterface remark) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addRemark_16, new Object[] { remark }, -2623873714300352524L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The Responsibility argument has to be serializable, or the call fails with a marshalling
     * RemoteException before it reaches the remote side.
     */
    public void addResponsibleParty(final Responsibility responsibility) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addResponsibleParty_17, new Object[] { responsibility }, -2543694365363642190L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException, so there is no ServiceException clause. A checked service
     * failure thrown remotely would surface here as an UnexpectedException whose getCause is the
     * original. Passing this stub itself as the listener sends the other JVM a remote reference
     * back to the same remote object.
     */
    public void addTransactionListener(final MetadataInterface listener) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addTransactionListener_18, new Object[] { listener }, 886476503012509840L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with removeUsedByPrototype. The prototype is typed MetadataInterface, so another stub
     * of this kind can be passed; it reaches the other JVM as a remote reference, not as a copy.
     */
    public void addUsedByPrototype(final MetadataInterface prototype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_addUsedByPrototype_19, new Object[] { prototype }, -7334246136105475606L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote operation. Whatever it does happens in the remote JVM; the stub keeps
     * no checkout flag, so the order of checkout, checkin and uncheckout is not enforced on this
     * side.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_checkin_20, null, -8833240841754761330L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a no-argument checkout request. Nothing is recorded locally, so a second call from any
     * thread goes straight to the remote side.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_checkout_21, null, 6153307880765361497L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote operation. Any transaction state lives behind the remote reference;
     * this stub forwards the request and returns once the reply arrives.
     */
    public void commit() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_commit_22, null, 8461082169793485964L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the remote reply cast to MetadataInterface. A reply of another type fails the cast
     * with ClassCastException, which leaves through the RuntimeException clause; a null reply
     * comes back as null. The folder and name go in that order.
     */
    public MetadataInterface copyTo(final FolderInterface folder, final java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_copyTo_23, new Object[] { folder, name }, 6772617554510660057L);
            return (MetadataInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The (int) cast on an Object unboxes an Integer reply: a reply of Integer 3 returns 3. A null
     * reply would throw NullPointerException and a reply of another boxed type would throw
     * ClassCastException; both happen inside the try and leave through the RuntimeException
     * clause.
     */
    public int countAssociatedObjects(final java.lang.String association) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_countAssociatedObjects_24, new Object[] { association }, -8632884651968850056L);
            return (int)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. The stub does not track deletion itself; isDeleted asks the
     * remote side every time.
     */
    public void delete() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_delete_25, null, 5524676105212060426L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one attribute name. deleteAttributes, next, removes several names with a single List
     * argument and a single round trip.
     */
    public void deleteAttribute(final java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_deleteAttribute_26, new Object[] { name }, -7430859456983296692L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The names List is serialized whole, so one call removes any number of names. An empty list
     * still makes the trip.
     */
    public void deleteAttributes(final java.util.List names) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_deleteAttributes_27, new Object[] { names }, 5911159917882062437L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. A checked failure other than a remote one comes back wrapped
     * in UnexpectedException. After the call, isDestroyed still asks the remote side; the stub
     * holds no flag of its own.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_destroy_28, null, 6818594404755407126L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply as a raw List. Unless the list object is itself remote, it arrives as a
     * deserialized copy, so adding to or removing from it changes nothing on the remote side.
     */
    public List getAccessControls() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getAccessControls_29, null, 2025869076689622458L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. The reply is cast to String, and a null reply is returned
     * as null.
     */
    public java.lang.String getApplicationProtocol() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getApplicationProtocol_30, null, 8372902118535073942L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Looks up one attribute by name on the remote side. The cast to String needs the reply to be
     * a String or null; anything else fails with ClassCastException.
     */
    public java.lang.String getAttribute(final java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getAttribute_31, new Object[] { name }, 2963675235010960570L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The Map comes back as a copy made by deserialization, so edits to it do not change the
     * remote attributes. setAttributes or addAttributes has to send changes back explicitly.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getAttributes_32, null, 763275660637133954L);
            return (java.util.Map)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Reads the authentication type from the remote side on
     * every call, because the stub caches no values.
     */
    public java.lang.String getAuthenticationType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getAuthenticationType_33, null, -1200760081355251509L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Each call is a fresh round trip, and its counterpart
     * setCommunicationProtocol is a separate remote operation.
     */
    public java.lang.String getCommunicationProtocol() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getCommunicationProtocol_35, null, 4611821971164323286L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface. The container arrives as a stub if the remote side
     * returns an exported remote object, or as a copy otherwise.
     */
    public PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getContainer_36, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * java.util.Date is mutable. The returned object is the caller's own deserialized copy, so
     * changing it has no effect remotely.
     */
    public java.util.Date getCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getCreateDate_37, null, 8951706297049082161L);
            return (java.util.Date)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException, unlike most getters here. A checked service failure from the
     * remote side would be wrapped in UnexpectedException.
     */
    public java.lang.String getDescription() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getDescription_38, null, 6422245352532609268L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. Its contents are whatever the remote side put in it, and the stub does
     * not check the element types.
     */
    public List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getDocuments_39, null, 9220837545405194418L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. The reply is cast to String without any check for empty
     * values.
     */
    public java.lang.String getDomain() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getDomain_40, null, 5469232271833949244L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalStateException is listed in the throws clause, but it is unchecked, so it reaches the
     * caller through the RuntimeException clause like any other unchecked exception. Listing it
     * changes nothing at run time.
     */
    public java.lang.String getEntityKey() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getEntityKey_41, null, -4451258846044427579L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A round trip that returns a String cast from the reply. A null reply passes through as null.
     */
    public java.lang.String getEntityURL() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getEntityURL_42, null, -7922427105319074282L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. setExtensions, further down, sends a whole List back in one call.
     */
    public List getExtensions() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getExtensions_43, null, -6484744825045916060L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. Any other checked exception from the remote side comes back
     * wrapped in UnexpectedException.
     */
    public java.lang.String getGUID() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getGUID_44, null, 3260985488095191836L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List read from the remote side. Modifying it locally changes nothing remotely;
     * use addGroup, removeGroup or setGroups for that.
     */
    public List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getGroups_45, null, -563451600141922064L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface. The reply is cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getIdentifier_46, null, -8978735495292764410L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List obtained in one round trip. The stub does not cache it, so each call can
     * reflect changes made remotely since the previous one.
     */
    public List getIdentities() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getIdentities_47, null, 3284329200960785564L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. addImplementor and removeImplementor change the remote contents; this
     * copy stays as it was when it was received.
     */
    public List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getImplementors_48, null, -1342738320897971246L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException, while setKeywords declares ServiceException too. A checked
     * service failure here would come back wrapped in UnexpectedException.
     */
    public List getKeywords() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getKeywords_49, null, -232382517811083357L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a String cast from the reply. Since the stub caches nothing, a value read just
     * before checkout or checkin can already be out of date.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getLockedBy_50, null, 5286113507560349541L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a Date that is a deserialized copy and belongs to the caller.
     */
    public java.util.Date getModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getModifyDate_51, null, -6340275859991883193L);
            return (java.util.Date)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface and declares only RemoteException. A checked service
     * failure would be wrapped in UnexpectedException.
     */
    public java.lang.String getName() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getName_52, null, 6317137956467216454L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. Both overloads of addObjectProperty, and setObjectProperties, change the
     * remote contents.
     */
    public List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getObjectProperties_53, null, 3790727268128200946L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface. java.net.URI is serializable and immutable, so the
     * returned value can be shared freely.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getObjectURI_54, null, -3389451203774971578L);
            return (java.net.URI)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply cast to FolderInterface. A null reply comes back as null, and a reply of
     * another type fails the cast inside the try.
     */
    public FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getParent_55, null, -5999348778138833175L);
            return (FolderInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the separator as the only argument. The path text is built on the remote side, and
     * this stub only returns the String.
     */
    public java.lang.String getParentPath(final java.lang.String separator) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getParentPath_56, new Object[] { separator }, 7561765735949755548L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List from the remote side in a single round trip.
     */
    public List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getParents_57, null, -571488120429575443L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the separator and returns the String built remotely. getPaths, two methods below,
     * takes the same argument but returns a List.
     */
    public java.lang.String getPath(final java.lang.String separator) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPath_58, new Object[] { separator }, -7796083542636641799L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The no-argument getPathUrl uses field _59. Its one-argument overload at the end of the class
     * uses _146 and a different hash. IllegalStateException is unchecked and leaves through the
     * RuntimeException clause.
     */
    public PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPathUrl_59, null, -8990921028060625775L);
            return (PathUrl)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes the same separator argument as getPath but returns a raw List, cast from the reply.
     */
    public List getPaths(final java.lang.String separator) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPaths_60, new Object[] { separator }, 4691299650759510396L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Identity first, permission second, matching the parameter classes resolved for
     * getPermission. The permission argument is marshalled like any other object, and the reply is
     * cast back to PermissionInterface.
     */
    public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPermission_61, new Object[] { identity, permission }, -8612590569786759687L);
            return (PermissionInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The one-argument overload. It uses field _62, and invoke sends its own hash, so the remote
     * side runs the matching overload.
     */
    public List getPermissions(final IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPermissions_62, new Object[] { identity }, 9174372858524116805L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The String[] is a single element of the argument array, not spread into separate arguments,
     * and it is serialized whole. An empty array is still sent. This overload is the one that
     * needs the String[] class cache.
     */
    public List getPermissions(final IdentityInterface identity, final java.lang.String[] permissionNames) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPermissions_63, new Object[] { identity, permissionNames }, 1467122482621036163L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List cast from the reply. getVersion, further down, takes one of these names
     * as its argument.
     */
    public List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPreviousVersionNames_64, null, 7204703858847556635L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply cast to PropertyGroupInterface. setPrimaryPropertyGroup is the separate
     * remote operation that changes it.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPrimaryPropertyGroup_65, null, -8221239679697376077L);
            return (PropertyGroupInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface. The name is sent, and the reply is cast to
     * ProcessorInterface. Unlike addProcessorInterface, which also lives on that interface, this
     * call returns a value.
     */
    public ProcessorInterface getProcessorInterface(final java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getProcessorInterface_66, new Object[] { name }, 803625468217054639L);
            return (ProcessorInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a single prompt cast to BaseOMRPromptInterface. getPrompts, next, returns the raw
     * List form.
     */
    public BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPrompt_67, null, -254650822067647184L);
            return (BaseOMRPromptInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. Changes go back only through addPrompt, removePrompt, setPrompt or
     * setPrompts.
     */
    public List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPrompts_68, null, -1197915598759181214L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply cast to PropertyBagInterface. updateFromBag, at the end, is the remote
     * operation that takes a bag as its argument.
     */
    public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPropertyBag_69, null, -8895282352666817743L);
            return (PropertyBagInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List obtained in one round trip.
     */
    public List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getPropertySets_70, null, -8924469251878218100L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Uses the Method stored under suffix _147, resolved from ConnectionInterface. The reply is
     * cast to a raw List.
     */
    public List getProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getProperties_147, null, 5989949758965917628L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Returns a raw List, which addProvider, removeProvider and
     * setProviders change remotely.
     */
    public List getProviders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getProviders_71, null, 8371589776898531688L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. setRemarksList replaces the remote list, and addRemark adds to it.
     */
    public List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getRemarksList_72, null, -2226885436011130726L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The reply is cast to String.
     */
    public java.lang.String getReposId() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getReposId_73, null, -6821354962582609225L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike getReposId, this getter declares ServiceException, so a service failure arrives
     * unwrapped.
     */
    public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getReposKey_74, null, -129831054376263649L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The repository comes back as a stub if the remote side
     * returns an exported remote object.
     */
    public RepositoryInterface getRepository() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getRepository_75, null, -7853536929140648424L);
            return (RepositoryInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is returned as an Object with no cast, so a wrong type cannot fail here. Callers
     * have to check the type themselves before using it.
     */
    public Object getRepositoryEntity() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getRepositoryEntity_76, null, 7600504658432399519L);
            return result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The reply is cast to String.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getRepositoryName_77, null, -3871187540895422399L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. addResponsibleParty and removeResponsibleParty change the remote
     * contents.
     */
    public List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getResponsibleParties_78, null, -2103850685834747036L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. The reply is cast to ServerInterface, and setSource is
     * the matching remote setter.
     */
    public ServerInterface getSource() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getSource_79, null, -9178657695324691344L);
            return (ServerInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxes an Integer reply, so a reply of Integer 2 returns 2. A null reply would throw
     * NullPointerException, which leaves through the RuntimeException clause. Declares only
     * RemoteException.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getState_80, null, 905183520575560769L);
            return (int)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxes the reply the same way as getState. A reply that is not an Integer fails inside the
     * try.
     */
    public int getTrackingId() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getTrackingId_81, null, -525969323502907592L);
            return (int)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The reply is cast to String.
     */
    public java.lang.String getType() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getType_82, null, 6339767745089472097L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getTypeDescriptor_83, null, 5399179324629519242L);
            return (TypeDescriptorInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The reply is cast to UsageVersion.
     */
    public UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getUsageVersion_84, null, -3157196169784891574L);
            return (UsageVersion)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List. addUsedByPrototype and removeUsedByPrototype change it remotely.
     */
    public List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getUsedByPrototypes_85, null, -871703469105856936L);
            return (List)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply cast to MetadataInterface. setUsingPrototype is the separate remote
     * operation that sets it.
     */
    public MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getUsingPrototype_86, null, 386345585017377701L);
            return (MetadataInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the version name and casts the reply to MetadataInterface. A null reply is returned as
     * null; the stub adds no check of its own.
     */
    public MetadataInterface getVersion(final java.lang.String versionName) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_getVersion_87, new Object[] { versionName }, -3946630260179826853L);
            return (MetadataInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The (boolean) cast unboxes a Boolean reply. A null reply throws NullPointerException inside
     * the try, and it reaches the caller through the RuntimeException clause.
     */
    public boolean isAuthorized(final java.lang.String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isAuthorized_88, new Object[] { permission }, -7458754144697034750L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxes a Boolean reply. Declares only RemoteException.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isCompatible_89, null, 4396838762240044315L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Asks the remote side every time, because setDeleted and delete leave no flag in this stub.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isDeleted_90, null, 8099807911319441201L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Asks the remote side every time. Declares only RemoteException.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isDestroyed_91, null, -1148092397092838689L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int level is boxed into an Integer because the argument array holds objects. The
     * initializer resolved this parameter with Integer.TYPE, so the remote method receives the
     * primitive again: a level of 3 is sent as Integer 3 and arrives as 3.
     */
    public boolean isLoggingEnabled(final int level, final java.lang.String category) throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isLoggingEnabled_92, new Object[] { new Integer(level), category }, 2969419144513885340L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike the other is- methods, this one declares ServiceException, so a service failure
     * arrives unwrapped.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isObjectAlive_93, null, 8154455009868232890L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxes a Boolean reply. Declares only RemoteException.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_isReadCompatible_94, null, -5239268838906397000L);
            return (boolean)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The level is boxed. The Throwable is serialized together with its cause chain and stack
     * trace, so every object it holds must be serializable for the call to marshal. A null
     * throwable is sent as null.
     */
    public void logMessage(final int level, final java.lang.String category, final java.lang.String message, final java.lang.Throwable throwable) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_logMessage_95, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The mode is boxed into an Integer. IllegalArgumentException is unchecked and arrives through
     * the RuntimeException clause. There is no ServiceException clause, so a checked service
     * failure would come back wrapped.
     */
    public java.lang.String mapNameToFilesystem(final int mode, final java.lang.String name, final java.lang.String defaultName) throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_mapNameToFilesystem_96, new Object[] { new Integer(mode), name, defaultName }, -2603739859729675193L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The argument order and mode boxing match mapNameToFilesystem, but this method also declares
     * ServiceException and has a clause that passes it through.
     */
    public java.lang.String mapUrlToFilesystem(final int mode, final java.lang.String url, final java.lang.String defaultName) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_mapUrlToFilesystem_97, new Object[] { new Integer(mode), url, defaultName }, 6144668774629123352L);
            return (java.lang.String)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the destination folder as the only argument. copyTo, by contrast, also takes a name
     * and returns a new object.
     */
    public void moveTo(final FolderInterface folder) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_moveTo_98, new Object[] { folder }, -2034902831626191285L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the reply as an Object with no cast, so the caller has to check its type.
     */
    public Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_newServiceObject_99, null, -1437652691020425890L);
            return result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. Any cached values the caller holds from earlier getters stay as
     * they are and must be read again.
     */
    public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_refresh_100, null, -1839555486148286050L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addAccessControl. The entry is marshalled as given; how it is matched against
     * existing entries depends on the remote side.
     */
    public void removeAccessControl(final AccessControlEntryInterface entry) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeAccessControl_101, new Object[] { entry }, -1527077961722529729L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addDocument and uses its own Method field and hash.
     */
    public void removeDocument(final DocumentInterface document) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeDocument_102, new Object[] { document }, -8852048399202075089L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Removes by name alone, while addExtension takes a name, a value and a type.
     */
    public void removeExtension(final java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeExtension_103, new Object[] { name }, -2243322018182452874L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addGroup. The group is marshalled into the one-element argument array.
     */
    public void removeGroup(final GroupInterface group) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeGroup_104, new Object[] { group }, -3912787000550096482L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the component. Declares ServiceException, so a service failure reaches the caller
     * unwrapped.
     */
    public void removeImplementor(final SoftwareComponentInterface component) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeImplementor_105, new Object[] { component }, -1666983456099424359L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword and setKeywords. A checked service failure
     * here is wrapped in UnexpectedException.
     */
    public void removeKeyword(final java.lang.String keyword) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeKeyword_106, new Object[] { keyword }, -2945422562335956220L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes only the PropertyInterface form; there is no four-String counterpart for removal.
     */
    public void removeObjectProperty(final PropertyInterface property) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeObjectProperty_107, new Object[] { property }, -2621398246677781241L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Mirrors addPermissions: identities first, then permissions, both serialized whole.
     */
    public void removePermissions(final java.util.List identities, final java.util.List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removePermissions_108, new Object[] { identities, permissions }, -1430451686368349931L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addPrompt. The prompt is marshalled into the argument array as given.
     */
    public void removePrompt(final BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removePrompt_109, new Object[] { prompt }, 531244550902390795L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addPropertySet and uses its own Method field and hash.
     */
    public void removePropertySet(final PropertySetInterface propertySet) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removePropertySet_110, new Object[] { propertySet }, 6915855289119908557L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Pairs with addProvider.
     */
    public void removeProvider(final ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeProvider_111, new Object[] { server }, 4828173644351925411L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The Responsibility argument must be serializable, as it must be for addResponsibleParty.
     */
    public void removeResponsibleParty(final Responsibility responsibility) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeResponsibleParty_112, new Object[] { responsibility }, -1354786829323652222L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Pairs with addUsedByPrototype. The prototype is sent as a remote reference if it is an
     * exported remote object.
     */
    public void removeUsedByPrototype(final MetadataInterface prototype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_removeUsedByPrototype_113, new Object[] { prototype }, 2762497933218791917L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. The stub holds no transaction state, so no local check stops it
     * from running without an earlier startTransaction.
     */
    public void rollback() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_rollback_114, null, -2202008398766919932L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Sends the protocol String, and a null value is sent as
     * null.
     */
    public void setApplicationProtocol(final java.lang.String protocol) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setApplicationProtocol_115, new Object[] { protocol }, -3048648692106049794L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Name first, then value, the same positional order as addAttribute.
     */
    public void setAttribute(final java.lang.String name, final java.lang.String value) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setAttribute_116, new Object[] { name, value }, -2458388572954640062L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole Map in one call. Keys and values must be serializable, and an empty map is
     * still sent.
     */
    public void setAttributes(final java.util.Map attributes) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setAttributes_117, new Object[] { attributes }, 8200640145628384533L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Sends one String.
     */
    public void setAuthenticationType(final java.lang.String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setAuthenticationType_118, new Object[] { type }, 3304408105954973377L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Pairs with getCommunicationProtocol.
     */
    public void setCommunicationProtocol(final java.lang.String protocol) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setCommunicationProtocol_119, new Object[] { protocol }, 7374547576375868688L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call that declares only RemoteException, unlike delete, which also
     * declares ServiceException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setDeleted_120, null, -5004225688189518098L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The String is sent as given.
     */
    public void setDescription(final java.lang.String description) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setDescription_121, new Object[] { description }, 1187524813690193809L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List in one call. Its elements must be serializable, or marshalling fails
     * before the call reaches the remote side.
     */
    public void setDocuments(final java.util.List documents) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setDocuments_122, new Object[] { documents }, 4887713659993296414L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Sends the domain String.
     */
    public void setDomain(final java.lang.String domain) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setDomain_123, new Object[] { domain }, 7787740405591979847L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List. removeExtension and addExtension work on single entries instead.
     */
    public void setExtensions(final java.util.List extensions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setExtensions_124, new Object[] { extensions }, -8569115626697169622L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalStateException is declared but unchecked; it passes through the RuntimeException
     * clause. There is no ServiceException clause.
     */
    public void setGUID(final java.lang.String guid) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setGUID_125, new Object[] { guid }, -8022097097633271269L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List in one round trip.
     */
    public void setGroups(final java.util.List groups) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setGroups_126, new Object[] { groups }, -9212897321217132214L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares ServiceException, which removeKeyword does not. The List is serialized whole.
     */
    public void setKeywords(final java.util.List keywords) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setKeywords_127, new Object[] { keywords }, -1309350114524522354L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The name is sent as given.
     */
    public void setName(final java.lang.String name) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setName_128, new Object[] { name }, 1344297395548290975L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List, which the addObjectProperty overloads would otherwise build up one
     * entry per call.
     */
    public void setObjectProperties(final java.util.List properties) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setObjectProperties_129, new Object[] { properties }, 1537039905971296981L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Identity first, then permission, the same order as getPermission. Nothing comes back.
     */
    public void setPermission(final IdentityInterface identity, final PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setPermission_130, new Object[] { identity, permission }, -2638986286967711250L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the property group as the only argument. getPrimaryPropertyGroup reads it back with a
     * separate call.
     */
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroup) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setPrimaryPropertyGroup_131, new Object[] { propertyGroup }, 5357499094413990366L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a single prompt. It has its own field and hash apart from addPrompt.
     */
    public void setPrompt(final BaseOMRPromptInterface prompt) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setPrompt_132, new Object[] { prompt }, -7486118938728724040L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List of prompts in one call.
     */
    public void setPrompts(final java.util.List prompts) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setPrompts_133, new Object[] { prompts }, -2684518266735598211L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Sends the whole List.
     */
    public void setProviders(final java.util.List providers) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setProviders_134, new Object[] { providers }, 694630690180049691L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List. Its elements must be serializable.
     */
    public void setRemarksList(final java.util.List remarks) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setRemarksList_135, new Object[] { remarks }, 3751382643998809091L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalStateException is unchecked and passes through. The repository is sent as a stub if
     * it is an exported remote object. There is no ServiceException clause.
     */
    public void setRepository(final RepositoryInterface repository) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setRepository_136, new Object[] { repository }, 120275404863820594L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved from ConnectionInterface. Pairs with getSource.
     */
    public void setSource(final ServerInterface server) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setSource_137, new Object[] { server }, -3281688396007402446L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The prototype is typed MetadataInterface, so passing another stub sends a remote reference.
     */
    public void setUsingPrototype(final MetadataInterface prototype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_setUsingPrototype_138, new Object[] { prototype }, 8836526354904243383L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to MetadataInterface. A null reply returns null, and a reply of another
     * type fails the cast inside the try.
     */
    public MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_startTransaction_139, null, 5812944659680767189L);
            return (MetadataInterface)result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to byte[]. The array arrives deserialized, so it belongs to the caller and
     * writes to it change nothing remotely.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRConnection_Stub.$method_toByteArray_140, null, 8118768722891900725L);
            return (byte[])result;
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declares only RemoteException. The source is sent as a remote reference if it is an exported
     * remote object.
     */
    public void transactionEvent(final MetadataInterface source) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_transactionEvent_141, new Object[] { source }, -76357989635253374L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. No local state records a checkout.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_uncheckout_142, null, -5716341387863267811L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. Any values changed earlier on this side through copies from
     * getters are not sent; only the remote object's own state is involved.
     */
    public void update() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_update_143, null, 1280084423979775606L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The bag is sent as a copy unless it is an exported remote object, so later changes to it on
     * this side do not follow the call.
     */
    public void updateFromBag(final PropertyBagInterface bag) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_updateFromBag_144, new Object[] { bag }, 7833742152936447566L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument remote call. The stub caches nothing, so getPreviousVersionNames must be
     * called again afterwards to see the result.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            this.ref.invoke(this, OMRConnection_Stub.$method_version_145, null, 8832550225779068552L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.ServiceException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The RemoteRef passed here becomes the inherited ref field, which every method uses for its
     * call. There is no null check, so a null ref would make every later call fail with
     * NullPointerException.
     */
    public OMRConnection_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    static {
        // Runs once when the class loads. Each statement resolves the declaring interface, and the
        // parameter classes where there are any, then calls getMethod. An empty Class array
        // selects the no-argument form.
        try {
            // The ternary returns the cached Class if it is already set; otherwise it resolves the
            // class through class$, stores it and returns it. Every later statement reuses the
            // cache.
            OMRConnection_Stub.$method_add_0 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", (Class[])new Class[0]);
            OMRConnection_Stub.$method_addAccessControl_1 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            // Two String parameter classes make getMethod select the two-argument addAttribute.
            OMRConnection_Stub.$method_addAttribute_2 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_addAttributes_3 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$Map != null) ? OMRConnection_Stub.class$java$util$Map : (OMRConnection_Stub.class$java$util$Map = class$("java.util.Map")) });
            OMRConnection_Stub.$method_addDocument_4 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            OMRConnection_Stub.$method_addExtension_5 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_addGroup_6 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            OMRConnection_Stub.$method_addImplementor_7 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            OMRConnection_Stub.$method_addKeyword_8 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            // Resolves the PropertyInterface overload of addObjectProperty. The next statement
            // resolves the four-String overload, so the two overloads get separate Method objects.
            OMRConnection_Stub.$method_addObjectProperty_9 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            OMRConnection_Stub.$method_addObjectProperty_10 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_addPermissions_11 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")), (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            // Resolved from PublicObjectInterface, not MetadataInterface. The interface chosen
            // here is the one getMethod searches for the name.
            OMRConnection_Stub.$method_addProcessorInterface_12 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$com$sas$services$information$publicobject$ProcessorInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$ProcessorInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
            OMRConnection_Stub.$method_addPrompt_13 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRConnection_Stub.$method_addPropertySet_14 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            // The first lookup made against ConnectionInterface.
            OMRConnection_Stub.$method_addProvider_15 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("addProvider", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            OMRConnection_Stub.$method_addRemark_16 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$RemarksInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$RemarksInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
            OMRConnection_Stub.$method_addResponsibleParty_17 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility : (OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            // MetadataInterface is both the interface searched and the parameter type, so the same
            // cached Class is read twice.
            OMRConnection_Stub.$method_addTransactionListener_18 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRConnection_Stub.$method_addUsedByPrototype_19 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRConnection_Stub.$method_checkin_20 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", (Class[])new Class[0]);
            OMRConnection_Stub.$method_checkout_21 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", (Class[])new Class[0]);
            OMRConnection_Stub.$method_commit_22 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", (Class[])new Class[0]);
            OMRConnection_Stub.$method_copyTo_23 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_countAssociatedObjects_24 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_delete_25 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", (Class[])new Class[0]);
            OMRConnection_Stub.$method_deleteAttribute_26 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_deleteAttributes_27 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_destroy_28 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getAccessControls_29 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getApplicationProtocol_30 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getApplicationProtocol", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getAttribute_31 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_getAttributes_32 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getAuthenticationType_33 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getAuthenticationType", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getCommunicationProtocol_35 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getCommunicationProtocol", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getContainer_36 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getCreateDate_37 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getDescription_38 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getDocuments_39 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getDomain_40 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getDomain", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getEntityKey_41 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getEntityURL_42 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getExtensions_43 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getGUID_44 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getGroups_45 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getIdentifier_46 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getIdentities_47 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getImplementors_48 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getKeywords_49 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getLockedBy_50 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getModifyDate_51 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getName_52 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getObjectProperties_53 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getObjectURI_54 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getParent_55 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getParentPath_56 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_getParents_57 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPath_58 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            // Resolves the no-argument getPathUrl. The one-argument overload is resolved
            // separately at the very end.
            OMRConnection_Stub.$method_getPathUrl_59 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPaths_60 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_getPermission_61 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRConnection_Stub.class$com$sas$services$security$PermissionInterface != null) ? OMRConnection_Stub.class$com$sas$services$security$PermissionInterface : (OMRConnection_Stub.class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            OMRConnection_Stub.$method_getPermissions_62 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
            // The String[] parameter is resolved from its JVM binary name and cached in the field
            // ending in $, separate from the plain String cache.
            OMRConnection_Stub.$method_getPermissions_63 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRConnection_Stub.class$java$lang$String$ != null) ? OMRConnection_Stub.class$java$lang$String$ : (OMRConnection_Stub.class$java$lang$String$ = class$("[Ljava.lang.String;")) });
            OMRConnection_Stub.$method_getPreviousVersionNames_64 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPrimaryPropertyGroup_65 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getProcessorInterface_66 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_getPrompt_67 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPrompts_68 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPropertyBag_69 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getPropertySets_70 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", (Class[])new Class[0]);
            // Resolves getProperties from ConnectionInterface and stores it under suffix _147.
            OMRConnection_Stub.$method_getProperties_147 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProperties", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getProviders_71 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProviders", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getRemarksList_72 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getReposId_73 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getReposKey_74 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getRepository_75 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getRepositoryEntity_76 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getRepositoryName_77 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getResponsibleParties_78 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getSource_79 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getSource", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getState_80 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getTrackingId_81 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getType_82 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getTypeDescriptor_83 = ((OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface : (OMRConnection_Stub.class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getUsageVersion_84 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getUsedByPrototypes_85 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getUsingPrototype_86 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", (Class[])new Class[0]);
            OMRConnection_Stub.$method_getVersion_87 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_isAuthorized_88 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_isCompatible_89 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", (Class[])new Class[0]);
            OMRConnection_Stub.$method_isDeleted_90 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", (Class[])new Class[0]);
            OMRConnection_Stub.$method_isDestroyed_91 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", (Class[])new Class[0]);
            // Integer.TYPE is the primitive int class, so getMethod matches an int parameter and
            // not an Integer one.
            OMRConnection_Stub.$method_isLoggingEnabled_92 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", (Class[])new Class[] { Integer.TYPE, (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_isObjectAlive_93 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", (Class[])new Class[0]);
            OMRConnection_Stub.$method_isReadCompatible_94 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", (Class[])new Class[0]);
            // Adds the Throwable class as the fourth parameter type.
            OMRConnection_Stub.$method_logMessage_95 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", (Class[])new Class[] { Integer.TYPE, (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$Throwable != null) ? OMRConnection_Stub.class$java$lang$Throwable : (OMRConnection_Stub.class$java$lang$Throwable = class$("java.lang.Throwable")) });
            OMRConnection_Stub.$method_mapNameToFilesystem_96 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", (Class[])new Class[] { Integer.TYPE, (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_mapUrlToFilesystem_97 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", (Class[])new Class[] { Integer.TYPE, (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_moveTo_98 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
            OMRConnection_Stub.$method_newServiceObject_99 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", (Class[])new Class[0]);
            OMRConnection_Stub.$method_refresh_100 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", (Class[])new Class[0]);
            OMRConnection_Stub.$method_removeAccessControl_101 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
            OMRConnection_Stub.$method_removeDocument_102 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
            OMRConnection_Stub.$method_removeExtension_103 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_removeGroup_104 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
            OMRConnection_Stub.$method_removeImplementor_105 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
            OMRConnection_Stub.$method_removeKeyword_106 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_removeObjectProperty_107 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
            OMRConnection_Stub.$method_removePermissions_108 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")), (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_removePrompt_109 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRConnection_Stub.$method_removePropertySet_110 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
            OMRConnection_Stub.$method_removeProvider_111 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("removeProvider", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            OMRConnection_Stub.$method_removeResponsibleParty_112 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility != null) ? OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility : (OMRConnection_Stub.class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
            OMRConnection_Stub.$method_removeUsedByPrototype_113 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRConnection_Stub.$method_rollback_114 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", (Class[])new Class[0]);
            OMRConnection_Stub.$method_setApplicationProtocol_115 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setApplicationProtocol", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setAttribute_116 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")), (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setAttributes_117 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$Map != null) ? OMRConnection_Stub.class$java$util$Map : (OMRConnection_Stub.class$java$util$Map = class$("java.util.Map")) });
            OMRConnection_Stub.$method_setAuthenticationType_118 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setAuthenticationType", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setCommunicationProtocol_119 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setCommunicationProtocol", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setDeleted_120 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", (Class[])new Class[0]);
            OMRConnection_Stub.$method_setDescription_121 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setDocuments_122 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setDomain_123 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setDomain", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setExtensions_124 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setGUID_125 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setGroups_126 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setKeywords_127 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setName_128 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", (Class[])new Class[] { (OMRConnection_Stub.class$java$lang$String != null) ? OMRConnection_Stub.class$java$lang$String : (OMRConnection_Stub.class$java$lang$String = class$("java.lang.String")) });
            OMRConnection_Stub.$method_setObjectProperties_129 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setPermission_130 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), (OMRConnection_Stub.class$com$sas$services$security$PermissionInterface != null) ? OMRConnection_Stub.class$com$sas$services$security$PermissionInterface : (OMRConnection_Stub.class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
            OMRConnection_Stub.$method_setPrimaryPropertyGroup_131 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyGroupInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyGroupInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
            OMRConnection_Stub.$method_setPrompt_132 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
            OMRConnection_Stub.$method_setPrompts_133 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setProviders_134 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setProviders", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setRemarksList_135 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", (Class[])new Class[] { (OMRConnection_Stub.class$java$util$List != null) ? OMRConnection_Stub.class$java$util$List : (OMRConnection_Stub.class$java$util$List = class$("java.util.List")) });
            OMRConnection_Stub.$method_setRepository_136 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$RepositoryInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$RepositoryInterface : (OMRConnection_Stub.class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
            OMRConnection_Stub.$method_setSource_137 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setSource", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface")) });
            OMRConnection_Stub.$method_setUsingPrototype_138 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRConnection_Stub.$method_startTransaction_139 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", (Class[])new Class[0]);
            OMRConnection_Stub.$method_toByteArray_140 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", (Class[])new Class[0]);
            OMRConnection_Stub.$method_transactionEvent_141 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
            OMRConnection_Stub.$method_uncheckout_142 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", (Class[])new Class[0]);
            OMRConnection_Stub.$method_update_143 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", (Class[])new Class[0]);
            OMRConnection_Stub.$method_updateFromBag_144 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", (Class[])new Class[] { (OMRConnection_Stub.class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
            OMRConnection_Stub.$method_version_145 = ((OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface != null) ? OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface : (OMRConnection_Stub.class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", (Class[])new Class[0]);
            // Uses class literals directly instead of the lazy cache. The String parameter makes
            // getMethod select getPathUrl(String), not the no-argument form resolved into _59.
            $method_getPathUrl_146 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        }
        catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so class initialization fails. Any later use of this
            // class then raises NoClassDefFoundError, and no stub of this type can be built.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Resolves a class by name for the initializer. A ClassNotFoundException becomes a
     * NoClassDefFoundError, which the initializer's NoSuchMethodException catch does not handle,
     * so it also ends class initialization.
     */
    static Class class$(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Uses field _146 and its own hash. Its catch clauses follow the same order as the rest of the
     * class, and IllegalStateException passes through the RuntimeException clause.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_146, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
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
