/*
 * Client-side RMI stub for RocfORBListener. orbEventOccurred serialises the event as operation 0
 * under the shared interface hash, invokes the remote call and then releases it with done.
 */
package com.ralnoro.rmi;

public final class QueryRocfORB_Stub extends java.rmi.server.RemoteStub implements RocfORBListener, java.rmi.Remote
{
  private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("void orbEventOccurred(com.ralnoro.rmi.RocfORBEvent)")
  };
  private static final long interfaceHash = -4341190627386395028L;
  public QueryRocfORB_Stub()
  {
  }
  public QueryRocfORB_Stub(java.rmi.server.RemoteRef ref)
  {
	super(ref);
  }
  public void orbEventOccurred(RocfORBEvent rocfORBEvent) throws java.rmi.RemoteException
  {
	try
	{
	  // The index 0 and the hash must match the skeleton's operation table and interfaceHash.
	  java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	  try
	  {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(rocfORBEvent);
	  }
	  catch (java.io.IOException e)
	  {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	  }
	  // done runs only if invoke returns normally; an exception from invoke skips it.
	  ref.invoke(call);
	  ref.done(call);
	}
	catch (java.lang.RuntimeException e)
	{
	  throw e;
	}
	catch (java.rmi.RemoteException e)
	{
	  throw e;
	}
	catch (java.lang.Exception e)
	{
	  throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
  }
}
