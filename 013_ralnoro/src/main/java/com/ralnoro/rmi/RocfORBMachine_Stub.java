package com.ralnoro.rmi;

/**
 * Client-side stub for the remote class <code>RocfORBMachine</code>.
 */
public final class RocfORBMachine_Stub
    extends java.rmi.server.RemoteStub
    implements RocfORBMachineInterface, com.ralnoro.rmi.RocfORBTreeInterface, com.ralnoro.rmi.RocfORBReferenceObjectInterface, java.rmi.Remote
{

    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new java.rmi.server.Operation("void _RemoteObject_ping()"),
	new java.rmi.server.Operation("void _RemoteObject_remove()")
    };

    /**
     * Must match the skeleton's hash, otherwise the server rejects every call with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -6427188326730314539L;

    public RocfORBMachine_Stub() {
	super();
    }

    public RocfORBMachine_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    /**
     * Remote call of <code>_RemoteObject_getChild</code> on the server.
     */
    @Override
    public Object _RemoteObject_getChild(Object param) throws java.rmi.RemoteException {
	try {
	    // Operation 0 selects _RemoteObject_getChild in the skeleton's switch.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);

          // Marshall the argument
	    try {
		java.io.ObjectOutput out = call.getOutputStream();

		out.writeObject(param);
	    }
	    catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }

          // Execute remote method -- synchronous call to server
	    ref.invoke(call);

          // Get return object and then deserialize.
	    Object result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		result = in.readObject();
	    }
	    catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    }
	    catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
		// done runs even when reading the result fails, so the call is always released here.
		ref.done(call);
	    }
	    return result;
	}
	catch(RuntimeException e) { 	throw e; }
	catch(java.rmi.RemoteException e) {  throw e;  }
	catch(Exception e) {
            // Only RemoteException is declared, so any other checked exception is wrapped in
            // UnexpectedException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Remote call of <code>_RemoteObject_ping</code> on the server.
     */
    @Override
    public void _RemoteObject_ping() throws java.rmi.RemoteException {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);

          // No parameters to marshall

          // Execute remote method -- synchronous call to server
	    ref.invoke(call);

          // No result or exception to deserialize
	    ref.done(call);
	}
	catch(RuntimeException e) { 	throw e; }
	catch(java.rmi.RemoteException e) {  throw e;  }
	catch(Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    @Override
    public void _RemoteObject_remove() throws java.rmi.RemoteException {
        try {
            // Operation 2 selects _RemoteObject_remove in the skeleton's switch.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);

              // No parameters to marshall

              // Execute remote method -- synchronous call to server
                ref.invoke(call);

              // No result or exception to deserialize
                ref.done(call);
        }
        catch(RuntimeException e) {     throw e; }
        catch(java.rmi.RemoteException e) {  throw e;  }
        catch(Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
