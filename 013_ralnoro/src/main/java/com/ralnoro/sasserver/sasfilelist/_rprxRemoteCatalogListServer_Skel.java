/*
 * Receives remote method calls for an exported _rprxRemoteCatalogListServer over Java RMI and
 * turns each one into a local call on that object. The RMI runtime passes dispatch an operation
 * number and an interface hash. Once the hash check passes, the number selects one switch case.
 * That case reads the method's arguments from the call's input stream in parameter order, releases
 * the stream, invokes the server and writes any return value to the result stream. The static
 * operation table holds each method's signature at the same position as its case number, and
 * getOperations hands out a copy of that table. Argument read failures become UnmarshalException,
 * result write failures become MarshalException, and exceptions thrown by the server method leave
 * dispatch as they are.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Implements the java.rmi.server.Skeleton contract: dispatch runs calls and getOperations lists
 * signatures. There are no instance fields, so calls share only the static final operation table.
 */
public final class _rprxRemoteCatalogListServer_Skel implements Skeleton {
   /**
    * Signature of each remote method, indexed by operation number: entry n names the method that
    * case n of dispatch invokes, for example entry 16 is int _setLibrary(String) and case 16 calls
    * server._setLibrary. Entries are ordered by method name, with the underscore-prefixed names
    * first. Adding a method in the middle therefore shifts every later number, so the table order
    * and the case labels must change together.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("int _setLibrary(java.lang.String)"), new Operation("void _setTypeFilter(java.lang.String)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countNodeChildren(int)"), new Operation("void disableEvents()"), new Operation("void enableEvents()"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("java.lang.String getLabel(int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("int getLevelCount()"), new Operation("java.lang.String getLibrary()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.String getSASFile(int, int)"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.String getType(int)"), new Operation("java.lang.String getTypeFilter()"), new Operation("boolean isLabelDisplayed()"), new Operation("boolean isLeafNode()"), new Operation("boolean isSASFileDisplayed()"), new Operation("boolean isTypeDisplayed()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setCatalogEntriesDisplayed(boolean)"), new Operation("void setDataSetColumnsDisplayed(boolean)"), new Operation("void setLabelDisplayed(boolean)"), new Operation("void setLeafNode(boolean)"), new Operation("void setLevelCount(int)"), new Operation("void setLibrary(java.lang.String)"), new Operation("void setPendingLibrary(java.lang.String)"), new Operation("void setRootText(java.lang.String)"), new Operation("void setSASFileDisplayed(boolean)"), new Operation("void setTypeDisplayed(boolean)"), new Operation("void setTypeFilter(java.lang.String)")};
   private static final long interfaceHash = 4187753437850242414L;

   // Reads the arguments of the operation with the given number, invokes it on the server and writes back the result.
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
      // The caller's hash must equal this constant. On a mismatch the call is refused before its
      // input stream is touched, so a caller built against a different operation list gets
      // SkeletonMismatchException instead of reaching whichever method now holds its number.
      if (hash != 4187753437850242414L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // The cast throws ClassCastException if obj is of another type. No argument has been read
         // and no server method has run at that point.
         _rprxRemoteCatalogListServer server = (_rprxRemoteCatalogListServer)obj;
         // Every numbered case follows one pattern: read the arguments in the order the caller
         // wrote them, release the input stream, invoke the server, then open the result stream
         // with true for a normal return. When reading can fail, the release happens in a finally
         // block. Nothing here catches what the server method throws, so its exception leaves
         // dispatch and the result stream is not opened for that call.
         switch(opnum) {
         case 0:
            // With no arguments to read, the input stream is released at once, before the server
            // method runs.
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               // Opening the result stream with true marks a normal return. A void method writes
               // nothing after it, but the stream must still be opened so the reply header goes
               // back to the caller.
               call.getResultStream(true);
               // The break sits inside the try, so the switch is left only after the result stream
               // opened without an IOException.
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1: {
            Object param;
            try {
               ObjectInput in = call.getInputStream();
               // Because the parameter is declared Object, readObject may yield null or an object
               // of any loadable serializable class, and it is passed to _RemoteObject_getChild
               // without a type check.
               param = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               // readObject also throws ClassNotFoundException when the class of the sent object
               // cannot be loaded on this side. Both failures become UnmarshalException with the
               // cause attached.
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // The finally releases the input stream whether reading succeeded or not, letting
               // the transport free the channel before an UnmarshalException propagates.
               call.releaseInputStream();
            }

            Object result = server._RemoteObject_getChild(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               // The result is serialized. If it is neither serializable nor an exported remote
               // object, writeObject throws NotSerializableException, an IOException, which
               // reaches the caller as MarshalException.
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 2: {
            call.releaseInputStream();
            boolean result = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               // writeBoolean sends a single primitive, so the caller must read exactly one
               // boolean back, not an object.
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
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
         case 4: {
            String[] param;
            try {
               ObjectInput in = call.getInputStream();
               // The cast to String[] throws ClassCastException if another type arrives. That
               // exception is not among the two caught here, so it leaves dispatch directly,
               // though the finally still releases the stream.
               param = (String[])in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // A null array written by the caller is read back as null and handed to
            // _RemoteObject_main unchanged.
            server._RemoteObject_main(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 5:
            call.releaseInputStream();
            // As in cases 0, 3, 6 and 7, the only sign of success is opening the result stream; no
            // value follows it.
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
         case 8: {
            String param;
            try {
               ObjectInput in = call.getInputStream();
               // A String argument travels as a serialized object. It may therefore be null, and
               // reading it can raise ClassNotFoundException as well as IOException, which is why
               // both catch clauses appear.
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
         case 9: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               // readBoolean reads a primitive and cannot raise ClassNotFoundException, so only
               // IOException is caught. A stream that ends too early gives EOFException, an
               // IOException, which also becomes UnmarshalException.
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

            // Same single-boolean read as case 9; only the server method called differs.
            server._RemoteObject_setReuseSingleDelegate(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 11: {
            Properties param;
            try {
               ObjectInput in = call.getInputStream();
               // The server receives the Properties object that readObject rebuilt from the
               // stream. Nothing is written back except the empty normal reply, so later changes
               // to it do not reach the caller.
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
         case 12: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               // readInt takes four bytes in big-endian order, so the caller must have written a
               // primitive int, not an Integer object.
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
         case 13: {
            String param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               // Arguments must be read in parameter order: the String first with readObject, then
               // the int with readInt. Reading them the other way round would misread the stream
               // and end in UnmarshalException.
               param1 = (String)in.readObject();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // Both values are read before the server is called, so a read failure means
            // _RemoteObject_setupServer is not called at all.
            server._RemoteObject_setupServer(param1, param2);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 14: {
            call.releaseInputStream();
            // The int result of _RemoteObject_stop is sent with writeInt and read back by the
            // caller as a primitive.
            int result = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 15: {
            call.releaseInputStream();
            HListInterface result = server._getMembers();

            try {
               ObjectOutput out = call.getResultStream(true);
               // The HListInterface result is written with writeObject. A null result is written
               // as null, and a result that is neither serializable nor remote ends in
               // MarshalException.
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 16: {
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

            // Case 16 is _setLibrary, which returns an int. Case 59 is the separate void
            // setLibrary, so the two are told apart only by operation number.
            int result = server._setLibrary(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 17: {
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

            // Case 17 calls _setTypeFilter, while setTypeFilter with the same String argument is
            // case 64.
            server._setTypeFilter(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 18: {
            ContentsChangedListener param;
            try {
               ObjectInput in = call.getInputStream();
               // The listener is registered in the form readObject returns it: for an exported
               // remote listener that is a stub, and for a plain serializable one it is a local
               // copy.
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
         case 19: {
            ApplyInterface param;
            try {
               ObjectInput in = call.getInputStream();
               param = (ApplyInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The class of the ApplyInterface implementation must be loadable here. Otherwise
            // readObject fails with ClassNotFoundException and the call ends as UnmarshalException
            // before apply runs.
            server.apply(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 20: {
            Object param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // server.contains receives the object rebuilt by readObject, not the caller's own
            // instance.
            boolean result = server.contains(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 21: {
            ContentsChangedEvent param;
            try {
               ObjectInput in = call.getInputStream();
               // The event object is rebuilt from the stream before contentsChanged is invoked
               // with it.
               param = (ContentsChangedEvent)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.contentsChanged(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 22: {
            call.releaseInputStream();
            // count, like the other getters without arguments, releases the stream first and
            // returns its int through writeInt.
            int result = server.count();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 23: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The int is passed to countNodeChildren as read, with no range check in this class,
            // so an out-of-range value is left to the server.
            int result = server.countNodeChildren(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 24:
            call.releaseInputStream();
            // disableEvents and enableEvents (case 25) are plain void calls. This class keeps no
            // state between them.
            server.disableEvents();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 25:
            call.releaseInputStream();
            server.enableEvents();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 26: {
            StaticOrderedCollectionInterface param;
            try {
               ObjectInput in = call.getInputStream();
               param = (StaticOrderedCollectionInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // Because param is declared StaticOrderedCollectionInterface, this calls the equals
            // overload for that type rather than Object.equals(Object). The argument's class must
            // implement that interface, or the cast fails.
            boolean result = server.equals(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 27: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The index from readInt is handed straight to get. The returned Object, possibly
            // null, is serialized back.
            Object result = server.get(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 28: {
            call.releaseInputStream();
            // Icon results in cases 28 to 30 and 46 are written with writeObject, so each returned
            // IconInterface implementation must be serializable or remote, or the caller sees
            // MarshalException.
            IconInterface result = server.getDefaultIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 29: {
            call.releaseInputStream();
            IconInterface result = server.getExpandedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 30: {
            call.releaseInputStream();
            IconInterface result = server.getExpandedSelectedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 31: {
            Object param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               // The Object argument is read first and the int second, matching the
               // getIndex(Object, int) signature in the operation table.
               param1 = in.readObject();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.getIndex(param1, param2);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 32: {
            call.releaseInputStream();
            // Case 32 is the getItems overload without arguments, and the overload taking two ints
            // is case 33. The Enumeration is written as one object, so its implementing class has
            // to be serializable for the reply to succeed.
            Enumeration result = server.getItems();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 33: {
            int param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               // The two ints are read as primitives, first parameter then second. A stream
               // holding fewer than eight bytes here fails with EOFException, reported as
               // UnmarshalException.
               param1 = in.readInt();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            Enumeration result = server.getItems(param1, param2);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 34: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // A null label is allowed: writeObject encodes null and the caller reads back null.
            String result = server.getLabel(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 35: {
            Object param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               // Same read order as case 31, Object then int. Only the server method,
               // getLastIndex, differs.
               param1 = in.readObject();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int result = server.getLastIndex(param1, param2);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 36: {
            call.releaseInputStream();
            int result = server.getLevelCount();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 37: {
            call.releaseInputStream();
            // The String from getLibrary goes back as a serialized object, so null is possible.
            String result = server.getLibrary();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 38: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The SimpleNodeInterface result is marshalled like the icon results. For an exported
            // remote implementation the caller receives a stub.
            SimpleNodeInterface result = server.getNodeChild(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 39: {
            call.releaseInputStream();
            // getNodeChildCount takes no argument, unlike countNodeChildren in case 23, which
            // reads an int first.
            int result = server.getNodeChildCount();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 40: {
            int param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               param1 = in.readInt();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The array from getNodeChildren goes out in one writeObject call. Each element must
            // itself be serializable or remote, and a null array or null element is written as
            // null.
            SimpleNodeInterface[] result = server.getNodeChildren(param1, param2);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 41: {
            call.releaseInputStream();
            String result = server.getNodeExpandedText();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 42: {
            call.releaseInputStream();
            String result = server.getNodeText();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 43: {
            call.releaseInputStream();
            String result = server.getNodeType();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 44: {
            call.releaseInputStream();
            // getRoot returns NodeInterface while getNodeChild returns SimpleNodeInterface. The
            // declared type does not change the marshalling, since both go through writeObject.
            NodeInterface result = server.getRoot();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 45: {
            int param1;
            int param2;
            try {
               ObjectInput in = call.getInputStream();
               param1 = in.readInt();
               param2 = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // getSASFile reads its two ints in the same order as case 33 and returns a String.
            String result = server.getSASFile(param1, param2);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 46: {
            call.releaseInputStream();
            IconInterface result = server.getSelectedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 47: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // getType, like getLabel in case 34, takes a single int and answers with a String.
            String result = server.getType(param);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 48: {
            call.releaseInputStream();
            String result = server.getTypeFilter();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 49: {
            call.releaseInputStream();
            // Cases 49 to 52 are boolean getters: no arguments, the stream released first, and a
            // single writeBoolean in the reply.
            boolean result = server.isLabelDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 50: {
            call.releaseInputStream();
            boolean result = server.isLeafNode();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 51: {
            call.releaseInputStream();
            boolean result = server.isSASFileDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 52: {
            call.releaseInputStream();
            boolean result = server.isTypeDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(result);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 53: {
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

            // removeContentsChangedListener receives a newly deserialized listener, not the object
            // registered through case 18. Whether it matches that registration depends on how the
            // server compares listeners.
            server.removeContentsChangedListener(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 54: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // Cases 54 to 57, 62 and 63 each read one boolean and call a void setter, and only
            // IOException can arise while reading.
            server.setCatalogEntriesDisplayed(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 55: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDataSetColumnsDisplayed(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 56: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLabelDisplayed(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 57: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLeafNode(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 58: {
            int param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // setLevelCount receives the int without validation, so zero or negative values reach
            // the server unchanged.
            server.setLevelCount(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 59: {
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

            // This is the void setLibrary; the int-returning _setLibrary is case 16.
            server.setLibrary(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 60: {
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

            // setPendingLibrary takes a String like setLibrary but has its own number, 60, in the
            // operation table.
            server.setPendingLibrary(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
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

            // A null String read from the stream is passed to setRootText as null.
            server.setRootText(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 62: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setSASFileDisplayed(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         case 63: {
            boolean param;
            try {
               ObjectInput in = call.getInputStream();
               param = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setTypeDisplayed(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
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

            // setTypeFilter is the last operation, 64, matching the last entry of the operation
            // table.
            server.setTypeFilter(param);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         }
         default:
            // Any opnum outside 0 to 64, negative ones included, ends here before any argument is
            // read or any server method is invoked.
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   public Operation[] getOperations() {
      try {
         // clone returns a new array, so replacing entries in it leaves the shared static table
         // unchanged. The Operation objects inside are the same instances.
         return (Operation[])operations.clone();
      } catch (Throwable e) {
         // Whatever the copy throws is passed on unchanged through rethrow. The throw keyword here
         // only tells the compiler this path ends.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is unchecked and erased, so the throwable leaves unwrapped
      // even when it is a checked exception. The RuntimeException return type lets callers write
      // throw rethrow(e).
      throw (T)thrown;
   }
}
