/*
 * Client-side proxy for a remote library member entry. Each interface method forwards to the
 * remote reference's invoke call, passing a reflected Method, an argument array and a fixed long
 * value, then casts or unboxes the returned Object. The static initializer resolves all twelve
 * Method handles once, when the class loads. The Class objects they need are cached lazily in
 * static fields. Runtime and RemoteException failures pass through unchanged, a declared
 * TransportException is rethrown as is, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Because the proxy implements both interfaces, callers can hold it as either a
 * LibraryMemberEntryInterface or an EntryInterface without knowing that calls cross the network.
 */
public final class RequesterLibraryMemberEntry_Stub
	extends RemoteStub
	implements LibraryMemberEntryInterface, EntryInterface, Remote
{
	/**
	 * Stubs are serialized when passed between JVMs, so changing this value makes previously
	 * serialized stubs fail to deserialize against this class.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Each handle is looked up on the interface that declares the method, not on this class. The
	 * numeric suffix only keeps the field names distinct.
	 */
	private static Method $method_getDescription_0;
	private static Method $method_getEntityKey_1;
	private static Method $method_getLibraryMemberType_2;
	private static Method $method_getLibraryName_3;
	private static Method $method_getMemberName_4;
	private static Method $method_getNameValuePairs_5;
	private static Method $method_getURL_6;
	private static Method $method_isReadOnly_7;
	private static Method $method_sameEntity_8;
	private static Method $method_setDescription_9;
	private static Method $method_setEntityKey_10;
	private static Method $method_setNameValuePairs_11;

	/**
	 * Null means the class has not been loaded yet. The ternary expressions in the static block
	 * fill each field on first need and reuse it afterwards.
	 */
	static Class entryInterfaceClass;
	static Class entityKeyInterfaceClass;
	static Class libraryMemberEntryInterfaceClass;
	static Class stringClass;
	static Class attributeMapInterfaceClass;

	static
	{
		try
		{
			// An empty Class array selects the no-argument overload. A method missing from the
			// named interface raises NoSuchMethodException and stops class initialization.
			$method_getDescription_0 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
			$method_getEntityKey_1 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
			$method_getLibraryMemberType_2 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new Class[] {});
			$method_getLibraryName_3 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new Class[] {});
			$method_getMemberName_4 = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = classForName("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new Class[] {});
			$method_getNameValuePairs_5 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
			$method_getURL_6 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
			$method_isReadOnly_7 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
			// The parameter types must match the interface declaration exactly. Here both the
			// declaring class and the single parameter type are EntityKeyInterface.
			$method_sameEntity_8 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")))});
			$method_setDescription_9 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
			$method_setEntityKey_10 = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))});
			$method_setNameValuePairs_11 = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")))});
		}
		catch (NoSuchMethodException nsme)
		{
			// Turning the failure into an Error aborts static initialization. Any later attempt to
			// use this class then fails with NoClassDefFoundError instead of calling through a
			// null handle.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef passed here is stored by RemoteStub in the inherited field ref, which every
	 * method below uses to send its call.
	 */
	public RequesterLibraryMemberEntry_Stub(RemoteRef ref)
	{
		super(ref);
	}

	/**
	 * The checked ClassNotFoundException is converted to an unchecked Error so the lookup can sit
	 * inside the ternary expressions of the static block.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}

	public String getDescription() throws IllegalStateException, RemoteException
	{
		try
		{
			// A null argument array is used for no-argument methods. The long constant is passed
			// unchanged and must match what the receiving side expects for this method.
			Object obj = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
			return (String) obj;
		}
		catch (RuntimeException re)
		{
			// IllegalStateException, although declared, is a RuntimeException and leaves through
			// this branch unwrapped.
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			// UnexpectedException is itself a RemoteException, so a checked exception the
			// interface does not declare still reaches the caller within the declared throws
			// clause.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getEntityKey() throws RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
			return (String) obj;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public int getLibraryMemberType() throws IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
			// Primitive results come back boxed, here as an Integer. A null reply would throw
			// NullPointerException on unboxing.
			return ((Integer) obj).intValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getLibraryName() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
			return (String) obj;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (TransportException te)
		{
			// TransportException is declared by this interface method, so it is rethrown as is
			// rather than falling into the UnexpectedException wrapper below.
			throw te;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getMemberName() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
			return (String) obj;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (TransportException te)
		{
			throw te;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
			// The returned object is cast directly. A reply of another type fails with
			// ClassCastException, which the RuntimeException branch rethrows.
			return (AttributeMapInterface) obj;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (TransportException te)
		{
			throw te;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getURL() throws TransportException, IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
			return (String) obj;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (TransportException te)
		{
			throw te;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isReadOnly() throws IllegalStateException, RemoteException
	{
		try
		{
			Object obj = ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L);
			// The boolean result arrives as a Boolean and is unboxed, with the same null caveat as
			// the int result above.
			return ((Boolean) obj).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean sameEntity(EntityKeyInterface arg1) throws RemoteException
	{
		try
		{
			// Arguments are packed into an Object array in declared parameter order. The array
			// must line up with the parameter types resolved for this Method in the static block.
			Object obj = ref.invoke(this, $method_sameEntity_8, new java.lang.Object[] {arg1}, 6217177659109533481L);
			return ((Boolean) obj).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDescription(String arg1) throws IllegalStateException, RemoteException
	{
		try
		{
			// This method is void, so the reply from invoke is discarded. Only its exceptions
			// matter to the caller.
			ref.invoke(this, $method_setDescription_9, new java.lang.Object[] {arg1}, 1187524813690193809L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setEntityKey(String arg1) throws IllegalStateException, RemoteException
	{
		try
		{
			// A null key is placed in the argument array as is. The stub performs no checks of its
			// own on values.
			ref.invoke(this, $method_setEntityKey_10, new java.lang.Object[] {arg1}, -926918065693531468L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setNameValuePairs(AttributeMapInterface arg1) throws IllegalStateException, RemoteException
	{
		try
		{
			// The attribute map is sent as the sole argument. What happens to it on the receiving
			// side depends on the remote implementation, not on this stub.
			ref.invoke(this, $method_setNameValuePairs_11, new java.lang.Object[] {arg1}, 3187547770986006757L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (RemoteException re)
		{
			throw re;
		}
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
