/*
 * Client-side RMI stub that sends each fireEvent call through its RemoteRef: it opens a
 * RemoteCall, writes the event object to it, invokes it, then releases it.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.EventObject;

public final class RMIEventDispatcher_Stub
    extends RemoteStub
    implements RMIEventDispatcherInterface, Remote
{
    private static final Operation [] operations = {
	new Operation("void fireEvent(java.util.EventObject)")
    };
    
    private static final long interfaceHash = 2822754032312035694L;
    
    public RMIEventDispatcher_Stub() {
	super();
    }
    
    public RMIEventDispatcher_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void fireEvent(EventObject $param_EventObject_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Index 0 selects the only entry in operations, and interfaceHash identifies the interface
	    // to the remote side.
	    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_EventObject_1);
	    } catch (IOException e) {
		// MarshalException is a RemoteException, so the declared throws clause still holds.
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    // done releases the call only after invoke returns.
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // fireEvent declares only RemoteException, so other checked exceptions are wrapped.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
