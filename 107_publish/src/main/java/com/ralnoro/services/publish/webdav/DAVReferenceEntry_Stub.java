package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/** WebDAV implementation of the ReferenceEntry stub. */
public final class DAVReferenceEntry_Stub extends RemoteStub implements ReferenceEntryInterface, EntryInterface, Remote
{
	/**
	 * Changing this value makes stub instances serialized under the current value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2L;
	
	/** Remote methods invoked by this stub. */
	private static Method getDescriptionMethod;
	/**
	 * Each Method is assigned once in the static initializer and passed to RemoteRef.invoke to
	 * select the remote call.
	 */
	private static Method getEntityKeyMethod;
	private static Method getNameValuePairsMethod;
	private static Method getReferenceMethod;
	private static Method getReferenceTypeMethod;
	private static Method getURLMethod;
	private static Method isReadOnlyMethod;
	private static Method sameEntityMethod;
	private static Method setDescriptionMethod;
	private static Method setEntityKeyMethod;
	private static Method setNameValuePairsMethod;
	private static Method setReferenceMethod;
	private static Method setReferenceTypeMethod;
	
	/** Cached class objects used to look up the remote methods. */
	static Class entryInterfaceClass;
	/**
	 * The static initializer fills these lazily; a null field means that class has not been looked
	 * up yet.
	 */
	static Class entityKeyInterfaceClass;
	static Class referenceEntryInterfaceClass;
	static Class stringClass;
	static Class attributeMapInterfaceClass;
	
	//------------------------------------------------------------------------
	/** Looks up the remote methods. */
    static
    {
    	// If an interface method is missing, NoSuchMethodError stops class initialization, so a
    	// stub class that loads has every Method field set. If a class is missing,
    	// NoClassDefFoundError is thrown from classForName.
    	try
    	{
    		// Each lookup reuses the cached Class if it is set. Otherwise it looks the class up
    		// and stores it in the same expression, so only the first line that touches a class
    		// pays for the lookup.
    		getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription"); 
    		getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
    		getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs"); 
    		getReferenceMethod = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReference"); 
    		getReferenceTypeMethod = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("getReferenceType"); 
    		getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");	
    		isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");						
    		// sameEntity takes an EntityKeyInterface, so the same cached Class is both the
    		// declaring type and the parameter type.
    		sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))) });
    		setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) }); 		
    		setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
    		setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))) }); 		
    		setReferenceMethod = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReference", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
    		setReferenceTypeMethod = (referenceEntryInterfaceClass != null ? referenceEntryInterfaceClass : (referenceEntryInterfaceClass = classForName("com.ralnoro.services.publish.ReferenceEntryInterface"))).getMethod("setReferenceType", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
		}
		catch (NoSuchMethodException e) 
		{
			// A static initializer cannot throw a checked exception, so the failure becomes an
			// error.
			throw new NoSuchMethodError("stub class initialization failed");
		}
    }

	//------------------------------------------------------------------------
	/** Public constructor used in RMI. */
	public DAVReferenceEntry_Stub(RemoteRef ref)
	{
		// RemoteStub keeps this RemoteRef in the protected field ref, which every call below uses.
		super(ref);
	}

	//------------------------------------------------------------------------
	/** static method to get the class object for name. */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// This is unchecked so it can be used inside the expressions in the static
			// initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	//------------------------------------------------------------------------
	/** Returns the description of this entry.
	 * @exception IllegalStateException is thrown if object is closed.
	 * @exception RemoteException java.rmi.RemoteException is thrown if a failure occurred in remote method call.
	 */
	public String getDescription() throws IllegalStateException, RemoteException
	{
		// The catch order matters. RuntimeException and RemoteException pass through unchanged.
		// Any other checked exception is not declared by this method, so it is wrapped in
		// UnexpectedException.
		try
		{
			// A null argument array means a call with no parameters. The long is the RMI method
			// hash and must match what the server computes for this method's signature.
			return (String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
		}
		catch (RuntimeException e)	{ throw e;	}
		catch (RemoteException e) { throw e; }
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	//------------------------------------------------------------------------
	/** Get the entity key. */
	public String getEntityKey() throws RemoteException
	{
		try
		{
			return (String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; }
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/**
    Retrieves the name value pairs for the EntryInterface object.
    
    @return com.ralnoro.services.util.AttributeMapInterface object containing the name value pairs for the Publish Entry.
    @exception TransportException is thrown if a transport error occurs.
    @exception IllegalStateException is thrown if object is closed.
    @exception RemoteException java.rmi.RemoteException communication error
   */
	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException
	{
		// This method declares TransportException, so that exception passes through instead of
		// being wrapped.
		try
		{
			return (AttributeMapInterface) ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) {	throw e; }
		catch (TransportException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	//------------------------------------------------------------------------
	/**
    Get the reference (URL).
    
    @return	The reference (URL).
    @exception TransportException is thrown if a transport error occurs.
    @exception IllegalStateException thrown if service interface is in an invalid state for the method call.
    @exception RemoteException is thrown using RMI.
   */
	public String getReference() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			// TransportException passes through unwrapped here, as in getNameValuePairs.
			return (String) ref.invoke(this, getReferenceMethod, null, -5429551759110385422L);
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; }
		catch (TransportException e) { throw e; } 
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	//------------------------------------------------------------------------
	/**
    Get the reference type (URL).
    
    @return	The reference type (URL).
    @exception TransportException is thrown if a transport error occurs.
    @exception IllegalStateException thrown if service interface is in an invalid state for the method call.
    @exception RemoteException is thrown using RMI.
   */
	public String getReferenceType() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			// TransportException passes through unwrapped here, as in getNameValuePairs.
			return (String) ref.invoke(this, getReferenceTypeMethod, null, 2594012724767808510L);
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (TransportException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/**
    Retrieves the URL of this entry.
    
    @return The URL of this entry.
    @exception TransportException is thrown if a transport error occurs.
    @exception IllegalStateException is thrown if object is closed.
    @exception RemoteException java.rmi.RemoteException
    */
   public String getURL() throws TransportException, IllegalStateException, RemoteException
   {
	
		try
		{
			// TransportException passes through unwrapped here, as in getNameValuePairs.
			return (String) ref.invoke(this, getURLMethod, null, -1842225981409839707L);
		}
		catch (RuntimeException e)	{ throw e; }
		catch (RemoteException e) {	throw e; }
		catch (TransportException e) { throw e; } 
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/** Determine if the entry is a read-only entry.
	 * Returns true if the entry is read only and false if entry is not.
	 * @exception IllegalStateException thrown if service interface is in an invalid state for the method call.
	 * @exception RemoteException java.rmi.RemoteException is thrown using RMI.
	 * @return boolean
	 */
	public boolean isReadOnly() throws IllegalStateException, RemoteException
	{
		try
		{
			// The remote boolean arrives boxed as a Boolean and is unboxed here.
			return ((Boolean) ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L)).booleanValue();
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/** Determine if the entries refer to the same entity. */
	public boolean sameEntity(EntityKeyInterface entityKey) throws RemoteException
	{
		try
		{
			// Arguments go into an Object array in parameter order. The entity key is sent as
			// given.
			return ((Boolean) ref.invoke(this, sameEntityMethod, new Object[] {entityKey}, 6217177659109533481L)).booleanValue();
		}
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/**
	 * Sets the view entry description.
	 * 
	 * @param details
	 *            Description for this entry.
	 * @throws IllegalStateException
	 *             thrown if service interface is in an invalid state for the
	 *             method call.
	 * @throws RemoteException
	 *             is thrown if a failure occurred in remote method call.
	 */
	public void setDescription(String details) throws IllegalStateException, RemoteException
	{
		try
		{
			// Setters follow the getter pattern with one argument, and the result of invoke is
			// ignored.
			ref.invoke(this, setDescriptionMethod, new Object[] {details}, 1187524813690193809L);
		}
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/**
	 * Sets the view entry key.
	 * 
	 * @param uid
	 *            A String containing unique identification of a SAS entity.
	 * @throws IllegalStateException
	 *             thrown if service interface is in an invalid state for the
	 *             method call.
	 * @throws RemoteException
	 *             is thrown if a failure occurred in remote method call.
	 */
	public void setEntityKey(String uid) throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, setEntityKeyMethod, new Object[] {uid}, -926918065693531468L);
		}
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e)	{ throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	//------------------------------------------------------------------------
	/**
	 * Sets the view entry name value pairs.
	 * 
	 * @param nameValuePairs
	 *            A AttributeMapInterface of name value pairs.
	 * @throws IllegalStateException
	 *             thrown if service interface is in an invalid state for the
	 *             method call.
	 * @throws RemoteException
	 *             is thrown if a failure occurred in remote method call.
	 */
	public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, setNameValuePairsMethod, new Object[] {nameValuePairs}, 3187547770986006757L);
		}
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);	}
	}
	
	//------------------------------------------------------------------------
	/**
	 * Sets the reference for the view entry.
	 * 
	 * @param reference
	 *            A String containing reference for the view entry.
	 * @throws IllegalStateException
	 *             thrown if service interface is in an invalid state for the
	 *             method call.
	 * @throws RemoteException
	 *             is thrown if a failure occurred in remote method call.
	 */
	public void setReference(String reference) throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, setReferenceMethod, new Object[] {reference}, 8464964750125105446L);
		}
		catch (RuntimeException e) { throw e; }
		catch (RemoteException e) { throw e; }
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	//------------------------------------------------------------------------
	/**
	 * Sets the reference type for the view entry.
	 * 
	 * @param referenceType
	 *            A String containing reference type for the view entry.
	 * @throws IllegalStateException
	 *             thrown if service interface is in an invalid state for the
	 *             method call.
	 * @throws RemoteException
	 *             is thrown if a failure occurred in remote method call.
	 */
	public void setReferenceType(String referenceType) throws IllegalStateException, RemoteException
	{
		try
		{
			ref.invoke(this, setReferenceTypeMethod, new Object[] {referenceType}, 7964840267717800818L);
		}
			catch (RuntimeException e) { throw e; }
			catch (RemoteException e) { throw e; }
			catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);	}
	}
}
