/*
 * Turns remote calls on a _rprxRemoteDataSetInfoV2Server object into local method calls. dispatch
 * first checks the interface hash the caller sent and then selects the target by operation number.
 * It reads that method's arguments from the call's input stream, releases the input, invokes the
 * method and writes any return value to the result stream. The operations array holds one
 * signature per operation number, in the same order as the switch cases, and getOperations hands
 * out a copy of it. Argument read failures become UnmarshalException, result write failures become
 * MarshalException, and exceptions thrown by the server method pass through unchanged.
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
 * Implements the java.rmi.server.Skeleton contract through dispatch and getOperations. It holds
 * only static final fields and keeps no per-call state, so calls running at the same time do not
 * interfere with each other inside this class.
 */
public final class _rprxRemoteDataSetInfoV2Server_Skel
  implements Skeleton
{
  /**
   * Signature of each remote method, indexed by operation number: position n describes the method
   * that case n of dispatch calls. For example, position 13 is _RemoteObject_setupServer(String,
   * int), and case 13 reads a String and then an int. The 81 entries cover numbers 0 through 80.
   * Adding, removing or reordering an entry without renumbering the switch in the same way makes
   * the two disagree. Array return types are written with the brackets after the parameter list,
   * as in getCells(int, int, int, int)[][].
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getAllInfo()"), new Operation("java.lang.String _getColumnClass(int)"), new Operation("java.lang.String _getColumnFormat(int)"), new Operation("int _getColumnIndex(java.lang.String)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnInfo(int)"), new Operation("java.lang.String _getColumnInformat(int)"), new Operation("java.lang.String _getColumnLabel(int)"), new Operation("int _getColumnLength(int)"), new Operation("java.lang.String _getColumnName(int)"), new Operation("com.ralnoro.collection.hlist.HListInterface _getColumnUniqueValues(int)"), new Operation("java.lang.String _getDataSet()"), new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), new Operation("void _setDataSet(java.lang.String)"), new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void apply(com.ralnoro.util.ApplyInterface)"), new Operation("boolean contains(java.lang.Object)"), new Operation("void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"), new Operation("int count()"), new Operation("int countColumns(int)"), new Operation("int countNodeChildren(int)"), new Operation("int countRows(int)"), new Operation("boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"), new Operation("java.lang.Object get(int)"), new Operation("java.lang.Object getCell(int, int)"), new Operation("java.lang.Class getCellClass(int, int)"), new Operation("java.lang.Class getCellClasses(int, int, int, int)[][]"), new Operation("java.lang.Object getCells(int, int, int, int)[][]"), new Operation("java.lang.Object getColumn(int)[]"), new Operation("java.lang.Class getColumnClass(int)"), new Operation("java.lang.Class getColumnClasses(int, int)[]"), new Operation("int getColumnCount()"), new Operation("java.lang.Object getColumnLabel(int)"), new Operation("java.lang.Object getColumnLabels(int, int)[]"), new Operation("java.lang.String getColumnLabelsByType(java.lang.String)[]"), new Operation("java.lang.String getColumnNamesByType(java.lang.String)[]"), new Operation("java.lang.String getDataSet()"), new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"), new Operation("com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"), new Operation("int getIndex(java.lang.Object, int)"), new Operation("java.util.Enumeration getItems()"), new Operation("java.util.Enumeration getItems(int, int)"), new Operation("int getLastIndex(java.lang.Object, int)"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"), new Operation("int getNodeChildCount()"), new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"), new Operation("java.lang.String getNodeExpandedText()"), new Operation("java.lang.String getNodeText()"), new Operation("java.lang.String getNodeType()"), new Operation("com.ralnoro.models.NodeInterface getRoot()"), new Operation("java.lang.Object getRow(int)[]"), new Operation("int getRowCount()"), new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"), new Operation("java.lang.Class getVariableClass(int)"), new Operation("java.lang.String getVariableFormat(int)"), new Operation("int getVariableIndex(java.lang.String)"), new Operation("java.lang.String getVariableInformat(int)"), new Operation("java.lang.String getVariableLabel(int)"), new Operation("int getVariableLength(int)"), new Operation("java.lang.String getVariableName(int)"), new Operation("java.lang.String getVariableUniqueValues(int)[]"), new Operation("boolean isColumnLabelsSupported()"), new Operation("boolean isColumnsLabelSupported()"), new Operation("boolean isLeafNode()"), new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), new Operation("void setDataSet(java.lang.String)") };
  /**
   * Compared with the hash argument of every dispatch. Only an exact match lets a call go on, so a
   * caller that presents a different value is turned away with SkeletonMismatchException before
   * any of its operation numbers are interpreted.
   */
  private static final long interfaceHash = -8601688949560333226L;
  
  /**
   * Runs one incoming call. remote is the exported object, call carries the marshalled arguments
   * and receives the result, opnum selects the method and hash identifies the interface. Every
   * case keeps the same order: read the arguments in the order the caller wrote them, release the
   * input stream, invoke, then open the result stream with true to mark a normal return and write
   * the value if there is one. Exceptions from the server method are not caught here, so they
   * leave through the throws Exception clause.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // Checked before the cast and before any stream is touched, so a mismatched caller gets
    // SkeletonMismatchException while its arguments are still unread and the server object is
    // never reached.
    if (hash != interfaceHash) {
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    // Throws ClassCastException if the exported object is not a _rprxRemoteDataSetInfoV2Server.
    // This happens after the hash check and before anything is read from the call.
    _rprxRemoteDataSetInfoV2Server server = (_rprxRemoteDataSetInfoV2Server)remote;
    
    // Each case number equals the position of its signature in operations, and only numbers 0 to
    // 80 have a case. Overloads such as the two getItems methods are told apart solely by this
    // number.
    switch (opnum)
    {
    // A void operation with no arguments: the input is released at once because there is nothing
    // to read, and the result stream is still opened so the caller sees a normal return without a
    // value.
    case 0: 
      call.releaseInputStream();
      server._RemoteConstructor();
      try
      {
        // The returned stream is not used. Opening it with true is what reports success for a void
        // method, and an IOException while opening it is reported as MarshalException even though
        // the method has already run.
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    // Takes one serialized object of any class and returns any object. Both directions go through
    // readObject and writeObject, so a null argument or a null result passes through unchanged.
    case 1: 
    {
      Object param1;
      try
      {
        // The input stream is positioned at the first argument. Each read here consumes exactly
        // the bytes the caller wrote for that argument.
        ObjectInput in = call.getInputStream();
        param1 = in.readObject();
      }
      catch (IOException e)
      {
        // IOException covers a truncated or corrupt argument stream. ClassNotFoundException,
        // caught next, arises when the class of the sent object cannot be loaded on this side.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Released in finally, so the argument stream is freed whether the read succeeded or
        // threw. The server method therefore always runs with the input already released.
        call.releaseInputStream();
      }
      Object result = server._RemoteObject_getChild(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The result must be serializable. If it is not, writeObject throws
        // NotSerializableException, which is an IOException, and the caller receives
        // MarshalException after _RemoteObject_getChild has already done its work.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The boolean result is written as a single primitive with writeBoolean rather than as a
    // Boolean object.
    case 2: 
    {
      call.releaseInputStream();
      boolean result = server._RemoteObject_getDebug();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same shape as case 0: no arguments, no value, only the success header.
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
      break;
    // The String[] arrives as one serialized object and is then cast. A stream holding another
    // type passes the read but fails the cast with ClassCastException. No catch block here handles
    // that exception, so it leaves dispatch directly after finally has released the input.
    case 4: 
    {
      String[] param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String[])in.readObject();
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
      // If the caller sent null, _RemoteObject_main receives null rather than an empty array.
      server._RemoteObject_main(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments and no result.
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
      break;
    // Empty in both directions. Completing normally shows only that the call reached the object
    // and returned.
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
      break;
    // No arguments and no result. Whatever _RemoteObject_remove changes has already happened
    // before the result stream is opened, so a failure there leaves the change in place while the
    // caller sees MarshalException.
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
      break;
    // A single String argument, read with readObject and cast. A null String is passed through.
    case 8: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      server._RemoteObject_setCatalog(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // A primitive boolean read with readBoolean, which cannot raise ClassNotFoundException, so
    // only IOException is caught. The caller must have written the value with writeBoolean, not as
    // an object.
    case 9: 
    {
      boolean param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same layout as case 9: one boolean in, no result.
    case 10: 
    {
      boolean param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The Properties argument is rebuilt from the stream as a new object on this side. Changes
    // that _RemoteObject_setRocforbProperties makes to it do not reach the caller's instance.
    case 11: 
    {
      Properties param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (Properties)in.readObject();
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
      server._RemoteObject_setRocforbProperties(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One int read with readInt. Any 32-bit value, including negatives and zero, is handed on as
    // it is.
    case 12: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two arguments in fixed order: a String object first, then a primitive int. Reading them in
    // any other order would not match the bytes the caller wrote and would fail or misread the
    // stream.
    case 13: 
    {
      String param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
        param2 = in.readInt();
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
      server._RemoteObject_setupServer(param1, param2);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments. The int result is written with writeInt as four raw bytes, not as an Integer
    // object.
    case 14: 
    {
      call.releaseInputStream();
      int result = server._RemoteObject_stop();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments. The HListInterface result is written whole with writeObject, so the concrete
    // object behind it must be serializable for the return to succeed.
    case 15: 
    {
      call.releaseInputStream();
      HListInterface result = server._getAllInfo();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out. Despite the similar name, this returns a String, while case 43
    // getColumnClass returns a Class object.
    case 16: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server._getColumnClass(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out; same layout as case 16.
    case 17: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server._getColumnFormat(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // String in, int out, the reverse direction of the int-to-String lookups around it. A null
    // name reaches _getColumnIndex as null.
    case 18: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      int result = server._getColumnIndex(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, HListInterface out, with the result serialized as one object.
    case 19: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      HListInterface result = server._getColumnInfo(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 20: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server._getColumnInformat(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out. Case 46 getColumnLabel takes the same int but returns Object and has its
    // own operation number.
    case 21: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server._getColumnLabel(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, int out. Both values travel as raw four-byte ints.
    case 22: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = server._getColumnLength(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 23: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server._getColumnName(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, HListInterface out. Compare case 75, which returns a String[] from
    // getVariableUniqueValues.
    case 24: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      HListInterface result = server._getColumnUniqueValues(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, String out. Case 50 getDataSet has the same wire shape but calls a different
    // server method.
    case 25: 
    {
      call.releaseInputStream();
      String result = server._getDataSet();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, HListInterface out.
    case 26: 
    {
      call.releaseInputStream();
      HListInterface result = server._getMembers();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One String in, no result. Case 80 setDataSet has the same wire layout but a different number
    // and a different target method.
    case 27: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      server._setDataSet(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The listener is read with readObject. If it is an ordinary serializable object, the server
    // receives a local copy, and any calls made on it run in this process.
    case 28: 
    {
      ContentsChangedListener param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (ContentsChangedListener)in.readObject();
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
      server.addContentsChangedListener(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The ApplyInterface argument is read and cast. An object of the wrong type surfaces as
    // ClassCastException rather than UnmarshalException.
    case 29: 
    {
      ApplyInterface param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (ApplyInterface)in.readObject();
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
      server.apply(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Any object in, possibly null. The boolean answer is written as a primitive.
    case 30: 
    {
      Object param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readObject();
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
      boolean result = server.contains(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // A ContentsChangedEvent is deserialized and passed to contentsChanged. The caller only gets
    // the success header back.
    case 31: 
    {
      ContentsChangedEvent param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (ContentsChangedEvent)in.readObject();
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
      server.contentsChanged(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, int out via writeInt.
    case 32: 
    {
      call.releaseInputStream();
      int result = server.count();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One int in, one int out.
    case 33: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = server.countColumns(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One int in, one int out; same layout as case 33.
    case 34: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = server.countNodeChildren(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One int in, one int out; same layout as case 33.
    case 35: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = server.countRows(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // This is the equals overload that takes StaticOrderedCollectionInterface, not Object.equals.
    // The server compares against whatever deserialization produced, which may be null or a copy
    // of the caller's collection.
    case 36: 
    {
      StaticOrderedCollectionInterface param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (StaticOrderedCollectionInterface)in.readObject();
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
      boolean result = server.equals(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Object out. A null result is written as null.
    case 37: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object result = server.get(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two ints read in order and passed in the same order. For example, a caller that writes 3
    // then 5 ends up calling getCell(3, 5).
    case 38: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object result = server.getCell(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same two-int layout as case 38. The Class result goes through writeObject, which sends a
    // class descriptor, so the receiving side must be able to load that class.
    case 39: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Class result = server.getCellClass(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Four ints read in order and passed positionally, so the first int written becomes the first
    // argument. The Class[][] result is sent as one nested-array object.
    case 40: 
    {
      int param1;
      int param2;
      int param3;
      int param4;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
        param3 = in.readInt();
        param4 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Class[][] result = server.getCellClasses(param1, param2, param3, param4);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same four-int layout as case 40 with an Object[][] result. Every element must be
    // serializable for the write to succeed, otherwise the caller gets MarshalException.
    case 41: 
    {
      int param1;
      int param2;
      int param3;
      int param4;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
        param3 = in.readInt();
        param4 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object[][] result = server.getCells(param1, param2, param3, param4);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Object[] out, written as one array object.
    case 42: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object[] result = server.getColumn(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Class out.
    case 43: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Class result = server.getColumnClass(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two ints in, Class[] out.
    case 44: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Class[] result = server.getColumnClasses(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, int out.
    case 45: 
    {
      call.releaseInputStream();
      int result = server.getColumnCount();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Object out. This is a separate operation from case 21 _getColumnLabel, which returns
    // a String.
    case 46: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object result = server.getColumnLabel(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two ints in, Object[] out.
    case 47: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object[] result = server.getColumnLabels(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // String in, String[] out. The array comes back as one serialized object, or as null if the
    // server returns null.
    case 48: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      String[] result = server.getColumnLabelsByType(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same layout as case 48: String in, String[] out.
    case 49: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      String[] result = server.getColumnNamesByType(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, String out.
    case 50: 
    {
      call.releaseInputStream();
      String result = server.getDataSet();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments. The IconInterface result is written with writeObject, so the icon object must
    // be serializable.
    case 51: 
    {
      call.releaseInputStream();
      IconInterface result = server.getDefaultIcon();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, IconInterface out; same shape as case 51.
    case 52: 
    {
      call.releaseInputStream();
      IconInterface result = server.getExpandedIcon();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, IconInterface out; same shape as case 51.
    case 53: 
    {
      call.releaseInputStream();
      IconInterface result = server.getExpandedSelectedIcon();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // An object followed by an int, read in that order. The object may be null.
    case 54: 
    {
      Object param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readObject();
        param2 = in.readInt();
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
      int result = server.getIndex(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The no-argument overload of getItems. The two-int overload is case 56, so only the operation
    // number chooses between them.
    case 55: 
    {
      call.releaseInputStream();
      Enumeration result = server.getItems();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        // The Enumeration is serialized together with everything it still refers to. A
        // non-serializable implementation ends in MarshalException after getItems has run.
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two ints in, Enumeration out, serialized the same way as in case 55.
    case 56: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Enumeration result = server.getItems(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Same object-then-int layout as case 54.
    case 57: 
    {
      Object param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readObject();
        param2 = in.readInt();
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
      int result = server.getLastIndex(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, SimpleNodeInterface out.
    case 58: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      SimpleNodeInterface result = server.getNodeChild(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, int out.
    case 59: 
    {
      call.releaseInputStream();
      int result = server.getNodeChildCount();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two ints in, SimpleNodeInterface[] out, sent as one array object.
    case 60: 
    {
      int param1;
      int param2;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
        param2 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      SimpleNodeInterface[] result = server.getNodeChildren(param1, param2);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, String out.
    case 61: 
    {
      call.releaseInputStream();
      String result = server.getNodeExpandedText();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, String out.
    case 62: 
    {
      call.releaseInputStream();
      String result = server.getNodeText();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, String out.
    case 63: 
    {
      call.releaseInputStream();
      String result = server.getNodeType();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, NodeInterface out, written with writeObject.
    case 64: 
    {
      call.releaseInputStream();
      NodeInterface result = server.getRoot();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Object[] out.
    case 65: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object[] result = server.getRow(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, int out.
    case 66: 
    {
      call.releaseInputStream();
      int result = server.getRowCount();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, IconInterface out; same shape as case 51.
    case 67: 
    {
      call.releaseInputStream();
      IconInterface result = server.getSelectedIcon();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, Class out; same layout as case 43.
    case 68: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Class result = server.getVariableClass(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 69: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getVariableFormat(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // String in, int out; same layout as case 18.
    case 70: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      int result = server.getVariableIndex(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 71: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getVariableInformat(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 72: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getVariableLabel(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, int out.
    case 73: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int result = server.getVariableLength(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String out.
    case 74: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String result = server.getVariableName(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // int in, String[] out, where case 24 returns an HListInterface.
    case 75: 
    {
      int param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = in.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] result = server.getVariableUniqueValues(param1);
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Note the similar names: 76 is isColumnLabelsSupported and 77 is isColumnsLabelSupported.
    // Each has its own number and its own server method.
    case 76: 
    {
      call.releaseInputStream();
      boolean result = server.isColumnLabelsSupported();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, boolean out.
    case 77: 
    {
      call.releaseInputStream();
      boolean result = server.isColumnsLabelSupported();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // No arguments, boolean out.
    case 78: 
    {
      call.releaseInputStream();
      boolean result = server.isLeafNode();
      try
      {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(result);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // The listener is deserialized again for this call, so it is a different object from the one
    // read in case 28. Whether removal finds a match depends on how the server compares listeners,
    // not on object identity across calls.
    case 79: 
    {
      ContentsChangedListener param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (ContentsChangedListener)in.readObject();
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
      server.removeContentsChangedListener(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // One String in, no result; same wire layout as case 27.
    case 80: 
    {
      String param1;
      try
      {
        ObjectInput in = call.getInputStream();
        param1 = (String)in.readObject();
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
      server.setDataSet(param1);
      try
      {
        call.getResultStream(true);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Reached for negative numbers and for numbers above 80. The server object is not invoked.
    default: 
      throw new UnmarshalException("invalid method number");
    }
  }
  
  /**
   * Returns a new copy of operations, so callers cannot replace entries in the shared static
   * array. The copy is shallow, so both arrays hold the same Operation objects.
   */
  public Operation[] getOperations()
  {
    try
    {
      // Anything thrown here is passed to rethrow and thrown again without being wrapped.
      return (Operation[])operations.clone();
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally. Writing throw in front of it tells the compiler this path
      // ends, so no return value is needed after the catch.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Throws any Throwable, checked or not, without declaring it. At the call site T is inferred as
   * RuntimeException, and the cast to T is erased at run time, so the original object is thrown as
   * it is. The RuntimeException return type exists only so callers can write throw rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Unchecked cast: no type check happens here, so a checked exception such as IOException
    // leaves this method unchanged.
    throw (T)thrown;
  }
}
