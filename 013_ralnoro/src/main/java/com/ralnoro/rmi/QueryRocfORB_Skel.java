/*
 * Server-side RMI skeleton for QueryRocfORB. dispatch checks the interface hash, reads the
 * RocfORBEvent argument for operation 0, releases the input stream, invokes orbEventOccurred and
 * opens a normal result stream, since the method returns void.
 */
package com.ralnoro.rmi;

public final class QueryRocfORB_Skel implements java.rmi.server.Skeleton
{
  private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("void orbEventOccurred(com.ralnoro.rmi.RocfORBEvent)")
  };
  /**
   * Must equal the stub's interfaceHash, otherwise every call fails with
   * SkeletonMismatchException.
   */
  private static final long interfaceHash = -4341190627386395028L;
  public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash) throws Exception
  {
	if (hash != interfaceHash)
	  throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	QueryRocfORB server = (QueryRocfORB) obj;
	switch (opnum)
	{
	  case 0: // orbEventOccurred(RocfORBEvent)
		{
		  RocfORBEvent rocfORBEvent;
		  try
		  {
			java.io.ObjectInput in = call.getInputStream();
			// Both I/O and class-loading failures while reading the argument surface as
			// UnmarshalException, and the input stream is released either way.
			rocfORBEvent = (RocfORBEvent)in.readObject();
		  }
		  catch (java.io.IOException e)
		  {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		  }
		  catch (java.lang.ClassNotFoundException e)
		  {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		  }
		  finally
		  {
			call.releaseInputStream();
		  }
		  server.orbEventOccurred(rocfORBEvent);
		  try
		  {
			// Passing true marks a normal return; nothing is written after it because the method
			// is void.
			call.getResultStream(true);
		  }
		  catch (java.io.IOException e)
		  {
			throw new java.rmi.MarshalException("error marshalling return", e);
		  }
		  break;
		}
	  default:
		// Only operation number 0 exists; any other number is rejected.
		throw new java.rmi.UnmarshalException("invalid method number");
	}
  }
  public java.rmi.server.Operation[] getOperations()
  {
	// Returns a copy, so callers cannot alter the shared operations array.
	return (java.rmi.server.Operation[]) operations.clone();
  }
}
