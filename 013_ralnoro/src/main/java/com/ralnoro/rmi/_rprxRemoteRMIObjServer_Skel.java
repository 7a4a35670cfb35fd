/*
 * Unpacks remote calls on the server side and runs them against a _rprxRemoteRMIObjServer.
 * dispatch checks the interface hash and casts the target. It then reads each argument from the
 * call's input stream in the order the stub in this package writes it, releases that stream, calls
 * the matching server method, and writes any return value to the result stream. The operation
 * number selects the case and is also the index into the operations table, which the stub holds in
 * the same order with the same hash. getOperations hands out a copy of that table rather than the
 * shared array.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.server.Skeleton;
import java.util.Properties;

public final class _rprxRemoteRMIObjServer_Skel implements Skeleton {
    /**
     * Operation descriptors indexed by opnum. Entry n must describe the method handled by case n
     * in dispatch and by the stub's call with number n, so adding or moving an entry changes the
     * wire protocol for both sides at once.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void _RemoteConstructor()"),
        new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
        new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"),
        new java.rmi.server.Operation("void _RemoteObject_getInstance()"),
        new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"),
        new java.rmi.server.Operation("void _RemoteObject_newInstance()"),
        new java.rmi.server.Operation("void _RemoteObject_ping()"),
        new java.rmi.server.Operation("void _RemoteObject_remove()"),
        new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"),
        new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"),
        new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
        new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
        new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"),
        new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
        new java.rmi.server.Operation("int _RemoteObject_stop()")
    };
    
    /**
     * Shared with the stub and sent with every call. A caller whose value differs is rejected
     * before any argument is read.
     */
    private static final long interfaceHash = -6018715310339599243L;
    
    /**
     * Only failures while reading arguments or writing results are wrapped, as UnmarshalException
     * and MarshalException respectively. Any exception thrown by a server method itself propagates
     * out of dispatch unchanged, after the input stream has already been released and without the
     * result stream being opened.
     */
    public void dispatch(Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
            throws Exception {
        // Checked first, so a mismatched caller never reaches the cast or any server method.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        
        // A ClassCastException here means the object given to this skeleton is not a
        // _rprxRemoteRMIObjServer.
        _rprxRemoteRMIObjServer server = (_rprxRemoteRMIObjServer) obj;
        switch (opnum) {
        case 0: // _RemoteConstructor()V
        {
            // There are no arguments to read, so the input stream is released at once, before the
            // server method runs.
            call.releaseInputStream();
            server._RemoteConstructor();
            try {
                // Opening the result stream with true marks a normal return. A void method writes
                // nothing more, so the caller learns only that the call succeeded.
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 1: // _RemoteObject_getChild(Ljava/lang/Object;)Ljava/lang/Object;
        {
            Object arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The cast to Object cannot fail. A null sent by the stub arrives as null and is
                // passed on as it is.
                arg1 = (Object) in.readObject();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                // The finally releases the input stream whether unmarshalling succeeded or failed,
                // so it is always let go before the server method runs or the error is thrown.
                call.releaseInputStream();
            }
            // If getChild throws, the result stream is never opened and the exception leaves
            // dispatch directly.
            Object result = server._RemoteObject_getChild(arg1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 2: // _RemoteObject_getDebug()Z
        {
            call.releaseInputStream();
            boolean result = server._RemoteObject_getDebug();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // writeBoolean pairs with the stub's readBoolean, so the primitive travels without
                // being boxed as an object.
                out.writeBoolean(result);
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 3: // _RemoteObject_getInstance()V
        {
            call.releaseInputStream();
            server._RemoteObject_getInstance();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 4: // _RemoteObject_main([Ljava/lang/String;)V
        {
            String[] arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A received object that is not a String[] fails this cast with
                // ClassCastException, which none of the catch clauses wrap. The finally still
                // releases the stream.
                arg1 = (java.lang.String[]) in.readObject();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_main(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 5: // _RemoteObject_newInstance()V
        {
            call.releaseInputStream();
            server._RemoteObject_newInstance();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 6: // _RemoteObject_ping()V
        {
            call.releaseInputStream();
            server._RemoteObject_ping();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 7: // _RemoteObject_remove()V
        {
            call.releaseInputStream();
            server._RemoteObject_remove();
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 8: // _RemoteObject_setCatalog(Ljava/lang/String;)V
        {
            String arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg1 = (String) in.readObject();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setCatalog(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 9: // _RemoteObject_setDebug(Z)V
        {
            boolean arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // This is a primitive read with no class lookup, so only IOException can occur
                // here.
                arg1 = in.readBoolean();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setDebug(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 10: // _RemoteObject_setReuseSingleDelegate(Z)V
        {
            boolean arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg1 = in.readBoolean();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setReuseSingleDelegate(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 11: // _RemoteObject_setRocforbProperties(Ljava/util/Properties;)V
        {
            Properties arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                arg1 = (java.util.Properties) in.readObject();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setRocforbProperties(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 12: // _RemoteObject_setSCLHandle(I)V
        {
            int arg1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The int is read directly, pairing with the stub's writeInt for operation 12.
                arg1 = in.readInt();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setSCLHandle(arg1);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 13: // _RemoteObject_setupServer(Ljava/lang/String;I)V
        {
            String arg1;
            int arg2;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The String is read before the int because the stub writes them in that order.
                // Swapping either side would misread the stream.
                arg1 = (java.lang.String) in.readObject();
                arg2 = in.readInt();
            } catch (java.io.IOException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setupServer(arg1, arg2);
            try {
                call.getResultStream(true);
            } catch (IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        case 14: // _RemoteObject_stop()I
        {
            call.releaseInputStream();
            // The int result is written with writeInt below, matching the stub's readInt for
            // operation 14.
            int result = server._RemoteObject_stop();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            } catch (java.io.IOException ex) {
                throw new java.rmi.MarshalException("error marshalling return", ex);
            }
            break;
        }
        
        default:
            // Reached for any opnum outside 0 to 14, after the hash check has already passed.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }

    public java.rmi.server.Operation[] getOperations() {
        // Returns a clone, so callers cannot replace entries in the shared static table.
        return (java.rmi.server.Operation[]) operations.clone();
    }
}
