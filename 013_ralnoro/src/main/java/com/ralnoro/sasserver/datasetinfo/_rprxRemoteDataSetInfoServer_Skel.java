/*
 * Serves as the server-side Java RMI Skeleton for _rprxRemoteDataSetInfoServer. The RMI runtime
 * hands dispatch a remote object, an open RemoteCall, an operation number and an interface hash.
 * dispatch then unmarshals that operation's arguments, calls the matching method on the server
 * object and marshals any result back. The operation number is a position in the static operations
 * table, so case n of the switch must serve the method whose signature sits at index n. Every case
 * keeps one order: read the arguments, release the input stream, invoke the method, then open the
 * result stream with a success flag and write any return value.
 */
package com.ralnoro.sasserver.datasetinfo;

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
 * Keeps no mutable state of its own, only the two static constants. The object being served
 * arrives as a parameter on every call, so one instance can dispatch calls for any server object
 * handed to it.
 */
public final class _rprxRemoteDataSetInfoServer_Skel
implements Skeleton
{
  /**
   * Signature table indexed by operation number, with 78 entries. Entry i describes the method
   * that dispatch case i invokes, from 0 (_RemoteConstructor) to 77 (setDataSet). Inserting,
   * removing or reordering an entry shifts every later number out of step with the switch, so any
   * edit here needs the cases renumbered to match. Array return types are written after the
   * parameter list, as in getCells(int, int, int, int)[][].
   */
  private static final Operation[] operations =
    {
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
      new Operation("java.lang.String _getColumnClass(int)"), 
      new Operation("java.lang.String _getColumnFormat(int)"), 
      new Operation("int _getColumnIndex(java.lang.String)"), 
      new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnInfo(int)"), 
      new Operation("java.lang.String _getColumnInformat(int)"), 
      new Operation("java.lang.String _getColumnLabel(int)"), 
      new Operation("int _getColumnLength(int)"), 
      new Operation("java.lang.String _getColumnName(int)"), 
      new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnUniqueValues(int)"), 
      new Operation("java.lang.String _getDataSet()"), 
      new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), 
      new Operation("void _setDataSet(java.lang.String)"), 
      new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), 
      new Operation("void apply(com.ralnoro.util.ApplyInterface)"), 
      new Operation("boolean contains(java.lang.Object)"), 
      new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), 
      new Operation("int count()"), 
      new Operation("int countColumns(int)"), 
      new Operation("int countNodeChildren(int)"), 
      new Operation("int countRows(int)"), 
      new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), 
      new Operation("java.lang.Object get(int)"), 
      new Operation("java.lang.Object getCell(int, int)"), 
      new Operation("java.lang.Class getCellClass(int, int)"), 
      new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]"), 
      new Operation("java.lang.Object getCells(int, int, int, int)[][]"), 
      new Operation("java.lang.Object getColumn(int)[]"), 
      new Operation("java.lang.Class getColumnClass(int)"), 
      new Operation("java.lang.Class getColumnClasses(int, int)[]"), 
      new Operation("int getColumnCount()"), 
      new Operation("java.lang.Object getColumnLabel(int)"), 
      new Operation("java.lang.Object getColumnLabels(int, int)[]"), 
      new Operation("java.lang.String getDataSet()"), 
      new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), 
      new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), 
      new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), 
      new Operation("int getIndex(java.lang.Object, int)"), 
      new Operation("java.util.Enumeration getItems()"), 
      new Operation("java.util.Enumeration getItems(int, int)"), 
      new Operation("int getLastIndex(java.lang.Object, int)"), 
      new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), 
      new Operation("int getNodeChildCount()"), 
      new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), 
      new Operation("java.lang.String getNodeExpandedText()"), 
      new Operation("java.lang.String getNodeText()"), 
      new Operation("java.lang.String getNodeType()"), 
      new Operation("com.ralnoro.models.NodeInterface getRoot()"), 
      new Operation("java.lang.Object getRow(int)[]"), 
      new Operation("int getRowCount()"), 
      new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), 
      new Operation("java.lang.Class getVariableClass(int)"), 
      new Operation("java.lang.String getVariableFormat(int)"), 
      new Operation("int getVariableIndex(java.lang.String)"), 
      new Operation("java.lang.String getVariableInformat(int)"), 
      new Operation("java.lang.String getVariableLabel(int)"), 
      new Operation("int getVariableLength(int)"), 
      new Operation("java.lang.String getVariableName(int)"), 
      new Operation("java.lang.String getVariableUniqueValues(int)[]"), 
      new Operation("boolean isColumnLabelsSupported()"), 
      new Operation("boolean isColumnsLabelSupported()"), 
      new Operation("boolean isLeafNode()"), 
      new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), 
      new Operation("void setDataSet(java.lang.String)") };
  /**
   * Same value that dispatch compares each incoming hash with. A call carrying any other hash is
   * refused before any argument is read.
   */
  private static final long interfaceHash = 6794186784073163312L;
  
  // Reads the arguments of operation opnum, invokes it on the server and writes back its result.
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
    // The hash check runs first, so a mismatched caller gets SkeletonMismatchException before the
    // cast, any argument read or any server call. A hash differing from this literal in even a
    // single bit is refused.
    if (hash != 6794186784073163312L) {
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // The cast runs before the switch, so an obj of another class fails with ClassCastException
    // for every opnum, invalid ones included, before the call's streams are touched.
    _rprxRemoteDataSetInfoServer server = (_rprxRemoteDataSetInfoServer)obj;
    // Each case label equals the index of its signature in operations. Numbers outside 0 to 77,
    // such as 78 or -1, fall through to default.
    switch (opnum) {
    case 0: {
      // With no parameters there is nothing to read, so the input stream is released at once,
      // before the server method runs.
      call.releaseInputStream();
      server._RemoteConstructor();
      try {
        // Nothing is written for a void result, but opening the result stream with true still
        // marks the reply as a normal return; every void case does the same.
        call.getResultStream(true);
      } catch (IOException ex) {
        // The server method has already run at this point, so a MarshalException here does not
        // undo anything it did.
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 1: {
      Object object;
      try {
        ObjectInput in = call.getInputStream();
        // readObject returns the argument as a plain Object with no cast, so any value that
        // deserializes, null included, reaches _RemoteObject_getChild unchanged.
        object = in.readObject();
      } catch (IOException ex) {
        // An IOException or a ClassNotFoundException from readObject both become
        // UnmarshalException, and in either case the server method is never called.
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        // Releasing in finally frees the input stream whether the read succeeds or fails, and
        // always before the server is invoked.
        call.releaseInputStream();
      }
      Object $result = server._RemoteObject_getChild(object);
      try {
        ObjectOutput out = call.getResultStream(true);
        // writeObject serializes whatever the server returned, null included. A result that cannot
        // be serialized raises an IOException, which is reported as MarshalException.
        out.writeObject($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 2: {
      call.releaseInputStream();
      boolean $result = server._RemoteObject_getDebug();
      try {
        ObjectOutput out = call.getResultStream(true);
        // Primitive results go out through writeBoolean or writeInt rather than writeObject, so
        // the reply holds a raw value that must be read back with the matching primitive method.
        out.writeBoolean($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 3: {
      call.releaseInputStream();
      // _RemoteObject_getInstance takes and returns nothing, so this case only releases the
      // stream, invokes the method and opens the result stream.
      server._RemoteObject_getInstance();
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 4: {
      String[] args;
      try {
        ObjectInput in = call.getInputStream();
        // The cast to String[] sits inside the try, but ClassCastException is not one of the
        // caught types. An argument of the wrong type therefore leaves dispatch as
        // ClassCastException rather than UnmarshalException, though the finally still releases the
        // stream.
        args = (String[])in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_main(args);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 5: {
      call.releaseInputStream();
      // Same shape as case 3: no argument to read and no value to write back.
      server._RemoteObject_newInstance();
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 6: {
      call.releaseInputStream();
      // Neither an argument nor a result travels, so the caller learns only whether the call
      // completed or threw.
      server._RemoteObject_ping();
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 7: {
      call.releaseInputStream();
      // The server method runs before the result stream opens, so even if opening it fails,
      // whatever _RemoteObject_remove did has already happened.
      server._RemoteObject_remove();
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 8: {
      String catalog;
      try {
        ObjectInput in = call.getInputStream();
        // A null catalog deserializes as null and is passed on as null; readObject does not reject
        // it.
        catalog = (String)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setCatalog(catalog);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 9: {
      boolean val;
      try {
        ObjectInput in = call.getInputStream();
        // readBoolean cannot throw ClassNotFoundException, so cases that read only primitives
        // catch IOException alone.
        val = in.readBoolean();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug(val);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 10: {
      boolean val;
      try {
        ObjectInput in = call.getInputStream();
        // Same layout as case 9, but the boolean goes to _RemoteObject_setReuseSingleDelegate
        // instead.
        val = in.readBoolean();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate(val);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 11: {
      Properties properties;
      try {
        ObjectInput in = call.getInputStream();
        // Properties is not a Remote type, so the server works on a deserialized copy; changes the
        // server makes to it are not seen by the caller's instance.
        properties = (Properties)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setRocforbProperties(properties);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 12: {
      int handle;
      try {
        ObjectInput in = call.getInputStream();
        // The handle is read as a raw four-byte int, so it must have been written with writeInt; a
        // value written as an object would be misread.
        handle = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle(handle);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 13: {
      String httpAddress;
      int port;
      try {
        ObjectInput in = call.getInputStream();
        // Arguments are read in parameter order, the String first and then the int. A reply stream
        // written as port first would make readObject read the wrong bytes.
        httpAddress = (String)in.readObject();
        port = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setupServer(httpAddress, port);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 14: {
      call.releaseInputStream();
      // _RemoteObject_stop is the only _RemoteObject_ operation that returns an int, and its value
      // is written with writeInt.
      int $result = server._RemoteObject_stop();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 15: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // _getColumnClass returns a String here, while getColumnClass in case 42 returns a Class.
      // They are separate operations with separate numbers.
      String _result = server._getColumnClass(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 16: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Same one-int-in, one-String-out layout as case 15, dispatched to _getColumnFormat.
      String _result = server._getColumnFormat(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 17: {
      String columnName;
      try {
        ObjectInput in = call.getInputStream();
        // The column name arrives as an object through readObject and the cast, but the index goes
        // back as a raw int through writeInt.
        columnName = (String)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      int $result = server._getColumnIndex(columnName);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 18: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The HListInterface result is handed to writeObject like any other object result, so it
      // must be serializable to reach the caller.
      HListInterface _result = server._getColumnInfo(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 19: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // One int in and one String out, dispatched to _getColumnInformat.
      String _result = server._getColumnInformat(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 20: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // _getColumnLabel returns a String, whereas getColumnLabel in case 45 returns an Object;
      // each has its own operation number.
      String _result = server._getColumnLabel(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 21: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The column length comes back as a raw int through writeInt, not as a boxed Integer.
      int $result = server._getColumnLength(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 22: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // One int in and one String out, dispatched to _getColumnName.
      String _result = server._getColumnName(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 23: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // _getColumnUniqueValues returns an HListInterface, while getVariableUniqueValues in case 72
      // returns String[]. They are distinct operations.
      HListInterface _result = server._getColumnUniqueValues(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 24: {
      call.releaseInputStream();
      // _getDataSet (case 24) and getDataSet (case 47) are distinct entries in operations, and
      // each is dispatched to its own server method.
      String _result = server._getDataSet();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 25: {
      call.releaseInputStream();
      // No arguments; the HListInterface from _getMembers is handed to writeObject as it is.
      HListInterface _result = server._getMembers();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 26: {
      String dataSet;
      try {
        ObjectInput in = call.getInputStream();
        dataSet = (String)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // _setDataSet (case 26) and setDataSet (case 77) read the same single String but call
      // different server methods, so the operation number decides which one runs.
      server._setDataSet(dataSet);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 27: {
      ContentsChangedListener listener;
      try {
        ObjectInput in = call.getInputStream();
        // The listener is whatever readObject produces for this call. A later removal through case
        // 76 receives its own, separately read object.
        listener = (ContentsChangedListener)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server.addContentsChangedListener(listener);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 28: {
      ApplyInterface applier;
      try {
        ObjectInput in = call.getInputStream();
        // The ApplyInterface argument is unmarshalled before apply runs, so apply never sees the
        // caller's own instance, only what readObject built.
        applier = (ApplyInterface)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      server.apply(applier);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 29: {
      Object object;
      try {
        ObjectInput in = call.getInputStream();
        object = in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // contains receives the deserialized argument, which may be null, and its boolean answer
      // goes back through writeBoolean.
      boolean $result = server.contains(object);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 30: {
      ContentsChangedEvent event;
      try {
        ObjectInput in = call.getInputStream();
        event = (ContentsChangedEvent)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The event is read and handed to contentsChanged, and the reply carries no value; a failed
      // cast escapes as ClassCastException, as in case 4.
      server.contentsChanged(event);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 31: {
      call.releaseInputStream();
      // count takes no argument and its int result is written with writeInt.
      int $result = server.count();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 32: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // countColumns, countNodeChildren and countRows (cases 32 to 34) share this layout: one int
      // in and one int out.
      int _result = server.countColumns(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 33: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      int _result = server.countNodeChildren(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 34: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The index is passed through unchecked, so any range check is left to countRows itself.
      int _result = server.countRows(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 35: {
      StaticOrderedCollectionInterface collection;
      try {
        ObjectInput in = call.getInputStream();
        collection = (StaticOrderedCollectionInterface)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // collection has the static type StaticOrderedCollectionInterface, so Java picks the
      // equals(StaticOrderedCollectionInterface) overload listed in operations rather than
      // Object.equals(Object).
      boolean _result = server.equals(collection);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 36: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // get(index) returns an Object; a null result is written as a null reference.
      Object _result = server.get(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 37: {
      int row;
      int column;
      try {
        ObjectInput in = call.getInputStream();
        // Row is read before column, matching getCell(int, int). A caller sending 3 and then 5
        // reaches server.getCell(3, 5).
        row = in.readInt();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      Object _result = server.getCell(row, column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 38: {
      int row;
      int column;
      try {
        ObjectInput in = call.getInputStream();
        row = in.readInt();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Same row-then-column order as case 37, but the Class result is written as an object.
      Class _result = server.getCellClass(row, column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 39: {
      int first;
      int second;
      int third;
      int fourth;
      try {
        ObjectInput in = call.getInputStream();
        // The four ints are read as first to fourth and passed in that same order. This case does
        // not check their values or ranges.
        first = in.readInt();
        second = in.readInt();
        third = in.readInt();
        fourth = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The whole Class[][] result is written as one object with writeObject, whatever the lengths
      // of its inner arrays.
      Class[][] _result = server.getCellClasses(first, second, third, fourth);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 40: {
      int first;
      int second;
      int third;
      int fourth;
      try {
        ObjectInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
        third = in.readInt();
        fourth = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Same four-int layout as case 39; the Object[][] result goes out in one writeObject call,
      // so every cell in it must be serializable.
      Object[][] _result = server.getCells(first, second, third, fourth);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 41: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The Object[] column is written as a single array object, and each element must be
      // serializable for the reply to succeed.
      Object[] _result = server.getColumn(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 42: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // getColumnClass returns a Class object, which is written with writeObject, unlike the
      // String returned by _getColumnClass in case 15.
      Class _result = server.getColumnClass(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 43: {
      int first;
      int second;
      try {
        ObjectInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The two ints are read as first and then second and passed in that order; the returned
      // Class[] goes out as one object.
      Class[] _result = server.getColumnClasses(first, second);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 44: {
      call.releaseInputStream();
      // getColumnCount takes no argument and its int result is written with writeInt.
      int $result = server.getColumnCount();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 45: {
      int column;
      try {
        ObjectInput in = call.getInputStream();
        column = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // getColumnLabel returns an Object, so any serializable value, or null, can come back.
      Object _result = server.getColumnLabel(column);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 46: {
      int first;
      int second;
      try {
        ObjectInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Two ints in, in order, and one Object[] out, dispatched to getColumnLabels.
      Object[] _result = server.getColumnLabels(first, second);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 47: {
      call.releaseInputStream();
      // getDataSet takes no argument; its String result, possibly null, is written with
      // writeObject.
      String _result = server.getDataSet();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 48: {
      call.releaseInputStream();
      // The four icon getters (cases 48, 49, 50 and 64) share this shape: no arguments and one
      // IconInterface result handed to writeObject.
      IconInterface _result = server.getDefaultIcon();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 49: {
      call.releaseInputStream();
      IconInterface _result = server.getExpandedIcon();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 50: {
      call.releaseInputStream();
      IconInterface _result = server.getExpandedSelectedIcon();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 51: {
      Object object;
      int start;
      try {
        ObjectInput in = call.getInputStream();
        // The object is read before the int, matching getIndex(Object, int); reading them in the
        // other order would misinterpret the stream.
        object = in.readObject();
        start = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      int _result = server.getIndex(object, start);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 52: {
      call.releaseInputStream();
      // An Enumeration result goes through writeObject like any other object. If the instance is
      // not serializable, the NotSerializableException, an IOException, surfaces as
      // MarshalException.
      Enumeration _result = server.getItems();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 53: {
      int first;
      int second;
      try {
        ObjectInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // This overload of getItems takes two ints, read as first and then second, and is a separate
      // operation from case 52.
      Enumeration _result = server.getItems(first, second);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 54: {
      Object object;
      int start;
      try {
        ObjectInput in = call.getInputStream();
        object = in.readObject();
        start = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Same object-then-int layout as case 51, dispatched to getLastIndex instead of getIndex.
      int _result = server.getLastIndex(object, start);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 55: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The index is passed to getNodeChild unchecked, and the SimpleNodeInterface result goes
      // back through writeObject.
      SimpleNodeInterface _result = server.getNodeChild(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 56: {
      call.releaseInputStream();
      // getNodeChildCount takes no argument and its int result is written with writeInt.
      int $result = server.getNodeChildCount();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 57: {
      int first;
      int second;
      try {
        ObjectInput in = call.getInputStream();
        first = in.readInt();
        second = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Two ints in, in order, and the SimpleNodeInterface[] result goes out as one array object.
      SimpleNodeInterface[] _result = server.getNodeChildren(first, second);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 58: {
      call.releaseInputStream();
      // getNodeExpandedText, getNodeText and getNodeType (cases 58 to 60) each take nothing and
      // write back one String.
      String _result = server.getNodeExpandedText();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 59: {
      call.releaseInputStream();
      String _result = server.getNodeText();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 60: {
      call.releaseInputStream();
      String _result = server.getNodeType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 61: {
      call.releaseInputStream();
      // getRoot's NodeInterface result goes back through writeObject and must be serializable to
      // reach the caller.
      NodeInterface _result = server.getRoot();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 62: {
      int row;
      try {
        ObjectInput in = call.getInputStream();
        row = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // One row index in and the Object[] row out as a single array object.
      Object[] _result = server.getRow(row);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 63: {
      call.releaseInputStream();
      // getRowCount takes no argument and its int result is written with writeInt.
      int $result = server.getRowCount();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 64: {
      call.releaseInputStream();
      IconInterface _result = server.getSelectedIcon();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 65: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // getVariableClass returns a Class object, written with writeObject.
      Class _result = server.getVariableClass(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 66: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // One int in and one String out, dispatched to getVariableFormat.
      String _result = server.getVariableFormat(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 67: {
      String variableName;
      try {
        ObjectInput in = call.getInputStream();
        variableName = (String)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Mirrors case 17: a String name arrives as an object and the index goes back through
      // writeInt.
      int $result = server.getVariableIndex(variableName);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 68: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // getVariableInformat, getVariableLabel and getVariableName (cases 68, 69 and 71) each take
      // one int and write back one String.
      String _result = server.getVariableInformat(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 69: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      String _result = server.getVariableLabel(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 70: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // getVariableLength returns a raw int written with writeInt.
      int $result = server.getVariableLength(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 71: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      String _result = server.getVariableName(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 72: {
      int index;
      try {
        ObjectInput in = call.getInputStream();
        index = in.readInt();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The String[] result is written as one array object; null elements or a null array come
      // back as null.
      String[] _result = server.getVariableUniqueValues(index);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(_result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 73: {
      call.releaseInputStream();
      // isColumnLabelsSupported (case 73) and isColumnsLabelSupported (case 74) are separate
      // entries with separate numbers, each dispatched to its own server method.
      boolean $result = server.isColumnLabelsSupported();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 74: {
      call.releaseInputStream();
      boolean $result = server.isColumnsLabelSupported();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 75: {
      call.releaseInputStream();
      // isLeafNode takes no argument and its boolean result is written with writeBoolean.
      boolean $result = server.isLeafNode();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean($result);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 76: {
      ContentsChangedListener listener;
      try {
        ObjectInput in = call.getInputStream();
        listener = (ContentsChangedListener)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // The listener passed here is freshly read for this call, as in case 27.
      server.removeContentsChangedListener(listener);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    case 77: {
      String dataSet;
      try {
        ObjectInput in = call.getInputStream();
        dataSet = (String)in.readObject();
      } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling arguments", ex);
      } finally {
        call.releaseInputStream();
      }
      // Last entry in operations, index 77; a new operation appended to the table would need case
      // 78 added after this one.
      server.setDataSet(dataSet);
      try {
        call.getResultStream(true);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    default: 
      // Reached for any opnum outside 0 to 77. No server method runs, and the call ends in
      // UnmarshalException.
      throw new UnmarshalException("invalid method number");
    }
  }
  
  /**
   * Returns a copy of the array, so a caller that reorders or overwrites entries cannot disturb
   * the numbering dispatch relies on. The copy is shallow, so the Operation objects themselves are
   * shared.
   */
  public Operation[] getOperations() {
    return (Operation[])operations.clone();
  }
}
