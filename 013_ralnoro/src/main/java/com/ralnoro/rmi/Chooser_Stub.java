/*
 * Client-side proxy for ChooserInterface: nextName opens a call for operation 0 with the shared
 * interface hash, sends it, and reads back the String result.
 */
package com.ralnoro.rmi;

public final class Chooser_Stub
    extends java.rmi.server.RemoteStub
    implements ChooserInterface, java.rmi.Remote
{
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.String nextName()")
    };
    
    private static final long interfaceHash = 695277769141093296L;
    
    public Chooser_Stub() {
	super();
    }
    
    public Chooser_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    public String nextName()
	throws java.rmi.RemoteException 
    {
	try {
	    // The operation index 0 and the hash must match Chooser_Skel's dispatch.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } finally {
		// Runs even when reading the result fails, so the call is always finished.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
