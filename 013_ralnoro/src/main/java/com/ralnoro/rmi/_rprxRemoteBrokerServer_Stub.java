/*
 * Client-side proxy that forwards each method of the broker remote interface to a server object
 * through a java.rmi RemoteRef. Each method opens a call with ref.newCall, naming the operation by
 * its index in the static operations table and tagging it with interfaceHash. It then writes the
 * arguments to the call's output stream in declaration order, runs ref.invoke, reads any return
 * value from the input stream, and finishes with ref.done. The index, the argument order and the
 * stream methods used must match what the server side reads, or the call decodes the wrong data.
 */
package com.ralnoro.rmi;

import java.rmi.Remote;

public final class _rprxRemoteBrokerServer_Stub extends java.rmi.server.RemoteStub
    implements _rprxRemoteBroker, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{

  // constructors
  public _rprxRemoteBrokerServer_Stub()
  {
    // Leaves the inherited ref unset. Every method below dereferences ref, so it must be supplied
    // before any remote method runs, as Java serialization of a RemoteObject does when the stub is
    // read back from a stream.
    super();
  }

 public _rprxRemoteBrokerServer_Stub(java.rmi.server.RemoteRef ref)
  {
    // Every call below goes through this reference, which carries the server endpoint and the
    // identity of the remote object.
    super(ref);
  }

  // methods from remote interfaces

  // Implementation of _RemoteConstructor()
  public void _RemoteConstructor() throws Exception, java.rmi.RemoteException {
    // Index 0 selects the first entry of operations, and each method's index must equal its
    // signature's position in that table. With no arguments and no return value, done follows
    // invoke directly. Because this method declares Exception, anything thrown by invoke
    // propagates unchanged and done is skipped.
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_getChild(Object)
  public Object _RemoteObject_getChild(Object _child) throws java.rmi.RemoteException {
    // This method declares only RemoteException. The outer try therefore passes RuntimeException
    // and RemoteException through unchanged, including the Marshal and Unmarshal wrappers below,
    // and wraps any other checked exception in UnexpectedException.
    try {
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject(_child);
      } catch (java.io.IOException e) {
        // A failure while writing the argument, such as a _child that cannot be serialized, is
        // reported as MarshalException and the call is never invoked.
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      Object ret;
      try {
        java.io.ObjectInput in = call.getInputStream();
        // A ClassNotFoundException from this read means the class of the returned object cannot be
        // loaded on this side. It is reported as UnmarshalException, the same as a stream fault.
        ret = in.readObject();
      } catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      } finally {
        // done runs in finally so the call is released whether reading the result succeeds or
        // fails.
        ref.done(call);
      }
      return ret;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of _RemoteObject_getDebug()
  public boolean _RemoteObject_getDebug() throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
    ref.invoke(call);
    boolean ret;
    try {
      java.io.ObjectInput in = call.getInputStream();
      // The result travels as a primitive boolean, so the server must write it with writeBoolean
      // for this read to line up.
      ret = in.readBoolean();
    } catch (java.io.IOException e) {
      throw new java.rmi.UnmarshalException("error unmarshalling return", e);
    } finally {
      ref.done(call);
    }
    return ret;
  }

  // Implementation of _RemoteObject_getInstance()
  public void _RemoteObject_getInstance() throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_main(String[])
  public void _RemoteObject_main(String[] _args) throws Exception, java.rmi.RemoteException {
    // The methods that declare Exception have no outer handler, so marshalling, invoke and
    // server-side exceptions all reach the caller as thrown.
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The whole array is sent as one serialized object rather than element by element.
      out.writeObject(_args);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_newInstance()
  public void _RemoteObject_newInstance() throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_ping()
  public void _RemoteObject_ping() throws java.rmi.RemoteException {
    // Uses the same exception policy as _RemoteObject_getChild: only unchecked and remote
    // exceptions escape as they are, and anything else is wrapped in UnexpectedException.
    try {
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of _RemoteObject_remove()
  public void _RemoteObject_remove() throws java.rmi.RemoteException {
    try {
      // Index 7 must stay aligned with the remove entry in operations. A mismatch would run a
      // different server method without any error here.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of _RemoteObject_setCatalog(String)
  public void _RemoteObject_setCatalog(String _catalog) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The catalog string is sent as a serialized object.
      out.writeObject(_catalog);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_setDebug(boolean)
  public void _RemoteObject_setDebug(boolean _trace) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The flag is written as a primitive boolean, so the server must read it with readBoolean.
      out.writeBoolean(_trace);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_setReuseSingleDelegate(boolean)
  public void _RemoteObject_setReuseSingleDelegate(boolean use) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The flag is written with writeBoolean, the same encoding as _RemoteObject_setDebug.
      out.writeBoolean(use);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_setRocforbProperties(Properties)
  public void _RemoteObject_setRocforbProperties(java.util.Properties _properties) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The Properties table is sent as one serialized object.
      out.writeObject(_properties);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_setSCLHandle(int)
  public void _RemoteObject_setSCLHandle(int _sclHandle) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The handle is written as a raw int with writeInt, not as a boxed Integer.
      out.writeInt(_sclHandle);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_setupServer(String, int)
  public void _RemoteObject_setupServer(String _group, int _port) throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
    try {
      java.io.ObjectOutput out = call.getOutputStream();
      // The group is written before the port, so the server must read an object and then an int.
      // For example, ("g", 1099) travels as the serialized string followed by four bytes for 1099.
      out.writeObject(_group);
      out.writeInt(_port);
    } catch (java.io.IOException e) {
      throw new java.rmi.MarshalException("error marshalling arguments", e);
    }
    ref.invoke(call);
    ref.done(call);
  }

  // Implementation of _RemoteObject_stop()
  public int _RemoteObject_stop() throws Exception, java.rmi.RemoteException {
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
    ref.invoke(call);
    int ret;
    try {
      java.io.ObjectInput in = call.getInputStream();
      // The int result is read while the call is still open. The finally block below releases the
      // call even if this read fails.
      ret = in.readInt();
    } catch (java.io.IOException e) {
      throw new java.rmi.UnmarshalException("error unmarshalling return", e);
    } finally {
      ref.done(call);
    }
    return ret;
  }

  // Implementation of freeConnection(BrokerProperties)
  public void freeConnection(BrokerProperties _props) throws java.rmi.RemoteException {
    try {
      // Index 15 pairs with the freeConnection entry in operations. Only RuntimeException and
      // RemoteException escape unwrapped.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject(_props);
      } catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of getConnection(Connection)
  public BrokerProperties getConnection(Connection _connection) throws java.io.IOException, java.rmi.RemoteException {
    // This method declares IOException, so the outer handler rethrows any IOException unchanged,
    // which includes RemoteException and its Marshal and Unmarshal subclasses. Only other checked
    // exceptions are wrapped in UnexpectedException.
    try {
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject(_connection);
      } catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      BrokerProperties ret;
      try {
        java.io.ObjectInput in = call.getInputStream();
        // If the server returns an object of another type, the cast throws ClassCastException. As
        // a RuntimeException it passes through the outer handler unchanged.
        ret = (BrokerProperties)in.readObject();
      } catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
      return ret;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.io.IOException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of getEventServerPort()
  public int getEventServerPort() throws java.rmi.RemoteException {
    try {
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
      ref.invoke(call);
      int ret;
      try {
        java.io.ObjectInput in = call.getInputStream();
        // The port arrives as a primitive int and is returned after done has released the call.
        ret = in.readInt();
      } catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      } finally {
        ref.done(call);
      }
      return ret;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Implementation of updateConfiguration(BrokerConfiguration)
  public void updateConfiguration(BrokerConfiguration _properties) throws java.io.IOException, java.rmi.RemoteException {
    try {
      // Uses the same IOException policy as getConnection: I/O and remote failures pass through,
      // and other checked exceptions are wrapped.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject(_properties);
      } catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      ref.done(call);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.io.IOException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // Stub information

  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("void _RemoteConstructor()"),
    new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
    new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"),
    new java.rmi.server.Operation("void _RemoteObject_getInstance()"),
    new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"),
    new java.rmi.server.Operation("void _RemoteObject_newInstance()"),
    new java.rmi.server.Operation("void _RemoteObject_ping()"),
    new java.rmi.server.Operation("void _RemoteObject_remove()"),
    new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"),
    new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"),
    new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
    new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
    new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"),
    new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
    new java.rmi.server.Operation("int _RemoteObject_stop()"),
    new java.rmi.server.Operation("void freeConnection(com.ralnoro.rmi.BrokerProperties)"),
    new java.rmi.server.Operation("com.ralnoro.rmi.BrokerProperties getConnection(com.ralnoro.rmi.Connection)"),
    new java.rmi.server.Operation("int getEventServerPort()"),
    new java.rmi.server.Operation("void updateConfiguration(com.ralnoro.rmi.BrokerConfiguration)")
  };
  
  /**
   * Sent with every call alongside the operation index to identify this exact operation table to
   * the server side. Any change to operations needs a matching server.
   */
  private static final long interfaceHash = -9116713992251357276L;
}
