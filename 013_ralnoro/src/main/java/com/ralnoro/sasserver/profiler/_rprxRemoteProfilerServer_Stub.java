/*
 * Client-side proxy that turns each _rprxRemoteProfiler method call into a remote call through the
 * inherited RemoteRef. Every method calls newCall with the shared operations table, its index and
 * the interface hash, writes its arguments, invokes, reads any return value, and then calls done
 * to release the call. The index and argument order must line up with the skeleton case of the
 * same number: index 13 writes a String then an int, which case 13 reads back in that order.
 * Methods that declare only RemoteException wrap other checked exceptions in UnexpectedException,
 * while those declaring Exception let every exception propagate unchanged.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class _rprxRemoteProfilerServer_Stub extends RemoteStub
  implements _rprxRemoteProfiler, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
  /**
   * Same signatures in the same order as the skeleton's table; the index passed to newCall is a
   * position in this array.
   */
  private static final Operation[] operations = { new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("void nop()") };

  /**
   * Declared hash; the methods pass the same value as a literal, which must equal the skeleton's
   * check value or every call is refused with a mismatch.
   */
  private static final long interfaceHash = 8653649269343960082L;

  /**
   * No remote reference is attached with this constructor, so one must be supplied before any
   * remote method is called.
   */
  public _rprxRemoteProfilerServer_Stub()
  {
  }

  /**
   * Wraps an existing remote reference; every method below sends its calls through it.
   */
  public _rprxRemoteProfilerServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

  public void _RemoteConstructor()
    throws Exception, RemoteException
  {
    // No arguments are written, so invoke follows newCall directly and done releases the call
    // after a normal return.
    RemoteCall call = this.ref.newCall(this, operations, 0, 8653649269343960082L);
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public Object _RemoteObject_getChild(Object childKey) throws RemoteException {
    try {
      // Index 1 selects _RemoteObject_getChild, whose argument and result both travel as
      // serialized objects.
      RemoteCall call = this.ref.newCall(this, operations, 1, 8653649269343960082L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(childKey);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      // invoke sends the request and waits for the reply, throwing if the remote side reported a
      // failure, so the result is read only after a normal return.
      this.ref.invoke(call);
      Object result;
      try {
        ObjectInput in = call.getInputStream();
        result = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally {
        // done runs in finally so the call is released even when the result cannot be decoded.
        this.ref.done(call);
      }
      return result;
    } catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 2, 8653649269343960082L);
    this.ref.invoke(call);
    boolean result;
    try {
      ObjectInput in = call.getInputStream();
      // The boolean comes back as a primitive, matching the skeleton's writeBoolean in case 2.
      result = in.readBoolean();
    } catch (IOException e) {
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      this.ref.done(call);
    }
    return result;
  }

  public void _RemoteObject_getInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 3, 8653649269343960082L);
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_main(String[] args) throws Exception, RemoteException {
    RemoteCall call = this.ref.newCall(this, operations, 4, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      // The whole array is sent as one serialized object, which skeleton case 4 casts back to
      // String[].
      out.writeObject(args);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_newInstance()
    throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 5, 8653649269343960082L);
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_ping()
    throws RemoteException
  {
    try
    {
      // Index 6 maps to _RemoteObject_ping; apart from the call itself nothing is written or read.
      RemoteCall call = this.ref.newCall(this, operations, 6, 8653649269343960082L);
      this.ref.invoke(call);
      this.ref.done(call);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void _RemoteObject_remove() throws RemoteException {
    try {
      RemoteCall call = this.ref.newCall(this, operations, 7, 8653649269343960082L);
      this.ref.invoke(call);
      this.ref.done(call);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void _RemoteObject_setCatalog(String catalog) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 8, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeObject(catalog);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_setDebug(boolean debug) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 9, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      // Sent as a primitive boolean to match readBoolean in skeleton case 9.
      out.writeBoolean(debug);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_setReuseSingleDelegate(boolean reuseSingleDelegate) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 10, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeBoolean(reuseSingleDelegate);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_setRocforbProperties(Properties properties) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 11, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      // The Properties object is serialized whole; skeleton case 11 casts it back.
      out.writeObject(properties);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_setSCLHandle(int sclHandle) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 12, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      out.writeInt(sclHandle);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public void _RemoteObject_setupServer(String serverName, int port) throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 13, 8653649269343960082L);
    try {
      ObjectOutput out = call.getOutputStream();
      // Order matters: the name goes first as an object, then the port as an int, mirrored by
      // skeleton case 13.
      out.writeObject(serverName);
      out.writeInt(port);
    } catch (IOException e) {
      throw new MarshalException("error marshalling arguments", e);
    }
    this.ref.invoke(call);
    this.ref.done(call);
  }

  public int _RemoteObject_stop() throws Exception, RemoteException
  {
    RemoteCall call = this.ref.newCall(this, operations, 14, 8653649269343960082L);
    this.ref.invoke(call);
    int result;
    try {
      ObjectInput in = call.getInputStream();
      // Read as an int to match writeInt in skeleton case 14; the finally releases the call even
      // if this read fails.
      result = in.readInt();
    } catch (IOException e) {
      throw new UnmarshalException("error unmarshalling return", e);
    } finally {
      this.ref.done(call);
    }
    return result;
  }

  public void nop()
    throws RemoteException
  {
    try
    {
      // Index 15 is nop, the last entry of the table.
      RemoteCall call = this.ref.newCall(this, operations, 15, 8653649269343960082L);
      this.ref.invoke(call);
      this.ref.done(call);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
