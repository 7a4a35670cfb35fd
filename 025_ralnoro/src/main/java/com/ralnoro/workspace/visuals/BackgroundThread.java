package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Invokes public methods on one target object by name, one after another, at minimum priority.
 */
public class BackgroundThread extends Thread
{
	/**
	 * The bundle is looked up once per class through the cached Class object that class$ fills in
	 * on first use.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(BackgroundThread.class$com$sas$workspace$visuals$BackgroundThread == null ? class$com$sas$workspace$visuals$BackgroundThread = class$("com.ralnoro.workspace.visuals.BackgroundThread") : BackgroundThread.class$com$sas$workspace$visuals$BackgroundThread);
	protected Object m_object;
	protected Vector m_methodCalls;
	protected int m_pause;

	public BackgroundThread(Object _wrapper)
	{
		// Set wrapper
		m_object = _wrapper;

		// Make methods vector
		m_methodCalls = (Vector)new Vector();

		// Pause a bit between invocations by default
		m_pause = 100;
	}

	public void addMethodCall(String _methodName)
	{
		MethodCall newMethod;

		// Add the new method to the list, saving the method name
		newMethod = new MethodCall(_methodName);
		this.addMethodCall(newMethod);
	}

	public void addMethodCall(MethodCall _newMethod)
	{
		// Add the new method to the list
		m_methodCalls.addElement(_newMethod);
	}

	/**
	 * Milliseconds slept before each call; the default is 100.
	 */
	public void setPause(int _pause)
	{
		m_pause = _pause;
	}

	/**
	 * Calls run in the order they were added, each preceded by the pause; calls added while the
	 * thread is running are picked up because size() is read on each pass.
	 */
	public void run()
	{
		String currMethodName;
		Object[] currParameters;
		Class[] currParameterClasses;
		Method currMethod;

		// Set priority to lowest
		this.setPriority(MIN_PRIORITY);

		// Do all the methods
		for (int method = 0; method < m_methodCalls.size(); method++)
		{
			// Invoke the next method
			try
			{
				// Sleep
				sleep(m_pause);

				// Gather up information
				currMethodName = ((MethodCall)m_methodCalls.elementAt(method)).getMethodName();
				currParameters = ((MethodCall)m_methodCalls.elementAt(method)).getParameterArray();

				// If we have no parameters,
				if (currParameters == null)
				{
					// Run a method with no parameters
					currMethod = m_object.getClass().getMethod(currMethodName, null);
				}
				else
				{
					// Run a method with parameters
					// Make a vector of the classes of parameters
					currParameterClasses = new Class[currParameters.length];

					// Add all the classes one at a time
					for (int parameter = 0; parameter < currParameters.length; parameter++)
					{
						// Parameter types come from the runtime class of each argument, so a null
						// argument throws here, and getMethod then needs an exact match, so a
						// method declared with a supertype or primitive parameter is not found.
						currParameterClasses[parameter] = currParameters[parameter].getClass();
					}

					// Get the method from the object
					currMethod = m_object.getClass().getMethod(currMethodName, currParameterClasses);
				}

				// Invoke the method
				currMethod.invoke(m_object, currParameters);
			}
			catch (NoSuchMethodException e)
			{
				// A failing call is reported and the loop moves on to the next queued call.
				System.out.println(bundle.formatString("BackgroundThread.message.MethodNotFound", m_methodCalls.elementAt(method)));
			}
			catch (IllegalAccessException e)
			{
				System.out.println(bundle.formatString("BackgroundThread.message.AccessDenied", m_methodCalls.elementAt(method)));
			}
			catch (InvocationTargetException e)
			{
				System.out.println(bundle.formatString("BackgroundThread.message.BadExecute", m_methodCalls.elementAt(method)));
			}
			catch (InterruptedException e)
			{
				// An interrupt during the pause ends the thread, and any remaining calls are
				// skipped.
				return;
			}
		}
	}

	static Class class$(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			// Wraps the lookup failure so the cause is kept.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class class$com$sas$workspace$visuals$BackgroundThread;
}
