/*
 * Forwards calls on the metadata, folder, content-type and public-object interfaces to a remote
 * object, through the RemoteRef given to the constructor. Each public method packs its arguments
 * into an Object array, boxing int values and passing null when there are no arguments. It then
 * calls ref.invoke with itself, a cached java.lang.reflect.Method and a fixed long, and casts or
 * unboxes the reply. A static initializer must resolve every Method field when the class
 * initializes. A missing interface method stops initialization with NoSuchMethodError, and a
 * missing class stops it with the NoClassDefFoundError thrown by loadClass. One catch chain per
 * method passes unchecked exceptions and RemoteException through, passes ServiceException through
 * where it is declared, and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.solutions.services.information.metadata;

import java.lang.reflect.Method;

import java.rmi.UnexpectedException;

/**
 * Stub class for the remote interfaces that are implemented when the
 * com.ralnoro.solutions.services.information.metadata.OMRContentTypes
 * class is located by a client.
 */
public final class OMRContentTypes_Stub
	extends java.rmi.server.RemoteStub
	implements com.ralnoro.solutions.services.information.metadata.ContentTypesInterface,
		com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface,
		com.ralnoro.services.information.metadata.FolderInterface,
		com.ralnoro.services.information.metadata.MetadataInterface,
		java.rmi.Remote
{
	/**
	 * RemoteStub is Serializable, so a stub can be sent to another JVM. It deserializes there only
	 * if that JVM's copy of this class declares the same value, 2.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Constructs a stub object. Required by RMI.
	 *
	 * @param  ref  the RemoteRef that will handle calls
	 */
	public OMRContentTypes_Stub(java.rmi.server.RemoteRef ref)
	{
		// Passes the reference to RemoteStub, which keeps it in the inherited protected field ref
		// that every method below reads. Nothing checks it for null here. A null reference first
		// shows up as a NullPointerException on the first remote call, and the RuntimeException
		// catch of that method rethrows it unchanged.
		super(ref);
	}

	/**
	 * Sends add with a null argument array, which is how every no-argument method in this class
	 * calls RemoteRef.invoke. The stub passes itself as the Remote target and the long as the
	 * operation hash that invoke takes alongside the Method. Nothing is returned, so success shows
	 * only as the absence of an exception.
	 */
	public void add()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// ref.invoke is declared to throw Exception, which is why the catch chain below sorts
			// what comes back into the types this method may declare.
			ref.invoke(this, addMethod, null, 7442693827464960371L);
		}
		catch (RuntimeException e)
		{
			// RuntimeException is caught first so that unchecked failures keep their own type.
			// These include a ClassCastException or NullPointerException raised while handling a
			// reply, and unchecked exceptions that come back from the server. Without this catch
			// they would fall into the wrapping catch at the end.
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			// RemoteException covers failures of the remote call itself, such as connection and
			// marshalling errors. It is caught before the generic catch so it keeps its exact
			// subtype rather than being wrapped.
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			// ServiceException is declared by add, so it is rethrown as is. It cannot extend
			// RuntimeException or RemoteException, because Java rejects a catch for a subclass
			// placed after a catch for its superclass.
			throw e;
		}
		catch (Exception e)
		{
			// Any other checked exception from invoke does not fit this method's throws clause. It
			// is wrapped in UnexpectedException, itself a RemoteException, with the original kept
			// as the cause, so callers only ever see declared types.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends ace as the single element of the argument array. Under RMI, an exported remote object
	 * in that slot travels as its stub, and any other value must be serializable and reaches the
	 * server as a copy. addAccessControlMethod was looked up on MetadataInterface with one
	 * AccessControlEntryInterface parameter, matching this signature.
	 */
	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addAccessControlMethod, new Object[] {ace}, -8847387435231327470L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Packs name, value and type in that order, which must line up with the three String
	 * parameters of addExtensionMethod. Swapping the entries would still marshal, since all three
	 * are strings, but the server would receive them in the wrong roles. Null strings are carried
	 * as null elements.
	 */
	public void addExtension(String name, String value, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addExtensionMethod, new Object[] {name, value, type}, -8576251689251054743L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards item to the remote object as one argument. Its Method was resolved on
	 * FolderInterface with a MetadataInterface parameter, so this call belongs to the folder side
	 * of the stub rather than the metadata side.
	 */
	public void addItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addItemMethod, new Object[] {item}, 5183777714473323102L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one keyword string and discards nothing, since the method is void. As with any RMI
	 * call, a RemoteException on its own does not tell the caller whether the server ran the
	 * operation before the failure.
	 */
	public void addKeyword(String keyword)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addKeywordMethod, new Object[] {keyword}, 4441610229541387665L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends name and type and casts the reply to MetadataInterface. A null reply passes the cast
	 * and is returned as null. A reply of another type raises ClassCastException inside the try,
	 * and the RuntimeException catch rethrows it unchanged.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface addNewItem(String name, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, addNewItemMethod, new Object[] {name, type}, -8352361767422525906L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both lists travel as separate elements of a two-slot array. The stub does not check that
	 * they are non-null or of equal length, so any such rule is applied only on the remote side.
	 * If the lists are not remote objects, the caller's later changes to them do not reach the
	 * server.
	 */
	public void addPermissions(java.util.List identities, java.util.List permissions)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addPermissionsMethod, new Object[] {identities, permissions}, 4266949707165814556L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards remark as one argument. The static block loads its type lazily into
	 * remarksInterfaceClass before looking up addRemarkMethod on MetadataInterface.
	 */
	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addRemarkMethod, new Object[] {remark}, -2623873714300352524L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards folder as the only argument. addSubfolderMethod is resolved on FolderInterface with
	 * a FolderInterface parameter, so the same Class object serves as both the owner and the
	 * parameter type in that lookup.
	 */
	public void addSubfolder(com.ralnoro.services.information.metadata.FolderInterface folder)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, addSubfolderMethod, new Object[] {folder}, -8476805081930525602L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes null as the parameter array. commit, rollback, startTransaction and update are
	 * separate remote operations. Any order they need is kept by the remote object, because this
	 * proxy holds no state besides its reference.
	 */
	public void commit()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, commitMethod, null, 8461082169793485964L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the target folder and a name, in that order, and returns the reply cast from Object to
	 * MetadataInterface. The result is an independent object: if it arrives as a stub, later calls
	 * on it go through its own reference rather than this one.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, copyToMethod, new Object[] {folder, name}, 6772617554510660057L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends delete with no arguments. This stub keeps its reference afterwards. Whether later
	 * calls through it still succeed depends on the remote object, not on anything here.
	 */
	public void delete()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, deleteMethod, null, 5524676105212060426L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards item through deleteItemMethod. deleteItem and removeItem take the same parameter
	 * type but use different Method objects and hashes, so the server receives them as different
	 * operations.
	 */
	public void deleteItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, deleteItemMethod, new Object[] {item}, -4945229699911740847L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Identifies the subfolder by a name string, unlike addSubfolder, which takes a
	 * FolderInterface. removeSubfolder also takes a name and is sent as its own operation.
	 */
	public void deleteSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, deleteSubfolderMethod, new Object[] {name}, 6688590737044009946L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to a raw java.util.List. Element types are not checked here, so a
	 * wrong element type only surfaces when the caller casts an element. A null reply comes back
	 * as null.
	 */
	public java.util.List getAccessControls()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getAuthorizedActionsMethod is the only lookup in the static block that goes through
	 * contentTypesInterfaceClass. The reply is cast to a raw List and returned.
	 */
	public java.util.List getAuthorizedActions()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getAuthorizedActionsMethod, null, -6667902414207561822L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to java.util.Date. A Date is serializable rather than remote, so the caller
	 * gets its own copy, and changing it does not alter the value held remotely.
	 */
	public java.util.Date getCreateDate()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
			return ((java.util.Date) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
	 * other than a RemoteException that comes back from invoke is wrapped in UnexpectedException
	 * rather than rethrown as itself.
	 */
	public String getDescription()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException appears in the throws clause but is unchecked, so it needs no catch of
	 * its own. If one comes back from the call, it leaves through the first catch with its type
	 * intact.
	 */
	public String getEntityKey()
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to String. A reply of another type fails the cast with
	 * ClassCastException, which is passed up unchanged.
	 */
	public String getEntityURL()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches the extension list in one round trip and returns it as a raw List. addExtension and
	 * removeExtension send single changes, and setExtensions sends a whole List, each as a
	 * separate call.
	 */
	public java.util.List getExtensions()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getFolderTypeMethod is resolved on FolderInterface. setFolderType is its counterpart, and
	 * both move the value as a plain String.
	 */
	public String getFolderType()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getFolderTypeMethod, null, 82485119353721794L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The String reply is returned as cast, and null passes
	 * through.
	 */
	public String getGUID()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to a raw List, with no element check and no arguments sent.
	 */
	public java.util.List getIdentities()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looks up an item by name and casts the reply to MetadataInterface. A null reply is not
	 * turned into an exception here; it is returned to the caller as null.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getItem(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemMethod, new Object[] {name}, -2574409928205136519L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a java.lang.Class as the second argument. Class objects serialize as class
	 * descriptors, so the named class must also be loadable on the receiving side for the call to
	 * arrive.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getItemByClass(String name, java.lang.Class itemClass)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemByClassMethod, new Object[] {name, itemClass}, -2826762190339585372L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Works like getItemByClass, but the type travels as a String. The reply is cast to
	 * MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getItemByType(String name, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemByTypeMethod, new Object[] {name, type}, -3961417785460631707L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes start and count as Integer because the argument array holds objects. For example,
	 * getItemSublist(5, 10) sends {Integer 5, Integer 10}. No range check is made here, so
	 * negative or oversized values reach the server as given.
	 */
	public java.util.List getItemSublist(int start, int count)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemSublistMethod, new Object[] {new Integer(start), new Integer(count)}, -7077934152128504106L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload uses getItemSublistWithFilterMethod, not getItemSublistMethod; giving it the
	 * other field would send the two-parameter signature with three values. For example,
	 * getItemSublist(0, 20, null) sends {Integer 0, Integer 20, null}, with the null filter
	 * carried as is.
	 */
	public java.util.List getItemSublist(int start, int count, String filter)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemSublistWithFilterMethod, new Object[] {new Integer(start), new Integer(count), filter}, 2883209696978963991L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the full item list as a raw List in one round trip. getItemSublist and
	 * getTotalNumberOfItems reach the server as separate operations, resolved on
	 * SolutionsFolderInterface.
	 */
	public java.util.List getItems()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemsMethod, null, -5479756850677035350L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one Class argument. Its Method comes from FolderInterface with a single
	 * java.lang.Class parameter, which the static block loads into classClass.
	 */
	public java.util.List getItemsByClass(java.lang.Class itemClass)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemsByClassMethod, new Object[] {itemClass}, -8715157264329806954L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String-typed counterpart of getItemsByClass. The reply is cast to a raw List.
	 */
	public java.util.List getItemsByType(String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getItemsByTypeMethod, new Object[] {type}, 6864106479745156699L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and casts the reply to a raw List. addKeyword, removeKeyword
	 * and setKeywords change keywords through their own calls.
	 */
	public java.util.List getKeywords()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to Date. A null reply is returned as null.
	 */
	public java.util.Date getModifyDate()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
			return ((java.util.Date) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply. Because only RemoteException is declared, other checked exceptions
	 * from the call reach the caller wrapped in UnexpectedException.
	 */
	public String getName()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to FolderInterface. getParentMethod is resolved on FolderInterface, while
	 * getParents and getParentPath are resolved on MetadataInterface.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface getParent()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getParentMethod, null, -5999348778138833175L);
			return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the separator string and returns the String reply. The separator is not checked here,
	 * so an empty or null value goes to the server unchanged.
	 */
	public String getParentPath(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getParentPathMethod, new Object[] {separator}, 7561765735949755548L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends no arguments and returns the reply cast to a raw List.
	 */
	public java.util.List getParents()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getParentsMethod, null, -571488120429575443L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This no-argument getPath is resolved on FolderInterface and declares only RemoteException.
	 * getPath(String) is resolved on MetadataInterface, declares ServiceException as well, and
	 * uses a different Method field.
	 */
	public String getPath()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPathMethod, null, -5251162632552855607L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the separator through getPathByNameMethod, the Method for the one-String overload. The
	 * reply is returned as a String.
	 */
	public String getPath(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPathByNameMethod, new Object[] {separator}, -7796083542636641799L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to PathUrl. IllegalStateException is unchecked and leaves through the
	 * RuntimeException catch.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
			return ((com.ralnoro.services.information.metadata.PathUrl) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-String overload that sends through getPathUrlByPathMethod. The path is sent as given and
	 * the reply is cast to PathUrl.
	 */
	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(String path)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPathUrlByPathMethod, new Object[] {path}, 8182582069456259985L);
			return ((com.ralnoro.services.information.metadata.PathUrl) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the separator and returns the reply as a raw List.
	 */
	public java.util.List getPaths(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPathsMethod, new Object[] {separator}, 4691299650759510396L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity and then permission, matching the IdentityInterface, PermissionInterface
	 * order used to resolve getPermissionMethod. The reply is cast to PermissionInterface.
	 */
	public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPermissionMethod, new Object[] {identity, permission}, -8612590569786759687L);
			return ((com.ralnoro.services.security.PermissionInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Single-argument overload that sends through getPermissionsMethod and returns a raw List.
	 */
	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPermissionsMethod, new Object[] {identity}, 9174372858524116805L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String array goes into the Object array as one element, so the call sends two arguments,
	 * not one per name. Its Class is loaded in the static block by the JVM name of String[]. A
	 * null or empty array is sent as given.
	 */
	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, String[] permissionNames)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getPermissionsWithNamesMethod, new Object[] {identity, permissionNames}, 1467122482621036163L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a raw List. setRemarksList sends a whole List, and addRemark sends a single
	 * RemarksInterface.
	 */
	public java.util.List getRemarksList()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException and returns the String reply.
	 */
	public String getReposId()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike getReposId, declares ServiceException and rethrows it unchanged through its own
	 * catch.
	 */
	public String getReposKey()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to RepositoryInterface. Among checked exceptions it declares only
	 * RemoteException, as setRepository does.
	 */
	public com.ralnoro.services.information.RepositoryInterface getRepository()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
			return ((com.ralnoro.services.information.RepositoryInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply without a cast, since the declared type is Object. Any type check is left
	 * to the caller.
	 */
	public Object getRepositoryEntity()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
			return ($result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looks up a subfolder by name and casts the reply to FolderInterface. A null reply comes back
	 * as null.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface getSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getSubfolderMethod, new Object[] {name}, 7425976512976729363L);
			return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to a raw List, with nothing sent.
	 */
	public java.util.List getSubfolders()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getSubfoldersMethod, null, -137746283044323391L);
			return ((java.util.List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to Integer and unboxes it. A null reply throws NullPointerException at
	 * intValue. Since that happens inside the try, the RuntimeException catch rethrows it instead
	 * of wrapping it.
	 */
	public int getTotalNumberOfItems()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTotalNumberOfItemsMethod, null, -7302201203350212350L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes an Integer reply into int and declares only RemoteException. A non-Integer reply
	 * fails with ClassCastException.
	 */
	public int getTrackingId()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the String reply and declares only RemoteException.
	 */
	public String getType()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends action and unboxes a Boolean reply. A null reply fails with NullPointerException
	 * rather than being read as false.
	 */
	public boolean isAuthorized(String action)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, isAuthorizedMethod, new Object[] {action}, -7458754144697034750L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes level as Integer and places it before category. For example, isLoggingEnabled(2, "io")
	 * sends {Integer 2, "io"} and turns the Boolean reply into a boolean.
	 */
	public boolean isLoggingEnabled(int level, String category)
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, isLoggingEnabledMethod, new Object[] {new Integer(level), category}, 2969419144513885340L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes level and sends four elements in the order level, category, message, cause. A null
	 * cause is sent as null. Every log call is a full round trip to the remote object.
	 */
	public void logMessage(int level, String category, String message, Throwable cause)
		throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, logMessageMethod, new Object[] {new Integer(level), category, message, cause}, 906756488655417102L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-String overload that sends through makeSubfolderMethod. The two-String form further down
	 * uses methodMakeSubfolder, a different field resolved on FolderInterface.
	 */
	public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, makeSubfolderMethod, new Object[] {name}, 129479421446078930L);
			return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes mode as Integer and sends mode, name and replacement. IllegalArgumentException is
	 * unchecked and passes through the first catch. With no ServiceException declared, other
	 * checked exceptions are wrapped.
	 */
	public String mapNameToFilesystem(int mode, String name, String replacement)
		throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, mapNameToFilesystemMethod, new Object[] {new Integer(mode), name, replacement}, -2603739859729675193L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Packs its arguments like mapNameToFilesystem, with url in the second slot, and also declares
	 * and rethrows ServiceException.
	 */
	public String mapUrlToFilesystem(int mode, String url, String replacement)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, mapUrlToFilesystemMethod, new Object[] {new Integer(mode), url, replacement}, 6144668774629123352L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the target folder. Nothing is returned, unlike copyTo, which returns a
	 * MetadataInterface.
	 */
	public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, moveToMethod, new Object[] {folder}, -2034902831626191285L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares ServiceException and returns the reply as an uncast Object.
	 */
	public Object newServiceObject()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
			return ($result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends no arguments. Nothing is fetched into this stub, which holds no state besides its
	 * reference.
	 */
	public void refresh()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, refreshMethod, null, -1839555486148286050L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of addAccessControl with the same parameter type, sent through its own Method
	 * and hash.
	 */
	public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removeAccessControlMethod, new Object[] {ace}, -1527077961722529729L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only the extension name, whereas addExtension sends name, value and type.
	 */
	public void removeExtension(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removeExtensionMethod, new Object[] {name}, -2243322018182452874L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards item through removeItemMethod on FolderInterface, kept apart from deleteItemMethod.
	 */
	public void removeItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removeItemMethod, new Object[] {item}, 4722294790840837836L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, unlike addKeyword. A checked exception other than
	 * RemoteException is therefore wrapped here, while addKeyword would rethrow a ServiceException
	 * as itself.
	 */
	public void removeKeyword(String keyword)
		throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removeKeywordMethod, new Object[] {keyword}, -2945422562335956220L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors addPermissions: the two lists are sent as two elements, and the stub checks neither
	 * of them.
	 */
	public void removePermissions(java.util.List identities, java.util.List permissions)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removePermissionsMethod, new Object[] {identities, permissions}, -1430451686368349931L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a name, as deleteSubfolder does. The two differ only in the Method and hash that
	 * travel with the call.
	 */
	public void removeSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, removeSubfolderMethod, new Object[] {name}, -740700155480035133L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends rollback with a null argument array. It declares ServiceException, like commit.
	 */
	public void rollback()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the description string and declares only RemoteException.
	 */
	public void setDescription(String description)
		throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setDescriptionMethod, new Object[] {description}, 1187524813690193809L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends folderType as a String and rethrows ServiceException unchanged.
	 */
	public void setFolderType(String folderType)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setFolderTypeMethod, new Object[] {folderType}, -7787676360753664499L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares the unchecked IllegalStateException, which passes through, and no ServiceException.
	 * Other checked exceptions are wrapped.
	 */
	public void setGUID(String guid)
		throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setGUIDMethod, new Object[] {guid}, -8022097097633271269L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole List as one argument. If it is not a remote object, it is serialized, so the
	 * caller's later edits to the list do not reach the server.
	 */
	public void setKeywords(java.util.List keywords)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setKeywordsMethod, new Object[] {keywords}, -1309350114524522354L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends name and declares only RemoteException.
	 */
	public void setName(String name)
		throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setNameMethod, new Object[] {name}, 1344297395548290975L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends identity and then permission, matching setPermissionMethod's parameter order.
	 * getPermission takes the same two types and returns a PermissionInterface.
	 */
	public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setPermissionMethod, new Object[] {identity, permission}, -2638986286967711250L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the list as a single element of the argument array.
	 */
	public void setRemarksList(java.util.List remarks)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setRemarksListMethod, new Object[] {remarks}, 3751382643998809091L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a RepositoryInterface. IllegalStateException passes through unchanged, and other
	 * checked exceptions are wrapped.
	 */
	public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
		throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, setRepositoryMethod, new Object[] {repository}, 120275404863820594L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to MetadataInterface. This may be a different object from the one
	 * this stub points at; if it is a stub, calls on it use its own reference.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends update with a null argument array. Declared failures are ServiceException and
	 * RemoteException.
	 */
	public void update()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, updateMethod, null, 1280084423979775606L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Sends value0 and then value1 as the two String parameters of addAttribute on
     * MetadataInterface. Both are carried as is, including null.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The Method fields in this group are resolved through class literals in the second
            // part of the static block, not through loadClass.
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
     * Sends the whole Map as one argument. A non-remote map is serialized, so the server receives
     * its entries as they were at the moment of the call.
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
     * methodAddChild is resolved on PublicObjectContainerInterface through a class literal. The
     * child is sent as the only argument.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddChild, new Object[] { value0 }, -6170913082888018538L);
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
     * Forwards one DocumentInterface. removeDocument and setDocuments handle the same kind of
     * value through separate calls.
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
     * Forwards one GroupInterface. getGroups and setGroups work on the whole list.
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
     * Forwards one SoftwareComponentInterface. removeImplementor and getImplementors are its
     * counterparts.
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
     * PropertyInterface overload that sends through methodAddObjectProperty. The four-String
     * overload below uses a separate field.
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
     * Sends value0 to value3 in order as four Strings through
     * methodAddObjectPropertyStringStringStringString. Their order must match the four String
     * parameters resolved for that Method.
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
     * Sends a String and then a ProcessorInterface. The Method is resolved on
     * PublicObjectInterface, and getProcessorInterface reads a value back by String.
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
     * Forwards one BaseOMRPromptInterface. setPrompt sends a single prompt, and setPrompts sends a
     * List.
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
     * Forwards one PropertySetInterface and declares ServiceException.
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
     * Forwards one Responsibility. removeResponsibleParty and getResponsibleParties are its
     * counterparts.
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
     * Declares only RemoteException, so there is no ServiceException catch. The argument is a
     * MetadataInterface, sent as its stub if it is an exported remote object.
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
     * Forwards one MetadataInterface and declares ServiceException, unlike addTransactionListener,
     * which takes the same type.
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
     * Sends checkin with no arguments. checkin, checkout and uncheckout are separate operations,
     * and any order they need is kept by the remote object.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // A null argument array is passed here and in every other no-argument method of this
            // group.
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
     * Sends checkout with no arguments and rethrows ServiceException unchanged.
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
     * Sends one String and unboxes an Integer reply. A null reply fails with NullPointerException,
     * which is rethrown unchanged.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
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
     * Sends one attribute name. deleteAttributes sends a List in a single call instead.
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
     * Sends the List as one element, so the whole batch costs one round trip.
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
     * Declares only RemoteException. isDestroyed reads the related flag through its own call.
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
     * Sends one String and casts the reply to String. A null reply is returned as null.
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
     * Casts the reply to a raw java.util.Map. Keys and values are not checked until the caller
     * uses them.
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
     * No-argument overload that sends through methodGetChildren and returns a raw List.
     */
    public java.util.List getChildren()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetChildren, null, -959599642688700452L);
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
     * One-String overload that sends through methodGetChildrenString. The String is sent as given.
     */
    public java.util.List getChildren(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetChildrenString, new Object[] { value0 }, -7516628806672210400L);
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
     * Casts the reply to PublicObjectContainerInterface. The Method is resolved on
     * PublicObjectInterface.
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
     * Resolved on FolderInterface. The reply is cast to Date, and setContentCreateDate sends one.
     */
    public java.util.Date getContentCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContentCreateDate, null, -6786159478504750201L);
            return ((java.util.Date) result);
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
     * Casts the reply to ContentInfo. The Method comes from FolderInterface.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContentInfo, null, 5315328307505373182L);
            return ((com.ralnoro.services.information.ContentInfo) result);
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
     * Casts the reply to Date, paired with setContentModifyDate.
     */
    public java.util.Date getContentModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContentModifyDate, null, -2539239537873965391L);
            return ((java.util.Date) result);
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
     * Returns a raw List. addDocument and removeDocument change single entries.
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
     * Returns a raw List. setGroups sends a whole List.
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
     * Resolved on PublicObjectInterface. The reply is cast to String.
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
     * Returns the reply cast to a raw List.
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
     * Casts the reply to String. A null reply is returned as null.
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
     * Returns a raw List. addObjectProperty has two overloads that add single entries.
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
     * Casts the reply to java.net.URI, which is serializable, so the caller gets its own instance.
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
     * Returns a raw List. getVersion takes a String and returns a MetadataInterface.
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
     * Casts the reply to PropertyGroupInterface. setPrimaryPropertyGroup sends one.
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
     * Sends one String and casts the reply to ProcessorInterface. The Method is resolved on
     * PublicObjectInterface.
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
     * Casts the reply to BaseOMRPromptInterface.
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
     * Returns a raw List. setPrompts sends a whole List.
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
     * Casts the reply to PropertyBagInterface. updateFromBag sends one.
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
     * Returns the reply cast to a raw List.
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
     * Declares only RemoteException and returns the String reply.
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
     * Returns a raw List. addResponsibleParty and removeResponsibleParty change single entries.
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
     * Unboxes an Integer reply into int and declares only RemoteException. A null reply gives
     * NullPointerException.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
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
     * Casts the reply to TypeDescriptorInterface. The Method is resolved on PublicObjectInterface.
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
     * Casts the reply to UsageVersion and declares only RemoteException.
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
     * Returns a raw List. addUsedByPrototype and removeUsedByPrototype change single entries.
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
     * Casts the reply to MetadataInterface. setUsingPrototype sends one.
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
     * Sends one String and casts the reply to MetadataInterface. A null reply is returned as null.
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
     * Sends value0 and then value1 and unboxes a Boolean reply. The Method is resolved on
     * FolderInterface with two String parameters.
     */
    public boolean hasDuplicate(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodHasDuplicate, new Object[] { value0, value1 }, -2389882877093995115L);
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
     * Sends one String and unboxes a Boolean reply. A null reply fails with NullPointerException
     * rather than reading as false.
     */
    public boolean hasDuplicateSubfolder(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodHasDuplicateSubfolder, new Object[] { value0 }, -5634004295841982079L);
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
     * Declares only RemoteException and unboxes a Boolean reply.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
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
     * Declares only RemoteException and unboxes a Boolean reply. setDeleted is its counterpart
     * call.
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
     * Unboxes a Boolean reply. destroy is a separate call with no reply.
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
     * Resolved on FolderInterface. Unboxes a Boolean reply and declares ServiceException.
     */
    public boolean isEmpty()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsEmpty, null, 9136275027625107786L);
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
     * Sends one MetadataInterface and unboxes a Boolean reply.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsItemNameUnique, new Object[] { value0 }, 7445647601380543464L);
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
     * Declares ServiceException and unboxes a Boolean reply. A RemoteException, rather than false,
     * is what reports a failed call.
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
     * Declares only RemoteException and unboxes a Boolean reply.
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
     * Two-String overload that sends through methodMakeSubfolder. value0 and value1 keep their
     * order, and the reply is cast to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodMakeSubfolder, new Object[] { value0, value1 }, 5537893692965229582L);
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
     * Resolved on FolderInterface. Unboxes a Boolean reply.
     */
    public boolean moveMembersOnOverflow()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodMoveMembersOnOverflow, null, -3017997695512880933L);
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
     * Sends two Strings and casts the reply to PublicObjectInterface. The Method is resolved on
     * PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodNewChild, new Object[] { value0, value1 }, -3696326007031627645L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectInterface) result);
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
     * Forwards one PublicObjectInterface, the counterpart of addChild.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveChild, new Object[] { value0 }, -1840772696487831432L);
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
     * Forwards one DocumentInterface, the counterpart of addDocument.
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
     * Forwards one GroupInterface, the counterpart of addGroup.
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
     * Forwards one SoftwareComponentInterface, the counterpart of addImplementor.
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
     * Forwards one PropertyInterface. It has no four-String form, unlike addObjectProperty.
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
     * Forwards one BaseOMRPromptInterface, the counterpart of addPrompt.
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
     * Forwards one PropertySetInterface, the counterpart of addPropertySet.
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
     * Forwards one Responsibility, the counterpart of addResponsibleParty.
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
     * Forwards one MetadataInterface, the counterpart of addUsedByPrototype.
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
     * Sends value0 and then value1 as two Strings. It differs from addAttribute only in the Method
     * and hash sent.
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
     * Sends the Map as one element. Like addAttributes, a non-remote map is serialized.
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
     * Sends one Date, serialized, so later changes to the caller's Date are not seen remotely.
     */
    public void setContentCreateDate(java.util.Date value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetContentCreateDate, new Object[] { value0 }, -3026614709938785542L);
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
     * Sends one Date through the FolderInterface Method for setContentModifyDate.
     */
    public void setContentModifyDate(java.util.Date value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetContentModifyDate, new Object[] { value0 }, -5147168707197780719L);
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
     * Declares only RemoteException and sends no arguments.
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
     * Sends the whole List as one argument.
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
     * Sends a List. getExtensions returns one.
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
     * Sends a List. getGroups returns one.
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
     * Sends a List. getObjectProperties returns one.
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
     * Forwards one PropertyGroupInterface.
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
     * Forwards one BaseOMRPromptInterface, the single-value form of setPrompts.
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
     * Sends a List of prompts as one argument.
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
     * Forwards one MetadataInterface. getUsingPrototype reads it back.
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
     * Casts the reply to byte[]. Arrays are serialized, so the caller owns the bytes it receives.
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
     * Declares only RemoteException. The argument is a MetadataInterface.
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
     * Sends no arguments and rethrows ServiceException.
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
     * Forwards one PropertyBagInterface. getPropertyBag returns one.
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
     * Sends no arguments. getVersion and getPreviousVersionNames read by separate calls.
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


	// Method structures for every remote method.

	private static java.lang.reflect.Method addMethod;					// add() <7442693827464960371>;
	/**
	 * The fields from here to updateMethod are set once by the first part of the static block and
	 * only read afterwards, each by its matching stub method as the Method argument of ref.invoke.
	 */
	private static java.lang.reflect.Method addAccessControlMethod;		// addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface) <-1959013048160515739>;
	private static java.lang.reflect.Method addExtensionMethod;			// addExtension(String, String, String) <-8576251689251054743>;
	private static java.lang.reflect.Method addItemMethod;				// addItem(com.ralnoro.services.information.metadata.MetadataInterface) <1318004444555907147>;
	private static java.lang.reflect.Method addKeywordMethod;			// addKeyword(String) <4441610229541387665>;
	private static java.lang.reflect.Method addNewItemMethod;			// addNewItem(String, String) <-4082275052932016335>;
	private static java.lang.reflect.Method addPermissionsMethod;		// addPermissions(java.util.List, java.util.List) <4266949707165814556>;
	private static java.lang.reflect.Method addRemarkMethod;			// addRemark(com.ralnoro.services.information.metadata.RemarksInterface) <1300461909816599354>;
	private static java.lang.reflect.Method addSubfolderMethod;			// addSubfolder(com.ralnoro.services.information.metadata.FolderInterface) <-2299804324852573816>;
	private static java.lang.reflect.Method commitMethod;				// commit() <8461082169793485964>;
	private static java.lang.reflect.Method copyToMethod;				// copyTo(com.ralnoro.services.information.metadata.FolderInterface, String) <-8693026299199155888>;
	private static java.lang.reflect.Method deleteMethod;				// delete() <5524676105212060426>;
	private static java.lang.reflect.Method deleteItemMethod;			// deleteItem(com.ralnoro.services.information.metadata.MetadataInterface) <-237655255180519283>;
	private static java.lang.reflect.Method deleteSubfolderMethod;		// deleteSubfolder(String) <6688590737044009946>;
	private static java.lang.reflect.Method getAccessControlsMethod;	// getAccessControls() <2025869076689622458>;
	private static java.lang.reflect.Method getAuthorizedActionsMethod;	// getAuthorizedActions() <-6667902414207561822>;
	private static java.lang.reflect.Method getCreateDateMethod;		// getCreateDate() <8951706297049082161>;
	private static java.lang.reflect.Method getDescriptionMethod;		// getDescription() <6422245352532609268>;
	private static java.lang.reflect.Method getEntityKeyMethod;			// getEntityKey() <-4451258846044427579>;
	private static java.lang.reflect.Method getEntityURLMethod;			// getEntityURL() <-7922427105319074282>;
	private static java.lang.reflect.Method getExtensionsMethod;		// getExtensions() <-6484744825045916060>;
	private static java.lang.reflect.Method getFolderTypeMethod;		// getFolderType() <82485119353721794>;
	private static java.lang.reflect.Method getGUIDMethod;				// getGUID() <3260985488095191836>;
	private static java.lang.reflect.Method getIdentitiesMethod;		// getIdentities() <3284329200960785564>;
	private static java.lang.reflect.Method getItemMethod;				// getItem(String) <4163538316302492373>;
	private static java.lang.reflect.Method getItemByClassMethod;		// getItemByClass(String, java.lang.Class) <1826641818706392452>;
	private static java.lang.reflect.Method getItemByTypeMethod;		// getItemByType(String, String) <-3051022734743352874>;
	private static java.lang.reflect.Method getItemSublistMethod;		// getItemSublist(int, int) <-7077934152128504106>;
	/**
	 * Separate field for the three-argument overload. getItemSublist(int, int, String) passes this
	 * one, not getItemSublistMethod.
	 */
	private static java.lang.reflect.Method getItemSublistWithFilterMethod;	// getItemSublist(int, int, String) <2883209696978963991>;
	private static java.lang.reflect.Method getItemsMethod;				// getItems() <-5479756850677035350>;
	private static java.lang.reflect.Method getItemsByClassMethod;		// getItemsByClass(java.lang.Class) <-8715157264329806954>;
	private static java.lang.reflect.Method getItemsByTypeMethod;		// getItemsByType(String) <6864106479745156699>;
	/**
	 * Resolved on MetadataInterface. getKeywords is one of the calls that declares only
	 * RemoteException.
	 */
	private static java.lang.reflect.Method getKeywordsMethod;			// getKeywords() <-232382517811083357>;
	private static java.lang.reflect.Method getModifyDateMethod;		// getModifyDate() <-6340275859991883193>;
	private static java.lang.reflect.Method getNameMethod;				// getName() <6317137956467216454>;
	private static java.lang.reflect.Method getParentMethod;			// getParent() <-2900055588143422843>;
	private static java.lang.reflect.Method getParentPathMethod;		// getParentPath(String) <7561765735949755548>;
	private static java.lang.reflect.Method getParentsMethod;			// getParents() <-571488120429575443>;
	private static java.lang.reflect.Method getPathMethod;				// getPath() <-5251162632552855607>;
	/**
	 * Holds the one-String getPath overload, resolved on MetadataInterface. getPathMethod holds
	 * the no-argument overload from FolderInterface.
	 */
	private static java.lang.reflect.Method getPathByNameMethod;		// getPath(String) <-7796083542636641799>;
	private static java.lang.reflect.Method getPathUrlMethod;			// getPathUrl() <-5852690016123371910>;
	/**
	 * Holds the one-String getPathUrl overload. getPathUrlMethod holds the no-argument one.
	 */
	private static java.lang.reflect.Method getPathUrlByPathMethod;		// getPathUrl(String) <1313704443948581275>;
	private static java.lang.reflect.Method getPathsMethod;				// getPaths(String) <4691299650759510396>;
	private static java.lang.reflect.Method getPermissionMethod;		// getPermission(com.ralnoro.services.information.metadata.IdentityInterface, com.ralnoro.services.security.PermissionInterface) <-3552837499407280324>;
	private static java.lang.reflect.Method getPermissionsMethod;		// getPermissions(com.ralnoro.services.information.metadata.IdentityInterface) <-1111078348527248939>;
	/**
	 * Holds the overload with an extra String[] parameter. getPermissionsMethod holds the
	 * single-argument one.
	 */
	private static java.lang.reflect.Method getPermissionsWithNamesMethod;	// getPermissions(com.ralnoro.services.information.metadata.IdentityInterface, String[]) <2644692351012011472>;
	private static java.lang.reflect.Method getRemarksListMethod;		// getRemarksList() <-2226885436011130726>;
	private static java.lang.reflect.Method getReposIdMethod;			// getReposId() <-6821354962582609225>;
	private static java.lang.reflect.Method getReposKeyMethod;			// getReposKey() <-129831054376263649>;
	private static java.lang.reflect.Method getRepositoryMethod;		// getRepository() <-111660984176700213>;
	private static java.lang.reflect.Method getRepositoryEntityMethod;	// getRepositoryEntity() <7600504658432399519>;
	private static java.lang.reflect.Method getSubfolderMethod;			// getSubfolder(String) <311806701885225692>;
	private static java.lang.reflect.Method getSubfoldersMethod;		// getSubfolders() <-137746283044323391>;
	private static java.lang.reflect.Method getTotalNumberOfItemsMethod;	// getTotalNumberOfItems() <-7302201203350212350>;
	private static java.lang.reflect.Method getTrackingIdMethod;		// getTrackingId() <-525969323502907592>;
	private static java.lang.reflect.Method getTypeMethod;				// getType() <6339767745089472097>;
	private static java.lang.reflect.Method isAuthorizedMethod;			// isAuthorized(String) <-7458754144697034750>;
	private static java.lang.reflect.Method isLoggingEnabledMethod;		// isLoggingEnabled(int, String) <2969419144513885340>;
	private static java.lang.reflect.Method logMessageMethod;			// logMessage(int, String, String, java.lang.Throwable) <906756488655417102>;
	/**
	 * One-String makeSubfolder. The two-String overload uses methodMakeSubfolder further down.
	 */
	private static java.lang.reflect.Method makeSubfolderMethod;		// makeSubfolder(String) <-1592719522784438389>;
	private static java.lang.reflect.Method mapNameToFilesystemMethod;	// mapNameToFilesystem(int, String, String) <-2603739859729675193>;
	private static java.lang.reflect.Method mapUrlToFilesystemMethod;	// mapUrlToFilesystem(int, String, String) <6144668774629123352>;
	private static java.lang.reflect.Method moveToMethod;				// moveTo(com.ralnoro.services.information.metadata.FolderInterface) <7580459055171175779>;
	private static java.lang.reflect.Method newServiceObjectMethod;		// newServiceObject() <-1437652691020425890>;
	private static java.lang.reflect.Method refreshMethod;				// refresh() <-1839555486148286050>;
	private static java.lang.reflect.Method removeAccessControlMethod;	// removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface) <-1862049023385373997>;
	private static java.lang.reflect.Method removeExtensionMethod;		// removeExtension(String) <-2243322018182452874>;
	private static java.lang.reflect.Method removeItemMethod;			// removeItem(com.ralnoro.services.information.metadata.MetadataInterface) <6453807741325920756>;
	private static java.lang.reflect.Method removeKeywordMethod;		// removeKeyword(String) <-2945422562335956220>;
	private static java.lang.reflect.Method removePermissionsMethod;	// removePermissions(java.util.List, java.util.List) <-1430451686368349931>;
	private static java.lang.reflect.Method removeSubfolderMethod;		// removeSubfolder(String) <-740700155480035133>;
	private static java.lang.reflect.Method rollbackMethod;				// rollback() <-2202008398766919932>;
	private static java.lang.reflect.Method setDescriptionMethod;		// setDescription(String) <1187524813690193809>;
	private static java.lang.reflect.Method setFolderTypeMethod;		// setFolderType(String) <-7787676360753664499>;
	private static java.lang.reflect.Method setGUIDMethod;				// setGUID(String) <-8022097097633271269>;
	private static java.lang.reflect.Method setKeywordsMethod;			// setKeywords(java.util.List) <-1309350114524522354>;
	private static java.lang.reflect.Method setNameMethod;				// setName(String) <1344297395548290975>;
	private static java.lang.reflect.Method setPermissionMethod;		// setPermission(com.ralnoro.services.information.metadata.IdentityInterface, com.ralnoro.services.security.PermissionInterface) <3407969378909405818>;
	private static java.lang.reflect.Method setRemarksListMethod;		// setRemarksList(java.util.List) <3751382643998809091>;
	private static java.lang.reflect.Method setRepositoryMethod;		// setRepository(com.ralnoro.services.information.RepositoryInterface) <-590793409437549854>;
	private static java.lang.reflect.Method startTransactionMethod;		// startTransaction() <-689457942801763159>;
	private static java.lang.reflect.Method updateMethod;				// update() <1280084423979775606>;
    /**
     * The fields from here to methodVersion are set by the second part of the static block. Each
     * is looked up in its own try, using class literals.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddChild;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * Four-String overload of addObjectProperty, kept apart from methodAddObjectProperty, which
     * takes a PropertyInterface.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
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
    /**
     * No-argument getChildren, resolved on PublicObjectContainerInterface.
     */
    private static Method methodGetChildren;
    /**
     * One-String overload of getChildren.
     */
    private static Method methodGetChildrenString;
    private static Method methodGetContainer;
    private static Method methodGetContentCreateDate;
    private static Method methodGetContentInfo;
    private static Method methodGetContentModifyDate;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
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
    private static Method methodHasDuplicate;
    private static Method methodHasDuplicateSubfolder;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsEmpty;
    private static Method methodIsItemNameUnique;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    /**
     * Two-String makeSubfolder, resolved on FolderInterface. The one-String form uses
     * makeSubfolderMethod.
     */
    private static Method methodMakeSubfolder;
    private static Method methodMoveMembersOnOverflow;
    private static Method methodNewChild;
    private static Method methodRemoveChild;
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
    private static Method methodSetContentCreateDate;
    private static Method methodSetContentModifyDate;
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


	// Lazily loaded classes of the remote interfaces and of their parameter types.

	static Class metadataInterfaceClass;
	/**
	 * These Class fields start null and are filled the first time the first part of the static
	 * block needs each of them. They are package-private and not final, and in this class only the
	 * static block reads them.
	 */
	static Class accessControlEntryInterfaceClass;
	/**
	 * Loaded on first use and reused for every String parameter in the first group of lookups.
	 */
	static Class stringClass;
	static Class folderInterfaceClass;
	static Class listClass;
	static Class remarksInterfaceClass;
	static Class contentTypesInterfaceClass;
	/**
	 * Holds java.lang.Class itself, the parameter type of getItemByClass and getItemsByClass.
	 */
	static Class classClass;
	/**
	 * Used by the three lookups that resolve on SolutionsFolderInterface: the two getItemSublist
	 * overloads and getTotalNumberOfItems.
	 */
	static Class solutionsFolderInterfaceClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	/**
	 * Filled by loading the JVM binary name of String[], which Class.forName accepts for array
	 * types.
	 */
	static Class stringArrayClass;
	static Class throwableClass;
	/**
	 * Used only for the parameter of setRepository.
	 */
	static Class repositoryInterfaceClass;

	/**
	 * Runs once when the class initializes, before any stub method can run, so every Method field
	 * is set by the time a call is made. The first part loads interfaces by name through
	 * loadClass; the second part uses class literals.
	 */
	static
	{
		// The first try catches only NoSuchMethodException. A NoClassDefFoundError from loadClass
		// is an Error, so it escapes this block directly.
		try
		{
			// The first use of metadataInterfaceClass finds it null, calls loadClass and stores
			// the result. The assignment inside the conditional makes every later line reuse that
			// Class without loading it again.
			addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
			// Parameter types go into a Class array in declaration order. getMethod matches the
			// name plus that exact array, so a changed parameter type in the interface makes this
			// lookup throw.
			addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
			// The same stringClass expression appears three times. Only the first can load the
			// class; the other two see the value it stored.
			addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			// Class.getMethod on an interface also searches its superinterfaces, so addItem may be
			// declared on FolderInterface or on an interface it extends.
			addItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] {metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
			addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			addNewItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
			addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
			addSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] {folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
			// A call to getMethod with only a name selects the overload with no parameters.
			commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
			copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
			deleteItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] {metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
			deleteSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
			// The only lookup resolved on ContentTypesInterface.
			getAuthorizedActionsMethod = (contentTypesInterfaceClass != null ? contentTypesInterfaceClass : (contentTypesInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.ContentTypesInterface"))).getMethod("getAuthorizedActions");
			getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
			getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
			getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
			getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
			getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
			getFolderTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
			getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
			getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
			getItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getItemByClassMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), classClass != null ? classClass : (classClass = loadClass("java.lang.Class"))});
			getItemByTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			// Primitive parameters use int.class directly, because Class.forName cannot load a
			// primitive by name. The matching stub method boxes its int arguments before sending
			// them.
			getItemSublistMethod = (solutionsFolderInterfaceClass != null ? solutionsFolderInterfaceClass : (solutionsFolderInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface"))).getMethod("getItemSublist", new Class[] {int.class, int.class});
			// The filter overload is found by adding the String type after the two int types.
			getItemSublistWithFilterMethod = (solutionsFolderInterfaceClass != null ? solutionsFolderInterfaceClass : (solutionsFolderInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface"))).getMethod("getItemSublist", new Class[] {int.class, int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getItemsMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
			getItemsByClassMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] {classClass != null ? classClass : (classClass = loadClass("java.lang.Class"))});
			getItemsByTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
			getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
			getNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");
			getParentMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent");
			getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
			// getPath is resolved here on FolderInterface, while its one-String overload further
			// down is resolved on MetadataInterface.
			getPathMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
			getPathByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
			getPathUrlByPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
			getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
			// String[] is loaded by its binary name into stringArrayClass, which no other lookup
			// uses.
			getPermissionsWithNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))});
			getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
			getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
			getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
			getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
			getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
			getSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getSubfoldersMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
			// Resolved on SolutionsFolderInterface, like both getItemSublist lookups.
			getTotalNumberOfItemsMethod = (solutionsFolderInterfaceClass != null ? solutionsFolderInterfaceClass : (solutionsFolderInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface"))).getMethod("getTotalNumberOfItems");
			getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
			getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
			isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			// Mixes a primitive int.class with a loaded String class in one parameter array.
			isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			// throwableClass is loaded only here, for the cause parameter of logMessage.
			logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))});
			makeSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
			newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
			refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
			removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
			removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			removeItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] {metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
			removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
			removeSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
			setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			setFolderTypeMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
			setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
			setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
			// repositoryInterfaceClass is loaded only here.
			setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
			startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
			updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
		}
		catch (java.lang.NoSuchMethodException e)
		{
			// If a method is missing from the first part, the rest of the static block is skipped.
			// This Error escapes class initialization, and later attempts to use the class fail
			// with NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
        // Reached only if every lookup in the first part succeeded. Each lookup below has its own
        // try, but every catch throws, so the first missing method still ends initialization.
        try {
            // Class literals are resolved when the surrounding code is linked, so a missing
            // interface type surfaces as a linkage error, not as NoSuchMethodException.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Resolved on PublicObjectContainerInterface, as are getChildren, newChild and
            // removeChild.
            methodAddChild = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new Class[]{com.ralnoro.services.information.publicobject.PublicObjectInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Resolved on PublicObjectInterface, as are getContainer, getIdentifier, getObjectURI,
            // getProcessorInterface and getTypeDescriptor.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // An empty Class array selects the no-parameter overload, the same as passing the name
            // alone.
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
            methodGetChildren = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Adding the String class to the parameter array selects the one-argument overload of
            // getChildren.
            methodGetChildrenString = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Resolved on FolderInterface, as are the other content-date and content-info lookups.
            methodGetContentCreateDate = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetContentInfo = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetContentModifyDate = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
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
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // FolderInterface lookup with two String parameters, matching the two values
            // hasDuplicate sends.
            methodHasDuplicate = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodHasDuplicateSubfolder = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsEmpty = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsItemNameUnique = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Two String parameters select the second makeSubfolder overload. makeSubfolderMethod
            // was already set to the one-String form in the first part.
            methodMakeSubfolder = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodMoveMembersOnOverflow = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodNewChild = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveChild = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new Class[]{com.ralnoro.services.information.publicobject.PublicObjectInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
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
            methodSetContentCreateDate = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new Class[]{java.util.Date.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetContentModifyDate = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new Class[]{java.util.Date.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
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
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The last lookup. Once it succeeds, class initialization completes and every Method
            // field used by the stub methods is set.
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
	}

	/**
	 * Used by the first part of the static block to resolve interface and parameter classes by
	 * name.
	 */
	static Class loadClass(String className)
	{
		try
		{
			// Class.forName with a single argument uses the caller's class loader and initializes
			// the class it loads.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into NoClassDefFoundError with the same
			// message. Because it is an Error, the NoSuchMethodException handler in the static
			// block does not catch it, and it aborts class initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
