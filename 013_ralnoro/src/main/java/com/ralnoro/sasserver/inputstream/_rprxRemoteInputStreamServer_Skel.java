/*
 * Receives incoming remote calls for _rprxRemoteInputStreamServer and routes each one, by
 * operation number, to the matching method on the server object. dispatch first rejects any call
 * whose interface hash differs from this class's constant. For each operation it then reads the
 * arguments from the call's input stream, releases that stream, invokes the server method and
 * writes any return value to the result stream. The order of the operations table and the hash
 * must match the client-side stub in this package, which sends the same indices and hash. The
 * encoding of every argument and result must match the stub value for value.
 */
package com.ralnoro.sasserver.inputstream;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Holds no per-instance state, only the static table and hash, so a single instance can serve any
 * number of calls.
 */
public final class _rprxRemoteInputStreamServer_Skel
        implements Skeleton

{

    /** Operations array */
	private static final Operation operations[] = {	
		new Operation("void _RemoteConstructor()"),
		new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
		new Operation("boolean _RemoteObject_getDebug()"),
		new Operation("void _RemoteObject_getInstance()"),
		new Operation("void _RemoteObject_main(java.lang.String[])"),
		new Operation("void _RemoteObject_newInstance()"),
		new Operation("void _RemoteObject_ping()"),
		new Operation("void _RemoteObject_remove()"), 
		new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
		new Operation("void _RemoteObject_setDebug(boolean)"),
		new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
		new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),		
		new Operation("void _RemoteObject_setSCLHandle(int)"),
		new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
		new Operation("int _RemoteObject_stop()"),	
		new Operation("java.lang.String makeInputStream(com.ralnoro.sasserver.inputstream.ReadExitInterface)")
	};
    /** Interface hash */
    private static final long interfaceHash = -3339960899865978450L;

    /**
     * Serves one call, with opnum selecting the case. Exceptions thrown by the server method are
     * not caught here and leave dispatch unchanged. Only stream failures are wrapped: as
     * UnmarshalException while reading arguments and as MarshalException while writing the result.
     */
    public void dispatch( Remote obj, RemoteCall theCall, int opnum, long hash )  
             throws Exception  
    {
        // A client built against a different operation table sends a different hash, so its call
        // is refused before anything is read from its stream.
        if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");

        // obj must be a _rprxRemoteInputStreamServer; any other remote object makes this cast
        // throw ClassCastException before any case runs.
        _rprxRemoteInputStreamServer server = (_rprxRemoteInputStreamServer) obj;
        switch (opnum)
        {
       
            case 0:		// void _RemoteConstructor()
                
                // There are no arguments to read, but the input is still released before the
                // server method runs and before the result stream is requested, the same order
                // every other case follows.
                theCall.releaseInputStream();
                server._RemoteConstructor();

                try
                {
                    // Requesting the result stream with true marks a normal return. A void
                    // operation writes nothing to it but still needs it so the client sees the
                    // call completed.
                    theCall.getResultStream(true);
                   
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }               
                break;          
      
            case 1:			// java.lang.Object _RemoteObject_getChild(java.lang.Object)
        		   
               java.lang.Object  child;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // readObject throws ClassNotFoundException when the argument's class cannot
                     // be loaded on this side; both failure kinds become the same
                     // UnmarshalException.
                     child = (java.lang.Object) inputStream.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException( "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException( "error unmarshalling arguments", ex);
                } finally {
                    // Released in finally, so the input is given back even when reading the
                    // argument fails.
                    theCall.releaseInputStream();
                }
                // The server method runs only after the argument is fully read and the input
                // released; if it throws, no result stream is requested here.
                java.lang.Object result =  server._RemoteObject_getChild(child);
                try {
                    ObjectOutput out = theCall.getResultStream(true);
                    // Written as an object, so the stub reads it back with readObject; a null
                    // result travels as null.
                    out.writeObject(result);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                break;     
                
            case 2:			// boolean _RemoteObject_getDebug()
                
                theCall.releaseInputStream();
                boolean dresult =  server._RemoteObject_getDebug();
                try {                	
                    ObjectOutput out = theCall.getResultStream(true);
                    // Sent as a raw boolean rather than a Boolean object, so the stub must read it
                    // with readBoolean, not readObject.
                    out.writeBoolean(dresult);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                
                break;   
                
            case 3:			// void _RemoteObject_getInstance()

            	theCall.releaseInputStream();
                server._RemoteObject_getInstance();
                try {
                	
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                
                break;  

            case 4:			// void _RemoteObject_main(java.lang.String[])       
   
              java.lang.String[]  mainArgs;

                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // The whole array arrives as one serialized object; if the client sent
                     // something other than a String[], this cast throws ClassCastException, which
                     // neither catch clause handles.
                     mainArgs = (java.lang.String[])
                        inputStream.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_main(mainArgs);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }              
                
                break;     
                
            case 5:			// void _RemoteObject_newInstance()
                
                theCall.releaseInputStream();
                server._RemoteObject_newInstance();
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                
                break;   
                
            case 6:			// void _RemoteObject_ping()                
                theCall.releaseInputStream();
                server._RemoteObject_ping();
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                
                break;
                
            case 7:			// void _RemoteObject_remove()

            	theCall.releaseInputStream();
                server._RemoteObject_remove();
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                
                break;
                
            case 8:			// void _RemoteObject_setCatalog(java.lang.String)       
 
            	java.lang.String  catalog;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // A null catalog string deserializes to null and is passed to the server
                     // unchanged.
                     catalog = (java.lang.String)
                        inputStream.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setCatalog(catalog);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                break;      
   
            case 9:			// void _RemoteObject_setDebug(boolean)        
    		    boolean debugFlag;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // Read with readBoolean to pair with the stub's writeBoolean; no class is
                     // loaded for a primitive, so there is no ClassNotFoundException clause.
                     debugFlag = (boolean)inputStream.readBoolean();                        
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setDebug(debugFlag);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }         
                break;  
                
            case 10:			// void _RemoteObject_setReuseSingleDelegate(boolean)     
    		    boolean reuseFlag;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // Same primitive boolean encoding as case 9, read before the input is
                     // released.
                     reuseFlag = (boolean)inputStream.readBoolean();                        
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setReuseSingleDelegate(reuseFlag);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }              
                
                break;
                
            case 11:			// void _RemoteObject_setRocforbProperties(java.util.Properties)  
            	java.util.Properties  rocforbProperties;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // The Properties object is deserialized whole, including all its entries,
                     // before the server sees it.
                     rocforbProperties = (java.util.Properties)
                        inputStream.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setRocforbProperties(rocforbProperties);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                break;    
     
            case 12:			// void _RemoteObject_setSCLHandle(int)
            	
              int  sclHandle;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // Read as a raw int, paired with the stub's writeInt.
                     sclHandle = (int)inputStream.readInt();                        
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setSCLHandle(sclHandle);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }                
                break;   
                
            case 13:			// void _RemoteObject_setupServer(java.lang.String, int)
              
                java.lang.String  serverName;
              int  serverPort;

                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // Arguments must be read in the order the stub wrote them: the name as an
                     // object first, then the port as a raw int. Swapping the reads would
                     // misinterpret the stream.
                     serverName = (java.lang.String)
                        inputStream.readObject();
                     serverPort = (int)inputStream.readInt();
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                server._RemoteObject_setupServer(serverName, serverPort);
                try {
                    theCall.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }             
                
                break;

            case 14:			// int _RemoteObject_stop()
                theCall.releaseInputStream();
                // The input is released first even though nothing is read, then the int result is
                // written with writeInt so the stub's readInt gets this exact value.
                int presult =  server._RemoteObject_stop();
                try {                	
                    ObjectOutput out = theCall.getResultStream(true);
                    out.writeInt(presult);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }   
                break;  
                
            case 15:			// java.lang.String makeInputStream(com.ralnoro.sasserver.inputstream.ReadExitInterface)
            	com.ralnoro.sasserver.inputstream.ReadExitInterface readExit;
                try 
                {
                    ObjectInput inputStream = theCall.getInputStream();
                     // The read-exit argument is deserialized like any other object, so its class
                     // must be loadable on this side or the call fails with UnmarshalException.
                     readExit = (com.ralnoro.sasserver.inputstream.ReadExitInterface)
                        inputStream.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException(
                                "error unmarshalling arguments", ex);
                } finally {
                    theCall.releaseInputStream();
                }
                java.lang.String makeresult =  server.makeInputStream(readExit);
                try {                	
                    ObjectOutput out = theCall.getResultStream(true);
                    // The String result goes back through writeObject, matching the stub's
                    // readObject; null is written as null.
                    out.writeObject(makeresult);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }   
                break;  
                
            default:
                // Reached by any opnum outside 0 to 15, for example 16 from a client whose table
                // has an extra entry but the same hash.
                throw new UnmarshalException("invalid method number");
        }
    }
 
    public Operation[] getOperations()  
    {
       // Returns a copy so callers cannot replace entries of the shared static table. The
       // Operation objects themselves are shared, since an array clone is shallow.
       return((Operation[]) operations.clone());
    }

}
