/*
 * Serves the server side of a Java RMI call for a _rprxRemoteSubmitServer object. The RMI runtime
 * passes dispatch the target object, the open call and an operation number. dispatch reads that
 * operation's arguments, invokes the matching method on the target and writes back its return
 * value. The static operations table lists one signature per operation, and each array index is
 * the number that dispatch switches on, so the table and the switch must stay in the same order.
 * Each call also carries an interface hash, which is checked first so a mismatched call is
 * rejected before anything is read.
 */
package com.ralnoro.sasserver.submit;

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

/**
 * Holds no instance fields and dispatch works only on locals and the call it is given, so nothing
 * is carried from one call to the next.
 */
public final class _rprxRemoteSubmitServer_Skel implements Skeleton {
   /**
    * Array position is the operation number: index 0 is _RemoteConstructor, 13 is
    * _RemoteObject_setupServer(String, int) and 21 is setProgramText(String). Entries are sorted
    * by method name, with the underscore-prefixed names first, so inserting a method shifts every
    * later index and the cases in dispatch must be renumbered to match.
    */
   private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void _setProgramText(java.lang.String)"), new Operation("java.lang.String getLastLogText()"), new Operation("java.lang.String getLastOutputText()"), new Operation("java.lang.String getLogText()"), new Operation("java.lang.String getOutputText()"), new Operation("java.lang.String getProgramText()"), new Operation("void setProgramText(java.lang.String)") };
   /**
    * dispatch compares incoming hashes against the same literal rather than reading this field, so
    * changing one without the other makes the check disagree with the declared value.
    */
   private static final long interfaceHash = -3654588607897895374L;

   // Unmarshals the arguments of operation number opnum, invokes it on the server and marshals the result.
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // A different hash means the caller's method numbering may not match this table, so the call
      // is refused before its streams are touched.
      if(hash != -3654588607897895374L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // The cast throws ClassCastException if obj is some other kind of Remote; nothing in this
         // method catches it.
         _rprxRemoteSubmitServer server = (_rprxRemoteSubmitServer)obj;
         // These locals are shared by the whole switch and reassigned per case; each case assigns
         // a variable before reading it.
         String stringArg;
         Object objectArg;
         ObjectOutput out;
         ObjectInput in;
         String stringResult;
         int intArg;
         // Every case keeps the same order: read the arguments, release the input stream, invoke
         // the server method, then request the result stream and write the value. The input side
         // is always released before getResultStream is called. Exceptions thrown by the server
         // method itself are not caught here and leave dispatch as they are.
         switch(opnum) {
            case 0:
               // There are no arguments to read, so the input stream is released at once.
               call.releaseInputStream();
               server._RemoteConstructor();

               try {
                  // true marks a normal return; for a void method the stream is opened only to
                  // send that marker, and no value is written.
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  // Failures while sending the reply become MarshalException, while failures
                  // reading arguments become UnmarshalException.
                  throw new MarshalException("error marshalling return", e);
               }
            case 1:
               try {
                  in = call.getInputStream();
                  // _RemoteObject_getChild takes Object, so whatever readObject deserializes is
                  // passed on without a cast.
                  objectArg = in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  // The finally block releases the input stream whether the read succeeded or
                  // threw, so it is not left open when UnmarshalException leaves dispatch.
                  call.releaseInputStream();
               }

               Object objectResult = server._RemoteObject_getChild(objectArg);

               try {
                  out = call.getResultStream(true);
                  // The result is written with writeObject, so a null return reaches the caller as
                  // a null reference.
                  out.writeObject(objectResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 2:
               call.releaseInputStream();
               // Primitive results are written with the matching primitive method, here
               // writeBoolean, and the reading side must use readBoolean to stay aligned.
               boolean booleanResult = server._RemoteObject_getDebug();

               try {
                  out = call.getResultStream(true);
                  out.writeBoolean(booleanResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 3:
               call.releaseInputStream();
               server._RemoteObject_getInstance();

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 4:
               String[] stringArrayArg;
               try {
                  in = call.getInputStream();
                  // The cast to String[] is not covered by the catch clauses below, so an argument
                  // of another type raises ClassCastException rather than UnmarshalException.
                  stringArrayArg = (String[])in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               // This runs only after the input stream has been released by the finally block
               // above.
               server._RemoteObject_main(stringArrayArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 5:
               call.releaseInputStream();
               server._RemoteObject_newInstance();

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 6:
               call.releaseInputStream();
               server._RemoteObject_ping();

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 7:
               call.releaseInputStream();
               server._RemoteObject_remove();

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 8:
               try {
                  in = call.getInputStream();
                  // As with the other object arguments, a value that is not a String fails the
                  // cast with ClassCastException.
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
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 9:
               boolean booleanArg;
               try {
                  in = call.getInputStream();
                  // A boolean is read as a primitive and involves no class loading, so only
                  // IOException is caught and there is no ClassNotFoundException clause.
                  booleanArg = in.readBoolean();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setDebug(booleanArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 10:
               try {
                  in = call.getInputStream();
                  // Reuses booleanArg from case 9; the variable is reassigned here before use.
                  booleanArg = in.readBoolean();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setReuseSingleDelegate(booleanArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 11:
               Properties propertiesArg;
               try {
                  in = call.getInputStream();
                  // A non-Properties object fails this cast; a null reference passes the cast and
                  // reaches the server method as null.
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
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 12:
               try {
                  in = call.getInputStream();
                  // readInt consumes exactly four bytes, the size the sender writes for an int
                  // argument.
                  intArg = in.readInt();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setSCLHandle(intArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 13:
               String firstStringArg;
               try {
                  in = call.getInputStream();
                  // Arguments are read in declaration order, String then int. Swapping these two
                  // reads would misparse the stream, because the object data would be consumed as
                  // an int.
                  firstStringArg = (String)in.readObject();
                  intArg = in.readInt();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._RemoteObject_setupServer(firstStringArg, intArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 14:
               call.releaseInputStream();
               // For example, opnum 14 carries no arguments: the input is released,
               // _RemoteObject_stop is called and its int goes back through writeInt.
               int intResult = server._RemoteObject_stop();

               try {
                  out = call.getResultStream(true);
                  out.writeInt(intResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 15:
               try {
                  in = call.getInputStream();
                  stringArg = (String)in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server._setProgramText(stringArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 16:
               call.releaseInputStream();
               // Cases 16 to 20 share this shape: no arguments, one String result written with
               // writeObject.
               stringResult = server.getLastLogText();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(stringResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 17:
               call.releaseInputStream();
               stringResult = server.getLastOutputText();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(stringResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 18:
               call.releaseInputStream();
               stringResult = server.getLogText();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(stringResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 19:
               call.releaseInputStream();
               stringResult = server.getOutputText();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(stringResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 20:
               call.releaseInputStream();
               stringResult = server.getProgramText();

               try {
                  out = call.getResultStream(true);
                  out.writeObject(stringResult);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            case 21:
               try {
                  in = call.getInputStream();
                  // setProgramText at index 21 and _setProgramText at index 15 read the same
                  // String argument but call different server methods, so their numbers must not
                  // be swapped.
                  stringArg = (String)in.readObject();
               } catch (IOException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } catch (ClassNotFoundException e) {
                  throw new UnmarshalException("error unmarshalling arguments", e);
               } finally {
                  call.releaseInputStream();
               }

               server.setProgramText(stringArg);

               try {
                  call.getResultStream(true);
                  return;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling return", e);
               }
            default:
               // Any opnum with no entry in operations, such as 22 or -1, is refused here.
               throw new UnmarshalException("invalid method number");
         }
      }
   }

   public Operation[] getOperations() {
      // Returns a copy of the array so a caller replacing entries cannot change the numbering
      // dispatch relies on; the Operation objects themselves are shared with the copy.
      return (Operation[])operations.clone();
   }
}
