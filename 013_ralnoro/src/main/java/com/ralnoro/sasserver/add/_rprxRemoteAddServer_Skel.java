/*
 * Server-side RMI skeleton that turns an incoming call into a method call on _rprxRemoteAddServer.
 * dispatch first checks the interface hash, then uses the operation number as an index into the
 * operations table to pick a case. Each case reads its arguments from the call's input stream,
 * releases that stream, invokes the server method, and opens the result stream, writing the return
 * value when there is one. Stream failures become UnmarshalException on the way in and
 * MarshalException on the way out.
 */
package com.ralnoro.sasserver.add;

import java.rmi.UnmarshalException;

public final class _rprxRemoteAddServer_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures are listed in operation-number order: position 0 is _RemoteConstructor, 15 is
     * add(int) and 16 is printit(), matching the case labels in dispatch. The calling stub must
     * use the same numbering, so inserting or reordering entries changes which method a given
     * opnum reaches.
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
        new java.rmi.server.Operation("int _RemoteObject_stop()"),
        new java.rmi.server.Operation("void add(int)"),
        new java.rmi.server.Operation("void printit()"),
    };
    
    /**
     * Compared with the hash sent by the caller, and a caller whose hash differs is rejected
     * before any argument is read.
     */
    private static final long interfaceHash = 993057694538504649L;
    
    /**
     * obj must be an _rprxRemoteAddServer, or the cast below throws ClassCastException. Exceptions
     * thrown by the server method itself are not caught here and leave dispatch unchanged.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
        // The check comes before the cast and before any stream access, so a mismatched call does
        // no work on the server.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        
        _rprxRemoteAddServer server = (_rprxRemoteAddServer) obj;
        switch (opnum) {
        case 0:
        {
            // With no arguments to read, the input stream is released at once, before the server
            // method runs.
            call.releaseInputStream();
            server._RemoteConstructor();
            try {
                // getResultStream(true) marks a normal return, and for a void method nothing is
                // written to it. If the server method throws, this point is never reached.
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 1:
        {
            java.lang.Object $param_Object_1;
            try {
                // readObject may need the argument's class, so ClassNotFoundException is caught
                // alongside IOException and both become UnmarshalException.
                java.io.ObjectInput in = call.getInputStream();
                $param_Object_1 = in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            } finally {
                // Released in finally so the input stream is freed even when reading fails.
                call.releaseInputStream();
            }
            // The returned child must be something ObjectOutput can write; otherwise writeObject
            // fails with an IOException that becomes MarshalException.
            java.lang.Object $result = server._RemoteObject_getChild($param_Object_1);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 2:
        {
            call.releaseInputStream();
            boolean $result = server._RemoteObject_getDebug();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // The boolean result is written as a primitive, not as an object.
                out.writeBoolean($result);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 3:
        {
            call.releaseInputStream();
            // Only triggers the server's instance lookup; the reply carries nothing beyond the
            // normal-return marker.
            server._RemoteObject_getInstance();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 4:
        {
            java.lang.String[] $param_arrayOf_String_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The cast to String[] throws ClassCastException if the caller sent another type,
                // and only IOException and ClassNotFoundException are converted here.
                $param_arrayOf_String_1 = (java.lang.String[]) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            } finally {
                call.releaseInputStream();
            }
            // Receives the array exactly as read, which is null if the caller sent null.
            server._RemoteObject_main($param_arrayOf_String_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 5:
        {
            call.releaseInputStream();
            // The server fetches its delegate and debug flag during this call, so add and printit
            // depend on it or case 3 having run.
            server._RemoteObject_newInstance();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 6:
        {
            call.releaseInputStream();
            // A ping carries no data either way; a normal reply shows the server object answered.
            server._RemoteObject_ping();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 7:
        {
            call.releaseInputStream();
            // Takes and returns nothing, so only the normal-return marker is sent.
            server._RemoteObject_remove();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 8:
        {
            java.lang.String $param_String_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Same pattern as case 4 with a single String argument, and a non-String object
                // fails the cast.
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setCatalog($param_String_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 9:
        {
            boolean $param_boolean_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // readBoolean cannot throw ClassNotFoundException, so only IOException is caught
                // for primitive arguments here and in cases 10, 12 and 15.
                $param_boolean_1 = in.readBoolean();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setDebug($param_boolean_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 10:
        {
            boolean $param_boolean_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_boolean_1 = in.readBoolean();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setReuseSingleDelegate($param_boolean_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 11:
        {
            java.util.Properties $param_Properties_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The argument must arrive as a java.util.Properties object or the cast throws
                // ClassCastException.
                $param_Properties_1 = (java.util.Properties) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setRocforbProperties($param_Properties_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 12:
        {
            int $param_int_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The handle is read as a primitive int with readInt.
                $param_int_1 = in.readInt();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setSCLHandle($param_int_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 13:
        {
            java.lang.String $param_String_1;
            int $param_int_2;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Arguments must be read in the order the caller wrote them: the String first,
                // then the int.
                $param_String_1 = (java.lang.String) in.readObject();
                $param_int_2 = in.readInt();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
            } finally {
                call.releaseInputStream();
            }
            server._RemoteObject_setupServer($param_String_1, $param_int_2);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 14:
        {
            call.releaseInputStream();
            // The int returned by _RemoteObject_stop is sent back with writeInt.
            int $result = server._RemoteObject_stop();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 15:
        {
            int $param_int_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Example: a call to add(5) arrives as opnum 15, readInt yields 5, and
                // server.add(5) forwards it to the delegate.
                $param_int_1 = in.readInt();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
                call.releaseInputStream();
            }
            server.add($param_int_1);
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        case 16:
        {
            // printit has no arguments, so the stream is released before the call, as in case 0.
            call.releaseInputStream();
            server.printit();
            try {
                call.getResultStream(true);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
        }
        
        // Any opnum outside 0 to 16 has no table entry and is rejected as UnmarshalException after
        // the hash check has passed.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a clone so callers cannot change the shared static table that defines the opnum
	// order.
	return (java.rmi.server.Operation[]) operations.clone();
    }
}
