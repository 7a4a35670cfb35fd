/*
 * Client-side RMI stub that presents the RMIBaseServer methods as local calls and sends each one
 * over the remote reference. Each method follows the same sequence on ref: newCall with its
 * operation number and the interface hash, write arguments to the output stream, invoke, read any
 * return value from the input stream, then done to end the call. Operation numbers index the
 * static operations table and must match the cases in RMIBaseServer_Skel.dispatch. Arguments must
 * be written in the order the skeleton reads them.
 */
package com.ralnoro.rmi;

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
import java.util.Properties;

public final class RMIBaseServer_Stub extends RemoteStub implements RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Holds the same signatures in the same order as the skeleton's table; newCall receives the
    * whole array together with the index of the operation.
    */
   private static final Operation[] operations = new Operation[14];
   private static final long interfaceHash = 6472088377927302731L;

   /**
    * Creates the stub with no remote reference, although every method below goes through ref.
    */
   public RMIBaseServer_Stub() {
   }

   /**
    * Binds the stub to the remote reference that carries every call.
    */
   public RMIBaseServer_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Declares only RemoteException, so every other checked exception from the call is wrapped in
    * UnexpectedException, while runtime and remote exceptions pass through as thrown.
    */
   public Object _RemoteObject_getChild(Object key) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 0, 6472088377927302731L);

         try {
            ObjectOutput out = call.getOutputStream();
            // The key is serialized, and the object returned by the server is likewise a
            // deserialized copy rather than the server's instance.
            out.writeObject(key);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // invoke sends the call and waits for the reply; an exception thrown by the server method
         // is rethrown here.
         this.ref.invoke(call);

         Object result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            // done runs in finally so the call is ended whether or not the return value could be
            // read.
            this.ref.done(call);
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
    * Declares Exception, so checked exceptions from the call reach the caller without being
    * wrapped.
    */
   public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 1, 6472088377927302731L);
      this.ref.invoke(call);

      boolean result;
      try {
         ObjectInput in = call.getInputStream();
         // Read as a primitive, matching the skeleton's writeBoolean.
         result = in.readBoolean();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return result;
   }

   /**
    * The skeleton sends no value back for this operation, so nothing is read before done.
    */
   public void _RemoteObject_getInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 2, 6472088377927302731L);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 3, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         // The array is serialized whole; a null array is sent as null and reaches the server as
         // null.
         out.writeObject(args);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_newInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 4, 6472088377927302731L);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Wraps exceptions the same way as _RemoteObject_getChild: only RuntimeException and
    * RemoteException escape unwrapped.
    */
   public void _RemoteObject_ping() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 5, 6472088377927302731L);
         this.ref.invoke(call);
         this.ref.done(call);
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
         RemoteCall call = this.ref.newCall(this, operations, 6, 6472088377927302731L);
         this.ref.invoke(call);
         this.ref.done(call);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 7, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(catalog);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 8, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         // Sent as a primitive; the skeleton reads it back with readBoolean.
         out.writeBoolean(debug);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 9, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeBoolean(reuse);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setRocforbProperties(Properties props) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 10, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(props);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setSCLHandle(int handle) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 11, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         // Sent as a four-byte int and read back by the skeleton's readInt.
         out.writeInt(handle);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setupServer(String host, int port) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 12, 6472088377927302731L);

      try {
         ObjectOutput out = call.getOutputStream();
         // Host first, then port: the skeleton reads them in that order.
         out.writeObject(host);
         out.writeInt(port);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public int _RemoteObject_stop() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 13, 6472088377927302731L);
      this.ref.invoke(call);

      int result;
      try {
         ObjectInput in = call.getInputStream();
         // The server's int result, written by the skeleton with writeInt.
         result = in.readInt();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return result;
   }

   static {
      // Must equal the skeleton's table at every index, because the index passed to newCall
      // arrives at the skeleton as opnum.
      operations[0] = new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)");
      operations[1] = new Operation("boolean _RemoteObject_getDebug()");
      operations[2] = new Operation("void _RemoteObject_getInstance()");
      operations[3] = new Operation("void _RemoteObject_main(java.lang.String[])");
      operations[4] = new Operation("void _RemoteObject_newInstance()");
      operations[5] = new Operation("void _RemoteObject_ping()");
      operations[6] = new Operation("void _RemoteObject_remove()");
      operations[7] = new Operation("void _RemoteObject_setCatalog(java.lang.String)");
      operations[8] = new Operation("void _RemoteObject_setDebug(boolean)");
      operations[9] = new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)");
      operations[10] = new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)");
      operations[11] = new Operation("void _RemoteObject_setSCLHandle(int)");
      operations[12] = new Operation("void _RemoteObject_setupServer(java.lang.String, int)");
      operations[13] = new Operation("int _RemoteObject_stop()");
   }
}
