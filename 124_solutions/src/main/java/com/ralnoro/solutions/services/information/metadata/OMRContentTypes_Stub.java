package com.ralnoro.solutions.services.information.metadata;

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
	 * Stubs are serialised when passed between JVMs. Both sides must agree on this value, or
	 * deserialising the stub fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Constructs a stub object. Required by RMI.
	 *
	 * @param  ref  the RemoteRef that will handle calls
	 */
	public OMRContentTypes_Stub(java.rmi.server.RemoteRef ref)
	{
		// RemoteStub keeps the reference in the protected field ref, which every method below uses
		// to send its call.
		super(ref);
	}

	public void add()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The long literal is the RMI method hash. The server's skeleton-less dispatch uses it
			// to find the method, so it must equal the hash the server computes from the method
			// name and descriptor. A null argument array is how a call with no parameters is sent.
			ref.invoke(this, addMethod, null, 7442693827464960371L);
		}
		catch (RuntimeException e)
		{
			// Unchecked exceptions are rethrown before the general Exception catch, so they reach
			// the caller unwrapped. This clause must stay first.
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			// RemoteException is declared by every method, so it passes through as is. It covers
			// network failures and server-side RMI errors.
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			// ServiceException is declared by this method, so a server-side ServiceException
			// reaches the caller with its own type.
			throw e;
		}
		catch (Exception e)
		{
			// Any remaining checked exception is not declared by this method, so it is wrapped.
			// The cause keeps the server's exception for the caller to inspect.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The argument array holds exactly the parameters in declaration order. The server
			// unmarshals them against the parameter types of addAccessControlMethod.
			ref.invoke(this, addAccessControlMethod, new Object[] {ace}, -1959013048160515739L);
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

	public void addExtension(String name, String value, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The three strings are sent in the order name, value, type. Swapping them here
			// silently changes the meaning on the server, since all three have the same type.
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

	public void addItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The item is serialised, or passed as a remote reference if it is exported, according
			// to standard RMI rules for arguments.
			ref.invoke(this, addItemMethod, new Object[] {item}, 1318004444555907147L);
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

	public void addKeyword(String keyword)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A null keyword is marshalled as null. Any check on it happens on the server.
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

	public com.ralnoro.services.information.metadata.MetadataInterface addNewItem(String name, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The return value is unmarshalled using the return type of addNewItemMethod, then
			// cast. A result that is not a MetadataInterface would throw ClassCastException, which
			// passes through the RuntimeException clause.
			Object $result = ref.invoke(this, addNewItemMethod, new Object[] {name, type}, -4082275052932016335L);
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

	public void addPermissions(java.util.List identities, java.util.List permissions)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Both lists are sent as given. The server decides how identities and permissions pair
			// up; this stub does not check that the lists have equal sizes.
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

	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// One remark per call. setRemarksList replaces the whole list instead.
			ref.invoke(this, addRemarkMethod, new Object[] {remark}, 1300461909816599354L);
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

	public void addSubfolder(com.ralnoro.services.information.metadata.FolderInterface folder)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The folder argument crosses the wire like any other argument. Whether it is copied
			// or referenced depends on whether it is exported.
			ref.invoke(this, addSubfolderMethod, new Object[] {folder}, -2299804324852573816L);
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

	public void commit()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// commit takes no arguments, so the argument array is null.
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

	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns the copy the server made. The receiver of the call is the object this stub
			// refers to.
			Object $result = ref.invoke(this, copyToMethod, new Object[] {folder, name}, -8693026299199155888L);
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

	public void delete()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// delete has no arguments and no result. Failures arrive only as exceptions.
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

	public void deleteItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// deleteItem and removeItem are separate remote methods with different hashes, even
			// though both take one MetadataInterface.
			ref.invoke(this, deleteItemMethod, new Object[] {item}, -237655255180519283L);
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

	public void deleteSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// deleteSubfolder and removeSubfolder both take a name but are distinct remote
			// operations with distinct hashes.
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

	public java.util.List getAccessControls()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The List is whatever the server returned, after deserialisation. It is a local copy,
			// so changing it does not change the server's state.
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

	public java.util.List getAuthorizedActions()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// This call goes through the ContentTypesInterface lookup. It is the only method here
			// resolved on that interface.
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

	public java.util.Date getCreateDate()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The Date arrives as a deserialised copy. Changing it does not affect the remote
			// object.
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

	public String getDescription()
		throws java.rmi.RemoteException
	{
		try
		{
			// getDescription declares only RemoteException. A ServiceException thrown on the
			// server is checked and undeclared here, so it ends up wrapped in UnexpectedException.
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

	public String getEntityKey()
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// IllegalStateException is declared but unchecked, so it is rethrown by the
			// RuntimeException clause, not by a clause of its own.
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

	public String getEntityURL()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The URL is returned as a plain String. No parsing happens on the client.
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

	public java.util.List getExtensions()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same handling as the other list getters: the result is a local copy.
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

	public String getFolderType()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Resolved on FolderInterface.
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

	public String getGUID()
		throws java.rmi.RemoteException
	{
		try
		{
			// getGUID declares no ServiceException, so a server ServiceException becomes
			// UnexpectedException here.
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

	public java.util.List getIdentities()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Identities are returned as a List of whatever types the server put in it. The raw
			// type gives no element check.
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

	public com.ralnoro.services.information.metadata.MetadataInterface getItem(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Resolved on FolderInterface by name only. getItemByClass and getItemByType narrow
			// the same lookup.
			Object $result = ref.invoke(this, getItemMethod, new Object[] {name}, 4163538316302492373L);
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

	public com.ralnoro.services.information.metadata.MetadataInterface getItemByClass(String name, java.lang.Class itemClass)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The Class argument is serialised by name. The receiving JVM must be able to load
			// that class, or unmarshalling fails there.
			Object $result = ref.invoke(this, getItemByClassMethod, new Object[] {name, itemClass}, 1826641818706392452L);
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

	public com.ralnoro.services.information.metadata.MetadataInterface getItemByType(String name, String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same as getItem, with a type string added. Both strings are sent in the order name,
			// type.
			Object $result = ref.invoke(this, getItemByTypeMethod, new Object[] {name, type}, -3051022734743352874L);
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

	public java.util.List getItemSublist(int start, int count)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// RemoteRef.invoke takes Object arguments, so start and count are boxed. The server
			// unboxes them against int parameters. The range checks on start and count are not
			// made here.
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

	public java.util.List getItemSublist(int start, int count, String filter)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same boxing as the two-argument form. The filter is the third element, and null is
			// sent as null.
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

	public java.util.List getItems()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns every item. The sublist methods return a window of the same collection.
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

	public java.util.List getItemsByClass(java.lang.Class itemClass)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The Class argument must be loadable on the server side, as for getItemByClass.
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

	public java.util.List getItemsByType(String type)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Filters by a type string, not a Class, so no class loading is needed on the server.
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

	public java.util.List getKeywords()
		throws java.rmi.RemoteException
	{
		try
		{
			// Declares only RemoteException. Checked server exceptions other than RemoteException
			// are wrapped.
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

	public java.util.Date getModifyDate()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The modify date comes back as a copy, like getCreateDate.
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

	public String getName()
		throws java.rmi.RemoteException
	{
		try
		{
			// No ServiceException is declared, so the catch list leaves it out.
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

	public com.ralnoro.services.information.metadata.FolderInterface getParent()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Resolved on FolderInterface. The result is a stub or a copy according to how the
			// server exports it.
			Object $result = ref.invoke(this, getParentMethod, null, -2900055588143422843L);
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

	public String getParentPath(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The separator is passed through, and the path is joined on the server.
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

	public java.util.List getParents()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns all parents, where getParent returns one folder.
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

	public String getPath()
		throws java.rmi.RemoteException
	{
		try
		{
			// getPath with no arguments is the FolderInterface method. Only RemoteException is
			// declared.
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

	public String getPath(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Uses getPathByNameMethod, the MetadataInterface overload with a separator, and its
			// own hash.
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

	public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// PathUrl must be serialisable, or visible as a remote type, for this return to
			// unmarshal.
			Object $result = ref.invoke(this, getPathUrlMethod, null, -5852690016123371910L);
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

	public com.ralnoro.services.information.metadata.PathUrl getPathUrl(String path)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// The path argument selects this overload, so its hash differs from the no-argument
			// getPathUrl.
			Object $result = ref.invoke(this, getPathUrlByPathMethod, new Object[] {path}, 1313704443948581275L);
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

	public java.util.List getPaths(String separator)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns possibly several paths, joined with the given separator.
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

	public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Both arguments are sent in the order identity, permission.
			Object $result = ref.invoke(this, getPermissionMethod, new Object[] {identity, permission}, -3552837499407280324L);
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

	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The single-argument overload. The String[] form uses getPermissionsWithNamesMethod.
			Object $result = ref.invoke(this, getPermissionsMethod, new Object[] {identity}, -1111078348527248939L);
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

	public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, String[] permissionNames)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The String[] is serialised whole. Later changes to the caller's array after the call
			// do not reach the server.
			Object $result = ref.invoke(this, getPermissionsWithNamesMethod, new Object[] {identity, permissionNames}, 2644692351012011472L);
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

	public java.util.List getRemarksList()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The list replaces nothing. Use setRemarksList to replace.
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

	public String getReposId()
		throws java.rmi.RemoteException
	{
		try
		{
			// No ServiceException is declared, so it is wrapped if the server throws one.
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

	public String getReposKey()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Declares ServiceException, unlike getReposId.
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

	public com.ralnoro.services.information.RepositoryInterface getRepository()
		throws java.rmi.RemoteException
	{
		try
		{
			// The repository is returned as it was marshalled: a stub if exported, otherwise a
			// copy.
			Object $result = ref.invoke(this, getRepositoryMethod, null, -111660984176700213L);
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

	public Object getRepositoryEntity()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
			// Typed as Object, so no cast is made. Callers must cast the result themselves.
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

	public com.ralnoro.services.information.metadata.FolderInterface getSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Lookup by name. makeSubfolder creates one instead.
			Object $result = ref.invoke(this, getSubfolderMethod, new Object[] {name}, 311806701885225692L);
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

	public java.util.List getSubfolders()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns all subfolders as a List.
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

	public int getTotalNumberOfItems()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTotalNumberOfItemsMethod, null, -7302201203350212350L);
			// A primitive return arrives boxed. Casting to Integer and unboxing restores the int.
			// The server must return an Integer here.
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

	public int getTrackingId()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L);
			// Same unboxing as getTotalNumberOfItems.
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

	public String getType()
		throws java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
			// No ServiceException is declared.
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

	public boolean isAuthorized(String action)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object $result = ref.invoke(this, isAuthorizedMethod, new Object[] {action}, -7458754144697034750L);
			// A boolean return arrives as Boolean and is unboxed here.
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

	public boolean isLoggingEnabled(int level, String category)
		throws java.rmi.RemoteException
	{
		try
		{
			// level is boxed into an Integer for transport. category follows it in declaration
			// order.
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

	public void logMessage(int level, String category, String message, Throwable cause)
		throws java.rmi.RemoteException
	{
		try
		{
			// The Throwable cause is serialised with the call. Its class must be loadable on the
			// server, or the call fails during unmarshalling there.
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

	public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns the new subfolder as the server made it.
			Object $result = ref.invoke(this, makeSubfolderMethod, new Object[] {name}, -1592719522784438389L);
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

	public String mapNameToFilesystem(int mode, String name, String replacement)
		throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			// mode is boxed. IllegalArgumentException is unchecked and passes through the first
			// clause.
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

	public String mapUrlToFilesystem(int mode, String url, String replacement)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
			// Same argument layout as mapNameToFilesystem, with a URL in place of a name. This one
			// also declares ServiceException.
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

	public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Moves the receiving object. The folder argument is the destination.
			ref.invoke(this, moveToMethod, new Object[] {folder}, 7580459055171175779L);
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

	public Object newServiceObject()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returned uncast as Object, like getRepositoryEntity.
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

	public void refresh()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// No arguments and no result. Server state is reloaded there, and the stub holds no
			// state to refresh.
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

	public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface ace)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The entry is matched on the server side. This stub does not check equality.
			ref.invoke(this, removeAccessControlMethod, new Object[] {ace}, -1862049023385373997L);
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

	public void removeExtension(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Only the name is needed to remove an extension. addExtension takes the value and
			// type as well.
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

	public void removeItem(com.ralnoro.services.information.metadata.MetadataInterface item)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Distinct from deleteItem, with its own hash.
			ref.invoke(this, removeItemMethod, new Object[] {item}, 6453807741325920756L);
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

	public void removeKeyword(String keyword)
		throws java.rmi.RemoteException
	{
		try
		{
			// removeKeyword declares only RemoteException, unlike addKeyword, so a
			// ServiceException from the server is wrapped.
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

	public void removePermissions(java.util.List identities, java.util.List permissions)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Mirrors addPermissions, with the same two-list layout.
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

	public void removeSubfolder(String name)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Distinct from deleteSubfolder, with its own hash.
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

	public void rollback()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Pairs with startTransaction and commit on the server.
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

	public void setDescription(String description)
		throws java.rmi.RemoteException
	{
		try
		{
			// setDescription declares only RemoteException.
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

	public void setFolderType(String folderType)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Resolved on FolderInterface.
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

	public void setGUID(String guid)
		throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// IllegalStateException is unchecked and rethrown by the first clause. No
			// ServiceException is declared.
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

	public void setKeywords(java.util.List keywords)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The whole list is serialised, so changes made by the caller afterwards are not seen
			// by the server.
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

	public void setName(String name)
		throws java.rmi.RemoteException
	{
		try
		{
			// Only RemoteException is declared, so a server ServiceException is wrapped.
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

	public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Same argument order as getPermission.
			ref.invoke(this, setPermissionMethod, new Object[] {identity, permission}, 3407969378909405818L);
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

	public void setRemarksList(java.util.List remarks)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Replaces the remark list with the serialised copy sent here.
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

	public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
		throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// The repository is marshalled like any other argument. IllegalStateException passes
			// through unwrapped.
			ref.invoke(this, setRepositoryMethod, new Object[] {repository}, -590793409437549854L);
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

	public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Returns the object the server hands back for the transaction, which may differ from
			// this stub's target.
			Object $result = ref.invoke(this, startTransactionMethod, null, -689457942801763159L);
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

	public void update()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// No arguments and no result. Failures arrive only as exceptions.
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


	// Method structures for every remote method.

	private static java.lang.reflect.Method addMethod;					// add() <7442693827464960371>;
	/**
	 * Each field pairs with one stub method and one hash in its invoke call. Renaming a method, or
	 * changing its parameter types, changes the hash the server expects, so the field, the lookup
	 * and the literal in the invoke call must change together.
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
	 * Kept separate from getItemSublistMethod because the two overloads differ by the String
	 * filter parameter and hash differently.
	 */
	private static java.lang.reflect.Method getItemSublistWithFilterMethod;	// getItemSublist(int, int, String) <2883209696978963991>;
	private static java.lang.reflect.Method getItemsMethod;				// getItems() <-5479756850677035350>;
	private static java.lang.reflect.Method getItemsByClassMethod;		// getItemsByClass(java.lang.Class) <-8715157264329806954>;
	private static java.lang.reflect.Method getItemsByTypeMethod;		// getItemsByType(String) <6864106479745156699>;
	private static java.lang.reflect.Method getKeywordsMethod;			// getKeywords() <-232382517811083357>;
	private static java.lang.reflect.Method getModifyDateMethod;		// getModifyDate() <-6340275859991883193>;
	private static java.lang.reflect.Method getNameMethod;				// getName() <6317137956467216454>;
	private static java.lang.reflect.Method getParentMethod;			// getParent() <-2900055588143422843>;
	private static java.lang.reflect.Method getParentPathMethod;		// getParentPath(String) <7561765735949755548>;
	private static java.lang.reflect.Method getParentsMethod;			// getParents() <-571488120429575443>;
	private static java.lang.reflect.Method getPathMethod;				// getPath() <-5251162632552855607>;
	/**
	 * Named "ByName" but it holds getPath(String). The separator argument selects this overload on
	 * the server.
	 */
	private static java.lang.reflect.Method getPathByNameMethod;		// getPath(String) <-7796083542636641799>;
	private static java.lang.reflect.Method getPathUrlMethod;			// getPathUrl() <-5852690016123371910>;
	private static java.lang.reflect.Method getPathUrlByPathMethod;		// getPathUrl(String) <1313704443948581275>;
	private static java.lang.reflect.Method getPathsMethod;				// getPaths(String) <4691299650759510396>;
	private static java.lang.reflect.Method getPermissionMethod;		// getPermission(com.ralnoro.services.information.metadata.IdentityInterface, com.ralnoro.services.security.PermissionInterface) <-3552837499407280324>;
	private static java.lang.reflect.Method getPermissionsMethod;		// getPermissions(com.ralnoro.services.information.metadata.IdentityInterface) <-1111078348527248939>;
	/**
	 * Holds the String[] overload of getPermissions, distinct from the single-argument form in
	 * getPermissionsMethod.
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


	// Lazily loaded classes of the remote interfaces and of their parameter types.

	static Class metadataInterfaceClass;
	/**
	 * These caches are filled on first use inside the static block. Because class initialisation
	 * runs on one thread under the JVM's init lock, the check-then-assign pattern cannot race.
	 * Outside this block it would not be synchronised.
	 */
	static Class accessControlEntryInterfaceClass;
	static Class stringClass;
	static Class folderInterfaceClass;
	static Class listClass;
	static Class remarksInterfaceClass;
	static Class contentTypesInterfaceClass;
	static Class classClass;
	static Class solutionsFolderInterfaceClass;
	static Class identityInterfaceClass;
	static Class permissionInterfaceClass;
	static Class stringArrayClass;
	static Class throwableClass;
	static Class repositoryInterfaceClass;

	/**
	 * This block runs once, when the stub class is first initialised, and before any stub method
	 * can run. Every Method field used by an invoke call must be assigned here, or that call
	 * passes null to RemoteRef.invoke.
	 */
	static
	{
		try
		{
			// Each Method is looked up on the interface that declares it, not on this class. RMI
			// uses the Method to marshal the call and to unmarshal the return value, so a lookup
			// against the wrong interface or parameter list fails here and not at call time.
			addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
			addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
			addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			addItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] {metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
			addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			addNewItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List"))});
			addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
			addSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] {folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
			commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
			copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
			deleteItemMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] {metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
			deleteSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
			// getAuthorizedActions is resolved on ContentTypesInterface, so that interface must
			// declare it with no parameters.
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
			// Primitive parameter types come from int.class, because Class.forName cannot load a
			// primitive type by name. A mismatch between int and Integer here would make getMethod
			// fail.
			getItemSublistMethod = (solutionsFolderInterfaceClass != null ? solutionsFolderInterfaceClass : (solutionsFolderInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface"))).getMethod("getItemSublist", new Class[] {int.class, int.class});
			// This overload of getItemSublist gets its own Method field and its own hash. An
			// overload must never share a field with the two-argument form, or the server would
			// dispatch to the wrong method.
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
			getPathMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
			// This overload of getPath is looked up on MetadataInterface, while the no-argument
			// getPath is looked up on FolderInterface. Each lookup must name the interface that
			// actually declares that signature.
			getPathByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
			getPathUrlByPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"))});
			getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
			// Class.forName needs the binary name for an array type, so String[] is written as its
			// descriptor form and not as "java.lang.String[]".
			getPermissionsWithNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))});
			getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
			getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
			getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
			getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
			getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
			getSubfolderMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			getSubfoldersMethod = (folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
			// getTotalNumberOfItems is resolved on SolutionsFolderInterface, together with both
			// getItemSublist overloads.
			getTotalNumberOfItemsMethod = (solutionsFolderInterfaceClass != null ? solutionsFolderInterfaceClass : (solutionsFolderInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface"))).getMethod("getTotalNumberOfItems");
			getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
			getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
			isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
			isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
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
			setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
			startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
			updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
		}
		catch (java.lang.NoSuchMethodException e)
		{
			// Every lookup is in one try, so one missing method aborts the whole block. The
			// resulting error makes this class unusable: later uses in the same JVM get
			// NoClassDefFoundError, not just the one call. The original NoSuchMethodException is
			// not chained, so the method name is lost from the error.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	static Class loadClass(String className)
	{
		try
		{
			// Class.forName with one argument uses the loader of this class. The interfaces and
			// parameter types must therefore be visible to that loader on the client side.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing interface or parameter class becomes an Error during static
			// initialisation, so class loading fails rather than leaving a Method field null. Only
			// the message of the ClassNotFoundException survives, not the exception itself.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
