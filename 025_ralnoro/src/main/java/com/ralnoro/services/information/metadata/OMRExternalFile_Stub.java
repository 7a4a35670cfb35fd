/*
 * Client-side RMI stub that lets a caller work with a remote external-table metadata object
 * through the metadata, data-table, classifier, public-object and external-table interfaces as if
 * the object were local. Each public method packs its arguments into an Object array, boxing
 * primitives, and passes them to the inherited RemoteRef's invoke together with a cached
 * java.lang.reflect.Method and a fixed long operation number. It then casts or unboxes the
 * returned Object. Failures go through one catch chain: runtime, remote and, where declared,
 * ServiceException errors pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The static initializer must succeed before any call can be made, because it
 * resolves the Method handles by name and exact parameter types and loads the Class objects it
 * needs lazily into shared static cache fields.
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

// Holds the cached reflective Method handles used for remote calls,
// plus the class references used when resolving types.
public final class OMRExternalFile_Stub extends RemoteStub implements ExternalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * RemoteStub is Serializable through RemoteObject, so stub instances are written and read
     * whenever a remote reference crosses the wire. The side that reads a stub must see this same
     * serialVersionUID, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method handles like this one are static and shared by every instance of the stub. Each is
     * null until the static initializer assigns it, and nothing else in the class writes these
     * private fields, so each invoke call reads a fixed handle.
     */
    private static Method $method_add_0;

    private static Method $method_addAccessControl_1;

    /**
     * Resolved for the (String, String) overload of addAttribute. The handle and the operation
     * number passed next to it in addAttribute must describe the same method, or the server may
     * dispatch the call to the wrong method or reject it.
     */
    private static Method $method_addAttribute_2;

    private static Method $method_addAttributes_3;

    private static Method $method_addColumn_4;

    /**
     * Resolved with a ColumnInterface parameter followed by a primitive int, so it matches only
     * the positional-insert form of the column call and not addColumn.
     */
    private static Method $method_addColumnAt_5;


    private static Method $method_addDocument_7;

    private static Method $method_addExtension_8;

    private static Method $method_addGroup_9;

    private static Method $method_addImplementor_10;

    private static Method $method_addKeyword_11;



    /**
     * Handle for the addObjectProperty overload that takes a PropertyInterface. The four-String
     * overload has its own field just below, and the stub chooses between them only by which Java
     * overload the caller used.
     */
    private static Method $method_addObjectProperty_14;

    /**
     * Handle for the four-String addObjectProperty overload, resolved with four String parameter
     * types in name, type, default value, description order.
     */
    private static Method $method_addObjectProperty_15;

    private static Method $method_addPermissions_16;

    private static Method $method_addProcessorInterface_17;

    private static Method $method_addPrompt_18;

    private static Method $method_addPropertySet_19;

    private static Method $method_addRemark_20;

    private static Method $method_addResponsibleParty_21;

    /**
     * Handle for the addRole overload that takes a DataTableRoleInterface. Like the String, String
     * overload below, it is looked up on DataTableInterface rather than on MetadataInterface.
     */
    private static Method $method_addRole_22;

    /**
     * Handle for the addRole overload that takes a role name and a role type as two Strings.
     */
    private static Method $method_addRole_23;

    private static Method $method_addTransactionListener_24;

    private static Method $method_addUsedByPrototype_25;

    private static Method $method_checkin_26;

    private static Method $method_checkout_27;

    private static Method $method_commit_28;

    private static Method $method_copyTo_29;

    private static Method $method_countAssociatedObjects_30;

    private static Method $method_delete_31;

    private static Method $method_deleteAttribute_32;

    private static Method $method_deleteAttributes_33;

    private static Method $method_destroy_34;

    private static Method $method_getAccessControls_35;

    private static Method $method_getAttribute_36;

    private static Method $method_getAttributes_37;



    private static Method $method_getColumns_40;

    private static Method $method_getContainer_41;

    private static Method $method_getCreateDate_42;


    private static Method $method_getDescription_44;

    private static Method $method_getDocuments_45;

    private static Method $method_getEntityKey_46;

    private static Method $method_getEntityURL_47;

    private static Method $method_getExtensions_48;

    private static Method $method_getGUID_49;

    private static Method $method_getGroups_50;

    private static Method $method_getIdentifier_51;

    private static Method $method_getIdentities_52;

    private static Method $method_getImplementors_53;

    private static Method $method_getKeywords_54;

    private static Method $method_getLockedBy_55;


    private static Method $method_getModifyDate_57;

    private static Method $method_getName_58;




    /**
     * Looked up on DataTableInterface with no parameters. Its result comes back as a boxed Double
     * and is unboxed into the double that getNumRows returns.
     */
    private static Method $method_getNumRows_62;

    private static Method $method_getObjectProperties_63;

    private static Method $method_getObjectURI_64;

    private static Method $method_getOwningFile_65;

    private static Method $method_getParent_66;

    private static Method $method_getParentPath_67;

    private static Method $method_getParents_68;

    /**
     * Handle for the no-argument getPathUrl. The String-argument overload uses the separately
     * declared getPathUrl_163 field, which is resolved last in the static initializer and carries
     * its own operation number.
     */
    private static Method $method_getPath_69;

    private static Method $method_getPathUrl_70;

    private static Method $method_getPaths_71;

    /**
     * Resolved with (IdentityInterface, PermissionInterface). setPermission below is resolved with
     * the same two types in the same order.
     */
    private static Method $method_getPermission_72;

    /**
     * Handle for the getPermissions overload that takes only an IdentityInterface.
     */
    private static Method $method_getPermissions_73;

    /**
     * Handle for the getPermissions overload that takes an IdentityInterface and a String array.
     * The array type is loaded through its JVM name in the static initializer.
     */
    private static Method $method_getPermissions_74;

    private static Method $method_getPreviousVersionNames_75;

    private static Method $method_getPrimaryPropertyGroup_76;

    private static Method $method_getProcessorInterface_77;

    private static Method $method_getPrompt_78;

    private static Method $method_getPrompts_79;

    private static Method $method_getPropertyBag_80;

    private static Method $method_getPropertySets_81;

    private static Method $method_getRemarksList_82;

    private static Method $method_getReposId_83;

    private static Method $method_getReposKey_84;

    private static Method $method_getRepository_85;

    private static Method $method_getRepositoryEntity_86;

    private static Method $method_getRepositoryName_87;

    private static Method $method_getResponsibleParties_88;

    private static Method $method_getRoles_89;

    private static Method $method_getSchema_90;

    private static Method $method_getSourceClassifierMaps_91;

    private static Method $method_getState_92;

    private static Method $method_getTableName_93;

    private static Method $method_getTargetClassifierMaps_94;

    private static Method $method_getTrackingId_95;

    private static Method $method_getType_96;

    private static Method $method_getTypeDescriptor_97;

    private static Method $method_getUsageVersion_98;

    private static Method $method_getUsedByPrototypes_99;

    private static Method $method_getUsingPrototype_100;

    private static Method $method_getVersion_101;

    private static Method $method_isAuthorized_102;

    private static Method $method_isCompatible_103;

    private static Method $method_isDeleted_104;

    private static Method $method_isDestroyed_105;

    private static Method $method_isLoggingEnabled_106;

    private static Method $method_isObjectAlive_107;

    private static Method $method_isReadCompatible_108;

    private static Method $method_logMessage_109;

    /**
     * Resolved with a primitive int followed by two Strings. The int is boxed by the calling
     * method before the remote call.
     */
    private static Method $method_mapNameToFilesystem_110;

    private static Method $method_mapUrlToFilesystem_111;

    private static Method $method_moveTo_112;

    private static Method $method_newServiceObject_113;

    private static Method $method_refresh_114;

    private static Method $method_removeAccessControl_115;


    private static Method $method_removeColumn_117;


    private static Method $method_removeDocument_119;

    private static Method $method_removeExtension_120;

    private static Method $method_removeGroup_121;

    private static Method $method_removeImplementor_122;

    private static Method $method_removeKeyword_123;


    private static Method $method_removeObjectProperty_125;

    private static Method $method_removePermissions_126;

    private static Method $method_removePrompt_127;

    private static Method $method_removePropertySet_128;

    private static Method $method_removeResponsibleParty_129;

    private static Method $method_removeRole_130;

    private static Method $method_removeUsedByPrototype_131;

    private static Method $method_rollback_132;

    private static Method $method_setAttribute_133;

    private static Method $method_setAttributes_134;

    private static Method $method_setDeleted_135;

    private static Method $method_setDescription_136;

    private static Method $method_setDocuments_137;

    private static Method $method_setExtensions_138;

    private static Method $method_setGUID_139;

    private static Method $method_setGroups_140;

    private static Method $method_setKeywords_141;

    private static Method $method_setName_142;


    /**
     * Resolved with a primitive double parameter, so setNumRows must box its argument into a
     * Double for the Object argument array.
     */
    private static Method $method_setNumRows_144;

    private static Method $method_setObjectProperties_145;

    private static Method $method_setOwningFile_146;

    private static Method $method_setPermission_147;

    private static Method $method_setPrimaryPropertyGroup_148;

    private static Method $method_setPrompt_149;

    private static Method $method_setPrompts_150;

    private static Method $method_setRemarksList_151;

    private static Method $method_setRepository_152;

    private static Method $method_setSchema_153;

    private static Method $method_setTableName_154;

    private static Method $method_setUsingPrototype_155;

    private static Method $method_startTransaction_156;

    private static Method $method_toByteArray_157;

    private static Method $method_transactionEvent_158;

    private static Method $method_uncheckout_159;

    private static Method $method_update_160;

    private static Method $method_updateFromBag_161;

    private static Method $method_version_162;

    /**
     * Lazily filled Class cache: it is null until the static initializer first needs
     * MetadataInterface, then set through the class$ helper and reused by every later lookup in
     * that block. The explicit null initializer runs before the static block because static
     * initializers execute in textual order. Moving the block above these declarations would let
     * these initializers reset the caches to null afterwards.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface = null;

    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface = null;

    /**
     * Cache for java.lang.String, the most common parameter type among the lookups. It is loaded
     * on the first String parameter and shared by every lookup after that.
     */
    static Class class$java$lang$String = null;

    static Class class$java$util$Map = null;

    /**
     * Cache for DataTableInterface, the type on which the column, role, schema, row-count and
     * table-name handles are resolved.
     */
    static Class class$com$sas$services$information$metadata$DataTableInterface = null;

    static Class class$com$sas$services$information$metadata$ColumnInterface = null;

    static Class class$com$sas$services$information$metadata$ColumnHierarchyInterface = null;

    static Class class$com$sas$services$information$metadata$DocumentInterface = null;

    static Class class$com$sas$services$information$metadata$GroupInterface = null;

    static Class class$com$sas$services$information$metadata$SoftwareComponentInterface = null;

    static Class class$com$sas$services$information$metadata$TextStoreInterface = null;

    static Class class$com$sas$services$information$metadata$PropertyInterface = null;

    static Class class$java$util$List = null;

    /**
     * Cache for PublicObjectInterface, the type on which getContainer, getIdentifier, getName,
     * getObjectURI, getTypeDescriptor and the processor-interface handles are resolved.
     */
    static Class class$com$sas$services$information$publicobject$PublicObjectInterface = null;

    static Class class$com$sas$services$information$publicobject$ProcessorInterface = null;

    static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = null;

    static Class class$com$sas$services$information$metadata$PropertySetInterface = null;

    static Class class$com$sas$services$information$metadata$RemarksInterface = null;

    static Class class$com$sas$services$information$publicobject$Responsibility = null;

    static Class class$com$sas$services$information$metadata$DataTableRoleInterface = null;

    static Class class$com$sas$services$information$metadata$FolderInterface = null;

    /**
     * Cache for ExternalTableInterface, used only to resolve getOwningFile and setOwningFile.
     */
    static Class class$com$sas$services$information$metadata$ExternalTableInterface = null;

    static Class class$com$sas$services$information$metadata$IdentityInterface = null;

    /**
     * Cache for PermissionInterface from the security package, used as the second parameter type
     * of both getPermission and setPermission.
     */
    static Class class$com$sas$services$security$PermissionInterface = null;

    /**
     * Cache for the String[] class. It is loaded through class$ with the JVM array descriptor, so
     * that the two-argument getPermissions overload can be matched exactly.
     */
    static Class array$Ljava$lang$String = null;

    /**
     * Cache for ClassifierInterface, used only for the source and target classifier-map handles.
     */
    static Class class$com$sas$services$information$metadata$ClassifierInterface = null;

    /**
     * Cache for Throwable, needed only as the fourth parameter type of logMessage.
     */
    static Class class$java$lang$Throwable = null;

    static Class class$com$sas$services$information$metadata$FileInterface = null;

    static Class class$com$sas$services$information$metadata$PropertyGroupInterface = null;

    /**
     * Cache for the parameter type of setRepository. No other lookup in the static block uses it.
     */
    static Class class$com$sas$services$information$RepositoryInterface = null;

    static Class class$com$sas$services$information$metadata$RelationalSchemaInterface = null;

    /**
     * Cache for PropertyBagInterface, used only as the parameter type of updateFromBag.
     * getPropertyBag needs no cache for its return type, because lookups match on parameter types
     * only.
     */
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = null;
    /**
     * Declared after the Class caches and assigned as the last statement of the static
     * initializer. Unlike the other handles, it is resolved through class literals, so it neither
     * reads nor fills any of the caches above.
     */
    private static java.lang.reflect.Method $method_getPathUrl_163;

	/**
		Constructs a new <code>OMRExternalFile_Stub Stub</code>.
		@param ref The remote reference for the object represented by this stub.
	**/
	public OMRExternalFile_Stub(RemoteRef ref)
	{
		// The reference passed here is kept in the inherited ref field and carries every call made
		// by this stub. The stub adds no per-instance state of its own beyond it.
		super(ref);
	}

	/**
		Adds this new metadata object to the repository.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void add() throws ServiceException, RemoteException
	{
		try
		{
			// No-argument remote call: the argument array is null rather than empty, and the
			// Object that invoke returns is discarded because add is void. The long is the
			// operation number RemoteRef.invoke sends to identify the method to the server, so it
			// must stay paired with $method_add_0.
			ref.invoke(this,$method_add_0,null,7442693827464960371L);
		}
		catch(RuntimeException e)
		{
			// Unchecked exceptions, including any raised inside invoke, are rethrown unchanged.
			// Without this catch, the final catch of Exception would wrap them in
			// UnexpectedException.
			throw e;
		}
		catch(RemoteException e)
		{
			// Transport failures and remote failures pass through as the RemoteException that the
			// interface method declares.
			throw e;
		}
		catch(ServiceException e)
		{
			// ServiceException is the other checked exception add declares, so it is rethrown
			// as-is. Methods that do not declare it leave out this catch, and there it would fall
			// into the wrap below.
			throw e;
		}
		catch(Exception e)
		{
			// Anything else is a checked exception the signature cannot throw, so it is wrapped in
			// java.rmi.UnexpectedException, itself a RemoteException, with the original kept as
			// the cause.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds an access control entry to this object.
		@param theAccessControl The access control entry to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface theAccessControl) throws ServiceException, RemoteException
	{
		try
		{
			// The single entry travels as a one-element array. Its position matches the
			// AccessControlEntryInterface parameter used when $method_addAccessControl_1 was
			// resolved on MetadataInterface. removeAccessControl later uses a handle resolved with
			// the same parameter type.
			ref.invoke(this,$method_addAccessControl_1,new Object[]{theAccessControl},-8847387435231327470L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds an attribute to this metadata object.
		@param theName The name of the attribute to be added
		@param theValue The value of the attribute to be added
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addAttribute(java.lang.String theName,java.lang.String theValue) throws ServiceException, RemoteException
	{
		try
		{
			// Name first, value second. invoke marshals the arguments by position against the
			// (String, String) handle, so swapping them would store the value under the wrong key
			// on the server.
			ref.invoke(this,$method_addAttribute_2,new Object[]{theName,theValue},761079132610767109L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a set of name/value pairs to this metadata object.
		@param theAttributes A map of name/value pairs
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addAttributes(java.util.Map theAttributes) throws ServiceException, RemoteException
	{
		try
		{
			// The whole Map is sent as one argument. Its contents must be marshallable by RMI, and
			// a marshalling failure comes back through the RemoteException catch rather than as a
			// ServiceException.
			ref.invoke(this,$method_addAttributes_3,new Object[]{theAttributes},7593328259419364732L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a column to this table.
		@param theColumn The column to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addColumn(com.ralnoro.services.information.metadata.ColumnInterface theColumn) throws ServiceException, RemoteException
	{
		try
		{
			// Unlike the metadata add calls above, this handle is resolved on DataTableInterface,
			// one of the table interfaces this stub implements. removeColumn uses a handle from
			// the same interface.
			ref.invoke(this,$method_addColumn_4,new Object[]{theColumn},-6349863503630418604L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a column to this table at the given position.
		@param theColumn The column to be added.
		@param theIndex The position in the list of columns at which the column is to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addColumnAt(com.ralnoro.services.information.metadata.ColumnInterface theColumn,int theIndex) throws ServiceException, RemoteException
	{
		try
		{
			// The int index is boxed into an Integer because the argument array holds objects,
			// while the resolved handle declares a primitive int. For example, addColumnAt(col, 2)
			// sends the array {col, Integer 2}. How the position is interpreted is left to the
			// remote object.
			ref.invoke(this,$method_addColumnAt_5,new Object[]{theColumn,new Integer(theIndex)},3160368268079891835L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a document to this table.
		@param theDocument The document to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface theDocument) throws ServiceException, RemoteException
	{
		try
		{
			// The document travels as the single element of the argument array. removeDocument
			// uses a handle resolved with the same DocumentInterface parameter.
			ref.invoke(this,$method_addDocument_7,new Object[]{theDocument},4822487155378549369L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds an extension to this metadata object
		@param theName The name of the extension to be added
		@param theValue The value of the extension to be added
		@param theSource The source of the extension to be added
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addExtension(java.lang.String theName,java.lang.String theValue,java.lang.String theSource) throws ServiceException, RemoteException
	{
		try
		{
			// Three Strings in name, value, source order, matching the three String parameter
			// types the handle was resolved with. A null in any slot is sent as null; the stub
			// does not check for it.
			ref.invoke(this,$method_addExtension_8,new Object[]{theName,theValue,theSource},-8576251689251054743L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a group to this object.
		@param theGroup The group to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface theGroup) throws ServiceException, RemoteException
	{
		try
		{
			// The group is sent as one argument to the MetadataInterface handle. setGroups
			// replaces the whole list instead, using a List parameter.
			ref.invoke(this,$method_addGroup_9,new Object[]{theGroup},3774210227220219229L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a software component as an implementor of this object.
		@param theImplementor The software component to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface theImplementor) throws ServiceException, RemoteException
	{
		try
		{
			// The software component is sent as the only argument. removeImplementor mirrors this
			// call with a handle resolved from the same parameter type.
			ref.invoke(this,$method_addImplementor_10,new Object[]{theImplementor},1741872414616178972L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a keyword to this metadata object.
		@param theKeyword The keyword to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addKeyword(java.lang.String theKeyword) throws ServiceException, RemoteException
	{
		try
		{
			// Declares ServiceException, whereas removeKeyword further down declares only
			// RemoteException. A ServiceException from the server is therefore rethrown here but
			// would come back wrapped in UnexpectedException from removeKeyword.
			ref.invoke(this,$method_addKeyword_11,new Object[]{theKeyword},4441610229541387665L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a<code> Property</code> object to this metadata object.
		@param theProperty The property to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface theProperty) throws ServiceException, RemoteException
	{
		try
		{
			// Uses the PropertyInterface overload handle, field _14. The caller's static argument
			// type decides this, because the stub contains no run-time selection between the
			// overloads.
			ref.invoke(this,$method_addObjectProperty_14,new Object[]{theProperty},3147741962029631144L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a property to this metadata object.
		@param theName The name of the <code>PropertyInterface</code> to be added.
		@param theType The property type of the<code> PropertyInterface</code>
		@param theDefaultValue The default value of the <code>PropertyInterface</code>
		@param theDescription The description of the <code>PropertyInterface</code>
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addObjectProperty(java.lang.String theName,java.lang.String theType,java.lang.String theDefaultValue,java.lang.String theDescription) throws ServiceException, RemoteException
	{
		try
		{
			// Uses the four-String handle, field _15, and its own operation number. The array
			// order, name, type, default value, description, must match the parameter order the
			// handle was resolved with.
			ref.invoke(this,$method_addObjectProperty_15,new Object[]{theName,theType,theDefaultValue,theDescription},-623876053988348648L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds permissions, defined by the principals and rights arguments, to the metadata object.
		@param thePrincipals A list of the users or groups the permissions are for.
		@param theRights A list of the rights assigned to the corresponding principals.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addPermissions(java.util.List thePrincipals,java.util.List theRights) throws ServiceException, RemoteException
	{
		try
		{
			// Principals and rights go as two separate List arguments in that order. The stub does
			// not compare their sizes, so any pairing rule between the two lists is left to the
			// remote object.
			ref.invoke(this,$method_addPermissions_16,new Object[]{thePrincipals,theRights},4266949707165814556L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a <code>ProcessorInterface</code> to the metadata object under the given association.
		@param theAssociationName The name of the association.
		@param theProcessor The processor to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addProcessorInterface(java.lang.String theAssociationName,com.ralnoro.services.information.publicobject.ProcessorInterface theProcessor) throws ServiceException, RemoteException
	{
		try
		{
			// This handle is resolved on PublicObjectInterface with a String association name
			// followed by a ProcessorInterface. getProcessorInterface reads back by the same kind
			// of String key.
			ref.invoke(this,$method_addProcessorInterface_17,new Object[]{theAssociationName,theProcessor},-8419658830691266743L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a prompt.
		@param theBasePrompt The prompt to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface theBasePrompt) throws ServiceException, RemoteException
	{
		try
		{
			// The prompt travels as one argument. setPrompt and setPrompts further down replace
			// prompts instead of adding one.
			ref.invoke(this,$method_addPrompt_18,new Object[]{theBasePrompt},-5621238586262955824L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a property set to this metadata object.
		@param thePropertySet The property set to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface thePropertySet) throws ServiceException, RemoteException
	{
		try
		{
			// Adds one property set. removePropertySet takes the same PropertySetInterface type,
			// and getPropertySets returns the current ones as a raw List.
			ref.invoke(this,$method_addPropertySet_19,new Object[]{thePropertySet},5613244649059673661L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a <code>Remarks</code> object to this metadata object.
		@param theRemark The remark to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface theRemark) throws ServiceException, RemoteException
	{
		try
		{
			// Adds one remark. setRemarksList replaces the whole list through a List parameter.
			ref.invoke(this,$method_addRemark_20,new Object[]{theRemark},-2623873714300352524L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a responsible party to this metadata object.
		@param theResponsibility The responsibility to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility theResponsibility) throws ServiceException, RemoteException
	{
		try
		{
			// Responsibility comes from the publicobject package, but the handle is still resolved
			// on MetadataInterface.
			ref.invoke(this,$method_addResponsibleParty_21,new Object[]{theResponsibility},-2543694365363642190L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a data table role to this object.
		@param theRole The role to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addRole(com.ralnoro.services.information.metadata.DataTableRoleInterface theRole) throws ServiceException, RemoteException
	{
		try
		{
			// Uses the DataTableRoleInterface overload of addRole, resolved on DataTableInterface.
			// The String, String overload below has a different handle and operation number.
			ref.invoke(this,$method_addRole_22,new Object[]{theRole},-5821331641843197483L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a role, given by name and type, to this object.
		@param theRoleName The name of the role.
		@param theRoleType The type of the role.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addRole(java.lang.String theRoleName,java.lang.String theRoleType) throws ServiceException, RemoteException
	{
		try
		{
			// Role name first, role type second, matching the (String, String) handle for this
			// overload.
			ref.invoke(this,$method_addRole_23,new Object[]{theRoleName,theRoleType},-9213414405897481506L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds a transaction listener to this metadata object.
		@param theTransactionListener The metadata object that is added as a listener to this object.
		@throws RemoteException if an error occurs
	**/
	public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface theTransactionListener) throws RemoteException
	{
		try
		{
			// Declares only RemoteException, so this method has no ServiceException catch.
			ref.invoke(this,$method_addTransactionListener_24,new Object[]{theTransactionListener},886476503012509840L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			// A ServiceException thrown by the remote listener registration would reach this catch
			// and be wrapped in UnexpectedException, because the method cannot declare it.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Records that another metadata object uses this object as its prototype.
		@param theTarget The metadata object that uses this object as its prototype.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface theTarget) throws ServiceException, RemoteException
	{
		try
		{
			// Records the reverse link for prototypes. removeUsedByPrototype undoes it, and
			// getUsedByPrototypes lists the targets.
			ref.invoke(this,$method_addUsedByPrototype_25,new Object[]{theTarget},-7334246136105475606L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Checks this metadata object in.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void checkin() throws ServiceException, RemoteException
	{
		try
		{
			// No-argument call: checkin sends a null argument array and ignores the void result.
			// Any ordering with checkout is enforced remotely, not by the stub.
			ref.invoke(this,$method_checkin_26,null,-8833240841754761330L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Checks this metadata object out.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void checkout() throws ServiceException, RemoteException
	{
		try
		{
			// Same shape as checkin with its own handle and operation number. uncheckout further
			// down is a separate remote method.
			ref.invoke(this,$method_checkout_27,null,6153307880765361497L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * Loads a class by its binary name for the static initializer's lazy caches.
	 * Class.forName(String) uses the loader that defined this stub. A missing class becomes
	 * NoClassDefFoundError carrying the original message, and because that is an Error rather than
	 * a NoSuchMethodException, it escapes the static initializer's catch.
	 */
	static Class class$(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			// Only the message of the ClassNotFoundException survives. The exception itself is not
			// attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
		Commits the changes made to this metadata object.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void commit() throws ServiceException, RemoteException
	{
		try
		{
			// No-argument call. Any state the remote object accumulates between startTransaction
			// and commit or rollback lives on the server, not in this stub.
			ref.invoke(this,$method_commit_28,null,8461082169793485964L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Copies this metadata object to a folder.
		@param theFolder The folder to which the object will be copied.
		@param theCopiedMDObjectName The name of the copied metadata object.
		@throws RemoteException if an error occurs
		@return com.ralnoro.services.information.metadata.MetadataInterface The metadata object that represents the copy.
		@throws ServiceException if an error occurs
	**/
	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface theFolder,java.lang.String theCopiedMDObjectName) throws ServiceException, RemoteException
	{
		try
		{
			// Target folder first, new name second. The remote object returns the copy, which
			// comes back through invoke as a plain Object.
			Object result=ref.invoke(this,$method_copyTo_29,new Object[]{theFolder,theCopiedMDObjectName},6772617554510660057L);
			// A result of another type raises ClassCastException inside the try, and the
			// RuntimeException catch rethrows it unchanged. A null result casts to null.
			return((com.ralnoro.services.information.metadata.MetadataInterface)result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
		
	}

	/**
		Returns the number of metadata objects of the specified type that are associated with this object.
		@param theType The string representation of the type of metadata object to count.
		@throws RemoteException if an error occurs
		@return int The number of objects of the specified type associated with this metadata object.
		@throws ServiceException if an error occurs
	**/
	public int countAssociatedObjects(java.lang.String theType) throws ServiceException, RemoteException
	{
		try
		{
			// The type name is sent as one String. The count comes back boxed.
			Object result=ref.invoke(this,$method_countAssociatedObjects_30,new Object[]{theType},-8632884651968850056L);
			// The boxed Integer is unboxed. For example, a remote result of Integer 4 returns 4. A
			// non-Integer result fails the cast with ClassCastException, which passes through the
			// first catch.
			return(((Integer)result).intValue());
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
		
	}

	/**
		Deletes this metadata object from the repository.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void delete() throws ServiceException, RemoteException
	{
		try
		{
			// Remote delete with no arguments. setDeleted and isDeleted are separate remote
			// methods with their own handles.
			ref.invoke(this,$method_delete_31,null,5524676105212060426L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Deletes the metadata attribute.
		@param theName The name of the attribute to be deleted.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void deleteAttribute(java.lang.String theName) throws ServiceException, RemoteException
	{
		try
		{
			// Removes one attribute by name. getAttribute reads with the same String key.
			ref.invoke(this,$method_deleteAttribute_32,new Object[]{theName},-7430859456983296692L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Deletes a set of metadata attributes.
		@param theNames A <code>List</code> of the names of the attributes to be deleted.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void deleteAttributes(java.util.List theNames) throws ServiceException, RemoteException
	{
		try
		{
			// The names are sent as a single List argument rather than as one call per name, so
			// the whole list crosses the wire once.
			ref.invoke(this,$method_deleteAttributes_33,new Object[]{theNames},5911159917882062437L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Destroys this object.
		@throws RemoteException if an error occurs
	**/
	public void destroy() throws RemoteException
	{
		try
		{
			// Declares only RemoteException, so there is no ServiceException catch, and
			// isDestroyed is the matching remote query.
			ref.invoke(this,$method_destroy_34,null,6818594404755407126L);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Returns the access controls of this object.
		@throws RemoteException if an error occurs
		@return java.util.List A <code>List</code> of the access controls.
		@throws ServiceException if an error occurs
	**/
	public java.util.List getAccessControls() throws ServiceException, RemoteException
	{
		try
		{
			// The result is cast to a raw List. Its elements are not checked here, so a wrong
			// element type surfaces only when the caller reads it.
			Object result=ref.invoke(this,$method_getAccessControls_35,null,2025869076689622458L);
			return((java.util.List)result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
		
	}

	/**
		Gets the value associated with the attribute name.
		@param theKey The name of the attribute whose value is to be returned.
		@throws RemoteException if an error occurs
		@return java.lang.String The value associated with this attribute
		@throws ServiceException if an error occurs
	**/
	public java.lang.String getAttribute(java.lang.String theKey) throws ServiceException, RemoteException
	{
		try
		{
			// The key is sent as the single argument, and the value comes back as an Object cast
			// to String.
			Object result=ref.invoke(this,$method_getAttribute_36,new Object[]{theKey},2963675235010960570L);
			return((java.lang.String)result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Retrieves the attributes of this metadata object.
		@throws RemoteException if an error occurs
		@return java.util.Map A Map of the attribute name/value pairs
		@throws ServiceException if an error occurs
	**/
	public java.util.Map getAttributes() throws ServiceException, RemoteException
	{
		try
		{
			// The Map comes back as a whole, produced by the remote side. The stub only casts it
			// to the raw Map type.
			Object result=ref.invoke(this,$method_getAttributes_37,null,763275660637133954L);
			return((java.util.Map)result);
		}
		catch(RuntimeException e)
		{
			throw e;
		}
		catch(RemoteException e)
		{
			throw e;
		}
		catch(ServiceException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

    /**
     * The handle comes from DataTableInterface. The column list arrives in one call as a raw List.
     */
    public List getColumns()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getColumns_40, null, 1617500752750709948L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The handle is resolved on PublicObjectInterface rather than MetadataInterface. The result is
     * cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getContainer_41, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The Date comes back as an Object and is cast. Any mutation the caller makes to it does not
     * reach the server.
     */
    public Date getCreateDate()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getCreateDate_42, null, 8951706297049082161L);
            return (Date)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. A checked ServiceException from the remote side would end in
     * the catch-all and come back as UnexpectedException.
     */
    public String getDescription()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument read of the documents list. addDocument, removeDocument and setDocuments are the
     * matching writes.
     */
    public List getDocuments()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked. It is rethrown unchanged by the
     * RuntimeException catch and is listed only for callers to see.
     */
    public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call whose String result is cast from the invoke result.
     */
    public String getEntityURL()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the extensions as a raw List. addExtension adds one at a time, and setExtensions
     * replaces the list.
     */
    public List getExtensions()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException. setGUID is the matching write and declares
     * IllegalStateException as well.
     */
    public String getGUID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGUID_49, null, 3260985488095191836L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The groups list comes back in one call. The element type is not checked by the cast.
     */
    public List getGroups()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGroups_50, null, -563451600141922064L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This handle is resolved on PublicObjectInterface, unlike getGUID, which comes from
     * MetadataInterface.
     */
    public String getIdentifier()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentifier_51, null, -8978735495292764410L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning the identities as a raw List.
     */
    public List getIdentities()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdentities_52, null, 3284329200960785564L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the implementors. addImplementor and removeImplementor change the list.
     */
    public List getImplementors()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_53, null, -1342738320897971246L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, like removeKeyword, while addKeyword and setKeywords also
     * declare ServiceException.
     */
    public List getKeywords()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String the remote object reports for the lock holder. A null result casts to
     * null and is passed back as-is.
     */
    public String getLockedBy()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_55, null, 5286113507560349541L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as getCreateDate: a Date is cast from the invoke result.
     */
    public Date getModifyDate()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getModifyDate_57, null, -6340275859991883193L);
            return (Date)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This handle is resolved on PublicObjectInterface, and the method declares only
     * RemoteException. setName is resolved on MetadataInterface.
     */
    public String getName()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_58, null, 6317137956467216454L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The handle comes from DataTableInterface. The row count is a double on both the get and the
     * set side.
     */
    public double getNumRows()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNumRows_62, null, 3935863335100713212L);
            // The Object is cast to Double and auto-unboxed. For example, a remote result of
            // Double 1250.0 returns 1250.0. A null result would raise NullPointerException inside
            // the try, and the first catch rethrows it.
            return (Double)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The properties come back as a raw List. addObjectProperty, removeObjectProperty and
     * setObjectProperties change them.
     */
    public List getObjectProperties()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectProperties_63, null, 3790727268128200946L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This handle is resolved on PublicObjectInterface. The result is cast to java.net.URI.
     */
    public URI getObjectURI()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectURI_64, null, -3389451203774971578L);
            return (URI)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One of only two handles resolved on ExternalTableInterface. setOwningFile is the other.
     */
    public FileInterface getOwningFile()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getOwningFile_65, null, -1644884970392135402L);
            return (FileInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a single FolderInterface, while getParents below returns a List.
     */
    public FolderInterface getParent()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParent_66, null, -5999348778138833175L);
            return (FolderInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String argument is sent as-is. How it shapes the returned path is decided remotely.
     */
    public String getParentPath(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParentPath_67, new Object[]{value}, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call returning a raw List, in contrast to getParent's single folder.
     */
    public List getParents()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getParents_68, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One-String call with its own handle. getPaths takes the same kind of argument but returns a
     * List.
     */
    public String getPath(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPath_69, new Object[]{value}, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument overload. getPathUrl(String) at the end of the class uses a different handle and
     * operation number. It also declares IllegalStateException, which the first catch passes
     * through unchanged.
     */
    public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPathUrl_70, null, -8990921028060625775L);
            return (PathUrl)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the String argument and casts the result to a raw List.
     */
    public List getPaths(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPaths_71, new Object[]{value}, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Identity first, permission second, matching the handle's parameter order. The returned
     * PermissionInterface is cast from the invoke result.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionInterface)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermission_72, new Object[]{identity, permissionInterface}, -8612590569786759687L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The one-argument getPermissions overload, with the identity as the only array element.
     */
    public List getPermissions(IdentityInterface identityInterface)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPermissions_73, new Object[]{identityInterface}, 9174372858524116805L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolves to the overload whose second parameter is String[].
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException {
        try {
            // The String array is placed in the argument array as a single element, not spread
            // into it. For example, permissionNames of length 3 still gives a two-element Object
            // array.
            Object result = ref.invoke(this, $method_getPermissions_74, new Object[]{identity, permissionNames}, 1467122482621036163L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the previous version names as a raw List. getVersion reads one version by name.
     */
    public List getPreviousVersionNames()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_75, null, 7204703858847556635L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the primary property group. setPrimaryPropertyGroup writes it with the same type.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, -8221239679697376077L);
            return (PropertyGroupInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This handle is resolved on PublicObjectInterface. The String is the same kind of key that
     * addProcessorInterface takes as its association name.
     */
    public ProcessorInterface getProcessorInterface(String value)
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProcessorInterface_77, new Object[]{value}, 803625468217054639L);
            return (ProcessorInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a single prompt. getPrompts below returns all of them as a List.
     */
    public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompt_78, null, -254650822067647184L);
            return (BaseOMRPromptInterface)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call that casts the result to a raw List.
     */
    public List getPrompts()
    throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompts_79, null, -1197915598759181214L);
            return (List)result;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (ServiceException serviceException) {
            throw serviceException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

	/**
	 * The bag comes back cast to PropertyBagInterface. updateFromBag sends a bag of the same type
	 * back to the remote object.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertyBag_80, null, -8895282352666817743L);
			return ((PropertyBagInterface) ($result));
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
	 * Property sets come back as a raw List in one round trip.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_81, null, -8924469251878218100L);
			return ((List) ($result));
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
	 * Reads the remarks list. setRemarksList replaces it.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemarksList_82, null, -2226885436011130726L);
			return ((List) ($result));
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
	 * Declares only RemoteException, so no ServiceException catch appears here.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposId_83, null, -6821354962582609225L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike getReposId, this method also declares ServiceException and so catches and rethrows
	 * it.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposKey_84, null, -129831054376263649L);
			return ((String) ($result));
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
	 * Declares only RemoteException. setRepository writes this value and declares
	 * IllegalStateException.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepository_85, null, -7853536929140648424L);
			return ((RepositoryInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The result is returned without a cast, so its type is whatever the remote side sent.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryEntity_86, null, 7600504658432399519L);
			return ($result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The name is cast to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_87, null, -3871187540895422399L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns responsible parties as a raw List. addResponsibleParty and removeResponsibleParty
	 * take Responsibility objects.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_88, null, -2103850685834747036L);
			return ((List) ($result));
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
	 * This handle is resolved on DataTableInterface. Both addRole overloads and removeRole also
	 * come from there.
	 */
	public List getRoles() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRoles_89, null, 6399147863052528081L);
			return ((List) ($result));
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
	 * This handle is resolved on DataTableInterface and is paired with setSchema.
	 */
	public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSchema_90, null, 5938486990807835496L);
			return ((RelationalSchemaInterface) ($result));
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
	 * One of only two handles resolved on ClassifierInterface. getTargetClassifierMaps is the
	 * other.
	 */
	public List getSourceClassifierMaps() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSourceClassifierMaps_91, null, -4565662157726114962L);
			return ((List) ($result));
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
	 * Declares only RemoteException. The state comes back as a boxed Integer.
	 */
	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_92, null, 905183520575560769L);
			// The Integer is unboxed. For example, a remote Integer 1 returns 1. A null result
			// would raise NullPointerException, which the first catch rethrows.
			return ((java.lang.Integer) ($result)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This handle is resolved on DataTableInterface and is paired with setTableName.
	 */
	public String getTableName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTableName_93, null, 7587689846357075491L);
			return ((String) ($result));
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
	 * Same shape as getSourceClassifierMaps, with its own handle and operation number.
	 */
	public List getTargetClassifierMaps() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTargetClassifierMaps_94, null, 2324146891847098332L);
			return ((List) ($result));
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
	 * The boxed Integer is unboxed exactly as in getState.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTrackingId_95, null, -525969323502907592L);
			return ((java.lang.Integer) ($result)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The type name is cast to String.
	 */
	public String getType() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getType_96, null, 6339767745089472097L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This handle is resolved on PublicObjectInterface. The result is cast to
	 * TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_97, null, 5399179324629519242L);
			return ((TypeDescriptorInterface) ($result));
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
	 * Declares only RemoteException. The result is cast to UsageVersion.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_98, null, -3157196169784891574L);
			return ((UsageVersion) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Lists the objects recorded through addUsedByPrototype.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_99, null, -871703469105856936L);
			return ((List) ($result));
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
	 * Reads the prototype this object uses. setUsingPrototype writes it.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_100, null, 386345585017377701L);
			return ((MetadataInterface) ($result));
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
	 * The version String is the only argument. A MetadataInterface comes back.
	 */
	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getVersion_101, new java.lang.Object[] { version }, -3946630260179826853L);
			return ((MetadataInterface) ($result));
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
	 * The permission name goes as a single String. The answer comes back as a boxed Boolean.
	 */
	public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAuthorized_102, new java.lang.Object[] { permission }, -7458754144697034750L);
			// Boolean.booleanValue turns the remote answer into a primitive. A non-Boolean result
			// fails the cast with ClassCastException, which passes through the first catch.
			return ((java.lang.Boolean) ($result)).booleanValue();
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
	 * Declares only RemoteException. The result is unboxed from Boolean.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_103, null, 4396838762240044315L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reports the remote deleted flag, which setDeleted sets.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_104, null, 8099807911319441201L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Boolean unboxing as isDeleted, through its own handle.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_105, null, -1148092397092838689L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int level is boxed into an Integer ahead of the category String. For example,
	 * isLoggingEnabled(2, "x") sends {Integer 2, "x"}.
	 */
	public boolean isLoggingEnabled(int level, String category) throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isLoggingEnabled_106, new java.lang.Object[] { new java.lang.Integer(level), category }, 2969419144513885340L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the other is* queries, this one declares ServiceException and catches it.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_107, null, 8154455009868232890L);
			return ((java.lang.Boolean) ($result)).booleanValue();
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
	 * Declares only RemoteException. The result is unboxed from Boolean.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_108, null, -5239268838906397000L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The level is boxed and sent with category, message and throwable in the handle's parameter
	 * order. The throwable must itself be marshallable, or the call fails through the
	 * RemoteException path.
	 */
	public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_109, new java.lang.Object[] { new java.lang.Integer(level), category, message, throwable }, 906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int type is boxed first, followed by name and path. IllegalArgumentException is
	 * unchecked and passes through the first catch. A ServiceException is not declared and would
	 * be wrapped.
	 */
	public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_110, new java.lang.Object[] { new java.lang.Integer(type), name, path }, -2603739859729675193L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument layout as mapNameToFilesystem, {Integer type, url, path}, but this method also
	 * declares ServiceException.
	 */
	public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_111, new java.lang.Object[] { new java.lang.Integer(type), url, path }, 6144668774629123352L);
			return ((String) ($result));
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
	 * The destination folder is the single argument. copyTo, by contrast, takes a folder and a new
	 * name and returns the copy.
	 */
	public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_112, new java.lang.Object[] { folder }, -2034902831626191285L);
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
	 * The result is returned uncast as an Object, so the caller must know what the remote side
	 * produces.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newServiceObject_113, null, -1437652691020425890L);
			return ($result);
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
	 * No-argument call. Any reloading happens on the remote object; this stub holds nothing to
	 * refresh.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_114, null, -1839555486148286050L);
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
	 * Mirrors addAccessControl with a handle resolved from the same parameter type.
	 */
	public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_115, new java.lang.Object[] { accessControl }, -1527077961722529729L);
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
	 * This handle is resolved on DataTableInterface, pairing with addColumn and addColumnAt.
	 */
	public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeColumn_117, new java.lang.Object[] { column }, 4960267983103298458L);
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
	 * Removes a single document. setDocuments replaces the whole list instead.
	 */
	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_119, new java.lang.Object[] { document }, -8852048399202075089L);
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
	 * Removes by a String, whereas addExtension takes name, value and source. What the String must
	 * match is decided remotely.
	 */
	public void removeExtension(String extension) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_120, new java.lang.Object[] { extension }, -2243322018182452874L);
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
	 * Mirrors addGroup through its own MetadataInterface handle.
	 */
	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_121, new java.lang.Object[] { group }, -3912787000550096482L);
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
     * Mirrors addImplementor and declares the same two exceptions.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeImplementor_122, new Object[] {
                implementor
            }, -1666983456099424359L);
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
     * Declares only RemoteException, so a ServiceException raised remotely would come back wrapped
     * in UnexpectedException.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_123, new Object[] {
                keyword
            }, -2945422562335956220L);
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
     * Takes the PropertyInterface form only. There is no String-based remove overload in this
     * stub.
     */
    public void removeObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeObjectProperty_125, new Object[] {
                property
            }, -2621398246677781241L);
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
     * Sends identities and permissions as two List arguments, in the same positional scheme as
     * addPermissions.
     */
    public void removePermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_126, new Object[] {
                identities, permissions
            }, -1430451686368349931L);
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
     * Removes one prompt. The handle is resolved with BaseOMRPromptInterface.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_127, new Object[] {
                prompt
            }, 531244550902390795L);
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
     * Removes one property set. The handle is resolved with PropertySetInterface.
     */
    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_128, new Object[] {
                propertySet
            }, 6915855289119908557L);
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
     * Mirrors addResponsibleParty with a Responsibility argument.
     */
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_129, new Object[] {
                responsibility
            }, -1354786829323652222L);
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
     * This handle is resolved on DataTableInterface. It takes only a DataTableRoleInterface, with
     * no by-name form.
     */
    public void removeRole(DataTableRoleInterface role)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeRole_130, new Object[] {
                role
            }, -4236031007994509278L);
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
     * Undoes addUsedByPrototype. The argument is the MetadataInterface that was recorded.
     */
    public void removeUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_131, new Object[] {
                prototype
            }, 2762497933218791917L);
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

    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument remote call. It is the counterpart of commit.
            ref.invoke(this, $method_rollback_132, null, -2202008398766919932L);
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

    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // Same (String, String) order as addAttribute but a different handle and operation
            // number, so the server can treat a set differently from an add.
            ref.invoke(this, $method_setAttribute_133, new Object[] {
                name, value
            }, -2458388572954640062L);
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

    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            // The Map is sent as one argument, like addAttributes, through a separate handle.
            ref.invoke(this, $method_setAttributes_134, new Object[] {
                attributes
            }, 8200640145628384533L);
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

    public void setDeleted()
        throws RemoteException
    {
        try
        {
            // Declares only RemoteException. The null argument array means no parameters.
            ref.invoke(this, $method_setDeleted_135, null, -5004225688189518098L);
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

    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            // Declares only RemoteException. The description is the single String argument.
            ref.invoke(this, $method_setDescription_136, new Object[] {
                description
            }, 1187524813690193809L);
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

    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the documents with one List argument.
            ref.invoke(this, $method_setDocuments_137, new Object[] {
                documents
            }, 4887713659993296414L);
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

    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the extensions list in a single call.
            ref.invoke(this, $method_setExtensions_138, new Object[] {
                extensions
            }, -8569115626697169622L);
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

    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // IllegalStateException is declared but unchecked, so it comes back through the first
            // catch. A ServiceException is not declared and would be wrapped.
            ref.invoke(this, $method_setGUID_139, new Object[] {
                guid
            }, -8022097097633271269L);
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

    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the groups list in a single call.
            ref.invoke(this, $method_setGroups_140, new Object[] {
                groups
            }, -9212897321217132214L);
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

    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces keywords and, unlike removeKeyword, declares ServiceException.
            ref.invoke(this, $method_setKeywords_141, new Object[] {
                keywords
            }, -1309350114524522354L);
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

    public void setName(String name)
        throws RemoteException
    {
        try
        {
            // Declares only RemoteException. This handle comes from MetadataInterface, while
            // getName's comes from PublicObjectInterface.
            ref.invoke(this, $method_setName_142, new Object[] {
                name
            }, 1344297395548290975L);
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

    public void setNumRows(double numRows)
        throws ServiceException, RemoteException
    {
        try
        {
            // The double is boxed into a Double to fit the Object array, matching the handle
            // resolved with double.class. For example, setNumRows(1250.0) sends {Double 1250.0}.
            ref.invoke(this, $method_setNumRows_144, new Object[] {
                new Double(numRows)
            }, 1566949334963251297L);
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

    public void setObjectProperties(List properties)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the object properties with one List argument.
            ref.invoke(this, $method_setObjectProperties_145, new Object[] {
                properties
            }, 1537039905971296981L);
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

    public void setOwningFile(FileInterface owningFile)
        throws ServiceException, RemoteException
    {
        try
        {
            // One of only two handles resolved on ExternalTableInterface. The FileInterface
            // argument is what getOwningFile returns later.
            ref.invoke(this, $method_setOwningFile_146, new Object[] {
                owningFile
            }, 1330654638490929683L);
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

    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            // Identity first, permission second, in the same parameter order as getPermission.
            ref.invoke(this, $method_setPermission_147, new Object[] {
                identity, permission
            }, -2638986286967711250L);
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

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            // Sends one PropertyGroupInterface. getPrimaryPropertyGroup reads it back.
            ref.invoke(this, $method_setPrimaryPropertyGroup_148, new Object[] {
                propertyGroup
            }, 5357499094413990366L);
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

    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            // Sets a single prompt. setPrompts below replaces the list instead.
            ref.invoke(this, $method_setPrompt_149, new Object[] {
                prompt
            }, -7486118938728724040L);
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

    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the prompts list in a single call.
            ref.invoke(this, $method_setPrompts_150, new Object[] {
                prompts
            }, -2684518266735598211L);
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

    public void setRemarksList(List remarks)
        throws ServiceException, RemoteException
    {
        try
        {
            // Replaces the remarks list that getRemarksList returns.
            ref.invoke(this, $method_setRemarksList_151, new Object[] {
                remarks
            }, 3751382643998809091L);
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

    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // IllegalStateException passes through the first catch. A ServiceException is not
            // declared and would be wrapped in UnexpectedException.
            ref.invoke(this, $method_setRepository_152, new Object[] {
                repository
            }, 120275404863820594L);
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

    public void setSchema(RelationalSchemaInterface schema)
        throws ServiceException, RemoteException
    {
        try
        {
            // This handle is resolved on DataTableInterface and is paired with getSchema.
            ref.invoke(this, $method_setSchema_153, new Object[] {
                schema
            }, 1780918245771116968L);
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

    public void setTableName(String tableName)
        throws ServiceException, RemoteException
    {
        try
        {
            // This handle is resolved on DataTableInterface and is paired with getTableName.
            ref.invoke(this, $method_setTableName_154, new Object[] {
                tableName
            }, -3093009941105145579L);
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

    public void setUsingPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            // Sets the prototype that getUsingPrototype returns.
            ref.invoke(this, $method_setUsingPrototype_155, new Object[] {
                prototype
            }, 8836526354904243383L);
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

    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument call that returns a MetadataInterface. The stub keeps no transaction
            // state; commit and rollback are separate remote calls.
            Object obj = ref.invoke(this, $method_startTransaction_156, null, 5812944659680767189L);
            return (MetadataInterface)obj;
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

    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            // Declares only RemoteException. The result is cast to byte[], with its contents
            // produced remotely.
            Object obj = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L);
            return (byte[])obj;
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

    public void transactionEvent(MetadataInterface metadata)
        throws RemoteException
    {
        try
        {
            // Passes a MetadataInterface as the event source. addTransactionListener registers
            // listeners of that same type.
            ref.invoke(this, $method_transactionEvent_158, new Object[] {
                metadata
            }, -76357989635253374L);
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

    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument call distinct from checkin and checkout, with its own handle.
            ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L);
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

    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument call. updateFromBag below sends a bag of changes instead.
            ref.invoke(this, $method_update_160, null, 1280084423979775606L);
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

    public void updateFromBag(PropertyBagInterface bag)
        throws ServiceException, RemoteException
    {
        try
        {
            // The PropertyBagInterface is the single argument, the same type getPropertyBag
            // returns.
            ref.invoke(this, $method_updateFromBag_161, new Object[] {
                bag
            }, 7833742152936447566L);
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

    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            // No-argument call. It is distinct from getVersion, which takes a String and returns
            // an object.
            ref.invoke(this, $method_version_162, null, 8832550225779068552L);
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

	static {
		// Runs once, when the class is initialized. The whole stub is unusable if any lookup
		// fails.
		try {
			// Each lookup follows one pattern: reuse the cached Class if it is set, otherwise load
			// it through class$ and store it, then call getMethod with the exact parameter types.
			// getMethod also finds public methods a type inherits. add takes no parameters, so no
			// type array is passed.
			$method_add_0 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "add" );
			// The parameter type is loaded through the same lazy cache pattern as the declaring
			// interface, so each Class is fetched at most once across the block.
			$method_addAccessControl_1 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: ( class$com$sas$services$information$metadata$AccessControlEntryInterface = class$( "com.ralnoro.services.information.metadata.AccessControlEntryInterface" ) ) } );
			// The same String cache appears twice, once per parameter. By the second read it is
			// already set, so class$ runs for String at most once in the whole block.
			$method_addAttribute_2 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAttribute",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// Map is resolved from java.util through the same helper. Any class name that fails to
			// load would end the initializer with NoClassDefFoundError.
			$method_addAttributes_3 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$( "java.util.Map" )) } );
			// The first lookup on DataTableInterface. It fills that cache for the later column,
			// role, schema, row-count and table-name lookups.
			$method_addColumn_4 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addColumn",
							new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
									: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ) } );
			// Primitive parameters use int.class directly rather than a cache, because primitive
			// types cannot be loaded by name through Class.forName.
			$method_addColumnAt_5 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addColumnAt",
							new Class[] {
									class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
											: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ),
									int.class } );
			// addDocument goes back to MetadataInterface as the declaring type.
			$method_addDocument_7 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: ( class$com$sas$services$information$metadata$DocumentInterface = class$( "com.ralnoro.services.information.metadata.DocumentInterface" ) ) } );
			// Three String parameters, matching the three-element argument array addExtension
			// builds.
			$method_addExtension_8 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addExtension",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The GroupInterface cache filled here is reused by the removeGroup lookup.
			$method_addGroup_9 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: ( class$com$sas$services$information$metadata$GroupInterface = class$( "com.ralnoro.services.information.metadata.GroupInterface" ) ) } );
			// The SoftwareComponentInterface cache filled here is reused by removeImplementor.
			$method_addImplementor_10 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: ( class$com$sas$services$information$metadata$SoftwareComponentInterface = class$( "com.ralnoro.services.information.metadata.SoftwareComponentInterface" ) ) } );
			// One String parameter, matching addKeyword's one-element array.
			$method_addKeyword_11 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// Resolves the PropertyInterface overload. getMethod picks exactly one overload by the
			// given parameter types, or throws NoSuchMethodException.
			$method_addObjectProperty_14 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
									: ( class$com$sas$services$information$metadata$PropertyInterface = class$( "com.ralnoro.services.information.metadata.PropertyInterface" ) ) } );
			// Resolves the four-String overload into the separate _15 field.
			$method_addObjectProperty_15 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addObjectProperty",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// Two List parameters for principals and rights. The second read of the List cache is
			// already filled.
			$method_addPermissions_16 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPermissions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$( "java.util.List" )) } );
			// The first lookup on PublicObjectInterface. Its second parameter type is loaded from
			// the publicobject package.
			$method_addProcessorInterface_17 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod(
							"addProcessorInterface",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface
											: ( class$com$sas$services$information$publicobject$ProcessorInterface = class$( "com.ralnoro.services.information.publicobject.ProcessorInterface" ) ) } );
			// The prompt interface is loaded from the metadata.prompt subpackage. That cache is
			// shared with removePrompt and setPrompt.
			$method_addPrompt_18 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			// The PropertySetInterface cache is filled here and reused for removePropertySet.
			$method_addPropertySet_19 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addPropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: ( class$com$sas$services$information$metadata$PropertySetInterface = class$( "com.ralnoro.services.information.metadata.PropertySetInterface" ) ) } );
			// The RemarksInterface cache is used only by this lookup.
			$method_addRemark_20 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addRemark",
							new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface
									: ( class$com$sas$services$information$metadata$RemarksInterface = class$( "com.ralnoro.services.information.metadata.RemarksInterface" ) ) } );
			// The Responsibility cache is reused by removeResponsibleParty.
			$method_addResponsibleParty_21 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
									: ( class$com$sas$services$information$publicobject$Responsibility = class$( "com.ralnoro.services.information.publicobject.Responsibility" ) ) } );
			// The DataTableRoleInterface overload of addRole. Its cache is reused by removeRole.
			$method_addRole_22 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addRole",
							new Class[] { class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
									: ( class$com$sas$services$information$metadata$DataTableRoleInterface = class$( "com.ralnoro.services.information.metadata.DataTableRoleInterface" ) ) } );
			// The String, String overload of addRole, distinguished from the one above only by
			// parameter types.
			$method_addRole_23 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"addRole",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The parameter type is MetadataInterface itself, read from the cache filled by the
			// earlier lookups.
			$method_addTransactionListener_24 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addTransactionListener",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_addUsedByPrototype_25 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"addUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			// checkin, checkout and commit are all no-parameter lookups on MetadataInterface.
			$method_checkin_26 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "checkin" );
			$method_checkout_27 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "checkout" );
			$method_commit_28 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "commit" );
			// The FolderInterface cache is filled here and reused by moveTo.
			$method_copyTo_29 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"copyTo",
							new Class[] {
									class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
											: ( class$com$sas$services$information$metadata$FolderInterface = class$( "com.ralnoro.services.information.metadata.FolderInterface" ) ),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// A single String parameter, matching the one-element array countAssociatedObjects
			// sends.
			$method_countAssociatedObjects_30 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"countAssociatedObjects",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_delete_31 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "delete" );
			$method_deleteAttribute_32 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"deleteAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_deleteAttributes_33 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"deleteAttributes",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// destroy takes no parameters. Its handle feeds the method that declares only
			// RemoteException.
			$method_destroy_34 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "destroy" );
			$method_getAccessControls_35 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getAccessControls" );
			$method_getAttribute_36 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getAttribute",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getAttributes_37 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getAttributes" );
			// A no-parameter lookup on DataTableInterface. A return type is never part of
			// getMethod matching.
			$method_getColumns_40 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getColumns" );
			// getContainer is looked up on PublicObjectInterface, not on MetadataInterface.
			$method_getContainer_41 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getContainer" );
			$method_getCreateDate_42 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getCreateDate" );
			$method_getDescription_44 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getDescription" );
			$method_getDocuments_45 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getDocuments" );
			$method_getEntityKey_46 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getEntityKey" );
			$method_getEntityURL_47 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getEntityURL" );
			$method_getExtensions_48 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getExtensions" );
			$method_getGUID_49 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getGUID" );
			$method_getGroups_50 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getGroups" );
			// getIdentifier is resolved from PublicObjectInterface, like getName and getObjectURI
			// below.
			$method_getIdentifier_51 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getIdentifier" );
			$method_getIdentities_52 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getIdentities" );
			$method_getImplementors_53 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getImplementors" );
			$method_getKeywords_54 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getKeywords" );
			$method_getLockedBy_55 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getLockedBy" );
			$method_getModifyDate_57 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getModifyDate" );
			$method_getName_58 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getName" );
			// getNumRows comes from DataTableInterface.
			$method_getNumRows_62 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getNumRows" );
			$method_getObjectProperties_63 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getObjectProperties" );
			$method_getObjectURI_64 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getObjectURI" );
			// The first lookup on ExternalTableInterface, which fills its cache for setOwningFile.
			$method_getOwningFile_65 = ( class$com$sas$services$information$metadata$ExternalTableInterface != null ? class$com$sas$services$information$metadata$ExternalTableInterface
					: (class$com$sas$services$information$metadata$ExternalTableInterface = class$( "com.ralnoro.services.information.metadata.ExternalTableInterface" )) )
					.getMethod( "getOwningFile" );
			$method_getParent_66 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getParent" );
			$method_getParentPath_67 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getParentPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getParents_68 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getParents" );
			$method_getPath_69 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPath",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The no-argument getPathUrl. The String overload is resolved separately at the end of
			// the block.
			$method_getPathUrl_70 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPathUrl" );
			$method_getPaths_71 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPaths",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// getPermission takes (IdentityInterface, PermissionInterface). PermissionInterface
			// comes from com.ralnoro.services.security, outside the information packages.
			// setPermission further down takes the same pair in the same order.
			$method_getPermission_72 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: ( class$com$sas$services$security$PermissionInterface = class$( "com.ralnoro.services.security.PermissionInterface" ) ) } );
			// The one-parameter getPermissions overload. It reuses the IdentityInterface cache
			// filled by getPermission.
			$method_getPermissions_73 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermissions",
							new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
									: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ) } );
			// The two-parameter getPermissions overload. "[Ljava.lang.String;" is the JVM binary
			// name of String[], so class$ returns the same class as String[].class.
			$method_getPermissions_74 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getPermissions",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									array$Ljava$lang$String != null ? array$Ljava$lang$String
											: (array$Ljava$lang$String = class$( "[Ljava.lang.String;" )) } );
			$method_getPreviousVersionNames_75 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPreviousVersionNames" );
			$method_getPrimaryPropertyGroup_76 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrimaryPropertyGroup" );
			// getProcessorInterface comes from PublicObjectInterface with a String parameter.
			$method_getProcessorInterface_77 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod(
							"getProcessorInterface",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_getPrompt_78 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrompt" );
			$method_getPrompts_79 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPrompts" );
			$method_getPropertyBag_80 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPropertyBag" );
			$method_getPropertySets_81 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getPropertySets" );
			$method_getRemarksList_82 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRemarksList" );
			$method_getReposId_83 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getReposId" );
			$method_getReposKey_84 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getReposKey" );
			$method_getRepository_85 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepository" );
			$method_getRepositoryEntity_86 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepositoryEntity" );
			$method_getRepositoryName_87 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getRepositoryName" );
			$method_getResponsibleParties_88 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getResponsibleParties" );
			$method_getRoles_89 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getRoles" );
			$method_getSchema_90 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getSchema" );
			// The first lookup on ClassifierInterface, which fills its cache for
			// getTargetClassifierMaps.
			$method_getSourceClassifierMaps_91 = ( class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$( "com.ralnoro.services.information.metadata.ClassifierInterface" )) )
					.getMethod( "getSourceClassifierMaps" );
			$method_getState_92 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getState" );
			$method_getTableName_93 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "getTableName" );
			$method_getTargetClassifierMaps_94 = ( class$com$sas$services$information$metadata$ClassifierInterface != null ? class$com$sas$services$information$metadata$ClassifierInterface
					: (class$com$sas$services$information$metadata$ClassifierInterface = class$( "com.ralnoro.services.information.metadata.ClassifierInterface" )) )
					.getMethod( "getTargetClassifierMaps" );
			$method_getTrackingId_95 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getTrackingId" );
			$method_getType_96 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getType" );
			// getTypeDescriptor is resolved on PublicObjectInterface.
			$method_getTypeDescriptor_97 = ( class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface
					: (class$com$sas$services$information$publicobject$PublicObjectInterface = class$( "com.ralnoro.services.information.publicobject.PublicObjectInterface" )) )
					.getMethod( "getTypeDescriptor" );
			$method_getUsageVersion_98 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsageVersion" );
			$method_getUsedByPrototypes_99 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsedByPrototypes" );
			$method_getUsingPrototype_100 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "getUsingPrototype" );
			$method_getVersion_101 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"getVersion",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_isAuthorized_102 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"isAuthorized",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_isCompatible_103 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isCompatible" );
			$method_isDeleted_104 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isDeleted" );
			$method_isDestroyed_105 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isDestroyed" );
			// int.class comes first, then String, matching the boxed Integer and category that
			// isLoggingEnabled sends.
			$method_isLoggingEnabled_106 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"isLoggingEnabled",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_isObjectAlive_107 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isObjectAlive" );
			$method_isReadCompatible_108 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "isReadCompatible" );
			// The Throwable cache is filled here. It is the only lookup with a Throwable
			// parameter.
			$method_logMessage_109 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"logMessage",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$Throwable != null ? class$java$lang$Throwable
											: (class$java$lang$Throwable = class$( "java.lang.Throwable" )) } );
			// int, String, String, matching mapNameToFilesystem's argument array.
			$method_mapNameToFilesystem_110 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"mapNameToFilesystem",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			// The same parameter list as mapNameToFilesystem, resolved under a different name.
			$method_mapUrlToFilesystem_111 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"mapUrlToFilesystem",
							new Class[] {
									int.class,
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_moveTo_112 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"moveTo",
							new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface
									: ( class$com$sas$services$information$metadata$FolderInterface = class$( "com.ralnoro.services.information.metadata.FolderInterface" ) ) } );
			$method_newServiceObject_113 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "newServiceObject" );
			$method_refresh_114 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "refresh" );
			$method_removeAccessControl_115 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeAccessControl",
							new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface
									: ( class$com$sas$services$information$metadata$AccessControlEntryInterface = class$( "com.ralnoro.services.information.metadata.AccessControlEntryInterface" ) ) } );
			// removeColumn reuses the DataTableInterface and ColumnInterface caches filled by the
			// addColumn lookups.
			$method_removeColumn_117 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"removeColumn",
							new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface
									: ( class$com$sas$services$information$metadata$ColumnInterface = class$( "com.ralnoro.services.information.metadata.ColumnInterface" ) ) } );
			$method_removeDocument_119 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeDocument",
							new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface
									: ( class$com$sas$services$information$metadata$DocumentInterface = class$( "com.ralnoro.services.information.metadata.DocumentInterface" ) ) } );
			$method_removeExtension_120 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeExtension",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_removeGroup_121 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeGroup",
							new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface
									: ( class$com$sas$services$information$metadata$GroupInterface = class$( "com.ralnoro.services.information.metadata.GroupInterface" ) ) } );
			$method_removeImplementor_122 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeImplementor",
							new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface
									: ( class$com$sas$services$information$metadata$SoftwareComponentInterface = class$( "com.ralnoro.services.information.metadata.SoftwareComponentInterface" ) ) } );
			$method_removeKeyword_123 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeKeyword",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_removeObjectProperty_125 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeObjectProperty",
							new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface
									: ( class$com$sas$services$information$metadata$PropertyInterface = class$( "com.ralnoro.services.information.metadata.PropertyInterface" ) ) } );
			$method_removePermissions_126 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePermissions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )),
									class$java$util$List != null ? class$java$util$List
											: (class$java$util$List = class$( "java.util.List" )) } );
			$method_removePrompt_127 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			$method_removePropertySet_128 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removePropertySet",
							new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface
									: ( class$com$sas$services$information$metadata$PropertySetInterface = class$( "com.ralnoro.services.information.metadata.PropertySetInterface" ) ) } );
			$method_removeResponsibleParty_129 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeResponsibleParty",
							new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility
									: ( class$com$sas$services$information$publicobject$Responsibility = class$( "com.ralnoro.services.information.publicobject.Responsibility" ) ) } );
			// removeRole comes from DataTableInterface and reuses the DataTableRoleInterface
			// cache.
			$method_removeRole_130 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"removeRole",
							new Class[] { class$com$sas$services$information$metadata$DataTableRoleInterface != null ? class$com$sas$services$information$metadata$DataTableRoleInterface
									: ( class$com$sas$services$information$metadata$DataTableRoleInterface = class$( "com.ralnoro.services.information.metadata.DataTableRoleInterface" ) ) } );
			$method_removeUsedByPrototype_131 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"removeUsedByPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_rollback_132 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "rollback" );
			$method_setAttribute_133 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setAttribute",
							new Class[] {
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )),
									class$java$lang$String != null ? class$java$lang$String
											: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setAttributes_134 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setAttributes",
							new Class[] { class$java$util$Map != null ? class$java$util$Map
									: (class$java$util$Map = class$( "java.util.Map" )) } );
			$method_setDeleted_135 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "setDeleted" );
			$method_setDescription_136 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setDescription",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setDocuments_137 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setDocuments",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setExtensions_138 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setExtensions",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setGUID_139 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setGUID",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setGroups_140 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setGroups",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setKeywords_141 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setKeywords",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setName_142 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			// double.class is used directly, for the same reason int.class is: primitive types are
			// not loaded by name.
			$method_setNumRows_144 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod( "setNumRows", new Class[] { double.class } );
			$method_setObjectProperties_145 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setObjectProperties",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setOwningFile comes from ExternalTableInterface. Its FileInterface cache is used
			// only here.
			$method_setOwningFile_146 = ( class$com$sas$services$information$metadata$ExternalTableInterface != null ? class$com$sas$services$information$metadata$ExternalTableInterface
					: (class$com$sas$services$information$metadata$ExternalTableInterface = class$( "com.ralnoro.services.information.metadata.ExternalTableInterface" )) )
					.getMethod(
							"setOwningFile",
							new Class[] { class$com$sas$services$information$metadata$FileInterface != null ? class$com$sas$services$information$metadata$FileInterface
									: ( class$com$sas$services$information$metadata$FileInterface = class$( "com.ralnoro.services.information.metadata.FileInterface" ) ) } );
			// Same types and order as the getPermission lookup, reusing both caches that lookup
			// filled.
			$method_setPermission_147 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPermission",
							new Class[] {
									class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface
											: ( class$com$sas$services$information$metadata$IdentityInterface = class$( "com.ralnoro.services.information.metadata.IdentityInterface" ) ),
									class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface
											: ( class$com$sas$services$security$PermissionInterface = class$( "com.ralnoro.services.security.PermissionInterface" ) ) } );
			$method_setPrimaryPropertyGroup_148 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrimaryPropertyGroup",
							new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface
									: ( class$com$sas$services$information$metadata$PropertyGroupInterface = class$( "com.ralnoro.services.information.metadata.PropertyGroupInterface" ) ) } );
			$method_setPrompt_149 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrompt",
							new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
									: ( class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$( "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface" ) ) } );
			$method_setPrompts_150 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setPrompts",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			$method_setRemarksList_151 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setRemarksList",
							new Class[] { class$java$util$List != null ? class$java$util$List
									: (class$java$util$List = class$( "java.util.List" )) } );
			// setRepository takes RepositoryInterface from com.ralnoro.services.information, one
			// package above metadata.
			$method_setRepository_152 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setRepository",
							new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface
									: ( class$com$sas$services$information$RepositoryInterface = class$( "com.ralnoro.services.information.RepositoryInterface" ) ) } );
			// setSchema comes from DataTableInterface. Its RelationalSchemaInterface cache is used
			// only here.
			$method_setSchema_153 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"setSchema",
							new Class[] { class$com$sas$services$information$metadata$RelationalSchemaInterface != null ? class$com$sas$services$information$metadata$RelationalSchemaInterface
									: ( class$com$sas$services$information$metadata$RelationalSchemaInterface = class$( "com.ralnoro.services.information.metadata.RelationalSchemaInterface" ) ) } );
			$method_setTableName_154 = ( class$com$sas$services$information$metadata$DataTableInterface != null ? class$com$sas$services$information$metadata$DataTableInterface
					: (class$com$sas$services$information$metadata$DataTableInterface = class$( "com.ralnoro.services.information.metadata.DataTableInterface" )) )
					.getMethod(
							"setTableName",
							new Class[] { class$java$lang$String != null ? class$java$lang$String
									: (class$java$lang$String = class$( "java.lang.String" )) } );
			$method_setUsingPrototype_155 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"setUsingPrototype",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_startTransaction_156 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "startTransaction" );
			$method_toByteArray_157 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "toByteArray" );
			$method_transactionEvent_158 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"transactionEvent",
							new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
									: ( class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" ) ) } );
			$method_uncheckout_159 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "uncheckout" );
			$method_update_160 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "update" );
			// The PropertyBagInterface cache is filled and used only for this lookup.
			$method_updateFromBag_161 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod(
							"updateFromBag",
							new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
									: ( class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$( "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface" ) ) } );
			$method_version_162 = ( class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface
					: (class$com$sas$services$information$metadata$MetadataInterface = class$( "com.ralnoro.services.information.metadata.MetadataInterface" )) )
					.getMethod( "version" );
            // Resolved with class literals instead of the caches. It is the last statement in the
            // try, so its NoSuchMethodException still reaches the catch below.
            $method_getPathUrl_163 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
		} catch (NoSuchMethodException e) {
			// Turns a failed lookup into NoSuchMethodError. As an Error, it propagates from the
			// static initializer as-is, after which any later use of this class fails with
			// NoClassDefFoundError. The fixed message does not say which lookup failed.
			throw new NoSuchMethodError( "stub class initialization failed" );
		}
	}

    /**
     * The String overload of getPathUrl, using the handle resolved last in the static block and an
     * operation number of its own.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The argument goes as a one-element array. The result is cast to PathUrl, the same
            // return type as the no-argument overload.
            Object $result = ref.invoke(this, $method_getPathUrl_163, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Same wrapping as the other methods: only checked exceptions other than
            // RemoteException and ServiceException reach this catch.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
