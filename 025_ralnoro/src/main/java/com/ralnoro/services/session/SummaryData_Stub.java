/*
 * Forwards each of the six getters of SummaryDataInterface to a remote object through a RemoteRef,
 * so callers use them like local methods. A static initializer resolves each interface Method once
 * by name. Every getter then passes its Method and a fixed constant to ref.invoke with no
 * arguments, casts the reply to the declared return type, and fits failures to the interface's
 * RemoteException contract. All connection state lives in the RemoteRef given to the constructor.
 */
package com.ralnoro.services.session;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for {@link SummaryData}.
 *
 */
@SuppressWarnings("all")
public final class SummaryData_Stub extends RemoteStub implements SummaryDataInterface, java.rmi.Remote
{
	/**
	 * Stubs are serialized when passed between JVMs, so this value must match on both sides or
	 * deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	private static java.lang.reflect.Method $method_getEmailAddresses_0;
 	private static java.lang.reflect.Method $method_getLoginTime_1;
 	private static java.lang.reflect.Method $method_getProfile_2;
 	private static java.lang.reflect.Method $method_getSessionContextUniqueId_3;
 	private static java.lang.reflect.Method $method_getUniqueId_4;
 	private static java.lang.reflect.Method $method_getUsername_5;
 	/**
 	 * Caches the interface Class after its first lookup so the six getMethod calls below load it
 	 * only once.
 	 */
 	static Class summaryDataInterfaceClass;

 	static
 	{
 		try
 		{
 			// The ternary loads SummaryDataInterface on first use and reuses the cached Class on
 			// every later line; the empty parameter array matches getters that take no arguments.
 			$method_getEmailAddresses_0 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getEmailAddresses", new java.lang.Class[] {});
 			$method_getLoginTime_1 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getLoginTime", new java.lang.Class[] {});
 			$method_getProfile_2 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getProfile", new java.lang.Class[] {});
 			$method_getSessionContextUniqueId_3 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getSessionContextUniqueId", new java.lang.Class[] {});
 			$method_getUniqueId_4 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getUniqueId", new java.lang.Class[] {});
 			$method_getUsername_5 = (summaryDataInterfaceClass != null ? summaryDataInterfaceClass : (summaryDataInterfaceClass = classForName("com.ralnoro.services.session.SummaryDataInterface"))).getMethod("getUsername", new java.lang.Class[] {});
 		}
 		catch (java.lang.NoSuchMethodException e)
 		{
 			// A renamed or removed interface method makes the class fail to initialize, so no stub
 			// can be built at all.
 			throw new java.lang.NoSuchMethodError("stub class initialization failed");
 		}
 	}

 	// constructors
 	public SummaryData_Stub(RemoteRef remoteRef)
 	{
 		// The RemoteRef is kept in the inherited ref field that every getter invokes through.
 		super(remoteRef);
 	}

 	// methods from remote interfaces

 	// implementation of getEmailAddresses()
 	public java.util.List getEmailAddresses() throws java.rmi.RemoteException
 	{
 		try
 		{
 			// Null stands for an empty argument list; the long constant is the method-hash
 			// argument RemoteRef.invoke uses to identify the operation.
 			Object result = ref.invoke(this, $method_getEmailAddresses_0, null, -5671759765804742973L);
 			return (java.util.List) result;
 		}
 		catch (RuntimeException e)
 		{
 			// Unchecked exceptions, including a ClassCastException from the cast above, pass
 			// through unchanged.
 			throw e;
 		}
 		catch (java.rmi.RemoteException e)
 		{
 			throw e;
 		}
 		catch (Exception e)
 		{
 			// Any other checked exception is not allowed by the interface signature, so it is
 			// wrapped in UnexpectedException, a RemoteException subclass.
 			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 		}
 	}

 	// implementation of getLoginTime()
 	public long getLoginTime() throws java.rmi.RemoteException
 	{
 		try
 		{
 			Object result = ref.invoke(this, $method_getLoginTime_1, null, 7791411219639390808L);
 			// The reply arrives boxed; unboxing a null reply would throw NullPointerException,
 			// which the RuntimeException branch rethrows.
 			return (Long) result;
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

 	// implementation of getProfile()
 	public com.ralnoro.services.user.ProfileInterface getProfile() throws java.rmi.RemoteException
 	{
 		try
 		{
 			Object result = ref.invoke(this, $method_getProfile_2, null, -7324771839610702574L);
 			return (com.ralnoro.services.user.ProfileInterface) result;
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

 	// implementation of getSessionContextUniqueId()
 	public String getSessionContextUniqueId() throws java.rmi.RemoteException
 	{
 		try
 		{
 			Object result = ref.invoke(this, $method_getSessionContextUniqueId_3, null, 1099456829394932692L);
 			return (String) result;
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

 	// implementation of getUniqueId()
 	public String getUniqueId() throws java.rmi.RemoteException
 	{
 		try
 		{
 			Object result = ref.invoke(this, $method_getUniqueId_4, null, -5415610404947447783L);
 			return (String) result;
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

 	// implementation of getUsername()
 	public String getUsername() throws java.rmi.RemoteException
 	{
 		try
 		{
 			Object result = ref.invoke(this, $method_getUsername_5, null, -7248700181908884162L);
 			return (String) result;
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

 	// Cached remote interface class and its lookup helper.

 	static Class classForName(String s)
 	{
 		try
 		{
 				return Class.forName(s);
 		}
 		catch (ClassNotFoundException e)
 		{
 				// ClassNotFoundException is checked and the static block catches only
 				// NoSuchMethodException, so it is rethrown as the unchecked NoClassDefFoundError
 				// with the same message.
 				throw new NoClassDefFoundError(e.getMessage());
 		}
 	}
}
