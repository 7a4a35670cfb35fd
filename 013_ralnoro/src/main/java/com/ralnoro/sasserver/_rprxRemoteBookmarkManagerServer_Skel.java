/*
 * Receives remote calls aimed at a bookmark-manager server object and carries each one out. For
 * each call it reads the arguments from the call's input stream, invokes the matching method on
 * the server, and writes the result back on the call's result stream. A static table lists the 28
 * supported method signatures, and the operation number given to dispatch is a position in that
 * table; the switch cases follow the same order. Before any case runs, dispatch checks the
 * caller's interface hash and casts the target object. The only state is the two static constants,
 * so instances carry nothing between calls.
 */
package com.ralnoro.sasserver;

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
 * Declares no instance fields. The only constructor is empty, so any instance behaves like any
 * other, and everything dispatch needs comes from the static hash, the static table and the call
 * itself.
 */
final public class _rprxRemoteBookmarkManagerServer_Skel implements Skeleton {

   /** Constant used to validate the stub/skeleton pair used for the current remote object. */
   private final static long interfaceHash = 4345024984514302134L;

   /** Array of operations supported by this skeleton. */
   private final static Operation[] operations = {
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
      new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String, java.lang.String)"),
      new Operation("java.lang.String _getMessage()[]"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getUsers(long, boolean)"),
      new Operation("long _setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
      new Operation("long _validateUser(java.lang.String, java.lang.String)"),
      new Operation("java.lang.Object getBookmarkData(java.lang.Object)"),
      new Operation("java.lang.Object getBookmarks(long, java.lang.String)"),
      new Operation("java.lang.Object getBookmarks(long, java.lang.String, java.lang.String)"),
      new Operation("java.lang.String getUsers(long, boolean)[]"),
      new Operation("void setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, java.lang.Object)"),
      new Operation("int validateUser(java.lang.String, java.lang.String)"),
   };
   
   // constructor
   public _rprxRemoteBookmarkManagerServer_Skel() {}

   /**
    * Retrieves the array of operations for this skeleton.
    * @return cloned array of operations.
    */
   public Operation[] getOperations() {
      // Returns a copy of the array so a caller that overwrites or reorders entries cannot disturb
      // the shared static table, whose positions must stay aligned with the case numbers in
      // dispatch. Array cloning is shallow, so the Operation objects themselves are the same ones
      // held in the table.
      return((Operation []) operations.clone());
   }
   
   /**
    * Dispatches RMI calls to the indicated remote object.
    * @param remoteObject object to receive call, must be _rprxRemoteBookmarkManagerServer.
    * @param call object referencing protocol-specific call state.
    * @param opnum operation number.
    * @param instanceHash expected interface hash for remote object.
    */
   public void dispatch(Remote remoteObject, RemoteCall call, int opnum, long instanceHash)
      throws Exception
   {
      // Rejects the call before any argument is read when the caller's hash differs from the
      // constant held here. Without this check, a caller built against a different list of
      // operations could have its operation numbers mapped onto the wrong methods of this table.
      if (instanceHash != interfaceHash) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }
      
      // The cast happens only after the hash check has passed. A target object of any other class
      // fails here with a ClassCastException, before the call's streams are touched.
      _rprxRemoteBookmarkManagerServer remoteImpl = (_rprxRemoteBookmarkManagerServer) remoteObject;

      // Each case number is the position of its signature in the operations table: case 0 is the
      // first entry and case 27 the last. Changing the order in one place without the other sends
      // calls to the wrong method. Each case sits in its own braces so names like arg1 and
      // returnResult can be reused.
      switch (opnum) {
         case 0: { // _RemoteConstructor()V
            // With no arguments to read, the input stream is released at once, before the server
            // method runs.
            call.releaseInputStream();
            // An exception from the server method leaves dispatch here, before getResultStream is
            // called, so a failed call never gets a normal-return reply from this code.
            remoteImpl._RemoteConstructor();

            try {
               // Even a void method must open the result stream, with true marking a normal
               // return, so the caller receives its reply. Nothing is written to the stream
               // afterwards.
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 1: { // _RemoteObject_getChild(Ljava/lang/Object;)Ljava/lang/Object;
            Object returnResult;
            Object arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // The argument is read without a cast, so any deserialized value, including null,
               // reaches the server method unchanged.
               arg1 = is.readObject();
            } catch (IOException err) {
               // A broken stream and a class that cannot be resolved locally are both turned into
               // UnmarshalException, with the original error kept as the cause. The caller
               // therefore sees one failure type for any bad argument data.
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               // Running this in finally frees the input stream whether or not the read succeeds.
               // Because it comes before the server method is invoked, the input stream is never
               // held while server code runs.
               call.releaseInputStream();
            }

            returnResult = remoteImpl._RemoteObject_getChild(arg1);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               // The result is written as an object, so a null return travels as null, and the
               // caller reads it with readObject.
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 2: { // _RemoteObject_getDebug()Z
            boolean returnResult;
            
            call.releaseInputStream();
            returnResult = remoteImpl._RemoteObject_getDebug();

            try {
               ObjectOutput os = call.getResultStream(true);
               // A boolean result is written as a primitive, not as an object, so the reading side
               // must use readBoolean to keep the stream in step.
               os.writeBoolean(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 3: { // _RemoteObject_getInstance()V
            call.releaseInputStream();
            remoteImpl._RemoteObject_getInstance();

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 4: { // _RemoteObject_main([Ljava/lang/String;)V
            String[] arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // A value that is not a String array, such as a plain String, fails this cast with
               // a ClassCastException. Neither catch clause handles it, so it leaves dispatch
               // directly; the finally block still releases the stream.
               arg1 = (String[]) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_main(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 5: { // _RemoteObject_newInstance()V
            call.releaseInputStream();
            remoteImpl._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 6: { // _RemoteObject_ping()V
            call.releaseInputStream();
            remoteImpl._RemoteObject_ping();

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 7: { // _RemoteObject_remove()V
            call.releaseInputStream();
            remoteImpl._RemoteObject_remove();

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 8: { // _RemoteObject_setCatalog(Ljava/lang/String;)V
            String arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // A null catalog name passes the cast and is handed to the server method as null.
               arg1 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setCatalog(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 9: { // _RemoteObject_setDebug(Z)V
            boolean arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // Primitive reads cannot raise ClassNotFoundException, which is why this case, and
               // the others that read only primitives, catch IOException alone.
               arg1 = is.readBoolean();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setDebug(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 10: { // _RemoteObject_setReuseSingleDelegate(Z)V
            boolean arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // Reads the flag exactly as in case 9. The two cases differ only in which server
               // method receives the value.
               arg1 = is.readBoolean();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setReuseSingleDelegate(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 11: { // _RemoteObject_setRocforbProperties(Ljava/util/Properties;)V
            Properties arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // The properties object is deserialized whole and cast. A null arrives as null, and
               // any non-Properties value fails the cast outside the catch clauses.
               arg1 = (Properties) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setRocforbProperties(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 12: { // _RemoteObject_setSCLHandle(I)V
            int arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // The handle is read as four bytes with readInt, so the sending side must have
               // written it with writeInt, not as a boxed Integer object.
               arg1 = is.readInt();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setSCLHandle(arg1);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 13: { // _RemoteObject_setupServer(Ljava/lang/String;I)V
            String arg1;
            int arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               // Arguments are read in declared order: the object-encoded String first, then the
               // primitive int. Swapping these two reads would consume the wrong bytes and
               // misparse or fail the call.
               arg1 = (String) is.readObject();
               arg2 = is.readInt();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            remoteImpl._RemoteObject_setupServer(arg1, arg2);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 14: { // _RemoteObject_stop()I
            int returnResult;
            
            call.releaseInputStream();
            // The input stream is released before stop runs. Its int result is then written with
            // writeInt, the four-byte primitive form.
            returnResult = remoteImpl._RemoteObject_stop();

            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeInt(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 15: { // _getBookmarkData(Lcom/ralnoro/collection/hlist/HListInterface;)Lcom/ralnoro/collection/hlist/HListInterface;
            HListInterface returnResult;
            HListInterface arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // The list argument must deserialize to something implementing HListInterface. Any
               // other class ends the call with a ClassCastException rather than an
               // UnmarshalException.
               arg1 = (HListInterface) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl._getBookmarkData(arg1);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 16: { // _getBookmarks(JLjava/lang/String;)Lcom/ralnoro/collection/hlist/HListInterface;
            HListInterface returnResult;
            long arg1;
            String arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               // The long is read as a primitive and the String as an object from the same stream,
               // so their order must match the order in which the caller wrote them.
               arg1 = is.readLong();
               arg2 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl._getBookmarks(arg1, arg2);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 17: { // _getBookmarks(JLjava/lang/String;Ljava/lang/String;)Lcom/ralnoro/collection/hlist/HListInterface;
            HListInterface returnResult;
            long arg1;
            String arg2;
            String arg3;
            
            try {
               ObjectInput is = call.getInputStream();
               // This case and case 16 share the method name and differ only by one extra String
               // read here. Which overload runs is chosen by the operation number alone, not by
               // inspecting the stream content.
               arg1 = is.readLong();
               arg2 = (String) is.readObject();
               arg3 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl._getBookmarks(arg1, arg2, arg3);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 18: { // _getMessage()[Ljava/lang/String;
            String[] returnResult;
            
            call.releaseInputStream();
            // The message array is returned and written as a single object, so a null array, and
            // null elements within it, reach the caller as null.
            returnResult = remoteImpl._getMessage();
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 19: { // _getUsers(JZ)Lcom/ralnoro/collection/hlist/HListInterface;
            HListInterface returnResult;
            long arg1;
            boolean arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               // The long and the boolean are both primitives, so the only possible read failure
               // is IOException.
               arg1 = is.readLong();
               arg2 = is.readBoolean();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl._getUsers(arg1, arg2);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 20: { // _setBookmarks(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Lcom/ralnoro/collection/hlist/HListInterface;)J
            long returnResult;
            String arg1;
            long arg2;
            String arg3;
            String arg4;
            HListInterface arg5;
            
            try {
               ObjectInput is = call.getInputStream();
               // Five arguments are read in the order String, long, String, String, list. The long
               // sits between object reads on the same stream, so any change to the parameter
               // order must be matched on the writing side.
               arg1 = (String) is.readObject();
               arg2 = is.readLong();
               arg3 = (String) is.readObject();
               arg4 = (String) is.readObject();
               // The fifth argument is cast to the list interface here. Case 26 reads the same
               // position without any cast.
               arg5 = (HListInterface) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl._setBookmarks(arg1, arg2, arg3, arg4, arg5);

            try {
               ObjectOutput os = call.getResultStream(true);
               // The long result is written as an eight-byte primitive with writeLong.
               os.writeLong(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 21: { // _validateUser(Ljava/lang/String;Ljava/lang/String;)J
            long returnResult;
            String arg1;
            String arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = (String) is.readObject();
               arg2 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            // Takes two Strings read in order as objects. Null values pass both casts unchanged.
            returnResult = remoteImpl._validateUser(arg1, arg2);

            try {
               ObjectOutput os = call.getResultStream(true);
               // Written with writeLong to match the long return type of _validateUser. Case 27
               // sends the int result of validateUser with writeInt instead, so the two replies
               // differ in size on the stream, eight bytes against four.
               os.writeLong(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 22: { // getBookmarkData(Ljava/lang/Object;)Ljava/lang/Object;
            Object returnResult;
            Object arg1;
            
            try {
               ObjectInput is = call.getInputStream();
               // The argument is read untyped, as in case 1, so whatever object the caller
               // serialized is passed on as it is.
               arg1 = is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl.getBookmarkData(arg1);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               // The result is written as a plain object, which may be null or any serializable
               // class the server method chooses to return.
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 23: { // getBookmarks(JLjava/lang/String;)Ljava/lang/Object;
            Object returnResult;
            long arg1;
            String arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = is.readLong();
               // As in case 16, a primitive long is followed by an object-encoded String. Only the
               // target method differs, and it returns Object instead of the list interface.
               arg2 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl.getBookmarks(arg1, arg2);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 24: { // getBookmarks(JLjava/lang/String;Ljava/lang/String;)Ljava/lang/Object;
            Object returnResult;
            long arg1;
            String arg2;
            String arg3;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = is.readLong();
               arg2 = (String) is.readObject();
               // The third argument is read only for this overload. Case 23 stops after two, so
               // the operation number alone fixes how many reads happen.
               arg3 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl.getBookmarks(arg1, arg2, arg3);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 25: { // getUsers(JZ)[Ljava/lang/String;
            String[] returnResult;
            long arg1;
            boolean arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = is.readLong();
               // This reads the same long-then-boolean layout as case 19, but here the result sent
               // back is a String array rather than a list.
               arg2 = is.readBoolean();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            returnResult = remoteImpl.getUsers(arg1, arg2);
            
            try {
               ObjectOutput os = call.getResultStream(true);
               // The String array goes out with writeObject, so the caller must read it back as an
               // object and cast it.
               os.writeObject(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 26: { // setBookmarks(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/Object;)V
            String arg1;
            long arg2;
            String arg3;
            String arg4;
            Object arg5;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = (String) is.readObject();
               arg2 = is.readLong();
               arg3 = (String) is.readObject();
               arg4 = (String) is.readObject();
               // Unlike case 20, the last argument is left as a plain Object. Any deserializable
               // value or null is accepted here and passed through.
               arg5 = is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            // setBookmarks returns nothing, so after it returns only the empty normal-return reply
            // is sent.
            remoteImpl.setBookmarks(arg1, arg2, arg3, arg4, arg5);

            try {
               call.getResultStream(true);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         case 27: { // validateUser(Ljava/lang/String;Ljava/lang/String;)I
            int returnResult;
            String arg1;
            String arg2;
            
            try {
               ObjectInput is = call.getInputStream();
               arg1 = (String) is.readObject();
               arg2 = (String) is.readObject();
            } catch (IOException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } catch (ClassNotFoundException err) {
               throw new UnmarshalException("error unmarshalling arguments", err);
            } finally {
               call.releaseInputStream();
            }

            // validateUser returns an int, which is written below with writeInt as a four-byte
            // primitive.
            returnResult = remoteImpl.validateUser(arg1, arg2);

            try {
               ObjectOutput os = call.getResultStream(true);
               os.writeInt(returnResult);
            } catch (IOException impossible) {
               throw new MarshalException("error marshalling return", impossible);
            }
            break;
         }
         default:
            // Any operation number outside 0 to 27, for example 28 or -1, ends up here. It is
            // reported as an UnmarshalException, and no argument is read and no server method is
            // invoked.
            throw new UnmarshalException("invalid method number");
      }
   }
   
}
