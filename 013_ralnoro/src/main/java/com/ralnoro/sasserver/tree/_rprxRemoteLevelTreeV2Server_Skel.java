/*
 * Receives Java RMI calls aimed at a _rprxRemoteLevelTreeV2Server object and routes each one to
 * the matching server method by its operation number. dispatch first rejects any call whose
 * interface hash differs from the expected value. For each of the 76 operation numbers it then
 * reads any arguments from the call's input stream, releases that stream, invokes the server
 * method and writes the result, if there is one, to the result stream. The static operations table
 * lists the method signatures in the same order as those numbers, so the table and the switch must
 * change together. getOperations hands out a copy of that table.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;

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
 * Has no instance fields. The only state is the static operation table, which dispatch never reads
 * or changes, so every call to dispatch depends only on its own arguments.
 */
public final class _rprxRemoteLevelTreeV2Server_Skel implements Skeleton {
   /**
    * Index i holds the signature of the method that case i of dispatch invokes; for example, index
    * 13 is _RemoteObject_setupServer(String, int), matching case 13. The entries run in sorted
    * method-name order, from _RemoteConstructor at 0 to validate at 75. Inserting a method in the
    * middle therefore shifts every later number, and the switch cases must shift with it.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("java.lang.String _getDataSet()"), new Operation("java.lang.String _getDefaultIcon()"), new Operation("java.lang.String _getDefaultIconColumn()"), new Operation("java.lang.String _getExpandedIcon()"), new Operation("java.lang.String _getExpandedIconColumn()"), new Operation("java.lang.String _getIndexColumn()"), new Operation("java.lang.String _getLevelColumn()"), new Operation("java.lang.String _getLink()"), new Operation("java.lang.String _getLinkColumn()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("java.lang.String _getNameValuePairColumns()[]"), new Operation("java.lang.String _getTextColumn()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getTreeNodes()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getWhere()"), new Operation("boolean _isValid()"), new Operation("void _setDataSet(java.lang.String)"), new Operation("void _setDefaultIcon(java.lang.String)"), new Operation("void _setDefaultIconColumn(java.lang.String)"), new Operation("void _setExpandedIcon(java.lang.String)"), new Operation("void _setExpandedIconColumn(java.lang.String)"), new Operation("void _setIndexColumn(java.lang.String)"), new Operation("void _setLevelColumn(java.lang.String)"), new Operation("void _setLink(java.lang.String)"), new Operation("void _setLinkColumn(java.lang.String)"), new Operation("void _setNameValuePairColumns(java.lang.String[])"), new Operation("void _setTextColumn(java.lang.String)"), new Operation("void _setWhere(com.ralnoro.collection.hlist.HListInterface)"), new Operation("java.lang.String _validate()"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void close()"), new Operation("java.lang.String getDataSet()"), new Operation("java.lang.String getDefaultImage()"), new Operation("java.lang.String getDefaultImageColumnName()"), new Operation("java.lang.String getExpandedImage()"), new Operation("java.lang.String getExpandedImageColumnName()"), new Operation("java.lang.String getIndexColumnName()"), new Operation("java.lang.String getKey()"), new Operation("java.lang.String getKeyColumnName()"), new Operation("java.lang.String getLevelColumnName()"), new Operation("java.lang.String getNameValuePairColumns()[]"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.String getTextColumnName()"), new Operation("java.lang.String getURL()"), new Operation("java.lang.String getURLColumnName()"), new Operation("java.lang.String getWhere()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setDataSet(java.lang.String)"), new Operation("void setDefaultImage(java.lang.String)"), new Operation("void setDefaultImageColumnName(java.lang.String)"), new Operation("void setExpandedImage(java.lang.String)"), new Operation("void setExpandedImageColumnName(java.lang.String)"), new Operation("void setIndexColumnName(java.lang.String)"), new Operation("void setKey(java.lang.String)"), new Operation("void setKeyColumnName(java.lang.String)"), new Operation("void setLevelColumnName(java.lang.String)"), new Operation("void setNameValuePairColumns(java.lang.String[])"), new Operation("void setTextColumnName(java.lang.String)"), new Operation("void setURL(java.lang.String)"), new Operation("void setURLColumnName(java.lang.String)"), new Operation("void setWhere(java.lang.String)"), new Operation("void validate()")};
   private static final long interfaceHash = 3227613636869975809L;

   /**
    * Serves one incoming call. The hash must match before anything else happens, and then opnum
    * selects one of cases 0 to 75. Exceptions thrown by the invoked server method are not caught
    * here; they leave dispatch before any result stream is opened. ClassCastExceptions from
    * argument casts are not caught either.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // Any hash other than this one is rejected, even when opnum is in range, before obj is cast
      // or either stream is touched.
      if(hash != 3227613636869975809L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // obj must be a _rprxRemoteLevelTreeV2Server; any other type fails this cast with a
         // ClassCastException, and no stream has been used by then.
         _rprxRemoteLevelTreeV2Server server = (_rprxRemoteLevelTreeV2Server)obj;
         // Every case keeps the same order: read the arguments, release the input stream, call the
         // server, then open the result stream with true for a normal return and write the value.
         // The break sits inside each try, so only a successful write leaves the switch; an
         // IOException becomes a MarshalException instead.
         switch(opnum) {
         // Takes no arguments, so the input stream is released at once. The result stream is still
         // opened for this void call, because opening it produces the normal-return reply that the
         // caller waits for.
         case 0:
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               // true marks the reply as a normal return. Nothing else is written after it,
               // because the method returns void.
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads a single argument of any object type and sends back whatever Object the server
         // returns, using writeObject for both directions.
         case 1: {
            Object param;
            try {
               ObjectInput in = call.getInputStream();
               // readObject may also return null; that null goes to _RemoteObject_getChild
               // unchanged.
               param = in.readObject();
            } catch (IOException e) {
               // Both read failures, an I/O error and a class that cannot be loaded, reach the
               // client as the same UnmarshalException with the original exception attached as its
               // cause.
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // Runs only after the input stream is released. An exception thrown here leaves
            // dispatch with no result stream opened.
            Object result = server._RemoteObject_getChild(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               // A null result is written as a null reference, which the caller reads back as
               // null.
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The boolean is sent as a primitive with writeBoolean rather than as a Boolean object,
         // so the caller must read it with readBoolean for the stream to line up.
         case 2: {
            call.releaseInputStream();
            boolean result = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Takes no arguments and returns void, so only the empty normal-return reply is sent
         // back.
         case 3:
            call.releaseInputStream();
            server._RemoteObject_getInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The array arrives as one object. An array of another type passes readObject and then
         // fails the String[] cast with a ClassCastException; that is neither of the two
         // exceptions caught below, but the finally block still releases the stream.
         case 4: {
            String[] param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // A null array read from the stream is passed to _RemoteObject_main as it is.
            server._RemoteObject_main(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Works like case 3: nothing is read, and after the void call only the normal-return
         // reply is sent.
         case 5:
            call.releaseInputStream();
            server._RemoteObject_newInstance();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Carries no data either way. A completed reply shows only that the call reached the
         // server and that _RemoteObject_ping returned without throwing.
         case 6:
            call.releaseInputStream();
            server._RemoteObject_ping();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // No arguments are read. Any exception thrown by _RemoteObject_remove propagates before
         // the result stream is opened, so no normal-return reply is written for it.
         case 7:
            call.releaseInputStream();
            server._RemoteObject_remove();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads one String through readObject. A null is passed on, and an object of any other
         // class fails the String cast.
         case 8: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setCatalog(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The flag is read as a primitive with readBoolean, which cannot throw
         // ClassNotFoundException, so only IOException is caught here.
         case 9: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setDebug(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Uses the same primitive boolean read as case 9; the caller must have written the value
         // with writeBoolean, not as a Boolean object.
         case 10: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setReuseSingleDelegate(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Reads one object and casts it to Properties. null passes through, and any class other
         // than Properties or one of its subclasses fails the cast.
         case 11: {
            Properties param;
            try {
               ObjectInput in = call.getInputStream();
               param = (Properties)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setRocforbProperties(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The int is read with readInt, which consumes four bytes; the caller must have written
         // it with writeInt for the following data, if any, to line up.
         case 12: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setSCLHandle(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Reads two arguments in signature order: host as an object, then port as a primitive
         // int. Reading them in the other order would misinterpret the stream. If the host read
         // fails, port is never read, and the stream is still released.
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

            // The call is made only after both values have been read and the input stream
            // released.
            server._RemoteObject_setupServer(host, port);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The int from _RemoteObject_stop goes out with writeInt. For example, a return of 0 is
         // written as four zero bytes, which the caller reads back with readInt.
         case 14: {
            call.releaseInputStream();
            int result = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // This and the getter cases that follow read nothing. Each releases the input stream
         // immediately, calls the getter, and writes the String through writeObject, so a null
         // getter result reaches the caller as null.
         case 15: {
            call.releaseInputStream();
            String result = server._getDataSet();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getDefaultIcon.
         case 16: {
            call.releaseInputStream();
            String result = server._getDefaultIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getDefaultIconColumn.
         case 17: {
            call.releaseInputStream();
            String result = server._getDefaultIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getExpandedIcon.
         case 18: {
            call.releaseInputStream();
            String result = server._getExpandedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getExpandedIconColumn.
         case 19: {
            call.releaseInputStream();
            String result = server._getExpandedIconColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getIndexColumn.
         case 20: {
            call.releaseInputStream();
            String result = server._getIndexColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getLevelColumn.
         case 21: {
            call.releaseInputStream();
            String result = server._getLevelColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getLink.
         case 22: {
            call.releaseInputStream();
            String result = server._getLink();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getLinkColumn.
         case 23: {
            call.releaseInputStream();
            String result = server._getLinkColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The HListInterface result is written with writeObject, so its runtime class must be one
         // the object stream can write. Otherwise writeObject throws an IOException, which this
         // case turns into a MarshalException.
         case 24: {
            call.releaseInputStream();
            HListInterface result = server._getMembers();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The whole String[] is written as one object, so the caller receives the array together
         // with its length, or null if the server returned null.
         case 25: {
            call.releaseInputStream();
            String[] result = server._getNameValuePairColumns();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same pattern as case 15, with the String coming from _getTextColumn.
         case 26: {
            call.releaseInputStream();
            String result = server._getTextColumn();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Like case 24, the HListInterface from _getTreeNodes is written as a single object
         // through writeObject.
         case 27: {
            call.releaseInputStream();
            HListInterface result = server._getTreeNodes();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Like case 24, but the HListInterface comes from _getWhere. Its argument counterpart in
         // case 41 is read back with the same object stream.
         case 28: {
            call.releaseInputStream();
            HListInterface result = server._getWhere();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The result is sent with writeBoolean as a primitive, exactly as in case 2.
         case 29: {
            call.releaseInputStream();
            boolean result = server._isValid();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // This and the setter cases after it read one String with readObject, release the stream
         // in finally, call the setter, and return an empty normal reply. A null argument is
         // passed on unchanged.
         case 30: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setDataSet(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setDefaultIcon.
         case 31: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setDefaultIcon(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setDefaultIconColumn.
         case 32: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setDefaultIconColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setExpandedIcon.
         case 33: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setExpandedIcon(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setExpandedIconColumn.
         case 34: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setExpandedIconColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setIndexColumn.
         case 35: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setIndexColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setLevelColumn.
         case 36: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLevelColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setLink.
         case 37: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLink(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setLinkColumn.
         case 38: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setLinkColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Reads the String[] as one object, as in case 4. A wrongly typed array fails the cast,
         // and a null array is passed to _setNameValuePairColumns as it is.
         case 39: {
            String[] param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setNameValuePairColumns(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern as case 30, passing the value to _setTextColumn.
         case 40: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setTextColumn(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The argument is read as one object and cast to HListInterface. A class that cannot be
         // loaded on this side raises ClassNotFoundException, which is reported as an
         // UnmarshalException.
         case 41: {
            HListInterface param;
            try {
               ObjectInput in = call.getInputStream();
               param = (HListInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setWhere(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // _validate returns a String, which is written with writeObject; null is sent as null.
         case 42: {
            call.releaseInputStream();
            String result = server._validate();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Reads one object and casts it to ContentsChangedListener. null is passed to
         // addContentsChangedListener unchanged, and an object of another type fails the cast
         // after the stream has been released.
         case 43: {
            ContentsChangedListener param;
            try {
               ObjectInput in = call.getInputStream();
               param = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.addContentsChangedListener(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Takes no arguments. The reply is sent only after close returns normally; if close
         // throws, no normal-return reply is written.
         case 44:
            call.releaseInputStream();
            server.close();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // From here to case 59, each getter follows the same pattern as case 15: release the
         // stream, call the method, and write its String result with writeObject.
         case 45: {
            call.releaseInputStream();
            String result = server.getDataSet();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getDefaultImage.
         case 46: {
            call.releaseInputStream();
            String result = server.getDefaultImage();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getDefaultImageColumnName.
         case 47: {
            call.releaseInputStream();
            String result = server.getDefaultImageColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getExpandedImage.
         case 48: {
            call.releaseInputStream();
            String result = server.getExpandedImage();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getExpandedImageColumnName.
         case 49: {
            call.releaseInputStream();
            String result = server.getExpandedImageColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getIndexColumnName.
         case 50: {
            call.releaseInputStream();
            String result = server.getIndexColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getKey.
         case 51: {
            call.releaseInputStream();
            String result = server.getKey();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getKeyColumnName.
         case 52: {
            call.releaseInputStream();
            String result = server.getKeyColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getLevelColumnName.
         case 53: {
            call.releaseInputStream();
            String result = server.getLevelColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Like case 25, the String[] goes out as a single object, so null and an empty array stay
         // distinguishable for the caller.
         case 54: {
            call.releaseInputStream();
            String[] result = server.getNameValuePairColumns();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // The NodeInterface from getRoot is written with writeObject, so its runtime class must
         // be writable by the object stream. Otherwise the resulting IOException becomes a
         // MarshalException.
         case 55: {
            call.releaseInputStream();
            NodeInterface result = server.getRoot();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getTextColumnName.
         case 56: {
            call.releaseInputStream();
            String result = server.getTextColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getURL.
         case 57: {
            call.releaseInputStream();
            String result = server.getURL();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same getter pattern, returning the String from getURLColumnName.
         case 58: {
            call.releaseInputStream();
            String result = server.getURLColumnName();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Returns a String here, unlike case 28, which writes an HListInterface from _getWhere.
         case 59: {
            call.releaseInputStream();
            String result = server.getWhere();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Mirrors case 43: it reads one ContentsChangedListener, passes it to
         // removeContentsChangedListener, and sends back only an empty normal-return reply.
         case 60: {
            ContentsChangedListener param;
            try {
               ObjectInput in = call.getInputStream();
               param = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.removeContentsChangedListener(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // From here to case 74, the setters follow the String pattern of case 30. This case
         // passes the value to setDataSet.
         case 61: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDataSet(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setDefaultImage.
         case 62: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDefaultImage(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setDefaultImageColumnName.
         case 63: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDefaultImageColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setExpandedImage.
         case 64: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setExpandedImage(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setExpandedImageColumnName.
         case 65: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setExpandedImageColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setIndexColumnName.
         case 66: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setIndexColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setKey.
         case 67: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setKey(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setKeyColumnName.
         case 68: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setKeyColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setLevelColumnName.
         case 69: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLevelColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Reads a String[] exactly as in case 39 and passes it to setNameValuePairColumns.
         case 70: {
            String[] param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setNameValuePairColumns(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setTextColumnName.
         case 71: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setTextColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setURL.
         case 72: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setURL(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Same String-setter pattern, passing the value to setURLColumnName.
         case 73: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setURLColumnName(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // Takes a String, unlike case 41, which reads an HListInterface for _setWhere.
         case 74: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               param = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setWhere(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         // validate returns void, unlike _validate in case 42, which returns a String. A normal
         // return here sends only the empty reply, and an exception from validate propagates
         // instead.
         case 75:
            call.releaseInputStream();
            server.validate();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Any number outside 0 to 75, for example 76 or -1, ends here once the hash has matched.
         // No server method is called.
         default:
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   /**
    * Returns a new copy of the table on each call, so a caller that reorders or overwrites entries
    * in its copy cannot disturb the numbering that dispatch relies on. The Operation objects
    * inside the copy are shared with the original table.
    */
   public Operation[] getOperations() {
      try {
         return (Operation[]) operations.clone();
      } catch (Throwable thrown) {
         // Cloning an array throws no checked exception. Whatever is caught here is passed on
         // unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T has no effect at run time, so the original throwable is thrown as it is,
      // whether checked or not. The RuntimeException return type only lets callers write throw
      // rethrow(x).
      throw (T) thrown;
   }
}
