/*
 * Dispatches incoming RMI calls for _rprxRemoteSCLVMDIServer on the server side. Given an
 * operation number and hash from a RemoteCall, dispatch reads that operation's arguments from the
 * call's input stream, invokes the matching method on the target object, and writes any return
 * value to the result stream. The static operations table lists 39 method signatures in the same
 * order as the switch cases, so entry i describes opnum i. Every case keeps one order of calls:
 * read arguments, release the input stream, invoke the server, then request the result stream for
 * a normal return. Stream failures become UnmarshalException or MarshalException, while exceptions
 * thrown by the server method leave dispatch unwrapped.
 */
package com.ralnoro.sasserver.rscldeb;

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

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implements java.rmi.server.Skeleton, so the RMI runtime calls dispatch once per incoming call
 * and getOperations to describe the methods; the class holds no instance state, only static
 * fields.
 */
public final class _rprxRemoteSCLVMDIServer_Skel implements java.rmi.server.Skeleton {
   /**
    * Shared table of method signatures filled once by the static initializer; index i must
    * describe the method dispatch runs for opnum i, so adding or reordering a method means
    * changing this table and the switch together. Callers only ever receive a copy through
    * getOperations.
    */
   private static final java.rmi.server.Operation[] operations;
   /**
    * Holds the same value that dispatch compares against the incoming hash; the field and that
    * literal must stay equal.
    */
   private static final long interfaceHash = 7917604990399219082L;

   // Unmarshals the arguments of the requested operation, invokes it on the server and marshals the result.
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // The hash sent with the call must equal this constant, which is also the value of
      // interfaceHash; otherwise nothing is read from the stream and SkeletonMismatchException is
      // thrown.
      if(hash != 7917604990399219082L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // The cast requires obj to implement _rprxRemoteSCLVMDIServer; any other object fails
         // here with ClassCastException before either stream is touched.
         _rprxRemoteSCLVMDIServer server = (_rprxRemoteSCLVMDIServer)obj;
         // opnum selects both the case and the entry in operations, for example opnum 14 maps to
         // "void _RemoteObject_setupServer(java.lang.String, int)" and reads a String then an int;
         // values outside 0 to 38, including negatives, reach the default case.
         switch(opnum) {
         case 0:
            double sourceNumber;
            String sourceName;
            // Arguments must be read in the exact order the caller wrote them, here a primitive
            // double first and then a String object; reading the object first would misread the
            // bytes.
            try {
               ObjectInput in = call.getInputStream();
               sourceNumber = in.readDouble();
               // A null on the stream yields a null String; a non-String object makes the cast
               // throw ClassCastException, which is not turned into UnmarshalException, though the
               // finally block still releases the stream.
               sourceName = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Releasing in finally frees the input stream whether reading succeeded or failed,
               // and it happens before getResultStream is requested, as the RemoteCall order
               // needs.
               call.releaseInputStream();
            }

            // The server call sits outside both try blocks, so any exception it throws leaves
            // dispatch as is, with no result stream requested, rather than being reported as a
            // marshalling error.
            double sourceResult = server.SAS_source(sourceNumber, sourceName);

            try {
               // Passing true requests the result stream for a normal return; the double is then
               // written as a primitive, matching the return type given in operations[0].
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(sourceResult);
               // break sits inside try, so the case only ends once the write succeeded; an
               // IOException skips it and is rethrown as MarshalException.
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            // A method with no arguments still releases the input stream before invoking the
            // server, keeping the read-then-respond order every case follows.
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               // A void method writes nothing, but the result stream is still requested so the
               // caller receives a normal, empty return.
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            Object childKey;
            try {
               ObjectInput in = call.getInputStream();
               // Any object or null is accepted as the key; its class must be loadable here or
               // ClassNotFoundException becomes UnmarshalException.
               childKey = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            Object child = server._RemoteObject_getChild(childKey);

            try {
               ObjectOutput out = call.getResultStream(true);
               // The returned child goes through writeObject, so null is allowed; a value that
               // cannot be written raises an IOException, reported as MarshalException.
               out.writeObject(child);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            call.releaseInputStream();
            // The boolean is written with writeBoolean rather than as an object, so this result
            // can never travel as null.
            boolean debug = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(debug);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            call.releaseInputStream();
            // operations[4] declares this method void, so only the normal-return header follows
            // and no value is written.
            server._RemoteObject_getInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
            String[] mainArgs;
            try {
               ObjectInput in = call.getInputStream();
               // The cast accepts null or a String array; an array of another component type, such
               // as Object[], fails with ClassCastException.
               mainArgs = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_main(mainArgs);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 6:
            call.releaseInputStream();
            server._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 7:
            call.releaseInputStream();
            // Takes no arguments and returns nothing, so the caller learns only whether the call
            // completed or threw.
            server._RemoteObject_ping();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 8:
            call.releaseInputStream();
            server._RemoteObject_remove();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 9:
            String catalog;
            try {
               ObjectInput in = call.getInputStream();
               // The catalog name is read as an object, so it may arrive as null.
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
         case 10:
            boolean debugFlag;
            // readBoolean reads a primitive, so no class has to be loaded and
            // ClassNotFoundException cannot occur; only IOException is caught here.
            try {
               ObjectInput in = call.getInputStream();
               debugFlag = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setDebug(debugFlag);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 11:
            boolean reuseSingleDelegate;
            try {
               ObjectInput in = call.getInputStream();
               // Same single-boolean layout as opnum 10; only the invoked setter differs.
               reuseSingleDelegate = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setReuseSingleDelegate(reuseSingleDelegate);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 12:
            Properties rocforbProperties;
            try {
               ObjectInput in = call.getInputStream();
               // readObject must yield a Properties instance, a subclass of it, or null; anything
               // else fails the cast.
               rocforbProperties = (Properties)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setRocforbProperties(rocforbProperties);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 13:
            int sclHandle;
            try {
               ObjectInput in = call.getInputStream();
               // readInt consumes a primitive int, so as with the boolean cases only IOException
               // needs handling.
               sclHandle = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setSCLHandle(sclHandle);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 14:
            String serverHost;
            int serverPort;
            try {
               ObjectInput in = call.getInputStream();
               // The host is read as an object before the port as a primitive int; a caller that
               // sent a host string and port 4000 delivers those two values to
               // _RemoteObject_setupServer in that order.
               serverHost = (String)in.readObject();
               serverPort = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setupServer(serverHost, serverPort);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 15:
            call.releaseInputStream();
            // The int status from _RemoteObject_stop is written as a primitive after the
            // normal-return header.
            int stopStatus = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(stopStatus);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 16:
            call.releaseInputStream();
            // writeObject also handles a null command string, so the caller may receive null.
            String commandText = server.command();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(commandText);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 17:
            double delbreakNumber;
            String delbreakName;
            try {
               // Same wire layout as opnum 0 and opnum 32, a double then a String; here the
               // invoked method returns nothing.
               ObjectInput in = call.getInputStream();
               delbreakNumber = in.readDouble();
               delbreakName = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.delbreak(delbreakNumber, delbreakName);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 18:
            call.releaseInputStream();
            server.endsession();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 19:
            StringHolder expresultHolder;
            try {
               // The holder arrives as an object in the argument stream and must cast to
               // StringHolder.
               ObjectInput in = call.getInputStream();
               expresultHolder = (StringHolder)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // Only a normal-return header follows, so a value the server places in the holder's
            // field is not written to the result stream.
            server.expresult(expresultHolder);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 20:
            call.releaseInputStream();
            String connection = server.getConnection();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(connection);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 21:
            call.releaseInputStream();
            // getDebugon returns a double, unlike _RemoteObject_getDebug at opnum 3, which returns
            // a boolean; each case writes its own primitive type.
            double debugon = server.getDebugon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(debugon);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 22:
            call.releaseInputStream();
            // The callback is returned as a plain object through writeObject, so null is a valid
            // result.
            Object callback = server.getSAS_callback();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(callback);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 23:
            call.releaseInputStream();
            // Returned the same way as the callback at opnum 22, as an object that may be null.
            Object sock = server.getSock();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(sock);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 24:
            call.releaseInputStream();
            // The double from getv is written as a primitive after the normal-return header.
            double value = server.getv();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(value);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 25:
            double ioNumber;
            StringHolder ioHolder;
            try {
               // The double is read before the holder, matching the parameter order in
               // "java.lang.String io(double, org.omg.CORBA.StringHolder)".
               ObjectInput in = call.getInputStream();
               ioNumber = in.readDouble();
               ioHolder = (StringHolder)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The String returned by io is the only value sent back; the holder argument itself is
            // not written to the result stream.
            String ioResult = server.io(ioNumber, ioHolder);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(ioResult);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 26:
            call.releaseInputStream();
            server.quit();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 27:
            Object setValue;
            try {
               ObjectInput in = call.getInputStream();
               // Accepts any object or null; unlike other cases no cast is applied, so only
               // ClassNotFoundException or IOException can reject it.
               setValue = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.set(setValue);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 28:
            String newConnection;
            try {
               ObjectInput in = call.getInputStream();
               // A non-String object fails the cast here and leaves dispatch as
               // ClassCastException.
               newConnection = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setConnection(newConnection);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 29:
            double newDebugon;
            try {
               ObjectInput in = call.getInputStream();
               // A single primitive double, so only IOException is caught.
               newDebugon = in.readDouble();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDebugon(newDebugon);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 30:
            Object newCallback;
            try {
               ObjectInput in = call.getInputStream();
               // Read as a plain object, mirroring getSAS_callback at opnum 22, which returns the
               // same type.
               newCallback = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setSAS_callback(newCallback);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 31:
            Object newSock;
            try {
               ObjectInput in = call.getInputStream();
               // Read as a plain object, mirroring getSock at opnum 23.
               newSock = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setSock(newSock);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 32:
            double setbreakNumber;
            String setbreakName;
            try {
               ObjectInput in = call.getInputStream();
               // Same double-then-String layout as opnum 0 and opnum 17.
               setbreakNumber = in.readDouble();
               setbreakName = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setbreak(setbreakNumber, setbreakName);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 33:
            String setsFirst;
            String setsSecond;
            String setsThird;
            try {
               ObjectInput in = call.getInputStream();
               // Three String objects are read in order, so the first one written by the caller
               // becomes the first argument of sets; swapping them on either side changes which
               // string the server sees at which position.
               setsFirst = (String)in.readObject();
               setsSecond = (String)in.readObject();
               setsThird = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.sets(setsFirst, setsSecond, setsThird);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 34:
            DoubleHolder slwriteFirst;
            DoubleHolder slwriteSecond;
            try {
               ObjectInput in = call.getInputStream();
               // Both holders must cast to DoubleHolder; a failure on the second still runs the
               // finally block.
               slwriteFirst = (DoubleHolder)in.readObject();
               slwriteSecond = (DoubleHolder)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.slwrite(slwriteFirst, slwriteSecond);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 35:
            DoubleHolder sswriteNumber;
            StringHolder sswriteText;
            try {
               ObjectInput in = call.getInputStream();
               // A DoubleHolder is read before a StringHolder; objects sent in the other order
               // fail the first cast.
               sswriteNumber = (DoubleHolder)in.readObject();
               sswriteText = (StringHolder)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.sswrite(sswriteNumber, sswriteText);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 36:
            call.releaseInputStream();
            // opnum 36 is syncend and opnum 37 is syncstart; the numbering follows the operations
            // table, not any order in which a client calls them.
            server.syncend();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 37:
            call.releaseInputStream();
            server.syncstart();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 38:
            call.releaseInputStream();
            // Last valid opnum, 38, matching the final entry of operations.
            server.unset();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // Reached for any opnum without a case; no server method is invoked.
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   /**
    * Returns a copy of the static table so a caller can replace entries in its array without
    * changing what other callers see; array clone is shallow, so the Operation objects themselves
    * are shared.
    */
   public Operation[] getOperations() {
      try {
         return (Operation[])operations.clone();
      } catch (Throwable thrown) {
         // Throwing the result of rethrow ends this path with a throw, while rethrow itself passes
         // the original throwable on unchanged instead of wrapping it.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchecked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site and the cast is erased, so the
      // original throwable, checked or not, is thrown as is without being declared.
      throw (T) thrown;
   }

   static {
      // The order here defines opnum: index 0 is SAS_source and index 38 is unset, matching cases
      // 0 through 38 in dispatch; each string gives the return type, name and parameter types of
      // one method.
      operations = new Operation[]{new Operation("double SAS_source(double, java.lang.String)"), new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("java.lang.String command()"), new Operation("void delbreak(double, java.lang.String)"), new Operation("void endsession()"), new Operation("void expresult(org.omg.CORBA.StringHolder)"), new Operation("java.lang.String getConnection()"), new Operation("double getDebugon()"), new Operation("java.lang.Object getSAS_callback()"), new Operation("java.lang.Object getSock()"), new Operation("double getv()"), new Operation("java.lang.String io(double, org.omg.CORBA.StringHolder)"), new Operation("void quit()"), new Operation("void set(java.lang.Object)"), new Operation("void setConnection(java.lang.String)"), new Operation("void setDebugon(double)"), new Operation("void setSAS_callback(java.lang.Object)"), new Operation("void setSock(java.lang.Object)"), new Operation("void setbreak(double, java.lang.String)"), new Operation("void sets(java.lang.String, java.lang.String, java.lang.String)"), new Operation("void slwrite(org.omg.CORBA.DoubleHolder, org.omg.CORBA.DoubleHolder)"), new Operation("void sswrite(org.omg.CORBA.DoubleHolder, org.omg.CORBA.StringHolder)"), new Operation("void syncend()"), new Operation("void syncstart()"), new Operation("void unset()")};
   }
}
