/*
 * Server-side RMI skeleton that takes an incoming call for the machine object, checks the
 * interface hash, and uses the operation number to choose among three methods. For each one it
 * reads any argument from the call, releases the input stream, calls the server object, and opens
 * a result stream to signal a normal return, writing the result if there is one. Stream failures
 * become RMI marshal or unmarshal exceptions.
 */
package com.ralnoro.rmi;

/**
 * Server-side skeleton for the remote class <code>RocfORBMachine</code>.
 */
public final class RocfORBMachine_Skel implements java.rmi.server.Skeleton {

    /*
       Method operations that the skeleton dispatches.
     */

    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new java.rmi.server.Operation("void _RemoteObject_ping()"),
	new java.rmi.server.Operation("void _RemoteObject_remove()")
    };

    /**
     * Must equal the stub's hash; any other value makes dispatch reject the call.
     */
    private static final long interfaceHash = -6427188326730314539L;

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash) throws Exception {
	if (hash != interfaceHash) {
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	com.ralnoro.rmi.RocfORBMachine server = (com.ralnoro.rmi.RocfORBMachine) obj;
	// Operation numbers follow the order of the operations array: 0 getChild, 1 ping, 2 remove.
	switch (opnum) {
	case 0: // _RemoteObject_getChild
            {
              // Unmarshall arguments.
		Object param;

		try {
		    java.io.ObjectInput in = call.getInputStream();

		    param = in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		}
		catch (java.lang.ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
		}
		finally {
		    // The input stream is released before the server method runs, whether or not
		    // unmarshalling succeeded.
		    call.releaseInputStream();
		}

		Object result = server._RemoteObject_getChild(param);

              // Serialize result -- Marshall return object.
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);

		    out.writeObject(result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
            }

	case 1: // _RemoteObject_ping
            {
              // Void method, nothing to unmarshall

		call.releaseInputStream();

		server._RemoteObject_ping();

              // Send void response.
		try {
		    // Void methods still open the result stream so the client receives a normal-return
		    // header.
		    java.io.ObjectOutput out = call.getResultStream(true);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
            }

        case 2: // _RemoteObject_remove
        {
            // Void method, nothing to unmarshall
           
            call.releaseInputStream();

            server._RemoteObject_remove();

                // Send void response.
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
	// Any number outside 0 to 2 is treated as a corrupt request.
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    public java.rmi.server.Operation[] getOperations() {
        try {
           // Returns a copy so callers cannot change the shared static table.
           return (java.rmi.server.Operation[]) operations.clone();
        }
        catch (Throwable t) {
           throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
