/*
 * Client-side Java RMI stub for the remote factory. Each public method turns a local call into a
 * RemoteRef call, identified by an index into the operations table plus interfaceHash. The steps
 * never change: newCall opens the call, arguments are written to its output stream in parameter
 * order, invoke sends it and waits, any result is read from the input stream, and done releases
 * the call. Methods whose signature declares only RemoteException wrap other checked exceptions in
 * UnexpectedException; methods that declare Exception let them pass. Apart from the static tables,
 * the stub keeps no state beyond the inherited ref.
 */
package com.ralnoro.sasserver.factory;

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
import java.util.Properties;

public final class _rprxRemoteFactoryServer_Stub extends RemoteStub implements _rprxRemoteFactory, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
   /**
    * Operation table indexed by opnum: the entry at position N must match the N passed to newCall
    * in the corresponding method, so createObject uses 15 and destroy uses 16. The server
    * dispatches on the same positions together with interfaceHash. Inserting or reordering entries
    * shifts every later index and routes calls to the wrong remote method.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("int createObject(java.lang.String)"), new Operation("void destroy(int)")};
   /**
    * Sent with every call so the server can check that the call belongs to the interface it
    * serves; it has to change together with the operations table.
    */
   private static final long interfaceHash = -3818588704411807628L;

   /**
    * Leaves ref unset, so calls through this.ref need a RemoteRef such as the one the other
    * constructor supplies.
    */
   public _rprxRemoteFactoryServer_Stub() {
   }

   /**
    * Binds the stub to the reference that carries every call made through this.ref.
    */
   public _rprxRemoteFactoryServer_Stub(RemoteRef r) {
      super(r);
   }

   /**
    * Has no arguments and no return value, so the call is only opened, invoked and closed.
    * Exceptions from invoke reach the caller unchanged because the method declares Exception.
    */
   public void _RemoteConstructor() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Sends withPtr by object serialization and returns the deserialized reply, so both must be
    * serializable. If the reply's class is missing locally, the caller sees UnmarshalException
    * wrapping ClassNotFoundException.
    */
   public Object _RemoteObject_getChild(Object withPtr) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(withPtr);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         Object $result;
         try {
            ObjectInput in = call.getInputStream();
            $result = in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            // Runs whether reading the reply succeeds or throws, so the call is always released
            // once invoke has returned.
            this.ref.done(call);
         }

         return $result;
      } catch (RuntimeException e) {
         // Runtime and remote exceptions pass through unchanged; any other checked exception,
         // which this method may not declare, is wrapped in UnexpectedException.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the reply with readBoolean rather than readObject, so the server side must write a raw
    * boolean, not a boxed one.
    */
   public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
      this.ref.invoke(call);

      boolean $result;
      try {
         ObjectInput in = call.getInputStream();
         $result = in.readBoolean();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return $result;
   }

   public void _RemoteObject_getInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * The whole array is written as one object, so a null argv is sent as null and every element
    * must be serializable.
    */
   public void _RemoteObject_main(String[] argv) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(argv);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_newInstance() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Has the same call shape as _RemoteConstructor, but only RemoteException may escape, so other
    * checked failures become UnexpectedException.
    */
   public void _RemoteObject_ping() throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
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
         RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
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

   public void _RemoteObject_setCatalog(String catName) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(catName);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setDebug(boolean b) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeBoolean(b);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);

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
      RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(props);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   public void _RemoteObject_setSCLHandle(int sclHandle) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeInt(sclHandle);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * clientId is written before matching, and the server reads the two values in this same order;
    * swapping the writes would misread both.
    */
   public void _RemoteObject_setupServer(String clientId, int matching) throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);

      try {
         ObjectOutput out = call.getOutputStream();
         out.writeObject(clientId);
         out.writeInt(matching);
      } catch (IOException e) {
         throw new MarshalException("error marshalling arguments", e);
      }

      this.ref.invoke(call);
      this.ref.done(call);
   }

   /**
    * Returns the raw int the server writes after invoke; done is issued in finally once that int
    * has been read or the read has failed.
    */
   public int _RemoteObject_stop() throws Exception, RemoteException {
      RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
      this.ref.invoke(call);

      int $result;
      try {
         ObjectInput in = call.getInputStream();
         $result = in.readInt();
      } catch (IOException e) {
         throw new UnmarshalException("error unmarshalling return", e);
      } finally {
         this.ref.done(call);
      }

      return $result;
   }

   /**
    * Writes clsId as an object and reads the reply as a raw int. MarshalException and
    * UnmarshalException are RemoteException subclasses, so marshalling failures pass through the
    * outer catch unchanged rather than being wrapped.
    */
   public int createObject(String clsId) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(clsId);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         this.ref.invoke(call);

         int $result;
         try {
            ObjectInput in = call.getInputStream();
            $result = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         } finally {
            this.ref.done(call);
         }

         return $result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Writes hndl with writeInt and expects no reply; done follows invoke directly.
    */
   public void destroy(int hndl) throws RemoteException {
      try {
         RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(hndl);
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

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
}
