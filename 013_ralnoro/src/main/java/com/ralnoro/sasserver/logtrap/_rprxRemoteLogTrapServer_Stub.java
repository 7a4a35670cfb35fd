/*
 * Client-side proxy for the log trap server: each public method turns a local call into a remote
 * one through the RemoteRef inherited from RemoteStub. Every method follows the same sequence:
 * newCall with its operation index and the shared interface hash, write any arguments to the
 * call's output stream, invoke, read any return value, then done to release the call. Indices,
 * argument order and primitive versus object encoding must match the skeleton's dispatch cases
 * exactly. Methods declared to throw Exception pass any failure straight through. Those declared
 * to throw only RemoteException wrap other checked exceptions in UnexpectedException.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

/**
 * Implements the remote interfaces so a client can hold it as any of them; its methods forward to
 * the server object rather than running locally.
 */
public final class _rprxRemoteLogTrapServer_Stub extends RemoteStub implements _rprxRemoteLogTrap, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Holds the same twenty signatures as the skeleton's table. Each method passes its own position
    * in it; for example, getSubmit passes 16.
    */
   private static final java.rmi.server.Operation[] operations;
   /**
    * Each call sends this value, and the skeleton throws SkeletonMismatchException if it differs
    * from the skeleton's own.
    */
   private static final long interfaceHash = -2755523928527026770L;

   /**
    * Leaves ref at the null set by RemoteObject's no-arg constructor. Any remote method called
    * before a ref is set throws NullPointerException from newCall.
    */
   public _rprxRemoteLogTrapServer_Stub() {
   }

   /**
    * Stores the reference that every remote method reads as this.ref to create its call.
    */
   public _rprxRemoteLogTrapServer_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Takes no arguments and returns no result: invoke sends the call and waits for the server's
    * return, then done releases the call. Exceptions from newCall or invoke propagate unchanged,
    * because the method declares Exception.
    */
   public void _RemoteConstructor() throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 0, -2755523928527026770L);
      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   /**
    * The whole body is wrapped so that RuntimeException and RemoteException pass through
    * unchanged. Any other checked exception surfaces as UnexpectedException, which keeps it within
    * the RemoteException-only throws clause.
    */
   public Object _RemoteObject_getChild(Object child) throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call = remoteRef.newCall(this, operations, 1, -2755523928527026770L);

         try {
            ObjectOutput out = call.getOutputStream();
            // The argument is serialized before invoke sends the request, so an IOException here
            // aborts before the server sees the call.
            out.writeObject(child);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // invoke sends the request and blocks until the skeleton has written its result stream.
         remoteRef.invoke(call);
         Object result;
         try {
            ObjectInput in = call.getInputStream();
            // The result is read with readObject, so its class must be loadable on the client, or
            // ClassNotFoundException becomes UnmarshalException.
            result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            // done runs in finally, so the call is released even when reading the result fails.
            remoteRef.done(call);
         }

         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the single boolean that the skeleton writes with writeBoolean for operation 2.
    */
   public boolean _RemoteObject_getDebug() throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 2, -2755523928527026770L);
      remoteRef.invoke(call);
      boolean result;
      try {
         ObjectInput in = call.getInputStream();
         boolean value = in.readBoolean();
         result = value;
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         // The finally block releases the call after the read, whether or not readBoolean
         // succeeded.
         remoteRef.done(call);
      }
      return result;

   }

   public void _RemoteObject_getInstance() throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 3, -2755523928527026770L);
      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   /**
    * The whole array is sent as one object, and the skeleton reads it back and casts it to
    * String[].
    */
   public void _RemoteObject_main(String[] args) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 4, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(args);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   public void _RemoteObject_newInstance() throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 5, -2755523928527026770L);
      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   /**
    * ping takes no arguments and returns nothing. Like getChild, it declares only RemoteException,
    * so unexpected checked exceptions are wrapped.
    */
   public void _RemoteObject_ping() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call = remoteRef.newCall(this, operations, 6, -2755523928527026770L);
         remoteRef.invoke(call);
         remoteRef.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void _RemoteObject_remove() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call = remoteRef.newCall(this, operations, 7, -2755523928527026770L);
         remoteRef.invoke(call);
         remoteRef.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The catalog name is sent with writeObject, so null is also transmitted and reaches the server
    * as null.
    */
   public void _RemoteObject_setCatalog(String catalog) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 8, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(catalog);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   public void _RemoteObject_setDebug(boolean debug) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 9, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         // writeBoolean pairs with the skeleton's readBoolean in case 9; an object encoding would
         // not match what the skeleton reads.
         out.writeBoolean(debug);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 10, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         // Uses the same primitive boolean encoding as setDebug, but with operation index 10 so
         // the skeleton routes it to setReuseSingleDelegate.
         out.writeBoolean(reuse);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 11, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         // The Properties object is serialized as a whole, and the skeleton casts it back to
         // java.util.Properties.
         out.writeObject(properties);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   public void _RemoteObject_setSCLHandle(int handle) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 12, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         // The handle goes as a raw int, which the skeleton reads with readInt in case 12.
         out.writeInt(handle);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   /**
    * Order matters: server is written as an object and then port as an int, matching case 13's
    * readObject followed by readInt.
    */
   public void _RemoteObject_setupServer(String server, int port) throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 13, -2755523928527026770L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(server);
         out.writeInt(port);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      remoteRef.invoke(call);
      remoteRef.done(call);
   }

   /**
    * Reads the int that the skeleton writes from the server's stop result.
    */
   public int _RemoteObject_stop() throws Exception,RemoteException {
      RemoteRef remoteRef = this.ref;
      RemoteCall call = remoteRef.newCall(this, operations, 14, -2755523928527026770L);
      remoteRef.invoke(call);
      int result;
      try {
         ObjectInput in = call.getInputStream();
         int value = in.readInt();
         result = value;
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         remoteRef.done(call);
      }
      return result;

   }

   /**
    * This method's name selects operation 15 only. The call.getInputStream inside it is the
    * RemoteCall's own stream for reading the result.
    */
   public InputStreamInterface getInputStream() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call = remoteRef.newCall(this, operations, 15, -2755523928527026770L);
         remoteRef.invoke(call);
         InputStreamInterface result;
         try {
            ObjectInput in = call.getInputStream();
            // If the server returned another type, this cast throws ClassCastException. The inner
            // finally still calls done, and the outer catch rethrows it unchanged as a
            // RuntimeException.
            InputStreamInterface value = (InputStreamInterface)in.readObject();
            result = value;
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            remoteRef.done(call);
         }

         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public SubmitInterface getSubmit() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call = remoteRef.newCall(this, operations, 16, -2755523928527026770L);
         remoteRef.invoke(call);
         SubmitInterface result;
         try {
            ObjectInput in = call.getInputStream();
            // The same cast rule applies here for SubmitInterface; a failed cast passes through
            // unchanged after done has run.
            SubmitInterface value = (SubmitInterface)in.readObject();
            result = value;
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            remoteRef.done(call);
         }

         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrintStream(PrintStream printStream) throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call;
         call = remoteRef.newCall(this, operations, 17, -2755523928527026770L);

         try {
            ObjectOutput out = call.getOutputStream();
            // The stream is written with writeObject. An IOException from that write becomes
            // MarshalException before invoke is ever reached.
            out.writeObject(printStream);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         remoteRef.invoke(call);
         remoteRef.done(call);

      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * startLogTrap sends operation 18 with no arguments. It waits for the server method to finish
    * before done releases the call.
    */
   public void startLogTrap() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call;
         call = remoteRef.newCall(this, operations, 18, -2755523928527026770L);
         remoteRef.invoke(call);
         remoteRef.done(call);

      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * stopLogTrap sends operation 19 with the same empty request and reply as startLogTrap.
    */
   public void stopLogTrap() throws RemoteException {
      try {
         RemoteRef remoteRef = this.ref;
         RemoteCall call;
         call = remoteRef.newCall(this, operations, 19, -2755523928527026770L);
         remoteRef.invoke(call);
         remoteRef.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   static {
      // This table must list the same signatures in the same order as the skeleton's table, since
      // both sides identify a call by its index here.
      java.rmi.server.Operation[] ops = new java.rmi.server.Operation[]{new java.rmi.server.Operation("void _RemoteConstructor()"), new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"), new java.rmi.server.Operation("void _RemoteObject_getInstance()"), new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"), new java.rmi.server.Operation("void _RemoteObject_newInstance()"), new java.rmi.server.Operation("void _RemoteObject_ping()"), new java.rmi.server.Operation("void _RemoteObject_remove()"), new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"), new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"), new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new java.rmi.server.Operation("int _RemoteObject_stop()"), new java.rmi.server.Operation("com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()"), new java.rmi.server.Operation("com.ralnoro.sasserver.submit.SubmitInterface getSubmit()"), new java.rmi.server.Operation("void setPrintStream(java.io.PrintStream)"), new java.rmi.server.Operation("void startLogTrap()"), new java.rmi.server.Operation("void stopLogTrap()")};
      operations = ops;
   }
}
