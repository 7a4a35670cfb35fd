/*
 * Looks up the RocfORB object on port 1099 of the host given as the first argument, or on
 * localhost, then adds and later removes itself as a listener through RocfORBSource.
 * orbEventOccurred ignores every event it receives.
 */
package com.ralnoro.rmi;

/**
 * Utility that registers a listener with the RocfORB bound in the
 * rmiregistry and listens for its events for two minutes.
 */
public class QueryRocfORB extends java.rmi.server.UnicastRemoteObject implements RocfORBListener
{
	public static void main(String args[])
	{
		try
		{
			new QueryRocfORB().doit( args);
		}
		catch(Exception e) { e.printStackTrace(); }
		finally{System.exit(0);}
	}

	/**
	 * The UnicastRemoteObject superclass constructor exports this object, so the ORB can call back
	 * into it.
	 */
	public QueryRocfORB() throws java.rmi.RemoteException
	{
	}

	/**
	 * Errors are printed and not rethrown; the finally block exits the JVM with status 0 whether
	 * the lookup succeeds or fails.
	 */
	void doit( String args[]) throws Exception
	{
		try
		{
			System.getProperties().put("proxySet","true");
			System.getProperties().put("proxyHost","gateway.example");
			System.getProperties().put("proxyPort","80");

			String host = "localhost";
			if (args.length == 0)
				;
			else
				host = args[0];
			// For example, the argument srv gives //srv:1099/RocfORB.
			String name = new StringBuffer().append("//").append(host).append(":1099/RocfORB").toString();
			RocfORBInterface ro = (RocfORBInterface) java.rmi.Naming.lookup(name);
			// The cast succeeds only if the bound remote object also implements RocfORBSource.
			RocfORBSource sndr = (RocfORBSource) ro;

			sndr.addRocfORBListener(this);
			System.out.println("sleeping 120 to catch a few events");
			Thread.sleep(120000l);

			sndr.removeRocfORBListener(this);
		}
		catch(Exception e) { e.printStackTrace(); }
		finally{System.exit(0);}
	}
	public void orbEventOccurred( RocfORBEvent re)
	{
	}
}
