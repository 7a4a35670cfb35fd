/*
 * Client-side proxy for a remote ListenerTest: handleEvent packs its two arguments into an array
 * and forwards them through the RemoteRef given to the constructor, using a Method object that is
 * looked up once when the class loads.
 */
package com.ralnoro.services.events.broker.samples;

import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

final public class ListenerTest_Stub extends RemoteStub implements ListenerInterface, Remote
{
	private static Method $method_handleEvent_0;

	/**
	 * Looking up handleEvent when the class loads means a mismatch with ListenerInterface fails
	 * once, as NoSuchMethodError, and not on every call.
	 */
	static
	{
		try
		{
			$method_handleEvent_0 = ListenerInterface.class.getMethod("handleEvent", new Class[] {
			MessageInterface.class, ResponseHandlerInterface.class
			});
		} catch (java.lang.NoSuchMethodException e)
		{
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	public ListenerTest_Stub(RemoteRef ref)
	{
		super(ref);
	}

	public void handleEvent(MessageInterface _param_message_1, ResponseHandlerInterface _param_responseHandler_2) throws RemoteException
	{
		try
		{
			// RuntimeException and RemoteException pass through unchanged, and any other checked
			// exception from invoke is wrapped in UnexpectedException, because handleEvent may
			// declare only RemoteException.
			ref.invoke(this, $method_handleEvent_0, new Object[]
			{
				_param_message_1, _param_responseHandler_2
			}, 7157902001079155201L);
			return;
		} catch (RuntimeException e)
		{
			throw e;
		} catch (RemoteException e)
		{
			throw e;
		} catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	private static final long serialVersionUID = 2;
}
