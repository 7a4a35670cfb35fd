/*
 * Descends an ORB tree to a client using one connection descriptor.
 */
package com.ralnoro.rmi;

public class RocfORBGetChild
{
	/**
	A getChild that gives only the client back.
	**/
	public static RocfORBClientInterface getChild
	(
		Connection ctxt,
		RocfORBInterface orb
	) throws java.rmi.RemoteException
	{
		RocfORBTreeInterface tree = orb;
		RocfORBTreeInterface iclient = null;
		// Each step asks the current node for its child with the same connection and stops at the
		// first child that implements RocfORBClientInterface; non-client children become the next
		// node.
		for(;;)
		{
			iclient = (RocfORBTreeInterface)tree._RemoteObject_getChild(ctxt);
			if(iclient instanceof RocfORBClientInterface)
			{
				break;
			}
			tree = iclient;
		}
		
		return (RocfORBClientInterface)iclient;
	}
}
