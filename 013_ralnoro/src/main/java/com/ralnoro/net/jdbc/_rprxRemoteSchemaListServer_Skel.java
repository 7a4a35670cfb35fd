/*
 * Serves incoming remote calls for _rprxRemoteSchemaListServer objects, which the RMI runtime
 * passes to dispatch together with the call, an operation number and an interface hash. dispatch
 * rejects any hash other than interfaceHash, then switches on the operation number. For each
 * operation it reads the arguments from the call's input stream, releases that stream, invokes the
 * matching method on the server and writes any result to the result stream. Each operation number
 * is the index of its signature in operations, which getOperations hands out as a copy, so the
 * array, the switch cases and the caller's numbering must stay in the same order.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.util.ApplyInterface;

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
 * Holds no instance state, so one instance can dispatch any number of calls to any number of
 * server objects; all per-call data lives in the RemoteCall.
 */
public final class _rprxRemoteSchemaListServer_Skel
  implements Skeleton
{
  /**
   * Signatures listed so that position equals operation number: entry 0 is _RemoteConstructor and
   * matches case 0, and entry 29 is setFilter and matches case 29. Inserting or reordering an
   * entry without renumbering the switch makes calls reach the wrong method.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("int count()"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.String getFilter()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("java.lang.String getSchemaTerm()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void resubmitQuery()"), new Operation("void setFilter(java.lang.String)") };
  /**
   * Compared against the hash the caller sends with every call; a caller built against a different
   * method list sends a different value and is refused before any argument is read.
   */
  private static final long interfaceHash = 1524209933140391447L;
  
  /**
   * Each case follows the same order: read arguments, release the input stream, call the server,
   * then open the result stream and write the return value. Exceptions thrown by the server method
   * itself are not caught here and leave dispatch unchanged, while stream failures are wrapped as
   * UnmarshalException on input and MarshalException on output.
   */
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // Checked first so that a mismatched caller never has its argument bytes interpreted with the
    // wrong layout.
    if (hash != interfaceHash) {
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // A target of any other type fails this cast with ClassCastException before the switch is
    // reached.
    _rprxRemoteSchemaListServer server = (_rprxRemoteSchemaListServer)obj;
    switch (opnum)
    {
    case 0: 
      // Operations without arguments still release the input stream before invoking the server,
      // which ends the reading phase of the call.
      call.releaseInputStream();
      server._RemoteConstructor();
      try
      {
        // Opening the result stream with true marks a normal return; void operations write nothing
        // after it, and the open alone tells the caller the call completed.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 1: 
      // Declared outside the try so the value read inside it is available after the finally block
      // has released the stream.
      Object childKey;
      try
      {
        ObjectInput in = call.getInputStream();
        // Any object type is accepted here, and a null sent by the caller arrives as null and is
        // passed through to the server.
        childKey = in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Release happens in finally, so the input stream is given back whether the read succeeds
        // or throws.
        call.releaseInputStream();
      }
      Object child = server._RemoteObject_getChild(childKey);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The child is written with writeObject, so a null return reaches the caller as null.
        out.writeObject(child);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 2: 
      call.releaseInputStream();
      boolean debug = server._RemoteObject_getDebug();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // Primitive results use the matching typed write, which must agree with the typed read on
        // the caller's side.
        out.writeBoolean(debug);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 3: 
      call.releaseInputStream();
      server._RemoteObject_getInstance();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 4: 
      String[] args;
      try
      {
        ObjectInput in = call.getInputStream();
        // A null array passes this cast; an object of another type fails with ClassCastException,
        // which is not wrapped as UnmarshalException.
        args = (String[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The server is called only after the input stream is released, so a slow or failing server
      // method does not hold the incoming stream.
      server._RemoteObject_main(args);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 5: 
      call.releaseInputStream();
      server._RemoteObject_newInstance();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 6: 
      call.releaseInputStream();
      server._RemoteObject_ping();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 7: 
      call.releaseInputStream();
      server._RemoteObject_remove();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 8: 
      String catalog;
      try
      {
        ObjectInput in = call.getInputStream();
        // A String argument may arrive as null, since casting null succeeds.
        catalog = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setCatalog(catalog);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 9: 
      boolean newDebug;
      try
      {
        ObjectInput in = call.getInputStream();
        // Primitive reads cannot raise ClassNotFoundException, which is why this case catches only
        // IOException.
        newDebug = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug(newDebug);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 10: 
      boolean reuseSingleDelegate;
      try
      {
        ObjectInput in = call.getInputStream();
        reuseSingleDelegate = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate(reuseSingleDelegate);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 11: 
      Properties properties;
      try
      {
        ObjectInput in = call.getInputStream();
        // The Properties argument is deserialized as a whole object graph; a class missing on this
        // side surfaces as UnmarshalException.
        properties = (Properties)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setRocforbProperties(properties);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 12: 
      int sclHandle;
      try
      {
        ObjectInput in = call.getInputStream();
        // The handle arrives as a raw int and is passed on without any range check here.
        sclHandle = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle(sclHandle);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 13: 
      String serverName;
      int serverPort;
      try
      {
        ObjectInput in = call.getInputStream();
        // Argument order must match the caller's write order: the name object first, then the port
        // int. Swapping the reads would misread the stream.
        serverName = (String)in.readObject();
        serverPort = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setupServer(serverName, serverPort);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 14: 
      call.releaseInputStream();
      // The stop result is taken before the result stream is opened, so a failing stop throws
      // without any return marked as normal.
      int stopResult = server._RemoteObject_stop();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(stopResult);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 15: 
      ContentsChangedListener addedListener;
      try
      {
        ObjectInput in = call.getInputStream();
        // The listener is whatever object the caller sent, cast to ContentsChangedListener; its
        // class must be loadable here or the read fails.
        addedListener = (ContentsChangedListener)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.addContentsChangedListener(addedListener);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 16: 
      ApplyInterface applier;
      try
      {
        ObjectInput in = call.getInputStream();
        // The applier is read like any other object argument, and the server receives whatever
        // instance deserialization produces.
        applier = (ApplyInterface)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server.apply(applier);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 17: 
      Object searched;
      try
      {
        ObjectInput in = call.getInputStream();
        // The search value may be null or of any type; matching rules belong to the server's
        // contains.
        searched = in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      boolean contained = server.contains(searched);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(contained);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 18: 
      call.releaseInputStream();
      // Returns the count as a plain int with no arguments to read.
      int itemCount = server.count();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(itemCount);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 19: 
      StaticOrderedCollectionInterface otherCollection;
      try
      {
        ObjectInput in = call.getInputStream();
        otherCollection = (StaticOrderedCollectionInterface)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // Calls the overload that takes StaticOrderedCollectionInterface, not Object.equals, because
      // the declared type of otherCollection selects it at compile time.
      boolean isEqual = server.equals(otherCollection);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(isEqual);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 20: 
      int itemIndex;
      try
      {
        ObjectInput in = call.getInputStream();
        // The index is forwarded unchecked, so out-of-range handling is left to the server's get.
        itemIndex = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object item = server.get(itemIndex);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(item);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 21: 
      call.releaseInputStream();
      // Returned Strings go through writeObject, so a null filter is sent as null.
      String filter = server.getFilter();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(filter);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 22: 
      Object indexTarget;
      int indexStart;
      try
      {
        ObjectInput in = call.getInputStream();
        indexTarget = in.readObject();
        // Reads the target object and then the start index, the same order as in the getIndex
        // signature in operations.
        indexStart = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int foundIndex = server.getIndex(indexTarget, indexStart);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(foundIndex);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 23: 
      call.releaseInputStream();
      Enumeration allItems = server.getItems();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The Enumeration is written with writeObject, so the object the server returns must be
        // serializable or remote; otherwise the write throws an IOException that becomes
        // MarshalException.
        out.writeObject(allItems);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 24: 
      int rangeStart;
      int rangeEnd;
      try
      {
        ObjectInput in = call.getInputStream();
        rangeStart = in.readInt();
        // The start bound is read before the end bound, matching getItems(int, int); with start 2
        // and end 5 the server receives exactly those values unchanged.
        rangeEnd = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Enumeration rangeItems = server.getItems(rangeStart, rangeEnd);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(rangeItems);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 25: 
      Object lastIndexTarget;
      int lastIndexStart;
      try
      {
        ObjectInput in = call.getInputStream();
        lastIndexTarget = in.readObject();
        // Reads the target and then the start index in the same order as case 22; only the server
        // method called differs.
        lastIndexStart = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // The found index is written back as a plain int, whatever value the server uses for not
      // found.
      int foundLastIndex = server.getLastIndex(lastIndexTarget, lastIndexStart);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(foundLastIndex);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 26: 
      call.releaseInputStream();
      // The schema term goes back with writeObject, like the filter in case 21.
      String schemaTerm = server.getSchemaTerm();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(schemaTerm);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 27: 
      ContentsChangedListener removedListener;
      try
      {
        ObjectInput in = call.getInputStream();
        // Reads the listener to remove the same way case 15 reads the one to add; whether removal
        // finds a match depends on the server's equality rules.
        removedListener = (ContentsChangedListener)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // A listener the server does not hold still produces a normal return unless
      // removeContentsChangedListener itself throws.
      server.removeContentsChangedListener(removedListener);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 28: 
      call.releaseInputStream();
      // Takes no arguments and returns nothing; any failure inside resubmitQuery propagates out of
      // dispatch.
      server.resubmitQuery();
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    case 29: 
      String newFilter;
      try
      {
        ObjectInput in = call.getInputStream();
        // The new filter may be null, which is handed to setFilter as is.
        newFilter = (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      // Only after setFilter returns is the result stream opened, so a thrown exception means no
      // normal return is signalled.
      server.setFilter(newFilter);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      return;
    }
    // Reached only for numbers outside 0 to 29, since every case inside that range returns.
    throw new UnmarshalException("invalid method number");
  }
  
  public Operation[] getOperations()
  {
    // Returns a copy of the array so callers cannot reorder the shared one; the Operation entries
    // themselves are shared between copies.
    return (Operation[])operations.clone();
  }
}
