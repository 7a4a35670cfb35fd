/*
 * Queries an RMI registry for its bound names and, in verbose mode, prints each name with the
 * class of the object bound to it. findRegistryBindings stores the located registry in the static
 * reg, which lookup reads afterwards, so names are resolved against whichever registry was located
 * last.
 */
package com.ralnoro.services.test;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/*
 * Checks an RMI registry on a port and lists the names bound to it.
 */
public class RegistryLookup
{
	/**
	 * Null until findRegistryBindings first runs; lookup against a null reg throws, and the
	 * exception is caught and gives null.
	 */
	static Registry reg = null;
	
	public static synchronized String[] findRegistryBindings(String host, int port, boolean registryVerbose) 
	{
		 String[] items = null;
		try
		{
			if (registryVerbose)
			{
				// Printed before a null host is replaced, so the port-only overload shows "null"
				// here.
				System.out.println("Checking Registry at host:port "+ host +':'+ port);
			}
			if (host == null)
			{
			   host ="localhost";
			}

			reg = LocateRegistry.getRegistry(host,port);
			// getRegistry only builds a stub; list() is the first remote call, so an unreachable
			// registry fails here and null is returned.
			items = reg.list();
			if (registryVerbose)
			{
			   System.out.println("Registry at host "+host+" port "+ port + " is active");				
			   System.out.println("Registry: "+reg.toString());
			   System.out.println(iterateStringArray(items));
			}

		} catch(RemoteException re)
		{
			// registry not reachable; items stays null
		}
		
		return items;
	}

	public static synchronized String[] findRegistryBindings(int port, boolean registryVerbose) 
	{
		String[] items = null;
		if (registryVerbose)
		{
			System.out.println("Checking Registry at localhost port "+ port);
		}
		items = findRegistryBindings(null,port,registryVerbose);
		
		return items;
	}

	public static synchronized boolean isRegistryAvailable(int port, boolean registryVerbose) 
	{
		String[] items = findRegistryBindings(port, registryVerbose);
		boolean availability = false;
		// True when nothing is bound or the registry cannot be reached; false whenever at least
		// one name is bound.
		if (items == null || items.length == 0)
		{
			if (registryVerbose)
			   System.out.println("No items are bound to the rmi registry at port "+ port);
			availability = true;
		} else {
			if (registryVerbose)
			    System.out.println(iterateStringArray(items));
		}
		return availability;
	}

	public static synchronized boolean isRegistryAvailable(int port) 
	{
		return isRegistryAvailable(port,false);
	}
	
	public static synchronized String iterateStringArray(String[] list)
	{
		int listLength = 0;
		if(list != null) {
		listLength = list.length;
		}
		StringBuffer sb = new StringBuffer();
		// No newline follows this header, so the first name appears on the same line; a null list
		// reports zero items.
		sb.append("List of "+listLength+" items bound to the registry follow:");
		for(int i=0; i<listLength; i++)
		{
			sb.append(list[i]+Utility.NEWLINE);
			sb.append("......Bound name = "+lookup(list[i])+Utility.NEWLINE);
		}
		
		return sb.toString();	
	}
	
	private static synchronized String lookup(String name) {
		
		String boundName = null;
		try
		{
			Remote remote = reg.lookup(name);
		    boundName = remote.getClass().getName();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return boundName;
	}

	public static void main(String[] args) {
		
		int port = 10913;
		String[] items = findRegistryBindings(port,true);
		System.out.println(iterateStringArray(items));
		System.out.println("now use isRegistryAvailable(false)....");
		System.out.println("returns:  "+isRegistryAvailable(port));
		System.out.println("now use isRegistryAvailable(true)....");
		System.out.println("returns:  "+isRegistryAvailable(port,true));

	}

}
