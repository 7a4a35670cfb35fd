/*
 * Receives remote calls for a _rprxRemoteParentChildServer object and turns each into a local
 * method call. dispatch checks the caller's interface hash and selects a case by operation number.
 * That case reads the method's arguments from the call's input stream, releases that stream,
 * invokes the server method and writes any result to a success result stream. The operation number
 * is the index into the operations table, so the table order and the switch cases must change
 * together. Ints and booleans travel as primitives and everything else goes through readObject.
 * Stream failures while reading arguments become UnmarshalException, and failures while writing
 * the reply become MarshalException.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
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
 * Implements the RMI Skeleton contract: the runtime asks getOperations for the method table and
 * hands each incoming call to dispatch. The class keeps no instance fields, so one instance holds
 * no per-call state between dispatch calls.
 */
public final class _rprxRemoteParentChildServer_Skel implements Skeleton {
  
  /**
   * Method table whose positions are the operation numbers used by dispatch: entry 0 is
   * _RemoteConstructor and entry 136 is setSelectedIconVarPathType, 137 entries in all. Each
   * string is the method's signature text. Inserting or removing an entry shifts every later
   * number, so the switch cases in dispatch must be renumbered in the same way or calls will reach
   * the wrong method.
   */
  private static final Operation[] operations = {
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
   new Operation("void _close()"), 
   new Operation("java.lang.String _getChildVar()"), 
   new Operation("java.lang.String _getDataSetName()"), 
   new Operation("int _getDefIconNamePathType()"), 
   new Operation("int _getDefIconVarPathType()"), 
   new Operation("java.lang.String _getDefaultIconName()"), 
   new Operation("java.lang.String _getDefaultIconVar()"), 
   new Operation("int _getExpIconNamePathType()"), 
   new Operation("int _getExpIconVarPathType()"), 
   new Operation("int _getExpSelIconNamePathType()"), 
   new Operation("int _getExpSelIconVarPathType()"), 
   new Operation("java.lang.String _getExpandSelectedIconVar()"), 
   new Operation("java.lang.String _getExpandedIconName()"), 
   new Operation("java.lang.String _getExpandedIconVar()"), 
   new Operation("java.lang.String _getExpandedSelectedIconName()"), 
   new Operation("int _getIconPathType(int)"), 
   new Operation("java.lang.String _getIconSource(int)"), 
   new Operation("java.lang.String _getLeafVar()"), 
   new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"), 
   new Operation("java.lang.String _getNodeDataVars()[]"), 
   new Operation("java.lang.String _getNodeExpandedTextVar()"), 
   new Operation("java.lang.String _getNodeTextVar()"), 
   new Operation("java.lang.String _getNodeTypeVar()"), 
   new Operation("java.lang.String _getParentVar()"), 
   new Operation("int _getRoot()"), 
   new Operation("java.lang.String _getRootNodeValue()"), 
   new Operation("int _getSelIconNamePathType()"), 
   new Operation("int _getSelIconVarPathType()"), 
   new Operation("java.lang.String _getSelectedIconName()"), 
   new Operation("java.lang.String _getSelectedIconVar()"), 
   new Operation("void _setChildVar(java.lang.String)"), 
   new Operation("void _setDataSet(java.lang.String)"), 
   new Operation("void _setDefIconNamePathType(int)"), 
   new Operation("void _setDefIconVarPathType(int)"), 
   new Operation("void _setDefaultIconName(java.lang.String)"), 
   new Operation("void _setDefaultIconVar(java.lang.String)"), 
   new Operation("void _setExpIconNamePathType(int)"), 
   new Operation("void _setExpIconVarPathType(int)"), 
   new Operation("void _setExpSelIconNamePathType(int)"), 
   new Operation("void _setExpSelIconVarPathType(int)"), 
   new Operation("void _setExpandedIconName(java.lang.String)"), 
   new Operation("void _setExpandedIconVar(java.lang.String)"), 
   new Operation("void _setExpandedSelectedIconName(java.lang.String)"), 
   new Operation("void _setExpandedSelectedIconVar(java.lang.String)"), 
   new Operation("void _setIconInfo(int, java.lang.String, int)"), 
   new Operation("void _setIconPathType(int, int)"), 
   new Operation("void _setIconSource(int, java.lang.String)"), 
   new Operation("void _setLeafVar(java.lang.String)"), 
   new Operation("void _setNodeDataVars(java.lang.String[])"), 
   new Operation("void _setNodeExpandedTextVar(java.lang.String)"), 
   new Operation("void _setNodeTextVar(java.lang.String)"), 
   new Operation("void _setNodeTypeVar(java.lang.String)"), 
   new Operation("void _setParentVar(java.lang.String)"), 
   new Operation("void _setRootNodeValue(java.lang.String)"), 
   new Operation("void _setSelIconNamePathType(int)"), 
   new Operation("void _setSelIconVarPathType(int)"), 
   new Operation("void _setSelectedIconName(java.lang.String)"), 
   new Operation("void _setSelectedIconVar(java.lang.String)"), 
   new Operation("java.lang.String _validate()"), 
   new Operation("void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), 
   new Operation("void close()"), 
   new Operation("void disableRefresh()"), 
   new Operation("void enableRefresh()"), 
   new Operation("java.lang.String getChildVar()"), 
   new Operation("java.lang.String getDataSet()"), 
   new Operation("java.lang.String getDataSetName()"), 
   new Operation("java.lang.String getDataSetOptions()"), 
   new Operation("java.lang.String getDefaultIconName()"), 
   new Operation("int getDefaultIconNamePathType()"), 
   new Operation("java.lang.String getDefaultIconVar()"), 
   new Operation("int getDefaultIconVarPathType()"), 
   new Operation("java.lang.String getExpandedIconName()"), 
   new Operation("int getExpandedIconNamePathType()"), 
   new Operation("java.lang.String getExpandedIconVar()"), 
   new Operation("int getExpandedIconVarPathType()"), 
   new Operation("java.lang.String getExpandedSelectedIconName()"), 
   new Operation("int getExpandedSelectedIconNamePathType()"), 
   new Operation("java.lang.String getExpandedSelectedIconVar()"), 
   new Operation("int getExpandedSelectedIconVarPathType()"), 
   new Operation("int getIconPathType(int)"), 
   new Operation("java.lang.String getIconSource(int)"), 
   new Operation("java.lang.String getLeafVar()"), 
   new Operation("com.ralnoro.collection.OrderedCollection getNodeDataVars()"), 
   new Operation("java.lang.String getNodeExpandedTextVar()"), 
   new Operation("java.lang.String getNodeTextVar()"), 
   new Operation("java.lang.String getNodeTypeVar()"), 
   new Operation("java.lang.String getParentVar()"), 
   new Operation("com.ralnoro.models.NodeInterface getRoot()"), 
   new Operation("java.lang.String getRootNodeValue()"), 
   new Operation("java.lang.String getSelectedIconName()"), 
   new Operation("int getSelectedIconNamePathType()"), 
   new Operation("java.lang.String getSelectedIconVar()"), 
   new Operation("int getSelectedIconVarPathType()"), 
   new Operation("void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"), 
   new Operation("void setChildVar(java.lang.String)"), 
   new Operation("void setDataSet(java.lang.String)"), 
   new Operation("void setDefaultIconName(java.lang.String)"), 
   new Operation("void setDefaultIconNamePathType(int)"), 
   new Operation("void setDefaultIconVar(java.lang.String)"), 
   new Operation("void setDefaultIconVarPathType(int)"), 
   new Operation("void setExpandedIconName(java.lang.String)"), 
   new Operation("void setExpandedIconNamePathType(int)"), 
   new Operation("void setExpandedIconVar(java.lang.String)"), 
   new Operation("void setExpandedIconVarPathType(int)"), 
   new Operation("void setExpandedSelectedIconName(java.lang.String)"), 
   new Operation("void setExpandedSelectedIconNamePathType(int)"), 
   new Operation("void setExpandedSelectedIconVar(java.lang.String)"), 
   new Operation("void setExpandedSelectedIconVarPathType(int)"), 
   new Operation("void setIconInfo(int, java.lang.String, int)"), 
   new Operation("void setIconPathType(int, int)"), 
   new Operation("void setIconSource(int, java.lang.String)"), 
   new Operation("void setLeafVar(java.lang.String)"), 
   new Operation("void setNodeDataVars(com.ralnoro.collection.OrderedCollection)"), 
   new Operation("void setNodeExpandedTextVar(java.lang.String)"), 
   new Operation("void setNodeTextVar(java.lang.String)"), 
   new Operation("void setNodeTypeVar(java.lang.String)"), 
   new Operation("void setParentVar(java.lang.String)"), 
   new Operation("void setRootNodeValue(java.lang.String)"), 
   new Operation("void setSelectedIconName(java.lang.String)"), 
   new Operation("void setSelectedIconNamePathType(int)"), 
   new Operation("void setSelectedIconVar(java.lang.String)"), 
   new Operation("void setSelectedIconVarPathType(int)")
  };
  
  /**
   * Hash that a caller must send with every call. dispatch compares it before it touches the
   * streams or casts the target, so a caller built against a different method set is refused
   * instead of being decoded with the wrong case.
   */
  private static final long interfaceHash = 1473228957246827637L;
  
  /**
   * Runs one remote call. obj is the exported target, call supplies the argument and result
   * streams, opnum selects the method and hash must equal interfaceHash. Exceptions thrown by the
   * server method are not caught here; they leave dispatch before any result stream is opened, so
   * no success reply is written for that call.
   */
  public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
      throws Exception
  {
    // The hash check comes first, so a mismatched caller gets SkeletonMismatchException even when
    // its opnum is within range.
    if (hash != interfaceHash)
      throw new SkeletonMismatchException("interface hash mismatch");
    
    // The cast throws ClassCastException if the runtime passes a target of another type. It runs
    // after the hash check and before any argument is read.
    _rprxRemoteParentChildServer server = (_rprxRemoteParentChildServer)obj;
    // Valid operation numbers run from 0 to 136. Any other value, negative ones included, reaches
    // the default branch.
    switch (opnum) {
    // Case 0 takes no arguments, so the input stream is released at once and nothing is read from
    // it.
    case 0: 
      call.releaseInputStream();
      server._RemoteConstructor();
      try {
        // A void method still opens the result stream with success set to true. This marks the
        // reply as a normal return with an empty body; the returned stream is not needed and is
        // dropped.
        call.getResultStream(true);
      }
      catch (IOException ex) {
        // Only a failure while opening the reply is wrapped here. An exception from
        // _RemoteConstructor itself was thrown earlier and is not caught by this block.
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 1 takes one Object argument and returns an Object, so both directions go through
    // readObject and writeObject.
    case 1: {
      Object $param_arg_1;
      try
      {
        ObjectInput in = call.getInputStream();
        // readObject can fail in two ways: a stream error gives IOException, and a class the
        // receiving side cannot load gives ClassNotFoundException. Both are reported to the caller
        // as the same UnmarshalException below.
        $param_arg_1 = in.readObject();
      }
      catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        // The release sits in finally, so the input stream is handed back whether the argument was
        // read or decoding failed.
        call.releaseInputStream();
      }
      // The server method runs only after the input stream is released. A long call therefore does
      // not keep the argument stream open.
      Object $result = server._RemoteObject_getChild($param_arg_1);
      try {
        ObjectOutput out = call.getResultStream(true);
        // writeObject accepts null, so a null result from _RemoteObject_getChild reaches the
        // caller as null rather than as an error.
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 2 has no arguments and a boolean result. The result is written with writeBoolean, so no
    // class information is sent for it.
    case 2: {
      call.releaseInputStream();
      boolean $result = server._RemoteObject_getDebug();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeBoolean($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 3 has neither arguments nor a result. It uses the same release, call and empty success
    // reply as case 0.
    case 3: 
      call.releaseInputStream();
      server._RemoteObject_getInstance();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 4 receives a String array. The array travels as one serialized object, not element by
    // element.
    case 4: {
      String[] $param_arr_arg_1;
      try
      {
        ObjectInput in = call.getInputStream();
        // A null array passes the cast and reaches _RemoteObject_main as null. An object of
        // another type makes the cast throw ClassCastException, which is not one of the caught
        // exceptions and so leaves dispatch.
        $param_arr_arg_1 = (String[])in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_main($param_arr_arg_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 5 has no arguments and no result.
    case 5: 
      call.releaseInputStream();
      server._RemoteObject_newInstance();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 6 has no arguments and no result. Its reply is an empty success stream, so a caller
    // learns only that the call returned.
    case 6: 
      call.releaseInputStream();
      server._RemoteObject_ping();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 7 has no arguments and no result.
    case 7: 
      call.releaseInputStream();
      server._RemoteObject_remove();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 8 reads one String argument through readObject and returns nothing.
    case 8: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setCatalog($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 9 reads one boolean. readBoolean cannot raise ClassNotFoundException, so only
    // IOException is caught, unlike the object-reading cases.
    case 9: {
      boolean $param_boolean_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_boolean_1 = in.readBoolean();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setDebug($param_boolean_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 10 has the same shape as case 9: one boolean argument read with readBoolean and an
    // empty success reply.
    case 10: {
      boolean $param_boolean_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_boolean_1 = in.readBoolean();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setReuseSingleDelegate($param_boolean_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 11 reads a java.util.Properties object. A non-null object of another class makes the
    // cast fail with ClassCastException, which escapes dispatch.
    case 11: {
      Properties $param_Properties_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_Properties_1 = (Properties)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setRocforbProperties($param_Properties_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 12 reads one int with readInt and returns nothing.
    case 12: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setSCLHandle($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 13 reads a String and then an int, in the order of the signature. Reading the int first
    // would take its bytes from the start of the serialized String and corrupt both values.
    case 13: {
      String $param_String_1;
      int $param_int_2;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();
        $param_int_2 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._RemoteObject_setupServer($param_String_1, $param_int_2);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 14 has no arguments and returns an int, written with writeInt after _RemoteObject_stop
    // returns.
    case 14: {
      call.releaseInputStream();
      int $result = server._RemoteObject_stop();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 15 calls _close. It is a separate operation from case 75, which calls close, and each
    // has its own table entry.
    case 15: 
      call.releaseInputStream();
      server._close();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Cases 16 and 17 take no arguments and return a String, so each releases the input at once
    // and sends the result with writeObject.
    case 16: {
      call.releaseInputStream();
      String $result = server._getChildVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 17 returns the String from _getDataSetName. A null value is sent as null.
    case 17: {
      call.releaseInputStream();
      String $result = server._getDataSetName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 18 returns an int from _getDefIconNamePathType. Int results go through writeInt instead
    // of writeObject.
    case 18: {
      call.releaseInputStream();
      int $result = server._getDefIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 19 returns an int from _getDefIconVarPathType.
    case 19: {
      call.releaseInputStream();
      int $result = server._getDefIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 20 returns the String from _getDefaultIconName.
    case 20: {
      call.releaseInputStream();
      String $result = server._getDefaultIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 21 returns the String from _getDefaultIconVar.
    case 21: {
      call.releaseInputStream();
      String $result = server._getDefaultIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Cases 22 to 25 each take no arguments and return an int path type, so each writes its value
    // with writeInt.
    case 22: {
      call.releaseInputStream();
      int $result = server._getExpIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 23 returns the int from _getExpIconVarPathType.
    case 23: {
      call.releaseInputStream();
      int $result = server._getExpIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 24 returns the int from _getExpSelIconNamePathType.
    case 24: {
      call.releaseInputStream();
      int $result = server._getExpSelIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 25 returns the int from _getExpSelIconVarPathType.
    case 25: {
      call.releaseInputStream();
      int $result = server._getExpSelIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 26 returns the String from _getExpandSelectedIconVar. The matching setter is case 58,
    // _setExpandedSelectedIconVar.
    case 26: {
      call.releaseInputStream();
      String $result = server._getExpandSelectedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Cases 27 to 29 take no arguments and return a String, so each releases the input at once and
    // sends its result with writeObject.
    case 27: {
      call.releaseInputStream();
      String $result = server._getExpandedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 28 returns the String from _getExpandedIconVar.
    case 28: {
      call.releaseInputStream();
      String $result = server._getExpandedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 29 returns the String from _getExpandedSelectedIconName.
    case 29: {
      call.releaseInputStream();
      String $result = server._getExpandedSelectedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 30 reads one int and returns one int. Because both are primitives, the argument read
    // catches only IOException and the reply uses writeInt.
    case 30: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      // Whatever int the caller sent is passed on unchanged; this case does no range check on it.
      int $result = server._getIconPathType($param_int_1);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 31 reads one int and returns a String. The input is released in finally before
    // _getIconSource runs.
    case 31: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String $result = server._getIconSource($param_int_1);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 32 returns the String from _getLeafVar.
    case 32: {
      call.releaseInputStream();
      String $result = server._getLeafVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 33 returns an HListInterface. writeObject serializes whatever object _getMembers gives
    // back; if that object cannot be serialized, the IOException raised becomes a
    // MarshalException.
    case 33: {
      call.releaseInputStream();
      HListInterface $result = server._getMembers();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 34 returns a String array as one serialized object. Case 97 reads the same kind of
    // setting as an OrderedCollection instead.
    case 34: {
      call.releaseInputStream();
      String[] $result = server._getNodeDataVars();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 35 returns the String from _getNodeExpandedTextVar.
    case 35: {
      call.releaseInputStream();
      String $result = server._getNodeExpandedTextVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 36 returns the String from _getNodeTextVar.
    case 36: {
      call.releaseInputStream();
      String $result = server._getNodeTextVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 37 returns the String from _getNodeTypeVar.
    case 37: {
      call.releaseInputStream();
      String $result = server._getNodeTypeVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 38 returns the String from _getParentVar.
    case 38: {
      call.releaseInputStream();
      String $result = server._getParentVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 39 returns an int from _getRoot. Case 102 calls getRoot, a different method that
    // returns a NodeInterface object.
    case 39: {
      call.releaseInputStream();
      int $result = server._getRoot();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 40 returns the String from _getRootNodeValue.
    case 40: {
      call.releaseInputStream();
      String $result = server._getRootNodeValue();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 41 returns the int from _getSelIconNamePathType.
    case 41: {
      call.releaseInputStream();
      int $result = server._getSelIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 42 returns the int from _getSelIconVarPathType.
    case 42: {
      call.releaseInputStream();
      int $result = server._getSelIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 43 returns the String from _getSelectedIconName.
    case 43: {
      call.releaseInputStream();
      String $result = server._getSelectedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 44 returns the String from _getSelectedIconVar, which closes the run of no-argument
    // getters that began at case 16.
    case 44: {
      call.releaseInputStream();
      String $result = server._getSelectedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 45 starts the setters with underscore names, which run through case 72. Each one reads
    // its arguments, calls the setter and sends an empty success reply.
    case 45: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setChildVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 46 passes one String to _setDataSet. The getter it sits beside in the table is
    // _getDataSetName, case 17.
    case 46: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setDataSet($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 47 reads one int for _setDefIconNamePathType. Its getter is case 18.
    case 47: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setDefIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 48 reads one int for _setDefIconVarPathType. Its getter is case 19.
    case 48: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setDefIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 49 reads one String for _setDefaultIconName.
    case 49: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setDefaultIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 50 reads one String for _setDefaultIconVar.
    case 50: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setDefaultIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 51 reads one int for _setExpIconNamePathType.
    case 51: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 52 reads one int for _setExpIconVarPathType.
    case 52: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 53 reads one int for _setExpSelIconNamePathType.
    case 53: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpSelIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 54 reads one int for _setExpSelIconVarPathType.
    case 54: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpSelIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 55 reads one String for _setExpandedIconName.
    case 55: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpandedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 56 reads one String for _setExpandedIconVar.
    case 56: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpandedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 57 reads one String for _setExpandedSelectedIconName.
    case 57: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpandedSelectedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 58 reads one String for _setExpandedSelectedIconVar.
    case 58: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setExpandedSelectedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 59 reads three arguments in signature order: an int, a String, then an int. For
    // example, a caller sending 2, a String and 1 produces _setIconInfo(2, thatString, 1). Any
    // change to that order on either side shifts every later value.
    case 59: {
      int $param_int_1;
      String $param_String_2;
      int $param_int_3;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_String_2 = (String)in.readObject();
        $param_int_3 = in.readInt();

      }
      catch (IOException e)
      {
        // A failure while reading any of the three values, even the last int, discards the whole
        // call. _setIconInfo is not invoked with partial arguments.
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setIconInfo($param_int_1, $param_String_2, $param_int_3);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 60 reads two ints, the first and then the second argument of _setIconPathType. Neither
    // read can raise ClassNotFoundException.
    case 60: {
      int $param_int_1;
      int $param_int_2;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_int_2 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setIconPathType($param_int_1, $param_int_2);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 61 reads an int and then a String for _setIconSource. Because the String goes through
    // readObject, ClassNotFoundException is caught as well.
    case 61: {
      int $param_int_1;
      String $param_String_2;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_String_2 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setIconSource($param_int_1, $param_String_2);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 62 reads one String for _setLeafVar.
    case 62: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setLeafVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 63 reads a String array for _setNodeDataVars. Case 127 sets node data through
    // setNodeDataVars with an OrderedCollection instead.
    case 63: {
      String[] $param_arr_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_arr_String_1 = (String[])in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setNodeDataVars($param_arr_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 64 reads one String for _setNodeExpandedTextVar.
    case 64: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setNodeExpandedTextVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 65 reads one String for _setNodeTextVar.
    case 65: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setNodeTextVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 66 reads one String for _setNodeTypeVar.
    case 66: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setNodeTypeVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 67 reads one String for _setParentVar.
    case 67: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setParentVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 68 reads one String for _setRootNodeValue.
    case 68: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setRootNodeValue($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 69 reads one int for _setSelIconNamePathType.
    case 69: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setSelIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 70 reads one int for _setSelIconVarPathType.
    case 70: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setSelIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 71 reads one String for _setSelectedIconName.
    case 71: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setSelectedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 72 reads one String for _setSelectedIconVar, the last of the underscore setters.
    case 72: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server._setSelectedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 73 takes no arguments and returns the String from _validate. A null result is sent as
    // null.
    case 73: {
      call.releaseInputStream();
      String $result = server._validate();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 74 receives a ContentsChangedListener as a serialized object and passes it to
    // addContentsChangedListener. The object must implement ContentsChangedListener, or the cast
    // throws ClassCastException out of dispatch.
    case 74: {
      ContentsChangedListener $param_ContentsChangedListener_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_ContentsChangedListener_1 = (ContentsChangedListener)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.addContentsChangedListener($param_ContentsChangedListener_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 75 calls close with no arguments and sends an empty success reply.
    case 75: 
      call.releaseInputStream();
      server.close();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Cases 76 and 77 take no arguments and return nothing. They call disableRefresh and
    // enableRefresh respectively.
    case 76: 
      call.releaseInputStream();
      server.disableRefresh();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    case 77: 
      call.releaseInputStream();
      server.enableRefresh();
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    // Case 78 starts the getters without underscores, which run through case 107. Each one
    // releases the input at once, calls the getter and writes its value.
    case 78: {
      call.releaseInputStream();
      String $result = server.getChildVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 79 returns the String from getDataSet.
    case 79: {
      call.releaseInputStream();
      String $result = server.getDataSet();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 80 returns the String from getDataSetName.
    case 80: {
      call.releaseInputStream();
      String $result = server.getDataSetName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 81 returns the String from getDataSetOptions. No other case in this switch sets that
    // value.
    case 81: {
      call.releaseInputStream();
      String $result = server.getDataSetOptions();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 82 returns the String from getDefaultIconName.
    case 82: {
      call.releaseInputStream();
      String $result = server.getDefaultIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 83 returns the int from getDefaultIconNamePathType, written with writeInt.
    case 83: {
      call.releaseInputStream();
      int $result = server.getDefaultIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 84 returns the String from getDefaultIconVar.
    case 84: {
      call.releaseInputStream();
      String $result = server.getDefaultIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 85 returns the int from getDefaultIconVarPathType.
    case 85: {
      call.releaseInputStream();
      int $result = server.getDefaultIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 86 returns the String from getExpandedIconName.
    case 86: {
      call.releaseInputStream();
      String $result = server.getExpandedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 87 returns the int from getExpandedIconNamePathType.
    case 87: {
      call.releaseInputStream();
      int $result = server.getExpandedIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 88 returns the String from getExpandedIconVar.
    case 88: {
      call.releaseInputStream();
      String $result = server.getExpandedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 89 returns the int from getExpandedIconVarPathType.
    case 89: {
      call.releaseInputStream();
      int $result = server.getExpandedIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 90 returns the String from getExpandedSelectedIconName.
    case 90: {
      call.releaseInputStream();
      String $result = server.getExpandedSelectedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 91 returns the int from getExpandedSelectedIconNamePathType.
    case 91: {
      call.releaseInputStream();
      int $result = server.getExpandedSelectedIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 92 returns the String from getExpandedSelectedIconVar.
    case 92: {
      call.releaseInputStream();
      String $result = server.getExpandedSelectedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 93 returns the int from getExpandedSelectedIconVarPathType.
    case 93: {
      call.releaseInputStream();
      int $result = server.getExpandedSelectedIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 94 reads one int and returns one int from getIconPathType. The wire form matches case
    // 30.
    case 94: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      int $result = server.getIconPathType($param_int_1);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 95 reads one int and returns a String from getIconSource. The wire form matches case
    // 31.
    case 95: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String $result = server.getIconSource($param_int_1);
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 96 returns the String from getLeafVar.
    case 96: {
      call.releaseInputStream();
      String $result = server.getLeafVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 97 returns an OrderedCollection through writeObject. How it is encoded depends on the
    // serialization of the object getNodeDataVars returns.
    case 97: {
      call.releaseInputStream();
      OrderedCollection $result = server.getNodeDataVars();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 98 returns the String from getNodeExpandedTextVar.
    case 98: {
      call.releaseInputStream();
      String $result = server.getNodeExpandedTextVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 99 returns the String from getNodeTextVar.
    case 99: {
      call.releaseInputStream();
      String $result = server.getNodeTextVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 100 returns the String from getNodeTypeVar.
    case 100: {
      call.releaseInputStream();
      String $result = server.getNodeTypeVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 101 returns the String from getParentVar.
    case 101: {
      call.releaseInputStream();
      String $result = server.getParentVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 102 returns a NodeInterface from getRoot through writeObject. An object that cannot be
    // serialized makes writeObject throw, and that IOException becomes a MarshalException.
    case 102: {
      call.releaseInputStream();
      NodeInterface $result = server.getRoot();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 103 returns the String from getRootNodeValue.
    case 103: {
      call.releaseInputStream();
      String $result = server.getRootNodeValue();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 104 returns the String from getSelectedIconName.
    case 104: {
      call.releaseInputStream();
      String $result = server.getSelectedIconName();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 105 returns the int from getSelectedIconNamePathType.
    case 105: {
      call.releaseInputStream();
      int $result = server.getSelectedIconNamePathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 106 returns the String from getSelectedIconVar.
    case 106: {
      call.releaseInputStream();
      String $result = server.getSelectedIconVar();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeObject($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 107 returns the int from getSelectedIconVarPathType, the last of the getters without
    // underscores.
    case 107: {
      call.releaseInputStream();
      int $result = server.getSelectedIconVarPathType();
      try {
        ObjectOutput out = call.getResultStream(true);
        out.writeInt($result);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 108 reads a ContentsChangedListener the same way as case 74 and passes it to
    // removeContentsChangedListener.
    case 108: {
      ContentsChangedListener $param_ContentsChangedListener_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_ContentsChangedListener_1 = (ContentsChangedListener)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.removeContentsChangedListener($param_ContentsChangedListener_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 109 starts the setters without underscores, which run to the end of the switch. Each
    // one reads its arguments, calls the setter and sends an empty success reply.
    case 109: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setChildVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 110 reads one String for setDataSet.
    case 110: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDataSet($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 111 reads one String for setDefaultIconName.
    case 111: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDefaultIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 112 reads one int for setDefaultIconNamePathType.
    case 112: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDefaultIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 113 reads one String for setDefaultIconVar.
    case 113: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDefaultIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 114 reads one int for setDefaultIconVarPathType.
    case 114: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDefaultIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 115 reads one String for setExpandedIconName.
    case 115: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 116 reads one int for setExpandedIconNamePathType.
    case 116: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 117 reads one String for setExpandedIconVar.
    case 117: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 118 reads one int for setExpandedIconVarPathType.
    case 118: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 119 reads one String for setExpandedSelectedIconName.
    case 119: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedSelectedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 120 reads one int for setExpandedSelectedIconNamePathType.
    case 120: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedSelectedIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 121 reads one String for setExpandedSelectedIconVar.
    case 121: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedSelectedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 122 reads one int for setExpandedSelectedIconVarPathType.
    case 122: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setExpandedSelectedIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 123 reads an int, a String and an int in that order for setIconInfo. The wire form
    // matches case 59, so a caller can use the same argument layout for both.
    case 123: {
      int $param_int_1;
      String $param_String_2;
      int $param_int_3;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_String_2 = (String)in.readObject();
        $param_int_3 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setIconInfo($param_int_1, $param_String_2, $param_int_3);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 124 reads two ints in order for setIconPathType. The wire form matches case 60.
    case 124: {
      int $param_int_1;
      int $param_int_2;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_int_2 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setIconPathType($param_int_1, $param_int_2);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 125 reads an int and then a String for setIconSource. The wire form matches case 61.
    case 125: {
      int $param_int_1;
      String $param_String_2;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();
        $param_String_2 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setIconSource($param_int_1, $param_String_2);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 126 reads one String for setLeafVar.
    case 126: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setLeafVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 127 reads an OrderedCollection for setNodeDataVars. It must deserialize to that type,
    // or the cast fails with ClassCastException.
    case 127: {
      OrderedCollection $param_OrderedCollection_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_OrderedCollection_1 = (OrderedCollection)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setNodeDataVars($param_OrderedCollection_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 128 reads one String for setNodeExpandedTextVar.
    case 128: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setNodeExpandedTextVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 129 reads one String for setNodeTextVar.
    case 129: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setNodeTextVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 130 reads one String for setNodeTypeVar.
    case 130: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setNodeTypeVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 131 reads one String for setParentVar.
    case 131: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setParentVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 132 reads one String for setRootNodeValue.
    case 132: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setRootNodeValue($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 133 reads one String for setSelectedIconName.
    case 133: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setSelectedIconName($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 134 reads one int for setSelectedIconNamePathType.
    case 134: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setSelectedIconNamePathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 135 reads one String for setSelectedIconVar.
    case 135: {
      String $param_String_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_String_1 = (String)in.readObject();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setSelectedIconVar($param_String_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Case 136 reads one int for setSelectedIconVarPathType. It is the highest operation number
    // and matches the last entry in operations.
    case 136: {
      int $param_int_1;
      try
      {
        ObjectInput in = call.getInputStream();
        $param_int_1 = in.readInt();

      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setSelectedIconVarPathType($param_int_1);
      try {
        call.getResultStream(true);
      }
      catch (IOException ex) {
        throw new MarshalException("error marshalling return", ex);
      }
      break;
    }
    // Any number outside 0 to 136 arrives here. The input stream is not released and no server
    // method runs.
    default: 
      throw new UnmarshalException("invalid method number");
    }
  }
  
  /**
   * Returns the method table whose positions match the operation numbers dispatch accepts.
   */
  public Operation[] getOperations()
  {
    try {
      // Cloning the array gives the caller its own array, so replacing entries in it leaves the
      // static table unchanged. The Operation objects inside are shared between the two arrays.
      return (Operation[])operations.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without wrapping, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
    throws T
  {
    // T is erased, so this cast performs no check at run time. The original throwable leaves
    // unchanged whether it is checked or not, and the RuntimeException return type lets a caller
    // write throw rethrow(t).
    throw (T) ex;
  }
}
