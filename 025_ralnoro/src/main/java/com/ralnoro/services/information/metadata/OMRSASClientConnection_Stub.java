/*
 * Forwards every call on a client-connection object to a remote implementation through Java RMI.
 * Each public method packs its arguments into an Object array and passes that array to the
 * RemoteRef kept by RemoteStub, together with a static Method handle and a fixed long hash. It
 * then casts or unboxes the Object that comes back. The static initializer near the end fills
 * every Method field once, when the class is initialized, so the handles are set before any
 * instance method can run. The package-visible Class fields cache the interfaces those lookups
 * need. Every method follows the same exception policy: runtime exceptions and the declared
 * checked ones pass through unchanged, and any other checked exception is wrapped in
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
 * RMI stub for a SAS client connection. Declares the reflective method handles
 * and the cached class references used by the remote calls.
 */
public final class OMRSASClientConnection_Stub extends RemoteStub implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

    
	/**
	 * Pins the serialized class version. Stubs move between virtual machines by serialization,
	 * because RemoteStub inherits Serializable from RemoteObject. A reader whose copy of this
	 * class carries a different value rejects the stream with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
    /**
     * Each $method_ field is the reflective handle of one remote operation. It is set once by the
     * static initializer and afterwards only read. invoke receives it so the reference knows which
     * interface method is being called, with its parameter types and return type. The numeric
     * suffix keeps overloads apart, and nothing computes with it.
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
    private static java.lang.reflect.Method $method_addLibrary_9;
    /**
     * Two handles share the name addObjectProperty: _12 belongs to the overload with one
     * PropertyInterface parameter and _13 to the one with four Strings. Each of the two methods
     * below passes its own handle, and swapping them would describe the wrong signature to the
     * reference.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addPropertySet_17;
    private static java.lang.reflect.Method $method_addProvider_18;
    private static java.lang.reflect.Method $method_addRemark_19;
    private static java.lang.reflect.Method $method_addResponsibleParty_20;
    private static java.lang.reflect.Method $method_addScriptFile_21;
    private static java.lang.reflect.Method $method_addTransactionListener_22;
    private static java.lang.reflect.Method $method_addUsedByPrototype_23;
    private static java.lang.reflect.Method $method_checkin_24;
    private static java.lang.reflect.Method $method_checkout_25;
    private static java.lang.reflect.Method $method_commit_26;
    private static java.lang.reflect.Method $method_copyTo_27;
    private static java.lang.reflect.Method $method_countAssociatedObjects_28;
    private static java.lang.reflect.Method $method_delete_29;
    private static java.lang.reflect.Method $method_deleteAttribute_30;
    private static java.lang.reflect.Method $method_deleteAttributes_31;
    private static java.lang.reflect.Method $method_destroy_32;
    private static java.lang.reflect.Method $method_getAccessControls_33;
    private static java.lang.reflect.Method $method_getApplicationProtocol_34;
    private static java.lang.reflect.Method $method_getAttribute_35;
    private static java.lang.reflect.Method $method_getAttributes_36;
    private static java.lang.reflect.Method $method_getAuthenticationType_37;
    private static java.lang.reflect.Method $method_getCommunicationProtocol_39;
    private static java.lang.reflect.Method $method_getContainer_40;
    private static java.lang.reflect.Method $method_getCreateDate_41;
    private static java.lang.reflect.Method $method_getDescription_43;
    private static java.lang.reflect.Method $method_getDocuments_44;
    private static java.lang.reflect.Method $method_getDomain_45;
    private static java.lang.reflect.Method $method_getEntityKey_46;
    private static java.lang.reflect.Method $method_getEntityURL_47;
    private static java.lang.reflect.Method $method_getExtensions_48;
    private static java.lang.reflect.Method $method_getGUID_49;
    private static java.lang.reflect.Method $method_getGroups_50;
    private static java.lang.reflect.Method $method_getIdentifier_51;
    private static java.lang.reflect.Method $method_getIdentities_52;
    private static java.lang.reflect.Method $method_getImplementors_53;
    private static java.lang.reflect.Method $method_getKeywords_54;
    private static java.lang.reflect.Method $method_getLibraries_55;
    private static java.lang.reflect.Method $method_getLockedBy_56;
    private static java.lang.reflect.Method $method_getModifyDate_58;
    private static java.lang.reflect.Method $method_getName_59;
    private static java.lang.reflect.Method $method_getObjectProperties_63;
    private static java.lang.reflect.Method $method_getObjectURI_64;
    private static java.lang.reflect.Method $method_getParent_65;
    private static java.lang.reflect.Method $method_getParentPath_66;
    private static java.lang.reflect.Method $method_getParents_67;
    private static java.lang.reflect.Method $method_getPath_68;
    /**
     * Handle for the parameterless getPathUrl, resolved on PublicObjectInterface. The one-argument
     * overload uses a separate handle, $method_getPathUrl_173, declared at the end of this list
     * and assigned last in the static initializer.
     */
    private static java.lang.reflect.Method $method_getPathUrl_69;
    private static java.lang.reflect.Method $method_getPaths_70;
    private static java.lang.reflect.Method $method_getPermission_71;
    /**
     * Handles _72 and _73 belong to the two getPermissions overloads: one takes only an identity,
     * the other also takes an array of object names.
     */
    private static java.lang.reflect.Method $method_getPermissions_72;
    private static java.lang.reflect.Method $method_getPermissions_73;
    private static java.lang.reflect.Method $method_getPort_74;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_75;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_76;
    private static java.lang.reflect.Method $method_getProcessorInterface_77;
    private static java.lang.reflect.Method $method_getPrompt_78;
    private static java.lang.reflect.Method $method_getPrompts_79;
    private static java.lang.reflect.Method $method_getProperties_80;
    private static java.lang.reflect.Method $method_getPropertyBag_81;
    private static java.lang.reflect.Method $method_getPropertySets_82;
    private static java.lang.reflect.Method $method_getProviders_83;
    private static java.lang.reflect.Method $method_getRemarksList_84;
    private static java.lang.reflect.Method $method_getRemoteAddress_85;
    private static java.lang.reflect.Method $method_getReposId_86;
    private static java.lang.reflect.Method $method_getReposKey_87;
    private static java.lang.reflect.Method $method_getRepository_88;
    private static java.lang.reflect.Method $method_getRepositoryEntity_89;
    private static java.lang.reflect.Method $method_getRepositoryName_90;
    private static java.lang.reflect.Method $method_getResponsibleParties_91;
    private static java.lang.reflect.Method $method_getScriptFiles_92;
    private static java.lang.reflect.Method $method_getServerShortName_93;
    private static java.lang.reflect.Method $method_getService_94;
    private static java.lang.reflect.Method $method_getSource_95;
    private static java.lang.reflect.Method $method_getState_96;
    private static java.lang.reflect.Method $method_getTrackingId_97;
    private static java.lang.reflect.Method $method_getType_98;
    private static java.lang.reflect.Method $method_getTypeDescriptor_99;
    private static java.lang.reflect.Method $method_getUsageVersion_100;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_101;
    private static java.lang.reflect.Method $method_getUsingPrototype_102;
    private static java.lang.reflect.Method $method_getVersion_103;
    private static java.lang.reflect.Method $method_isAuthorized_104;
    private static java.lang.reflect.Method $method_isCompatible_105;
    private static java.lang.reflect.Method $method_isDeleted_106;
    private static java.lang.reflect.Method $method_isDestroyed_107;
    private static java.lang.reflect.Method $method_isLoggingEnabled_108;
    private static java.lang.reflect.Method $method_isObjectAlive_109;
    private static java.lang.reflect.Method $method_isReadCompatible_110;
    private static java.lang.reflect.Method $method_logMessage_111;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_112;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_113;
    private static java.lang.reflect.Method $method_moveTo_114;
    private static java.lang.reflect.Method $method_newServiceObject_115;
    private static java.lang.reflect.Method $method_refresh_116;
    private static java.lang.reflect.Method $method_removeAccessControl_117;
    private static java.lang.reflect.Method $method_removeDocument_118;
    private static java.lang.reflect.Method $method_removeExtension_119;
    private static java.lang.reflect.Method $method_removeGroup_120;
    private static java.lang.reflect.Method $method_removeImplementor_121;
    private static java.lang.reflect.Method $method_removeKeyword_122;
    private static java.lang.reflect.Method $method_removeLibrary_123;
    private static java.lang.reflect.Method $method_removeObjectProperty_125;
    private static java.lang.reflect.Method $method_removePermissions_126;
    private static java.lang.reflect.Method $method_removePrompt_127;
    private static java.lang.reflect.Method $method_removePropertySet_128;
    private static java.lang.reflect.Method $method_removeProvider_129;
    private static java.lang.reflect.Method $method_removeResponsibleParty_130;
    private static java.lang.reflect.Method $method_removeScriptFile_131;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_132;
    private static java.lang.reflect.Method $method_rollback_133;
    private static java.lang.reflect.Method $method_setApplicationProtocol_134;
    private static java.lang.reflect.Method $method_setAttribute_135;
    private static java.lang.reflect.Method $method_setAttributes_136;
    private static java.lang.reflect.Method $method_setAuthenticationType_137;
    private static java.lang.reflect.Method $method_setCommunicationProtocol_138;
    private static java.lang.reflect.Method $method_setDeleted_139;
    private static java.lang.reflect.Method $method_setDescription_140;
    private static java.lang.reflect.Method $method_setDocuments_141;
    private static java.lang.reflect.Method $method_setDomain_142;
    private static java.lang.reflect.Method $method_setExtensions_143;
    private static java.lang.reflect.Method $method_setGUID_144;
    private static java.lang.reflect.Method $method_setGroups_145;
    private static java.lang.reflect.Method $method_setKeywords_146;
    private static java.lang.reflect.Method $method_setLibraries_147;
    private static java.lang.reflect.Method $method_setName_148;
    private static java.lang.reflect.Method $method_setObjectProperties_150;
    private static java.lang.reflect.Method $method_setPermission_151;
    private static java.lang.reflect.Method $method_setPort_152;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_153;
    private static java.lang.reflect.Method $method_setPrompt_154;
    private static java.lang.reflect.Method $method_setPrompts_155;
    private static java.lang.reflect.Method $method_setProviders_157;
    private static java.lang.reflect.Method $method_setRemarksList_158;
    private static java.lang.reflect.Method $method_setRemoteAddress_159;
    private static java.lang.reflect.Method $method_setRepository_160;
    private static java.lang.reflect.Method $method_setScriptFiles_161;
    private static java.lang.reflect.Method $method_setServerShortName_162;
    private static java.lang.reflect.Method $method_setService_163;
    private static java.lang.reflect.Method $method_setSource_164;
    private static java.lang.reflect.Method $method_setUsingPrototype_165;
    private static java.lang.reflect.Method $method_startTransaction_166;
    private static java.lang.reflect.Method $method_toByteArray_167;
    private static java.lang.reflect.Method $method_transactionEvent_168;
    private static java.lang.reflect.Method $method_uncheckout_169;
    private static java.lang.reflect.Method $method_update_170;
    private static java.lang.reflect.Method $method_updateFromBag_171;
    private static java.lang.reflect.Method $method_version_172;
    /**
     * The class$ fields cache Class objects for the lookups in the static initializer. Each starts
     * null and is filled the first time a conditional expression there finds it null, so later
     * lookups reuse it instead of calling Class.forName again. The name string passed to class$
     * decides which class is loaded; the field name is only a cache slot.
     */
    static java.lang.Class class$com$sas$services$information$metadata$MetadataInterface;
    static java.lang.Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    /**
     * Holds String.class once it is loaded. Most lookups use it, several of them more than once in
     * a single parameter list.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$com$sas$services$information$metadata$DocumentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$GroupInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SASClientConnectionInterface;
    static java.lang.Class class$com$sas$services$information$metadata$SASLibraryInterface;
    static java.lang.Class class$com$sas$services$information$metadata$TextStoreInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertyInterface;
    /**
     * Holds the List interface, the parameter type of addPermissions, deleteAttributes,
     * removePermissions and every setter here that takes a list.
     */
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static java.lang.Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static java.lang.Class class$com$sas$services$information$metadata$PropertySetInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ConnectionInterface;
    static java.lang.Class class$com$sas$services$information$metadata$ServerInterface;
    static java.lang.Class class$com$sas$services$information$metadata$RemarksInterface;
    static java.lang.Class class$com$sas$services$information$publicobject$Responsibility;
    static java.lang.Class class$com$sas$services$information$metadata$FileInterface;
    static java.lang.Class class$com$sas$services$information$metadata$FolderInterface;
    static java.lang.Class class$com$sas$services$information$metadata$IdentityInterface;
    static java.lang.Class class$com$sas$services$security$PermissionInterface;
    /**
     * Holds the Class of String[]. It is loaded through class$ with the JVM binary name for that
     * array type and used only by the second getPermissions overload.
     */
    static java.lang.Class array$Ljava$lang$String;
    /**
     * Holds Throwable's Class, the last parameter type of logMessage and its only use.
     */
    static java.lang.Class class$java$lang$Throwable;
	/**
	 * Each of these three fields is filled by exactly one lookup: setPrimaryPropertyGroup,
	 * setRepository and updateFromBag, in that order.
	 */
	static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
	/**
	 * Handle for getPathUrl(String). Unlike every other handle, it is resolved on
	 * MetadataInterface with class literals instead of the class$ cache, as the last statement of
	 * the static initializer.
	 */
	private static java.lang.reflect.Method $method_getPathUrl_173;

    /**
     * Builds a stub around the given remote reference. RemoteStub stores the reference in the
     * inherited ref field. Every method below reads that same field, whether the code writes ref,
     * this.ref or super.ref, because this class declares no field of that name.
     */
    public OMRSASClientConnection_Stub(RemoteRef ref) {
       super(ref);
    }

    /**
     * Invokes the remote add operation, which takes no arguments and returns nothing. The same
     * shape, one invoke call wrapped in a fixed sequence of catch clauses, repeats in every remote
     * method that follows.
     */
    public void add() throws ServiceException, RemoteException {
       try{
           // invoke takes four arguments: the stub itself, the Method handle, the argument array
           // (null for a method without parameters) and a long hash that identifies the operation
           // to the server side. A hash that differs from the server's value for the same method
           // would keep the call from reaching add.
           this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
       } catch (RuntimeException e) {
           // RuntimeException is caught first so unchecked failures are rethrown unchanged, for
           // example a ClassCastException from a result cast in the value-returning methods.
           // Without this clause the final Exception clause would catch them and wrap them.
           throw e;
       } catch (RemoteException e) {
           // RemoteException covers transport and marshalling failures; it is rethrown as is so
           // callers receive it under its declared type.
           throw e;
       } catch (ServiceException e) {
           // This clause compiles only because ServiceException extends neither RuntimeException
           // nor RemoteException; Java rejects a catch for a subclass placed after its superclass.
           // ServiceException is therefore a checked exception, and in methods that leave this
           // clause out it falls to the last clause and is wrapped.
           throw e;
       } catch (Exception e) {
           // Any remaining checked exception is one the signature does not allow. It is wrapped in
           // UnexpectedException, a RemoteException subclass, so the method still throws only
           // declared types while the cause keeps the original exception.
           throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    /**
     * Sends one access-control entry in a one-element array. The array's length and order must
     * follow the handle's parameter list, here the single AccessControlEntryInterface type,
     * because nothing in the stub checks them.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[]{accessControlEntry}, -8847387435231327470L);
       } catch (RuntimeException e) {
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
     * Places key before value to match the handle's two String parameters. Both slots have the
     * same type, so a swap would not fail locally; it would only change what the remote side
     * receives.
     */
    public void addAttribute(String key, String value) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addAttribute_2, new java.lang.Object[]{key, value}, 761079132610767109L);
       } catch (RuntimeException e) {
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
     * Sends the Map reference as the only argument. The stub neither reads the entries nor checks
     * their types, so any rule about what the map may hold is enforced only beyond this call.
     */
    public void addAttributes(Map map) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addAttributes_3, new java.lang.Object[]{map}, 7593328259419364732L);
       } catch (RuntimeException e) {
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
     * Sends one DocumentInterface. removeDocument takes the same type, so only the handle and hash
     * passed to invoke tell the two operations apart.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addDocument_4, new java.lang.Object[]{document}, 4822487155378549369L);
       } catch (RuntimeException e) {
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
     * Sends three strings in the fixed order extension, name, repositoryId, matching the three
     * String entries in this handle's lookup. removeExtension, further down, takes only a name.
     */
    public void addExtension(String extension, String name, String repositoryId) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addExtension_5, new java.lang.Object[]{extension, name, repositoryId}, -8576251689251054743L);
       } catch (RuntimeException e) {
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
     * Sends one GroupInterface. removeGroup takes the same type through its own handle, and
     * setGroups takes a List instead.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addGroup_6, new java.lang.Object[]{group}, 3774210227220219229L);
       } catch (RuntimeException e) {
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
     * Sends one SoftwareComponentInterface. This handle's lookup and removeImplementor's share the
     * cached Class object for that interface.
     */
    public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addImplementor_7, new java.lang.Object[]{implementor}, 1741872414616178972L);
       } catch (RuntimeException e) {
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
     * Sends one keyword string and passes ServiceException through. removeKeyword declares only
     * RemoteException, so the two methods differ in what reaches the caller unchanged.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addKeyword_8, new java.lang.Object[]{keyword}, 4441610229541387665L);
       } catch (RuntimeException e) {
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
     * Its handle comes from SASClientConnectionInterface, not MetadataInterface, as do the handles
     * of the other library and script-file operations here.
     */
    public void addLibrary(SASLibraryInterface library) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addLibrary_9, new java.lang.Object[]{library}, 1987771695187406217L);
       } catch (RuntimeException e) {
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
     * First addObjectProperty overload, taking one PropertyInterface. The Java compiler picks the
     * overload at the call site, and this body must then pass handle _12 and its own hash, not
     * those of the four-string form.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[]{property}, 3147741962029631144L);
       } catch (RuntimeException e) {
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
     * Second overload, using handle _13. The strings go in the order name, value, type, index; a
     * call with a, b, c and d sends the array {a, b, c, d} as is.
     */
    public void addObjectProperty(String propertyName, String propertyValue, String propertyType, String propertyIndex) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addObjectProperty_13, new java.lang.Object[]{propertyName, propertyValue, propertyType, propertyIndex}, -623876053988348648L);
       } catch (RuntimeException e) {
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
     * Sends two lists in the order they are given. The stub does not look at their elements or
     * sizes, so empty lists are sent like any others.
     */
    public void addPermissions(List actions, List permissions) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPermissions_14, new java.lang.Object[]{actions, permissions}, 4266949707165814556L);
       } catch (RuntimeException e) {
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
     * The handle is resolved on PublicObjectInterface with a String parameter followed by a
     * ProcessorInterface parameter, so the key must be the first array element and the processor
     * the second.
     */
    public void addProcessorInterface(String key, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addProcessorInterface_15, new java.lang.Object[]{key, processorInterface}, -8419658830691266743L);
       } catch (RuntimeException e) {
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
     * Sends one prompt of type BaseOMRPromptInterface from the prompt subpackage. setPrompt and
     * removePrompt take the same type through their own handles.
     */
    public void addPrompt(BaseOMRPromptInterface newpromptPI) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPrompt_16, new java.lang.Object[]{newpromptPI}, -5621238586262955824L);
       } catch (RuntimeException e) {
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
     * Sends one PropertySetInterface. removePropertySet resolves its handle against the same
     * cached Class.
     */
    public void addPropertySet(PropertySetInterface propertySetPI) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPropertySet_17, new java.lang.Object[]{propertySetPI}, 5613244649059673661L);
       } catch (RuntimeException e) {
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
     * Sends one ServerInterface. The handle is resolved on ConnectionInterface, the declaring type
     * also used for removeProvider, getProviders and setProviders.
     */
    public void addProvider(ServerInterface provider) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addProvider_18, new java.lang.Object[]{provider}, -1709330404236090854L);
       } catch (RuntimeException e) {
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
     * Sends a single RemarksInterface. getRemarksList and setRemarksList handle a whole List
     * through other handles.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addRemark_19, new java.lang.Object[]{remark}, -2623873714300352524L);
       } catch (RuntimeException e) {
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
     * Sends one Responsibility, a type from the publicobject package imported at the top.
     * removeResponsibleParty takes the same type.
     */
    public void addResponsibleParty(Responsibility responsibleParty) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addResponsibleParty_20, new java.lang.Object[]{responsibleParty}, -2543694365363642190L);
       } catch (RuntimeException e) {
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
     * Sends one FileInterface. As with addLibrary, the handle is resolved on
     * SASClientConnectionInterface.
     */
    public void addScriptFile(FileInterface file) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addScriptFile_21, new java.lang.Object[]{file}, -902638918625364504L);
       } catch (RuntimeException e) {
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
     * Declares only RemoteException, so there is no ServiceException clause; a ServiceException
     * returned by invoke would be wrapped in UnexpectedException by the last clause. The argument
     * type, MetadataInterface, is also the type that declares the method.
     */
    public void addTransactionListener(MetadataInterface mi) throws RemoteException {
       try{
           this.ref.invoke(this, $method_addTransactionListener_22, new java.lang.Object[]{mi}, 886476503012509840L);
       } catch (RuntimeException e) {
           throw e;
       } catch (RemoteException e) {
           throw e;
       } catch (Exception e) {
           throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    /**
     * Sends one MetadataInterface. removeUsedByPrototype and getUsedByPrototypes use separate
     * handles and hashes.
     */
    public void addUsedByPrototype(MetadataInterface usedby) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addUsedByPrototype_23, new java.lang.Object[]{usedby}, -7334246136105475606L);
       } catch (RuntimeException e) {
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
     * Takes no arguments, so null goes in place of the argument array, as in every parameterless
     * method here.
     */
    public void checkin() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
       } catch (RuntimeException e) {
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
     * Parameterless, like checkin. The stub forwards checkout, checkin and uncheckout
     * independently and enforces no order between them.
     */
    public void checkout() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
       } catch (RuntimeException e) {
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
     * Parameterless and void. Whatever invoke returns is ignored because the value is never
     * assigned.
     */
    public void commit() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
       } catch (RuntimeException e) {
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
     * Returns the remote result cast to MetadataInterface. A null result casts to null without
     * error. An object of another type throws ClassCastException inside the try, and the first
     * catch clause rethrows it unchanged.
     */
    public MetadataInterface copyTo(FolderInterface destination, String copymode) throws ServiceException, RemoteException {
       try{
           // Sends the folder first and the copy mode second, matching the FolderInterface and
           // String parameters in the lookup.
           Object object = this.ref.invoke(this, $method_copyTo_27, new java.lang.Object[]{destination, copymode}, 6772617554510660057L);
           return ((MetadataInterface)(object));
       } catch (RuntimeException e) {
           throw e;
       } catch (RemoteException e) {
           throw e;
       } catch (ServiceException e) {
           throw e;
       } catch (Exception e) {
           throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
       try{
           Object object = this.ref.invoke(this, $method_countAssociatedObjects_28, new java.lang.Object[]{association}, -8632884651968850056L);
           // Converts the result in two steps: a cast to Integer, then intValue. A returned
           // Integer 7 yields 7. A null result throws NullPointerException at intValue, and the
           // RuntimeException clause passes it on.
           return ((Integer)object).intValue();
       } catch (RuntimeException e) {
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
     * Forwards delete with no arguments. The stub keeps no local flags, so a later isDeleted call
     * asks the remote side again instead of reading anything set here.
     */
    public void delete() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
       } catch (RuntimeException e) {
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
     * Sends one key. deleteAttributes, just below, takes a List of keys through a different handle
     * and hash.
     */
    public void deleteAttribute(String key) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_deleteAttribute_30, new java.lang.Object[]{key}, -7430859456983296692L);
       } catch (RuntimeException e) {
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
     * Sends the list of keys as one argument. An empty list is sent like any other, because the
     * stub never checks its size.
     */
    public void deleteAttributes(List keys) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_deleteAttributes_31, new java.lang.Object[]{keys}, 5911159917882062437L);
       } catch (RuntimeException e) {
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
    * Declares only RemoteException. A ServiceException from the remote destroy would therefore be
    * wrapped in UnexpectedException instead of being rethrown as itself.
    */
   @Override
	public void destroy() throws RemoteException {

	    try {
	        ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
	    } catch (RuntimeException e) {
	        throw e;
	    } catch (RemoteException e) {
	        throw e;
	    } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

   /**
    * Returns the remote result as a raw List. The cast checks only that the object is a List, so a
    * wrong element type would surface only where the caller casts an element.
    */
   @Override
	public List getAccessControls() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
	        return (List) result;
	    } catch (RuntimeException e) {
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
    * The handle is resolved on ConnectionInterface, not MetadataInterface. The returned String is
    * passed back unchanged, including null.
    */
   @Override
	public String getApplicationProtocol() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getApplicationProtocol_34, null, 8372902118535073942L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Sends one name and casts the result to String. This handle was looked up with a single String
    * parameter.
    */
   @Override
	public String getAttribute(String name) throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getAttribute_35, new Object[] {name},
	                                       2963675235010960570L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Casts the result to java.util.Map, the same type the signature names through the import.
    */
   @Override
	public Map getAttributes() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
	        return (java.util.Map) result;
	    } catch (RuntimeException e) {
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
    * A ConnectionInterface operation. setAuthenticationType is its setter counterpart, with its
    * own handle and hash.
    */
   @Override
	public String getAuthenticationType() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getAuthenticationType_37, null, -1200760081355251509L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Reads the protocol through ConnectionInterface's handle. setCommunicationProtocol, further
    * down, writes it through another handle.
    */
   @Override
	public String getCommunicationProtocol() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getCommunicationProtocol_39, null, 4611821971164323286L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * The handle is resolved on PublicObjectInterface. The result is cast to
    * PublicObjectContainerInterface, imported from the publicobject package.
    */
   @Override
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getContainer_40, null, -8081904522636727050L);
	        return (PublicObjectContainerInterface) result;
	    } catch (RuntimeException e) {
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
    * Casts the result to java.util.Date. getModifyDate follows the same path with its own handle
    * and hash.
    */
   @Override
	public Date getCreateDate() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getCreateDate_41, null, 8951706297049082161L);
	        return (java.util.Date) result;
	    } catch (RuntimeException e) {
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
    * Declares only RemoteException, so the ServiceException clause is absent and such an exception
    * would end up wrapped.
    */
   @Override
	public String getDescription() throws RemoteException {

	     try {
	        Object result = ref.invoke(this, $method_getDescription_43, null, 6422245352532609268L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   /**
    * Returns the documents as a raw List without checking the element types.
    */
   @Override
	public List getDocuments() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getDocuments_44, null, 9220837545405194418L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * ConnectionInterface getter whose setter counterpart is setDomain.
    */
   @Override
	public String getDomain() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getDomain_45, null, 5469232271833949244L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * The throws clause names IllegalStateException, which is unchecked. It needs no clause of its
    * own, because the RuntimeException clause already rethrows it unchanged.
    */
   @Override
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
	    try {
	        Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Casts the result to String. No URL parsing happens here; the value is returned exactly as
    * invoke delivered it.
    */
   @Override
	public String getEntityURL() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Returns a raw List. The stub does not check that its elements are strings or any other type.
    */
   @Override
	public List getExtensions() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * Declares only RemoteException. setGUID, further down, also declares IllegalStateException.
    */
   @Override
	public String getGUID() throws RemoteException {
	     try {
	        Object result = ref.invoke(this, $method_getGUID_49, null, 3260985488095191836L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   /**
    * Returns a raw List whose elements are not checked to be GroupInterface objects.
    */
   @Override
	public List getGroups() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getGroups_50, null, -563451600141922064L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * The handle is resolved on PublicObjectInterface. The identifier String is returned unchanged.
    */
   @Override
	public String getIdentifier() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getIdentifier_51, null, -8978735495292764410L);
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
    * Returns a raw List. getPermission and getPermissions, further down, each take an
    * IdentityInterface as principal.
    */
   @Override
	public List getIdentities() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getIdentities_52, null, 3284329200960785564L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * Returns a raw List through the MetadataInterface handle, without inspecting it.
    */
   @Override
	public List getImplementors() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getImplementors_53, null, -1342738320897971246L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * Declares only RemoteException, like removeKeyword. addKeyword and setKeywords also pass
    * ServiceException through.
    */
   @Override
	public List getKeywords() throws RemoteException {
	     try {
	        Object result = ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
	        return (java.util.List) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   /**
    * The handle comes from SASClientConnectionInterface, as for the other library operations.
    */
   @Override
	public List getLibraries() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getLibraries_55, null, 7820353357044536784L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * Returns the String result unchanged; a null result is passed back as null.
    */
   @Override
	public String getLockedBy() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getLockedBy_56, null, 5286113507560349541L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
    * Same cast to java.util.Date as getCreateDate, with a different handle and hash.
    */
   @Override
	public Date getModifyDate() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getModifyDate_58, null, -6340275859991883193L);
	        return (java.util.Date) result;
	    } catch (RuntimeException e) {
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
    * The handle is resolved on PublicObjectInterface, and the method declares only
    * RemoteException. The setter setName is resolved on MetadataInterface instead.
    */
   @Override
	public String getName() throws RemoteException {

	     try {
	        Object result = ref.invoke(this, $method_getName_59, null, 6317137956467216454L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   @Override
	public List getObjectProperties() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getObjectProperties_63, null, 3790727268128200946L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * The handle is resolved on PublicObjectInterface. The result is cast to java.net.URI.
    */
   @Override
	public URI getObjectURI() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getObjectURI_64, null, -3389451203774971578L);
	        return (URI) result;
	    } catch (RuntimeException e) {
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
    * Casts the result to FolderInterface. getParents returns a List instead, and getParentPath
    * takes a path string.
    */
   @Override
	public FolderInterface getParent() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getParent_65, null, -5999348778138833175L);
	        return (FolderInterface) result;
	    } catch (RuntimeException e) {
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
    * Sends the path argument and returns the String the remote side computes. The stub itself does
    * no path handling.
    */
   @Override
	public String getParentPath(String path) throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getParentPath_66, new Object[] {path},
	                                       7561765735949755548L);
	        return (String) result;
	    } catch (RuntimeException e) {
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
	public List getParents() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getParents_67, null, -571488120429575443L);
	        return (java.util.List) result;
	    } catch (RuntimeException e) {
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
    * Sends one path string to the getPath handle, which was resolved with a String parameter. This
    * stub has no parameterless getPath.
    */
   @Override
	public String getPath(String path) throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getPath_68, new Object[] {path},
	                                       -7796083542636641799L);
	        return (String) result;
	    } catch (RuntimeException e) {
	        throw e;
	    } catch (RemoteException e) {
	        throw e;
	    } catch (ServiceException e) {
	        throw e;
	    } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    //--------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        // This parameterless form uses handle _69 from PublicObjectInterface. getPathUrl(String),
        // at the end of the class, uses _173 from MetadataInterface, and each overload has its own
        // hash.
        try {
            Object result = ref.invoke(this, $method_getPathUrl_69, null, -8990921028060625775L);
            return (PathUrl) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPaths(String name) throws ServiceException, RemoteException {
        // Sends one name and returns a raw List.
        try {
            Object result = ref.invoke(this, $method_getPaths_70, new Object[] {name}, 4691299650759510396L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PermissionInterface getPermission(IdentityInterface principal, PermissionInterface basePermission) throws ServiceException, RemoteException {
        // Sends the principal, then the base permission, matching the lookup's IdentityInterface
        // and PermissionInterface parameters. The result is cast to PermissionInterface.
        try {
            Object result = ref.invoke(this, $method_getPermission_71, new Object[] {principal, basePermission}, -8612590569786759687L);
            return (PermissionInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPermissions(IdentityInterface principal) throws ServiceException, RemoteException {
        // One-argument getPermissions overload, using handle _72. The two-argument form below has
        // a different handle and hash.
        try {
            Object result = ref.invoke(this, $method_getPermissions_72, new Object[] {principal}, 9174372858524116805L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPermissions(IdentityInterface principal, String[] objectNames) throws ServiceException, RemoteException {
        try {
            // The objectNames array is a single element of the Object array, not spread across it,
            // so {principal, objectNames} always has length two. A null array is sent as that
            // element.
            Object result = ref.invoke(this, $method_getPermissions_73, new Object[] {principal, objectNames}, 1467122482621036163L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getPort() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPort_74, null, -3104689063901708417L);
            // Casts the result to Integer, then unboxes it to int automatically. A null result
            // would throw NullPointerException at the unboxing and leave through the
            // RuntimeException clause.
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        // Returns a raw List. The stub does not check that its elements are names.
        try {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_75, null, 7204703858847556635L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        // Casts the result to PropertyGroupInterface. setPrimaryPropertyGroup writes through its
        // own handle, the only lookup that loads the PropertyGroupInterface Class field.
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, -8221239679697376077L);
            return (PropertyGroupInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public ProcessorInterface getProcessorInterface(String methodName) throws ServiceException, RemoteException {
        // Sends the method name and casts the result to ProcessorInterface. The handle is resolved
        // on PublicObjectInterface, like that of addProcessorInterface.
        try {
            Object result = ref.invoke(this, $method_getProcessorInterface_77, new Object[] {methodName}, 803625468217054639L);
            return (ProcessorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        // Returns a single prompt cast to BaseOMRPromptInterface. getPrompts, next, returns a raw
        // List instead.
        try {
            Object result = ref.invoke(this, $method_getPrompt_78, null, -254650822067647184L);
            return (BaseOMRPromptInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompts_79, null, -1197915598759181214L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getProperties() throws ServiceException, RemoteException {
        // The handle is resolved on ConnectionInterface. The result is a raw List.
        try {
            Object result = ref.invoke(this, $method_getProperties_80, null, 5989949758965917628L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        // Casts the result to PropertyBagInterface. updateFromBag sends an object of the same type
        // in the other direction.
        try {
            Object result = ref.invoke(this, $method_getPropertyBag_81, null, -8895282352666817743L);
            return (PropertyBagInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_82, null, -8924469251878218100L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getProviders() throws ServiceException, RemoteException {
        // ConnectionInterface handle returning a raw List that the stub does not inspect.
        try {
            Object result = ref.invoke(this, $method_getProviders_83, null, 8371589776898531688L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRemarksList_84, null, -2226885436011130726L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getRemoteAddress() throws ServiceException, RemoteException {
        // The handle is resolved on SASClientConnectionInterface. The address String is returned
        // as received.
        try {
            Object result = ref.invoke(this, $method_getRemoteAddress_85, null, -7192551876322506156L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getReposId() throws RemoteException {
        // Declares only RemoteException. getReposKey, next, also passes ServiceException through.
        try {
            Object result = ref.invoke(this, $method_getReposId_86, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getReposKey_87, null, -129831054376263649L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public RepositoryInterface getRepository() throws RemoteException {
        // Declares only RemoteException. setRepository is its counterpart and also declares
        // IllegalStateException.
        try {
            Object result = ref.invoke(this, $method_getRepository_88, null, -7853536929140648424L);
            return (RepositoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public Object getRepositoryEntity() throws RemoteException {
        // Returns the invoke result with no cast, so the caller gets whatever object the reference
        // produced, null included.
        try {
            Object result = ref.invoke(this, $method_getRepositoryEntity_89, null, 7600504658432399519L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getRepositoryName() throws RemoteException {
        // Declares only RemoteException and returns the String result unchanged.
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_90, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_91, null, -2103850685834747036L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getScriptFiles() throws ServiceException, RemoteException {
        // The handle is resolved on SASClientConnectionInterface. The result is a raw List.
        try {
            Object result = ref.invoke(this, $method_getScriptFiles_92, null, 7717045524919778202L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getServerShortName() throws ServiceException, RemoteException {
        // Another SASClientConnectionInterface getter returning a String unchanged.
        try {
            Object result = ref.invoke(this, $method_getServerShortName_93, null, -4239803847617159901L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getService() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getService_94, null, 4327205827938370651L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public ServerInterface getSource() throws ServiceException, RemoteException {
        // The handle is resolved on ConnectionInterface. The result is cast to ServerInterface,
        // the same type setSource sends.
        try {
            Object result = ref.invoke(this, $method_getSource_95, null, -9178657695324691344L);
            return (ServerInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            // Unboxes the result in the same way as getPort. The int is whatever the remote side
            // returns; the stub maps no values.
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_97, null, -525969323502907592L);
            // Also unboxed from Integer. Because only RemoteException is declared, a
            // ServiceException would be wrapped.
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getType() throws RemoteException {
        // Declares only RemoteException and returns the String unchanged.
        try {
            Object result = ref.invoke(this, $method_getType_98, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        // The handle is resolved on PublicObjectInterface. The result is cast to
        // TypeDescriptorInterface.
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_99, null, 5399179324629519242L);
            return (TypeDescriptorInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        // Casts the result to UsageVersion from the util package. Only RemoteException is
        // declared.
        try {
            Object result = ref.invoke(this, $method_getUsageVersion_100, null, -3157196169784891574L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_101, null, -871703469105856936L);
            return (List) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        // Returns a single MetadataInterface. setUsingPrototype sends one through a separate
        // handle.
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_102, null, 386345585017377701L);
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public MetadataInterface getVersion(String key) throws ServiceException, RemoteException {
        // Sends the key string and casts the result to MetadataInterface. A null result is
        // returned as null.
        try {
            Object result = ref.invoke(this, $method_getVersion_103, new Object[] {key}, -3946630260179826853L);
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
  
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_104, new Object[] { permission }, -7458754144697034750L);
      // The Boolean result is unboxed with booleanValue. A null result throws NullPointerException
      // here, and the RuntimeException clause passes it on.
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
   * Parameterless boolean check that declares only RemoteException.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_105, null, 4396838762240044315L);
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
   * Asks the remote side for the flag. setDeleted, further down, is a separate parameterless call
   * with its own handle.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_106, null, 8099807911319441201L);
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
   * Same shape as isDeleted, with its own handle and hash.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_107, null, -1148092397092838689L);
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
  
  public boolean isLoggingEnabled(int level, String loggerName)
    throws RemoteException
  {
    try
    {
      // The int level is boxed with new Integer because invoke takes Object[]. The handle's first
      // parameter type is Integer.TYPE, the primitive int, so the boxed value stands for an int
      // argument.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_108, new Object[] { new Integer(level), loggerName }, 2969419144513885340L);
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
   * Unlike the other is- methods here, this one passes ServiceException through unchanged.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_109, null, 8154455009868232890L);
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
   * Same shape as isCompatible, with a different handle and hash.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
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
  
  public void logMessage(int level, String loggerName, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // Sends four arguments with the level boxed: {level, loggerName, message, throwable}. The
      // handle's parameter types are int, String, String and Throwable, in that order. A null
      // throwable is sent as a null element.
      this.ref.invoke(this, $method_logMessage_111, new Object[] { new Integer(level), loggerName, message, throwable }, 906756488655417102L);
      return;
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
   * IllegalArgumentException in the throws clause is unchecked and is handled by the
   * RuntimeException clause. No ServiceException is declared, so that exception would be wrapped.
   */
  public String mapNameToFilesystem(int type, String name, String context)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // type is boxed as in isLoggingEnabled, followed by name and then context.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_112, new Object[] { new Integer(type), name, context }, -2603739859729675193L);
      return ((String)result);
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
   * Same argument layout as mapNameToFilesystem, {type, url, context}, but this method also passes
   * ServiceException through.
   */
  public String mapUrlToFilesystem(int type, String url, String context)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_113, new Object[] { new Integer(type), url, context }, 6144668774629123352L);
      return ((String)result);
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
   * Sends one destination folder. copyTo takes a copy mode as well and returns a
   * MetadataInterface.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_114, new Object[] { folder }, -2034902831626191285L);
      return;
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
   * Returns the result with no cast, as getRepositoryEntity does.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
      return result;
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
   * Parameterless. The stub holds no state except the reference, so nothing is reset locally.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_116, null, -1839555486148286050L);
      return;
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
   * Sends the entry to be removed. This handle shares its cached AccessControlEntryInterface Class
   * with addAccessControl's.
   */
  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_117, new Object[] { entry }, -1527077961722529729L);
      return;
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
   * Counterpart of addDocument, told apart from it only by its handle and hash.
   */
  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_118, new Object[] { document }, -8852048399202075089L);
      return;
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
   * Sends only a name, while addExtension sends three strings.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_119, new Object[] { name }, -2243322018182452874L);
      return;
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
   * Sends one GroupInterface through its own removal handle.
   */
  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_120, new Object[] { group }, -3912787000550096482L);
      return;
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
   * Sends one SoftwareComponentInterface, resolved against the same cached Class as
   * addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_121, new Object[] { component }, -1666983456099424359L);
      return;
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
   * Declares only RemoteException, so a ServiceException here would be wrapped, whereas addKeyword
   * would rethrow it.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_122, new Object[] { keyword }, -2945422562335956220L);
      return;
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
   * The handle is resolved on SASClientConnectionInterface, like addLibrary's.
   */
  public void removeLibrary(SASLibraryInterface library)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeLibrary_123, new Object[] { library }, -1338585136932714138L);
      return;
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
   * Only one removeObjectProperty form exists here, taking the PropertyInterface argument.
   */
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_125, new Object[] { property }, -2621398246677781241L);
      return;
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
   * Sends two lists in order, like addPermissions, without examining them.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_126, new Object[] { identities, permissions }, -1430451686368349931L);
      return;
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
   * Sends one BaseOMRPromptInterface through the removal handle.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_127, new Object[] { prompt }, 531244550902390795L);
      return;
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
   * Counterpart of addPropertySet, using its own handle and hash.
   */
  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_128, new Object[] { propertySet }, 6915855289119908557L);
      return;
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
   * The handle is resolved on ConnectionInterface, like addProvider's.
   */
  public void removeProvider(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProvider_129, new Object[] { server }, 4828173644351925411L);
      return;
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
   * Sends one Responsibility through its own handle.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_130, new Object[] { responsibility }, -1354786829323652222L);
      return;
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
   * The handle is resolved on SASClientConnectionInterface, like addScriptFile's.
   */
  public void removeScriptFile(FileInterface file)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeScriptFile_131, new Object[] { file }, 7706038402018836799L);
      return;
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
   * Sends one MetadataInterface through the removal handle.
   */
  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_132, new Object[] { prototype }, 2762497933218791917L);
      return;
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
   * Parameterless, like commit. The stub keeps no transaction state, so it does not check the
   * order of startTransaction, commit and rollback.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_133, null, -2202008398766919932L);
      return;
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
   * A ConnectionInterface setter, the counterpart of getApplicationProtocol.
   */
  public void setApplicationProtocol(String protocol)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_134, new Object[] { protocol }, -3048648692106049794L);
      return;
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
   * Sends name before value, matching the two String parameters in the lookup.
   */
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_135, new Object[] { name, value }, -2458388572954640062L);
      return;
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
   * Sends the Map as one argument, as addAttributes does, but through a different handle.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_136, new Object[] { attributes }, 8200640145628384533L);
      return;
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
   * Sends the type string through ConnectionInterface's setter handle.
   */
  public void setAuthenticationType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAuthenticationType_137, new Object[] { type }, 3304408105954973377L);
      return;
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
   * Writes the protocol through ConnectionInterface's handle, the counterpart of
   * getCommunicationProtocol.
   */
  public final void setCommunicationProtocol(java.lang.String protocol) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setCommunicationProtocol_138, new java.lang.Object[] {protocol}, 7374547576375868688L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Parameterless void call that declares only RemoteException.
   */
  public final void setDeleted() throws RemoteException {
    try {
      super.ref.invoke(this, $method_setDeleted_139, null, -5004225688189518098L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Declares only RemoteException, matching getDescription.
   */
  public final void setDescription(java.lang.String description) throws RemoteException {
    try {
      super.ref.invoke(this, $method_setDescription_140, new java.lang.Object[] {description}, 1187524813690193809L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole List as one argument.
   */
  public final void setDocuments(java.util.List documents) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setDocuments_141, new java.lang.Object[] {documents}, 4887713659993296414L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * ConnectionInterface setter whose getter counterpart is getDomain.
   */
  public final void setDomain(java.lang.String domain) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setDomain_142, new java.lang.Object[] {domain}, 7787740405591979847L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole List of extensions as one argument.
   */
  public final void setExtensions(java.util.List extensions) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setExtensions_143, new java.lang.Object[] {extensions}, -8569115626697169622L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Declares IllegalStateException, which is unchecked, so the RuntimeException clause carries it
   * to the caller. No ServiceException is declared.
   */
  public final void setGUID(java.lang.String guid) throws java.lang.IllegalStateException, RemoteException {
    try {
      super.ref.invoke(this, $method_setGUID_144, new java.lang.Object[] {guid}, -8022097097633271269L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole group List as one argument.
   */
  public final void setGroups(java.util.List groups) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setGroups_145, new java.lang.Object[] {groups}, -9212897321217132214L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Passes ServiceException through, unlike getKeywords and removeKeyword.
   */
  public final void setKeywords(java.util.List keywords) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setKeywords_146, new java.lang.Object[] {keywords}, -1309350114524522354L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * The handle is resolved on SASClientConnectionInterface.
   */
  public final void setLibraries(java.util.List libraries) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setLibraries_147, new java.lang.Object[] {libraries}, 4490267469065514892L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Declares only RemoteException. This handle comes from MetadataInterface, while getName's comes
   * from PublicObjectInterface.
   */
  public final void setName(java.lang.String name) throws RemoteException {
    try {
      super.ref.invoke(this, $method_setName_148, new java.lang.Object[] {name}, 1344297395548290975L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole property List as one argument.
   */
  public final void setObjectProperties(java.util.List objectProperties) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setObjectProperties_150, new java.lang.Object[] {objectProperties}, 1537039905971296981L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the identity first, then the permission, matching the IdentityInterface and
   * PermissionInterface parameters.
   */
  public final void setPermission(IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPermission_151, new java.lang.Object[] {identity, permission}, -2638986286967711250L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setPort(int port) throws ServiceException, RemoteException {
    try {
      // port is boxed with new Integer to fit the Object array. The handle was resolved with
      // Integer.TYPE, so the value stands for a primitive int.
      super.ref.invoke(this, $method_setPort_152, new java.lang.Object[] {new java.lang.Integer(port)}, 8549541433352870358L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends a PropertyGroupInterface, the only type whose Class field is filled just for this
   * lookup.
   */
  public final void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrimaryPropertyGroup_153, new java.lang.Object[] {propertyGroup}, 5357499094413990366L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends one prompt, while setPrompts below sends a List of them.
   */
  public final void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrompt_154, new java.lang.Object[] {prompt}, -7486118938728724040L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole prompt List as one argument.
   */
  public final void setPrompts(java.util.List prompts) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrompts_155, new java.lang.Object[] {prompts}, -2684518266735598211L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * ConnectionInterface setter taking a List.
   */
  public final void setProviders(java.util.List providers) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setProviders_157, new java.lang.Object[] {providers}, 694630690180049691L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends the whole remarks List as one argument.
   */
  public final void setRemarksList(java.util.List remarks) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRemarksList_158, new java.lang.Object[] {remarks}, 3751382643998809091L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * SASClientConnectionInterface setter, the counterpart of getRemoteAddress.
   */
  public final void setRemoteAddress(java.lang.String remoteAddress) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRemoteAddress_159, new java.lang.Object[] {remoteAddress}, 3895998225139874964L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Declares IllegalStateException in addition to RemoteException. Its lookup is the only one that
   * loads RepositoryInterface.
   */
  public final void setRepository(RepositoryInterface repository) throws java.lang.IllegalStateException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRepository_160, new java.lang.Object[] {repository}, 120275404863820594L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * SASClientConnectionInterface setter taking a List.
   */
  public final void setScriptFiles(java.util.List scriptFiles) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setScriptFiles_161, new java.lang.Object[] {scriptFiles}, -7182741614602902062L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * SASClientConnectionInterface setter taking a String.
   */
  public final void setServerShortName(java.lang.String serverShortName) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setServerShortName_162, new java.lang.Object[] {serverShortName}, 7261488015737277338L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * SASClientConnectionInterface setter taking a String, the counterpart of getService.
   */
  public final void setService(java.lang.String service) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setService_163, new java.lang.Object[] {service}, 3194636788627621163L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * ConnectionInterface setter taking a ServerInterface.
   */
  public final void setSource(ServerInterface source) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setSource_164, new java.lang.Object[] {source}, -3281688396007402446L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends one MetadataInterface, the counterpart of getUsingPrototype.
   */
  public final void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setUsingPrototype_165, new java.lang.Object[] {prototype}, 8836526354904243383L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // Returns the remote result cast to MetadataInterface. A null result is returned as null.
      java.lang.Object $result = super.ref.invoke(this, $method_startTransaction_166, null, 5812944659680767189L);
      return ((MetadataInterface)$result);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final byte[] toByteArray() throws RemoteException {
    try {
      // Casts the result to byte[]; the cast does not copy the array.
      java.lang.Object $result = super.ref.invoke(this, $method_toByteArray_167, null, 8118768722891900725L);
      return ((byte[])$result);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Declares only RemoteException and sends one MetadataInterface.
   */
  public final void transactionEvent(MetadataInterface transaction) throws RemoteException {
    try {
      super.ref.invoke(this, $method_transactionEvent_168, new java.lang.Object[] {transaction}, -76357989635253374L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Parameterless void call that passes ServiceException through.
   */
  public final void uncheckout() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_uncheckout_169, null, -5716341387863267811L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Parameterless. Nothing is sent besides the handle and hash.
   */
  public final void update() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_update_170, null, 1280084423979775606L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Sends one PropertyBagInterface. Its lookup is the only one that loads that Class.
   */
  public final void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_updateFromBag_171, new java.lang.Object[] {bag}, 7833742152936447566L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * Parameterless void call with its own handle and hash.
   */
  public final void version() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_version_172, null, 8832550225779068552L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }

    // Looks up each remote method by reflection and keeps it in a static Method field.
    static {
        // All lookups share one try, so the first method that cannot be found stops the rest.
        // Handles assigned before it keep their values, but class initialization fails as a whole.
        try {
            // The first lookup fills the MetadataInterface cache field. getMethod with no
            // parameter classes finds the parameterless add, and because the declaring type is an
            // interface it searches superinterfaces as well.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
            // Loads AccessControlEntryInterface, which removeAccessControl's lookup reuses later.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // Operands are evaluated left to right. The first String entry loads String.class and
            // stores it, and the second finds the field already set, giving {String.class,
            // String.class}.
            $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Loads the Map field for addAttributes. setAttributes is the only other lookup that
            // uses it.
            $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
            // Loads DocumentInterface for addDocument. removeDocument reuses it.
            $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
            // Three String entries for addExtension, all reading the field filled two lines
            // earlier.
            $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Loads GroupInterface. removeGroup reuses it.
            $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
            // Loads SoftwareComponentInterface for addImplementor and, later, removeImplementor.
            $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            // A single String parameter for addKeyword. getMethod matches parameter types exactly,
            // so a method declared with a broader parameter type would not be found.
            $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // First use of SASClientConnectionInterface as the declaring type, and first load of
            // SASLibraryInterface.
            $method_addLibrary_9 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("addLibrary", new Class[]{class$com$sas$services$information$metadata$SASLibraryInterface != null ? class$com$sas$services$information$metadata$SASLibraryInterface : (class$com$sas$services$information$metadata$SASLibraryInterface = class$("com.ralnoro.services.information.metadata.SASLibraryInterface"))});
            // Resolves the PropertyInterface overload of addObjectProperty into handle _12.
            // getMethod chooses between overloads only by the parameter class array.
            $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
            // Four String classes select the other addObjectProperty overload, stored as _13.
            $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Loads List for addPermissions' two list parameters.
            $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // First lookup on PublicObjectInterface. It also loads ProcessorInterface for the
            // second parameter.
            $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))});
            // Loads BaseOMRPromptInterface from the prompt subpackage. removePrompt and setPrompt
            // use it again.
            $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Loads PropertySetInterface, which removePropertySet reuses.
            $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
            // First lookup on ConnectionInterface, and first load of ServerInterface, which
            // removeProvider and setSource reuse.
            $method_addProvider_18 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("addProvider", new Class[]{class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))});
            // Loads RemarksInterface. This is its only lookup.
            $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))});
            // Loads Responsibility from the publicobject package. removeResponsibleParty reuses
            // it.
            $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
            // Loads FileInterface for addScriptFile, which is declared on
            // SASClientConnectionInterface.
            $method_addScriptFile_21 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("addScriptFile", new Class[]{class$com$sas$services$information$metadata$FileInterface != null ? class$com$sas$services$information$metadata$FileInterface : (class$com$sas$services$information$metadata$FileInterface = class$("com.ralnoro.services.information.metadata.FileInterface"))});
            // The same MetadataInterface Class serves as both the declaring type and the parameter
            // type here.
            $method_addTransactionListener_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_addUsedByPrototype_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Parameterless lookups such as checkin, checkout and commit pass only the method
            // name.
            $method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
            $method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
            $method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
            // First load of FolderInterface, paired with String for copyTo. moveTo reuses the
            // folder Class later.
            $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Found by name and one String parameter. The int return type plays no part in the
            // lookup.
            $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
            $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // The stub's destroy carries @Override because one of its implemented interfaces
            // declares it; the lookup uses MetadataInterface.
            $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
            $method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
            // getApplicationProtocol is looked up on ConnectionInterface.
            $method_getApplicationProtocol_34 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getApplicationProtocol");
            $method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
            $method_getAuthenticationType_37 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getAuthenticationType");
            $method_getCommunicationProtocol_39 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getCommunicationProtocol");
            // getContainer is looked up on PublicObjectInterface.
            $method_getContainer_40 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
            $method_getCreateDate_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
            $method_getDescription_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
            $method_getDocuments_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
            $method_getDomain_45 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getDomain");
            $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
            $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
            $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
            $method_getGUID_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
            $method_getGroups_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
            // getIdentifier is looked up on PublicObjectInterface.
            $method_getIdentifier_51 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
            $method_getIdentities_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
            $method_getImplementors_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
            $method_getKeywords_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
            // getLibraries is looked up on SASClientConnectionInterface.
            $method_getLibraries_55 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getLibraries");
            $method_getLockedBy_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
            $method_getModifyDate_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
            // getName is looked up on PublicObjectInterface, although setName uses
            // MetadataInterface.
            $method_getName_59 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
            $method_getObjectProperties_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
            // getObjectURI is looked up on PublicObjectInterface.
            $method_getObjectURI_64 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
            $method_getParent_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
            $method_getParentPath_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getParents_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
            $method_getPath_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // The parameterless getPathUrl comes from PublicObjectInterface and is kept separate
            // from the String overload resolved at the end.
            $method_getPathUrl_69 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl");
            $method_getPaths_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Loads IdentityInterface and PermissionInterface, the latter from the security
            // package.
            $method_getPermission_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
            // The one-parameter getPermissions overload, stored as _72.
            $method_getPermissions_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))});
            // The second getPermissions overload needs String[].class. It is loaded through class$
            // with the binary name of a String array, which Class.forName accepts.
            $method_getPermissions_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
            // getPort is looked up on SASClientConnectionInterface. The int return type does not
            // affect the match.
            $method_getPort_74 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getPort");
            $method_getPreviousVersionNames_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
            $method_getPrimaryPropertyGroup_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
            // getProcessorInterface is looked up on PublicObjectInterface with one String
            // parameter.
            $method_getProcessorInterface_77 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getPrompt_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
            $method_getPrompts_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
            // getProperties is looked up on ConnectionInterface.
            $method_getProperties_80 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProperties");
            $method_getPropertyBag_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
            $method_getPropertySets_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
            // getProviders is looked up on ConnectionInterface.
            $method_getProviders_83 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getProviders");
            $method_getRemarksList_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
            // getRemoteAddress is looked up on SASClientConnectionInterface.
            $method_getRemoteAddress_85 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getRemoteAddress");
            $method_getReposId_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
            $method_getReposKey_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
            $method_getRepository_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
            $method_getRepositoryEntity_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
            $method_getRepositoryName_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
            $method_getResponsibleParties_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
            // getScriptFiles, getServerShortName and getService are all looked up on
            // SASClientConnectionInterface.
            $method_getScriptFiles_92 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getScriptFiles");
            $method_getServerShortName_93 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getServerShortName");
            $method_getService_94 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("getService");
            // getSource is looked up on ConnectionInterface.
            $method_getSource_95 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("getSource");
            $method_getState_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
            $method_getTrackingId_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
            $method_getType_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
            // getTypeDescriptor is looked up on PublicObjectInterface.
            $method_getTypeDescriptor_99 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
            $method_getUsageVersion_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
            $method_getUsedByPrototypes_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
            $method_getUsingPrototype_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
            $method_getVersion_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_isAuthorized_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_isCompatible_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
            $method_isDeleted_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
            $method_isDestroyed_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
            // Integer.TYPE, the Class for primitive int, comes from the Integer class directly and
            // needs no cache field. The stub boxes the int argument later to fit the Object array.
            $method_isLoggingEnabled_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_isObjectAlive_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
            $method_isReadCompatible_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
            // Four parameter classes for logMessage. The last one loads Throwable, its only use.
            $method_logMessage_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
            // An int followed by two Strings. mapUrlToFilesystem, next, has the same parameter
            // list.
            $method_mapNameToFilesystem_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_mapUrlToFilesystem_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // moveTo reuses the FolderInterface Class loaded for copyTo.
            $method_moveTo_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))});
            $method_newServiceObject_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
            $method_refresh_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
            $method_removeAccessControl_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            $method_removeDocument_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))});
            $method_removeExtension_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_removeGroup_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))});
            $method_removeImplementor_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            $method_removeKeyword_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // removeLibrary is looked up on SASClientConnectionInterface.
            $method_removeLibrary_123 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("removeLibrary", new Class[]{class$com$sas$services$information$metadata$SASLibraryInterface != null ? class$com$sas$services$information$metadata$SASLibraryInterface : (class$com$sas$services$information$metadata$SASLibraryInterface = class$("com.ralnoro.services.information.metadata.SASLibraryInterface"))});
            $method_removeObjectProperty_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))});
            $method_removePermissions_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_removePrompt_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            $method_removePropertySet_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))});
            // removeProvider is looked up on ConnectionInterface.
            $method_removeProvider_129 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("removeProvider", new Class[]{class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))});
            $method_removeResponsibleParty_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[]{class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))});
            // removeScriptFile is looked up on SASClientConnectionInterface.
            $method_removeScriptFile_131 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("removeScriptFile", new Class[]{class$com$sas$services$information$metadata$FileInterface != null ? class$com$sas$services$information$metadata$FileInterface : (class$com$sas$services$information$metadata$FileInterface = class$("com.ralnoro.services.information.metadata.FileInterface"))});
            $method_removeUsedByPrototype_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_rollback_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
            // setApplicationProtocol is looked up on ConnectionInterface.
            $method_setApplicationProtocol_134 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setApplicationProtocol", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setAttribute_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setAttributes_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
            // setAuthenticationType and setCommunicationProtocol are both looked up on
            // ConnectionInterface with one String parameter.
            $method_setAuthenticationType_137 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setAuthenticationType", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setCommunicationProtocol_138 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setCommunicationProtocol", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setDeleted_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
            $method_setDescription_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setDocuments_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // setDomain is looked up on ConnectionInterface.
            $method_setDomain_142 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setDomain", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setExtensions_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_setGUID_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setGroups_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_setKeywords_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // setLibraries is looked up on SASClientConnectionInterface with a List parameter.
            $method_setLibraries_147 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setLibraries", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_setName_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setObjectProperties_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // setPermission reuses the IdentityInterface and PermissionInterface Classes loaded
            // for getPermission.
            $method_setPermission_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))});
            // setPort is matched with the primitive int parameter. Integer.class here would not
            // match an int parameter.
            $method_setPort_152 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setPort", new Class[]{Integer.TYPE});
            // The only load of PropertyGroupInterface.
            $method_setPrimaryPropertyGroup_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
            $method_setPrompt_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            $method_setPrompts_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // setProviders is looked up on ConnectionInterface.
            $method_setProviders_157 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setProviders", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_setRemarksList_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // setRemoteAddress is looked up on SASClientConnectionInterface.
            $method_setRemoteAddress_159 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setRemoteAddress", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // RepositoryInterface lives one package above metadata, in
            // com.ralnoro.services.information.
            $method_setRepository_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[]{class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))});
            // setScriptFiles, setServerShortName and setService are all looked up on
            // SASClientConnectionInterface.
            $method_setScriptFiles_161 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setScriptFiles", new Class[]{class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            $method_setServerShortName_162 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setServerShortName", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setService_163 = (class$com$sas$services$information$metadata$SASClientConnectionInterface != null ? class$com$sas$services$information$metadata$SASClientConnectionInterface : (class$com$sas$services$information$metadata$SASClientConnectionInterface = class$("com.ralnoro.services.information.metadata.SASClientConnectionInterface"))).getMethod("setService", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // setSource reuses ServerInterface on the ConnectionInterface declaring type.
            $method_setSource_164 = (class$com$sas$services$information$metadata$ConnectionInterface != null ? class$com$sas$services$information$metadata$ConnectionInterface : (class$com$sas$services$information$metadata$ConnectionInterface = class$("com.ralnoro.services.information.metadata.ConnectionInterface"))).getMethod("setSource", new Class[]{class$com$sas$services$information$metadata$ServerInterface != null ? class$com$sas$services$information$metadata$ServerInterface : (class$com$sas$services$information$metadata$ServerInterface = class$("com.ralnoro.services.information.metadata.ServerInterface"))});
            $method_setUsingPrototype_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_startTransaction_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
            $method_toByteArray_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
            // transactionEvent takes a MetadataInterface, the same Class used as its declaring
            // type.
            $method_transactionEvent_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))});
            $method_uncheckout_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
            $method_update_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
            // The only load of PropertyBagInterface.
            $method_updateFromBag_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
            $method_version_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
			// Class literals are resolved without class$ or a cache field. If any earlier lookup
			// fails, this statement never runs.
			$method_getPathUrl_173 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as is. The class
            // is then marked as failed, and any later attempt to use it throws
            // NoClassDefFoundError, so a lookup failure shows up when the stub class is first
            // initialized, before any remote call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String className) {
		try {
			// Class.forName loads and initializes the named class with the caller's class loader.
			// For an array binary name it returns the array Class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so it needs no throws clause and is not caught by
			// the static initializer's NoSuchMethodException clause. It ends class initialization
			// just as a missing method would.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends one String argument through handle _173 and its own hash, then casts the result to
	 * PathUrl. The parameterless getPathUrl above reaches a different remote method.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPathUrl_173, new Object[] {$param_0}, 8182582069456259985L);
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
