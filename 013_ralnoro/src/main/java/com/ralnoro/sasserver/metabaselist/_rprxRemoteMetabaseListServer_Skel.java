/*
 * Routes incoming RMI calls for a _rprxRemoteMetabaseListServer object to the matching method on
 * that object. The RMI runtime passes dispatch the target, the call, an operation number and an
 * interface hash. dispatch checks the hash, picks a case by operation number, reads that case's
 * arguments from the call's input stream in declared order and releases the stream. It then
 * invokes the server method, opens the result stream and writes any return value. The static
 * operations table lists 57 signatures in the same order as the case numbers, getOperations hands
 * out a copy of that table, and no state is kept between calls.
 */
package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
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
 * Holds no instance fields. Each dispatch works only through its own arguments and the two static
 * constants, so one instance can serve every call without carrying anything from one call to the
 * next.
 */
public final class _rprxRemoteMetabaseListServer_Skel implements Skeleton {
  /**
   * Identifies the remote interface signature set this class was built for. dispatch compares the
   * caller's hash against this same literal value, so a caller built against a different set of
   * methods is refused before any argument is read.
   */
  private static final long interfaceHash = -6346401583320220251L;
  
  /**
   * The position of each entry is its operation number: index 0 is "void _RemoteConstructor()" and
   * is handled by case 0, and index 23 is "int count()" and is handled by case 23. Inserting,
   * removing or reordering entries moves the numbers and breaks the agreement with callers that
   * send them. The two getApplicationCatalogs overloads at 27 and 28 are told apart only by their
   * position here.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("java.lang.String _getApplicationCatalogs(java.lang.String[])[]"), new Operation("com.ralnoro.collection.hlist.HListInterface _getApplications(java.lang.String, java.lang.String[])"), new Operation("com.ralnoro.collection.hlist.HListInterface _getDetails(java.lang.String)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countNodeChildren(int)"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.String getApplicationCatalogs(java.lang.String)[]"), new Operation("java.lang.String getApplicationCatalogs(java.lang.String[])[]"), new Operation("java.lang.String getApplicationDescription(java.lang.String)"), new Operation("java.lang.String getApplicationDescriptions(java.lang.String, java.lang.String[])[]"), new Operation("java.lang.String getApplicationLocation(java.lang.String)"), new Operation("java.lang.String getApplicationLocations(java.lang.String, java.lang.String[])[]"), new Operation("java.lang.String getApplicationNames(java.lang.String, java.lang.String[])[]"), new Operation("com.ralnoro.collection.hlist.HListInterface getApplications(java.lang.String, java.lang.String[])"), new Operation("java.lang.String getDatabase(java.lang.String)"), new Operation("com.ralnoro.collection.StaticStringListInterface getDatabaseNames(java.lang.String)"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("com.ralnoro.collection.hlist.HListInterface getDetails(java.lang.String)"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("java.lang.String getMetabase(java.lang.String)"), new Operation("com.ralnoro.collection.StaticStringListInterface getMetabaseNames()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("boolean isLeafNode()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)") };
  
  /**
   * Every case follows the same order: read the arguments, release the input stream, call the
   * server, then open the result stream and write the result. Every case returns, so falling out
   * of the switch means the number matched no case. Exceptions thrown by the server method are not
   * caught here; they leave dispatch unchanged and go back to the RMI runtime.
   */
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
    // Runs before the cast and before any argument is read. A mismatched caller therefore gets
    // SkeletonMismatchException without the skeleton touching the call's streams or the server
    // object.
    if (hash != -6346401583320220251L)
      throw new SkeletonMismatchException("interface hash mismatch"); 
    // The RMI runtime must pass an object of this exact class. Any other remote type fails here
    // with ClassCastException before any case runs.
    _rprxRemoteMetabaseListServer server = (_rprxRemoteMetabaseListServer)obj;
    switch (opnum) {
      // No arguments are sent for this operation, so the input stream is released right away,
      // before the server method runs.
      case 0:
        call.releaseInputStream();
        server._RemoteConstructor();
        try {
          // Passing true marks a normal return. A void method writes nothing after this, but the
          // call is still needed so the caller receives the reply header. If the server method
          // threw, this line is never reached.
          call.getResultStream(true);
        } catch (IOException iOException) {
          // Only a failure to open the reply stream lands here. The server method has already run
          // by this point, so its side effects stay in place even though the caller sees a
          // MarshalException.
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      case 1: {
        // Starts as null so the variable is definitely assigned after the try. Every path that
        // leaves the try normally has replaced it with the value that was read.
        Object arg = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The object is passed on exactly as read. A null sent by the caller reaches
          // _RemoteObject_getChild as null.
          arg = objectInput.readObject();
        } catch (IOException iOException) {
          // I/O failures while reading arguments are reported to the caller as UnmarshalException,
          // with the original exception kept as the cause.
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          // ClassNotFoundException arises when the argument's class cannot be loaded on this side.
          // It is wrapped the same way as an I/O failure.
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          // The finally block releases the input stream on success and on failure alike. This
          // ensures the connection's input is given back before the server runs or before an
          // unmarshal error leaves dispatch.
          call.releaseInputStream();
        } 
        // The server method is called only after the input stream has been released, so a slow or
        // blocking method does not hold the argument stream open.
        Object result = server._RemoteObject_getChild(arg);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          // writeObject sends the returned object through serialization, and a null result is
          // written as a null reference.
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 2: {
        call.releaseInputStream();
        // This operation takes no arguments, so the stream is released before the call and the
        // boolean comes straight from the server.
        boolean result = server._RemoteObject_getDebug();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          // Written as a primitive with writeBoolean, so the reply carries no class information.
          // The caller must read it back with the matching primitive read.
          objectOutput.writeBoolean(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 3:
        call.releaseInputStream();
        server._RemoteObject_getInstance();
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      case 4: {
        // Null until read, so a failed read never reaches the server call with stale data.
        String[] args = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The cast is inside the try, but ClassCastException is neither of the caught types. A
          // value of another type therefore propagates unwrapped, after finally has released the
          // stream.
          args = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The array is handed over as read, including a null or an empty array.
        server._RemoteObject_main(args);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 5:
        call.releaseInputStream();
        // A no-argument void operation, handled exactly like case 0: release the stream, run the
        // method, then open an empty normal reply.
        server._RemoteObject_newInstance();
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      case 6:
        call.releaseInputStream();
        // Follows the same no-argument void shape. The caller's only signal of success is that the
        // empty normal reply arrives rather than an exception.
        server._RemoteObject_ping();
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      case 7:
        call.releaseInputStream();
        // Another no-argument void call. Whatever _RemoteObject_remove does to the server takes
        // effect before the reply stream is opened.
        server._RemoteObject_remove();
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      case 8: {
        String catalog = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The single String argument is read with readObject and cast. A null sent by the caller
          // stays null.
          catalog = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // _RemoteObject_setCatalog receives the catalog string exactly as unmarshalled.
        server._RemoteObject_setCatalog(catalog);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 9: {
        // readBoolean loads no classes, so only IOException needs catching for this case.
        boolean debug = false;
        try {
          ObjectInput objectInput = call.getInputStream();
          debug = objectInput.readBoolean();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // The flag is passed straight to _RemoteObject_setDebug, and nothing is returned beyond
        // the empty normal reply.
        server._RemoteObject_setDebug(debug);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 10: {
        boolean reuse = false;
        try {
          ObjectInput objectInput = call.getInputStream();
          // Read as a primitive boolean, the same way as case 9. The caller must therefore have
          // written it with writeBoolean and not as a Boolean object.
          reuse = objectInput.readBoolean();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // _RemoteObject_setReuseSingleDelegate gets the flag, and nothing beyond the empty normal
        // reply goes back to the caller.
        server._RemoteObject_setReuseSingleDelegate(reuse);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 11: {
        Properties properties = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The argument is cast to Properties. A Properties subclass passes the cast, while any
          // other type ends the call with ClassCastException.
          properties = (Properties)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // _RemoteObject_setRocforbProperties gets the object as deserialized on this side.
        server._RemoteObject_setRocforbProperties(properties);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 12: {
        int handle = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The handle travels as a raw int via readInt, so there is no null case and no class
          // loading.
          handle = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // _RemoteObject_setSCLHandle gets the int as read, including zero or negative values.
        server._RemoteObject_setSCLHandle(handle);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 13: {
        String host = null;
        int port = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The host string is read first and the port second. The caller must write them in that
          // same order, or the int read would consume bytes that belong to the string.
          host = (String)objectInput.readObject();
          port = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // Both values are passed on as read: host may be null, and port may be any int.
        server._RemoteObject_setupServer(host, port);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 14: {
        call.releaseInputStream();
        // No arguments are read, and the int that _RemoteObject_stop returns is sent back with
        // writeInt.
        int result = server._RemoteObject_stop();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 15: {
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // Operation 15 reads one String[] just as operation 28 does. Only the operation number
          // decides whether _getApplicationCatalogs or getApplicationCatalogs runs.
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The returned String[] is written as one object, and a null array is written as a null
        // reference.
        String[] result = server._getApplicationCatalogs(names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 16: {
        String name = null;
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The name string comes first and the names array second. This order is the wire
          // contract with the caller for operations 16, 30, 32, 33 and 34.
          name = (String)objectInput.readObject();
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The HListInterface result is serialized with writeObject. A result object that does not
        // implement Serializable makes writeObject throw NotSerializableException, which is an
        // IOException, so the caller sees MarshalException.
        HListInterface result = server._getApplications(name, names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 17: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // Reads the single String name. Case 38 reads an identical argument, but that case calls
          // getDetails rather than _getDetails.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The underscore-prefixed _getDetails is selected only by operation number 17.
        HListInterface result = server._getDetails(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 18: {
        // Operation 18 takes no arguments, so the stream is freed before _getMembers runs.
        call.releaseInputStream();
        HListInterface result = server._getMembers();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 19: {
        ContentsChangedListener listener = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The listener is whatever object readObject produces for the argument. It is cast to
          // ContentsChangedListener, and any other type fails with ClassCastException.
          listener = (ContentsChangedListener)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The same object that was read here is registered. Case 56 reads its argument the same
        // way for removal.
        server.addContentsChangedListener(listener);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 20: {
        ApplyInterface applier = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // An ApplyInterface argument is deserialized, so its class must be loadable here.
          // Otherwise the ClassNotFoundException branch turns the failure into UnmarshalException.
          applier = (ApplyInterface)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // apply returns nothing, so the caller only learns that it finished without throwing.
        server.apply(applier);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 21: {
        Object item = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The item is read as a plain Object with no cast, so any deserializable value, or null,
          // is accepted.
          item = objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The boolean answer from contains goes back as a primitive, like the other boolean
        // results in cases 2, 25 and 55.
        boolean result = server.contains(item);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeBoolean(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 22: {
        ContentsChangedEvent event = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The event argument is cast to ContentsChangedEvent after deserialization.
          event = (ContentsChangedEvent)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // contentsChanged is called with the event, and only the empty normal reply follows.
        server.contentsChanged(event);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 23: {
        call.releaseInputStream();
        // count takes no arguments and its int is written with writeInt.
        int result = server.count();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 24: {
        int index = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // A single int argument is read with readInt, so only IOException can occur while
          // reading.
          index = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // The index is passed on without any range check here. Any bounds handling belongs to
        // countNodeChildren.
        int result = server.countNodeChildren(index);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 25: {
        StaticOrderedCollectionInterface collection = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The argument is cast to StaticOrderedCollectionInterface, and a collection of another
          // type fails the cast.
          collection = (StaticOrderedCollectionInterface)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // Because the variable's declared type is StaticOrderedCollectionInterface, Java selects
        // the equals overload taking that type, which is the one listed at index 25. It does not
        // call Object.equals. Declaring the variable as Object would switch which method runs.
        boolean result = server.equals(collection);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeBoolean(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 26: {
        int index = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The index arrives as a raw int, with the same reading rules as case 24.
          index = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // The Object returned by get is serialized as is, and null goes back as null.
        Object result = server.get(index);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 27: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // Operation 27 is the single-String overload of getApplicationCatalogs. Operation 28
          // carries a String[] instead.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The String[] returned for one name is written as a single object.
        String[] result = server.getApplicationCatalogs(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 28: {
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The array overload reads one String[]. A caller that sends a single String under
          // number 28 fails the cast with ClassCastException.
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The Java compiler picks the String[] overload here from the declared type of names, so
        // this call matches index 28 of the table.
        String[] result = server.getApplicationCatalogs(names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 29: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The name is read and cast to String before the stream is released.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // getApplicationDescription returns one String, written with writeObject so that a null
        // result survives the trip.
        String result = server.getApplicationDescription(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 30: {
        String name = null;
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The name is read first and the names array second, following the same wire order as
          // case 16.
          name = (String)objectInput.readObject();
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The descriptions array is sent back whole as one serialized object.
        String[] result = server.getApplicationDescriptions(name, names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 31: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // A single String argument is read for getApplicationLocation.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The location string is returned through writeObject, so null is allowed.
        String result = server.getApplicationLocation(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 32: {
        String name = null;
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The argument order is the same as cases 16 and 30: the String, then the String[].
          name = (String)objectInput.readObject();
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The locations array is serialized as one object.
        String[] result = server.getApplicationLocations(name, names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 33: {
        String name = null;
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The name is read first and the names array second, as for the other two-argument
          // lookups.
          name = (String)objectInput.readObject();
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // getApplicationNames returns a String[] that is written as one object.
        String[] result = server.getApplicationNames(name, names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 34: {
        String name = null;
        String[] names = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // This reads the same two arguments as case 16, but number 34 routes to getApplications
          // rather than _getApplications.
          name = (String)objectInput.readObject();
          names = (String[])objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The HListInterface result is written with writeObject and must be serializable, just
        // like the one in case 16.
        HListInterface result = server.getApplications(name, names);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 35: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // A single String name is read for getDatabase.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // getDatabase returns a String, which is written as an object.
        String result = server.getDatabase(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 36: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // A single String argument is read for getDatabaseNames.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The StaticStringListInterface result is written with writeObject. A result that cannot
        // be serialized becomes a MarshalException for the caller.
        StaticStringListInterface result = server.getDatabaseNames(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 37: {
        // Operations 37, 39, 40 and 54 each take no arguments and return an IconInterface, so they
        // all release the stream first.
        call.releaseInputStream();
        IconInterface result = server.getDefaultIcon();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 38: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // Operation 38 calls getDetails, unlike operation 17, which calls _getDetails on the same
        // kind of argument.
        HListInterface result = server.getDetails(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 39: {
        call.releaseInputStream();
        // The expanded icon is sent back through serialization like every other object result.
        IconInterface result = server.getExpandedIcon();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 40: {
        call.releaseInputStream();
        // The IconInterface returned by getExpandedSelectedIcon is serialized unchanged.
        IconInterface result = server.getExpandedSelectedIcon();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 41: {
        Object item = null;
        int start = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The item is read first and then the start position. The caller must write them in that
          // order.
          item = objectInput.readObject();
          start = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // Both values go to getIndex as read. The int it returns is written back as a primitive.
        int result = server.getIndex(item, start);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 42: {
        call.releaseInputStream();
        // The Enumeration is serialized with writeObject. If the returned enumeration does not
        // implement Serializable, writeObject throws NotSerializableException and the caller sees
        // MarshalException.
        Enumeration result = server.getItems();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 43: {
        int first = 0;
        int second = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The two ints are read in order, and the first value read becomes the first argument of
          // getItems.
          first = objectInput.readInt();
          second = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // Both ints go to the two-argument getItems overload, chosen here because both arguments
        // are int, with no range check in this method.
        Enumeration result = server.getItems(first, second);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 44: {
        Object item = null;
        int start = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // This reads the same argument shape as case 41: an Object, then an int.
          item = objectInput.readObject();
          start = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The result of getLastIndex is returned with writeInt, just like getIndex in case 41.
        int result = server.getLastIndex(item, start);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 45: {
        String name = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // A single String name is read for getMetabase.
          name = (String)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // The metabase string is written with writeObject, so a null result is carried as null.
        String result = server.getMetabase(name);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 46: {
        call.releaseInputStream();
        // getMetabaseNames takes no arguments, and its list is serialized as one object.
        StaticStringListInterface result = server.getMetabaseNames();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 47: {
        int index = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The child index is read as a raw int.
          index = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // The SimpleNodeInterface returned for that index is serialized unchanged.
        SimpleNodeInterface result = server.getNodeChild(index);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 48: {
        call.releaseInputStream();
        // getNodeChildCount takes no arguments, and its int goes back with writeInt.
        int result = server.getNodeChildCount();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeInt(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 49: {
        int first = 0;
        int second = 0;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The first int read is the first argument to getNodeChildren and the second int is the
          // second argument, so the caller's write order must match.
          first = objectInput.readInt();
          second = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } finally {
          call.releaseInputStream();
        } 
        // The returned array is written whole, and each of its elements must be serializable.
        SimpleNodeInterface[] result = server.getNodeChildren(first, second);
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 50: {
        call.releaseInputStream();
        // The text getters in cases 50 to 52 take no arguments and return a String through
        // writeObject.
        String result = server.getNodeExpandedText();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 51: {
        call.releaseInputStream();
        // getNodeText follows the same no-argument, String-returning shape as case 50.
        String result = server.getNodeText();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 52: {
        call.releaseInputStream();
        // getNodeType is handled the same way as the other text getters.
        String result = server.getNodeType();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 53: {
        call.releaseInputStream();
        // The NodeInterface returned by getRoot is serialized back to the caller.
        NodeInterface result = server.getRoot();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 54: {
        call.releaseInputStream();
        // getSelectedIcon is handled like the other icon getters: it takes no arguments and
        // returns an object result.
        IconInterface result = server.getSelectedIcon();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeObject(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 55: {
        call.releaseInputStream();
        // The boolean from isLeafNode goes back as a primitive with writeBoolean.
        boolean result = server.isLeafNode();
        try {
          ObjectOutput objectOutput = call.getResultStream(true);
          objectOutput.writeBoolean(result);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
      case 56: {
        ContentsChangedListener listener = null;
        try {
          ObjectInput objectInput = call.getInputStream();
          // The listener is read the same way as in case 19, so the registration and removal calls
          // receive objects that were unmarshalled identically.
          listener = (ContentsChangedListener)objectInput.readObject();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling arguments", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
        } finally {
          call.releaseInputStream();
        } 
        // removeContentsChangedListener gets the deserialized listener, and only the empty normal
        // reply follows.
        server.removeContentsChangedListener(listener);
        try {
          call.getResultStream(true);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling return", iOException);
        } 
        return;
      }
    } 
    // Reached only when opnum matches no case, such as 57 or -1, because every case returns. The
    // server object is never called in that situation.
    throw new UnmarshalException("invalid method number");
  }
  
  /**
   * Returns the signatures the RMI runtime reads as this skeleton's operation table, in
   * operation-number order.
   */
  public Operation[] getOperations() {
    // Returning a clone keeps callers from reordering or replacing entries in the shared static
    // array. The clone is shallow, so the Operation objects themselves are the same instances.
    return operations.clone();
  }
}
