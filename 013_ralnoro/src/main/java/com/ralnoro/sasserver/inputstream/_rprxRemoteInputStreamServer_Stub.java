/*
 * Client-side proxy for the remote input stream server: each method turns a local call into one
 * remote call through the inherited RemoteRef. A method opens a call with its operation index and
 * the interface hash, writes its arguments, invokes, reads any result and then calls done. The
 * operation table, hash and argument encodings must match the server-side dispatcher in this
 * package case by case. Four methods translate undeclared checked exceptions into
 * UnexpectedException; the rest declare Exception and let any failure pass through.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class _rprxRemoteInputStreamServer_Stub
    extends RemoteStub
    implements _rprxRemoteInputStream, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote

{

    /** Operations array */
	private static final Operation operations[]= {	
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
    
    /** Constructor */
    public _rprxRemoteInputStreamServer_Stub()
    {
       // With no argument, the inherited ref is left null; it must be set, for example by
       // deserialization of the stub, before any method here is called, because each one uses ref.
       super();
    }

    /** Parametered Constructor */
    public _rprxRemoteInputStreamServer_Stub(RemoteRef ref)
    {
       // Stores the reference through which every call below is made.
       super(ref);
    }

  
	
	public void _RemoteConstructor() 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    	
        // Index 0 with no arguments and no result: the call is opened, invoked and closed, with no
        // stream touched.
        RemoteCall theCall =  ref.newCall(this, operations, 0, interfaceHash);    
        ref.invoke(theCall);
        ref.done(theCall);
        
    }		
		
	/**
	 * Any Exception that is neither a RuntimeException nor a RemoteException, such as one thrown
	 * by newCall or invoke, is rethrown wrapped in UnexpectedException, because this method
	 * declares only RemoteException.
	 */
	public java.lang.Object _RemoteObject_getChild(java.lang.Object child) 
	 throws java.rmi.RemoteException 
	{
	    try
	    {
	    	RemoteCall theCall = ref.newCall(this, operations, 1, interfaceHash);
	        try {
	            ObjectOutput theOut = theCall.getOutputStream();  
	                        	                	         
	            // Arguments must be fully written before invoke, which sends the call and waits
	            // for the reply.
	            theOut.writeObject(child);
	        } catch (IOException ex) {
	            throw new MarshalException("error marshalling arguments", ex);
	        }
	        
	        ref.invoke(theCall);
	        java.lang.Object result;
	        try {
	            ObjectInput theIn = theCall.getInputStream();
	            // The reply comes from the dispatcher's writeObject, so readObject may fail with
	            // ClassNotFoundException if the result's class is not loadable here.
	            result = (java.lang.Object)theIn.readObject();
	        } catch (IOException ex) {
	            throw new UnmarshalException("error unmarshalling return", ex);
	        } catch (ClassNotFoundException ex) {
	            throw new UnmarshalException("error unmarshalling return", ex);
	        } finally {
	            // done runs in finally, so the call is closed even if reading the result fails.
	            ref.done(theCall);
	        }
	        return result;
	        
	    } catch (RuntimeException ex) {
	    	throw ex;
	    } catch (RemoteException ex) {
	    	throw ex;
	    } catch (Exception ex) {
	    	throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
		
	public boolean _RemoteObject_getDebug() 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    	 boolean result; 
    	 // Index 2 with no arguments, so invoke follows newCall directly.
    	 RemoteCall theCall = ref.newCall(this, operations, 2, interfaceHash);
    	 ref.invoke(theCall); 
        try {
            ObjectInput theIn = theCall.getInputStream();
            // The result arrives as a raw boolean written by the dispatcher's writeBoolean, so it
            // must be read with readBoolean.
            result = (boolean)theIn.readBoolean();
        } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(theCall);
        }
        
        return result; 
		
	}		
		
	public void _RemoteObject_getInstance() 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
     
        RemoteCall theCall = ref.newCall(this, operations, 3, interfaceHash);
             
        ref.invoke(theCall);
        ref.done(theCall);
    
	}		
		
	public void _RemoteObject_main(java.lang.String[] args) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    
        RemoteCall theCall = ref.newCall(this, operations, 4, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // The array is written as a single object; the dispatcher casts it back to String[].
            theOut.writeObject(args);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
		
	public void _RemoteObject_newInstance() 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
      
        RemoteCall theCall = ref.newCall(this, operations, 5, interfaceHash);
      
        ref.invoke(theCall);
        ref.done(theCall);
    
	}		
		
	public void _RemoteObject_ping()
		   throws java.rmi.RemoteException
		{
	        try {
	            // Carries nothing in either direction, so a normal return only means invoke
	            // completed for index 6.
	            RemoteCall theCall = ref.newCall(this, operations, 6, interfaceHash);
	         
	            ref.invoke(theCall);
	            ref.done(theCall);
	        } catch (RuntimeException ex) {
	            throw ex;
	        } catch (RemoteException ex) {
	            throw ex;
	        } catch (Exception ex) {
	            throw new UnexpectedException("undeclared checked exception", ex);
	        }
		}
		
	public void _RemoteObject_remove()
			throws java.rmi.RemoteException
		{
	        try {
	            // Same shape as ping but with index 7; the remote effect lies entirely in the
	            // server's remove method.
	            RemoteCall theCall = ref.newCall(this, operations, 7, interfaceHash);
	         
	            ref.invoke(theCall);
	            ref.done(theCall);
	        } catch (RuntimeException ex) {
	            throw ex;
	        } catch (RemoteException ex) {
	            throw ex;
	        } catch (Exception ex) {
	            throw new UnexpectedException("undeclared checked exception", ex);
	        }
			
		}	
		
	public void _RemoteObject_setCatalog(java.lang.String catalog) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    
        RemoteCall theCall = ref.newCall(this, operations, 8, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // A null catalog is serialized as null and arrives as null on the server side.
            theOut.writeObject(catalog);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
		
	public void _RemoteObject_setDebug(boolean debug) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
     
        RemoteCall theCall = ref.newCall(this, operations, 9, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // Sent with writeBoolean, never boxed, to match the dispatcher's readBoolean.
            theOut.writeBoolean(debug);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
	
	public void _RemoteObject_setReuseSingleDelegate(boolean reuse) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
     
        RemoteCall theCall = ref.newCall(this, operations, 10, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // Uses the same primitive boolean encoding as setDebug, under index 10.
            theOut.writeBoolean(reuse);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
	
	public void _RemoteObject_setRocforbProperties(java.util.Properties properties) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    
        RemoteCall theCall = ref.newCall(this, operations, 11, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // The Properties object is serialized whole, so every entry must be serializable or
            // writing fails with a MarshalException.
            theOut.writeObject(properties);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
	
	public void _RemoteObject_setSCLHandle(int handle) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
     
        RemoteCall theCall = ref.newCall(this, operations, 12, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // Written as a raw int to match the dispatcher's readInt.
            theOut.writeInt(handle);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		
	
	public void _RemoteObject_setupServer(java.lang.String server, int port) 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
    
        RemoteCall theCall = ref.newCall(this, operations, 13, interfaceHash);
        


        try {
            ObjectOutput theOut = theCall.getOutputStream();  
                        	                	         
            // The name goes first as an object, then the port as a raw int, which is the order the
            // dispatcher reads them in; changing one side alone breaks decoding.
            theOut.writeObject(server);
            theOut.writeInt(port);
        } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
        }
        ref.invoke(theCall);
        ref.done(theCall);
        
	}		

	public int _RemoteObject_stop() 
		throws java.lang.Exception ,java.rmi.RemoteException  
	{
		 int result; 
    	 RemoteCall theCall = ref.newCall(this, operations, 14, interfaceHash);  	

    	 ref.invoke(theCall);
         
        try {
            ObjectInput theIn = theCall.getInputStream();
            // Index 14 returns an int read with readInt, matching the dispatcher's writeInt.
            result = (int)theIn.readInt();
        } catch (IOException ex) {
            throw new UnmarshalException("error unmarshalling return", ex);
        } finally {
            ref.done(theCall);
        }
        
        return result; 		
	}	 
	
	
	public java.lang.String makeInputStream(com.ralnoro.sasserver.inputstream.ReadExitInterface readExit) 
			throws java.rmi.RemoteException 
		{
		    try
		    {
		    	// Sends readExit as a serialized object and returns the String the server produced
		    	// for it.
		    	RemoteCall theCall = ref.newCall(this, operations, 15, interfaceHash);
		        try {
		            ObjectOutput theOut = theCall.getOutputStream();  
		                        	                	         
		            theOut.writeObject(readExit);
		        } catch (IOException ex) {
		            throw new MarshalException("error marshalling arguments", ex);
		        }
		        
		        ref.invoke(theCall);
		        java.lang.String result;
		        try {
		            ObjectInput theIn = theCall.getInputStream();
		            // A null reply is returned as null; a non-String reply fails the cast with
		            // ClassCastException, which the RuntimeException clause rethrows unchanged.
		            result = (java.lang.String)theIn.readObject();
		        } catch (IOException ex) {
		            throw new UnmarshalException("error unmarshalling return", ex);
		        } catch (ClassNotFoundException ex) {
		            throw new UnmarshalException("error unmarshalling return", ex);
		        } finally {
		            ref.done(theCall);
		        }
		        return result;
		        
		    } catch (RuntimeException ex) {
		    	throw ex;
		    } catch (RemoteException ex) {
		    	throw ex;
		    } catch (Exception ex) {
		    	throw new UnexpectedException("undeclared checked exception", ex);
		    }
		}	
	
	
}
