/*
 * Server-side RMI skeleton that turns an incoming remote call on RMIBaseServer into a local method
 * call. dispatch first checks the interface hash sent by the caller, then uses the operation
 * number to pick a case. Each case reads its arguments from the call's input stream, releases that
 * stream, invokes the matching server method, and writes any result to the result stream. The
 * static operations table lists the fourteen method signatures in the same index order that
 * RMIBaseServer_Stub uses, so opnum, table index and switch case must stay aligned.
 */
package com.ralnoro.rmi;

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
import java.util.Properties;

public final class RMIBaseServer_Skel implements Skeleton {
   /**
    * Filled in by the static block at the end of the class; index i describes the method handled
    * by case i of dispatch.
    */
   private static final Operation[] operations = new Operation[14];
   private static final long interfaceHash = 6472088377927302731L;

   /**
    * Exceptions thrown by the server method itself leave dispatch unchanged; only stream failures
    * are wrapped, as UnmarshalException on the way in and MarshalException on the way out.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // The stub passes this same constant on every call, so a caller built against a different
      // method set is rejected before any argument is read.
      if (hash != 6472088377927302731L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // The cast throws ClassCastException if this skeleton is paired with an object of another
         // class.
         RMIBaseServer server = (RMIBaseServer)obj;
         // opnum is the index into the operations table
         switch(opnum) {
         case 0:
            Object key;
            try {
               // Arguments must be read in exactly the order and with exactly the types the stub
               // wrote them; here that is a single object.
               ObjectInput in = call.getInputStream();
               key = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Released in finally so the input stream is freed even when reading fails, and
               // always before the result stream is requested.
               call.releaseInputStream();
            }

            Object child = server._RemoteObject_getChild(key);

            try {
               // Passing true marks a normal return; the returned object is serialized after that
               // header, so if child cannot be serialized the write fails with MarshalException.
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(child);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            // There are no arguments to read, but the input stream is still released before the
            // server method runs and the result is written.
            call.releaseInputStream();
            boolean debugResult = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               // Written as a primitive, matching the stub's readBoolean.
               out.writeBoolean(debugResult);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            call.releaseInputStream();
            // Any value the server method returns is not sent; the reply carries only the
            // normal-return header.
            server._RemoteObject_getInstance();

            try {
               // For operations with no return value the result stream is opened only to send the
               // normal-return header, and nothing else is written.
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            String[] args;
            try {
               ObjectInput in = call.getInputStream();
               // If the object read is not a String array, the cast throws ClassCastException,
               // which is not wrapped as an unmarshalling error.
               args = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_main(args);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            call.releaseInputStream();
            server._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
            call.releaseInputStream();
            server._RemoteObject_ping();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 6:
            call.releaseInputStream();
            server._RemoteObject_remove();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 7:
            String catalog;
            try {
               ObjectInput in = call.getInputStream();
               catalog = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setCatalog(catalog);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 8:
            boolean debug;
            try {
               ObjectInput in = call.getInputStream();
               // A primitive read, so only IOException can occur and there is no
               // ClassNotFoundException branch.
               debug = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setDebug(debug);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 9:
            boolean reuse;
            try {
               ObjectInput in = call.getInputStream();
               reuse = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setReuseSingleDelegate(reuse);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 10:
            Properties props;
            try {
               ObjectInput in = call.getInputStream();
               // The server receives a deserialized copy of the caller's Properties, so changes
               // made to it here are not seen by the caller.
               props = (Properties)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setRocforbProperties(props);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 11:
            int handle;
            try {
               ObjectInput in = call.getInputStream();
               // Read with readInt, matching the four-byte writeInt in the stub.
               handle = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setSCLHandle(handle);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 12:
            int port;
            String host;
            try {
               // Host is read before port because the stub writes them in that order; changing the
               // order on one side only breaks the call.
               ObjectInput in = call.getInputStream();
               host = (String)in.readObject();
               port = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setupServer(host, port);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 13:
            call.releaseInputStream();
            // The int result goes back with writeInt, matching the stub's readInt.
            int stopResult = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(stopResult);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // Reached for any opnum outside 0 to 13.
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   public Operation[] getOperations() {
      // Returns a copy of the array so a caller that replaces entries cannot change the shared
      // table; the Operation objects themselves are shared.
      return (Operation[])operations.clone();
   }

   static {
      // Signatures are kept as text in index order and must match the table in RMIBaseServer_Stub
      // entry for entry.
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
