/*
 * Receives remote calls for a _rprxRemoteSclfuncsV2Server object and turns each one into a local
 * method call. The RMI runtime passes dispatch the target object, the open call, an operation
 * number and a hash. Once the hash is checked, the operation number selects one switch case. That
 * case reads the method's arguments from the call's input stream in a fixed order, releases the
 * input, invokes the server method and writes any return value to the result stream. The
 * operations table lists the method signatures in the same order as the case numbers, and
 * getOperations hands out a copy of it; both ends of a call must agree on that numbering and on
 * the order and types of each method's arguments.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;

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
 * Skeleton for _rprxRemoteSclfuncsV2Server. dispatch keeps everything in local variables and reads
 * only static final data, so nothing carries over from one call to the next; any state belongs to
 * the server object passed in with each call.
 */
public final class _rprxRemoteSclfuncsV2Server_Skel implements Skeleton {
   /**
    * Signatures of the 81 remote methods. The position of each entry equals the switch case that
    * handles it, so entry 0 is _RemoteConstructor and entry 80 is vartype. Inserting, removing or
    * reordering an entry without renumbering the cases, and without the calling side using the
    * same numbering, would send calls to the wrong method and misread their arguments.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int applyint(int, java.lang.String, int)"), new Operation("java.lang.String attrc(int, java.lang.String)"), new Operation("int attrn(int, java.lang.String)"), new Operation("int catname(java.lang.String, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"), new Operation("int cexist(java.lang.String)"), new Operation("int close(int)"), new Operation("java.lang.String comamid(java.lang.String)"), new Operation("int cupdatable(java.lang.String)"), new Operation("double date()"), new Operation("int dclose(int)"), new Operation("java.lang.String dinfo(int, java.lang.String)"), new Operation("int dnum(int)"), new Operation("int dopen(java.lang.String)"), new Operation("java.lang.String doptname(int, int)"), new Operation("int doptnum(int)"), new Operation("java.lang.String dread(int, int)"), new Operation("int dsid(java.lang.String, java.lang.String)"), new Operation("java.lang.String dsname(int)"), new Operation("int exist(java.lang.String, java.lang.String)"), new Operation("int fclose(int)"), new Operation("int fetch(int)"), new Operation("int fetchobs(int, int)"), new Operation("int fexist(java.lang.String)"), new Operation("java.lang.String fget(int)"), new Operation("int fileexist(java.lang.String)"), new Operation("int filename(java.lang.String, java.lang.String)"), new Operation("int fopen(java.lang.String, java.lang.String)"), new Operation("int fread(int)"), new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"), new Operation("java.lang.String getEntryDescription(java.lang.String)"), new Operation("java.lang.String getitemc(int, int)"), new Operation("int getiteml(int, int)"), new Operation("double getitemn(int, int)"), new Operation("java.lang.String getvarc(int, int)"), new Operation("double getvarn(int, int)"), new Operation("int instance(int, int)"), new Operation("java.lang.String itemtype(int, int)"), new Operation("int listlen(int)"), new Operation("int loadclass(java.lang.String)"), new Operation("int loadres(java.lang.String)"), new Operation("int makelist()"), new Operation("int mopen(int, java.lang.String, char, int, char)"), new Operation("int newObj(java.lang.String)"), new Operation("int open(java.lang.String, java.lang.String)"), new Operation("java.lang.String optgetc(java.lang.String)"), new Operation("double optgetn(java.lang.String)"), new Operation("void optsetc(java.lang.String, java.lang.String)"), new Operation("void optsetn(java.lang.String, java.lang.String)"), new Operation("void putvarc(int, int, java.lang.String)"), new Operation("int search(java.lang.String)"), new Operation("java.lang.String searchPath(java.lang.String, boolean)"), new Operation("void setitemc(int, java.lang.String, int)"), new Operation("void setiteml(int, int, int)"), new Operation("void setitemn(int, double, int)"), new Operation("void submit(java.lang.String)"), new Operation("java.lang.String symget(java.lang.String)"), new Operation("double symgetn(java.lang.String)"), new Operation("void symput(java.lang.String, java.lang.String)"), new Operation("void symputn(java.lang.String, double)"), new Operation("int system(java.lang.String)"), new Operation("double time()"), new Operation("int varlen(int, int)"), new Operation("java.lang.String varname(int, int)"), new Operation("int varnum(int, java.lang.String)"), new Operation("java.lang.String vartype(int, int)")};
   /**
    * The same constant that dispatch compares the incoming hash against. A call arriving with any
    * other value is rejected before a single argument is read.
    */
   private static final long interfaceHash = 6812919360665032483L;

   /**
    * Handles one incoming call. Exceptions thrown by the server method itself are not caught here
    * and leave dispatch unchanged, so the RMI runtime reports them to the caller. Only stream
    * failures are wrapped: as UnmarshalException while reading arguments and as MarshalException
    * while writing the reply.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // The hash is checked before the cast and before any argument is read, so a mismatched call
      // raises SkeletonMismatchException and no server code runs.
      if (hash != 6812919360665032483L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // The target must be a _rprxRemoteSclfuncsV2Server. Any other remote object fails here
         // with ClassCastException, which propagates out of dispatch.
         _rprxRemoteSclfuncsV2Server server = (_rprxRemoteSclfuncsV2Server)obj;
         // opnum indexes the operations table. Each case reads its method's arguments in declared
         // parameter order and releases the input stream in a finally block, so it is freed
         // whether reading succeeds or not. It then calls the server, opens the result stream with
         // true to mark a normal return, and writes the value, if any, with the write method that
         // matches its type.
         switch(opnum) {
         // Nothing to read, so the input is released at once. The result stream still has to be
         // opened so the caller receives a normal reply for this void method.
         case 0:
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               // For a void method, opening the result stream with no value written is the entire
               // reply; without it the caller would not see a normal return.
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // One object argument in, one object out, both sent as whole serialized objects. The key
         // may arrive as null and is passed on unchanged.
         case 1: {
            Object key;

            try {
               ObjectInput in = call.getInputStream();
               key = in.readObject();
            } catch (IOException e) {
               // IOException covers a broken or short stream, and ClassNotFoundException is raised
               // when the serialized key names a class this side cannot load. Both become the same
               // UnmarshalException with the original cause attached.
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Released in finally so the request stream is freed even when reading fails and
               // the UnmarshalException is already on its way out.
               call.releaseInputStream();
            }

            // The server method runs only after every argument is read and the input released. If
            // it throws, the reply code below is skipped and the exception leaves dispatch as it
            // is.
            Object result = server._RemoteObject_getChild(key);

            try {
               ObjectOutput out = call.getResultStream(true);
               // writeObject fails with an IOException if the returned object, or anything it
               // refers to, is not serializable. That reaches the caller as a MarshalException
               // after the server method has already run.
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments. The boolean result is written as a single primitive byte, so the calling
         // side must read it with readBoolean rather than as an object.
         case 2: {
            call.releaseInputStream();
            boolean result = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same shape as case 0: nothing is read and nothing is returned beyond the normal-return
         // marker.
         case 3:
            call.releaseInputStream();
            server._RemoteObject_getInstance();

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads one serialized String array. A null array or null elements reach
         // _RemoteObject_main exactly as sent.
         case 4: {
            String[] args;

            try {
               ObjectInput in = call.getInputStream();
               // If the object is not a String array, the cast throws ClassCastException. None of
               // the catches below handle it, so it leaves dispatch unwrapped, while the finally
               // block still releases the input.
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
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments and no value; only the call itself reaches the server.
         case 5:
            call.releaseInputStream();
            server._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // _RemoteObject_ping has no arguments or result, so a normal reply is all the caller
         // gets. Any exception the server method throws is what signals a failed ping.
         case 6:
            call.releaseInputStream();
            server._RemoteObject_ping();

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Another void, argument-free call that follows the same release, invoke and empty-reply
         // sequence as cases 0, 3, 5 and 6.
         case 7:
            call.releaseInputStream();
            server._RemoteObject_remove();

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // One String argument read as an object, so it can be null, and the cast rejects an
         // object of any other type with ClassCastException.
         case 8: {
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
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Only IOException is caught here. readBoolean, unlike readObject, cannot throw
         // ClassNotFoundException, and Java rejects a catch for a checked exception that the try
         // block cannot raise.
         case 9: {
            boolean debug;

            try {
               ObjectInput in = call.getInputStream();
               // readBoolean consumes one byte. An early end of stream raises EOFException, which
               // is an IOException, and becomes an UnmarshalException.
               debug = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setDebug(debug);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Mirrors case 9: one boolean argument and no result, so again only the IOException
         // handler applies.
         case 10: {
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
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The Properties argument arrives as a serialized object, so a subclass of Properties
         // also passes the cast, and null is passed through.
         case 11: {
            Properties properties;

            try {
               ObjectInput in = call.getInputStream();
               properties = (Properties)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setRocforbProperties(properties);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A single int argument, four bytes on the stream, read with readInt, so no class lookup
         // happens and no ClassNotFoundException handler is needed.
         case 12: {
            int handle;

            try {
               ObjectInput in = call.getInputStream();
               handle = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setSCLHandle(handle);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two arguments read in parameter order: host as an object, then port as an int.
         // Reversing that order on either side would misread the stream and fail or hand the
         // server wrong values.
         case 13: {
            String host;
            int port;

            try {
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
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments. The int result is written with writeInt as four bytes, matching the int
         // return type in the operation table entry.
         case 14: {
            call.releaseInputStream();
            int result = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Three arguments in parameter order: an int id, a String method name and an
         // HListInterface. The HListInterface result is then serialized back, so a result that
         // cannot be serialized fails as MarshalException after apply has run.
         case 15: {
            int id;
            String method;
            HListInterface args;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               method = (String)in.readObject();
               // The cast accepts any deserialized object implementing HListInterface, as well as
               // null.
               args = (HListInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            HListInterface result = server.apply(id, method, args);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same leading int and String as case 15, but with a single int argument and an int
         // result, so only the middle String needs object deserialization.
         case 16: {
            int id;
            String method;
            int arg;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               method = (String)in.readObject();
               arg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.applyint(id, method, arg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // An int then a String come in, and a String goes out through writeObject, so a null
         // result reaches the caller as null.
         case 17: {
            int id;
            String attribute;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               attribute = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.attrc(id, attribute);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same arguments as case 17, but the result is an int written with writeInt instead of an
         // object.
         case 18: {
            int id;
            String attribute;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               attribute = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.attrn(id, attribute);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Four arguments, three Strings then an HListInterface, read strictly in that order; the
         // int result follows in the reply. A missing class for the list's implementation shows up
         // as ClassNotFoundException and becomes UnmarshalException.
         case 19: {
            String first;
            String second;
            String third;
            HListInterface list;

            try {
               ObjectInput in = call.getInputStream();
               first = (String)in.readObject();
               second = (String)in.readObject();
               third = (String)in.readObject();
               list = (HListInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.catname(first, second, third, list);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, an int out. The String is deserialized, so this case needs both catch
         // clauses, while the int reply needs no class lookup.
         case 20: {
            String entry;

            try {
               ObjectInput in = call.getInputStream();
               entry = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.cexist(entry);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One int id in, one int out. Neither needs class resolution, hence the single
         // IOException catch.
         case 21: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.close(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // String in, String out, both through object serialization, so either side may be null.
         case 22: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.comamid(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same input shape as case 22, but the result travels back as a primitive int.
         case 23: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.cupdatable(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments. The double result is written as eight bytes with writeDouble, which the
         // caller must read with readDouble.
         case 24: {
            call.releaseInputStream();
            double result = server.date();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Single int in, single int out; structurally identical to case 21, differing only in
         // which server method is called.
         case 25: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.dclose(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // An int and a String are read in that order, and the String result is serialized back.
         case 26: {
            int id;
            String item;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               item = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.dinfo(id, item);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One int id in, one int result back; only primitive data crosses the stream in either
         // direction.
         case 27: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.dnum(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A single String argument read as an object; the server's int result goes back as four
         // bytes.
         case 28: {
            String fileref;

            try {
               ObjectInput in = call.getInputStream();
               fileref = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.dopen(fileref);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints read back to back, eight bytes in total. A caller that sends them swapped
         // still makes a valid call, with id and index exchanged, because nothing here can tell
         // them apart.
         case 29: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.doptname(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same single-int pattern as case 27.
         case 30: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.doptnum(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in, as in case 29, with the String result written as an object.
         case 31: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.dread(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two Strings read in order; a reversed pair would still cast but reach dsid with its
         // arguments exchanged.
         case 32: {
            String first;
            String second;

            try {
               ObjectInput in = call.getInputStream();
               first = (String)in.readObject();
               second = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.dsid(first, second);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One int in, String out; the only object on the wire is the result.
         case 33: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.dsname(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // name and type are both Strings, so their order on the wire is the only thing that keeps
         // them apart.
         case 34: {
            String name;
            String type;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               type = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.exist(name, type);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A single int argument and an int result, matching the signature in the operation table.
         case 35: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fclose(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same int-in, int-out handling as case 35.
         case 36: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fetch(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints, id then obs, eight bytes of primitive data and no object deserialization.
         case 37: {
            int id;
            int obs;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               obs = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fetchobs(id, obs);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, int out.
         case 38: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fexist(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // An int id in and a String result serialized back; a null result is sent as null.
         case 39: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.fget(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same wire layout as case 38: one serialized String, one int reply.
         case 40: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fileexist(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two Strings read as fileref then path; both may be null, and both are passed as read.
         case 41: {
            String fileref;
            String path;

            try {
               ObjectInput in = call.getInputStream();
               fileref = (String)in.readObject();
               path = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.filename(fileref, path);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same two-String layout as case 41, with the second value named mode here.
         case 42: {
            String fileref;
            String mode;

            try {
               ObjectInput in = call.getInputStream();
               fileref = (String)in.readObject();
               mode = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fopen(fileref, mode);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One int in, one int out.
         case 43: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.fread(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One int in, and the HListInterface result is serialized back. If that result cannot be
         // serialized, the reply fails as MarshalException after frlist has run.
         case 44: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            HListInterface result = server.frlist(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, one String out.
         case 45: {
            String entry;

            try {
               ObjectInput in = call.getInputStream();
               entry = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.getEntryDescription(entry);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in, and the String result is written as an object.
         case 46: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.getitemc(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same two-int input as case 46, with the result sent back as a primitive int.
         case 47: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.getiteml(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in; the double result takes eight bytes on the reply.
         case 48: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            double result = server.getitemn(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in and a serialized String back.
         case 49: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.getvarc(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in and a double back, the same layout as case 48.
         case 50: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            double result = server.getvarn(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in and an int back, with no object on the wire in either direction.
         case 51: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.instance(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in and a String back, written with writeObject.
         case 52: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.itemtype(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Single int in, single int out.
         case 53: {
            int id;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.listlen(id);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A single String argument; the int result is written without serialization.
         case 54: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.loadclass(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same layout as case 54.
         case 55: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.loadres(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments; the input is released before the call, and the int result is the whole
         // reply.
         case 56: {
            call.releaseInputStream();
            int result = server.makelist();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Five mixed arguments: int, String, char, int, char. readChar takes two bytes and
         // readInt four, so after the String the caller must send 2 + 4 + 2 = 8 bytes of primitive
         // data in exactly this order. A mismatch in type or order shifts every later value.
         case 57: {
            int handle;
            String name;
            char mode;
            int length;
            char format;

            try {
               ObjectInput in = call.getInputStream();
               handle = in.readInt();
               name = (String)in.readObject();
               mode = in.readChar();
               length = in.readInt();
               format = in.readChar();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.mopen(handle, name, mode, length, format);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, int out.
         case 58: {
            String className;

            try {
               ObjectInput in = call.getInputStream();
               className = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.newObj(className);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two Strings read as name then mode, with an int reply.
         case 59: {
            String name;
            String mode;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               mode = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.open(name, mode);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, and the String result is written as an object.
         case 60: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.optgetc(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, and the double result is written with writeDouble.
         case 61: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            double result = server.optgetn(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two Strings in and no result; opening the result stream after optsetc returns is the
         // only reply.
         case 62: {
            String name;
            String value;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               value = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.optsetc(name, value);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Both arguments are read as Strings, matching the operation table entry, which lists two
         // String parameters for optsetn.
         case 63: {
            String name;
            String value;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               value = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.optsetn(name, value);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // int, int, then String. The Object read comes last, so a failure there happens after the
         // two ints have already been consumed, and the whole call is still rejected.
         case 64: {
            int id;
            int index;
            String value;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
               value = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.putvarc(id, index, value);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, int out.
         case 65: {
            String entry;

            try {
               ObjectInput in = call.getInputStream();
               entry = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.search(entry);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A String then a boolean. The boolean is a single byte read after the serialized String,
         // so the caller must write them in that order.
         case 66: {
            String name;
            boolean flag;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               flag = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.searchPath(name, flag);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The String value sits between two ints: listId, value, index. Writing the index before
         // the value would make the String read see int bytes and fail.
         case 67: {
            int listId;
            String value;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               listId = in.readInt();
               value = (String)in.readObject();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setitemc(listId, value, index);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Three ints, twelve bytes. A caller sending 3, 7, 1 reaches setiteml with listId 3,
         // value 7 and index 1.
         case 68: {
            int listId;
            int value;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               listId = in.readInt();
               value = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setiteml(listId, value, index);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // int, double, int: 4 + 8 + 4 = 16 bytes of primitive data and no object, so there is no
         // ClassNotFoundException handler.
         case 69: {
            int listId;
            double value;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               listId = in.readInt();
               value = in.readDouble();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setitemn(listId, value, index);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String argument and no result; whatever submit does with it happens before the
         // empty reply is sent.
         case 70: {
            String statements;

            try {
               ObjectInput in = call.getInputStream();
               statements = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.submit(statements);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, one String out.
         case 71: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.symget(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in; the double result takes eight bytes.
         case 72: {
            String name;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            double result = server.symgetn(name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two Strings in, no result, following the void pattern of case 62.
         case 73: {
            String name;
            String value;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               value = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.symput(name, value);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // A String, then a double read with readDouble; no value is returned.
         case 74: {
            String name;
            double value;

            try {
               ObjectInput in = call.getInputStream();
               name = (String)in.readObject();
               value = in.readDouble();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.symputn(name, value);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // One String in, and the int result from system is written with writeInt.
         case 75: {
            String command;

            try {
               ObjectInput in = call.getInputStream();
               command = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.system(command);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // No arguments; only the double result travels back.
         case 76: {
            call.releaseInputStream();
            double result = server.time();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeDouble(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in, int out.
         case 77: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.varlen(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Two ints in, String out.
         case 78: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.varname(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // An int then a String in, and an int back; the reverse of the order used by case 66 for
         // its String and boolean.
         case 79: {
            int id;
            String name;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               name = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.varnum(id, name);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The last operation, index 80 in the table. Two ints in and a String out.
         case 80: {
            int id;
            int index;

            try {
               ObjectInput in = call.getInputStream();
               id = in.readInt();
               index = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String result = server.vartype(id, index);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Any operation number outside 0 through 80, such as -1 or 81, matches no case. It is
         // rejected as an UnmarshalException without calling the server.
         default:
            throw new UnmarshalException("invalid method number");
         }
      }
   }

   /**
    * Returns a copy of the operation table, so a caller that rearranges or overwrites entries in
    * the returned array cannot disturb the numbering dispatch depends on. The Operation objects
    * themselves are shared, not copied.
    */
   public Operation[] getOperations() {
      try {
         return (Operation[])operations.clone();
      } catch (Throwable thrown) {
         // Any throwable is passed on through rethrow without wrapping. The throw keyword here
         // only lets the compiler treat the catch block as ending the method, since rethrow never
         // returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
      // is, checked or not, with no wrapper.
      throw (T)thrown;
   }
}
