/*
 * Receives remote calls on the server side and routes each one to the matching method of a
 * _rprxRemoteLogTrapServer object. dispatch first checks the caller's interface hash. It then uses
 * the operation number as an index into the table of twenty method signatures built in the static
 * block. For each operation it reads the arguments from the call's input stream in the order the
 * stub wrote them, releases that stream, runs the server method, and writes any return value to
 * the result stream. The operation numbers and argument encodings must stay in step with the stub
 * in this package, which sends the same hash and indices.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Has no per-instance state: both fields are static and fixed once the class loads, so one
 * instance can serve every call.
 */
public final class _rprxRemoteLogTrapServer_Skel implements java.rmi.server.Skeleton {
   /**
    * Signatures of the twenty remote methods. A method's position in this array is the opnum that
    * dispatch switches on and the stub passes to newCall; for example, index 13 is
    * setupServer(String, int).
    */
   private static final java.rmi.server.Operation[] operations;
   /**
    * The stub sends the same value with every call, and dispatch compares the incoming hash
    * against this literal before reading any arguments.
    */
   private static final long interfaceHash = -2755523928527026770L;

   public _rprxRemoteLogTrapServer_Skel() {
   }

   /**
    * Unpacks one call. obj must be a _rprxRemoteLogTrapServer, or the cast throws
    * ClassCastException. Any exception thrown by the server method itself leaves dispatch
    * unchanged, so RMI can carry it back to the client.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // A call whose hash differs is rejected before any stream is read, so operation numbers from
      // a stub built on a different method set are never dispatched.
      if (hash != -2755523928527026770L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         _rprxRemoteLogTrapServer server = (_rprxRemoteLogTrapServer)obj;
         ObjectInput in;
         ObjectOutput out;
         // These locals are declared once and reused across cases; each case assigns what it needs
         // before using it.
         Object childResult;
         Object childArg;
         boolean debugResult;
         boolean flagArg;
         Properties propertiesArg;
         String[] argsArg;
         String stringArg;
         int stopResult;
         int intArg;
         switch (opnum) {
            case 0:
               // There are no arguments to read, so the request stream is released at once, before
               // the server method runs.
               call.releaseInputStream();
               server._RemoteConstructor();

               try {
                  // getResultStream(true) marks a normal return. Void methods still open it so
                  // that the client's invoke completes without an exception. It is reached only if
                  // the server method returned without throwing.
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 1:
               try {
                  in = call.getInputStream();
                  // The single Object argument is read with readObject, so a class the server
                  // cannot load surfaces as ClassNotFoundException and is wrapped the same way as
                  // an I/O failure.
                  childArg = in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  // The finally block releases the request stream whether or not unmarshalling
                  // succeeded, so a failed read does not leave the stream held.
                  call.releaseInputStream();
               }

               childResult = server._RemoteObject_getChild(childArg);

               try {
                  out = call.getResultStream(true);
                  // The Object result goes back with writeObject, and a null result is written as
                  // null.
                  out.writeObject(childResult);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 2:
               call.releaseInputStream();
               debugResult = server._RemoteObject_getDebug();

               try {
                  out = call.getResultStream(true);
                  // A primitive result is written with the matching primitive write, so the stub's
                  // readBoolean lines up with it byte for byte.
                  out.writeBoolean(debugResult);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 3:
               call.releaseInputStream();
               server._RemoteObject_getInstance();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 4:
               try {
                  in = call.getInputStream();
                  // If the stream holds another type, this cast throws ClassCastException rather
                  // than UnmarshalException, because it escapes both catches; the finally block
                  // still releases the stream.
                  argsArg = (String[])in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_main(argsArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 5:
               call.releaseInputStream();
               server._RemoteObject_newInstance();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 6:
               call.releaseInputStream();
               server._RemoteObject_ping();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 7:
               call.releaseInputStream();
               server._RemoteObject_remove();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 8:
               try {
                  in = call.getInputStream();
                  // The same cast rule applies here: a non-String argument fails with
                  // ClassCastException after the stream is released.
                  stringArg = (String)in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setCatalog(stringArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 9:
               try {
                  in = call.getInputStream();
                  // readBoolean cannot raise ClassNotFoundException, so only IOException is caught
                  // for this primitive argument.
                  flagArg = in.readBoolean();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setDebug(flagArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 10:
               try {
                  in = call.getInputStream();
                  flagArg = in.readBoolean();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setReuseSingleDelegate(flagArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 11:
               try {
                  in = call.getInputStream();
                  // The argument must deserialize to java.util.Properties; otherwise the cast
                  // fails.
                  propertiesArg = (Properties)in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setRocforbProperties(propertiesArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 12:
               try {
                  in = call.getInputStream();
                  // The int is read as a raw primitive, matching the stub's writeInt for
                  // setSCLHandle.
                  intArg = in.readInt();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setSCLHandle(intArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 13:
               try {
                  in = call.getInputStream();
                  // Arguments come off the stream in declaration order, String then int, mirroring
                  // the stub's writeObject then writeInt. Reordering either side would read the
                  // port bytes as part of the String object stream and fail.
                  stringArg = (String)in.readObject();
                  intArg = in.readInt();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setupServer(stringArg, intArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 14:
               call.releaseInputStream();
               // stop's int result is returned to the client with writeInt, which the stub reads
               // with readInt.
               stopResult = server._RemoteObject_stop();

               try {
                  out = call.getResultStream(true);
                  out.writeInt(stopResult);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 15:
               call.releaseInputStream();
               // Whatever object the server returns is written with writeObject. It must therefore
               // be serializable or an exported remote object, or the write fails and surfaces as
               // MarshalException.
               InputStreamInterface inputStreamResult = server.getInputStream();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(inputStreamResult);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 16:
               call.releaseInputStream();
               SubmitInterface submitResult = server.getSubmit();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(submitResult);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 17:
               PrintStream printStreamArg;
               try {
                  in = call.getInputStream();
                  // The argument is read as an object and cast to PrintStream before
                  // setPrintStream receives it.
                  printStreamArg = (PrintStream)in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server.setPrintStream(printStreamArg);

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 18:
               call.releaseInputStream();
               // startLogTrap and stopLogTrap take no arguments and return nothing, so only an
               // empty normal return follows the call.
               server.startLogTrap();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 19:
               call.releaseInputStream();
               server.stopLogTrap();

               try {
                  call.getResultStream(true);
                  break;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            default:
               // Any negative opnum or one past the last case, 19, lands here.
               throw new UnmarshalException("invalid method number");
         }

      }
   }

   public java.rmi.server.Operation[] getOperations() {
      // Returns a copy, so callers cannot replace entries in the shared static table.
      return (java.rmi.server.Operation[])operations.clone();
   }

   static {
      // The order of this array defines the operation numbers. Inserting or reordering entries
      // shifts every later index, so the stub's table and the dispatch cases must change in the
      // same way.
      java.rmi.server.Operation[] ops = new java.rmi.server.Operation[]{new java.rmi.server.Operation("void _RemoteConstructor()"), new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"), new java.rmi.server.Operation("void _RemoteObject_getInstance()"), new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"), new java.rmi.server.Operation("void _RemoteObject_newInstance()"), new java.rmi.server.Operation("void _RemoteObject_ping()"), new java.rmi.server.Operation("void _RemoteObject_remove()"), new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"), new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"), new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new java.rmi.server.Operation("int _RemoteObject_stop()"), new java.rmi.server.Operation("com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()"), new java.rmi.server.Operation("com.ralnoro.sasserver.submit.SubmitInterface getSubmit()"), new java.rmi.server.Operation("void setPrintStream(java.io.PrintStream)"), new java.rmi.server.Operation("void startLogTrap()"), new java.rmi.server.Operation("void stopLogTrap()")};
      operations = ops;
   }
}
