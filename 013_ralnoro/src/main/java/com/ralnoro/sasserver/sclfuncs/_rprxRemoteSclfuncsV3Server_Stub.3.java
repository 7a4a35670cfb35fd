package com.ralnoro.sasserver.sclfuncs;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteStub;

/**
 * Client-side stub. Each method writes its arguments into a RemoteCall, runs the call through the
 * inherited ref, and reads back one result. The server side reads arguments and writes results by
 * position only. The write order, and the choice between writeInt and writeObject, must match it
 * exactly. A mismatch shows up at run time as an UnmarshalException or as wrong values, never as a
 * compile error.
 */
public final class _rprxRemoteSclfuncsV3Server_Stub extends RemoteStub implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {

    public int dopen(String arg1) throws java.rmi.RemoteException {
        try {
            // Every method passes this same long hash and its own operation number. Here the
            // numbers run from 42 to 65, rising with the method names in alphabetical order. The
            // number picks the method on the server, and the hash lets the server refuse a stub
            // built for another interface, so neither may change on this side alone.
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 42, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                // A String goes out with writeObject, so null is allowed and arrives as null. Int
                // arguments use writeInt instead.
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) {
                // This is thrown before ref.invoke is reached, so this call never asked the server
                // to run the method.
                throw new MarshalException("error marshalling arguments", __e);
            }
                        
            // invoke sends the call and waits for the reply. An exception thrown by the remote
            // method is rethrown from here and goes straight to the outer catch blocks.
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                // This must read the same width the server wrote. Reading anything else leaves the
                // stream out of step.
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                // This failure comes after invoke, so the remote method has already run. A retry
                // may repeat its effect.
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                // done frees the connection for reuse. It sits in this inner finally so it runs
                // only once invoke has returned normally, and it always runs after the read,
                // whether the read worked or not.
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            // Runtime exceptions pass through unwrapped. A ClassCastException from a result cast
            // is one of them.
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            // MarshalException and UnmarshalException are RemoteExceptions, so they leave here as
            // thrown. This catch must stay ahead of the catch for Exception, or they would be
            // wrapped again.
            throw __e;
        }
        catch(final Exception __e) {
            // Anything reaching here is a checked exception the interface does not declare.
            // Wrapping it keeps the throws clause limited to RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 43 sends two ints, arg1 then arg2, and reads back a String.
     */
    public String doptname(int arg1, int arg2) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 43, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
                
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                // readObject may give null. A result that is not a String fails the cast with a
                // ClassCastException, which passes out unwrapped.
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            catch(ClassNotFoundException __e) {
                // readObject declares ClassNotFoundException, so only the String-returning methods
                // need this catch. Methods that use readInt do not.
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 44 sends one int and reads back an int.
     */
    public int doptnum(int arg1) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 44, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 45 sends two ints, arg1 then arg2, and reads back a String that may be null.
     */
    public String dread(int arg1, int arg2) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 45, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 46 sends two ints, arg1 then arg2, and reads back an int.
     */
    public int dropnote(int arg1, int arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 46, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 47 sends two Strings, arg1 then arg2; either may be null. It reads back an int.
     */
    public int dsid(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 47, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 48 sends one int and reads back a String that may be null.
     */
    public String dsname(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 48, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 49 sends one String and reads back an int.
     */
    public int envlist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 49, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 50 sends two Strings, arg1 then arg2, and reads back an int.
     */
    public int exist(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 50, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 51 sends an int, then a String, and reads back an int. Swapping the two writes
     * would make the server read the int bytes as an object.
     */
    public int fappend(int arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 51, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 52 sends one int and reads back an int.
     */
    public int fclose(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 52, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 53 sends one int and reads back an int.
     */
    public int fcol(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 53, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 54 sends one String and reads back an int.
     */
    public int fdelete(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 54, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) 
               {throw new MarshalException("error marshalling arguments", __e);}
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) { 
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 55 sends one int and reads back an int.
     */
    public int fetch(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 55, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 56 sends two ints, arg1 then arg2, and reads back an int.
     */
    public int fetchobs(int arg1, int arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 56, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 57 sends one String and reads back an int.
     */
    public int fexist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 57, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 58 sends one int and reads back a String that may be null.
     */
    public String fget(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 58, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);    
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally { 
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 59 sends one String and reads back an int.
     */
    public int fileexist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 59, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {   
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 60 sends two Strings, arg1 then arg2, and reads back an int.
     */
    public int filename(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 60, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
           
        catch(final RuntimeException __e) {
            throw __e;
        }

        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }

        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 61 sends one String and reads back an int.
     */
    public int fileref(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 61, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 62 has the longest payload here: two Strings, then two ints, in the order arg1,
     * arg2, arg3, arg4. It reads back an int. The server reads them in that same order.
     */
    public int fillist(String arg1, String arg2, int arg3, int arg4) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 62, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
                __out.writeInt(arg3);
                __out.writeInt(arg4);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 63 sends an int, then a String, and reads back a String that may be null.
     */
    public String finfo(int arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 63, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 64 sends one int and reads back an int.
     */
    public int fnote(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 64, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 65 sends two Strings, arg1 then arg2, and reads back an int.
     */
    public int fopen(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 65, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            catch(java.io.IOException __e) {
                // The call is never sent, so the server has not run the method.
                throw new MarshalException("error marshalling arguments", __e);
            }
            ref.invoke(__call);
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                // The server has already run the method by this point.
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

}
