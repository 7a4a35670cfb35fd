/*
 * Unpacks incoming remote calls for a library-list server object, runs the matching method on it
 * and writes back the result. The RMI runtime passes dispatch an operation number and an interface
 * hash. The hash must equal the constant here, and the number picks the switch case whose number
 * is the index of that method's signature in the operations table. Each case follows one order:
 * read the arguments in the order the caller wrote them, release the input stream, invoke the
 * server method, then open the result stream and write any return value. Read failures become
 * UnmarshalException, write failures become MarshalException, and exceptions from the server
 * method leave dispatch unchanged.
 */
package com.ralnoro.sasserver.librarylist;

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
 * Implements the server side of the java.rmi.server.Skeleton contract: getOperations lists the
 * supported signatures and dispatch serves one call. No field changes after class initialization,
 * so one instance can serve calls for any object handed to dispatch.
 */
public final class _rprxRemoteLibraryListServer_Skel implements Skeleton {
   /**
    * Signature table with 67 entries, numbered 0 to 66, one per switch case. Entry N describes the
    * method that case N invokes; for example, index 24 is "int count()" and case 24 calls
    * server.count(). The entries are ordered by method name, and that order fixes the numbering.
    * Inserting or removing an entry shifts every later number, so the table and the switch must
    * change together.
    */
   private static final Operation[] operations = new Operation[]{new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void _assignLibrary(java.lang.String, java.lang.String)"), new Operation("void _deassignLibrary(java.lang.String)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("void _setFilter(java.lang.String)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("void assignLibrary(java.lang.String, java.lang.String)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countNodeChildren(int)"), new Operation("void deassignLibrary(java.lang.String)"), new Operation("void disableEvents()"), new Operation("void enableEvents()"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("java.lang.String getEngine(int)"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("java.lang.String getFilter()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("java.lang.String getLibrary(int)"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("java.lang.String getPath(int)"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.String getServer(int)"), new Operation("boolean isEngineDisplayed()"), new Operation("boolean isLeafNode()"), new Operation("boolean isLibraryDisplayed()"), new Operation("boolean isPathDisplayed()"), new Operation("boolean isServerDisplayed()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setCatalogEntriesDisplayed(boolean)"), new Operation("void setDataSetColumnsDisplayed(boolean)"), new Operation("void setEngineDisplayed(boolean)"), new Operation("void setFilter(java.lang.String)"), new Operation("void setLibraryDisplayed(boolean)"), new Operation("void setPathDisplayed(boolean)"), new Operation("void setRootText(java.lang.String)"), new Operation("void setSASFilesDisplayed(boolean)"), new Operation("void setSASFilesTypeFilter(java.lang.String)"), new Operation("void setServerDisplayed(boolean)")};
   /**
    * Holds the same value as the literal dispatch compares against. A caller that sends any other
    * hash is refused before any argument is read.
    */
   private static final long interfaceHash = 5641720498744911736L;

   /**
    * Serves one call. remoteObj is the exported target, opnum selects the operation and hash is
    * the caller's interface hash. Returns normally once the reply is written. Any exception thrown
    * here, including one raised by the server method, propagates to the code that called dispatch.
    */
   public void dispatch(Remote remoteObj, RemoteCall call, int opnum, long hash) throws Exception {
      // Checked before the cast and before any stream is touched, so a mismatched caller gets
      // SkeletonMismatchException and no arguments are consumed.
      if(hash != 5641720498744911736L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      } else {
         // Every case calls through this reference. The cast throws ClassCastException if dispatch
         // is given an object of another type, and that happens before any case runs.
         _rprxRemoteLibraryListServer server = (_rprxRemoteLibraryListServer)remoteObj;
         // Shared by every case that reads an int argument. A local declared inside a switch is in
         // scope for all later cases, so flag, libPath, listener, element, firstInt and displayed
         // are each declared once and reused. Each case assigns before reading, which satisfies
         // definite assignment. Deleting the case that holds a declaration would stop the later
         // cases that reuse it from compiling.
         int intArg;
         switch(opnum) {
         // Void operations with no arguments release the input stream at once. After the call they
         // still request the result stream with true, which sends the normal-return header the
         // caller waits for, even though no value follows.
         case 0:
            call.releaseInputStream();
            server._RemoteConstructor();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               // A failure while sending the reply becomes MarshalException with the IOException
               // as its cause. The server method has already run by then, so its effects stand
               // even though the caller sees an error.
               throw new MarshalException("error marshalling return", e);
            }
         // Takes one argument of any class. ClassNotFoundException arises when this side cannot
         // load the class named in the stream, and it is wrapped just like an I/O failure.
         case 1:
            Object childKey;
            try {
               ObjectInput in = call.getInputStream();
               childKey = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Placed in finally, so the input stream is released whether the read succeeded or
               // threw.
               call.releaseInputStream();
            }

            // Runs only after the argument is fully read and the stream released. If this call
            // throws, the reply-writing block below is skipped and the exception leaves dispatch.
            Object child = server._RemoteObject_getChild(childKey);

            try {
               ObjectOutput out = call.getResultStream(true);
               // The returned object, null included, is written with writeObject. A value the
               // stream cannot serialize raises an IOException, which is reported as
               // MarshalException.
               out.writeObject(child);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // A primitive result is written with the matching primitive method, here writeBoolean, so
         // the caller has to read it back with readBoolean.
         case 2:
            call.releaseInputStream();
            boolean debug = server._RemoteObject_getDebug();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(debug);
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
         // The array arrives as one serialized object and is cast to String[].
         case 4:
            String[] args;
            try {
               ObjectInput in = call.getInputStream();
               // If the stream holds some other type, the cast throws ClassCastException rather
               // than UnmarshalException, because only IOException and ClassNotFoundException are
               // caught. The finally block still releases the stream.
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
         // Another void operation with no arguments: release, invoke, then send the bare
         // normal-return header.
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
         // One String argument read as an object. A null sent by the caller arrives as null,
         // because the cast accepts null.
         case 8:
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
         // Cases that read only primitives catch IOException alone, since readBoolean and readInt
         // cannot raise ClassNotFoundException.
         case 9:
            boolean flag;
            try {
               ObjectInput in = call.getInputStream();
               flag = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setDebug(flag);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Uses the flag variable declared under case 9 and assigns it before use.
         case 10:
            try {
               ObjectInput in = call.getInputStream();
               flag = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._RemoteObject_setReuseSingleDelegate(flag);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // A Properties argument read with readObject. Its class comes from the core library, so
         // ClassNotFoundException is unlikely here, but the catch is still required because
         // readObject declares it.
         case 11:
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
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The handle travels as a raw 32-bit value, so it round-trips only if the caller wrote it
         // with writeInt.
         case 12:
            int sclHandle;
            try {
               ObjectInput in = call.getInputStream();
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
         // Reads the host string first and the port int second. This order must mirror the
         // caller's writes. Reversed, readObject would meet the port's bytes and fail with an
         // IOException, which becomes UnmarshalException.
         case 13:
            String serverHost;
            int serverPort;
            try {
               ObjectInput in = call.getInputStream();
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
         // The int result is sent with writeInt as four bytes, so a return of 0 and a return of -1
         // both arrive intact.
         case 14:
            call.releaseInputStream();
            int stopCode = server._RemoteObject_stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(stopCode);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Two strings in the order of the "(String, String)" signature at index 15: name first,
         // then path. This operation is distinct from assignLibrary at index 21, even though both
         // take the same pair.
         case 15:
            String libName;
            String libPath;
            try {
               ObjectInput in = call.getInputStream();
               libName = (String)in.readObject();
               libPath = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._assignLibrary(libName, libPath);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Mirrors case 15 with a single string. This operation is separate from deassignLibrary
         // at index 26.
         case 16:
            String removedLibName;
            try {
               ObjectInput in = call.getInputStream();
               removedLibName = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._deassignLibrary(removedLibName);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The returned HListInterface is written as an object. Its runtime class must be
         // serializable, or an exported remote object that the stream replaces with a stub;
         // otherwise the write fails with MarshalException after the call has already run.
         case 17:
            call.releaseInputStream();
            HListInterface members = server._getMembers();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(members);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Sets the filter through the underscore-prefixed operation. setFilter at index 60 is a
         // different operation number with the same argument shape.
         case 18:
            String newFilter;
            try {
               ObjectInput in = call.getInputStream();
               newFilter = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server._setFilter(newFilter);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The listener arrives by deserialization. If the caller passed an exported remote
         // object, what arrives is a stub, so callbacks made through it go back over the network.
         case 19:
            ContentsChangedListener listener;
            try {
               ObjectInput in = call.getInputStream();
               listener = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.addContentsChangedListener(listener);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The ApplyInterface argument is read as an object and handed to apply. The call returns
         // only after server.apply finishes.
         case 20:
            ApplyInterface applier;
            try {
               ObjectInput in = call.getInputStream();
               applier = (ApplyInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.apply(applier);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads two strings like case 15. The second lands in libPath, which is declared under
         // case 15 and reused here.
         case 21:
            String assignedLibName;
            try {
               ObjectInput in = call.getInputStream();
               assignedLibName = (String)in.readObject();
               libPath = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.assignLibrary(assignedLibName, libPath);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads one object of any type and returns the boolean answer with writeBoolean.
         case 22:
            Object candidate;
            try {
               ObjectInput in = call.getInputStream();
               candidate = in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            boolean found = server.contains(candidate);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(found);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The event object is read and cast to ContentsChangedEvent. Any other type fails the
         // cast, which the catch blocks do not wrap.
         case 23:
            ContentsChangedEvent event;
            try {
               ObjectInput in = call.getInputStream();
               event = (ContentsChangedEvent)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.contentsChanged(event);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // No arguments. The count is returned as an int.
         case 24:
            call.releaseInputStream();
            int itemCount = server.count();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(itemCount);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads the single int into the shared intArg and returns the server's int result.
         case 25:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int childCount = server.countNodeChildren(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(childCount);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads one library name and forwards it to deassignLibrary. The underscore-prefixed
         // counterpart is case 16.
         case 26:
            String deassignedLibName;
            try {
               ObjectInput in = call.getInputStream();
               deassignedLibName = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.deassignLibrary(deassignedLibName);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Void operations with no arguments. Calls to enable and disable are independent remote
         // calls, so their relative order depends on the order the caller sends them.
         case 27:
            call.releaseInputStream();
            server.disableEvents();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 28:
            call.releaseInputStream();
            server.enableEvents();

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The static type of other selects the equals overload that takes
         // StaticOrderedCollectionInterface rather than Object.equals, because overloads are
         // resolved at compile time. The answer is sent back with writeBoolean.
         case 29:
            StaticOrderedCollectionInterface other;
            try {
               ObjectInput in = call.getInputStream();
               other = (StaticOrderedCollectionInterface)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            boolean same = server.equals(other);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(same);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Index-based lookup. The int is read into intArg and the returned object is written
         // as-is, null included.
         case 30:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            Object item = server.get(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(item);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The icon objects returned by cases 31, 33, 34 and 49 are written with writeObject. Each
         // one therefore has to be serializable, or a remote object, for the reply to succeed.
         case 31:
            call.releaseInputStream();
            IconInterface defaultIcon = server.getDefaultIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(defaultIcon);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // An int index in and a String out. A null String is written as a null reference, not as
         // an error.
         case 32:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String engine = server.getEngine(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(engine);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 33:
            call.releaseInputStream();
            IconInterface expandedIcon = server.getExpandedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(expandedIcon);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 34:
            call.releaseInputStream();
            IconInterface expandedSelectedIcon = server.getExpandedSelectedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(expandedSelectedIcon);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // No arguments. The current filter string is returned with writeObject.
         case 35:
            call.releaseInputStream();
            String currentFilter = server.getFilter();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(currentFilter);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads the element object first, then the int. element is declared here and reused by
         // case 39, which reads the same pair in the same order.
         case 36:
            Object element;
            try {
               ObjectInput in = call.getInputStream();
               element = in.readObject();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int itemIndex = server.getIndex(element, intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(itemIndex);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The returned Enumeration is written as a single object. If its class is not
         // serializable, writeObject throws and the caller gets MarshalException.
         case 37:
            call.releaseInputStream();
            Enumeration items = server.getItems();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(items);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // firstInt takes the first int and intArg the second, so a caller sending 2 then 5
         // produces getItems(2, 5). Swapping the two reads would swap the arguments without any
         // error.
         case 38:
            int firstInt;
            try {
               ObjectInput in = call.getInputStream();
               firstInt = in.readInt();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            Enumeration itemRange = server.getItems(firstInt, intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(itemRange);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Same argument shape and order as case 36: the object, then the int. Both land in
         // variables declared by earlier cases.
         case 39:
            try {
               ObjectInput in = call.getInputStream();
               element = in.readObject();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            int lastIndex = server.getLastIndex(element, intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(lastIndex);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Each per-index text accessor in cases 32, 40, 47 and 50 follows one shape: read the
         // int, release the stream, then write the returned String.
         case 40:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String library = server.getLibrary(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(library);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Returns one child node as an object. Whether it arrives as a copy or a stub depends on
         // the runtime class of the node.
         case 41:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            SimpleNodeInterface nodeChild = server.getNodeChild(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(nodeChild);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // No arguments. The child count is returned with writeInt.
         case 42:
            call.releaseInputStream();
            int nodeChildCount = server.getNodeChildCount();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeInt(nodeChildCount);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reads the two ints in the same order as case 38, into the same two variables, before
         // calling getNodeChildren.
         case 43:
            try {
               ObjectInput in = call.getInputStream();
               firstInt = in.readInt();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            // The whole array goes out in one writeObject call, so a single element that cannot be
            // written fails the entire reply.
            SimpleNodeInterface[] nodeChildren = server.getNodeChildren(firstInt, intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(nodeChildren);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Each no-argument text getter in cases 44 to 46 releases the input stream and writes one
         // String, which may be null.
         case 44:
            call.releaseInputStream();
            String expandedText = server.getNodeExpandedText();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(expandedText);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 45:
            call.releaseInputStream();
            String nodeText = server.getNodeText();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(nodeText);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 46:
            call.releaseInputStream();
            String nodeType = server.getNodeType();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(nodeType);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 47:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String path = server.getPath(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(path);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The root node is written as a single object. Failures behave as in the other
         // object-returning cases.
         case 48:
            call.releaseInputStream();
            NodeInterface root = server.getRoot();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(root);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 49:
            call.releaseInputStream();
            IconInterface selectedIcon = server.getSelectedIcon();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(selectedIcon);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 50:
            try {
               ObjectInput in = call.getInputStream();
               intArg = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            String serverName = server.getServer(intArg);

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(serverName);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Cases 51 to 55 are no-argument boolean getters. Each releases the input stream, calls
         // the server and writes the result with writeBoolean.
         case 51:
            call.releaseInputStream();
            boolean engineDisplayed = server.isEngineDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(engineDisplayed);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 52:
            call.releaseInputStream();
            boolean leaf = server.isLeafNode();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(leaf);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 53:
            call.releaseInputStream();
            boolean libraryDisplayed = server.isLibraryDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(libraryDisplayed);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 54:
            call.releaseInputStream();
            boolean pathDisplayed = server.isPathDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(pathDisplayed);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 55:
            call.releaseInputStream();
            boolean serverDisplayed = server.isServerDisplayed();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeBoolean(serverDisplayed);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Reuses the listener variable declared under case 19. As in that case, the argument is
         // read and cast before the server sees it.
         case 56:
            try {
               ObjectInput in = call.getInputStream();
               listener = (ContentsChangedListener)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.removeContentsChangedListener(listener);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The display-flag setters in cases 57 to 59, 61, 62, 64 and 66 all read one boolean into
         // displayed, which is declared here, and return no value.
         case 57:
            boolean displayed;
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setCatalogEntriesDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 58:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setDataSetColumnsDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 59:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setEngineDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // One String argument forwarded to setFilter. The underscore-prefixed operation at index
         // 18 is dispatched separately.
         case 60:
            String filter;
            try {
               ObjectInput in = call.getInputStream();
               filter = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setFilter(filter);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 61:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setLibraryDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 62:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setPathDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The root text is read as a String and cast, so a null sent by the caller is passed
         // through as null.
         case 63:
            String rootText;
            try {
               ObjectInput in = call.getInputStream();
               rootText = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setRootText(rootText);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 64:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setSASFilesDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // A type-filter string read as an object and forwarded unchanged to
         // setSASFilesTypeFilter.
         case 65:
            String typeFilter;
            try {
               ObjectInput in = call.getInputStream();
               typeFilter = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setSASFilesTypeFilter(typeFilter);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // The last numbered case, 66, which matches the final table entry, "void
         // setServerDisplayed(boolean)".
         case 66:
            try {
               ObjectInput in = call.getInputStream();
               displayed = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.setServerDisplayed(displayed);

            try {
               call.getResultStream(true);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         // Any opnum outside 0 to 66, negative values included, lands here. No argument is read
         // and no server method runs.
         default:
            throw new UnmarshalException("invalid method number");
         }

      }
   }

   /**
    * Returns a clone of the array, so a caller that edits the result cannot change the numbering
    * dispatch relies on. The clone is shallow, so the Operation objects themselves are shared.
    */
   public Operation[] getOperations() {
      return (Operation[])operations.clone();
   }
}
