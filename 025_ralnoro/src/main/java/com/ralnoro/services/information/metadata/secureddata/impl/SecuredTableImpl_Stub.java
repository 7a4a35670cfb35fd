/*
 * Acts as the client-side RMI proxy for a remote secured-table object, exposing it through the
 * SecuredTable, PublicObjectInterface and MetadataInterface contracts. Each remote method packs
 * its arguments into an Object array and passes them to RemoteRef.invoke on the reference given to
 * the constructor, together with a static reflective Method and a fixed long method hash. It then
 * casts or unboxes what invoke returns. Exceptions are sorted the same way throughout: runtime,
 * remote and declared ServiceException errors pass through, and any other checked exception is
 * wrapped in UnexpectedException. The static initializer resolves every Method before any instance
 * can exist, caching the Class objects it loads in static fields shared by all instances.
 */
package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.metadata.secureddata.SecuredTable;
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
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SecuredTableImpl_Stub
    extends RemoteStub
    implements SecuredTable, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Fixes the serialization version of this class. When a stub is itself serialized, as RMI does
     * when a remote reference is passed or returned, a peer whose copy of the class carries a
     * different value fails to deserialize it with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * One reflective Method per remote operation, all filled in by the static initializer. The
     * numeric suffix only tells overloads apart, such as the two getPermissions variants. A field
     * that is never assigned stays null and fails at call time, so every new field needs a matching
     * line in the static block.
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
     * Bound to addObjectProperty(PropertyInterface); the next field is bound to the four-String
     * overload. Each call below names its own field, so swapping the two would pair a call with
     * the other overload's parameter types.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_11;
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    private static java.lang.reflect.Method $method_addPermissions_13;
    private static java.lang.reflect.Method $method_addProcessorInterface_14;
    private static java.lang.reflect.Method $method_addPrompt_15;
    private static java.lang.reflect.Method $method_addPropertySet_16;
    private static java.lang.reflect.Method $method_addRemark_17;
    private static java.lang.reflect.Method $method_addResponsibleParty_18;
    private static java.lang.reflect.Method $method_addTransactionListener_19;
    private static java.lang.reflect.Method $method_addUsedByPrototype_20;
    private static java.lang.reflect.Method $method_checkin_21;
    private static java.lang.reflect.Method $method_checkout_22;
    private static java.lang.reflect.Method $method_commit_23;
    private static java.lang.reflect.Method $method_copyTo_24;
    private static java.lang.reflect.Method $method_countAssociatedObjects_25;
    private static java.lang.reflect.Method $method_delete_26;
    private static java.lang.reflect.Method $method_deleteAttribute_27;
    private static java.lang.reflect.Method $method_deleteAttributes_28;
    private static java.lang.reflect.Method $method_destroy_29;
    private static java.lang.reflect.Method $method_getAccessControls_30;
    private static java.lang.reflect.Method $method_getAttribute_31;
    private static java.lang.reflect.Method $method_getAttributes_32;
    private static java.lang.reflect.Method $method_getContainer_34;
    private static java.lang.reflect.Method $method_getCreateDate_35;
    private static java.lang.reflect.Method $method_getDescription_37;
    private static java.lang.reflect.Method $method_getDocuments_38;
    private static java.lang.reflect.Method $method_getEntityKey_39;
    private static java.lang.reflect.Method $method_getEntityURL_40;
    private static java.lang.reflect.Method $method_getExtensions_41;
    private static java.lang.reflect.Method $method_getGUID_42;
    private static java.lang.reflect.Method $method_getGroups_43;
    private static java.lang.reflect.Method $method_getIdentifier_44;
    private static java.lang.reflect.Method $method_getIdentities_45;
    private static java.lang.reflect.Method $method_getImplementors_46;
    private static java.lang.reflect.Method $method_getKeywords_47;
    private static java.lang.reflect.Method $method_getLibrary_48;
    private static java.lang.reflect.Method $method_getLockedBy_49;
    private static java.lang.reflect.Method $method_getModifyDate_51;
    private static java.lang.reflect.Method $method_getName_52;
    private static java.lang.reflect.Method $method_getObjectProperties_56;
    private static java.lang.reflect.Method $method_getObjectURI_57;
    private static java.lang.reflect.Method $method_getParent_58;
    private static java.lang.reflect.Method $method_getParentPath_59;
    private static java.lang.reflect.Method $method_getParents_60;
    private static java.lang.reflect.Method $method_getPath_61;
    private static java.lang.reflect.Method $method_getPathUrl_62;
    private static java.lang.reflect.Method $method_getPaths_63;
    private static java.lang.reflect.Method $method_getPermission_64;
    /**
     * Bound to the one-argument getPermissions(IdentityInterface); the field after it holds the
     * overload that also takes a String array, and the two calls also send different hashes.
     */
    private static java.lang.reflect.Method $method_getPermissions_65;
    private static java.lang.reflect.Method $method_getPermissions_66;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_67;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_68;
    private static java.lang.reflect.Method $method_getProcessorInterface_69;
    private static java.lang.reflect.Method $method_getPrompt_70;
    private static java.lang.reflect.Method $method_getPrompts_71;
    private static java.lang.reflect.Method $method_getPropertyBag_72;
    private static java.lang.reflect.Method $method_getPropertySets_73;
    private static java.lang.reflect.Method $method_getRemarksList_74;
    private static java.lang.reflect.Method $method_getReposId_75;
    private static java.lang.reflect.Method $method_getReposKey_76;
    private static java.lang.reflect.Method $method_getRepository_77;
    private static java.lang.reflect.Method $method_getRepositoryEntity_78;
    private static java.lang.reflect.Method $method_getRepositoryName_79;
    private static java.lang.reflect.Method $method_getResponsibleParties_80;
    private static java.lang.reflect.Method $method_getState_81;
    private static java.lang.reflect.Method $method_getTrackingId_82;
    private static java.lang.reflect.Method $method_getType_83;
    private static java.lang.reflect.Method $method_getTypeDescriptor_84;
    private static java.lang.reflect.Method $method_getUsageVersion_85;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_86;
    private static java.lang.reflect.Method $method_getUsingPrototype_87;
    private static java.lang.reflect.Method $method_getVersion_88;
    private static java.lang.reflect.Method $method_isAuthorized_89;
    private static java.lang.reflect.Method $method_isCompatible_90;
    private static java.lang.reflect.Method $method_isDeleted_91;
    private static java.lang.reflect.Method $method_isDestroyed_92;
    private static java.lang.reflect.Method $method_isLoggingEnabled_93;
    private static java.lang.reflect.Method $method_isObjectAlive_94;
    private static java.lang.reflect.Method $method_isReadCompatible_95;
    private static java.lang.reflect.Method $method_logMessage_96;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_97;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_98;
    private static java.lang.reflect.Method $method_moveTo_99;
    private static java.lang.reflect.Method $method_newServiceObject_100;
    private static java.lang.reflect.Method $method_refresh_101;
    private static java.lang.reflect.Method $method_removeAccessControl_102;
    private static java.lang.reflect.Method $method_removeDocument_103;
    private static java.lang.reflect.Method $method_removeExtension_104;
    private static java.lang.reflect.Method $method_removeGroup_105;
    private static java.lang.reflect.Method $method_removeImplementor_106;
    private static java.lang.reflect.Method $method_removeKeyword_107;
    private static java.lang.reflect.Method $method_removeObjectProperty_109;
    private static java.lang.reflect.Method $method_removePermissions_110;
    private static java.lang.reflect.Method $method_removePrompt_111;
    private static java.lang.reflect.Method $method_removePropertySet_112;
    private static java.lang.reflect.Method $method_removeResponsibleParty_113;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_114;
    private static java.lang.reflect.Method $method_rollback_115;
    private static java.lang.reflect.Method $method_setAttribute_116;
    private static java.lang.reflect.Method $method_setAttributes_117;
    private static java.lang.reflect.Method $method_setDeleted_118;
    private static java.lang.reflect.Method $method_setDescription_119;
    private static java.lang.reflect.Method $method_setDocuments_120;
    private static java.lang.reflect.Method $method_setExtensions_121;
    private static java.lang.reflect.Method $method_setGUID_122;
    private static java.lang.reflect.Method $method_setGroups_123;
    private static java.lang.reflect.Method $method_setKeywords_124;
    private static java.lang.reflect.Method $method_setName_125;
    private static java.lang.reflect.Method $method_setObjectProperties_127;
    private static java.lang.reflect.Method $method_setPermission_128;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_129;
    private static java.lang.reflect.Method $method_setPrompt_130;
    private static java.lang.reflect.Method $method_setPrompts_131;
    private static java.lang.reflect.Method $method_setRemarksList_132;
    private static java.lang.reflect.Method $method_setRepository_133;
    private static java.lang.reflect.Method $method_setUsingPrototype_134;
    private static java.lang.reflect.Method $method_startTransaction_135;
    private static java.lang.reflect.Method $method_toByteArray_136;
    private static java.lang.reflect.Method $method_transactionEvent_137;
    private static java.lang.reflect.Method $method_uncheckout_138;
    private static java.lang.reflect.Method $method_update_139;
    private static java.lang.reflect.Method $method_updateFromBag_140;
    private static java.lang.reflect.Method $method_version_141;

    /**
     * Every Class field in this group is package-private, non-final and null until the static
     * block first needs it. metadataInterfaceClass is set by the very first lookup there and then
     * reused by each later line that resolves against MetadataInterface.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class textStoreInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    static Class securedTableClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the Class for String[], loaded through Class.forName with the JVM binary name of a
     * one-dimensional String array. Without it getMethod could not match the getPermissions
     * overload whose second parameter is a String array.
     */
    static Class stringArrayClass;
    /**
     * Parameter type for the Throwable passed as the fourth argument of logMessage; the static
     * block loads it the first time that lookup runs.
     */
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class propertyBagInterfaceClass;
    /**
     * Backs the one-argument getPathUrl(String) declared at the end of the class. It is resolved
     * on the last line of the static block with a class literal instead of loadClass.
     * $method_getPathUrl_62 backs the no-argument form, which is resolved on
     * PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getPathUrl_142;

    /**
     * Binds this proxy to one remote object. The RemoteRef is kept by the RemoteStub superclass in
     * its inherited ref field, and every remote method below calls invoke on that same reference,
     * so one instance always talks to one remote object.
     */
    public SecuredTableImpl_Stub(java.rmi.server.RemoteRef paramRemoteRef)
    {
        super(paramRemoteRef);
    }

    /**
     * Sends the no-argument add operation. The null array stands for an empty argument list, and
     * the cast only gives the null literal the Object[] type of invoke's parameter. Nothing is
     * returned, so the Object that invoke yields is dropped.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long literal is the method hash that RemoteRef.invoke sends to identify this
            // operation. It must match what the server expects for exactly this name and parameter
            // list, so a signature change needs a new Method lookup and a new hash together.
            this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            // RuntimeException is caught first so unchecked errors, such as a ClassCastException
            // or NullPointerException raised during the call, reach the caller as they are instead
            // of falling into the final Exception branch. RemoteException, which covers connection
            // and marshalling failures, passes through next.
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            // ServiceException is rethrown as itself. Java rejects a catch for a subtype placed
            // after a catch for its supertype, so the order here shows that ServiceException
            // extends neither RuntimeException nor RemoteException.
            throw localServiceException;
        }
        catch (Exception localException)
        {
            // Any other checked exception from the call is not in the throws clause, so it is
            // wrapped. UnexpectedException extends RemoteException, which lets the method still
            // declare only ServiceException and RemoteException while the original exception stays
            // reachable as the cause.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one access-control entry as the only argument. If the entry is an exported remote
     * object, RMI sends its stub; otherwise the entry is serialized and the server works on a
     * copy. An entry that is neither serializable nor remote fails during marshalling with a
     * RemoteException.
     */
    public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends the two strings as a two-element array in declaration order, matching the (String,
     * String) lookup for $method_addAttribute_2. Nothing here tells the two apart, so strings
     * passed in swapped order reach the server swapped.
     */
    public void addAttribute(String paramString1, String paramString2)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * One invoke carries the whole Map, so a map of 50 entries costs one round trip instead of the
     * 50 that repeated addAttribute calls would need. The map is marshalled when invoke runs, so
     * entries put into it afterwards are not sent.
     */
    public void addAttributes(Map paramMap)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Forwards the DocumentInterface argument unchanged. This proxy does no null check, so a null
     * document is marshalled as null and its handling is left to the remote implementation.
     */
    public void addDocument(DocumentInterface paramDocumentInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addDocument_4, new Object[] { paramDocumentInterface }, 4822487155378549369L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The argument array has three entries because $method_addExtension_5 is resolved with three
     * String parameters. Array length and parameter count must agree, and the order of the strings
     * is kept exactly as the caller passed them.
     */
    public void addExtension(String paramString1, String paramString2, String paramString3)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addExtension_5, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns nothing, so success is signalled only by the absence of an exception. A
     * ServiceException raised remotely surfaces unchanged through its own catch rather than being
     * wrapped.
     */
    public void addGroup(GroupInterface paramGroupInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addGroup_6, new Object[] { paramGroupInterface }, 3774210227220219229L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * SoftwareComponentInterface is the one parameter type looked up for $method_addImplementor_7.
     * An instance of any implementing class is accepted and, unless it is a remote object,
     * serialized according to its runtime class.
     */
    public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addImplementor_7, new Object[] { paramSoftwareComponentInterface }, 1741872414616178972L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends a single keyword string. This method declares ServiceException, so a ServiceException
     * from the server reaches the caller as itself here. removeKeyword does not declare it, and
     * the same exception would arrive there wrapped in UnexpectedException.
     */
    public void addKeyword(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addKeyword_8, new Object[] { paramString }, 4441610229541387665L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Object form of the addObjectProperty pair. It uses $method_addObjectProperty_11 and its own
     * hash, separate from the four-String form below, even though both forward an operation with
     * the same name.
     */
    public void addObjectProperty(PropertyInterface paramPropertyInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { paramPropertyInterface }, 3147741962029631144L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * String form of addObjectProperty. The four strings go into a four-element array in parameter
     * order and are sent under $method_addObjectProperty_12, which the static block resolves with
     * four String parameters. Its hash differs from the one-argument form's, which keeps the two
     * overloads distinct on the wire.
     */
    public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Both lists travel in one call, first list first, so the server receives them together or not
     * at all. Their element types are not checked here; List is the raw java.util.List, so any mix
     * of elements is accepted by this method.
     */
    public void addPermissions(List paramList1, List paramList2)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addPermissions_13, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Unlike most operations here, this Method is resolved on PublicObjectInterface, with a String
     * and a ProcessorInterface in that order. If that interface stops declaring or inheriting the
     * method, static initialization ends in NoSuchMethodError and no instance of this class can be
     * made.
     */
    public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addProcessorInterface_14, new Object[] { paramString, paramProcessorInterface }, -8419658830691266743L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface. setPrompt and removePrompt take the same parameter type
     * but have their own Method fields and hashes, so each of the three calls reaches a different
     * remote operation.
     */
    public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addPrompt_15, new Object[] { paramBaseOMRPromptInterface }, -5621238586262955824L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * A single PropertySetInterface is wrapped in a one-element array. This proxy keeps no local
     * state, so a later getPropertySets call returns whatever the remote side reports, not a
     * record of what was sent here.
     */
    public void addPropertySet(PropertySetInterface paramPropertySetInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addPropertySet_16, new Object[] { paramPropertySetInterface }, 5613244649059673661L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Forwards one RemarksInterface. setRemarksList sends a whole List instead; neither call
     * merges anything on this side, as both pass their argument straight to invoke.
     */
    public void addRemark(RemarksInterface paramRemarksInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addRemark_17, new Object[] { paramRemarksInterface }, -2623873714300352524L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The parameter type Responsibility comes from the publicobject package and is loaded during
     * static initialization. That class must be visible to this class's loader, or loadClass turns
     * the missing class into NoClassDefFoundError.
     */
    public void addResponsibleParty(Responsibility paramResponsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addResponsibleParty_18, new Object[] { paramResponsibility }, -2543694365363642190L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so its catch chain has no ServiceException branch, and any
     * checked exception raised remotely, ServiceException included, is wrapped in
     * UnexpectedException. If the listener passed in is an exported remote object, the server
     * receives its stub rather than a copy.
     */
    public void addTransactionListener(MetadataInterface paramMetadataInterface)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addTransactionListener_19, new Object[] { paramMetadataInterface }, 886476503012509840L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The parameter type is MetadataInterface, the same cached Class object the static block also
     * uses as the declaring interface, so one load serves both roles in the lookup for
     * $method_addUsedByPrototype_20.
     */
    public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { paramMetadataInterface }, -7334246136105475606L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument call carried out as one blocking invoke: the calling thread waits until the
     * remote side returns or the reference reports a failure as a RemoteException.
     */
    public void checkin()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_checkin_21, (Object[])null, -8833240841754761330L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Another no-argument operation. This proxy enforces no order between checkout, checkin and
     * uncheckout; each simply forwards, and any rule about their sequence is applied remotely, if
     * at all.
     */
    public void checkout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_checkout_22, (Object[])null, 6153307880765361497L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Used only by the static block to load a class by its fully qualified name. It turns the
     * checked ClassNotFoundException into an Error, so a missing class stops class initialization
     * instead of needing a catch at every lookup.
     */
    static Class loadClass(String paramString)
    {
        try
        {
            // Class.forName with one argument uses the class loader that defined this class, so
            // every named interface must be visible to that loader; visibility to the thread's
            // context loader alone is not enough.
            return Class.forName(paramString); } catch (ClassNotFoundException localClassNotFoundException) {
            // Only the message is carried over, and the ClassNotFoundException is not attached as
            // the cause. Being an Error, it leaves the static block as it is, and the class is
            // then left in an erroneous state; later attempts to use it throw
            // NoClassDefFoundError.
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    /**
     * No-argument call with no return value; any pairing with startTransaction or rollback is
     * handled remotely, since this proxy only forwards the request.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_commit_23, (Object[])null, 8461082169793485964L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends the target folder and a String in that order and returns what invoke produced, cast to
     * MetadataInterface. A null result passes the cast as null; a result of another type throws
     * ClassCastException, which the first catch rethrows.
     */
    public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_copyTo_24, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L);

            return (MetadataInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The remote int comes back boxed, so the cast to Integer and the intValue call unwrap it: an
     * Integer 12 from the server yields 12. If invoke returned null, intValue would throw
     * NullPointerException, which reaches the caller through the RuntimeException catch.
     */
    public int countAssociatedObjects(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_countAssociatedObjects_25, new Object[] { paramString }, -8632884651968850056L);

            return ((Integer)localObject).intValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * This proxy does not record the deletion. isDeleted and isDestroyed each make their own
     * remote call and return whatever the server reports at that moment.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_delete_26, (Object[])null, 5524676105212060426L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one attribute key as a String. deleteAttributes below removes several in one round
     * trip by sending a List instead.
     */
    public void deleteAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_deleteAttribute_27, new Object[] { paramString }, -7430859456983296692L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * One List argument in place of repeated deleteAttribute calls, so ten keys cost one round
     * trip instead of ten. The list is marshalled when invoke runs, and later changes to it are
     * not sent.
     */
    public void deleteAttributes(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_deleteAttributes_28, new Object[] { paramList }, 5911159917882062437L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException thrown remotely is wrapped in
     * UnexpectedException here. The void result of invoke is ignored.
     */
    public void destroy()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_destroy_29, (Object[])null, 6818594404755407126L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the unmarshalled result cast to the raw List type, with no check on element types. A
     * list returned by value is a deserialized copy, so editing it does not change the remote
     * object; addAccessControl and removeAccessControl do that.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getAccessControls_30, (Object[])null, 2025869076689622458L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends the key and casts the reply to String. A null reply stays null, and the proxy does not
     * tell an absent key apart from any other null.
     */
    public String getAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getAttribute_31, new Object[] { paramString }, 2963675235010960570L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the remote map cast to the raw Map type. Changes to a map returned by value stay
     * local; setAttributes, addAttributes and deleteAttributes send changes back.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getAttributes_32, (Object[])null, 763275660637133954L);

            return (Map)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface rather than MetadataInterface. The reply is cast to
     * PublicObjectContainerInterface, and a reply of any other type throws ClassCastException
     * through the first catch.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getContainer_34, (Object[])null, -8081904522636727050L);

            return (PublicObjectContainerInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The Date is unmarshalled into a new local object, so changing it on the client leaves the
     * remote value as it was.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getCreateDate_35, (Object[])null, 8951706297049082161L);

            return (Date)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so the catch chain skips ServiceException and any checked
     * exception raised remotely is wrapped. setDescription has the same narrower throws clause.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getDescription_37, (Object[])null, 6422245352532609268L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument read whose raw List result is returned without inspection; setDocuments,
     * addDocument and removeDocument change the remote set of documents.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getDocuments_38, (Object[])null, 9220837545405194418L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked and has no catch of its own. When
     * the server throws it, invoke rethrows it and the RuntimeException branch passes it on
     * unchanged.
     */
    public String getEntityKey()
        throws IllegalStateException, ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getEntityKey_39, (Object[])null, -4451258846044427579L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the remote reply cast to String; this proxy builds no URL itself and performs no
     * parsing on the value.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getEntityURL_40, (Object[])null, -7922427105319074282L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List from the server. setExtensions replaces the list in one call, while
     * addExtension and removeExtension change one entry at a time.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getExtensions_41, (Object[])null, -6484744825045916060L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception thrown remotely is wrapped. The
     * String reply is returned as received.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getGUID_42, (Object[])null, 3260985488095191836L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Reads the remote groups as a raw List. addGroup, removeGroup and setGroups are the matching
     * writes, each with its own Method and hash.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getGroups_43, (Object[])null, -563451600141922064L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The String reply is returned unchanged, and a
     * ServiceException from the server passes through its own catch.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getIdentifier_44, (Object[])null, -8978735495292764410L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List of identities that the remote side sends, with no filtering or
     * conversion here.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getIdentities_45, (Object[])null, 3284329200960785564L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List from the server. addImplementor and removeImplementor send single
     * SoftwareComponentInterface values the other way.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getImplementors_46, (Object[])null, -1342738320897971246L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, unlike setKeywords and addKeyword, which also declare
     * ServiceException. A ServiceException raised by this read is therefore wrapped in
     * UnexpectedException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getKeywords_47, (Object[])null, -232382517811083357L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The only operation whose Method is resolved on SecuredTable itself; every other one comes
     * from MetadataInterface or PublicObjectInterface. The reply is cast to SecuredLibrary.
     */
    public SecuredLibrary getLibrary()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getLibrary_48, (Object[])null, 1518586954879362083L);

            return (SecuredLibrary)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the remote String as is. This proxy keeps no lock state, so each call asks the
     * server again.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getLockedBy_49, (Object[])null, 5286113507560349541L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Like getCreateDate, returns a freshly unmarshalled Date whose changes stay local to the
     * caller.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getModifyDate_51, (Object[])null, -6340275859991883193L);

            return (Date)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface and declaring only RemoteException. setName, by contrast,
     * is resolved on MetadataInterface, so the read and the write come from different interfaces.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getName_52, (Object[])null, 6317137956467216454L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply. setObjectProperties replaces it, and the addObjectProperty
     * overloads and removeObjectProperty change one entry at a time.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getObjectProperties_56, (Object[])null, 3790727268128200946L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface. java.net.URI is serializable, so a URI reply arrives as a
     * local copy, and the cast fails with ClassCastException for any other type.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getObjectURI_57, (Object[])null, -3389451203774971578L);

            return (URI)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns a single FolderInterface. getParents below returns a List instead, and the two calls
     * are independent remote requests.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getParent_58, (Object[])null, -5999348778138833175L);

            return (FolderInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one String and returns the String reply; no path handling happens in this proxy.
     */
    public String getParentPath(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getParentPath_59, new Object[] { paramString }, 7561765735949755548L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply. Its relation to getParent is not enforced here, because each is
     * a separate remote call.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getParents_60, (Object[])null, -571488120429575443L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * One String in, one String out; a null argument is marshalled as null and left to the remote
     * side.
     */
    public String getPath(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPath_61, new Object[] { paramString }, -7796083542636641799L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument overload, resolved on PublicObjectInterface through $method_getPathUrl_62. The
     * getPathUrl(String) overload at the end of the class uses its own Method, resolved on
     * MetadataInterface, and its own hash.
     */
    public PathUrl getPathUrl()
        throws IllegalStateException, ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPathUrl_62, (Object[])null, -8990921028060625775L);

            return (PathUrl)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one String and returns the reply as a raw List, with no check on its elements.
     */
    public List getPaths(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPaths_63, new Object[] { paramString }, 4691299650759510396L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends an identity and a permission in that order and casts the reply to PermissionInterface.
     * Reversing the arguments cannot compile, because the two parameter types differ.
     */
    public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPermission_64, new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L);

            return (PermissionInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * One-argument overload using $method_getPermissions_65; the two-argument form below uses _66
     * and a different hash.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPermissions_65, new Object[] { paramIdentityInterface }, 9174372858524116805L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The String array is marshalled as a copy, so changes to it after the call do not reach the
     * server. The matching Method was resolved with the String[] class that stringArrayClass
     * holds.
     */
    public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPermissions_66, new Object[] { paramIdentityInterface, paramArrayOfString }, 1467122482621036163L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument read whose raw List reply is returned without conversion.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_67, (Object[])null, 7204703858847556635L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends a value of the same
     * type the other way.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_68, (Object[])null, -8221239679697376077L);

            return (PropertyGroupInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface, like addProcessorInterface. It sends one String and casts
     * the reply to ProcessorInterface; a null reply stays null.
     */
    public ProcessorInterface getProcessorInterface(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getProcessorInterface_69, new Object[] { paramString }, 803625468217054639L);

            return (ProcessorInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Single-value read cast to BaseOMRPromptInterface; getPrompts returns a List and is a
     * separate call.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPrompt_70, (Object[])null, -254650822067647184L);

            return (BaseOMRPromptInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply. setPrompts replaces it remotely in one call.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPrompts_71, (Object[])null, -1197915598759181214L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface. updateFromBag sends a bag of the same type back
     * through its own Method and hash.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPropertyBag_72, (Object[])null, -8895282352666817743L);

            return (PropertyBagInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply without inspection.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getPropertySets_73, (Object[])null, -8924469251878218100L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply; setRemarksList and addRemark are the matching writes.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getRemarksList_74, (Object[])null, -2226885436011130726L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException from the server is wrapped, whereas
     * getReposKey declares it and passes it through unchanged.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getReposId_75, (Object[])null, -6821354962582609225L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares ServiceException in addition to RemoteException, so a ServiceException from the
     * server reaches the caller unchanged.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getReposKey_76, (Object[])null, -129831054376263649L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException. The reply is cast to RepositoryInterface; setRepository sends
     * a value of the same type.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getRepository_77, (Object[])null, -7853536929140648424L);

            return (RepositoryInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The only read besides newServiceObject that returns invoke's Object with no cast, so no
     * ClassCastException can arise here and callers must check the type themselves.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_78, (Object[])null, 7600504658432399519L);

            return localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException and returns the String reply unchanged.
     */
    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getRepositoryName_79, (Object[])null, -3871187540895422399L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply. addResponsibleParty and removeResponsibleParty change it one
     * Responsibility at a time.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getResponsibleParties_80, (Object[])null, -2103850685834747036L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Unboxes an Integer reply: Integer 3 becomes 3. A reply of another type throws
     * ClassCastException and a null reply throws NullPointerException, and both pass through the
     * RuntimeException catch.
     */
    public int getState()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getState_81, (Object[])null, 905183520575560769L);

            return ((Integer)localObject).intValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Same unboxing as getState; the proxy keeps no copy, so each call asks the server again.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getTrackingId_82, (Object[])null, -525969323502907592L);

            return ((Integer)localObject).intValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to String.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getType_83, (Object[])null, 6339767745089472097L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getTypeDescriptor_84, (Object[])null, 5399179324629519242L);

            return (TypeDescriptorInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to UsageVersion, a type from the util
     * package that must be available to deserialize the reply.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getUsageVersion_85, (Object[])null, -3157196169784891574L);

            return (UsageVersion)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns the raw List reply. addUsedByPrototype and removeUsedByPrototype modify it one
     * element at a time.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getUsedByPrototypes_86, (Object[])null, -871703469105856936L);

            return (List)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype sends a value of the same type.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getUsingPrototype_87, (Object[])null, 386345585017377701L);

            return (MetadataInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface, so the caller gets a single
     * object, not a list.
     */
    public MetadataInterface getVersion(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getVersion_88, new Object[] { paramString }, -3946630260179826853L);

            return (MetadataInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Unboxes a Boolean reply; for example, Boolean.TRUE from the server yields true. A null reply
     * would throw NullPointerException at booleanValue, passed on through the RuntimeException
     * catch.
     */
    public boolean isAuthorized(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isAuthorized_89, new Object[] { paramString }, -7458754144697034750L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException and unboxes a Boolean reply the same way as isAuthorized.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isCompatible_90, (Object[])null, 4396838762240044315L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Each call is a fresh remote request; no result is cached, so a delete or setDeleted made
     * through another proxy is still seen.
     */
    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isDeleted_91, (Object[])null, 8099807911319441201L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Unboxes a Boolean reply; like isDeleted, this proxy keeps no flag of its own.
     */
    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isDestroyed_92, (Object[])null, -1148092397092838689L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * The int level has to be boxed because the argument array holds objects. The matching Method
     * was resolved with Integer.TYPE, so its parameter list still records a primitive int, as the
     * interface declares.
     */
    public boolean isLoggingEnabled(int paramInt, String paramString)
        throws RemoteException
    {
        try
        {
            // For example, a level of 3 is sent as Integer 3 with the String beside it, in that
            // order.
            Object localObject = this.ref.invoke(this, $method_isLoggingEnabled_93, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares ServiceException unlike the other is-methods, so here a ServiceException passes
     * through while the others wrap it.
     */
    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isObjectAlive_94, (Object[])null, 8154455009868232890L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public boolean isReadCompatible()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_isReadCompatible_95, (Object[])null, -5239268838906397000L);

            return ((Boolean)localObject).booleanValue();
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * All four values go in one array, with the int boxed as in isLoggingEnabled. Throwable is
     * serializable, but a Throwable holding a non-serializable field cannot be marshalled, and the
     * call then fails with a RemoteException.
     */
    public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_logMessage_96, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);

            return;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * IllegalArgumentException in the throws clause is unchecked and passes through the
     * RuntimeException catch. The int is boxed and sent first, then the two strings.
     */
    public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
        throws RemoteException, IllegalArgumentException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_mapNameToFilesystem_97, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Same arguments as mapNameToFilesystem, but it also declares ServiceException, so its catch
     * chain has one more pass-through branch.
     */
    public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
        throws ServiceException, RemoteException, IllegalArgumentException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_mapUrlToFilesystem_98, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L);

            return (String)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends the destination folder as the only argument. No local state changes, so getParent
     * afterwards reports whatever the server now holds.
     */
    public void moveTo(FolderInterface paramFolderInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_moveTo_99, new Object[] { paramFolderInterface }, -2034902831626191285L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Returns invoke's Object uncast, so the caller must check its type. A ServiceException from
     * the server passes through unchanged.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_newServiceObject_100, (Object[])null, -1437652691020425890L);

            return localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument call with no return; the proxy has nothing local to reload.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_refresh_101, (Object[])null, -1839555486148286050L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addAccessControl. The entry is marshalled the same way, so a serialized copy
     * may not be the same object on the server; how the server matches it is up to the remote
     * side.
     */
    public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeAccessControl_102, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);

            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addDocument with its own Method and hash; the argument is forwarded
     * unchanged.
     */
    public void removeDocument(DocumentInterface paramDocumentInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeDocument_103, new Object[] { paramDocumentInterface }, -8852048399202075089L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Takes a single String, while addExtension takes three; the two operations therefore do not
     * share an argument shape.
     */
    public void removeExtension(String paramString)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeExtension_104, new Object[] { paramString }, -2243322018182452874L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addGroup, forwarding one GroupInterface with its own hash.
     */
    public void removeGroup(GroupInterface paramGroupInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeGroup_105, new Object[] { paramGroupInterface }, -3912787000550096482L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addImplementor; the SoftwareComponentInterface argument is sent as is.
     */
    public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeImplementor_106, new Object[] { paramSoftwareComponentInterface }, -1666983456099424359L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, so a ServiceException raised remotely is wrapped in
     * UnexpectedException here, unlike in addKeyword.
     */
    public void removeKeyword(String paramString)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeKeyword_107, new Object[] { paramString }, -2945422562335956220L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Only a PropertyInterface form exists for removal, so a property added through the
     * four-String overload of addObjectProperty has to be removed by passing a PropertyInterface.
     */
    public void removeObjectProperty(PropertyInterface paramPropertyInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeObjectProperty_109, new Object[] { paramPropertyInterface }, -2621398246677781241L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Mirrors addPermissions: two raw lists in one call, first list first, with no element checks
     * on this side.
     */
    public void removePermissions(List paramList1, List paramList2)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removePermissions_110, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addPrompt, forwarding one BaseOMRPromptInterface.
     */
    public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removePrompt_111, new Object[] { paramBaseOMRPromptInterface }, 531244550902390795L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addPropertySet with its own Method and hash.
     */
    public void removePropertySet(PropertySetInterface paramPropertySetInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removePropertySet_112, new Object[] { paramPropertySetInterface }, 6915855289119908557L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addResponsibleParty, sending one Responsibility.
     */
    public void removeResponsibleParty(Responsibility paramResponsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeResponsibleParty_113, new Object[] { paramResponsibility }, -1354786829323652222L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Counterpart of addUsedByPrototype; the MetadataInterface argument is sent as a stub if
     * remote, else as a copy.
     */
    public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_removeUsedByPrototype_114, new Object[] { paramMetadataInterface }, 2762497933218791917L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument call; like commit, it only forwards the request and changes nothing locally.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_rollback_115, (Object[])null, -2202008398766919932L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Same (String, String) shape as addAttribute but a different Method and hash, so the two stay
     * separate remote operations.
     */
    public void setAttribute(String paramString1, String paramString2)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setAttribute_116, new Object[] { paramString1, paramString2 }, -2458388572954640062L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends the whole Map in one call, like addAttributes, but under its own Method and hash.
     */
    public void setAttributes(Map paramMap)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setAttributes_117, new Object[] { paramMap }, 8200640145628384533L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, unlike delete, which also declares ServiceException; a
     * ServiceException here is wrapped.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeleted_118, (Object[])null, -5004225688189518098L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException; the String is forwarded as is, null included.
     */
    public void setDescription(String paramString)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDescription_119, new Object[] { paramString }, 1187524813690193809L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Replaces the remote documents in one call; the list is marshalled at invoke time.
     */
    public void setDocuments(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDocuments_120, new Object[] { paramList }, 4887713659993296414L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one raw List, in contrast to addExtension's three strings per entry.
     */
    public void setExtensions(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setExtensions_121, new Object[] { paramList }, -8569115626697169622L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * IllegalStateException is declared but unchecked, so it passes through the RuntimeException
     * catch; no other declared exception besides RemoteException.
     */
    public void setGUID(String paramString)
        throws RemoteException, IllegalStateException
    {
        try
        {
            this.ref.invoke(this, $method_setGUID_122, new Object[] { paramString }, -8022097097633271269L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * One raw List of groups per call; the remote side receives it whole.
     */
    public void setGroups(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setGroups_123, new Object[] { paramList }, -9212897321217132214L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares ServiceException, while getKeywords and removeKeyword do not.
     */
    public void setKeywords(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setKeywords_124, new Object[] { paramList }, -1309350114524522354L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException; the new name is forwarded as given.
     */
    public void setName(String paramString)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setName_125, new Object[] { paramString }, 1344297395548290975L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one raw List in place of many addObjectProperty calls.
     */
    public void setObjectProperties(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setObjectProperties_127, new Object[] { paramList }, 1537039905971296981L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends identity then permission, the same order as getPermission, under a separate Method and
     * hash.
     */
    public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPermission_128, new Object[] { paramIdentityInterface, paramPermissionInterface }, -2638986286967711250L);

            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Write counterpart of getPrimaryPropertyGroup; the argument is forwarded unchanged.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_129, new Object[] { paramPropertyGroupInterface }, 5357499094413990366L);

            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one prompt; setPrompts sends a List under a different Method.
     */
    public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompt_130, new Object[] { paramBaseOMRPromptInterface }, -7486118938728724040L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Replaces the remote prompts with one raw List in a single call.
     */
    public void setPrompts(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPrompts_131, new Object[] { paramList }, -2684518266735598211L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Replaces the remote remarks with one raw List in a single call.
     */
    public void setRemarksList(List paramList)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRemarksList_132, new Object[] { paramList }, 3751382643998809091L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only IllegalStateException and RemoteException, and IllegalStateException passes
     * through the RuntimeException catch unchanged.
     */
    public void setRepository(RepositoryInterface paramRepositoryInterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setRepository_133, new Object[] { paramRepositoryInterface }, 120275404863820594L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Write counterpart of getUsingPrototype, sending one MetadataInterface.
     */
    public void setUsingPrototype(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setUsingPrototype_134, new Object[] { paramMetadataInterface }, 8836526354904243383L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Casts the reply to MetadataInterface, so the caller gets back an object reference, not a
     * flag.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_startTransaction_135, (Object[])null, 5812944659680767189L);

            return (MetadataInterface)localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Casts the reply to byte[]; the array is a local copy, so changing it does not change the
     * remote object.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_toByteArray_136, (Object[])null, 8118768722891900725L);

            return (byte[])localObject;
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Declares only RemoteException, like addTransactionListener, so any checked exception raised
     * remotely is wrapped.
     */
    public void transactionEvent(MetadataInterface paramMetadataInterface)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_transactionEvent_137, new Object[] { paramMetadataInterface }, -76357989635253374L);

            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument call; the proxy keeps no lock state to clear locally.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_uncheckout_138, (Object[])null, -5716341387863267811L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument call; pending changes, if any, live on the remote side, not in this proxy.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_update_139, (Object[])null, 1280084423979775606L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * Sends one PropertyBagInterface, the same type getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface paramPropertyBagInterface)
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_updateFromBag_140, new Object[] { paramPropertyBagInterface }, 7833742152936447566L);

            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    /**
     * No-argument operation named version; getVersion and getPreviousVersionNames are separate
     * calls.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_version_141, (Object[])null, 8832550225779068552L);
            return;
        }
        catch (RuntimeException localRuntimeException) {
            throw localRuntimeException; } catch (RemoteException localRemoteException) {
            throw localRemoteException; } catch (ServiceException localServiceException) {
            throw localServiceException;
        }
        catch (Exception localException)
        {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }

    // Resolves the remote interface methods once; the Class objects are looked up lazily and cached.
    static
    {
        try
        {
            // This block runs once during class initialization, before the constructor can ever
            // run, so every Method field is set before the first remote call. Line order here does
            // not affect correctness, only which Class field is filled first.
            $method_add_0 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);

            $method_addAccessControl_1 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            $method_addAttribute_2 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_addAttributes_3 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")) });

            $method_addDocument_4 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DocumentInterface")) });

            $method_addExtension_5 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_addGroup_6 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.GroupInterface")) });

            $method_addImplementor_7 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            $method_addKeyword_8 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_addObjectProperty_11 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")) });

            $method_addObjectProperty_12 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_addPermissions_13 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            // Resolved on PublicObjectInterface, so publicObjectInterfaceClass is loaded here on
            // first need and reused by later lookups such as getContainer and getName.
            $method_addProcessorInterface_14 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), processorInterfaceClass != null ? processorInterfaceClass : (processorInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.ProcessorInterface")) });

            $method_addPrompt_15 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_addPropertySet_16 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")) });

            $method_addRemark_17 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });

            $method_addResponsibleParty_18 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { responsibilityClass != null ? responsibilityClass : (responsibilityClass = loadClass("com.ralnoro.services.information.publicobject.Responsibility")) });

            $method_addTransactionListener_19 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_addUsedByPrototype_20 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_checkin_21 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);

            $method_checkout_22 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);

            $method_commit_23 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);

            $method_copyTo_24 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_countAssociatedObjects_25 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_delete_26 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);

            $method_deleteAttribute_27 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_deleteAttributes_28 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_destroy_29 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);

            $method_getAccessControls_30 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);

            $method_getAttribute_31 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_getAttributes_32 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);

            $method_getContainer_34 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);

            $method_getCreateDate_35 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);

            $method_getDescription_37 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);

            $method_getDocuments_38 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);

            $method_getEntityKey_39 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);

            $method_getEntityURL_40 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);

            $method_getExtensions_41 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);

            $method_getGUID_42 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);

            $method_getGroups_43 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);

            $method_getIdentifier_44 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);

            $method_getIdentities_45 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);

            $method_getImplementors_46 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);

            $method_getKeywords_47 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);

            // The only lookup against securedTableClass, which is loaded just for this one method.
            $method_getLibrary_48 = (securedTableClass != null ? securedTableClass : (securedTableClass = loadClass("com.ralnoro.services.information.metadata.secureddata.SecuredTable"))).getMethod("getLibrary", new Class[0]);

            $method_getLockedBy_49 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);

            $method_getModifyDate_51 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);

            $method_getName_52 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);

            $method_getObjectProperties_56 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);

            $method_getObjectURI_57 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);

            $method_getParent_58 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);

            $method_getParentPath_59 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_getParents_60 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);

            $method_getPath_61 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_getPathUrl_62 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);

            $method_getPaths_63 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_getPermission_64 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });

            $method_getPermissions_65 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });

            // The second parameter type is loaded by the binary name of String[]. A plain
            // "java.lang.String" here would match no method and end the block in
            // NoSuchMethodError.
            $method_getPermissions_66 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });

            $method_getPreviousVersionNames_67 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);

            $method_getPrimaryPropertyGroup_68 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);

            $method_getProcessorInterface_69 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_getPrompt_70 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);

            $method_getPrompts_71 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);

            $method_getPropertyBag_72 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);

            $method_getPropertySets_73 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);

            $method_getRemarksList_74 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);

            $method_getReposId_75 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);

            $method_getReposKey_76 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);

            $method_getRepository_77 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);

            $method_getRepositoryEntity_78 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);

            $method_getRepositoryName_79 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);

            $method_getResponsibleParties_80 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);

            $method_getState_81 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);

            $method_getTrackingId_82 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);

            $method_getType_83 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);

            $method_getTypeDescriptor_84 = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = loadClass("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);

            $method_getUsageVersion_85 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);

            $method_getUsedByPrototypes_86 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);

            $method_getUsingPrototype_87 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);

            $method_getVersion_88 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_isAuthorized_89 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_isCompatible_90 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);

            $method_isDeleted_91 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);

            $method_isDestroyed_92 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);

            // Integer.TYPE stands for the primitive int, so getMethod matches
            // isLoggingEnabled(int, String) and not a method taking an Integer object.
            $method_isLoggingEnabled_93 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_isObjectAlive_94 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);

            $method_isReadCompatible_95 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);

            $method_logMessage_96 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")) });

            $method_mapNameToFilesystem_97 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_mapUrlToFilesystem_98 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_moveTo_99 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

            $method_newServiceObject_100 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);

            $method_refresh_101 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);

            $method_removeAccessControl_102 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

            $method_removeDocument_103 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DocumentInterface")) });

            $method_removeExtension_104 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_removeGroup_105 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.GroupInterface")) });

            $method_removeImplementor_106 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = loadClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

            $method_removeKeyword_107 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_removeObjectProperty_109 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyInterface")) });

            $method_removePermissions_110 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_removePrompt_111 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_removePropertySet_112 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertySetInterface")) });

            $method_removeResponsibleParty_113 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { responsibilityClass != null ? responsibilityClass : (responsibilityClass = loadClass("com.ralnoro.services.information.publicobject.Responsibility")) });

            $method_removeUsedByPrototype_114 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_rollback_115 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);

            $method_setAttribute_116 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setAttributes_117 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")) });

            $method_setDeleted_118 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);

            $method_setDescription_119 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setDocuments_120 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setExtensions_121 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setGUID_122 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setGroups_123 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setKeywords_124 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setName_125 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setObjectProperties_127 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setPermission_128 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });

            $method_setPrimaryPropertyGroup_129 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { propertyGroupInterfaceClass != null ? propertyGroupInterfaceClass : (propertyGroupInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

            $method_setPrompt_130 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = loadClass("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

            $method_setPrompts_131 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setRemarksList_132 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

            $method_setRepository_133 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) });

            $method_setUsingPrototype_134 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_startTransaction_135 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);

            $method_toByteArray_136 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);

            $method_transactionEvent_137 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

            $method_uncheckout_138 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);

            $method_update_139 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);

            $method_updateFromBag_140 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { propertyBagInterfaceClass != null ? propertyBagInterfaceClass : (propertyBagInterfaceClass = loadClass("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

            $method_version_141 = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
            // Uses a class literal instead of the cached-field pattern and resolves on
            // MetadataInterface with one String parameter. If that signature is absent, the
            // NoSuchMethodException below ends initialization as well.
            $method_getPathUrl_142 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        }
        catch (NoSuchMethodException localNoSuchMethodException)
        {
            // Any missing method gives the same fixed message, and the NoSuchMethodException is
            // not attached, so the failing name is not carried. Being an Error, it propagates
            // without wrapping and leaves this class unusable.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * One-argument overload of getPathUrl, using $method_getPathUrl_142 and its own hash. It
     * follows the same pass-through order as the other methods: runtime, remote and service
     * exceptions pass through, and the rest are wrapped.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The single String argument is boxed into a one-element array, and the reply is cast
            // to PathUrl; a null reply stays null.
            Object $result = ref.invoke(this, $method_getPathUrl_142, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is wrapped so the method still fits its throws clause,
            // with the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
