/*
 * Client-side stub that sends ping through the remote reference as operation 0, with the same
 * interface hash as the skeleton, so the two must stay matched.
 */
package com.ralnoro.rmi;

public final class RocfORBReferenceObject_Stub extends java.rmi.server.RemoteStub
    implements RocfORBReferenceObjectInterface, java.rmi.Remote
{

	 private static final java.rmi.server.Operation[] operations = {
			    new java.rmi.server.Operation("void _RemoteObject_ping()")
			};
	
	private static final long interfaceHash =  -1158612658882749031L;
	
    public RocfORBReferenceObject_Stub() {
	super();
    }

    public RocfORBReferenceObject_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }


	public void _RemoteObject_ping() 
	    throws java.rmi.RemoteException
	{
	    try {
	        // Index 0 selects the ping entry and matches the skeleton's case 0.
	        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	        ref.invoke(call);
	        ref.done(call);
	    } catch (java.lang.RuntimeException e) {
	        throw e;
	    } catch (java.rmi.RemoteException e) {
	        throw e;
	    } catch (java.lang.Exception e) {
	        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	    }
	}
	
}
