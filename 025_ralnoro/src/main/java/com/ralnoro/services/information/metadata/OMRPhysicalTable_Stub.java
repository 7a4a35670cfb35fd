/*
 * Forwards every call made on a remote physical-table metadata object through Java RMI. Each
 * public method packs its arguments into an Object array, boxing primitives, and passes that array
 * to invoke on the inherited RemoteRef together with a cached reflective Method and a fixed long
 * hash; it then casts or unboxes the reply. The static initializer runs once when the class loads
 * and resolves every Method field from the interface that declares that operation, caching each
 * Class object through the class$ helper. If any lookup fails, class initialization stops with an
 * Error and the stub cannot be used. Every method rethrows RuntimeException, RemoteException and
 * any other exception it declares unchanged, and wraps every other checked exception in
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

/** RMI Client side stub for OMRPhysicalTable component */
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote 
{
    /**
     * RemoteStub inherits Serializable from RemoteObject, so instances of this stub can be written
     * to object streams and sent to other virtual machines. The fixed value lets a stream written
     * by this class be read back by this class as long as the field keeps the value 2L.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Each Method field identifies one remote operation and is passed to ref.invoke together with
     * that operation's hash. The static initializer assigns every one of these fields exactly
     * once. Overloads such as addObjectProperty and addRole get separate fields because each
     * signature needs its own Method object and its own hash.
     */
    private static java.lang.reflect.Method      $method_add_0;
    private static java.lang.reflect.Method      $method_addAccessControl_1;
    private static java.lang.reflect.Method      $method_addAttribute_2;
    private static java.lang.reflect.Method      $method_addAttributes_3;
    private static java.lang.reflect.Method      $method_addColumn_4;
    private static java.lang.reflect.Method      $method_addColumnAt_5;
    private static java.lang.reflect.Method      $method_addDocument_7;
    private static java.lang.reflect.Method      $method_addExtension_8;
    private static java.lang.reflect.Method      $method_addGroup_10;
    private static java.lang.reflect.Method      $method_addImplementor_11;
    private static java.lang.reflect.Method      $method_addKeyword_13;
    private static java.lang.reflect.Method      $method_addObjectProperty_16;
    /**
     * This is the addObjectProperty overload with four String parameters. It is kept apart from
     * $method_addObjectProperty_16, whose only parameter is a PropertyInterface, because
     * RemoteRef.invoke identifies the operation by its Method and hash, not by its name alone.
     */
    private static java.lang.reflect.Method      $method_addObjectProperty_17;
    private static java.lang.reflect.Method      $method_addPermissions_18;
    private static java.lang.reflect.Method      $method_addProcessorInterface_20;
    private static java.lang.reflect.Method      $method_addPrompt_21;
    private static java.lang.reflect.Method      $method_addPropertySet_22;
    private static java.lang.reflect.Method      $method_addRemark_23;
    private static java.lang.reflect.Method      $method_addResponsibleParty_24;
    private static java.lang.reflect.Method      $method_addRole_25;
    /**
     * This is the addRole overload that takes two Strings. $method_addRole_25 is the overload
     * whose parameter is a DataTableRoleInterface. Both are looked up on DataTableInterface.
     */
    private static java.lang.reflect.Method      $method_addRole_26;
    private static java.lang.reflect.Method      $method_addTransactionListener_28;
    private static java.lang.reflect.Method      $method_addUsedByPrototype_30;
    private static java.lang.reflect.Method      $method_checkin_31;
    private static java.lang.reflect.Method      $method_checkout_32;
    private static java.lang.reflect.Method      $method_commit_33;
    private static java.lang.reflect.Method      $method_copyTo_34;
    private static java.lang.reflect.Method      $method_countAssociatedObjects_35;
    private static java.lang.reflect.Method      $method_delete_36;
    private static java.lang.reflect.Method      $method_deleteAttribute_37;
    private static java.lang.reflect.Method      $method_deleteAttributes_38;
    private static java.lang.reflect.Method      $method_destroy_39;
    private static java.lang.reflect.Method      $method_getAccessControls_40;
    private static java.lang.reflect.Method      $method_getAttribute_41;
    private static java.lang.reflect.Method      $method_getAttributes_42;
    private static java.lang.reflect.Method      $method_getColumns_45;
    private static java.lang.reflect.Method      $method_getContainer_46;
    private static java.lang.reflect.Method      $method_getCreateDate_47;
    private static java.lang.reflect.Method      $method_getDescription_49;
    private static java.lang.reflect.Method      $method_getDocuments_50;
    private static java.lang.reflect.Method      $method_getEntityKey_51;
    private static java.lang.reflect.Method      $method_getEntityURL_52;
    private static java.lang.reflect.Method      $method_getExtensions_53;
    private static java.lang.reflect.Method      $method_getGUID_55;
    private static java.lang.reflect.Method      $method_getGroups_56;
    private static java.lang.reflect.Method      $method_getIdentifier_57;
    private static java.lang.reflect.Method      $method_getIdentities_58;
    private static java.lang.reflect.Method      $method_getImplementors_59;
    private static java.lang.reflect.Method      $method_getKeywords_61;
    private static java.lang.reflect.Method      $method_getLibrary_62;
    private static java.lang.reflect.Method      $method_getLockedBy_63;
    private static java.lang.reflect.Method      $method_getModifyDate_65;
    private static java.lang.reflect.Method      $method_getName_66;
    private static java.lang.reflect.Method      $method_getNumRows_70;
    private static java.lang.reflect.Method      $method_getObjectProperties_71;
    private static java.lang.reflect.Method      $method_getObjectURI_72;
    private static java.lang.reflect.Method      $method_getParent_73;
    private static java.lang.reflect.Method      $method_getParentPath_74;
    private static java.lang.reflect.Method      $method_getParents_75;
    private static java.lang.reflect.Method      $method_getPath_76;
    private static java.lang.reflect.Method      $method_getPathUrl_77;
    private static java.lang.reflect.Method      $method_getPaths_78;
    private static java.lang.reflect.Method      $method_getPermission_79;
    private static java.lang.reflect.Method      $method_getPermissions_80;
    /**
     * This is the getPermissions overload that takes an IdentityInterface and a String array. Its
     * lookup needs the String[] Class, which is cached in array$Ljava$lang$String.
     */
    private static java.lang.reflect.Method      $method_getPermissions_81;
    private static java.lang.reflect.Method      $method_getPhysicalTableAttributes_82;
    private static java.lang.reflect.Method      $method_getPreviousVersionNames_83;
    private static java.lang.reflect.Method      $method_getPrimaryPropertyGroup_85;
    private static java.lang.reflect.Method      $method_getProcessorInterface_86;
    private static java.lang.reflect.Method      $method_getPrompt_87;
    private static java.lang.reflect.Method      $method_getPrompts_88;
    private static java.lang.reflect.Method      $method_getPropertyBag_89;
    private static java.lang.reflect.Method      $method_getPropertySets_90;
    private static java.lang.reflect.Method      $method_getRemarksList_91;
    private static java.lang.reflect.Method      $method_getReposId_92;
    private static java.lang.reflect.Method      $method_getReposKey_93;
    private static java.lang.reflect.Method      $method_getRepository_94;
    private static java.lang.reflect.Method      $method_getRepositoryEntity_95;
    private static java.lang.reflect.Method      $method_getRepositoryName_96;
    private static java.lang.reflect.Method      $method_getResponsibleParties_97;
    private static java.lang.reflect.Method      $method_getRoles_98;
    private static java.lang.reflect.Method      $method_getSchema_99;
    private static java.lang.reflect.Method      $method_getSourceClassifierMaps_100;
    private static java.lang.reflect.Method      $method_getState_101;
    private static java.lang.reflect.Method      $method_getTableName_102;
    private static java.lang.reflect.Method      $method_getTargetClassifierMaps_103;
    private static java.lang.reflect.Method      $method_getTrackingId_104;
    private static java.lang.reflect.Method      $method_getType_105;
    private static java.lang.reflect.Method      $method_getTypeDescriptor_106;
    private static java.lang.reflect.Method      $method_getUsageVersion_108;
    private static java.lang.reflect.Method      $method_getUsedByPrototypes_109;
    private static java.lang.reflect.Method      $method_getUsingPrototype_110;
    private static java.lang.reflect.Method      $method_getVersion_111;
    private static java.lang.reflect.Method      $method_isAuthorized_112;
    private static java.lang.reflect.Method      $method_isCompatible_113;
    private static java.lang.reflect.Method      $method_isDeleted_114;
    private static java.lang.reflect.Method      $method_isDestroyed_115;
    private static java.lang.reflect.Method      $method_isLoggingEnabled_116;
    private static java.lang.reflect.Method      $method_isObjectAlive_117;
    private static java.lang.reflect.Method      $method_isReadCompatible_118;
    private static java.lang.reflect.Method      $method_logMessage_119;
    private static java.lang.reflect.Method      $method_mapNameToFilesystem_120;
    private static java.lang.reflect.Method      $method_mapUrlToFilesystem_121;
    private static java.lang.reflect.Method      $method_moveTo_122;
    private static java.lang.reflect.Method      $method_newServiceObject_123;
    private static java.lang.reflect.Method      $method_refresh_124;
    private static java.lang.reflect.Method      $method_removeAccessControl_125;
    private static java.lang.reflect.Method      $method_removeColumn_127;
    private static java.lang.reflect.Method      $method_removeDocument_129;
    private static java.lang.reflect.Method      $method_removeExtension_130;
    private static java.lang.reflect.Method      $method_removeGroup_132;
    private static java.lang.reflect.Method      $method_removeImplementor_133;
    private static java.lang.reflect.Method      $method_removeKeyword_135;
    private static java.lang.reflect.Method      $method_removeObjectProperty_137;
    private static java.lang.reflect.Method      $method_removePermissions_138;
    private static java.lang.reflect.Method      $method_removePrompt_140;
    private static java.lang.reflect.Method      $method_removePropertySet_141;
    private static java.lang.reflect.Method      $method_removeResponsibleParty_142;
    private static java.lang.reflect.Method      $method_removeRole_143;
    private static java.lang.reflect.Method      $method_removeUsedByPrototype_145;
    private static java.lang.reflect.Method      $method_rollback_146;
    private static java.lang.reflect.Method      $method_setAttribute_147;
    private static java.lang.reflect.Method      $method_setAttributes_148;
    private static java.lang.reflect.Method      $method_setDeleted_149;
    private static java.lang.reflect.Method      $method_setDescription_150;
    private static java.lang.reflect.Method      $method_setDocuments_151;
    private static java.lang.reflect.Method      $method_setExtensions_152;
    private static java.lang.reflect.Method      $method_setGUID_153;
    private static java.lang.reflect.Method      $method_setGroups_154;
    private static java.lang.reflect.Method      $method_setKeywords_155;
    private static java.lang.reflect.Method      $method_setName_156;
    private static java.lang.reflect.Method      $method_setNumRows_158;
    private static java.lang.reflect.Method      $method_setObjectProperties_159;
    private static java.lang.reflect.Method      $method_setPermission_160;
    private static java.lang.reflect.Method      $method_setPhysicalTableAttributes_161;
    private static java.lang.reflect.Method      $method_setPrimaryPropertyGroup_162;
    private static java.lang.reflect.Method      $method_setPrompt_163;
    private static java.lang.reflect.Method      $method_setPrompts_164;
    private static java.lang.reflect.Method      $method_setRemarksList_165;
    private static java.lang.reflect.Method      $method_setRepository_166;
    private static java.lang.reflect.Method      $method_setSchema_167;
    private static java.lang.reflect.Method      $method_setTableName_168;
    private static java.lang.reflect.Method      $method_setUsingPrototype_169;
    private static java.lang.reflect.Method      $method_startTransaction_170;
    private static java.lang.reflect.Method      $method_toByteArray_171;
    private static java.lang.reflect.Method      $method_transactionEvent_172;
    private static java.lang.reflect.Method      $method_uncheckout_173;
    private static java.lang.reflect.Method      $method_update_174;
    private static java.lang.reflect.Method      $method_updateFromBag_175;
    private static java.lang.reflect.Method      $method_version_176;

    // Class objects cached by the method lookups of the static initializer.
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$com$sas$services$information$metadata$ClassifierInterface;
    static Class class$com$sas$services$information$metadata$ColumnHierarchyInterface;
    static Class class$com$sas$services$information$metadata$ColumnInterface;
    static Class class$com$sas$services$information$metadata$DataTableInterface;
    static Class class$com$sas$services$information$metadata$DataTableRoleInterface;
    static Class class$com$sas$services$information$metadata$DocumentInterface;
    static Class class$com$sas$services$information$metadata$FolderInterface;
    static Class class$com$sas$services$information$metadata$ForeignKeyInterface;
    static Class class$com$sas$services$information$metadata$GroupInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$information$metadata$IndexInterface;
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$PhysicalTableAttributes;
    static Class class$com$sas$services$information$metadata$PhysicalTableInterface;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$metadata$PropertyInterface;
    static Class class$com$sas$services$information$metadata$PropertySetInterface;
    static Class class$com$sas$services$information$metadata$RelationalKeyInterface;
    static Class class$com$sas$services$information$metadata$RelationalSchemaInterface;
    static Class class$com$sas$services$information$metadata$RelationalTableInterface;
    static Class class$com$sas$services$information$metadata$RemarksInterface;
    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
    static Class class$com$sas$services$information$metadata$TextStoreInterface;
    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    static Class class$com$sas$services$information$publicobject$ProcessorInterface;
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
    static Class class$com$sas$services$information$publicobject$Responsibility;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * One field serves every String parameter in the lookups. The first lookup that needs String
     * loads it through class$, and every later conditional reads the cached value instead of
     * loading the class again.
     */
    static Class class$java$lang$String;
    /**
     * Only logMessage needs this Class, for its fourth parameter.
     */
    static Class class$java$lang$Throwable;
    /**
     * This is the parameter type for each List-taking operation, for example addPermissions,
     * removePermissions, deleteAttributes, setDocuments and setRemarksList. Two-List signatures
     * read it twice.
     */
    static Class class$java$util$List;
    /**
     * Only addAttributes and setAttributes take a Map, so only their lookups read this field.
     */
    static Class class$java$util$Map;

    // Class objects cached by the method lookups of the static initializer.
    static Class array$Ljava$lang$String;
    /**
     * This Method is for the getPathUrl overload that takes a String. It is assigned last in the
     * static initializer, through a class literal rather than a cached Class field, and it stays
     * separate from $method_getPathUrl_77, which has no parameters.
     */
    private static java.lang.reflect.Method $method_getPathUrl_177;

    /**
     * RemoteStub stores the given RemoteRef in its protected ref field, and every method below
     * sends its call through that field. If the stub is built with a null reference, the first
     * call fails with NullPointerException, which the RuntimeException clause passes on unchanged.
     */
    public OMRPhysicalTable_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Adds the object to the repository.
     */
    public void add()
        throws com.ralnoro.services.ServiceException, RemoteException {
        // Every stub method has the same try/catch shape. The catch order is required, because a
        // clause for a supertype placed above a clause for its subtype would not compile, and a
        // broader clause would swallow the narrower cases.
        try {
            // A null argument array tells RemoteRef.invoke that the remote operation takes no
            // parameters. The long value is the method hash the server side uses to select the
            // operation, so it must stay paired with $method_add_0.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged. These include exceptions thrown by the
            // server method and rethrown on the client by RMI. This clause must come before the
            // Exception clause, or those exceptions would be wrapped.
            throw e;
        } catch (RemoteException e) {
            // Transport, marshalling and unmarshalling failures arrive as RemoteException
            // subclasses, which the throws clause already declares, so they pass through
            // unchanged.
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            // The method declares ServiceException, so one raised by the remote operation reaches
            // the caller as the same exception object RMI delivered.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions outside the throws clause reach this clause. They are
            // wrapped in UnexpectedException, which extends RemoteException, so callers need no
            // new handler, and the original exception is kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an access control entry.
     */
    public void addAccessControl(AccessControlEntryInterface entry)
        throws com.ralnoro.services.ServiceException, RemoteException {
        // The entry becomes the only element of the argument array. Under RMI rules, an exported
        // remote object travels as a stub, and any other object must be Serializable and arrives
        // at the server as a copy. If it is not Serializable, marshalling fails with a
        // RemoteException before the call runs.
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] {entry},
                       -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an attribute with the given name and value.
     */
    public void addAttribute(String name, String value)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The two Strings are placed in parameter order, name first and value second. The
            // server applies arguments by position, and the Method was looked up with two String
            // classes, so swapping them would silently exchange name and value.
            ref.invoke(this, $method_addAttribute_2, new Object[] {name, value},
                       761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the attributes in the supplied map.
     */
    public void addAttributes(Map attributes)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The whole Map is sent as a single argument, which means its keys and values must be
            // serializable too. The Method was looked up with java.util.Map, the interface's
            // declared type, not with the runtime class of the map passed in.
            ref.invoke(this, $method_addAttributes_3, new Object[] {attributes},
                       7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a column to the table.
     */
    public void addColumn(ColumnInterface column)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Unlike most operations here, this Method is resolved on DataTableInterface, which
            // declares addColumn with one ColumnInterface parameter. The column is sent as the
            // only argument, and null is not checked here.
            ref.invoke(this, $method_addColumn_4, new Object[] {column},
                       -6349863503630418604L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a column to the table at the specified position.
     */
    public void addColumnAt(ColumnInterface column, int index)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The argument array holds only objects, so the int index is boxed into an Integer.
            // The Method was found with Integer.TYPE, which matches the interface's primitive int
            // parameter exactly. No range check happens here: any index, including a negative one,
            // is sent as given.
            ref.invoke(this, $method_addColumnAt_5,
                       new Object[] {column, new Integer(index)},
                       3160368268079891835L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a document to the object.
     */
    public void addDocument(DocumentInterface document)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The DocumentInterface argument is sent unchecked, so a null document is marshalled
            // and delivered as null. Any validation depends on the remote implementation.
            ref.invoke(this, $method_addDocument_7, new Object[] {document},
                       4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an extension element to the object.
     */
    public void addExtension(String name, String value, String type)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Three Strings are sent in the order name, value, type, matching the three String
            // classes used in the lookup. Adding or reordering parameters in the interface
            // requires changing the lookup, this array and the hash together.
            ref.invoke(this, $method_addExtension_8,
                       new Object[] {name, value, type}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a group to the table.
     */
    public void addGroup(GroupInterface group)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The Method is resolved on MetadataInterface with a GroupInterface parameter, so the
            // group travels as the single argument. Whether it is sent as a stub or as a copy
            // depends on whether the object is exported.
            ref.invoke(this, $method_addGroup_10, new Object[] {group},
                       3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on MetadataInterface with a SoftwareComponentInterface parameter. The component is
     * the only argument. A ServiceException raised remotely is rethrown as is, because the method
     * declares it.
     */
    public void addImplementor(SoftwareComponentInterface component)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_11, new Object[] {component},
                       1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The keyword is the single String argument. This method declares ServiceException, while
     * removeKeyword below declares only RemoteException, so the two handle a remote
     * ServiceException differently.
     */
    public void addKeyword(String keyword)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_13, new Object[] {keyword},
                       4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes one PropertyInterface and uses $method_addObjectProperty_16. The
     * four-String overload that follows uses a different Method and hash, so the server can tell
     * the two calls apart even though they share a name.
     */
    public void addObjectProperty(PropertyInterface property)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_16, new Object[] {property},
                       3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four Strings go into the array in declaration order: name, value, type, description. A
     * wrong order would reach the server without any error, because all four slots have the same
     * type.
     */
    public void addObjectProperty(String name, String value, String type,
                                  String description)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_17,
                       new Object[] {name, value, type, description},
                       -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds permissions for the given identities.
     */
    public void addPermissions(List identities, List permissions)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Both Lists are sent as separate arguments, identities first and permissions
            // first-after. Each is serialized with its elements, so every element must be
            // serializable, or marshalling fails with a RemoteException.
            ref.invoke(this, $method_addPermissions_18, new Object[] {identities, permissions},
                       4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface rather than MetadataInterface. The String name and the
     * ProcessorInterface are sent in that order, matching the lookup's parameter array.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_20,
                       new Object[] {name, processor}, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter type comes from the prompt subpackage. Its Class is cached in its own field
     * the first time addPrompt is looked up, and removePrompt and setPrompt reuse it.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_21, new Object[] {prompt},
                       -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single PropertySetInterface argument is looked up on MetadataInterface.
     * removePropertySet resolves against the same parameter Class, so the add and remove calls
     * stay symmetric.
     */
    public void addPropertySet(PropertySetInterface propertySet)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_22, new Object[] {propertySet},
                       5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The RemarksInterface argument is sent alone. setRemarksList replaces the list in one call,
     * while this method sends a single element.
     */
    public void addRemark(RemarksInterface remark)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_23, new Object[] {remark},
                       -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a responsible party to the object.
     * @param responsibility Object of type
     * com.ralnoro.services.information.publicobject.Responsibility.
     */
    public void addResponsibleParty(Responsibility responsibility)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Responsibility is a publicobject type, not a metadata interface, but the Method is
            // still resolved on MetadataInterface with that parameter. removeResponsibleParty uses
            // the same parameter Class.
            ref.invoke(this, $method_addResponsibleParty_24, new Object[] {responsibility},
                       -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the DataTableInterface overload taking a DataTableRoleInterface, dispatched with
     * $method_addRole_25 and its own hash.
     */
    public void addRole(DataTableRoleInterface role)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRole_25, new Object[] {role},
                       -5821331641843197483L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two-String overload of addRole uses $method_addRole_26. The role and usage strings are
     * sent in that order, and no check on either happens on the client.
     */
    public void addRole(String role, String usage)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRole_26, new Object[] {role, usage},
                       -9213414405897481506L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a transaction listener to this object.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException {
        try {
            // This method declares only RemoteException, so there is no ServiceException clause.
            // Any checked exception other than RemoteException reaching the client is wrapped in
            // UnexpectedException. The listener argument is itself a MetadataInterface.
            ref.invoke(this, $method_addTransactionListener_28,
                       new Object[] {listener}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prototype argument is typed MetadataInterface, and the lookup reuses the already-cached
     * MetadataInterface Class for both the target interface and the parameter.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_30, new Object[] {prototype},
                       -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Checks the object in to the repository.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // This operation takes no parameters, so the argument array is null. The Method was
            // looked up with an empty Class array to match.
            ref.invoke(this, $method_checkin_31, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another no-argument operation. It uses the short ServiceException name imported at the top
     * of the file, which is the same class as the fully qualified name used in earlier methods.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_32, null, 6153307880765361497L);
        } catch (RuntimeException e) {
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
     * A no-argument call with the same exception surface as checkout. A failure in the remote
     * commit arrives as ServiceException or as a RemoteException subclass.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_33, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            // The folder and the new name are sent in that order, matching the FolderInterface and
            // String classes used in the lookup.
            Object result = ref.invoke(this, $method_copyTo_34, new Object[]{ folder, name },
                    6772617554510660057L);
            // The reply is cast to MetadataInterface. A null reply passes the cast and is returned
            // as null. A reply of any other type throws ClassCastException, which the
            // RuntimeException clause rethrows.
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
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
        try {
            Object result = ref.invoke(this, $method_countAssociatedObjects_35, new Object[]{ association },
                    -8632884651968850056L);
            // The int result arrives boxed as an Integer. A null reply would throw
            // NullPointerException at intValue, and the RuntimeException clause passes that on
            // unchanged.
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
     * A no-argument call. ServiceException is declared, so a remote failure in delete is rethrown
     * unchanged and not wrapped.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_36, null, 5524676105212060426L);
        } catch (RuntimeException e) {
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
     * The attribute name is the only argument. deleteAttributes below sends a List of names in one
     * call instead.
     */
    public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_37, new Object[]{ attributeName }, -7430859456983296692L);
        } catch (RuntimeException e) {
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
     * The list of names is one serialized argument. The Method was found with java.util.List, so
     * any List implementation can be passed as long as it is serializable.
     */
    public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_38, new Object[]{ attributeNames }, 5911159917882062437L);
        } catch (RuntimeException e) {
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
     * This method declares only RemoteException. A checked failure from the server other than a
     * RemoteException therefore surfaces as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_39, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. The reply is cast to List, and null passes the cast. The list comes back
     * deserialized, so its elements are whatever RMI produced on the client side.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAccessControls_40, null, 2025869076689622458L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * The single name is sent and the reply is cast to String. A null reply is returned as null,
     * and a non-String reply throws ClassCastException.
     */
    public String getAttribute(String attributeName) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttribute_41, new Object[]{ attributeName },
                    2963675235010960570L);
            return ((String) result);
        } catch (RuntimeException e) {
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
     * The reply is cast to the raw Map type, so element types are not checked here. A wrong key or
     * value type only shows up when the caller reads the map.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return ((Map) result);
        } catch (RuntimeException e) {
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
     * Resolved on DataTableInterface. The result is cast to a raw List, with no check on element
     * types.
     */
    public List getColumns() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getColumns_45, null, 1617500752750709948L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * Resolved on PublicObjectInterface. The returned container is cast to
     * PublicObjectContainerInterface. Whether it is a stub or a copy depends on how the server's
     * object was marshalled.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getContainer_46, null, -8081904522636727050L);
            return ((PublicObjectContainerInterface) result);
        } catch (RuntimeException e) {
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
     * The Date comes back deserialized, because Date is not a Remote type. Changing it on the
     * client does not change anything on the server.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return ((Date) result);
        } catch (RuntimeException e) {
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
     * This method declares only RemoteException. The String result, null included, is returned
     * after a cast.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List of documents. setDocuments sends a whole List back in one
     * call.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * The throws clause lists IllegalStateException, but that is a RuntimeException, so it passes
     * through the first catch clause like any other unchecked exception.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_51, null, -4451258846044427579L);
            return ((String) result);
        } catch (RuntimeException e) {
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
     * No arguments. The String reply is cast and returned, and a ServiceException is rethrown as
     * declared.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityURL_52, null, -7922427105319074282L);
            return ((String) result);
        } catch (RuntimeException e) {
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
     * The reply is cast to a raw List. The matching setExtensions sends a whole List back in one
     * call.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getExtensions_53, null, -6484744825045916060L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * This method declares only RemoteException. setGUID is the write counterpart, and it declares
     * IllegalStateException instead of ServiceException.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. setGroups replaces the whole list, while addGroup and
     * removeGroup change one group at a time.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * Resolved on PublicObjectInterface, not MetadataInterface. The reply is cast to String.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
            return ((String) result);
        } catch (RuntimeException e) {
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
     * The reply is cast to a raw List. No arguments are sent.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * The reply is cast to a raw List. addImplementor and removeImplementor each change one
     * SoftwareComponentInterface at a time.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
            return ((List) result);
        } catch (RuntimeException e) {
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
     * This method declares only RemoteException, although setKeywords declares ServiceException as
     * well. A checked failure from the server here is wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_61, null, -232382517811083357L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PhysicalTableInterface. The reply is cast to the library interface type named in
     * the signature.
     */
    public SASLibraryInterface getLibrary() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLibrary_62, null, -6157989445826448566L);
            return ((SASLibraryInterface) result);
        } catch (RuntimeException e) {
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
     * The reply is cast to String. A null reply is returned unchanged.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_63, null, 5286113507560349541L);
            return ((String) result);
        } catch (RuntimeException e) {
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
     * Like getCreateDate, this returns a deserialized Date that the caller may change without
     * affecting the server.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
            return ((Date) result);
        } catch (RuntimeException e) {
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
     * Resolved on PublicObjectInterface and declares only RemoteException. setName, by contrast,
     * is resolved on MetadataInterface.
     */
    public String getName() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DataTableInterface. The row count is a double, so the reply must arrive as a
     * Double.
     */
    public double getNumRows() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getNumRows_70, null, 3935863335100713212L);
            // Unboxing fails with NullPointerException if the reply is null, and with
            // ClassCastException if the reply is not a Double. Both are rethrown by the
            // RuntimeException clause.
            return ((Double) v).doubleValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. setObjectProperties sends a whole List back in one call.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getObjectProperties_71, null, 3790727268128200946L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. URI is serializable and not Remote, so the caller
     * receives a local copy.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getObjectURI_72, null, -3389451203774971578L);
            return (URI) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to FolderInterface. The same type is the parameter of copyTo and moveTo.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getParent_73, null, -5999348778138833175L);
            return (FolderInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument is sent as the only element. No check on it happens here, so null is
     * forwarded as is.
     */
    public String getParentPath(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getParentPath_74, new Object[]{$param_String_1}, 7561765735949755548L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. No arguments are sent.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getParents_75, null, -571488120429575443L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument is forwarded unchanged, and the reply is cast to String.
     */
    public String getPath(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPath_76, new Object[]{$param_String_1}, -7796083542636641799L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the no-argument getPathUrl, using $method_getPathUrl_77. The String overload near
     * the end of the class uses $method_getPathUrl_177 and a different hash.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPathUrl_77, null, -8990921028060625775L);
            return (PathUrl) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String argument is sent, and the reply is cast to a raw List.
     */
    public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPaths_78, new Object[]{$param_String_1}, 4691299650759510396L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and permission are sent in that order. PermissionInterface comes from the
     * security package, and its Class is cached in its own field during the lookup.
     */
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPermission_79, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -8612590569786759687L);
            return (PermissionInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes only an identity and uses $method_getPermissions_80.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPermissions_80, new Object[]{$param_IdentityInterface_1}, 9174372858524116805L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload also sends a String array. The array is serialized, so the server works on a
     * copy, and the lookup needed the String[] Class loaded by its binary name.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPermissions_81, new Object[]{$param_IdentityInterface_1, $param_arrayOf_String_2}, 1467122482621036163L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PhysicalTableInterface. The reply is cast to PhysicalTableAttributes, the same
     * type setPhysicalTableAttributes sends.
     */
    public PhysicalTableAttributes getPhysicalTableAttributes() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPhysicalTableAttributes_82, null, 7859124080567026295L);
            return (PhysicalTableAttributes) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. The reply is cast to a raw List.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPreviousVersionNames_83, null, 7204703858847556635L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyGroupInterface. setPrimaryPropertyGroup sends the same type
     * back.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrimaryPropertyGroup_85, null, -8221239679697376077L);
            return (PropertyGroupInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The name is sent, and the reply is cast to
     * ProcessorInterface, the type addProcessorInterface stores.
     */
    public ProcessorInterface getProcessorInterface(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getProcessorInterface_86, new Object[]{$param_String_1}, 803625468217054639L);
            return (ProcessorInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to BaseOMRPromptInterface. getPrompts returns a List instead.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrompt_87, null, -254650822067647184L);
            return (BaseOMRPromptInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. setPrompts replaces the whole list in one call.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrompts_88, null, -1197915598759181214L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to PropertyBagInterface. updateFromBag accepts the same type.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPropertyBag_89, null, -8895282352666817743L);
            return (PropertyBagInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. No arguments are sent.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPropertySets_90, null, -8924469251878218100L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. setRemarksList sends a replacement List.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRemarksList_91, null, -2226885436011130726L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. Compare getReposKey below, which also declares
     * ServiceException.
     */
    public String getReposId() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getReposId_92, null, -6821354962582609225L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. The reply is cast to String, and ServiceException is rethrown as declared.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getReposKey_93, null, -129831054376263649L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. The reply is cast to RepositoryInterface, the
     * type setRepository sends.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepository_94, null, -7853536929140648424L);
            return (RepositoryInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is returned with no cast, so this method cannot throw ClassCastException. Callers
     * must check the type themselves.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepositoryEntity_95, null, 7600504658432399519L);
            return v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. The reply is cast to String.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepositoryName_96, null, -3871187540895422399L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw List. addResponsibleParty and removeResponsibleParty change one
     * entry at a time.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getResponsibleParties_97, null, -2103850685834747036L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DataTableInterface. The reply is cast to a raw List.
     */
    public List getRoles() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRoles_98, null, 6399147863052528081L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DataTableInterface. The reply is cast to RelationalSchemaInterface, the type
     * setSchema sends.
     */
    public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getSchema_99, null, 5938486990807835496L);
            return (RelationalSchemaInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ClassifierInterface, whose Class is loaded and cached the first time this lookup
     * runs.
     */
    public List getSourceClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getSourceClassifierMaps_100, null, -4565662157726114962L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. The int state arrives boxed.
     */
    public int getState() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getState_101, null, 905183520575560769L);
            // A null reply would throw NullPointerException at intValue. The RuntimeException
            // clause passes it on.
            return ((Integer) v).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on DataTableInterface. The reply is cast to String.
     */
    public String getTableName() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTableName_102, null, 7587689846357075491L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on ClassifierInterface, like getSourceClassifierMaps. The reply is cast to a raw
     * List.
     */
    public List getTargetClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTargetClassifierMaps_103, null, 2324146891847098332L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. The int arrives boxed as an Integer and is
     * unboxed, so a null reply throws NullPointerException.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTrackingId_104, null, -525969323502907592L);
            return ((Integer) v).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. The reply is cast to String.
     */
    public String getType() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getType_105, null, 6339767745089472097L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   /**
    * Resolved on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         // super.ref and ref are the same inherited field. The explicit cast on null only makes
         // the argument type visible, and invoke still receives a null argument array.
         Object result = super.ref.invoke(this, $method_getTypeDescriptor_106, (Object[])null, 5399179324629519242L);
         return (TypeDescriptorInterface)result;
      } catch (RuntimeException e) {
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
    * This method declares only RemoteException. The reply is cast to UsageVersion.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getUsageVersion_108, (Object[])null, -3157196169784891574L);
         return (UsageVersion)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to a raw List. No arguments are sent.
    */
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getUsedByPrototypes_109, (Object[])null, -871703469105856936L);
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
    * The reply is cast to MetadataInterface. setUsingPrototype sends the same type back.
    */
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getUsingPrototype_110, (Object[])null, 386345585017377701L);
         return (MetadataInterface)result;
      } catch (RuntimeException e) {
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
    * The version String is sent as the only argument, and the reply is cast to MetadataInterface.
    */
   public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getVersion_111, new Object[]{version}, -3946630260179826853L);
         return (MetadataInterface)result;
      } catch (RuntimeException e) {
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
    * The permission name is sent, and the boolean reply arrives as a Boolean.
    */
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isAuthorized_112, new Object[]{permission}, -7458754144697034750L);
         // The cast yields a Boolean that is auto-unboxed for the boolean return type. A null
         // reply therefore throws NullPointerException, which the RuntimeException clause passes
         // on.
         return (Boolean)result;
      } catch (RuntimeException e) {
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
    * This method declares only RemoteException. The Boolean reply is unboxed, so null is not a
    * valid reply.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isCompatible_113, (Object[])null, 4396838762240044315L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method declares only RemoteException. setDeleted is the matching write, and it also
    * declares only RemoteException.
    */
   public boolean isDeleted() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isDeleted_114, (Object[])null, 8099807911319441201L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method declares only RemoteException. The reply is unboxed to boolean.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isDestroyed_115, (Object[])null, -1148092397092838689L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The int level must be boxed to fit the Object array. The lookup used Integer.TYPE so that it
    * matches the primitive parameter.
    */
   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         // The arguments go in the order level, category, matching Integer.TYPE followed by String
         // in the lookup.
         Object result = super.ref.invoke(this, $method_isLoggingEnabled_116, new Object[]{new Integer(level), category}, 2969419144513885340L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other is... methods here, this one also declares ServiceException and has a clause
    * for it.
    */
   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isObjectAlive_117, (Object[])null, 8154455009868232890L);
         return (Boolean)result;
      } catch (RuntimeException e) {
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
    * This method declares only RemoteException. The Boolean reply is unboxed.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isReadCompatible_118, (Object[])null, -5239268838906397000L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method declares only RemoteException. It sends four arguments: a boxed level, two
    * Strings and a Throwable.
    */
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         // The Throwable is marshalled along with the call. Throwable is Serializable, but a
         // subclass holding fields that cannot be serialized would make marshalling fail with a
         // RemoteException.
         super.ref.invoke(this, $method_logMessage_119, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalArgumentException is listed in the throws clause, but it is a RuntimeException, so it
    * passes through the first clause. ServiceException is not declared here.
    */
   public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapNameToFilesystem_120, new Object[]{new Integer(type), name, extension}, -2603739859729675193L);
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
    * Same argument shape as mapNameToFilesystem: a boxed int and two Strings. This method declares
    * ServiceException as well, so it has one more catch clause.
    */
   public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapUrlToFilesystem_121, new Object[]{new Integer(type), url, extension}, 6144668774629123352L);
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
    * The FolderInterface argument is sent alone. copyTo instead sends a folder and a name and
    * returns a MetadataInterface.
    */
   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_moveTo_122, new Object[]{folder}, -2034902831626191285L);
      } catch (RuntimeException e) {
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
    * The reply is returned as a raw Object with no cast, so its type is for the caller to check.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_123, (Object[])null, -1437652691020425890L);
         return result;
      } catch (RuntimeException e) {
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
    * A no-argument call. ServiceException is declared and rethrown.
    */
   public void refresh() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_refresh_124, (Object[])null, -1839555486148286050L);
      } catch (RuntimeException e) {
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
    * The argument has the same parameter type as addAccessControl, and the Method is resolved on
    * MetadataInterface.
    */
   public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeAccessControl_125, new Object[]{accessControl}, -1527077961722529729L);
      } catch (RuntimeException e) {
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
    * Resolved on DataTableInterface, the counterpart of addColumn. The column is sent as the only
    * argument.
    */
   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeColumn_127, new Object[]{column}, 4960267983103298458L);
      } catch (RuntimeException e) {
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
    * The DocumentInterface argument is sent alone, the counterpart of addDocument.
    */
   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeDocument_129, new Object[]{document}, -8852048399202075089L);
      } catch (RuntimeException e) {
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
    * Only a String is sent, while addExtension sends name, value and type.
    */
   public void removeExtension(String extension) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeExtension_130, new Object[]{extension}, -2243322018182452874L);
      } catch (RuntimeException e) {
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
    * The counterpart of addGroup, with the same GroupInterface parameter Class.
    */
   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeGroup_132, new Object[]{group}, -3912787000550096482L);
      } catch (RuntimeException e) {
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
    * The counterpart of addImplementor, with a SoftwareComponentInterface parameter.
    */
   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeImplementor_133, new Object[]{implementor}, -1666983456099424359L);
      } catch (RuntimeException e) {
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
    * This method declares only RemoteException, while addKeyword declares ServiceException. A
    * checked failure from the server here is wrapped in UnexpectedException.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeKeyword_135, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Only the PropertyInterface form exists here. There is no four-String remove overload.
    */
   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeObjectProperty_137, new Object[]{property}, -2621398246677781241L);
      } catch (RuntimeException e) {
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
    * The two Lists go in the order identities, permissions, the same as addPermissions.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePermissions_138, new Object[]{identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) {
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
    * The parameter uses the prompt-subpackage Class cached during the addPrompt lookup.
    */
   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePrompt_140, new Object[]{prompt}, 531244550902390795L);
      } catch (RuntimeException e) {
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
	 * The PropertySetInterface argument is sent alone. The explicit return before the catch
	 * clauses has no effect on behaviour.
	 */
	public void removePropertySet(PropertySetInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_141, new Object[] { argument0 }, 6915855289119908557L);
			return;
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
	 * The Responsibility argument is sent alone, with the same parameter Class as
	 * addResponsibleParty.
	 */
	public void removeResponsibleParty(Responsibility argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_142, new Object[] { argument0 }, -1354786829323652222L);
			return;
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
	 * Resolved on DataTableInterface with a DataTableRoleInterface parameter. There is no
	 * String-based remove overload.
	 */
	public void removeRole(DataTableRoleInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeRole_143, new Object[] { argument0 }, -4236031007994509278L);
			return;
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
	 * The counterpart of addUsedByPrototype, with a MetadataInterface parameter.
	 */
	public void removeUsedByPrototype(MetadataInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_145, new Object[] { argument0 }, 2762497933218791917L);
			return;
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
	 * A no-argument call with a null argument array. ServiceException is declared.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_146, null, -2202008398766919932L);
			return;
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
	 * The two Strings are sent in the order name, value. The name order used by addAttribute
	 * applies here too.
	 */
	public void setAttribute(String argument0, String argument1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_147, new Object[] { argument0, argument1 }, -2458388572954640062L);
			return;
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
	 * The Map is sent whole. Its contents must be serializable for marshalling to succeed.
	 */
	public void setAttributes(Map argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_148, new Object[] { argument0 }, 8200640145628384533L);
			return;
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
	 * This method declares only RemoteException and takes no arguments.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_149, null, -5004225688189518098L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * This method declares only RemoteException. The String is sent unchecked, so null is
	 * forwarded.
	 */
	public void setDescription(String argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_150, new Object[] { argument0 }, 1187524813690193809L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The List is sent as one serialized argument, and all its elements travel with it.
	 */
	public void setDocuments(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_151, new Object[] { argument0 }, 4887713659993296414L);
			return;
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
	 * The List is sent as one argument. addExtension and removeExtension change one entry at a
	 * time.
	 */
	public void setExtensions(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_152, new Object[] { argument0 }, -8569115626697169622L);
			return;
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
	 * IllegalStateException is listed but unchecked, so it passes through the first clause. No
	 * ServiceException is declared.
	 */
	public void setGUID(String argument0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_153, new Object[] { argument0 }, -8022097097633271269L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The List argument is sent whole. The lookup used the cached java.util.List Class.
	 */
	public void setGroups(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_154, new Object[] { argument0 }, -9212897321217132214L);
			return;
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
	 * The List argument is sent whole. Unlike getKeywords, this method declares ServiceException.
	 */
	public void setKeywords(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_155, new Object[] { argument0 }, -1309350114524522354L);
			return;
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
	 * This method declares only RemoteException. The Method comes from MetadataInterface, while
	 * getName comes from PublicObjectInterface.
	 */
	public void setName(String argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_156, new Object[] { argument0 }, 1344297395548290975L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Resolved on DataTableInterface. The lookup used Double.TYPE to match the primitive double
	 * parameter.
	 */
	public void setNumRows(double value) throws ServiceException, RemoteException {
		try {
			// The double is boxed into a Double so that it fits the Object array.
			ref.invoke(this, $method_setNumRows_158, new Object[] { new Double(value) }, 1566949334963251297L);
			return;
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
	 * The List is sent as one serialized argument.
	 */
	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_159, new Object[] { objectProperties }, 1537039905971296981L);
			return;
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
	 * The identity and permission are sent in that order, matching getPermission's parameter
	 * order.
	 */
	public void setPermission(IdentityInterface argument0, PermissionInterface argument1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_160, new Object[] { argument0, argument1 }, -2638986286967711250L);
			return;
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
	 * Resolved on PhysicalTableInterface. The attributes object is sent alone.
	 */
	public void setPhysicalTableAttributes(PhysicalTableAttributes physicalTableAttributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPhysicalTableAttributes_161, new Object[] { physicalTableAttributes }, 3630574968340630191L);
			return;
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
	 * The PropertyGroupInterface argument is sent alone.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_162, new Object[] { primaryPropertyGroup }, 5357499094413990366L);
			return;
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
	 * The single prompt is sent. setPrompts sends a List instead.
	 */
	public void setPrompt(BaseOMRPromptInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_163, new Object[] { argument0 }, -7486118938728724040L);
			return;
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
	 * The List of prompts is sent whole.
	 */
	public void setPrompts(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_164, new Object[] { argument0 }, -2684518266735598211L);
			return;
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
	 * The List is sent whole.
	 */
	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_165, new Object[] { remarksList }, 3751382643998809091L);
			return;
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
	 * IllegalStateException is unchecked. Only RemoteException is a checked exception here.
	 */
	public void setRepository(RepositoryInterface argument0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_166, new Object[] { argument0 }, 120275404863820594L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Resolved on DataTableInterface. The RelationalSchemaInterface is sent alone.
	 */
	public void setSchema(RelationalSchemaInterface schema) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSchema_167, new Object[] { schema }, 1780918245771116968L);
			return;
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
	 * Resolved on DataTableInterface. The table name String is sent alone.
	 */
	public void setTableName(String argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setTableName_168, new Object[] { argument0 }, -3093009941105145579L);
			return;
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
	 * The MetadataInterface argument is sent alone. getUsingPrototype reads it back.
	 */
	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_169, new Object[] { usingPrototype }, 8836526354904243383L);
			return;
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
	 * No arguments. The reply is cast to MetadataInterface.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_startTransaction_170, null, 5812944659680767189L);
			return (MetadataInterface) result;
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
	 * This method declares only RemoteException. The byte array reply is deserialized, so the
	 * caller gets a local copy.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_toByteArray_171, null, 8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * This method declares only RemoteException. The MetadataInterface argument is sent alone.
	 */
	public void transactionEvent(MetadataInterface argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_172, new Object[] { argument0 }, -76357989635253374L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * A no-argument call. ServiceException is declared.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_173, null, -5716341387863267811L);
			return;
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
	 * A no-argument call. ServiceException is declared.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_174, null, 1280084423979775606L);
			return;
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
	 * The PropertyBagInterface argument is sent alone. Its Class comes from the propertybag
	 * subpackage.
	 */
	public void updateFromBag(PropertyBagInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_175, new Object[] { argument0 }, 7833742152936447566L);
			return;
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
	 * A no-argument call. ServiceException is declared.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_176, null, 8832550225779068552L);
			return;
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

	// Resolves the reflective Method for each remote call once, when the class is loaded.
	static
	{
		// One try block covers every lookup. A single name or signature mismatch therefore ends
		// class initialization, and no call on this stub can run.
		try
		{
			// The conditional returns the cached MetadataInterface Class if it is set; otherwise
			// it loads the class through class$ and stores it. This first lookup fills the cache,
			// so later MetadataInterface lookups take the cached branch.
			$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
			// The parameter Class for AccessControlEntryInterface is loaded here on first use.
			// removeAccessControl reads the cached value later.
			$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
				class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
					: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
			});
			// Array initializer elements are evaluated left to right. By the time the second
			// String element is evaluated, the first has already stored the Class, so it takes the
			// cached branch.
			$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// This is the first lookup to need java.util.Map. setAttributes reuses the cached
			// value.
			$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			// This is the first lookup on DataTableInterface, which loads and caches that
			// interface.
			$method_addColumn_4 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addColumn", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface"))
				});
			// Integer.TYPE is the primitive int Class. getMethod matches exact parameter types, so
			// Integer.class would not find the method.
			$method_addColumnAt_5 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addColumnAt", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface")),
					Integer.TYPE
				});
			$method_addDocument_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addDocument", new Class[] {
					class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
						: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
				});
			// Three String parameters, all read from the same cached field.
			$method_addExtension_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_addGroup_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup",
					new Class[] {
					class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
						: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
				});
			// SoftwareComponentInterface is cached here, and removeImplementor reuses it.
			$method_addImplementor_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addImplementor", new Class[] {
					class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
						: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
				});
			$method_addKeyword_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// This is the PropertyInterface overload of addObjectProperty.
			$method_addObjectProperty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
					class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
						: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
				});
			// This is the four-String overload. The parameter count alone distinguishes it from
			// the lookup above.
			$method_addObjectProperty_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addObjectProperty", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			// This is the first List lookup. Both elements end up with the same cached Class.
			$method_addPermissions_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPermissions", new Class[] {
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			// This is the first lookup on PublicObjectInterface. ProcessorInterface is cached for
			// getProcessorInterface.
			$method_addProcessorInterface_20 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("addProcessorInterface", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface
						: (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface"))
				});
			// The prompt interface Class is loaded by its full name in the prompt subpackage.
			$method_addPrompt_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt",
					new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_addPropertySet_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addPropertySet", new Class[] {
					class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
						: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
				});
			$method_addRemark_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",
					new Class[] {
					class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
						: (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
				});
			// Responsibility is loaded from the publicobject package and cached.
			$method_addResponsibleParty_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addResponsibleParty", new Class[] {
					class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
						: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
				});
			// This is the addRole overload with a DataTableRoleInterface parameter.
			$method_addRole_25 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addRole", new Class[] {
					class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
						: (class$com$sas$services$information$metadata$DataTableRoleInterface = class$("com.ralnoro.services.information.metadata.DataTableRoleInterface"))
				});
			// This is the addRole overload with two Strings. getMethod picks it by that parameter
			// list.
			$method_addRole_26 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("addRole", new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
				});
			// The parameter type is MetadataInterface itself, so the conditional takes the cached
			// branch.
			$method_addTransactionListener_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addTransactionListener", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_addUsedByPrototype_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("addUsedByPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			// An empty Class array selects the no-argument checkin.
			$method_checkin_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin",
					new Class[0]);
			$method_checkout_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout",
					new Class[0]);
			$method_commit_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",
					new Class[0]);
			// FolderInterface is cached here, and moveTo reuses it.
			$method_copyTo_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",
					new Class[] {
					class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
						: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_countAssociatedObjects_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_delete_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",
					new Class[0]);
			$method_deleteAttribute_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_deleteAttributes_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_destroy_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy",
					new Class[0]);
			$method_getAccessControls_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getAccessControls", new Class[0]);
			$method_getAttribute_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getAttributes_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes",
					new Class[0]);
			$method_getColumns_45 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("getColumns", new Class[0]);
			$method_getContainer_46 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getContainer", new Class[0]);
			$method_getCreateDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getCreateDate", new Class[0]);
			$method_getDescription_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDescription", new Class[0]);
			$method_getDocuments_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getDocuments", new Class[0]);
			$method_getEntityKey_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityKey", new Class[0]);
			$method_getEntityURL_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getEntityURL", new Class[0]);
			$method_getExtensions_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getExtensions", new Class[0]);
			$method_getGUID_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID",
					new Class[0]);
			$method_getGroups_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups",
					new Class[0]);
			$method_getIdentifier_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getIdentifier", new Class[0]);
			$method_getIdentities_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getIdentities", new Class[0]);
			$method_getImplementors_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getImplementors", new Class[0]);
			$method_getKeywords_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getKeywords", new Class[0]);
			// This is the first lookup on PhysicalTableInterface.
			$method_getLibrary_62 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("getLibrary", new Class[0]);
			$method_getLockedBy_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getLockedBy", new Class[0]);
			$method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getModifyDate", new Class[0]);
			// getName is looked up on PublicObjectInterface.
			$method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName",
					new Class[0]);
			// getNumRows is looked up on DataTableInterface.
			$method_getNumRows_70 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("getNumRows", new Class[0]);
			$method_getObjectProperties_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getObjectProperties", new Class[0]);
			$method_getObjectURI_72 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getObjectURI", new Class[0]);
			$method_getParent_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParent", new Class[0]);
			$method_getParentPath_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getParents_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getParents", new Class[0]);
			$method_getPath_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// An empty parameter list selects the no-argument getPathUrl.
			$method_getPathUrl_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPathUrl", new Class[0]);
			$method_getPaths_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// PermissionInterface from the security package is loaded and cached here.
			$method_getPermission_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPermission", new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
						: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
				});
			// This is the one-parameter getPermissions overload.
			$method_getPermissions_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
					"getPermissions",
					new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
			// Class.forName accepts array types only in binary descriptor form, hence the
			// bracket-L name for String[].
			$method_getPermissions_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",
					new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))
				});
			// getPhysicalTableAttributes is looked up on PhysicalTableInterface.
			$method_getPhysicalTableAttributes_82 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface"))).getMethod("getPhysicalTableAttributes",
					new Class[0]);
			$method_getPreviousVersionNames_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPreviousVersionNames", new Class[0]);
			$method_getPrimaryPropertyGroup_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPrimaryPropertyGroup", new Class[0]);
			$method_getProcessorInterface_86 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_getPrompt_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt",
					new Class[0]);
			$method_getPrompts_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts",
					new Class[0]);
			$method_getPropertyBag_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertyBag", new Class[0]);
			$method_getPropertySets_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getPropertySets", new Class[0]);
			$method_getRemarksList_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRemarksList", new Class[0]);
			$method_getReposId_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",
					new Class[0]);
			$method_getReposKey_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getReposKey", new Class[0]);
			$method_getRepository_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepository", new Class[0]);
			$method_getRepositoryEntity_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryEntity", new Class[0]);
			$method_getRepositoryName_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getRepositoryName", new Class[0]);
			$method_getResponsibleParties_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getResponsibleParties", new Class[0]);
			$method_getRoles_98 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getRoles",
					new Class[0]);
			$method_getSchema_99 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getSchema",
					new Class[0]);
			// This is the first lookup on ClassifierInterface.
			$method_getSourceClassifierMaps_100 = (class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod(
					"getSourceClassifierMaps", new Class[0]);
			$method_getState_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState",
					new Class[0]);
			$method_getTableName_102 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface"))).getMethod("getTableName",
					new Class[0]);
			$method_getTargetClassifierMaps_103 = (class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$("com.ralnoro.services.information.metadata.ClassifierInterface"))).getMethod(
					"getTargetClassifierMaps", new Class[0]);
			$method_getTrackingId_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getTrackingId", new Class[0]);
			$method_getType_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",
					new Class[0]);
			$method_getTypeDescriptor_106 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")))
					.getMethod("getTypeDescriptor", new Class[0]);
			$method_getUsageVersion_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsageVersion", new Class[0]);
			$method_getUsedByPrototypes_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsedByPrototypes", new Class[0]);
			$method_getUsingPrototype_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getUsingPrototype", new Class[0]);
			$method_getVersion_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isAuthorized_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isCompatible_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isCompatible", new Class[0]);
			$method_isDeleted_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted",
					new Class[0]);
			$method_isDestroyed_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed",
					new Class[0]);
			// Parameter order is Integer.TYPE, then String, matching the boxing order in
			// isLoggingEnabled.
			$method_isLoggingEnabled_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isLoggingEnabled", new Class[] {
					Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_isObjectAlive_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isObjectAlive", new Class[0]);
			$method_isReadCompatible_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("isReadCompatible", new Class[0]);
			// This is the only lookup that uses the cached Throwable Class, and it is the fourth
			// parameter.
			$method_logMessage_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("logMessage", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
			// Parameter order is Integer.TYPE and two Strings, the same as mapUrlToFilesystem.
			$method_mapNameToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("mapNameToFilesystem", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_mapUrlToFilesystem_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("mapUrlToFilesystem", new Class[] {
					Integer.TYPE,
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",
					new Class[] {
					class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
						: (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
				});
			$method_newServiceObject_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("newServiceObject", new Class[0]);
			$method_refresh_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",
					new Class[0]);
			$method_removeAccessControl_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeAccessControl", new Class[] {
					class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
						: (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
				});
			$method_removeColumn_127 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeColumn", new Class[] {
					class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
						: (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface"))
				});
			$method_removeDocument_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeDocument", new Class[] {
					class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
						: (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface"))
				});
			$method_removeExtension_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeGroup_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup",
					new Class[] {
					class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
						: (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface"))
				});
			$method_removeImplementor_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeImplementor", new Class[] {
					class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
						: (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
				});
			$method_removeKeyword_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_removeObjectProperty_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeObjectProperty", new Class[] {
					class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
						: (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface"))
				});
			$method_removePermissions_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePermissions", new Class[] {
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")),
					class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
				});
			$method_removePrompt_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePrompt", new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_removePropertySet_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removePropertySet", new Class[] {
					class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
						: (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface"))
				});
			$method_removeResponsibleParty_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeResponsibleParty", new Class[] {
					class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
						: (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility"))
				});
			$method_removeRole_143 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("removeRole", new Class[] {
					class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
						: (class$com$sas$services$information$metadata$DataTableRoleInterface = class$("com.ralnoro.services.information.metadata.DataTableRoleInterface"))
				});
			$method_removeUsedByPrototype_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("removeUsedByPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_rollback_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",
					new Class[0]);
			$method_setAttribute_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute",
					new Class[] {
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
					class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setAttributes_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes",
					new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
			$method_setDeleted_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted",
					new Class[0]);
			$method_setDescription_150 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setDocuments_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setExtensions_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setGUID_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setGroups_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setKeywords_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setName_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",
					new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			// Double.TYPE matches the primitive double parameter of setNumRows.
			$method_setNumRows_158 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setNumRows", new Class[] { Double.TYPE });
			$method_setObjectProperties_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setPermission_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPermission", new Class[] {
					class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
						: (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")),
					class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
						: (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
				});
			// PhysicalTableAttributes is loaded and cached here.
			$method_setPhysicalTableAttributes_161 = (class$com$sas$services$information$metadata$PhysicalTableInterface != null ? class$com$sas$services$information$metadata$PhysicalTableInterface
					: (class$com$sas$services$information$metadata$PhysicalTableInterface = class$("com.ralnoro.services.information.metadata.PhysicalTableInterface")))
					.getMethod("setPhysicalTableAttributes", new Class[] {
					class$com$sas$services$information$metadata$PhysicalTableAttributes != null ? class$com$sas$services$information$metadata$PhysicalTableAttributes
						: (class$com$sas$services$information$metadata$PhysicalTableAttributes = class$("com.ralnoro.services.information.metadata.PhysicalTableAttributes"))
				});
			$method_setPrimaryPropertyGroup_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setPrimaryPropertyGroup", new Class[] {
					class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
						: (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
				});
			$method_setPrompt_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt",
					new Class[] {
					class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
						: (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
				});
			$method_setPrompts_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts",
					new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			$method_setRemarksList_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
			// RepositoryInterface is loaded from the parent information package.
			$method_setRepository_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setRepository", new Class[] {
					class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
						: (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
				});
			$method_setSchema_167 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setSchema", new Class[] {
					class$com$sas$services$information$metadata$RelationalSchemaInterface != null ? class$com$sas$services$information$metadata$RelationalSchemaInterface
						: (class$com$sas$services$information$metadata$RelationalSchemaInterface = class$("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))
				});
			$method_setTableName_168 = (class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$("com.ralnoro.services.information.metadata.DataTableInterface")))
					.getMethod("setTableName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
			$method_setUsingPrototype_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("setUsingPrototype", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_startTransaction_170 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("startTransaction", new Class[0]);
			$method_toByteArray_171 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("toByteArray", new Class[0]);
			// transactionEvent takes a MetadataInterface, which is already cached.
			$method_transactionEvent_172 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("transactionEvent", new Class[] {
					class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
						: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
				});
			$method_uncheckout_173 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")))
					.getMethod("uncheckout", new Class[0]);
			$method_update_174 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",
					new Class[0]);
			// PropertyBagInterface is loaded from the propertybag subpackage.
			$method_updateFromBag_175 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag",
					new Class[] {
					class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
						: (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
				});
			// The no-argument version lookup closes the cached-field sequence.
			$method_version_176 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version",
					new Class[0]);
            // This lookup uses class literals, so it resolves without class$. The String parameter
            // selects the getPathUrl overload that takes one argument.
            $method_getPathUrl_177 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch (NoSuchMethodException e)
		{
			// NoSuchMethodError is an Error, so by the Java initialization rules it leaves the
			// initializer unwrapped. After that, any later use of this class fails with
			// NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            // Class.forName with one argument resolves the name through this stub's own class
            // loader.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converting to NoClassDefFoundError makes a missing type an Error. The
            // NoSuchMethodException catch in the static initializer therefore does not intercept
            // it, and only the original message is kept.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is the String overload of getPathUrl. Its Method is $method_getPathUrl_177 and its hash
     * differs from the no-argument form.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The String argument is forwarded unchanged. The reply is cast to PathUrl, and a null
            // reply is returned as null.
            Object $result = ref.invoke(this, $method_getPathUrl_177, new Object[] {$param_0}, 8182582069456259985L);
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
