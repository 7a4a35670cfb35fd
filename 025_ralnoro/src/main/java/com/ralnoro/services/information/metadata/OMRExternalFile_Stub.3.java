package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 	OMRExternalFile_Stub is the client-side RMI stub for a remote object that is an instance of the
	<strong>OMRExternalFile</strong> class. Each method forwards the call through the remote reference.<br>
**/
public final class OMRExternalFile_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.ExternalTableInterface, com.ralnoro.services.information.metadata.DataTableInterface, com.ralnoro.services.information.metadata.ClassifierInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote
{
	/**
	 * There is one Method per remote operation, and each is passed with its hash to ref.invoke.
	 * Overloads such as addNoteTextStore, addObjectProperty and addRole get separate fields with
	 * distinct numeric suffixes. The remote call depends on the field, not on the Java method
	 * name.
	 */
	private static Method $method_add_0,$method_addAccessControl_1,$method_addAttribute_2,$method_addAttributes_3,$method_addColumn_4,$method_addColumnAt_5,$method_addColumnHierarchy_6,$method_addDocument_7,$method_addExtension_8,$method_addGroup_9,$method_addImplementor_10,$method_addKeyword_11,$method_addNoteTextStore_12,$method_addNoteTextStore_13,$method_addObjectProperty_14,$method_addObjectProperty_15,$method_addPermissions_16,$method_addProcessorInterface_17,$method_addPrompt_18,$method_addPropertySet_19,$method_addRemark_20,$method_addResponsibleParty_21,$method_addRole_22,$method_addRole_23,$method_addTransactionListener_24,$method_addUsedByPrototype_25,$method_checkin_26,$method_checkout_27,$method_commit_28,$method_copyTo_29,$method_countAssociatedObjects_30,$method_delete_31,$method_deleteAttribute_32,$method_deleteAttributes_33,$method_destroy_34,$method_getAccessControls_35,$method_getAttribute_36,$method_getAttributes_37,$method_getAuthorizationUtil_38;

	/**
		Constructs a new <code>OMRExternalFile_Stub Stub</code>.
		@param ref The remote reference for the object represented by this stub.
	**/
	public OMRExternalFile_Stub(RemoteRef ref)
	{
		// RemoteStub keeps the reference in the inherited ref field. Every method below invokes
		// through that field, and the stub holds no other state.
		super(ref);
	}

	/**
		Adds this new metadata object to the repository.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void add() throws ServiceException,RemoteException
	{
		try
		{
			// The long is the method hash that tells the remote side which method to run. It must
			// match the hash the server computes for add(), and each method in this stub passes
			// its own. There are no parameters, so null is passed instead of an argument array.
			ref.invoke(this,$method_add_0,null,7442693827464960371L);
		}
		catch(RuntimeException e)
		{
			// Unchecked exceptions are rethrown as they are, so the catch-all below does not wrap
			// them. The same pattern holds in every method here. A ClassCastException from a
			// result cast inside the try also leaves through this catch unchanged.
			throw e;
		}
		catch(RemoteException e)
		{
			// RemoteException is caught ahead of Exception so it reaches the caller unchanged
			// rather than being wrapped.
			throw e;
		}
		catch(ServiceException e)
		{
			// ServiceException is caught ahead of Exception so a service failure keeps its own
			// type.
			throw e;
		}
		catch(Exception e)
		{
			// ref.invoke may throw any Exception, but this method may throw only ServiceException
			// and RemoteException, so any other checked exception is wrapped here.
			// UnexpectedException is a RemoteException, so callers still see a declared type. This
			// catch has to stay last, because placed earlier it would make the narrower catches
			// unreachable and the class would not compile.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Adds an access control entry to this object.
		@param theAccessControl The access control entry to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface theAccessControl) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addAccessControl_1,new Object[]{theAccessControl},-1959013048160515739L);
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
	public void addAttribute(java.lang.String theName,java.lang.String theValue) throws ServiceException,RemoteException
	{
		try
		{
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
	public void addAttributes(java.util.Map theAttributes) throws ServiceException,RemoteException
	{
		try
		{
			// The whole map is sent in one call, so there is a single round trip no matter how
			// many pairs it holds.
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
	public void addColumn(com.ralnoro.services.information.metadata.ColumnInterface theColumn) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addColumn_4,new Object[]{theColumn},3150257241123914159L);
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
	public void addColumnAt(com.ralnoro.services.information.metadata.ColumnInterface theColumn,int theIndex) throws ServiceException,RemoteException
	{
		try
		{
			// Arguments travel as an Object array, so the int index is boxed, and the server
			// unboxes it for its int parameter. The order, column first and index second, must
			// match the remote signature.
			ref.invoke(this,$method_addColumnAt_5,new Object[]{theColumn,new Integer(theIndex)},236828684024729807L);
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
		Adds a column hierarchy to this table.
		@param theColumnHierarchy The column hierarchy to be added.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addColumnHierarchy(com.ralnoro.services.information.metadata.ColumnHierarchyInterface theColumnHierarchy) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addColumnHierarchy_6,new Object[]{theColumnHierarchy},8431492721129979445L);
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
	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface theDocument) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addDocument_7,new Object[]{theDocument},-8602279291696268165L);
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
	public void addExtension(java.lang.String theName,java.lang.String theValue,java.lang.String theSource) throws ServiceException,RemoteException
	{
		try
		{
			// Name, value and source are all strings. The compiler cannot catch them being passed
			// in the wrong order.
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
	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface theGroup) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addGroup_9,new Object[]{theGroup},-4510615404322099249L);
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
	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface theImplementor) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addImplementor_10,new Object[]{theImplementor},3671917689200591261L);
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
	public void addKeyword(java.lang.String theKeyword) throws ServiceException,RemoteException
	{
		try
		{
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
		Adds a <code>TextStore</code> object as a note.
		@param theTextStore The text store to be attached as a note.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addNoteTextStore(com.ralnoro.services.information.metadata.TextStoreInterface theTextStore) throws ServiceException,RemoteException
	{
		try
		{
			// This overload takes a TextStoreInterface. It and the four-String overload share a
			// name but use different Method fields and hashes, which is how the remote side tells
			// them apart.
			ref.invoke(this,$method_addNoteTextStore_12,new Object[]{theTextStore},5903230379870836708L);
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
		Adds a <code>TextStoreInterface</code> to this metadata object as a note.
		@param theName The name of the <code>TextStoreInterface</code> to be added
		@param theValue The text string that is the content of the<code> TextStoreInterface</code>
		@param theDescription The description of the<code> TextStoreInterface</code>
		@param theContentType The content type of the<code> TextStoreInterface</code>
		@throws RemoteException if an error occurs
		@return com.ralnoro.services.information.metadata.TextStoreInterface The <code>TextStoreInterface</code> returned by the remote object.
		@throws ServiceException if an error occurs
	**/
	public com.ralnoro.services.information.metadata.TextStoreInterface addNoteTextStore(java.lang.String theName,java.lang.String theValue,java.lang.String theDescription,java.lang.String theContentType) throws ServiceException,RemoteException
	{
		try
		{
			// This overload builds the note from four strings and returns the TextStoreInterface
			// the remote object produced. The argument order must match the remote signature.
			Object result=ref.invoke(this,$method_addNoteTextStore_13,new Object[]{theName,theValue,theDescription,theContentType},9081379497953764428L);
			// The result is cast to TextStoreInterface. A result of any other type fails here with
			// a ClassCastException.
			return((com.ralnoro.services.information.metadata.TextStoreInterface)result);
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
	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface theProperty) throws ServiceException,RemoteException
	{
		try
		{
			// This overload takes a PropertyInterface. The four-String overload below uses a
			// separate Method field and hash.
			ref.invoke(this,$method_addObjectProperty_14,new Object[]{theProperty},-201275909706460916L);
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
	public void addObjectProperty(java.lang.String theName,java.lang.String theType,java.lang.String theDefaultValue,java.lang.String theDescription) throws ServiceException,RemoteException
	{
		try
		{
			// The four strings are sent in name, type, default value and description order.
			// Swapping any of them would send a different value into each remote parameter without
			// any error.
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
	public void addPermissions(java.util.List thePrincipals,java.util.List theRights) throws ServiceException,RemoteException
	{
		try
		{
			// Both lists are sent together in one remote call, so the remote object receives
			// principals and rights at the same time.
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
	public void addProcessorInterface(java.lang.String theAssociationName,com.ralnoro.services.information.publicobject.ProcessorInterface theProcessor) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addProcessorInterface_17,new Object[]{theAssociationName,theProcessor},765618523448401727L);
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
	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface theBasePrompt) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addPrompt_18,new Object[]{theBasePrompt},2387313239210872053L);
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
	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface thePropertySet) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addPropertySet_19,new Object[]{thePropertySet},-5307732752993837446L);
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
	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface theRemark) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addRemark_20,new Object[]{theRemark},1300461909816599354L);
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
	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility theResponsibility) throws ServiceException,RemoteException
	{
		try
		{
			ref.invoke(this,$method_addResponsibleParty_21,new Object[]{theResponsibility},-4792776271873261033L);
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
	public void addRole(com.ralnoro.services.information.metadata.DataTableRoleInterface theRole) throws ServiceException,RemoteException
	{
		try
		{
			// This overload takes a DataTableRoleInterface. The name-and-type overload below
			// reaches the remote side under its own Method field and hash.
			ref.invoke(this,$method_addRole_22,new Object[]{theRole},3092995566242560423L);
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
	public void addRole(java.lang.String theRoleName,java.lang.String theRoleType) throws ServiceException,RemoteException
	{
		try
		{
			// Name and type are both strings, so their order is not checked by the compiler.
			// Swapping them would still compile and send mismatched values.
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
			ref.invoke(this,$method_addTransactionListener_24,new Object[]{theTransactionListener},-6511777332369908940L);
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
			// addTransactionListener declares only RemoteException and has no ServiceException
			// catch. A ServiceException raised remotely therefore lands here and reaches the
			// caller wrapped in UnexpectedException.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Records that another metadata object uses this object as its prototype.
		@param theTarget The metadata object that uses this object as its prototype.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface theTarget) throws ServiceException,RemoteException
	{
		try
		{
			// The argument is the object that uses this one as its prototype, not the prototype
			// itself.
			ref.invoke(this,$method_addUsedByPrototype_25,new Object[]{theTarget},-56984416780417172L);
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
	public void checkin() throws ServiceException,RemoteException
	{
		try
		{
			// Check-in and check-out run on the remote object. A RemoteException does not show
			// whether the state change took place.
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
	public void checkout() throws ServiceException,RemoteException
	{
		try
		{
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
	 * This helper resolves a class by name for callers that must not declare a checked exception.
	 */
	static Class class$(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			// A missing class is turned into NoClassDefFoundError, an Error, so it passes every
			// Exception catch. Only the message of the ClassNotFoundException is kept, not the
			// exception as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
		Commits the changes made to this metadata object.
		@throws RemoteException if an error occurs
		@throws ServiceException if an error occurs
	**/
	public void commit() throws ServiceException,RemoteException
	{
		try
		{
			// If this throws a RemoteException, the commit may or may not have been applied on the
			// remote side. RMI does not say which, so a retry may repeat work already done.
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
	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface theFolder,java.lang.String theCopiedMDObjectName) throws ServiceException,RemoteException
	{
		try
		{
			// The copy is made on the remote side, and the object it returns is cast to
			// MetadataInterface. A null result passes the cast and is returned as null.
			Object result=ref.invoke(this,$method_copyTo_29,new Object[]{theFolder,theCopiedMDObjectName},-8693026299199155888L);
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
	public int countAssociatedObjects(java.lang.String theType) throws ServiceException,RemoteException
	{
		try
		{
			// The type is passed as a string, and the count comes back for that type alone.
			Object result=ref.invoke(this,$method_countAssociatedObjects_30,new Object[]{theType},-8632884651968850056L);
			// An int return value comes back boxed as an Integer and is unboxed here. If the
			// result had another type, the ClassCastException would pass through the
			// RuntimeException catch.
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
	public void delete() throws ServiceException,RemoteException
	{
		try
		{
			// As with commit, a RemoteException here leaves it open whether the object was deleted
			// on the remote side.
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
	public void deleteAttribute(java.lang.String theName) throws ServiceException,RemoteException
	{
		try
		{
			// Only the one named attribute is sent. To remove several in one round trip, use
			// deleteAttributes.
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
	public void deleteAttributes(java.util.List theNames) throws ServiceException,RemoteException
	{
		try
		{
			// The list of names is sent in one call rather than one call per name, so there is a
			// single round trip for all of them.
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
			// destroy declares only RemoteException, so a ServiceException from the remote object
			// is wrapped in UnexpectedException here, the same as in addTransactionListener.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
		Returns the access controls of this object.
		@throws RemoteException if an error occurs
		@return java.util.List A <code>List</code> of the access controls.
		@throws ServiceException if an error occurs
	**/
	public java.util.List getAccessControls() throws ServiceException,RemoteException
	{
		try
		{
			Object result=ref.invoke(this,$method_getAccessControls_35,null,2025869076689622458L);
			// The List is raw, so its element types are not checked here. A wrong element type
			// shows up only when the caller casts an element.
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
	public java.lang.String getAttribute(java.lang.String theKey) throws ServiceException,RemoteException
	{
		try
		{
			// The attribute name is passed as the key, and the value comes back as a string.
			Object result=ref.invoke(this,$method_getAttribute_36,new Object[]{theKey},2963675235010960570L);
			// A null result casts without error, so an attribute with no value comes back to the
			// caller as null.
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
	public java.util.Map getAttributes() throws ServiceException,RemoteException
	{
		try
		{
			Object result=ref.invoke(this,$method_getAttributes_37,null,763275660637133954L);
			// The Map is raw, so its keys and values are not checked here. A wrong type shows up
			// only when the caller reads an entry.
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
		Returns an <strong>AuthorizationUtilInterface</strong> object.
		@throws RemoteException if an error occurs
		@return com.ralnoro.services.information.metadata.AuthorizationUtilInterface The authorization utility object.
		@throws ServiceException if an error occurs
	**/
	public com.ralnoro.services.information.metadata.AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException,RemoteException
	{
		try
		{
			Object result=ref.invoke(this,$method_getAuthorizationUtil_38,null,-999185121169981046L);
			// The returned object is cast to AuthorizationUtilInterface. A result of another type
			// fails here with a ClassCastException, which passes through unwrapped.
			return((com.ralnoro.services.information.metadata.AuthorizationUtilInterface)result);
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

}
